/*
 * Runs one sub-device search on a gateway over the local or cloud path, whichever
 * XLinkGatewaySendPolicyTask picks. Both doLocal and doCloud build a core search task with this
 * task's total timeout. wrapSearchOptionParams adds an optional flag frame and a PTP frame listing
 * sub-gateway MACs and product ids, and the child's outcome is passed on through setResult or
 * setError. Before the result is set, withAskedPid may change each device's product id.
 * XLinkGatewayScanSubDevicesTask runs this task once per scan round.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudSearchDeviceTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalSearchDeviceTask;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchFlagFrame;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchPTPFrame;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 网关主动搜索子设备任务执行一次.<br>
 * 支持子网关设备mac地址列表及子设备pid列表作为可选搜索参数.
 */
public class XLinkGatewaySearchSubDevicesOnceTask extends XLinkGatewaySendPolicyTask<List<XLinkCoreDevice>> {
    private static final String TAG = "XLinkGatewaySearchSubDevicesOnceTask";
    /**
     * Kept so that wrapSearchOptionParams and withAskedPid can read the flag, pids and MACs when
     * the child task is built and when it completes.
     */
    private Builder mBuilder;

    protected XLinkGatewaySearchSubDevicesOnceTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        super.setTaskName(TAG);
    }

    @Override
    protected Task doLocal(final @NotNull XLinkCoreDevice device) {
        XLinkGatewayLocalSearchDeviceTask.Builder localBuilder = XLinkGatewayLocalSearchDeviceTask.newBuilder();
        wrapSearchOptionParams(localBuilder);
        // Passes this task's total timeout on to the child search.
        return localBuilder.setCoreDevice(device)
                .setTotalTimeout(getTotalTimeout())
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
                        // The list passes through withAskedPid before it completes this task.
                        setResult(withAskedPid(result));
                    }

                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable t) {
                        setError(t);
                    }
                })
                .build();
    }

    @Override
    protected Task doCloud(@NotNull XLinkCoreDevice device) {
        // Mirrors doLocal with the cloud search task: the same timeout, frames and handling of the
        // result.
        XLinkGatewayCloudSearchDeviceTask.Builder cloudBuilder = XLinkGatewayCloudSearchDeviceTask.newBuilder();
        wrapSearchOptionParams(cloudBuilder);
        return cloudBuilder.setCoreDevice(device)
                .setTotalTimeout(getTotalTimeout())
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
                        setResult(withAskedPid(result));
                    }

                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable t) {
                        setError(t);
                    }
                })
                .build();
    }

    private void wrapSearchOptionParams(@NotNull Task.Builder builder) {
        GatewaySearchFlagFrame flagFrame = null;
        // Only flags 0 to 4 produce a flag frame, and the byte cast is lossless in that range. The
        // default -1, or any other value, leaves flagFrame null.
        if (mBuilder.mFlag == 0 || mBuilder.mFlag == 1 || mBuilder.mFlag == 2 || mBuilder.mFlag == 3 || mBuilder.mFlag == 4) {
            flagFrame = new GatewaySearchFlagFrame().setFlag((byte)mBuilder.mFlag);
        }
        XLog.d(TAG, "start schedule search subDevice: timeout=" + getTotalTimeout() + " gateway device:" + getDevice().getDeviceTag());

        GatewaySearchPTPFrame ptpFrame = null;
        // One JSON object collects both optional keys. For example, macs ["m1"] and pids ["p1",
        // "p2"] give the keys sgw_macs and pids.
        JsonBuilder jsonBuilder = JsonBuilder.newJsonBuilder();
        boolean hasMacs = mBuilder.mMacs != null && mBuilder.mMacs.size() > 0;
        if (hasMacs) {
            jsonBuilder.put("sgw_macs", mBuilder.mMacs);
        }

        boolean hasPids = mBuilder.mPids != null && mBuilder.mPids.size() > 0;
        if (hasPids) {
            jsonBuilder.put("pids", mBuilder.mPids);
        }

        // With neither list present, ptpFrame stays null and no PTP frame is sent.
        if (hasMacs || hasPids) {
            String ptp = jsonBuilder.toString();
            ptpFrame = new GatewaySearchPTPFrame().setJsonParam(ptp);
        }


        // Any builder other than these two types gets neither frame.
        if (builder instanceof XLinkGatewayLocalSearchDeviceTask.Builder) {
            ((XLinkGatewayLocalSearchDeviceTask.Builder) builder).setFlagFrame(flagFrame)
                    .setPTPFrame(ptpFrame);

        } else if (builder instanceof XLinkGatewayCloudSearchDeviceTask.Builder) {
            ((XLinkGatewayCloudSearchDeviceTask.Builder) builder).setFlagFrame(flagFrame)
                    .setPTPFrame(ptpFrame);
        }
    }

    /** A search for one product is answered with sub-devices of that product only: they get its id. */
    private List<XLinkCoreDevice> withAskedPid(List<XLinkCoreDevice> devices) {
        // Applies only when exactly one pid was given; with none or several, devices keep their
        // own ids. The devices are changed in place, and the same list is returned.
        if (mBuilder.mPids != null && mBuilder.mPids.size() == 1) {
            for (XLinkCoreDevice device : devices) {
                device.setProductId(mBuilder.mPids.get(0));
            }
        }
        return devices;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewaySearchSubDevicesOnceTask,
            Builder, List<XLinkCoreDevice>> {

        /**
         * The default -1 lies outside 0 to 4, so no flag frame is sent unless setFlag is called.
         */
        private int mFlag = -1;

        /**
         * Null by default, so no pids key is added to the PTP frame.
         */
        private List<String> mPids = null;

        /**
         * Null by default, so no sgw_macs key is added to the PTP frame.
         */
        private List<String> mMacs = null;

        private Builder() {

        }

        /**
         *
         * @param flag {@link GatewaySearchFlagFrame}<br>
         *             取值为 0~4 时携带标志帧, 其余值不携带.
         * @return this
         */
        public Builder setFlag(int flag) {
            mFlag = flag;
            return this;
        }

        /**
         * 设置子设备pid列表, 不为空时作为搜索参数.
         * @param pids {@link #mPids}
         * @return this
         */
        public Builder setSubDevicesPid(List<String> pids) {
            mPids = pids;
            return this;
        }

        /**
         * 设置子网关设备的mac地址列表, 不为空时作为搜索参数.
         * @param macs {@link #mMacs}
         * @return this
         */
        public Builder setSubGatewayMacs(List<String> macs) {
            mMacs = macs;
            return this;
        }

        @Override
        public XLinkGatewaySearchSubDevicesOnceTask build() {
            return new XLinkGatewaySearchSubDevicesOnceTask(this);
        }
    }


}
