/*
 * Lets the user pick a city from an alphabetical index, a filtered search list, or the city found
 * from the device location. The choice is returned to the fragment that opened this one. The
 * presenter loads all cities and resolves coordinates to a city; showAllCities feeds one list to
 * both adapters, and showCurrentCity records the located city. Every way of choosing ends in
 * saveCurrentCity, which delivers the city through the target fragment's onActivityResult and pops
 * the back stack. The city list is held in a field, so a view rebuilt by the same fragment reuses
 * it.
 */
package cn.aldevia.mine.house.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.widgets.FlexibleDividerDecoration;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.mine.R;
import cn.aldevia.mine.house.contract.SelectCityContract;
import cn.aldevia.mine.house.model.City;
import cn.aldevia.mine.house.presenter.SelectCityPresenterImpl;
import cn.aldevia.tools.helper.location.LocationGeoCallback;
import cn.aldevia.tools.helper.location.LocationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class SelectCityFragment extends BaseFragment<SelectCityPresenterImpl> implements SelectCityContract.showCityListView {

    @BindView(R.id.et_search_city)
    EditText mEtSearchCity;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;
    @BindView(R.id.index_city)
    IndexableLayout mIndexCity;
    @BindView(R.id.tv_current_location)
    TextView mTvCurrentLocation;

    /**
     * The city that will be returned. Taps, search picks and the location lookup all set it, and
     * it is null after a failed location fix.
     */
    private City mCurrentCity;
    /**
     * Cached result of the city load; it stays null until the first load, which is how initView
     * decides whether to request it.
     */
    private List<City> mCityList;
    private CitySearchAdapter mSearchAdapter;
    private CityAdapter mCityAdapter;
    private LocationHelper.ILocationUtil mLocationCallback;

    public SelectCityFragment() {
    }

    public static SelectCityFragment newInstance() {
        SelectCityFragment fragment = new SelectCityFragment();
        Bundle args = new Bundle();
        // The bundle stays empty; no arguments are read back.
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Tints the search box's drawables with the app's primary color.
        StyleHelper.getInstance().setTextViewsDrawablesTintColor(StyleHelper.getInstance().getPrimaryColor(), mEtSearchCity);
        mIndexCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        mIndexCity.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_EDEDED)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        // Hides the divider for any row whose view type equals Integer.MAX_VALUE -
                        // 1. The type is looked up through the index layout's own RecyclerView
                        // adapter, so the position is in that adapter's order.
                        return Integer.MAX_VALUE - 1 == mIndexCity.getRecyclerView().getAdapter().getItemViewType(position);
                    }
                }).build());
        mCityAdapter = new CityAdapter(getActivity());
        mCityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<City>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, City entity) {
                // Index taps and search taps return the city at once, without the city-code check
                // that the location row applies.
                mCurrentCity = entity;
                saveCurrentCity();
            }
        });
        mIndexCity.setAdapter(mCityAdapter);
        mIndexCity.setOverlayStyle_Center();

        // 搜索适配器初始化数据
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSearchAdapter = new CitySearchAdapter(getActivity(), new ArrayList<>());
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so the position refers to the filtered
                // list shown at that moment.
                mCurrentCity = (City) adapter.getData().get(position);
                saveCurrentCity();
            }
        });
        mRvSearchResult.setAdapter(mSearchAdapter);
        mRvSearchResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_dddddd)
                .margin(DisplayUtils.dip2px(1)).build());


        // 如果已经获取到列表，则直接绑定数据
        if (mCityList == null) {
            // First view creation: the list is requested from the presenter, and showAllCities is
            // the view method that stores it.
            mPresenter.getAllCities();
        } else {
            // The fragment already holds a list, so its view is being rebuilt; the cached list is
            // rebound without a new request.
            showAllCities(mCityList);
        }
        // Location is requested on every initView, even when the city list is cached.
        getCurrentLocation();
    }

    private void getCurrentLocation() {
        // Asks for a single location fix; the callback's flag tells whether it succeeded.
        LocationHelper.getInstance().requestLocationGeoOnce(getActivity(), new LocationGeoCallback() {
            @Override
            public void onLocationCallback(boolean flag, double lat, double lng) {
                // A failed location gives zero coordinates, so it shows no city instead of
                // looking them up.
                if (flag) {
                    mPresenter.getCurrentCity(lat, lng);
                } else {
                    // showCurrentCity(null) also clears mCurrentCity and hides loading, so a
                    // relocate tap ends its loading state here too.
                    showCurrentCity(null);
                }
            }
        });
    }


    @Override
    protected SelectCityPresenterImpl createPresenter() {
        return new SelectCityPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_city;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.tv_relocation, R.id.tv_cancel, R.id.tv_current_location})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // Cancel first clears a non-empty search box; only with an empty box does it leave by
            // popping the back stack.
            if (mEtSearchCity.getText().length() > 0) {
                mEtSearchCity.setText("");
            } else {
                if (getActivity() != null) {
                    // getActivity() is checked first because it returns null once the fragment is
                    // detached.
                    getActivityAsFragmentActivity().popBackStack();
                }
            }
        } else if (id == R.id.tv_relocation) {
            // The loading state shown here is hidden in showCurrentCity, which the failed-fix
            // branch calls directly.
            showLoading();
            getCurrentLocation();
        } else if (id == R.id.tv_current_location) {
            // Refuses while no city is located or the located city has no code, so this row never
            // returns a city without a code; the tip asks the user to wait while data loads.
            if (mCurrentCity == null || TextUtils.isEmpty(mCurrentCity.getCityCode())) {
                showTipMsg("数据加载中，请稍候");
                return;
            }
            saveCurrentCity();
        }
    }

    @Override
    public void showCurrentCity(City city) {
        hideLoading();
        // Overwrites mCurrentCity even with null; null shows the placeholder text instead of a
        // city name.
        mCurrentCity = city;
        if (city != null){
            mTvCurrentLocation.setText(city.getCityName());
        }else {
            mTvCurrentLocation.setText("暂无城市");
        }
    }

    @Override
    public void showAllCities(List<City> cityList) {
        hideLoading();
        // Stores the list for reuse and gives the same list to the index and the search adapter,
        // so search starts from the full set.
        mCityList = cityList;
        mCityAdapter.setDatas(cityList);
        mSearchAdapter.setNewData(cityList);
    }

    @OnTextChanged(value = R.id.et_search_city, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchKeyChanged(Editable text) {
        // An empty query hides the results and resets them to the full cached list. Any other text
        // is lower-cased before filtering, so refreshSearchResult only ever receives lower-case
        // queries.
        if (TextUtils.isEmpty(text.toString())) {
            mRvSearchResult.setVisibility(View.GONE);
            mSearchAdapter.setNewData(mCityList);
        } else {
            mRvSearchResult.setVisibility(View.VISIBLE);
            mSearchAdapter.refreshSearchResult(text.toString().toLowerCase());
        }
    }

    private void saveCurrentCity() {
        Intent intent = new Intent();
        // The city goes in under the key CURRENT_CITY, which the receiver must read with the same
        // key.
        intent.putExtra("CURRENT_CITY", mCurrentCity);
        // Without a target fragment or a host activity, nothing is delivered and the screen stays
        // open.
        if (getTargetFragment() != null && getActivity() != null) {
            // onActivityResult is called directly on the target, so the result is handled before
            // the back stack is popped.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            getActivityAsFragmentActivity().popBackStack();
        }
    }
}
