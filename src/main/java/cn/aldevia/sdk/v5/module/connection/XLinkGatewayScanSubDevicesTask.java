/*
 * Scans a gateway for sub-devices by running XLinkGatewaySearchSubDevicesOnceTask in rounds until
 * the total timeout. Each round's core devices become XDevice objects, filtered by product id, and
 * go to the SearchSubDevicesListener. After reporting, the round raises error 300103, so onRetry
 * returns true and the retry base starts another round after mBuilder.mInterval. On error 300101
 * the scan ends with the latest device list if it is non-empty; other errors go to the base retry
 * logic. mSearchTask holds the running round, and execute and onStop cancel it so rounds never
 * overlap.
 */
package cn.aldevia.sdk.v5.module.connection;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 网关执行设备扫描子设备任务
 *  扫描结束后将扫描到的设备通过回调返回
 *  <p>
 *  支持本地/云端/本地优先策略
 *  <p>
 *  支持指定子设备pid过滤扫描结果
 *  </p>
 */
public class XLinkGatewayScanSubDevicesTask extends XLinkRetryUntilTimeoutTask<List<XDevice>> {
    private static final String TAG = "XLinkGatewayScanSubDevicesTask";
    private Builder mBuilder;

    /**
     * The round started by the latest execute; it is cancelled and cleared before a new round
     * starts and in onStop.
     */
    private Task mSearchTask;

    /**
     * Devices from the most recently completed round, replaced every round even by an empty list;
     * onRetry uses it as the final result.
     */
    private List<XDevice> mScanResultDevs;

    protected XLinkGatewayScanSubDevicesTask(Builder builder) {
        super(builder);
        mBuilder = builder;
        super.setTaskName(TAG);
   }

    @Override
    public void onStart(Task<List<XDevice>> task) {
        super.onStart(task);
        // Only a warning; the scan still starts without a listener.
        if (mBuilder.mListener == null) {
            XLog.w(TAG, "search subdevices listener is null");
        }
    }

    /**
     * 每次执行搜索任务所做的工作,内部实现.
     * @throws Exception 错误.
     */
    @Override
    public void execute() throws Exception {
        // A previous round that is still running is cancelled first, so only one search runs at a
        // time.
        if (mSearchTask != null) {
            mSearchTask.cancel();
            mSearchTask = null;
        }

        // Each round has its own 10 s total timeout (10 * 1000 ms), separate from the scan's 45 s
        // default. The flag, pids and MACs are passed through unchanged.
        XLinkSDK.startTask(mSearchTask = XLinkGatewaySearchSubDevicesOnceTask.newBuilder()
                .setXDevice(mBuilder.mGatewayDevice)
                .setFlag(mBuilder.mFlag)
                .setSubDevicesPid(mBuilder.mPids)
                .setSubGatewayMacs(mBuilder.mMacs)
                .setTotalTimeout(10 * 1000)
                .setListener(new TaskListenerAdapter<List<XLinkCoreDevice>>() {
                    @Override
                    public void onError(Task<List<XLinkCoreDevice>> task, Throwable t) {
                        // wrapXLinkCoreException turns any Throwable into an XLinkCoreException so
                        // its code can be compared.
                        XLinkCoreException e = XLinkErrorCodeHelper.wrapXLinkCoreException(t);
                        // A round failing with 300101 is reported as 300103, which onRetry treats
                        // as "start the next round" rather than as the end of the scan.
                        if (e.getErrorCode() == 300101) {
                            e = new XLinkCoreException(300103);
                        }
                        setError(e);
                    }

                    @Override
                    public void onComplete(Task<List<XLinkCoreDevice>> task, List<XLinkCoreDevice> result) {
                        // Pids are sent to the gateway as a search parameter and are also applied
                        // here as a local filter.
                        List<XDevice> xDevices = convertXLinkCoreDevice2XDevice(result);
                        mScanResultDevs = xDevices;
                        // Once the whole scan has timed out, results are stored but no longer sent
                        // to the listener.
                        if (!isTotalTimeout()) {
                            if (mBuilder.mListener != null) {
                                mBuilder.mListener.onSearchResult(xDevices);
                                // Ends this attempt with 300103 so that onRetry schedules the next
                                // round; this happens only when a listener is set.
                                setError(new XLinkCoreException(300103));
                            }
                        }

                    }
                })
                .build());
    }

    @NotNull
    private List<XDevice> convertXLinkCoreDevice2XDevice(@NotNull Collection<XLinkCoreDevice> result) {
        // Sized to the input; an empty input yields an empty list, never null.
        List<XDevice> xdevices = new ArrayList<>(result.size());
        if (result.size() > 0) {
            // 这里手动过滤
            if (mBuilder.mPids != null && mBuilder.mPids.size() > 0) {
                for (XLinkCoreDevice dev: result) {
                    if (mBuilder.mPids.contains(dev.getProductId())) {
                        xdevices.add(new XDevice(dev));
                    }
                }
            } else {
                for (XLinkCoreDevice dev: result) {
                    xdevices.add(new XDevice(dev));
                }
            }
        }
        return xdevices;
    }

    @Override
    public void onStop(Task<List<XDevice>> task, Task.Result<List<XDevice>> result) {
        // Stops the child round however the scan ends, before the base class finishes stopping.
        if (mSearchTask != null) {
            mSearchTask.cancel();
            mSearchTask = null;
        }

        super.onStop(task, result);
    }

    @Override
    public boolean onRetry(Task.Result<List<XDevice>> result) {
        // result.error is wrapped in the same way as in the round's onError, so the codes match.
        XLinkCoreException e = XLinkErrorCodeHelper.wrapXLinkCoreException(result.error);
        if (e.getErrorCode() == 300103) {
            // 单次搜索任务结束, 继续下一次搜索
            return true;
        } else if (e.getErrorCode() == 300101) {
            // 已有扫描结果时, 超时直接以该结果结束
            if (mScanResultDevs != null && mScanResultDevs.size() > 0) {
               //  完成设置结果
                XLog.d(TAG, "scan subdevs task timeout with set result devices list");
                // Completes the scan with the last non-empty round's devices, and returning false
                // stops further retries. A timeout with no devices falls through to super.onRetry.
                setResult(mScanResultDevs, true);
                return false;
            }
        }

        return super.onRetry(result);
    }

    @Override
    protected int onNextRetryInterval(int retryCount) {
        // The same delay before every round, whatever retryCount is; the default is 5000 ms.
        return mBuilder.mInterval;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder extends RetryUntilTimeoutTask.Builder<XLinkGatewayScanSubDevicesTask, Builder,
                List<XDevice>> {

        private XDevice mGatewayDevice;

        /**
         * The default -1 lies outside 0 to 4, so the once-task sends no flag frame.
         */
        private int mFlag = -1;

        private int mInterval = 5*1000;
        /**
         * Both lists are non-null and empty by default; an empty list means no filter.
         */
        private List<String> mPids = new ArrayList<>();
        private List<String> mMacs = new ArrayList<>();
        private SearchSubDevicesListener mListener;

        private Builder() {
            // 默认总超时为45s
            setTotalTimeout(45*1000);
        }

        /**
         * 子设备pid列表.用于过滤
         *
         * @param pids {@link #mPids}
         */
        public Builder setProductIds(List<String> pids) {
            // Null clears the current list in place instead of replacing it.
            if (pids == null) {
                mPids.clear();
            } else {
                mPids = pids;
            }

            return this;
        }


        public Builder setProductIds(String... pids) {
            if (pids == null) {
                mPids.clear();
            } else {
                mPids = Arrays.asList(pids);
            }
            return this;
        }


        /**
         * 设置子网关设备的mac地址列表.
         *
         * @param macs {@link #mMacs}
         * @return this
         */
        public Builder setSubGatewayMacs(List<String> macs) {
            if (macs == null) {
                mMacs.clear();
            } else {
                mMacs = macs;
            }
            return this;
        }


        public Builder setSubGatewayMacs(String... macs) {
            if (macs == null) {
                mMacs.clear();
            } else {
                mMacs = Arrays.asList(macs);
            }
            return this;
        }


        /**
         * 已废弃, 不再生效.
         */
        @Deprecated
        public Builder setLimitOffset(int offset, int limit) {
            return this;
        }

        /**
         * 已废弃, 不再生效; 超时由 {@link #setTotalTimeout(int)} 设置.
         */
        @Deprecated
        @Override
        public Builder setTimeout(int timeout) {
            // Ignored, so the attempt timeout is set only through setTotalTimeout.
            return this;
        }

        @Override
        public Builder setTotalTimeout(int totalTimeout) {
            // Sets the base timeout to the same value as the total timeout, so a single attempt
            // may last the whole scan.
            super.setTimeout(totalTimeout);
            return super.setTotalTimeout(totalTimeout);
        }

        /**
         * 设置网关设备.
         *
         * @param device {@link #mGatewayDevice}
         * @return this
         */
        public Builder setXDevice(XDevice device) {
            // Stores whatever DeviceHelper.getDeviceIfExistInDeviceMgr returns for the device,
            // which may not be the object passed in.
            mGatewayDevice = DeviceHelper.getDeviceIfExistInDeviceMgr(device);
            return this;
        }

        /**
         * 搜索间隔.
         * @param interval 毫秒.
         * @return this.
         */
        public Builder setInterval(int interval) {
            // Zero or a negative value keeps the previous interval (5000 ms by default).
            if (interval > 0) {
                mInterval = interval;
            }
            return this;
        }

        /**
         *
         * @param flag 搜索标志, 传给单次搜索任务; 默认 -1 表示不带标志帧.
         * @return this.
         */
        public Builder setFlag(int flag) {
            mFlag = flag;
            return this;
        }

        public Builder setSearchSubDevicesListener(@NotNull SearchSubDevicesListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public XLinkGatewayScanSubDevicesTask build() {
            return new XLinkGatewayScanSubDevicesTask(this);
        }
    }
}
