package cn.aldevia.sdk.core;

// SKELETON (device helper): to be filled from its callers
public class DeviceConnectionChangedListener {
}
