/*
 * Shows an infrared sensor's detail page: the presence image, an optional light value, a
 * protection toggle and a paged device log. init wraps the device in an InfraredSensor model and
 * asks DeviceListPresenter for the first log page. Replies come back through the inner ViewImpl,
 * which turns the protection controls on after a log reply and off after a failure.
 * deviceStatusObserver writes pushed properties into the model and widgetChangeObserver redraws
 * from it. A tap on the protection button flips the model's state and sends the changed property
 * through the base presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceLogAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.InfraredSensor;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 描述: 红外传感器设备详情
 */
public class InfraredSensorDetailFragment extends BaseDefaultNativeDetailFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.btn_infrared_protection_status)
    CommonIconButton btnInfrared;
    @BindView(R.id.iv_device_img)
    ImageView ivImage;
    @BindView(R.id.tv_light_value)
    TextView tvLightValue;
    @BindView(R.id.tv_device_state)
    TextView tvState;

    /**
     * Holds the sensor state that both observers and the click handler read and change.
     */
    private InfraredSensor infraredSensor;
    @BindView(R.id.rv_device_log)
    RecyclerView mRvDeviceLog;
    @BindView(R.id.cl_device_log)
    View mViewDeviceLog;
    private DeviceListPresenter mDeviceListPresenter;
    private DeviceLogAdapter mDeviceLogAdapter;
    /**
     * Ids of logs already shown, used to drop items that come back again on later pages.
     */
    private final Set<String> mDeviceLogIdSet = new HashSet<>();
    /**
     * The protection controls stay hidden until a log request succeeds, and a failure hides them
     * again.
     */
    private boolean enableArmedFunction = false;
    private static final int LOAD_MORE_LIMIT = 10;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_infrared_sensor;
    }

    @Override
    protected void init() {
        infraredSensor = new InfraredSensor(getDevice());
        mDeviceListPresenter = new DeviceListPresenter(new ViewImpl());
        mDeviceLogAdapter = new DeviceLogAdapter();
        mDeviceLogAdapter.setEnableLoadMore(true);
        mDeviceLogAdapter.setOnLoadMoreListener(this, mRvDeviceLog);
        mRvDeviceLog.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvDeviceLog.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).colorResId(R.color.color_divider).margin(CommonUtil.convertDIP2PX(17.0F), 0).build());
        mRvDeviceLog.setAdapter(mDeviceLogAdapter);
        // The adapter was just created and is empty, so the log panel starts hidden.
        mViewDeviceLog.setVisibility(mDeviceLogAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

        // Seen ids are cleared before the first request, which passes refresh as true.
        mDeviceLogIdSet.clear();
        mDeviceListPresenter.getDeviceLogList(getDevice().getProductId(), getDeviceId(), true);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // Updates the model from the pushed property; the views are redrawn later in
        // widgetChangeObserver.
        infraredSensor.initPropertyState(infraredSensor.getSHBaseDevice().getProductId(), property);
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected void widgetChangeObserver() {
        updateInfraredStatus();
        // The light row is shown only when the model has a light value, and is hidden otherwise.
        if (infraredSensor.hasLightValue()) {
            tvLightValue.setVisibility(View.VISIBLE);
            tvLightValue.setText(CommonUtil.getString(R.string.device_infrared_light_value, infraredSensor.getLightValue()));
        } else {
            tvLightValue.setVisibility(View.GONE);
        }
    }

    private void updateInfraredStatus() {
        // status picks the detected or idle image. The state text below also depends on the
        // protection state.
        boolean status = infraredSensor.getStatus();

        //是否有人
        ivImage.setImageResource(status ? R.drawable.v2_infrared_detector_a : R.drawable.v2_infrared_detector_n);

        //布防
        if (enableArmedFunction && infraredSensor.hasProtectStatus()) {
            // The text reflects presence only while protection is on; otherwise it reads
            // protection-disabled. For example, status true with protection on gives
            // device_infrared_on, and the button offers to close protection.
            btnInfrared.setVisibility(View.VISIBLE);
            boolean protectOpen = infraredSensor.getProtectStatus();
            if (protectOpen) {
                tvState.setText(status ? R.string.device_infrared_on : R.string.device_infrared_off);
                btnInfrared.setText(R.string.infrared_sensor_close_protect_status);
            } else {
                tvState.setText(R.string.device_infrared_protection_disable);
                btnInfrared.setText(R.string.infrared_sensor_open_protect_status);
            }
        } else {
            btnInfrared.setVisibility(View.GONE);
            tvState.setText(R.string.device_infrared_protection_disable);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Later pages pass refresh as false, so their results are appended.
        mDeviceListPresenter.getDeviceLogList(getDevice().getProductId(), getDeviceId(), false);
    }

    @OnClick({R.id.btn_infrared_protection_status})
    public void onViewClicked(View view) {
        //准备更新属性
        infraredSensor.beginTransaction();
        // Flips the stored protection state between beginTransaction and endTransaction, and
        // collects only the ProtectionStatus property for the command.
        infraredSensor.setProtectStatus(!infraredSensor.getProtectStatus());
        List<XGDeviceProperty> xgDeviceProperties = infraredSensor.getUpdateDeviceProperties("ProtectionStatus");
        infraredSensor.endTransaction();

        //发送更新命令
        getPresenter().controlDevice(getDeviceId(), xgDeviceProperties);
    }

    /**
     * Presenter callbacks; they switch the protection controls on or off depending on whether the
     * log request succeeded.
     */
    private class ViewImpl extends DeviceListContract.ViewImpl {

        public ViewImpl() {
            super(InfraredSensorDetailFragment.this);
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            super.onFailed(errorCode, errorMessage);
            enableArmedFunction = false;
            updateInfraredStatus();
        }

        @Override
        public void showDeviceLogList(final List<DeviceLogItem> list, boolean refresh, boolean hasMore) {
            enableArmedFunction = true;
            updateInfraredStatus();
            hideLoading();
            // Filters the page against the seen ids and records the new ones, so overlapping pages
            // never add a row twice.
            List<DeviceLogItem> newLogs = new ArrayList<>();
            for (DeviceLogItem item : list) {
                if (mDeviceLogIdSet.contains(item.getId())) {
                    continue;
                }
                newLogs.add(item);
                mDeviceLogIdSet.add(item.getId());
            }
            // Tells the adapter whether more pages exist; loadMoreEnd(false) keeps its end-of-list
            // footer visible.
            if (hasMore) {
                mDeviceLogAdapter.loadMoreComplete();
            } else {
                mDeviceLogAdapter.loadMoreEnd(false);
            }
            if (refresh) {
                // A refresh with no new logs and no further pages hides the panel; otherwise the
                // new page replaces the list.
                if (!hasMore && newLogs.isEmpty()) {
                    mViewDeviceLog.setVisibility(View.GONE);
                } else {
                    mViewDeviceLog.setVisibility(View.VISIBLE);
                    mDeviceLogAdapter.setNewData(newLogs);
                }
                mDeviceLogAdapter.setEnableLoadMore(true);
            } else {
                mDeviceLogAdapter.addData(newLogs);
            }
            // If more pages exist but this page held only seen ids and the list is still empty,
            // the next page is requested at once. For example, a first page that held only known
            // ids leads to another request instead of leaving the list empty.
            if (hasMore && newLogs.isEmpty() && mDeviceLogAdapter.getData().isEmpty()) {
                onLoadMoreRequested();
            }
        }
    }
}
