/*
 * Builds the air detector page as a two-column grid of eight readings from an AirDetector model
 * wrapped around the current device. init creates the model and list, deviceStatusObserver copies
 * each reported property into the model, and widgetChangeObserver rebuilds all eight rows from it.
 * Each row gets its value as text and a fixed unit. Only PM2.5, CO₂ and formaldehyde also get a
 * level name and label.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.AirDetectorAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirDetector;
import cn.aldevia.smarthome_v2_android.ui.device.model.AirDetectorItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.NativeDeviceDetailPresenter;
import cn.aldevia.smarthome_v2_android.utils.widgets.GridLayoutManagerWrapper;

/**
 * Air detector page: the measured values (temperature, humidity, PM2.5, CO2, formaldehyde, PM1,
 * PM10, TVOC) with the rating of those that have one. The detector is read only.
 */
public class AirDetectorDetailFragment extends BaseDefaultNativeDetailFragment<NativeDeviceDetailPresenter> {

    /**
     * Model of the device, built in init; every row's value and level is read from it.
     */
    private AirDetector mAirDetector;
    private AirDetectorAdapter mAdapter;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_air_detector;
    }

    /**
     * Returns 0, which no resource id takes, so no online image view is named; the page sends no
     * commands.
     */
    @Override
    protected int getChanged2OnlineImageViewId() {
        return 0;
    }

    @Override
    protected int getChanged2OfflineImageViewId() {
        return 0;
    }

    @Override
    protected void init() {
        mAirDetector = new AirDetector(getDevice());
        // The list lives in layout_air_detector inside the fragment's view, which must already
        // exist when init runs, or getView() is null.
        RecyclerView recyclerView = getView().findViewById(R.id.rv_air_detector);
        recyclerView.setLayoutManager(new GridLayoutManagerWrapper(getActivity(), 2));
        mAdapter = new AirDetectorAdapter();
        recyclerView.setAdapter(mAdapter);
        // The first rows show whatever the freshly built model holds before any property is
        // reported.
        mAdapter.setNewData(buildItems());
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty property) {
        // Only updates the model; the rows change when widgetChangeObserver rebuilds them.
        mAirDetector.initPropertyState(getDevice().getProductId(), property);
    }

    @Override
    protected void widgetChangeObserver() {
        // Skips the rebuild while init has not yet created the adapter.
        if (mAdapter != null) {
            mAdapter.setNewData(buildItems());
        }
    }

    /**
     * Row order is fixed: temperature, humidity, PM2.5, CO₂, formaldehyde, PM1, PM10, TVOC. Only
     * the PM2.5, CO₂ and formaldehyde rows pass a level.
     */
    private List<AirDetectorItem> buildItems() {
        List<AirDetectorItem> items = new ArrayList<>();
        items.add(item(getString(R.string.air_detector_temperature), mAirDetector.getCurrentTemp(), "℃", null));
        items.add(item(getString(R.string.air_detector_humidity), mAirDetector.getCurrentHumidity(), "%", null));
        items.add(item("PM2.5", mAirDetector.getPm25(), "μg/m³", mAirDetector.getPM25LevelName()));
        items.add(item("CO₂", mAirDetector.getCo2(), "ppm", mAirDetector.getCO2LevelName()));
        items.add(item(getString(R.string.air_detector_formaldehyde), mAirDetector.getFormaldehyde(), "mg/m³", mAirDetector.getFormaldehydeLevelName()));
        items.add(item("PM1", mAirDetector.getPm1(), "μg/m³", null));
        items.add(item("PM10", mAirDetector.getPm10(), "μg/m³", null));
        items.add(item("TVOC", mAirDetector.getTvoc(), "mg/m³", null));
        return items;
    }

    private AirDetectorItem item(String name, float value, String unit, String level) {
        AirDetectorItem item = new AirDetectorItem();
        item.setName(name);
        // Whole numbers lose their fraction: 25.0 becomes "25", while 25.5 stays "25.5".
        item.setValue(value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value));
        item.setUnit(unit);
        item.setValuationLevel(level);
        // The level label appears only beside a level, so rows without a level carry neither.
        item.setValuationName(level == null ? null : getString(R.string.air_detector_level));
        return item;
    }
}
