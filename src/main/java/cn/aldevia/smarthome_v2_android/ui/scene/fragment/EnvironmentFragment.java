/*
 * Builds a weather condition on a number. The type argument picks PM2.5, temperature or humidity,
 * and the user sets a city, higher or lower, and a value. initView either edits a passed
 * WeatherState or starts a new one, always forcing its index from the type. Picking a city in the
 * dialog fills the city codes through onCitySelect. saveData checks city and value, writes them
 * with the operator, and hands the state back through navigate2FragmentBeforeTargetWithResult.
 * Back sends code 0 only when editing.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.scene.AutoSceneCitySelect;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeatherEnum;
import cn.aldevia.smarthome_v2_android.utils.CityDialogUtils;

/**
 * Weather condition on a number: outdoor PM2.5 (type 4), temperature (5) or humidity (6) of a
 * city, higher or lower than a value. The result goes back like the weather phenomenon page's.
 */
public class EnvironmentFragment extends BaseFragment implements CityDialogUtils.onCitySelectListener {

    /**
     * Argument key for the page type, which the weather index is derived from.
     */
    private static final String TYPE = "type";
    /**
     * Shared by the arguments and the result bundle, so the receiver reads the state with this
     * key.
     */
    private static final String WEATHER_STATE = "weatherState";

    private CustomerToolBar mToolbar;
    private TextView mTvCity;
    private RadioButton mRbHigher;
    private RadioButton mRbLower;
    private EditText mEtValue;
    private TextView mTvUnit;

    /**
     * The state being built; in edit mode it is the instance passed in.
     */
    private WeatherState mWeatherState;
    /**
     * True when a state was passed in; it decides what back reports.
     */
    private boolean mEdit;
    private CityDialogUtils mCityDialogUtils;

    public static EnvironmentFragment newInstance(int type, WeatherState weatherState) {
        EnvironmentFragment fragment = new EnvironmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putSerializable(WEATHER_STATE, weatherState);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Weather index of a page type: 4 PM2.5, 5 temperature, anything else humidity. */
    static SHWeatherEnum.WeatherIndex indexOfType(int type) {
        // Types other than 4 and 5 all fall through, so 7 or -1 give HUMIDITY.
        switch (type) {
            case 4:
                return SHWeatherEnum.WeatherIndex.PM25;
            case 5:
                return SHWeatherEnum.WeatherIndex.TEMP;
            default:
                return SHWeatherEnum.WeatherIndex.HUMIDITY;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mToolbar = view.findViewById(R.id.toolbar);
        mTvCity = view.findViewById(R.id.tv_city);
        mRbHigher = view.findViewById(R.id.rb_higher);
        mRbLower = view.findViewById(R.id.rb_lower);
        mEtValue = view.findViewById(R.id.et_value);
        mTvUnit = view.findViewById(R.id.tv_unit);

        Bundle arguments = getArguments();
        // A missing argument or key defaults to 6, the humidity page.
        int type = arguments == null ? 6 : arguments.getInt(TYPE, 6);
        mWeatherState = arguments == null ? null : (WeatherState) arguments.getSerializable(WEATHER_STATE);
        // Edit mode is decided before the null state is replaced, so a new state never counts as
        // an edit.
        mEdit = mWeatherState != null;
        if (mWeatherState == null) {
            mWeatherState = new WeatherState();
        }
        // The type argument always overrides the index of a passed state; setting it first makes
        // the title and unit below match.
        mWeatherState.setType(indexOfType(type));
        mToolbar.setCenterText(mWeatherState.getTypeName());
        mTvUnit.setText(mWeatherState.getUnit());
        if (mEdit) {
            mTvCity.setText(mWeatherState.getCity());
            // The value is kept as text, so it is restored exactly as entered.
            mEtValue.setText(mWeatherState.getValue());
            // Any operator other than "<", including null, shows as higher.
            mRbLower.setChecked("<".equals(mWeatherState.getCompareType()));
            mRbHigher.setChecked(!"<".equals(mWeatherState.getCompareType()));
        } else {
            mRbHigher.setChecked(true);
        }
        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        // The dialog starts from the state's current codes, so an edited condition opens on its
        // city.
        mCityDialogUtils = new CityDialogUtils(getActivity(), mWeatherState.getCountryCode(),
                mWeatherState.getProvinceCode(), mWeatherState.getCityCode());
        mCityDialogUtils.setOnCitySelectListener(this);
        mTvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When showDialog returns false, the city data isn't ready and a loading tip is
                // shown instead.
                if (!mCityDialogUtils.showDialog()) {
                    showTipMsg(getString(R.string.environment_city_loading));
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // With a target, back consumes the press. Only an edit sends result code 0 with no data; a
        // new condition just closes.
        if (getTargetFragment() != null) {
            if (mEdit) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), 0, null);
            }
            finishFragment();
            return true;
        }
        return false;
    }

    @Override
    public void onCitySelect(AutoSceneCitySelect model) {
        mTvCity.setText(model.getName());
        mWeatherState.setCountryCode(model.getCountryCode());
        mWeatherState.setProvinceCode(model.getProvinceCode());
        mWeatherState.setCityCode(model.getCityCode());
    }

    private void saveData() {
        // Without a target nothing is checked or sent.
        if (getTargetFragment() == null) {
            return;
        }
        String city = mTvCity.getText().toString().trim();
        String value = mEtValue.getText().toString().trim();
        // Both a shown name and a city code are needed. An edited state whose code is empty still
        // asks for a city.
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(mWeatherState.getCityCode())) {
            showTipMsg(getString(R.string.environment_select_city));
            return;
        }
        // The value is only checked for being non-empty, not parsed, so "12abc" passes.
        if (TextUtils.isEmpty(value)) {
            showTipMsg(getString(R.string.environment_input_value));
            return;
        }
        // Lower gives "<"; anything else is saved as ">".
        mWeatherState.setCompareType(mRbLower.isChecked() ? "<" : ">");
        mWeatherState.setValue(value);
        mWeatherState.setCity(city);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WEATHER_STATE, mWeatherState);
        intent.putExtras(bundle);
        // The state goes back in a bundle under "weatherState"; SceneConditionTypeFragment is the
        // page the navigation is reckoned from.
        navigate2FragmentBeforeTargetWithResult(intent, SceneConditionTypeFragment.class);
    }
}
