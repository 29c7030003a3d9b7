package cn.aldevia.sdk.common.crash;

// SKELETON (device helper): to be filled from its callers
public class CrashInfoProviderable {
}
