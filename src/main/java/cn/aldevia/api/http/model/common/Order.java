/*
 * Wraps one order string in a public value field; nothing parses or checks it.
 */
package cn.aldevia.api.http.model.common;

public class Order {
    public String value;

    public Order(String value) {
        this.value = value;
    }
}
