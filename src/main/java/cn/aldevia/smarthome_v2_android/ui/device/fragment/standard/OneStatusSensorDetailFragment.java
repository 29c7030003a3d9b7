/*
 * Shows the detail screen for a sensor with one state: an image and status text driven by a
 * OneStatusSensor model, an optional operation button, and a paged device log list. init builds
 * the presenter and log adapter and asks for the first log page, and the adapter's load-more
 * callback asks for later pages. Each page arrives in ViewImpl.showDeviceLogList, which drops log
 * IDs already held in mDeviceLogIdSet before showing the rest. deviceStatusObserver passes
 * property updates to the sensor, widgetChangeObserver redraws the views from it, and the button
 * click writes a "Disarming" property and sends it through the base presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.text.TextUtils;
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
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceLogAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.OneStatusSensor;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DeviceListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OneStatusSensorDetailFragment extends BaseDefaultNativeDetailFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private static final int LOAD_MORE_LIMIT = 10;

    @BindView(R2.id.iv_device_img)
    ImageView mIvImage;
    @BindView(R2.id.tv_device_state)
    TextView mTvState;
    @BindView(R2.id.btn_operation)
    CommonIconButton mBtnOperation;

    @BindView(R2.id.rv_device_log)
    RecyclerView mRvDeviceLog;
    @BindView(R2.id.cl_device_log)
    View mViewDeviceLog;

    private String mCurCategory;

    private DeviceLogAdapter mDeviceLogAdapter;

    private DeviceListPresenter mDeviceListPresenter;

    private OneStatusSensor mSensor;

    /**
     * IDs of every log entry shown so far, used to drop repeats when pages overlap.
     */
    private final Set<String> mDeviceLogIdSet = new HashSet<>();

    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_device_single_state;
    }

    @Override
    protected boolean isScrollable() {
        return false;
    }

    @Override
    protected void init() {
        mCurCategory = getCategoryId();
        // The category picks the image set in showStatusWithCategory and decides whether the
        // button does anything; when it is empty, init stops before it creates the presenter, the
        // adapter or mSensor.
        if (TextUtils.isEmpty(mCurCategory)) {
            return;
        }

        mDeviceListPresenter = new DeviceListPresenter(new ViewImpl());

        mDeviceLogAdapter = new DeviceLogAdapter();
        mDeviceLogAdapter.setEnableLoadMore(true);
        mDeviceLogAdapter.setOnLoadMoreListener(this, mRvDeviceLog);
        mRvDeviceLog.setLayoutManager(new LinearLayoutManager(getActivity()));
        final RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_divider)
                .margin(CommonUtil.convertDIP2PX(17.0f),0)
                .build();
        mRvDeviceLog.addItemDecoration(decoration);
        mRvDeviceLog.setAdapter(mDeviceLogAdapter);

        // The adapter has just been created and holds nothing, so the log section always starts
        // hidden until showDeviceLogList shows it.
        mViewDeviceLog.setVisibility(mDeviceLogAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

        mSensor = new OneStatusSensor(getDevice(), mCurCategory);

        // Cleared before the first request so that page is not filtered against IDs left from an
        // earlier init.
        mDeviceLogIdSet.clear();

        // true marks a first-page request, and onLoadMoreRequested passes false for the pages that
        // follow.
        mDeviceListPresenter.getDeviceLogList(getDevice().getProductId(), getDeviceId(), true);
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty deviceProperty) {
        // The property is applied using the product ID of the sensor's own device.
        mSensor.initPropertyState(mSensor.getSHBaseDevice().getProductId(), deviceProperty);
    }

    @Override
    protected void widgetChangeObserver() {
        mTvState.setText(mSensor.getStatusDesc());
        showStatusWithCategory();
        // The button is shown only when the sensor reports hasDisarming, and it is disabled while
        // getDisarming is true.
        int visible = mSensor.hasDisarming() ? View.VISIBLE : View.GONE;
        mBtnOperation.setVisibility(visible);
        mBtnOperation.setEnabled(!mSensor.getDisarming());
    }

    @Override
    public void onLoadMoreRequested() {
        mDeviceListPresenter.getDeviceLogList(getDevice().getProductId(), getDeviceId(), false);
    }

    @OnClick(R2.id.btn_operation)
    public void onViewClicked() {
        // Only the gas_sensor category sends a command, so for any other category a click does
        // nothing.
        if (TextUtils.equals("gas_sensor", mCurCategory)) {
            mSensor.beginTransaction();
            mSensor.putPropertyValue("Disarming", true);
            // The update list is read inside the transaction, before endTransaction, and is then
            // sent through the base presenter's controlDevice.
            final List<XGDeviceProperty> updateDeviceProperties = mSensor.getUpdateDeviceProperties("Disarming");
            mSensor.endTransaction();
            getPresenter().controlDevice(getDeviceId(), updateDeviceProperties);
        }
    }

    private void showStatusWithCategory() {
        // getStatus true selects the "_a" drawable and false the "_n" one; the door sensor has one
        // fixed icon, and body_sensor or any other category leaves the image unchanged.
        switch (mCurCategory) {
            case "smoke_sensor":
                mIvImage.setImageResource(mSensor.getStatus() ? R.drawable.v2_smoke_detector_a : R.drawable.v2_smoke_detector_n);
                break;

            case "gas_sensor":
                mIvImage.setImageResource(mSensor.getStatus() ? R.drawable.v2_fuel_gas_detector_a : R.drawable.v2_fuel_gas_detector_n);
                break;

            case "water_sensor":
                mIvImage.setImageResource(mSensor.getStatus() ? R.drawable.v2_water_sensor_a : R.drawable.v2_water_sensor_n);
                break;

            case "door_sensor":
                mIvImage.setImageResource(R.drawable.v2_icon_fluxgate_sensor);
                break;

            case "body_sensor":
            default:
                break;
        }
    }

    private class ViewImpl extends DeviceListContract.ViewImpl {
        public ViewImpl() {
            super(OneStatusSensorDetailFragment.this);
        }

        @Override
        public void showDeviceLogList(List<DeviceLogItem> itemList, boolean isFirstPage,boolean hasNextPage) {
            hideLoading();
            // Skip log entries that were already shown
            List<DeviceLogItem> newItemList = new ArrayList<DeviceLogItem>();
            for (DeviceLogItem item : itemList) {
                // IDs are added as items pass, so repeats inside one page are dropped too; for
                // example, with {a,b} held, the page [b,c,c] yields [c] and the set becomes
                // {a,b,c}.
                if (mDeviceLogIdSet.contains(item.getId())) {
                    continue;
                }

                newItemList.add(item);
                mDeviceLogIdSet.add(item.getId());
            }

            // loadMoreComplete lets the adapter request another page, while loadMoreEnd(false)
            // stops further requests.
            if (hasNextPage) {
                mDeviceLogAdapter.loadMoreComplete();
            } else {
                mDeviceLogAdapter.loadMoreEnd(false);
            }

            if (isFirstPage) {
                // When a first page has no next page and nothing new, the section is hidden and
                // the adapter keeps its old data; otherwise that data is replaced.
                if (!hasNextPage && newItemList.isEmpty()) {
                    mViewDeviceLog.setVisibility(View.GONE);
                } else {
                    mViewDeviceLog.setVisibility(View.VISIBLE);
                    mDeviceLogAdapter.replaceData(newItemList);
                }
                mDeviceLogAdapter.setEnableLoadMore(true);
            } else {
                // Later pages are appended to what is already shown.
                mDeviceLogAdapter.addData(newItemList);
            }

            // Nothing new to show yet, fetch the next page right away
            if (hasNextPage && newItemList.isEmpty() && mDeviceLogAdapter.getData().isEmpty()) {
                // This calls itself again with each response, so a run of fully filtered pages
                // keeps loading until an item is new or hasNextPage is false.
                onLoadMoreRequested();
            }
        }
    }
}
