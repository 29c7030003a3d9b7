package cn.aldevia.sdk.core;

/**
 * Marker of the pluggable parts (interceptors) the core SDK is assembled from.
 */
public interface CoreInterceptor {
}
