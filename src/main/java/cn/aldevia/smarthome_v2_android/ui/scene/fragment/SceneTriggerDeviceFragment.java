/*
 * Shows trigger-device conditions in a list with dividers between rows. initView reads the
 * deviceType argument and attaches a SceneTriggerDeviceNewAdapter backed by a list that starts
 * empty. The fragment registers itself as the adapter's item click listener. The left toolbar item
 * finishes the fragment and the right one calls the adapter's getCheckIndex.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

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
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionAction;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneTriggerDeviceNewAdapter;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SceneTriggerDeviceFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Argument key written by newInstance and read back in initView.
     */
    private static final String DEVICE_TYPE = "deviceType";
    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Copied from the deviceType argument in initView.
     */
    private String mDeviceType;
    /**
     * Created empty in initView and handed to the adapter through setNewData.
     */
    private List<SceneConditionAction> mTriggerDeviceList;
    private SceneTriggerDeviceNewAdapter mTriggerDeviceAdapter;

    public static SceneTriggerDeviceFragment newInstance(String deviceType) {
        SceneTriggerDeviceFragment fragment = new SceneTriggerDeviceFragment();
        Bundle args = new Bundle();
        args.putString(DEVICE_TYPE, deviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scene_trigger_device;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Without arguments, the list, adapter, decoration and click listener are never set up, so
        // mTriggerDeviceAdapter stays null.
        if (getArguments() == null){
            return;
        }
        mDeviceType = getArguments().getString(DEVICE_TYPE);
        mTriggerDeviceList = new ArrayList<>();

        // A vertical linear layout, built with the activity context, as is the divider decoration
        // below.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTriggerDeviceAdapter = new SceneTriggerDeviceNewAdapter();
        mTriggerDeviceAdapter.setNewData(mTriggerDeviceList);
        mRecyclerView.setAdapter(mTriggerDeviceAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity());
        mRecyclerView.addItemDecoration(decoration);
        mTriggerDeviceAdapter.setOnItemClickListener(this);

        // Refreshes the adapter after setup so it draws from the list it was just given.
        mTriggerDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_left_item, R.id.toolbar_right_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.toolbar_right_item:
                mTriggerDeviceAdapter.getCheckIndex();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
