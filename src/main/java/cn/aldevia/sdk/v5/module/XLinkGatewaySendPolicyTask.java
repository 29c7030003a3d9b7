package cn.aldevia.sdk.v5.module;

// SKELETON (device helper): to be filled from its callers
public class XLinkGatewaySendPolicyTask<T> {
}
