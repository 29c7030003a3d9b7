/*
 * quitXLooper ends a HandlerThread loop and does nothing to the main loop.
 */
package cn.aldevia.sdk.common.handler;

/**
 * A message loop (a thread) that handlers post to.
 */
public interface XLooperable {

    void quitXLooper();
}
