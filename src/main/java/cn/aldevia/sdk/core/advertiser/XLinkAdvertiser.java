package cn.aldevia.sdk.core.advertiser;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.model.ModelActionManager;
import cn.aldevia.sdk.core.java.model.TLVNewPacket;
import cn.aldevia.sdk.core.java.model.XLinkPacket;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;

/**
 * Finds devices on the local network: broadcasts a discovery request (packet type 1) every few
 * seconds while started, and asks a found device to connect to the app (packet type 3, payload
 * the device's MAC and product id as "mac|pid").
 */
public final class XLinkAdvertiser {

    private static final String TAG = "XLinkAdvertiser";
    private static final short PACKET_TYPE_DISCOVER = 1;
    private static final short PACKET_TYPE_CONNECT_REQUEST = 3;
    private static final long BROADCAST_INTERVAL_MS = 5000;

    private static final XLinkAdvertiser INSTANCE = new XLinkAdvertiser();

    private ScheduledExecutorService mExecutor;

    public static XLinkAdvertiser getInstance() {
        return INSTANCE;
    }

    public synchronized void startBroadcast() {
        if (mExecutor != null) {
            return;
        }
        mExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "XLinkAdvertiser");
            t.setDaemon(true);
            return t;
        });
        mExecutor.scheduleWithFixedDelay(() -> XLinkUdpServerManager.getInstance().sendBroadcast(packet(PACKET_TYPE_DISCOVER, new byte[0])),
                0, BROADCAST_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopBroadcast() {
        if (mExecutor != null) {
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }

    public boolean requestConnectDevice(String ip, String mac, String pid, TlvDeviceNotify notify) {
        return requestConnectDevice(ip, pid, mac);
    }

    /** Asks the device at ip to connect to the app; false when the datagram could not be sent. */
    public boolean requestConnectDevice(String ip, String productId, String mac) {
        XLog.d(TAG, "request connect device " + mac + " at " + ip);
        byte[] payload = StringUtil.getBytes(StringUtil.getStringEmptyDefault(mac) + "|" + StringUtil.getStringEmptyDefault(productId));
        return XLinkUdpServerManager.getInstance().sendToIp(ip, packet(PACKET_TYPE_CONNECT_REQUEST, payload));
    }

    private static byte[] packet(short type, byte[] payload) {
        TLVNewPacket tlv = new TLVNewPacket();
        tlv.packetType = type;
        tlv.payload = payload;
        return ModelActionManager.packetModel2Bytes(new XLinkPacket().setPayload(ModelActionManager.packetModel2Bytes(tlv)));
    }
}
