/*
 * Immutable once built. The one-argument constructor sets the argument to 0, so a 0 cannot be told
 * apart from no argument.
 */
package cn.aldevia.base.event;

/** An EventBus event named by a string, with an optional int argument. */
public class CommonEvent {
    private final String event;
    private final int argument;

    public CommonEvent(String event) {
        this(event, 0);
    }

    public CommonEvent(String event, int argument) {
        this.event = event;
        this.argument = argument;
    }

    public String getEvent() {
        return event;
    }

    public int getArgument() {
        return argument;
    }
}
