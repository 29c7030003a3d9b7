/*
 * Pairs a numeric index with a value of any type T.
 */
package cn.aldevia.api.http.model.deviceapi;

public class DeviceCommand<T> {
    public int index;
    public T value;
}
