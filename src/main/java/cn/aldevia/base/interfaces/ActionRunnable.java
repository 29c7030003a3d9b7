/*
 * Single-method interface, so a lambda can supply the action that receives the value.
 */
package cn.aldevia.base.interfaces;

/** An action run later with a value (e.g. on the next activity that shows). */
public interface ActionRunnable<T> {
    void run(T value);
}
