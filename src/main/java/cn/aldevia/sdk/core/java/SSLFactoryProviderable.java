/*
 * One-method provider of a javax.net SocketFactory, with no parameters or state.
 */
package cn.aldevia.sdk.core.java;

import javax.net.SocketFactory;

/**
 * Supplies the socket factory for TLS connections to the cloud broker; null means plain sockets.
 */
public interface SSLFactoryProviderable {

    SocketFactory getSSLFactory();
}
