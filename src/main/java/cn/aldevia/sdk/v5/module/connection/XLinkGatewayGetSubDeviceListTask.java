/*
 * Fetches a gateway's sub-device list over the local or cloud path, whichever
 * XLinkGatewaySendPolicyTask picks through doLocal or doCloud. Each path builds a core
 * get-device-list task for the gateway and attaches an optional PTP frame built from the Builder's
 * sub-gateway MAC list. It then passes that task's list or error on to this task through setResult
 * or setError. The Builder is kept in mBuilder so that wrapSearchOptionParams can read the MAC
 * list when either path builds its task.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudGetDeviceListTask;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalGetDeviceListTask;
import cn.aldevia.sdk.core.java.model.gateway.GatewaySearchPTPFrame;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.module.XLinkGatewaySendPolicyTask;
import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

/**
 * 网关获取子设备列表任务.<br>
 * 支持本地 / 云端策略.
 * <pre>
 * 1. 可以指定获取指定MAC的子设备列表
 * </pre>
 * @see XLinkGatewaySearchSubDevicesOnceTask
 */
public class XLinkGatewayGetSubDeviceListTask extends XLinkGatewaySendPolicyTask<List<XLinkCoreDevice>> {
    private static final String TAG = "XLinkGatewayGetSubDeviceListTask";
    /**
     * Kept after construction so that wrapSearchOptionParams can read mMacs each time a local or
     * cloud task is built.
     */
    private Builder mBuilder;

    protected XLinkGatewayGetSubDeviceListTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        super.setTaskName(TAG);
    }

    @NotNull
    @Override
    protected Task doLocal(@NotNull XLinkCoreDevice coreDevice) {
        // The PTP frame is set on the builder before build(), so it is part of the returned task.
        XLinkGatewayLocalGetDeviceListTask.Builder localBuilder = XLinkGatewayLocalGetDeviceListTask.newBuilder();
        wrapSearchOptionParams(localBuilder);
        return localBuilder.setCoreDevice(coreDevice)
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>(){
                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
                        // The result list is logged and then passed unchanged to setResult, which
                        // completes this task with the local path's list.
                        XLog.d(TAG, "getSubDevicesLocal success: result = [" + Arrays.toString(result.toArray()) + "]");
                        setResult(result);
                    }

                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable t) {
                        XLog.d(TAG, "getSubDevicesLocal onFail:" + t.getMessage());
                        setError(t);
                    }
                })
                .build();
    }

    /**
     * Takes the generic Task.Builder so the local and cloud builders share one path, and the
     * instanceof checks choose the setter. A builder of any other type gets no frame set.
     */
    private void wrapSearchOptionParams(Task.Builder builder) {
        GatewaySearchPTPFrame ptpFrame = null;
        // A null or empty MAC list leaves ptpFrame null, and setPTPFrame(null) sends no MAC
        // filter. For example, the list ["A", "B"] becomes one JSON object with both MACs under
        // the key sgw_macs.
        boolean hasMacs = mBuilder.mMacs != null && mBuilder.mMacs.size() > 0;
        if (hasMacs) {
            JsonBuilder jsonBuilder = JsonBuilder.newJsonBuilder();
            jsonBuilder.put("sgw_macs", mBuilder.mMacs);
            String ptp = jsonBuilder.toString();
            ptpFrame = new GatewaySearchPTPFrame().setJsonParam(ptp);
        }
        if (builder instanceof XLinkGatewayLocalGetDeviceListTask.Builder) {
            ((XLinkGatewayLocalGetDeviceListTask.Builder) builder).setPTPFrame(ptpFrame);

        } else if (builder instanceof XLinkGatewayCloudGetDeviceListTask.Builder) {
            ((XLinkGatewayCloudGetDeviceListTask.Builder) builder).setPTPFrame(ptpFrame);
        }
    }

    @NotNull
    @Override
    protected Task doCloud(@NotNull XLinkCoreDevice coreDevice) {
        // Mirrors doLocal: the same PTP frame is added, and the cloud task's list or error is
        // passed on to this task in the same way.
        XLinkGatewayCloudGetDeviceListTask.Builder cloudBuilder = XLinkGatewayCloudGetDeviceListTask.newBuilder();

        wrapSearchOptionParams(cloudBuilder);
        return cloudBuilder.setCoreDevice(coreDevice)
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>(){

                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
                        XLog.d(TAG, "getSubDevicesCloud success: result = [" + Arrays.toString(result.toArray()) + "]");
                        setResult(result);
                    }

                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable t) {
                        XLog.d(TAG, "getSubDevicesCloud onFail:" + t.getMessage());
                        setError(t);
                    }
                })
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends XLinkGatewaySendPolicyTask.Builder<XLinkGatewayGetSubDeviceListTask,
            Builder, List<XLinkCoreDevice>> {
        /**
         * Stays null unless setSubGatewayMacs is called, and null means no PTP frame is attached.
         */
        private List<String> mMacs = null;

        private Builder() {

        }

        /**
         * 设置子网关设备的mac地址列表.<br>
         * 如果只需要获取指定mac的子设备列表.可通过此方式获取.
         * @param macs {@link #mMacs}
         * @return this
         */
        public Builder setSubGatewayMacs(List<String> macs) {
            // Stores the caller's list reference as given; a null or empty list asks for all
            // sub-devices.
            mMacs = macs;
            return this;
        }


        @Override
        public XLinkGatewayGetSubDeviceListTask build() {
            return new XLinkGatewayGetSubDeviceListTask(this);
        }
    }


}
