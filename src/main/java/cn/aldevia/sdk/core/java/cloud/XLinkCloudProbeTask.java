package cn.aldevia.sdk.core.java.cloud;

// SKELETON (device helper): to be filled from its callers
public class XLinkCloudProbeTask {
}
