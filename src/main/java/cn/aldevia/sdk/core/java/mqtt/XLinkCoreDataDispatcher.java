/*
 * A process-wide singleton routes raw device data to registered interceptors and provides helpers
 * for parsing topic strings and decrypting local data. Local and cloud data each have their own
 * interceptor set and are offered to interceptors in iteration order until one returns true to
 * claim them. The extract methods pull a numeric device id, a trailing event name or a session
 * segment from topic strings. decryptLocalData resolves a session id to a device tag, fetches that
 * device's session key and decrypts with the key's MD5 digest.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.encrypt.DataCipher;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;

/**
 * SDK core data dispatcher
 * should register interceptor outside SDK to handle local/cloud data
 */

public class XLinkCoreDataDispatcher {

    private XLinkCoreDataDispatcher() {
    }

    public static XLinkCoreDataDispatcher getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Copy-on-write sets let dispatch iterate while other threads register or unregister; they
     * keep insertion order, so earlier-registered interceptors get the first chance.
     */
    private final Set<CloudDataInterceptor> cloudInterceptors = new CopyOnWriteArraySet<>();
    private final Set<LocalDataInterceptor> localInterceptors = new CopyOnWriteArraySet<>();

    private static final String TAG = "XLinkCoreDataDispatcher";
    /**
     * Example: "device/123/event/x" yields id 123 here and event name "event/x" from the next
     * pattern; at least one character must precede the slash before the digits.
     */
    private final Pattern deviceIdPattern = Pattern.compile(".+?/(\\d+).*?");
    private final Pattern eventNamePattern = Pattern.compile(".+?/\\d+/(.+)");
    /**
     * Example: "device/abc/x" yields "abc"; for "device//x" the optional group matches nothing and
     * extractSession returns null rather than "".
     */
    private static Pattern sessionPattern = Pattern.compile("device/(\\w+)?/");

    public void registerLocalDataInterceptor(LocalDataInterceptor interceptor) {
        if (interceptor != null && !localInterceptors.contains(interceptor))
            localInterceptors.add(interceptor);
    }

    public void unregisterLocalDataInterceptor(LocalDataInterceptor interceptor) {
        if (interceptor != null && localInterceptors.contains(interceptor))
            localInterceptors.remove(interceptor);
    }

    public void registerCloudDataInterceptor(CloudDataInterceptor interceptor) {
        if (interceptor != null && !cloudInterceptors.contains(interceptor))
            cloudInterceptors.add(interceptor);
    }

    public void unregisterCloudDataInterceptor(CloudDataInterceptor interceptor) {
        if (interceptor != null && cloudInterceptors.contains(interceptor))
            cloudInterceptors.remove(interceptor);
    }

    public void unregisterAllInterceptors() {
        cloudInterceptors.clear();
        localInterceptors.clear();
    }

    /**
     * Dispatch stops at the first interceptor returning true; with none registered, the data is
     * dropped without notice.
     */
    public void handleDataFromLocalDevice(String dataTag, byte[] rawData) {
        if (localInterceptors.size() > 0) {
            for (final LocalDataInterceptor interceptor : localInterceptors) {
                if (interceptor.handleDataFromLocalDevice(dataTag, rawData)) {
                    break;
                }
            }
        }
    }

    public void handleDataFromCloudDevice(int deviceId, String dataTag, byte[] rawData) {
        if (cloudInterceptors.size() > 0) {
            for (final CloudDataInterceptor interceptor : cloudInterceptors) {
                if (interceptor.handleDataFromCloudDevice(deviceId, dataTag, rawData)) {
                    break;
                }
            }
        }
    }

    /**
     * Returns -1 when no digits follow a slash, or when they overflow an int, as in
     * "device/99999999999/x".
     */
    public int extractId(String topic) {
        final Matcher matcher = deviceIdPattern.matcher(topic);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group(1));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    public String extractEventName(String sender) {
        final Matcher matcher = eventNamePattern.matcher(sender);
        if (matcher.find())
            return matcher.group(1);
        return null;
    }

    public String extractSession(String sender) {
        final Matcher matcher = sessionPattern.matcher(sender);
        if (matcher.find())
            return matcher.group(1);
        return "";
    }

    /**
     * Returns null when the session maps to no device, the device has no session key, or
     * decryption throws; the MD5 digest of the stored key, 16 bytes, is what DataCipher receives,
     * and a padding failure logs the raw data as hex.
     */
    public byte[] decryptLocalData(String sessionId, byte[] rawData) {
        final String deviceTag = XLinkCoreDeviceManager.getInstance().getDeviceTagBySessionId(sessionId);
        if (StringUtil.isEmpty(deviceTag)) {
            XLog.w(TAG, null, " decryptLocalData without dev map to unknown sessionId = ", sessionId);
            return null;
        }
        final byte[] key = CoreDeviceHelper.getSessionKey(deviceTag);
        if (CommonUtil.isEmpty(key)) {
            XLog.w(TAG, null, "session key is null when decryptLocalData with sessionId = ", sessionId, " for device = ", deviceTag);
            return null;
        }
        byte[] plainData = null;
        try {
            plainData = DataCipher.decrypt(rawData, ByteUtil.digestMD5(key));
        } catch (BadPaddingException e) {
            XLog.e(TAG, null, "decryptLocalData by BadPaddingException when data = ", ByteUtil.bytesToHex(rawData), " for device = ", deviceTag);
        } catch (Exception e) {
            XLog.e(TAG, e, "decryptLocalData when decrypt fail");
        }

        return plainData;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, made thread-safe by JVM
     * class initialisation.
     */
    private static final class Holder {
        private static final XLinkCoreDataDispatcher INSTANCE = new XLinkCoreDataDispatcher();
    }
}
