package com.ixtero.easylink.localjni;

import com.ixtero.easylink.HisMainManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native LAN library that HiConnect loads (himalloc, hijson, hiconnect,
 * hiconnect_jni; this machine has none of them) and for one Wi-Fi appliance in pairing mode on
 * the local network. It is a Robolectric shadow of HiConnect (robolectric.properties names it), as
 * the app's host here is Robolectric: its members run in place of HiConnect's static block and of
 * the native members the app calls (start, finish, smartConfig, smartStop).
 *
 * The appliance joins only the access point that setUp gives it, and only once a configuration
 * carried that access point's name and password: quick mode (smartConfig type 0) reaches it
 * wherever the phone is; soft AP mode (type 1) only while the phone is on the appliance's hotspot,
 * where it answers softap_config (statusCb). Joined, it comes online (devCb, state 0, with its did
 * and host type) to the started library while the phone is on that access point too.
 */
@Implements(HiConnect.class)
public class HiConnectStandIn {

    private static String accessPoint;
    private static String accessPointPassword;
    private static String did;
    private static int hType;
    private static String heardSsid;
    private static String heardPassword;
    private static boolean joined;
    private static boolean softApAnswerDue;
    private static boolean announced;
    private static JniCallBack callBack;
    private static Thread link;

    /** The home's access point, and the appliance in pairing mode: its did and host type. */
    public static synchronized void setUp(String ssid, String password, String applianceDid, int applianceHType) {
        accessPoint = ssid;
        accessPointPassword = password;
        did = applianceDid;
        hType = applianceHType;
        heardSsid = null;
        heardPassword = null;
        joined = false;
        softApAnswerDue = false;
        announced = false;
    }

    /** The appliance's hotspot for soft AP mode. */
    public static synchronized String hotspot() {
        return "HIS-" + did.substring(did.length() - 4);
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized int start(String workFileDir, JniCallBack jniCallBack) {
        callBack = jniCallBack;
        announced = false;
        if (link == null) {
            link = new Thread(HiConnectStandIn::runLink, "hiconnect-stand-in");
            link.setDaemon(true);
            link.start();
        }
        return 0;
    }

    @Implementation
    protected static synchronized int finish() {
        callBack = null;
        return 0;
    }

    @Implementation
    protected static synchronized int smartConfig(int type, String ssid, int ssidLength, String key, int keyLength) {
        if (did == null || type == 1 && !hotspot().equals(phoneSsid())) {
            return -1;
        }
        softApAnswerDue = type == 1;
        heardSsid = ssid;
        heardPassword = key;
        return 0;
    }

    @Implementation
    protected static int smartStop() {
        return 0;
    }

    /** The appliance's side of the link, calling back from its own thread as the library does. */
    private static void runLink() {
        while (true) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
            JniCallBack target;
            boolean answer;
            boolean online;
            synchronized (HiConnectStandIn.class) {
                target = callBack;
                if (target == null || did == null) {
                    continue;
                }
                if (heardSsid != null && !joined) {
                    joined = heardSsid.equals(accessPoint) && heardPassword.equals(accessPointPassword);
                    heardSsid = null;
                }
                String phoneOn = phoneSsid();
                answer = softApAnswerDue && hotspot().equals(phoneOn);
                softApAnswerDue &= !answer;
                online = joined && !announced && accessPoint.equals(phoneOn);
                announced |= online;
            }
            if (answer) {
                target.statusCb(0, 0, "softap_config", did, "{}");
            }
            if (online) {
                target.devCb(did, 0, "{\"DID\":\"" + did + "\",\"HType\":" + hType + ",\"devList\":[]}");
            }
        }
    }

    /** The network the phone is on. */
    private static String phoneSsid() {
        return HisMainManager.getInstance().getLocalSSID();
    }
}
