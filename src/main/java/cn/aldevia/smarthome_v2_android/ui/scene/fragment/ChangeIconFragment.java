/*
 * Shows a four-column grid of scene icons with one of them preselected, and sends the user's
 * choice back to the fragment that opened it. getInstance stores the current icon id in the
 * arguments, initView hands it to the adapter along with the icon list, and the confirm button
 * reports the adapter's checked position to the target fragment through onActivityResult before
 * closing.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.ManualSceneIconHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.adapter.ChangeIconNewAdapter;

public class ChangeIconFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "ChangeIconFragment";
    /**
     * The same key is used for the incoming argument, which is the selected icon id, and for the
     * result extra, which is the checked position.
     */
    public static final String ICON_PICK = "icon_pick";

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ChangeIconNewAdapter mIconAdapter;

    /**
     * Call this instead of the constructor so that initView finds the ICON_PICK argument.
     * getArguments would be null otherwise.
     */
    public static ChangeIconFragment getInstance(int deviceIcon) {
        Bundle bundle = new Bundle();
        bundle.putInt(ICON_PICK, deviceIcon);
        ChangeIconFragment changeIconFragment = new ChangeIconFragment();
        changeIconFragment.setArguments(bundle);
        return changeIconFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_icon;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The fragment handles both toolbar items itself through onClick.
        mToolBar.setOnLeftItemClick(this);
        mToolBar.setOnRightItemClick(this);
        mToolBar.setCenterText(R.string.pick_icon);
        //显示已选择的id对应的图标
        int selectedId = getArguments().getInt(ICON_PICK);
        //选取的图标
        mIconAdapter = new ChangeIconNewAdapter(selectedId);
        //图标种类设置
        mIconAdapter.setNewData(ManualSceneIconHelper.getInstance().getSceneIcons());
        //布局管理器
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        //设置布局样式
        mRecyclerView.setLayoutManager(layoutManager);
        //设置适配器
        mRecyclerView.setAdapter(mIconAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The left item closes without reporting anything. The right item confirms the choice.
        int id = v.getId();
        if (id == R.id.toolbar_left_item) {
            finishFragment();
        } else if (id == R.id.toolbar_right_item) {
            // With no target fragment, confirming does nothing and the screen stays open.
            if (getTargetFragment() == null) {
                return;
            }
            Intent data = new Intent();
            // The result is the adapter's checked position, whereas the value read in initView is
            // given to the adapter as the selected id.
            data.putExtra(ICON_PICK, mIconAdapter.getCheckedItemPosition());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
            // Closes only after the target has received the result.
            finishFragment();
        }
    }

}
