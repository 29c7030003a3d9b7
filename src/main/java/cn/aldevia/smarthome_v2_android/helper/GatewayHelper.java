/*
 * Process-wide flags held by one eagerly created instance. Writers set them, and the add device
 * page reads them through getInstance.
 */
package cn.aldevia.smarthome_v2_android.helper;

/**
 * Remembers which kinds of gateway the current home has (Aliyun or XLink), so the add device
 * page can tell whether a sub device can be added.
 */
public class GatewayHelper {

    private static final GatewayHelper INSTANCE = new GatewayHelper();

    /**
     * The fields are volatile so a flag written on one thread is seen by reads on another without
     * locking.
     */
    private volatile boolean hasAliGateway;
    private volatile boolean hasXlinkGateway;

    private GatewayHelper() {
    }

    public static GatewayHelper getInstance() {
        return INSTANCE;
    }

    public boolean isHasAliGateway() {
        return hasAliGateway;
    }

    public void setHasAliGateway(boolean hasAliGateway) {
        this.hasAliGateway = hasAliGateway;
    }

    public void setHasXlinkGateway(boolean hasXlinkGateway) {
        this.hasXlinkGateway = hasXlinkGateway;
    }
}
