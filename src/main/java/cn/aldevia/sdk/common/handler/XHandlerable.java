/*
 * XLinkHandlerHelper implements this on an Android Handler; releaseXHandler clears the action and
 * drops every pending message.
 */
package cn.aldevia.sdk.common.handler;

/**
 * Posts messages to its loop, where its {@link XMsgHandleAction} handles them one at a time.
 */
public interface XHandlerable {

    void setXHandleMsgAction(XMsgHandleAction action);

    XLooperable getXLooper();

    void sendXMessage(XMessageable message);

    void sendXMessageDelayed(XMessageable message, long delayMs);

    void sendEmptyXMessage(int msgId);

    boolean hasXMessage(int msgId);

    void removeXMessages(int msgId);

    void releaseXHandler();
}
