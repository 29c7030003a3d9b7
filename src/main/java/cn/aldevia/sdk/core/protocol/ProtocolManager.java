package cn.aldevia.sdk.core.protocol;

// SKELETON (device helper): to be filled from its callers
public class ProtocolManager {
}
