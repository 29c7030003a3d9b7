/*
 * Callback that receives, on the main thread, each event of the types it was added for.
 */
package cn.aldevia.tools.events;

/**
 * Receives the events of the types it was added for.
 */
public interface EventListener {
    void performed(Event event);
}
