/*
 * Weather-condition picker screen for scene editing. With no WeatherState argument it lists the
 * default WeatherIcon entries and, on a tap, opens MeteorologyFragment or an EnvironmentFragment
 * for the chosen kind, passing along this fragment's own target so the result goes back to whoever
 * opened the picker. With a WeatherState argument it skips the list and at once opens the matching
 * detail screen targeted at itself. That result then arrives in onActivityResult and is forwarded
 * to the registered OnWeatherStateSelectListener.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.WeatherNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.WeatherIcon;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class WeatherFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.weather_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.common_toolbar)
    CustomerToolBar mToolbar;
    /**
     * Bundle key shared by the arguments read in initView and the result Intent extra read in
     * onActivityResult.
     */
    public static final String WEATHER_STATE = "weatherState";
    private WeatherState mWeatherState;
    /**
     * Receives the state chosen in an edit-mode detail screen; if none is set, onActivityResult
     * drops the result.
     */
    private OnWeatherStateSelectListener onWeatherStateSelectListener;

    public static WeatherFragment newInstance() {
        WeatherFragment fragment = new WeatherFragment();
        // An empty Bundle rather than none, so initView finds arguments but a null state and shows
        // the list.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static WeatherFragment newInstance(WeatherState weatherState) {
        WeatherFragment fragment = new WeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WEATHER_STATE, weatherState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_weather;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null){
            mWeatherState = (WeatherState) getArguments().getSerializable(WEATHER_STATE);
        }

        // Edit mode never sets up the list, so a type outside the four cases opens nothing and
        // leaves the screen empty.
        if (mWeatherState != null){
            switch (mWeatherState.getType()){
                case PHENOMENON_CODE:
                    // Request code 0 with this fragment as target, so the meteorology result comes
                    // back here and not to the picker's own target.
                    getActivityAsFragmentActivity().showHideWithTarget(MeteorologyFragment.newInstance(mWeatherState), this, 0, false);
                    break;
                case PM25:
                    // Type codes 4, 5 and 6 are the same ones the list uses for icon types 1, 2
                    // and 3.
                    showHideWithTarget(4, mWeatherState);
                    break;
                case TEMP:
                    showHideWithTarget(5, mWeatherState);
                    break;
                case HUMIDITY:
                    showHideWithTarget(6, mWeatherState);
                    break;
            }
        }else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            WeatherNewAdapter adapter = new WeatherNewAdapter();
            adapter.setNewData(WeatherIcon.getDefaultWeatherIconList());
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
            adapter.setOnItemClickListener(this);
        }
    }


    @OnClick({R.id.toolbar_left_item})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_left_item){
            finishFragment();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Forwards any result to the listener whatever requestCode or resultCode is; a null Intent is
     * reported as a null selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (onWeatherStateSelectListener != null){
            if (data == null){
                onWeatherStateSelectListener.onWeatherStateSelect(null);
            }else {
                WeatherState selectWeatherState = (WeatherState)data.getSerializableExtra(WeatherFragment.WEATHER_STATE);
                onWeatherStateSelectListener.onWeatherStateSelect(selectWeatherState);
            }

        }
    }

    /**
     * List mode hands the picker's own target fragment and request code to the new screen (falling
     * back to this fragment), so the choice goes past this fragment to that target.
     */
    private void showHideWithTarget(int type) {
        getActivityAsFragmentActivity().showHideWithTarget(
                EnvironmentFragment.newInstance(type, null),
                getTargetFragment() != null ? getTargetFragment() : this,
                getTargetRequestCode());
    }

    /**
     * Edit mode makes this fragment the target and uses the type code as request code, so
     * onActivityResult receives the edited state.
     */
    private void showHideWithTarget(int type, WeatherState weatherState) {
        getActivityAsFragmentActivity().showHideWithTarget(
                EnvironmentFragment.newInstance(type, weatherState),
                this,
                type,
                false);
    }

    public interface OnWeatherStateSelectListener{
        void onWeatherStateSelect(WeatherState weatherState);
    }

    public void setOnWeatherStateSelectListener(OnWeatherStateSelectListener onWeatherStateSelectListener) {
        this.onWeatherStateSelectListener = onWeatherStateSelectListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WeatherIcon weatherIcon = (WeatherIcon) adapter.getItem(position);
        // Icon types 1 to 3 map to environment codes 4 to 6, type 4 opens the meteorology screen
        // with no preset, and any other type does nothing.
        switch (weatherIcon.type){
            case 1:
                showHideWithTarget(4);
                break;
            case 2:
                showHideWithTarget(5);
                break;
            case 3:
                showHideWithTarget(6);
                break;
            case 4:
                getActivityAsFragmentActivity().showHideWithTarget(
                        MeteorologyFragment.newInstance(null),
                        getTargetFragment() != null ? getTargetFragment() : this,
                        getTargetRequestCode());
                break;
        }
    }
}
