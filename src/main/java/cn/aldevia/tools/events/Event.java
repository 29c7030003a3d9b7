/*
 * Immutable pair of a type string, which EventBusUtils uses to pick listeners, and a payload of
 * any type.
 */
package cn.aldevia.tools.events;

/**
 * A typed event of the tools component, delivered by {@link EventBusUtils} to the listeners of its
 * type; args is the payload.
 */
public class Event<T> {
    private final String type;
    private final T args;

    public Event(String type, T args) {
        this.type = type;
        this.args = args;
    }

    public String getType() {
        return type;
    }

    public T getArgs() {
        return args;
    }
}
