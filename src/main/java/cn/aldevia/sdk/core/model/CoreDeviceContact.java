/*
 * Only a holder for nested contracts; XLinkDeviceReader is the read-only device shape that
 * XLinkCoreDevice implements.
 */
package cn.aldevia.sdk.core.model;

/**
 * Contracts between the device lists the core receives and the device manager.
 */
public class CoreDeviceContact {

    /** Read view of a subscribed device as a list reports it. */
    public interface XLinkDeviceReader {

        String getMacAddress();

        String getProductId();

        int getDeviceId();

        boolean isOnline();
    }
}
