package cn.aldevia.sdk.v5.module.http;

// SKELETON (device helper): to be filled from its callers
public class XLinkGetDeviceListTask {
}
