/*
 * Runs a retrying task that asks a gateway for its sub-device list and turns the answer into
 * XDevice objects. execute starts an XLinkGatewayGetSubDeviceListTask with the gateway,
 * sub-gateway MACs and connect flag held in the Builder. That inner task's listener forwards any
 * error to this task. On success it wraps each returned core device, merges it with any copy
 * XLinkDeviceManager already holds, asks the manager to connect it, and sets the collected list as
 * this task's result.
 */
package cn.aldevia.sdk.v5.module.http;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkGatewayGetSubDeviceListTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 同步网关子设备列表
 */
public class XLinkGatewaySyncSubDeviceListTask extends XLinkRetryUntilTimeoutTask<List<XDevice>> {

    private static final String TAG = "XLinkGatewaySyncDeviceListTask";

    /**
     * Holds the Builder so that execute and the inner listener can read the gateway, MACs and
     * connect flag when the task runs.
     */
    XLinkGatewaySyncSubDeviceListTask.Builder mBuilder;

    private XLinkGatewaySyncSubDeviceListTask(XLinkGatewaySyncSubDeviceListTask.Builder builder) {
        super(builder);
        mBuilder = builder;
    }

    @Override
    public void execute() throws Exception {
        // execute only starts the inner task and returns; this task finishes later, when the
        // listener calls setError or setResult.
        XLinkSDK.startTask(
                XLinkGatewayGetSubDeviceListTask.newBuilder()
                .setXDevice(mBuilder.mGatewayDevice)
                .setSubGatewayMacs(mBuilder.mMacs)
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable error) {
                        XLog.d(TAG, "getSubDevicesLocal onFail:" + error);
                        // The inner task's error is passed on unchanged as this task's error.
                        setError(error);
                    }

                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> subDeviceList) {
                        List<XDevice> list = new ArrayList<>();
                        // When no sub-devices are returned, the result is an empty list and
                        // connectDevice is not called.
                        if (subDeviceList.size() > 0) {
                            // The connect type is 2 by default and 3 when mConnectLocal is set,
                            // and one value is used for the whole batch.
                            int connectType = 2;
                            if (mBuilder.mConnectLocal) {
                                connectType = 3;
                            }
                            for (XLinkCoreDevice device : subDeviceList) {
                                XDevice xDevice = new XDevice(device);
                                // A device the manager already holds under the same device tag has
                                // its data merged into the new XDevice by
                                // mergeSubscribedDeviceWithoutOnlineState before that XDevice is
                                // used.
                                XDevice oldDevice = XLinkDeviceManager.getInstance().getDevice(device.getDeviceTag());
                                if (oldDevice != null) {
                                    DeviceHelper.mergeSubscribedDeviceWithoutOnlineState(xDevice, oldDevice);
                                }
                                list.add(xDevice);
                                // Each device is added to the result and passed to connectDevice
                                // inside the loop, so every connect request is made before
                                // setResult runs.
                                XLinkDeviceManager.getInstance().connectDevice(xDevice, connectType);
                            }
                        }
                        setResult(list);
                    }
                })
                .build());
    }

    public static XLinkGatewaySyncSubDeviceListTask.Builder newBuilder() {
        return new XLinkGatewaySyncSubDeviceListTask.Builder();
    }

    public static final class Builder extends RetryUntilTimeoutTask.Builder<XLinkGatewaySyncSubDeviceListTask, XLinkGatewaySyncSubDeviceListTask.Builder, List<XDevice>> {

        private XDevice mGatewayDevice;
        private List<String> mMacs = new ArrayList<>();

        private boolean mConnectLocal;

        private Builder() {
            super();
            // The total timeout defaults to 30 * 1000 = 30000 in the base builder's unit.
            setTotalTimeout(30 * 1000);
            // The default comes from the global config's local-network auto-connection flag. It is
            // false when XLinkSDK has no config yet, and setConnectLocal can replace it.
            mConnectLocal = XLinkSDK.getConfig() != null ? XLinkSDK.getConfig().isEnableLocalNetworkAutoConnection() : false;
        }

        @Override
        public XLinkGatewaySyncSubDeviceListTask build() {
            return new XLinkGatewaySyncSubDeviceListTask(this);
        }

        public XLinkGatewaySyncSubDeviceListTask.Builder setConnectLocal(boolean connectLocal) {
            this.mConnectLocal = connectLocal;
            return this;
        }

        /**
         * A null argument empties the current list. Any other list is stored by reference, so
         * later changes the caller makes to it are seen by the task.
         */
        public XLinkGatewaySyncSubDeviceListTask.Builder setSubGatewayMacs(List<String> macs) {
            if (macs == null) {
                mMacs.clear();
            } else {
                mMacs = macs;
            }
            return this;
        }

        public XLinkGatewaySyncSubDeviceListTask.Builder setSubGatewayMacs(String... macs) {
            if (macs == null) {
                mMacs.clear();
            } else {
                // Arrays.asList gives a fixed-size list view backed by the caller's array.
                mMacs = Arrays.asList(macs);
            }
            return this;
        }

        public XLinkGatewaySyncSubDeviceListTask.Builder setXDevice(XDevice gatewayDevice) {
            // The gateway is resolved through getDeviceIfExistInDeviceMgr, so the task may hold
            // the manager's instance instead of the argument.
            mGatewayDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(gatewayDevice);
            return this;
        }
    }
}
