/*
 * Offers three kinds of trigger for a scene: another scene being enabled, another scene being
 * executed, and a device. The scene id comes from the arguments bundle built by newInstance and is
 * read in onCreate. initView fills the list with three items of condition type 4. A tap on an item
 * goes through onItemClick to action, which picks the list fragment for that item's content type
 * and opens it with showHideTarget.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionType;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.SceneConditionTypeNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneDeviceListFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SimpleSceneListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddSceneTriggerConfigFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Read from the arguments in onCreate, so the fragment has to be created through newInstance
     * for the bundle to exist.
     */
    private String mCurrentSceneId;

    private static final String SCENE_ID = "sceneId";

    public static AddSceneTriggerConfigFragment newInstance(String sceneId) {
        Bundle bundle = new Bundle();
        AddSceneTriggerConfigFragment fragment = new AddSceneTriggerConfigFragment();
        bundle.putString(SCENE_ID, sceneId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_scene_trigger_config;
    }

    /**
     * This screen needs no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCurrentSceneId = getArguments().getString(SCENE_ID);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        List<SceneConditionType> list = new ArrayList<>();
        // All three items use condition type 4, which onItemClick checks for. Content types 256,
        // 64 and 128 are the codes action switches on, and the order they are added sets the
        // display order, with the device item first.
        SceneConditionType sceneConditionType1 = new SceneConditionType.Builder(4)
                .setConditionContentType(256)
                .setHideIcon()
                .build();
        list.add(sceneConditionType1);

        SceneConditionType sceneConditionType2 = new SceneConditionType.Builder(4)
                .setConditionContentType(64)
                .setHideIcon()
                .build();
        list.add(sceneConditionType2);

        SceneConditionType sceneConditionType3 = new SceneConditionType.Builder(4)
                .setConditionContentType(128)
                .setHideIcon()
                .build();
        list.add(sceneConditionType3);

        SceneConditionTypeNewAdapter adapter = new SceneConditionTypeNewAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.toolbar_left_item})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_left_item) {
            finishFragment();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SceneConditionType item = (SceneConditionType) adapter.getItem(position);
        if (item != null) {
            // Items of any other condition type do nothing when tapped.
            if (item.getConditionType() == 4) {
                action(item.getConditionContentType());
            }
        }
    }

    /**
     * 场景使能、场景执行、设备
     */
    private void action(int conditionContentType) {
        BaseFragment targetFragment;
        int requestCode;
        // Any content type other than 64, 128 or 256 matches no case, so nothing opens.
        switch (conditionContentType) {
            case 64:
                targetFragment = SimpleSceneListFragment.newSceneEnableInstance(mCurrentSceneId);
                // Each branch passes its own request code (4097, 4099, 4096) to showHideTarget
                // along with the fragment it opens.
                requestCode = 4097;
                showHideTarget(targetFragment, requestCode);
                break;
            case 128:
                // The content type 128 is passed on unchanged, together with false.
                targetFragment = SimpleSceneListFragment.newSceneExecuteInstance(mCurrentSceneId, conditionContentType, false);
                requestCode = 4099;
                showHideTarget(targetFragment, requestCode);
                break;
            case 256:
                targetFragment = SceneDeviceListFragment.getInstance(0);
                requestCode = 4096;
                showHideTarget(targetFragment, requestCode);
                break;
        }
    }

    private void showHideTarget(BaseFragment targetFragment, int requestCode) {
        // Forwards this fragment's own target fragment instead of this fragment itself, together
        // with the request code.
        getActivityAsFragmentActivity().showHideWithTarget(targetFragment,
                getTargetFragment(), requestCode);
    }
}
