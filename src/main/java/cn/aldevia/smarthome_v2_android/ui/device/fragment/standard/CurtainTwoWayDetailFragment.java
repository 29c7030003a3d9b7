/*
 * Shows and controls a two-way curtain device whose two paths are keyed "OuterCurtain" and
 * "InnerCurtain" and labelled "A路" and "B路" unless renamed. Tapping a path label records its type
 * in mControlType and opens a bottom sheet of control items from the presenter. Choosing an item
 * sends both path operations, with only the chosen path changed, and starts a scale animation on
 * the two curtain images. Path names come from the rename cache; DevicePresenter fetches them when
 * the cache is empty and saves edits from a reused input dialog, and each result refreshes the
 * labels. init must run first, since it creates mCurtain, the sheet and the adapter that the click
 * handlers use.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ControlItemAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.model.CurtainTwoWay;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.CurtainTwoWayDetailPresenter;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 双路窗帘
 */
@Deprecated
public class CurtainTwoWayDetailFragment extends
        BaseDefaultNativeDetailFragment<CurtainTwoWayDetailPresenter> implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_curtain_left)
    ImageView mIvCurtainLeft;
    @BindView(R.id.iv_curtain_right)
    ImageView mIvCurtainRight;
    @BindView(R.id.tv_curtain_state)
    TextView mTvCurtainState;
    @BindView(R.id.tv_first_way)
    TextView mTvFirstWay;
    @BindView(R.id.tv_second_way)
    TextView mTvSecondWay;

    /**
     * Not bound by annotation: these belong to the bottom sheet layout inflated in
     * initControlPanel, so they stay null until init has run.
     */
    TextView mTvControl;
    RecyclerView mRvControl;

    private CurtainTwoWay mCurtain;
    private ControlItemAdapter mAdapter;
    private BottomSheetDialog mControlPanel;
    /**
     * Holds "OuterCurtainOperation" or "InnerCurtainOperation" and is set each time the sheet
     * opens; every check compares against the outer string, so null or any other value is treated
     * as the inner path.
     */
    private String mControlType;//控制类型

    /**
     * Refreshed in widgetChangeObserver and only used there to derive the power switch state.
     */
    private boolean isOuterOn;//外路状态
    private boolean isInnerOn;//内路状态

    private CocoaDialog mSetRemarkDialog;// 设置备注
    private DevicePresenter devicePresenter;
    /**
     * Captured from the dialog's init callback at build time; showModifyNameDialog writes into it
     * right after building, so it depends on that callback having supplied it.
     */
    private EditText etRename = null;
    private EditWayNameListener editWayNameListener;

    @Override
    protected int getMainControlLayoutId() {
        return R.layout.layout_curtain;
    }

    @Override
    protected int getBottomControlLayoutId() {
        return R.layout.layout_curtain_two_way_bottom;
    }

    @Override
    public CurtainTwoWayDetailPresenter getPresenter() {
        return new CurtainTwoWayDetailPresenter(this);
    }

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
        mCurtain = new CurtainTwoWay(getDevice());
        initControlPanel();

        devicePresenter = new DevicePresenter(new CurtainTowWayViewImpl());

        //如果缓存中没有更名信息, 从服务器更新
        if (DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(getDeviceId()) == null) {
            // The map is keyed by device id with the product id as value; the reply lands in
            // getDevicePropertyRenameResult, which refreshes the labels on success.
            HashMap<String, String> properties = new HashMap<String, String>();
            properties.put(mCurtain.getDeviceId(),mCurtain.getSHBaseDevice().getProductId());
            devicePresenter.getDevicePropertyRename(properties, true);
        } else {
            //从缓存中更新按键名称
            updateButtonNames();
        }
    }


    @Override
    protected void deviceStatusObserver(XGDeviceProperty deviceProperty) {
        // Parses each reported property into the per-path state of mCurtain, which
        // widgetChangeObserver later reads.
        mCurtain.initPropertyState( mCurtain.getSHBaseDevice().getProductId(),deviceProperty);
    }

    @Override
    protected void widgetChangeObserver() {
        isOuterOn = mCurtain.isOuterOn();
        isInnerOn = mCurtain.isInnerOn();

        // The power switch shows on if either path is on, e.g. outer on and inner off gives on.
        boolean isPowerOn = isOuterOn || isInnerOn;
        setPowerSwitchButtonState(isPowerOn);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ControlItem item = mAdapter.getItem(position);
        if (item == null) {
            return;
        }

        // Both operations start from their current values so the untouched path is resent
        // unchanged. Example: the sheet was opened for the second way and the item's enum is 1, so
        // innerOperation becomes 1, outer keeps its value and operationName is
        // "InnerCurtainOperation".
        int outerOperation = mCurtain.getOuterOperation();
        int innerOperation = mCurtain.getInnerOperation();

        String operationName = "OuterCurtainOperation";
        if (TextUtils.equals(mControlType, "OuterCurtainOperation")) {
            outerOperation = item.getEnumValue();
        } else {
            innerOperation = item.getEnumValue();
            operationName = "InnerCurtainOperation";
        }

        // Both setters and the property read happen inside the transaction, and the list is built
        // for the single operationName before it closes.
        mCurtain.beginTransaction();
        mCurtain.setOuterOperation(outerOperation);
        mCurtain.setInnerOperation(innerOperation);
        List<XGDeviceProperty> properties = mCurtain.getUpdateDeviceProperties(operationName);
        mCurtain.endTransaction();

        getPresenter().controlDevice(mCurtain.getDeviceId(),properties);

        //根据选择的操作启动窗帘动画
        int value = item.getEnumValue();
        // Per the inline comments 0 closes, 1 opens and 2 stops; any other value leaves the state
        // text and the animation as they were.
        switch (value) {
            case 0://关闭
                mTvCurtainState.setText(R.string.device_closing);
                startCloseCurtainAnimation();
                break;
            case 1://打开
                mTvCurtainState.setText(R.string.device_opening);
                startOpenCurtainAnimation();
                break;
            case 2://停止
                mTvCurtainState.setText("");
                stopCurtainAnimation();
                break;
        }
    }

    @OnClick({R.id.tv_edit_way_name, R.id.tv_first_way, R.id.tv_second_way})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_way_name:
                if (getActivity() != null) {
                    // Renaming opens a separate fragment for this device id, and only while the
                    // fragment is attached to an activity.
                    getActivityAsFragmentActivity().showHideWithTarget(EditWayNameFragment.newInstance(mCurtain.getDeviceId()),this, 4097);
                }
                break;
            case R.id.tv_first_way:
                // Each way button sets a three-column grid, copies its icon and current label into
                // the sheet title, then opens the sheet for its operation type.
                mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
                Drawable icon = getResources().getDrawable(R.drawable.icon_a_n);
                Drawable arrow = getResources().getDrawable(R.drawable.icon_right_small_n);
                mTvControl.setCompoundDrawablesWithIntrinsicBounds(icon, null, arrow, null);
                mTvControl.setText(mTvFirstWay.getText().toString());
                showBottomControlWithType("OuterCurtainOperation");
                break;
            case R.id.tv_second_way:
                mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
                Drawable icon2 = getResources().getDrawable(R.drawable.icon_b_n);
                Drawable arrow2 = getResources().getDrawable(R.drawable.icon_right_small_n);
                mTvControl.setCompoundDrawablesWithIntrinsicBounds(icon2, null, arrow2, null);
                mTvControl.setText(mTvSecondWay.getText().toString());
                showBottomControlWithType("InnerCurtainOperation");
                break;
            default:
                break;
        }
    }


    /**
     * 初始化底部Panel
     */
    private void initControlPanel() {
        // Inflated without a parent because it becomes the content of the BottomSheetDialog
        // created below.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_device_air_condition_control_panel, null);
        mTvControl = (TextView) v.findViewById(R.id.tv_control);
        mRvControl = (RecyclerView) v.findViewById(R.id.rv_control);
        View ivClose = v.findViewById(R.id.iv_close);

        mTvControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet title renames the path currently shown; its property key is the
                // operation type without the "Operation" suffix.
                if (TextUtils.equals(mControlType, "OuterCurtainOperation")) {
                    showModifyNameDialog("OuterCurtain");
                } else {
                    showModifyNameDialog("InnerCurtain");
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlPanel != null && mControlPanel.isShowing()) {
                    mControlPanel.dismiss();
                }
            }
        });

        mControlPanel = new BottomSheetDialog(getActivity());
        mControlPanel.setCancelable(true);
        mControlPanel.setContentView(v);
        // Clears the dialog window background so only the inflated layout's own background shows.
        mControlPanel.getWindow().setBackgroundDrawable(null);

        mAdapter = new ControlItemAdapter(new ArrayList<ControlItem>());
        mRvControl.setAdapter(mAdapter);

        // Item taps in the sheet go to this fragment's onItemClick.
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * 按照类型显示底部 Panel
     *
     * @param type 控制类型, 参考{@link CurtainTwoWay}
     */
    private void showBottomControlWithType(String type) {
        mControlType = type;
        // Items are fetched for the given type and product id on every open and replace the
        // previous list.
        List<ControlItem> items = getPresenter().getControlItem(type, getDevice().getProductId());
        mAdapter.replaceData(items);
        mControlPanel.show();
    }

    /**
     * 显示修改路名称的对话框
     *
     * @param propertyKey 要修改名称的属性
     */
    private void showModifyNameDialog(final String propertyKey) {
        // The dialog and its listener are built once and reused; each call only changes the
        // prefilled text and the property key being edited.
        if (mSetRemarkDialog == null) {
            editWayNameListener = new EditWayNameListener();
            mSetRemarkDialog = DialogUtil.defaultInputDialogBuilder()
                    .title(R.string.add_name)
                    .inputHint(R.string.input_switch_name)
                    .rightClickListener(editWayNameListener)
                    .initViewListener(new DialogUtil.InputDialogBuilder.OnInitViewListener() {
                        @Override
                        public void onInitCustomView(View customView, EditText etInput) {
                            etRename = etInput;
                        }
                    })
                    .build(requireContext());

        }

        // Prefills the field with the cached name for this key; with no cached entry the field is
        // set to null, which a TextView shows as empty.
        String[] properties = DeviceUtil.getDevicePropertiesRename(DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(mCurtain.getDeviceId()), propertyKey);
        etRename.setText(properties == null ? null : properties[0]);

        editWayNameListener.setEditProperty(propertyKey);

        mSetRemarkDialog.show();
    }

    /**
     * 尝试从缓存中更新按键名称
     */
    private void updateButtonNames() {
        // Both names are looked up in one call, with index 0 for the outer path and index 1 for
        // the inner. Example: if only the outer path is renamed "客厅", the result after the checks
        // below is {"客厅", "B路"}.
        String[] properties = DeviceUtil.getDevicePropertiesRename(DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(getDeviceId()), "OuterCurtain", "InnerCurtain");
        //如果缓存中没有属性更名
        if (properties == null) {
            properties = new String[]{"A路", "B路"};
        } else {
            if (TextUtils.isEmpty(properties[0])) {
                properties[0] = "A路";
            }

            if (TextUtils.isEmpty(properties[1])) {
                properties[1] = "B路";
            }
        }

        mTvFirstWay.setText(properties[0]);
        mTvSecondWay.setText(properties[1]);

        // Guards against a call made before the sheet views exist.
        if (mTvControl == null) {
            return;
        }

        // The sheet title follows the path last opened; before any path is opened, mControlType is
        // null and the title gets the second name.
        if (TextUtils.equals(mControlType, "OuterCurtainOperation")) {
            mTvControl.setText(properties[0]);
        } else {
            mTvControl.setText(properties[1]);
        }
    }

    /**
     * Receives DevicePresenter callbacks. A rename save refreshes the labels whether or not it
     * succeeds, while a rename fetch refreshes them only on success.
     */
    private class CurtainTowWayViewImpl extends DeviceContract.ViewImpl {

        public CurtainTowWayViewImpl() {
            super(CurtainTwoWayDetailFragment.this);
        }

        @Override
        public void setDevicePropertyRenameResult(Result<HashMap<String,String>> result) {
            if (result.isSuccess()) {
                showTipMsg("设置名称成功");
            } else {
                showTipMsg(result.msg);
            }

            updateButtonNames();
        }

        @Override
        public void getDevicePropertyRenameResult(Result<Boolean> result) {
            if (result.isSuccess()) {
                updateButtonNames();
            } else {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void onFailed(int code, String message) {
            showTipMsg(message);
        }
    }

    /**
     * Empty or whitespace-only input shows a hint and leaves the dialog open. Otherwise the dialog
     * closes and {editProperty: trimmed name} is sent for this device.
     */
    private class EditWayNameListener implements DialogUtil.InputDialogBuilder.InputClickListener {
        String editProperty;

        public void setEditProperty(String editProperty) {
            this.editProperty = editProperty;
        }

        @Override
        public void onClick(CocoaDialog dialog, EditText etInput) {
            String inputName = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(inputName)) {
                showTipMsg(R.string.input_switch_name);
                return;
            }

            dialog.dismiss();

            HashMap<String, String> properties = new HashMap<String, String>();
            properties.put(editProperty, inputName);
            devicePresenter.setDevicePropertyRename( mCurtain.getSHBaseDevice().getProductId(), mCurtain.getDeviceId(), properties, true);

        }
    }

    //启动窗帘打开动画
    private void startOpenCurtainAnimation() {
        // Horizontal scale goes from 1 to 0.5 with height unchanged. The left image pivots on its
        // own left edge (x 0) and the right image on its right edge (x 1), so both shrink toward
        // the sides as if opening.
        ScaleAnimation leftAniamtion = new ScaleAnimation(
                1f, 0.5f, 1, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
        initAnimation(leftAniamtion);

        ScaleAnimation rightAnimation = new ScaleAnimation(1f, 0.5f, 1, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        initAnimation(rightAnimation);
        mIvCurtainLeft.startAnimation(leftAniamtion);
        mIvCurtainRight.startAnimation(rightAnimation);
    }

    //启动窗帘关闭动画
    private void startCloseCurtainAnimation() {
        // The reverse of the opening animation: horizontal scale grows from 0.5 back to 1 about
        // the same outer-edge pivots.
        ScaleAnimation leftAniamtion = new ScaleAnimation(
                0.5f, 1f, 1, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
        initAnimation(leftAniamtion);

        ScaleAnimation rightAnimation = new ScaleAnimation(0.5f, 1f, 1, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
        initAnimation(rightAnimation);
        mIvCurtainLeft.startAnimation(leftAniamtion);
        mIvCurtainRight.startAnimation(rightAnimation);
    }

    //停止窗帘动画
    private void stopCurtainAnimation() {
        // Ends the repeating animations started by the open or close methods.
        mIvCurtainLeft.clearAnimation();
        mIvCurtainRight.clearAnimation();
    }

    private void initAnimation(Animation animation) {
        // Each cycle lasts 3000 ms, restarts from the beginning, decelerates, and repeats until it
        // is cleared or a new animation is started on the same view.
        int duration = 3000;
        animation.setDuration(duration);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new DecelerateInterpolator());
    }
}
