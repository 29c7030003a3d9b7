/*
 * XLinkHandlerHelper carries the id in the Android message's what field.
 */
package cn.aldevia.sdk.common.handler;

/**
 * A message for an {@link XHandlerable}: its id and an optional object.
 */
public interface XMessageable {

    int getMsgId();

    Object getObj();
}
