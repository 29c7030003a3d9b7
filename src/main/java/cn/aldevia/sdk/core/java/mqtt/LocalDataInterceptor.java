package cn.aldevia.sdk.core.java.mqtt;

// SKELETON (device helper): to be filled from its callers
public interface LocalDataInterceptor {
}
