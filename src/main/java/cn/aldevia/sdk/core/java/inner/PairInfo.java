/*
 * Mutable holder of two public strings; the no-arg constructor leaves both null.
 */
package cn.aldevia.sdk.core.java.inner;

public final class PairInfo {
    public String first;
    public String second;

    public PairInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public PairInfo() {

    }
}
