/*
 * Runs the single UDP endpoint for local XLink traffic: it sends packets to a unicast or broadcast
 * address and turns received packets into parsed objects for registered listeners. Datagrams
 * arrive on the server's thread in ServerUdpDataHandler, which filters them by header and type,
 * parses the TLV body and posts it as message 272 to a private looper. On that looper,
 * HandleUdpDataAction calls every listener and returns the holder to a reuse pool. start must run
 * first because it creates the looper and the server; stop removes both and drops all listeners.
 */
package cn.aldevia.sdk.core.java.xlinkpro;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.common.socket.UdpDataListener;
import cn.aldevia.sdk.common.socket.UdpServer;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.ParseAction;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.model.local.TlvSendSubKeyResult;
import cn.aldevia.sdk.core.java.model.local.TlvSubCodeState;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;

import java.net.DatagramPacket;
import java.nio.BufferUnderflowException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class XLinkUdpServerManager {
    public static final int DEFAULT_PORT = 10000;
    public static final int DEFAULT_FIXED_PORT = 10000; // 允许设置服务的默认固定端口
    public static final int XLINK_PORT = 42675;
    public static final String BROADCAST_IP = "255.255.255.255";

    /**
     * sendToIp sends to both ports only when feature 2 is supported, and otherwise to DEFAULT_PORT
     * alone.
     */
    public static final int[] PORTS = new int[] { // 正常发送包时，会发送到这些端口
            DEFAULT_PORT,
            XLINK_PORT };

    private static final String LOG_TAG = "XLinkUdpServerManager";
    private XHandlerable handlerable;
    private UdpServer udpServer;
    /**
     * Static, so it applies to every later server restart. While it equals DEFAULT_PORT, no port
     * is set on the new server.
     */
    private static int fixServerPort = DEFAULT_FIXED_PORT;

    /**
     * Slot 1 is the broadcast target read by sendBroadcast and getBroadcastIp.
     * refreshBroadcastAddress rewrites both slots.
     */
    private final String[] ipAndBroadcast = new String[2];
	private final ServerUdpDataHandler dataHandler = new ServerUdpDataHandler();
    private final Set<UdpPacketListener> listeners = new HashSet<>();
    /**
     * Pool of spent holders. The looper thread adds each holder after dispatch and the receive
     * thread takes one before allocating, so both sides lock this queue.
     */
    private final Queue<UdpDataHolder> pendingPackets = new LinkedList<>();
    private XMsgHandleAction daemonHandleAction = null;

    /**
     * 通信的序列号
     */
    AtomicInteger sequence = new AtomicInteger(1);

    private XLinkUdpServerManager() {

    }

    private static class Holder {
        private static final XLinkUdpServerManager INSTANCE = new XLinkUdpServerManager();
    }

    public static XLinkUdpServerManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 设置UDPServer的默认端口
     */
    public static void setFixServerPort(int port) throws IllegalArgumentException {
        // Zero, negatives, values above 65535 and 10000 itself are refused, because restartServer
        // reads 10000 as "no fixed port". A valid value takes effect on the next start.
        if (port == DEFAULT_PORT || port <= 0 || port > 65535) {
            throw new IllegalArgumentException("port can't be " + DEFAULT_PORT + " or smaller than 0 or bigger than 65535");
        }
        fixServerPort = port;
    }

    public synchronized void start() {
        // The looper and handler are built once and kept across repeated start calls. Only stop
        // releases them, so a start after stop builds a new pair.
        if (handlerable == null) {
            handlerable = XLinkHandlerHelper.getInstance().getHandlerable(XLinkHandlerHelper.getInstance().newIndependentLooperable());

            handlerable.setXHandleMsgAction(new HandleUdpDataAction());
            XLinkHandlerHelper.getInstance().prepareLooperable(handlerable, handlerable.getXLooper());
        }
        
		refreshBroadcastAddress();
		XLog.d(LOG_TAG, null, "first get ip with broadcast ", Arrays.toString(ipAndBroadcast));

        // 启动服务
        restartServer();
    }

    public synchronized void stop() {
        if (udpServer != null) {
			// The data listener is detached before stopping, so the old server is no longer wired
			// to dataHandler.
			udpServer.removeUdpDataListener(dataHandler);
			udpServer.stop();
            udpServer = null;
        }

        // Listeners do not survive a stop, so callers must add them again after the next start.
        listeners.clear();

        if (handlerable != null) {
            handlerable.releaseXHandler();
            handlerable = null;
        }

        if (daemonHandleAction != null) {
            XLinkCoreSDK.getInstance().removeDaemonHandleAction(daemonHandleAction);
        }
    }

    public void refreshBroadcastAddress() {
		// These preset values stay wherever CommonUtil does not overwrite the array: slot 0 null
		// and slot 1 the limited broadcast address.
		ipAndBroadcast[0] = null;
		ipAndBroadcast[1] = BROADCAST_IP;
		CommonUtil.getIpAndSubnetworkBroadcastAddress(ipAndBroadcast);
	}
    
    public String getBroadcastIp() {
		return ipAndBroadcast[1];
    }

    public short nextSequence() {
        // Each call returns the current counter value, and once that value reaches Short.MAX_VALUE
        // the counter resets to 0. Example: a call returning 32767 sets the counter to 0, so the
        // next call returns 0, and values run 1..32767, then 0..32767 repeatedly.
        int originSequence = sequence.getAndIncrement();
        if (originSequence >= Short.MAX_VALUE) {
            sequence.set(0);
		}
		return (short) originSequence;
    }

    public boolean addListener(UdpPacketListener listener) {
        if (listener != null) {
            // HashSet rejects duplicates, so adding the same listener twice returns false. The
            // set's monitor also guards dispatch on the looper thread.
            synchronized (listeners) {
                return listeners.add(listener);
            }
        }
        return false;
    }

    public boolean removeListener(UdpPacketListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                return listeners.remove(listener);
            }
        }
        return false;
    }

    private boolean sendToPort(String ip, int port, byte[] data) {
        if (udpServer != null) {
            XLog.d(LOG_TAG, "send udp package ip=" + ip + ",port=" + port);
            return udpServer.sendMsg(ip, port, data);
        }
        return false;
    }

    private boolean sendToPorts(String ip, int[] ports, byte[] data) {
        if (udpServer != null) {
            // Per-port results are ignored, so true only means a server existed.
            for (int port : ports) {
                sendToPort(ip, port, data);
            }
            return true;
        }
        return false;
    }

	public boolean sendBroadcast(byte[] data) {
		return sendToIp(ipAndBroadcast[1], data);
    }
    
    public boolean sendToIp(String ip, byte[] data) {
        if (XLinkCoreSDK.getInstance().getFeatureSupportConfig().hasFeatureSupport(2)) {
            return sendToPorts(ip, PORTS, data);
        } else {
            return sendToPort(ip, DEFAULT_PORT, data);
        }
    }

    private boolean restartServer() {
        // Without the looper, received packets would have nowhere to go, so no server starts
        // before start has created it.
        if (handlerable == null) {
            return false;
        }

        boolean hasFixed = false;
        if (udpServer != null) {
			udpServer.removeUdpDataListener(dataHandler);
			udpServer.stop();
            udpServer = null;
        }

        udpServer = UdpServer.newServer();
        // With the default 10000, no port is set and the server keeps the port UdpServer.newServer
        // gives it. The return value reports whether a fixed port was applied, and start ignores
        // it.
        if (fixServerPort != DEFAULT_PORT) {
            udpServer.setPort(fixServerPort);
            hasFixed = true;
        }

		udpServer.addUdpDataListener(dataHandler);
        udpServer.start();
        return hasFixed;
    }

    /**
     * Types 1 to 7 pass.
     */
    private boolean isSupportedType(int type) {
        return type == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_DISCOVER_DEVICE
                || type == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_DISCOVER_DEVICE_RESPONSE
                || type == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_REQUEST_CONNECT_DEVICE
                || type == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_DEVICE_NOTIFY
                || type == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_SEND_SUBCODE
                || type == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_SEND_SUBCODE_RESULT
                || type == ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_SUBCODE_STATE;
    }

    private class HandleUdpDataAction implements XMsgHandleAction {
        @Override
        public boolean handleMessage(XHandlerable handlerable, XMessageable msg) {
            UdpDataHolder holder = (UdpDataHolder) msg.getObj();
            XLog.d(LOG_TAG, null, "call udp handler=> type=", holder.type, ",ip=", holder.ip, ",port=", holder.port, "obj=", holder.obj);
            synchronized (listeners) {
                for (UdpPacketListener listener : listeners) {
                    listener.handleUdpData(holder.type, holder.ip, holder.port, holder.obj);
                }
            }

            // 回收处理
            synchronized (pendingPackets) {
                // Listeners received the field values, not the holder, so putting it back in the
                // pool for the next packet does not affect them.
                pendingPackets.add(holder);
            }

            return false;
        }
    }

	private class ServerUdpDataHandler implements UdpDataListener {

		@Override
		public void onRevData(DatagramPacket udpPacket) {
			int port = udpPacket.getPort();
			String ip = StringUtil.bytesToIp(udpPacket.getAddress().getAddress());
			byte[] data = udpPacket.getData();
			// 过滤
			if (!ProtocolConstant.isXLinkHeaderPacket(data)) {
				return;
			}

			XLinkPacket xlinkPacket = null;
			try {
				xlinkPacket = ModelActionManager.parseBytes(XLinkPacket.class, data);
				if (xlinkPacket == null) {
					return;
				}

				// 先获取类型，便于构建数据包方便
				short type = ByteUtil.byteToShort(xlinkPacket.payload);
				if (!isSupportedType(type)) {
					return;
				}

				ParseAction action = null;
				// Only discover responses, send-subcode results and subcode-state packets get a
				// TLV model. The other four supported types leave action null and are dropped
				// below.
				switch (type) {
				case ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_DISCOVER_DEVICE_RESPONSE:
					action = ModelActionManager.parseBytes(TlvDeviceNotify.class, xlinkPacket.payload);
					break;
				case ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_SEND_SUBCODE_RESULT:
					action = ModelActionManager.parseBytes(TlvSendSubKeyResult.class, xlinkPacket.payload);
					break;
				case ProtocolConstant.XLINK_PACKET_TYPE_LOCAL_SUBCODE_STATE:
					action = ModelActionManager.parseBytes(TlvSubCodeState.class, xlinkPacket.payload);
					break;
				}

				if (action == null) {
					return;
				}
			
				synchronized (pendingPackets) {
					// 这里使用消息池
					UdpDataHolder holder = pendingPackets.poll();
					if (holder == null) {
						holder = new UdpDataHolder();
					}
					holder.ip = ip;
					holder.port = port;
					holder.type = type;
					holder.obj = action;
					// If stop has already released the handler, the packet is dropped here and the
					// holder is not returned to the pool.
					if (handlerable != null) {
						XMessageable message = XLinkHandlerHelper.getInstance().getMessageable(272, holder);
						handlerable.sendXMessage(message);
					}
				}
			} catch (BufferUnderflowException e) {
				// A body shorter than its fields require surfaces as BufferUnderflowException
				// during parsing, and the datagram is logged as hex and discarded.
				e.printStackTrace();
				XLog.d(LOG_TAG, "rev data but parse error and abandoned: " + ByteUtil.bytesToHex(data));
			}
        }
    }

    /**
     * Mutable carrier for one received packet, recycled through pendingPackets.
     */
    private static class UdpDataHolder {
        public String ip;
        public int port;
        public short type;
        public Object obj;
    }

    private class DelayRestartUdpServerAction implements XMsgHandleAction {
        @Override
        public boolean handleMessage(XHandlerable handlerable, XMessageable msg) {
            // Restarts the server only for message id 275 and reports that message as handled.
            // Other ids are left for other actions.
            if (msg.getMsgId() == 275) {
                restartServer();
                return true;
            }
            return false;
        }
    }
}
