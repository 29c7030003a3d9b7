/*
 * Opens a TCP socket to an HTTP proxy, then sends a CONNECT request over it and checks the reply
 * before the socket is handed back. Every constructor ends in the overridden two-argument connect,
 * because Socket's one-argument connect delegates to it with a zero timeout. As a result, each
 * constructed socket has gone through the tunnel handshake. On an end-of-stream or non-success
 * reply, the socket is closed and an IOException is thrown.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;

public class HttpTunnelSocket extends Socket {

    private int timeout;


    /**
     * These constructors store the timeout, the destination port that the factory passes, before
     * they connect through the overridden connect, so the tunnel's CONNECT names that port.
     */
    public HttpTunnelSocket(String host, int port, int timeout) throws UnknownHostException, IOException {
        setTimeout(timeout);
        connect(new InetSocketAddress(host, port));
    }

    public HttpTunnelSocket(InetAddress address, int port, int timeout) throws IOException {
        setTimeout(timeout);
        connect(new InetSocketAddress(address, port));
    }

    public HttpTunnelSocket(String host, int port, InetAddress localAddr, int localPort, int timeout) throws IOException {
        setTimeout(timeout);
        bind(new InetSocketAddress(localAddr, localPort));
        connect(new InetSocketAddress(host, port));
    }

    public HttpTunnelSocket(InetAddress address, int port, InetAddress localAddr, int localPort, int timeout) throws IOException {
        setTimeout(timeout);
        bind(new InetSocketAddress(localAddr, localPort));
        connect(new InetSocketAddress(address, port));
    }

    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        super.connect(endpoint, timeout);
        establishTunnel();
    }

    /**
     * Reads the reply once, up to 512 bytes. It is accepted when it starts with http or HTTP and
     * contains 200 anywhere; for example, HTTP/1.1 200 Connection established passes.
     */
    private void establishTunnel() throws IOException {
        BufferedOutputStream bos = new BufferedOutputStream(getOutputStream());
        BufferedInputStream bin = new BufferedInputStream(getInputStream());
        bos.write(buildConnectRequest().getBytes());
        bos.flush();
        byte[] buffer = new byte[512];
        int read = bin.read(buffer);
        byte[] response = ByteUtil.sliceByteArray(buffer,0,read);
        if(read == -1){
            close();
            throw new IOException("connect http tunnel fail:read = -1");
        }
        String status = StringUtil.getStringEmptyDefault(response, 0, read);
        if((status.startsWith("http") || status.startsWith("HTTP"))
                && status.contains("200")){
            // do nothing
        }else{
            close();
            throw new IOException("connect http tunnel fail:"+status);
        }


    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    private String buildConnectRequest(){
        String hostAndPort = getInetAddress().getHostAddress() + ":" + getTimeout();
        String proxyHost = getInetAddress().getHostAddress();
        int proxyPort = getTimeout();
        String request = "CONNECT " + hostAndPort + " HTTP/1.1\r\n" +
                "Host: " + hostAndPort + "\r\n" +
                "\r\n";
        return request;
    }
}
