/*
 * Binds one DatagramSocket in start and runs a daemon thread that receives into a reused buffer
 * and passes every datagram to each listener; stop closes the socket, which ends that thread's
 * loop. The volatile socket field is the state that the receive thread, sendMsg and start/stop
 * share.
 */
package cn.aldevia.sdk.common.socket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import cn.aldevia.sdk.common.XLog;

/**
 * A UDP socket with a receive thread: binds the set port (0 = any free port), hands every
 * datagram to its listeners, and sends datagrams (broadcast allowed).
 */
public class UdpServer {

    private static final String TAG = "UdpServer";
    private static final int BUFFER_SIZE = 2048;

    /**
     * Copy-on-write set, so the receive thread can iterate while listeners are added or removed
     * elsewhere; adding one listener twice registers it once.
     */
    private final Set<UdpDataListener> mListeners = new CopyOnWriteArraySet<>();
    private int mPort;
    private volatile DatagramSocket mSocket;
    private Thread mThread;

    public static UdpServer newServer() {
        return new UdpServer();
    }

    public void setPort(int port) {
        mPort = port;
    }

    /**
     * -1 before start or after stop; after binding port 0 it gives the port the system picked.
     */
    public int getLocalPort() {
        DatagramSocket socket = mSocket;
        return socket == null ? -1 : socket.getLocalPort();
    }

    public void addUdpDataListener(UdpDataListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeUdpDataListener(UdpDataListener listener) {
        mListeners.remove(listener);
    }

    public synchronized boolean start() {
        // A running server is left as it is and counts as started.
        if (mSocket != null) {
            return true;
        }
        try {
            DatagramSocket socket = new DatagramSocket(null);
            // Address reuse must be set before bind, which is why the socket is created unbound.
            socket.setReuseAddress(true);
            socket.setBroadcast(true);
            socket.bind(new InetSocketAddress(mPort));
            mSocket = socket;
        } catch (SocketException e) {
            XLog.e(TAG, "udp server bind fail on port " + mPort, e);
            return false;
        }
        final DatagramSocket socket = mSocket;
        mThread = new Thread(() -> {
            // Every packet shares this buffer, so a listener must copy any data it keeps before
            // returning, because the next receive overwrites it.
            byte[] buffer = new byte[BUFFER_SIZE];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException e) {
                    // Closing the socket in stop makes receive throw, which ends the thread here.
                    break;
                }
                for (UdpDataListener l : mListeners) {
                    try {
                        l.onRevData(packet);
                    } catch (RuntimeException e) {
                        XLog.e(TAG, "udp listener error", e);
                    }
                }
            }
        }, "UdpServer");
        mThread.setDaemon(true);
        mThread.start();
        return true;
    }

    public synchronized void stop() {
        DatagramSocket socket = mSocket;
        mSocket = null;
        if (socket != null) {
            socket.close();
        }
        mThread = null;
    }

    /** false when the server is not started or the send failed. */
    public boolean sendMsg(String ip, int port, byte[] data) {
        DatagramSocket socket = mSocket;
        if (socket == null || ip == null || data == null) {
            return false;
        }
        try {
            // A host name that does not resolve throws UnknownHostException, an IOException, so
            // that case returns false as well.
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
            return true;
        } catch (IOException e) {
            XLog.d(TAG, "udp send fail to " + ip + ":" + port + " " + e.getMessage());
            return false;
        }
    }
}
