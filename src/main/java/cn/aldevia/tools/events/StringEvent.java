/*
 * Event whose payload is a string, such as the adapter state names.
 */
package cn.aldevia.tools.events;

/**
 * An event whose payload is a string (e.g. the bluetooth adapter state).
 */
public class StringEvent extends Event<String> {
    public StringEvent(String type, String args) {
        super(type, args);
    }
}
