package cn.aldevia.sdk.v5.manager;

// SKELETON (device helper): to be filled from its callers
public class InnerDeviceManager {
}
