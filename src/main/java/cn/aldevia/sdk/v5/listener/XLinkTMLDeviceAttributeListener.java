package cn.aldevia.sdk.v5.listener;

/**
 * Told of thing-model attribute publishes of devices.
 */
public interface XLinkTMLDeviceAttributeListener extends XLinkDeviceTMLListener {
}
