/*
 * Generic name and value pair in public fields; no constructor, so both start null.
 */
package cn.aldevia.api.http.model.common;

public class Property<T> {
    public String name;
    public T value;
}
