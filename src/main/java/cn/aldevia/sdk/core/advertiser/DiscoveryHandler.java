package cn.aldevia.sdk.core.advertiser;

// SKELETON (device helper): to be filled from its callers
public class DiscoveryHandler {
}
