package cn.aldevia.sdk.v5.module.connection;

// SKELETON (device helper): to be filled from its callers
public class XLinkGatewayPairSubDeviceTask {
}
