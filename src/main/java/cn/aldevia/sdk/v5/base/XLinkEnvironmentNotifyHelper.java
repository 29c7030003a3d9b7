package cn.aldevia.sdk.v5.base;

// SKELETON (device helper): to be filled from its callers
public class XLinkEnvironmentNotifyHelper {
}
