package cn.aldevia.sdk.core.task;

// SKELETON (device helper): to be filled from its callers
public class XLinkRetryUntilTimeoutTask<T> {
}
