/*
 * Loads countries, provinces and cities from GeographiesHelper in a chain of asynchronous requests
 * and shows them in a three-column picker dialog, reporting the chosen location as codes plus a
 * slash-joined label. The constructor starts the chain: countries, then the provinces of the
 * preselected or first country, then the cities of the preselected or first province, and the
 * chain's end calls initCityDialog, which builds the picker once and afterwards only refreshes its
 * data. Entries not yet loaded hold placeholder lists, and scrolling the picker onto one starts
 * the next load. showDialog returns false until the picker exists.
 */
package cn.aldevia.smarthome_v2_android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.api.response.GeographiesResponse;
import cn.aldevia.smarthome_v2_android.entity.geography.City;
import cn.aldevia.smarthome_v2_android.entity.geography.Country;
import cn.aldevia.smarthome_v2_android.entity.geography.Province;
import cn.aldevia.smarthome_v2_android.entity.scene.AutoSceneCitySelect;
import cn.aldevia.smarthome_v2_android.helper.request.GeographiesHelper;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityDialogUtils {

    /**
     * Column data kept in step: mCountryList[i] owns mProvinceList[i], and mProvinceList[i][j]
     * owns mCityList[i][j].
     */
    private List<Country> mCountryList;
    private List<List<Province>> mProvinceList;
    private List<List<List<City>>> mCityList;
    private List<List<City>> mCities;
    private List<Province> mProvinces;
    private List<City> mCity;
    /**
     * Index and code of the selection in each column, ordered country, province, city; codes
     * choose the starting indices after each load, and indices restore the picker position.
     */
    private int[] mCurrentCityIndexArr;
    private String[] mCurrentCityCodeArr;

    private Context mContext;
    private OptionsPickerView mPvOptions;
    private onCitySelectListener onCitySelectListener;

    /**
     * Codes may be empty or match nothing; that column then keeps index 0. The picker is built
     * only after the requests succeed, and a failed request leaves it unbuilt.
     */
    public CityDialogUtils(Context context, String countryCode, String provinceCode, String cityCode) {
        mCountryList = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        mCityList = new ArrayList<>();
        mCurrentCityCodeArr = new String[]{"", "", ""};
        mCurrentCityIndexArr = new int[]{0, 0, 0};
        this.mContext = context;
        mCurrentCityCodeArr[0] = countryCode;
        mCurrentCityCodeArr[1] = provinceCode;
        mCurrentCityCodeArr[2] = cityCode;
        initDialogData();
    }

    private void initDialogData() {
        initCountriesData();
    }

    private void initCountriesData() {
        GeographiesHelper.getInstance().getCountryList(new OnResponseCallback<GeographiesResponse.CountryResponse>() {
            @Override
            public void onSuccess(GeographiesResponse.CountryResponse response) {
                // A null list ends the chain, so the picker is never built.
                if (response.getList() == null) {
                    return;
                }
                // Each country gets one-element placeholder province and city lists; these
                // unmodifiable singletons are only ever replaced whole, never written into.
                mProvinceList = new ArrayList<>();
                mCityList = new ArrayList<>();
                for (int i = 0; i < response.getList().size(); i++) {
                    Country country = response.getList().get(i);
                    mCountryList.add(country);
                    // If no code matches, the index keeps its previous value, which is 0 at first.
                    if (country.getCountryCode() != null && country.getCountryCode().equals(mCurrentCityCodeArr[0])) {
                        mCurrentCityIndexArr[0] = i;
                    }
                    mProvinceList.add(Collections.singletonList(new Province()));
                    List<List<City>> cities = Collections.singletonList(Collections.singletonList(new City()));
                    mCityList.add(cities);
                }
                // With no preselected code the first country's provinces load, otherwise the
                // matched country's; an empty country list builds an empty picker at once.
                if (response.getList().size() > 0) {
                    if (TextUtils.isEmpty(mCurrentCityCodeArr[0])) {
                        initProvincesData(0, response.getList().get(0).getCountryCode());
                    } else {
                        initProvincesData(mCurrentCityIndexArr[0], response.getList().get(mCurrentCityIndexArr[0]).getCountryCode());
                    }
                } else {
                    initCityDialog();
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    private void initProvincesData(final int position, final String countryCode) {
        GeographiesHelper.getInstance().getProvinceList(countryCode, new OnResponseCallback<GeographiesResponse.ProvinceResponse>() {
            @Override
            public void onSuccess(GeographiesResponse.ProvinceResponse response) {
                if (response.getList() == null) {
                    return;
                }
                // One empty city list per province; an empty list later marks that province as not
                // loaded in onOptionsSelectChanged.
                mCities = new ArrayList<>();
                mProvinces = new ArrayList<>();
                for (int i = 0; i < response.getList().size(); i++) {
                    Province province = response.getList().get(i);
                    mProvinces.add(province);
                    if (province.getProvinceCode() != null && province.getProvinceCode().equals(mCurrentCityCodeArr[1])) {
                        mCurrentCityIndexArr[1] = i;
                    }
                    mCities.add(new ArrayList<City>());
                }
                // A blank Province keeps the second column non-empty for a country with none; that
                // country's city list then stays the placeholder.
                if (mProvinces.size() == 0) {
                    mProvinces.add(new Province());
                }
                // position is the country's index, so only that country's entries are replaced.
                mProvinceList.set(position, mProvinces);
                // With no provinces there are no cities to fetch, so the picker is built or
                // refreshed straight away.
                if (response.getList().size() > 0) {
                    mCityList.set(position, mCities);
                    if (TextUtils.isEmpty(mCurrentCityCodeArr[1])) {
                        initCitiesData(position, 0, countryCode, response.getList().get(0).getProvinceCode());
                    } else {
                        initCitiesData(position, mCurrentCityIndexArr[1], countryCode, response.getList().get(mCurrentCityIndexArr[1]).getProvinceCode());
                    }

                } else {
                    initCityDialog();

                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    private void initCitiesData(final int countryPosition, final int provincePosition, final String countryCode, final String provinceCode) {
        GeographiesHelper.getInstance().getCityList(countryCode, provinceCode, new OnResponseCallback<GeographiesResponse.CityResponse>() {
            @Override
            public void onSuccess(GeographiesResponse.CityResponse response) {
                if (response.getList() == null) {
                    return;
                }
                mCity = new ArrayList<>();
                for (int i = 0; i < response.getList().size(); i++) {
                    City city = response.getList().get(i);
                    mCity.add(city);
                    if (city.getCityCode() != null && city.getCityCode().equals(mCurrentCityCodeArr[2])) {
                        mCurrentCityIndexArr[2] = i;
                    }
                }
                // A blank City keeps the third column non-empty when a province has no cities.
                if (mCity.size() == 0) {
                    mCity.add(new City());
                }
                // The country's city lists were put into mCityList when its provinces loaded.
                mCityList.get(countryPosition).set(provincePosition, mCity);
                // Builds the picker the first time; later loads only refresh it.
                initCityDialog();
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    private void initCityDialog() {
        // Built once; every later call takes the else branch below.
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // For indices (1, 2, 0) the label becomes country, province and city names
                    // joined by "/", with their codes; a province with an empty name ends the
                    // label after the country and leaves province and city codes null.
                    StringBuilder builder = new StringBuilder();
                    String countryCode = null;
                    String provinceCode = null;
                    String cityCode = null;
                    if (mCountryList.size() > options1) {
                        Country country = mCountryList.get(options1);
                        countryCode = country.getCountryCode();
                        builder.append(country.getCountryName());
                        Province province = mProvinceList.get(options1).get(options2);
                        if (mProvinceList.get(options1).size() > options2 && !TextUtils.isEmpty(province.getProvinceName())) {
                            provinceCode = province.getProvinceCode();
                            builder.append("/");
                            builder.append(province.getProvinceName());
                            // The city is fetched only after its size check.
                            if (mCityList.get(options1).get(options2).size() > options3
                                    && !TextUtils.isEmpty(mCityList.get(options1).get(options2).get(options3).getCityName())) {
                                City city = mCityList.get(options1).get(options2).get(options3);
                                cityCode = city.getCityCode();
                                builder.append("/");
                                builder.append(city.getCityName());
                            }
                        }
                    }
                    // With no listener set, the selection is dropped.
                    if (onCitySelectListener != null) {
                        AutoSceneCitySelect citySelect = new AutoSceneCitySelect(countryCode, provinceCode, cityCode, builder.toString());
                        onCitySelectListener.onCitySelect(citySelect);
                    }
                }
            })

                    .setTitleText("")
                    .setSubCalSize(18)
                    .setTitleSize(20)
                    .setSubmitColor(mContext.getResources().getColor(R.color.color_222222))
                    .setCancelColor(mContext.getResources().getColor(R.color.color_222222))
                    .setTitleBgColor(0xFFFFFFFF)
                    .setContentTextSize(18)
                    .isRestoreItem(true)
                    .isDialog(true)
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            // Position is recorded first, because the loads started below restore
                            // the picker from mCurrentCityIndexArr.
                            setCurrentCity(options1, options2, options3);
                            // A single province without a code is the placeholder from the country
                            // load, so this country's provinces are fetched now.
                            if (mProvinceList.get(options1).size() == 1
                                    && TextUtils.isEmpty(mProvinceList.get(options1).get(0).getProvinceCode())) {
                                mProvinces = mProvinceList.get(options1);
                                initProvincesData(options1, mCountryList.get(options1).getCountryCode());
                            } else if (mCityList.get(options1).get(options2).size() == 0) {
                                mCities = mCityList.get(options1);
                                initCitiesData(options1, options2, mCountryList.get(options1).getCountryCode(),
                                        mProvinceList.get(options1).get(options2).getProvinceCode());
                            }
                        }
                    }).build();
            // The second and third lists are indexed by the selected country and then province.
            mPvOptions.setPicker(mCountryList, mProvinceList, mCityList);
            // Restores the position chosen by the code matching or by the user's last scroll.
            mPvOptions.setSelectOptions(mCurrentCityIndexArr[0], mCurrentCityIndexArr[1], mCurrentCityIndexArr[2]);
            // Reports the current wheel position through the select listener, if one is set by
            // then, so the caller gets the preselected location.
            mPvOptions.returnData();
            // When the dialog has no window the styling is skipped but the picker still works.
            if (mPvOptions.getDialog().getWindow() != null) {
                Window window = mPvOptions.getDialog().getWindow();
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Stretches the picker container to full width at the bottom of the window.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                mPvOptions.getDialogContainerLayout().setLayoutParams(params);
            }
        } else {
            // Later loads reuse the built picker, passing it the updated lists and the remembered
            // position.
            mPvOptions.setPicker(mCountryList, mProvinceList, mCityList);
            mPvOptions.setSelectOptions(mCurrentCityIndexArr[0], mCurrentCityIndexArr[1], mCurrentCityIndexArr[2]);

        }
    }

    /**
     * False until the first load chain finishes; after a failed request or a null list it stays
     * false.
     */
    public boolean showDialog() {
        if (mPvOptions != null) {
            mPvOptions.getDialog().show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Codes are reset to "" and refilled only where the index lies inside its list; for example, a
     * city index past the end leaves the city code "".
     */
    private void setCurrentCity(int countryIndex, int provinceIndex, int cityIndex) {
        mCurrentCityIndexArr = new int[]{countryIndex, provinceIndex, cityIndex};
        mCurrentCityCodeArr = new String[]{"", "", ""};
        mCurrentCityCodeArr[0] = mCountryList.get(countryIndex).getCountryCode();
        if (mProvinceList.get(countryIndex).size() > provinceIndex) {
            mCurrentCityCodeArr[1] = mProvinceList.get(countryIndex).get(provinceIndex).getProvinceCode();
            if (mCityList.get(countryIndex).get(provinceIndex).size() > cityIndex) {
                mCurrentCityCodeArr[2] = mCityList.get(countryIndex).get(provinceIndex).get(cityIndex).getCityCode();
            }
        }
    }

    /**
     * Read only when a selection is confirmed, so it may be set after construction.
     */
    public void setOnCitySelectListener(onCitySelectListener onCitySelectListener) {
        this.onCitySelectListener = onCitySelectListener;
    }

    public interface onCitySelectListener {
        void onCitySelect(AutoSceneCitySelect select);
    }

}
