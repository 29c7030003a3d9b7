package cn.aldevia.sdk.core.java.local;

// SKELETON (device helper): to be filled from its callers
public class XLinkLocalGetTicketTask {
}
