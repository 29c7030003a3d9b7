/*
 * Called on the loop's thread for each of the handler's messages that has no callback.
 */
package cn.aldevia.sdk.common.handler;

/**
 * Handles the messages of a handler; true when the message was consumed.
 */
public interface XMsgHandleAction {

    boolean handleMessage(XHandlerable handlerable, XMessageable message);
}
