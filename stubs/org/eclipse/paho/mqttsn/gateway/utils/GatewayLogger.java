package org.eclipse.paho.mqttsn.gateway.utils;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** The gateway's log: level 1 logs everything, 2 warnings and errors, 3 errors only. */
public class GatewayLogger {

    public interface LogImpl {
        void info(String msg);

        void warn(String msg);

        void error(String msg);
    }

    private static volatile int sLevel = 3;
    private static volatile LogImpl sImpl;

    public static void setLogLevel(int level) {
        sLevel = level;
    }

    public static void setLogImpl(LogImpl impl) {
        sImpl = impl;
    }

    public static void info(String msg) {
        LogImpl impl = sImpl;
        if (impl != null && sLevel <= 1) {
            impl.info(msg);
        }
    }

    public static void warn(String msg) {
        LogImpl impl = sImpl;
        if (impl != null && sLevel <= 2) {
            impl.warn(msg);
        }
    }

    public static void error(String msg) {
        LogImpl impl = sImpl;
        if (impl != null) {
            impl.error(msg);
        }
    }
}
