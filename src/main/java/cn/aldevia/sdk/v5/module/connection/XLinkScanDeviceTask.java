/*
 * Scans the LAN by registering a discovery handler on the shared UDP server and then starting the
 * advertiser broadcast; devices answer asynchronously into the handler. The handler filters by
 * product id, drops repeats by device tag, and reports each new device once to the scan listener,
 * which is also the task's listener. The scan has no success condition of its own: markTimeout
 * turns the timeout into a normal completion, and onStop removes the handler however the task
 * ended.
 */
package cn.aldevia.sdk.v5.module.connection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.aldevia.sdk.core.advertiser.DiscoveryHandler;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.task.XLinkTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Scans the local network for devices of the given products until its timeout: each new device
 * that announces itself goes to the scan listener's onScanResult; the scan then completes.
 */
public class XLinkScanDeviceTask extends XLinkTask<Void> {

    /**
     * An empty set means no product filter.
     */
    private final Set<String> mProductIds;
    private final XLinkScanDeviceListener mListener;
    /**
     * Holds the device tags already reported in this run, so a device answering several broadcasts
     * is reported only once.
     */
    private final Set<String> mFound = new HashSet<>();
    /**
     * Kept so onStop removes exactly the handler execute registered; it stays null if execute
     * never ran.
     */
    private DiscoveryHandler mHandler;

    private XLinkScanDeviceTask(Builder builder) {
        super(builder);
        mProductIds = builder.productIds;
        mListener = builder.listener;
        setTaskName("XLinkScanDeviceTask");
        // The scan listener also receives the task's own lifecycle callbacks.
        setListener(mListener);
    }

    @Override
    public void execute() {
        mHandler = new DiscoveryHandler(null, null) {
            @Override
            protected boolean handleDeviceDiscovered(String mac, String pid, String ip, int port, TlvDeviceNotify notify) {
                // With products "a" and "b" set, an answer with pid "c" is ignored. With no
                // products set, every pid passes.
                if (!mProductIds.isEmpty() && !mProductIds.contains(pid)) {
                    return false;
                }
                // Set.add is true only the first time a tag is seen, so a second answer with the
                // same mac and pid is skipped. The tag is recorded even when no listener is set.
                if (mFound.add(CoreDeviceHelper.generateDeviceTag(mac, pid)) && mListener != null) {
                    XDevice device = new XDevice();
                    device.setMacAddress(mac);
                    device.setProductId(pid);
                    device.setAddress(ip);
                    device.setPort(port);
                    mListener.onScanResult(device);
                }
                return false;
            }
        };
        XLinkUdpServerManager.getInstance().addListener(mHandler);
        XLinkAdvertiser.getInstance().startBroadcast();
    }

    /** The end of the scan time is the scan's normal end. */
    @Override
    public synchronized void markTimeout(boolean isMaxTimeout) {
        // Completes with a null result instead of an error, whichever timeout fired.
        setResult(null);
    }

    @Override
    public void onStop(Task<Void> task, Result<Void> result) {
        super.onStop(task, result);
        // Guards against a stop that comes before execute has registered anything.
        if (mHandler != null) {
            XLinkUdpServerManager.getInstance().removeListener(mHandler);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends Task.Builder<XLinkScanDeviceTask, Builder, Void> {
        private final Set<String> productIds = new HashSet<>();
        private XLinkScanDeviceListener listener;

        private Builder() {
            // The scan runs 30 000 ms.
            setTimeout(30 * 1000);
        }

        /**
         * Adds to any ids already set instead of replacing them. A null array is ignored.
         */
        public Builder setProductIds(String... productIds) {
            if (productIds != null) {
                this.productIds.addAll(Arrays.asList(productIds));
            }
            return this;
        }

        /**
         * Same as the array form: adds to the set, and ignores null.
         */
        public Builder setProductIds(List<String> productIds) {
            if (productIds != null) {
                this.productIds.addAll(productIds);
            }
            return this;
        }

        public Builder setScanDeviceListener(XLinkScanDeviceListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public XLinkScanDeviceTask build() {
            return new XLinkScanDeviceTask(this);
        }
    }
}
