/*
 * Lets the user pick a weather phenomenon and a city for a scene's weather condition, editing a
 * WeatherState passed in as an argument. initView reads that state, fills the status and city
 * labels, prepares the city picker on the stored codes and asks the presenter for the list of
 * phenomena, which arrives through setMeteorologyStatus. Tapping the status label opens a bottom
 * list dialog over that list, and tapping an item writes the chosen code into the state; a city
 * pick updates the three code fields. saveData copies those fields and the city label into the
 * state and returns it as a serialized extra, while back only signals the target when the state
 * already has a type name.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.entity.scene.AutoSceneCitySelect;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.MeteoAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.MeteorologyContract;
import cn.aldevia.smarthome_v2_android.ui.scene.model.Meteorology;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeatherEnum;
import cn.aldevia.smarthome_v2_android.ui.scene.presenter.MeteorologyPresenter;
import cn.aldevia.smarthome_v2_android.utils.CityDialogUtils;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MeteorologyFragment extends BaseFragment<MeteorologyPresenter>
        implements CityDialogUtils.onCitySelectListener, MeteorologyContract.View, BaseQuickAdapter.OnItemClickListener {
    private static final String WEATHER = "weather";
    public static final int REQUEST_CODE = 0;
    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.tv_city)
    TextView mTvCity;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    private WeatherState mWeatherState;
    private CocoaDialog mCocoaDialog;
    private List<Meteorology> mMeteList;
    private CityDialogUtils mCityDialogUtils;
    private String mCountryCode;
    private String mProvinceCode;
    private String mCityCode;

    /**
     * Wraps the state under the "weatherState" key, the key initView reads it back from; a null
     * state is allowed and is replaced there by an empty one.
     */
    public static MeteorologyFragment newInstance(WeatherState weatherState) {
        MeteorologyFragment fragment = new MeteorologyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("weatherState", weatherState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meteorology;
    }

    @Override
    protected MeteorologyPresenter createPresenter() {
        return new MeteorologyPresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments the method returns before any field, dialog or request is set up, so
        // the state, city picker and codes stay null.
        if (getArguments() == null) {
            return;
        }
        mWeatherState = (WeatherState) getArguments().getSerializable("weatherState");
        if (mWeatherState != null) {
            mTvStatus.setText(mWeatherState.getValueDesc());
            mTvCity.setText(mWeatherState.getCity());
        } else {
            mWeatherState = new WeatherState();
        }
        mCountryCode = mWeatherState.getCountryCode();
        mProvinceCode = mWeatherState.getProvinceCode();
        mCityCode = mWeatherState.getCityCode();
        // The loading indicator stays until the presenter calls setMeteorologyStatus, which hides
        // it.
        showLoading();
        // The dialog opens on the stored codes. The mCountryCode, mProvinceCode and mCityCode
        // fields start from the stored codes and change when the user picks a city.
        mCityDialogUtils = new CityDialogUtils(getActivity(), mWeatherState.getCountryCode(),
                mWeatherState.getProvinceCode(), mWeatherState.getCityCode());
        mCityDialogUtils.setOnCitySelectListener(this);
        mPresenter.getMeteorologyStatus();
    }

    @Override
    public boolean onBackPressed() {
        if (getTargetFragment() != null) {
            if (!TextUtils.isEmpty(mWeatherState.getTypeName())) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), 0, null);
            }
            finishFragment();
            return true;
        }
        return false;
    }

    @OnClick({R2.id.toolbar_left_item, R2.id.toolbar_right_item, R2.id.tv_status, R2.id.tv_city})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.toolbar_left_item) {
            onBackPressed();
        } else if (id == R.id.toolbar_right_item) {
            saveData();
        } else if (id == R.id.tv_status) {
            showStatusDialog();
        } else if (id == R.id.tv_city) {
            // showDialog returns false while the city data is not ready, and then a tip message is
            // shown instead of the picker.
            if (!mCityDialogUtils.showDialog()) {
                showTipMsg("正在加载城市数据...");
            }
        }
    }

    @Override
    public void onCitySelect(AutoSceneCitySelect model) {
        mTvCity.setText(model.getName());
        mCountryCode = model.getCountryCode();
        mProvinceCode = model.getProvinceCode();
        mCityCode = model.getCityCode();
    }

    @Override
    public void setMeteorologyStatus(List<Meteorology> meteorologyStatus) {
        hideLoading();
        mMeteList = meteorologyStatus;
        if (mMeteList != null && mMeteList.size() > 0) {
            if (TextUtils.isEmpty(mTvStatus.getText().toString())) {
                Meteorology meteorology = mMeteList.get(0);
                mTvStatus.setText(meteorology.getValue());
                mWeatherState.setValue(String.valueOf(meteorology.getCode()));
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The label shows the entry's display value while the state stores its numeric code as a
        // string, the same split setMeteorologyStatus uses.
        Meteorology meteorology = (Meteorology) adapter.getItem(position);
        if (meteorology != null) {
            mTvStatus.setText(meteorology.getValue());
            mWeatherState.setValue(String.valueOf(meteorology.getCode()));
        }
        mCocoaDialog.dismiss();
    }

    /**
     * Does nothing until the presenter has delivered the list. The dialog is built on first use
     * and reused afterwards, so its adapter keeps the list reference it was given then.
     */
    private void showStatusDialog() {
        if (mMeteList == null) {
            return;
        }
        if (mCocoaDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_list, null);
            TextView mTextTitle = view.findViewById(R.id.tv_title);
            RecyclerView mRecyclerView = view.findViewById(R.id.rv_custom);
            mTextTitle.setText(R.string.select_meteo_state);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
            MeteoAdapter mBrandAdapter = new MeteoAdapter(mMeteList);
            mRecyclerView.setAdapter(mBrandAdapter);
            mCocoaDialog = new CocoaDialog.Builder(getActivity(), CocoaDialogStyle.custom)
                    .setCustomWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCustomContentView(view)
                    .setCustomGravity(Gravity.BOTTOM)
                    .setAnimStyle(com.branodex.cocoadialog.R.style.Animation_CocoaDialog_ActionSheet)
                    .build();
            // Registering this fragment as listener routes item taps to onItemClick, which
            // dismisses the dialog held in mCocoaDialog.
            mBrandAdapter.setOnItemClickListener(this);
        }
        mCocoaDialog.show();
    }

    /**
     * Without a target fragment nothing is saved. Otherwise the condition is fixed to a
     * phenomenon-code index compared with "=", and the city name comes from the label, trimmed,
     * rather than from the picker model.
     */
    private void saveData() {
        if (getTargetFragment() == null) {
            return;
        }
        mWeatherState.setType(SHWeatherEnum.WeatherIndex.PHENOMENON_CODE);
        mWeatherState.setCompareType("=");
        // These codes are written even when no city was picked in this session. In that case they
        // are the codes the state came in with.
        mWeatherState.setCountryCode(mCountryCode);
        mWeatherState.setProvinceCode(mProvinceCode);
        mWeatherState.setCityCode(mCityCode);
        mWeatherState.setCity(mTvCity.getText().toString().trim());
        // The state travels under the same "weatherState" key used by newInstance, and the
        // navigation call is given SceneConditionTypeFragment's class along with this intent.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("weatherState", mWeatherState);
        intent.putExtras(bundle);

        navigate2FragmentBeforeTargetWithResult(intent, SceneConditionTypeFragment.class);
    }
}
