package cn.aldevia.sdk.v5.util;

// SKELETON (device helper): to be filled from its callers
public class XLinkGatewayDeviceHelper {
}
