/*
 * Drives the detail screen of a two-channel curtain device, where each channel is addressed by the
 * property code OuterCurtainOperation or InnerCurtainOperation. A CurtainTwoWay model built in
 * init takes property pushes in deviceStatusObserver and is read back in widgetChangeObserver to
 * set the power switch and the curtain animation. Tapping a channel label stores the active
 * channel in mControlType and opens a bottom-sheet panel. Clicking one of the panel's grid items
 * writes the new operation into the model and sends the changed properties through the presenter.
 * A RenamePropertiesHelper lets channel labels be renamed and pushes the names back to the labels
 * and the panel title.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ControlItemAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.device.model.CurtainTwoWay;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.CurtainTwoWayDetailPresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CurtainTwoWayNewDetailFragment extends BaseDefaultNativeDetailFragment<CurtainTwoWayDetailPresenter> implements BaseQuickAdapter.OnItemClickListener {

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
     * 名称修改对象
     */
    private RenamePropertiesHelper renameHelper;

    /**
     * Device model shared by every handler; it is created in init, so it is null before that.
     */
    private CurtainTwoWay mCurtain;
    private ControlItemAdapter mAdapter;
    /**
     * Scale animations are built lazily on first use and then reused; the start methods compare
     * the running animation against these instances so they do not restart one already playing.
     */
    private ScaleAnimation openLeftAnimator;
    private ScaleAnimation closeLeftAnimator;
    private ScaleAnimation openRightAnimator;
    private ScaleAnimation closeRightAnimator;

    /**
     * Per-channel power states, refreshed on each widget update; the power switch counts as on
     * when either one is on.
     */
    private boolean isOuterOn;
    private boolean isInnerOn;

    /**
     * Channel shown in the control panel: OuterCurtainOperation, InnerCurtainOperation, or null
     * before any channel label is tapped. Item clicks and renaming branch on it and treat anything
     * but the outer code as the inner channel.
     */
    private String mControlType;
    TextView mTvControl;
    RecyclerView mRvControl;
    private BottomSheetDialog mControlPanel;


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
        // initControlPanel runs before the rename helper is created, so mTvControl is already set
        // when the helper's listener enables or disables it; onEditActionEnable uses it without a
        // null check.
        mCurtain = new CurtainTwoWay(getDevice());
        initControlPanel();
        // Only the two channel codes are passed, so renaming covers exactly these two properties.
        renameHelper = new RenamePropertiesHelper(getView(), mCurtain.getDeviceId(),
                mCurtain.getSHBaseDevice().getProductId(), new RenamePropertiesListener(),
                new String[]{"OuterCurtainOperation", "InnerCurtainOperation"});
    }

    @Override
    protected void deviceStatusObserver(XGDeviceProperty xgDeviceProperty) {
        mCurtain.initPropertyState(mCurtain.getSHBaseDevice().getProductId(), xgDeviceProperty);
    }

    @Override
    protected void widgetChangeObserver() {
        isOuterOn = mCurtain.isOuterOn();
        isInnerOn = mCurtain.isInnerOn();
        // For example, outer on and inner off still shows the switch as on.
        setPowerSwitchButtonState(isOuterOn || isInnerOn);

        // The animation follows only the channel currently selected in the panel; with no channel
        // selected yet, the curtains are kept still.
        if (TextUtils.equals(mControlType, "OuterCurtainOperation")) {
            updateAnimAndStatus(mCurtain.getOuterOperation());
        } else if (TextUtils.equals(mControlType, "InnerCurtainOperation")) {
            updateAnimAndStatus(mCurtain.getInnerOperation());
        } else {
            stopCurtainAnimation();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ControlItem item = mAdapter.getItem(position);
        // A null item sends nothing and leaves the UI as it is.
        if (item == null) return;
        // Both values start from the model, so the untouched channel is written back unchanged and
        // only the active channel takes the item's enum value. When mControlType is null, the
        // inner channel is the one changed.
        int outer = mCurtain.getOuterOperation();
        int inner = mCurtain.getInnerOperation();
        String code;
        if (TextUtils.equals(mControlType, "OuterCurtainOperation")) {
            code = "OuterCurtainOperation";
            outer = item.getEnumValue();
        } else {
            code = "InnerCurtainOperation";
            inner = item.getEnumValue();
        }
        // The setters run inside a begin/end transaction pair, and the changed properties for the
        // active code are collected before endTransaction closes it.
        mCurtain.beginTransaction();
        mCurtain.setOuterOperation(outer);
        mCurtain.setInnerOperation(inner);
        List<XGDeviceProperty> updateDeviceProperties = mCurtain.getUpdateDeviceProperties(code);
        mCurtain.endTransaction();
        // The label and animation below follow the tapped value right away instead of waiting for
        // a device report. Values other than 0, 1 or 2 leave them unchanged.
        getPresenter().controlDevice(mCurtain.getDeviceId(), updateDeviceProperties);

        // 0: closing, 1: opening, 2: stopped
        switch (item.getEnumValue()) {
            case 1:
                mTvCurtainState.setText(R.string.device_opening);
                startOpenCurtainAnimation();
                break;
            case 0:
                mTvCurtainState.setText(R.string.device_closing);
                startCloseCurtainAnimation();
                break;
            case 2:
                mTvCurtainState.setText("");
                stopCurtainAnimation();
        }
    }

    /**
     * Maps an operation value to the label and animation using the same codes as onItemClick: 1 is
     * opening, 0 is closing, and 2 is stopped with an empty label. Any other value changes
     * nothing.
     */
    private void updateAnimAndStatus(int operation) {
        switch (operation) {
            case 1:
                mTvCurtainState.setText(R.string.device_opening);
                startOpenCurtainAnimation();
                break;
            case 0:
                mTvCurtainState.setText(R.string.device_closing);
                startCloseCurtainAnimation();
                break;
            case 2:
                mTvCurtainState.setText("");
                stopCurtainAnimation();
        }
    }

    @OnClick({R.id.tv_edit_way_name, R.id.tv_first_way, R.id.tv_second_way})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Opens the channel-rename screen only while the fragment is attached to an activity.
            case R.id.tv_edit_way_name:
                if (getActivity() != null) {
                    getActivityAsFragmentActivity().showHideWithTarget(EditWayNameFragment.newInstance(mCurtain.getDeviceId()), this, 4097);
                }
                break;
            case R.id.tv_first_way:
                // Shows the outer channel's current motion before the panel opens, then lays the
                // items out in a three-column grid.
                updateAnimAndStatus(mCurtain.getOuterOperation());
                mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
                Drawable drawableA = getResources().getDrawable(R.drawable.icon_a_n);
                Drawable n = getResources().getDrawable(R.drawable.icon_right_small_n);
                // The right arrow is shown only while the title is enabled, which the rename
                // helper controls through onEditActionEnable.
                if (!mTvControl.isEnabled()) {
                    n = null;
                }
                mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableA, null, n, null);
                mTvControl.setText(mTvFirstWay.getText().toString());
                // Setting the type here also reloads the panel items for the outer channel.
                showBottomControlWithType("OuterCurtainOperation");
                break;
            case R.id.tv_second_way:
                // Same steps as the first channel, with the B icon, the second label and the inner
                // code.
                updateAnimAndStatus(mCurtain.getInnerOperation());
                mRvControl.setLayoutManager(new GridLayoutManager(getContext(), 3));
                Drawable drawableB = getResources().getDrawable(R.drawable.icon_b_n);
                Drawable n1 = getResources().getDrawable(R.drawable.icon_right_small_n);
                if (!mTvControl.isEnabled()) {
                    n1 = null;
                }
                mTvControl.setCompoundDrawablesWithIntrinsicBounds(drawableB, null, n1, null);
                mTvControl.setText(mTvSecondWay.getText().toString());
                showBottomControlWithType("InnerCurtainOperation");
                break;
        }
    }

    private class RenamePropertiesListener implements RenamePropertiesHelper.RenamePropertiesListener {

        @Override
        public void onEditActionEnable(boolean enable) {
            mTvControl.setEnabled(enable);
        }

        @Override
        public void onUpdatePropertiesNames(Map<String, String> propertiesNames) {
            // A missing or empty name falls back to a fixed default label for that channel.
            String nameOuter = propertiesNames.get("OuterCurtainOperation");
            String nameInner = propertiesNames.get("InnerCurtainOperation");
            if (TextUtils.isEmpty(nameOuter)) {
                nameOuter = "A\u8def";
            }
            if (TextUtils.isEmpty(nameInner)) {
                nameInner = "B\u8def";
            }
            mTvFirstWay.setText(nameOuter);
            mTvSecondWay.setText(nameInner);
            // Guards only the panel title; the channel labels above are updated either way.
            if (mTvControl == null) return;
            // The title follows the channel open in the panel and falls back to the inner name
            // when none is selected.
            if (TextUtils.equals(mControlType, "OuterCurtainOperation")) {
                mTvControl.setText(nameOuter);
            } else {
                mTvControl.setText(nameInner);
            }
        }

        @Override
        public void onEditStatusChanged(boolean isEditing) {
        }

        @Override
        public void onShowMsg(String msg) {
            showTipMsg(msg);
        }
    }

    private void initControlPanel() {
        // Inflated with no parent, because the bottom sheet set up below becomes the owner of this
        // content.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_device_air_condition_control_panel, null);
        mTvControl = contentView.findViewById(R.id.tv_control);
        mRvControl = contentView.findViewById(R.id.rv_control);
        View mIvClose = contentView.findViewById(R.id.iv_close);
        mTvControl.setOnClickListener((v) -> {
            // Renaming is allowed only for an admin outside home install mode; for anyone else, a
            // tap on the title does nothing.
            boolean renameable = UserInfoHelper.getInstance().isAdmin() && !SmartHomeCommonUtil.isHomeModeInstall();
            if (!renameable) return;
            if (TextUtils.equals(mControlType, "OuterCurtainOperation")) {
                renameHelper.showModifyNameDialog(
                        getActivityAsFragmentActivity(),
                        "OuterCurtainOperation");
            } else {
                renameHelper.showModifyNameDialog(
                        getActivityAsFragmentActivity(),
                        "InnerCurtainOperation");
            }
        });
        mIvClose.setOnClickListener(v -> {
            if (mControlPanel != null && mControlPanel.isShowing()) mControlPanel.dismiss();
        });
        mControlPanel = new BottomSheetDialog(getActivity(), R.style.TransparentBackgroundDialog);
        //设置点击空白区域是否可以关闭弹框
        mControlPanel.setCancelable(true);
        mControlPanel.setContentView(contentView);
        // Removes the window's background drawable so only the content view's own background
        // shows.
        mControlPanel.getWindow().setBackgroundDrawable(null);
        // Any dismissal, whether from the close icon or a cancel, clears the state text and stops
        // the animation.
        mControlPanel.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mTvCurtainState.setText("");
                stopCurtainAnimation();
            }
        });
        // Starts empty; items are loaded per channel in showBottomControlWithType, and clicks are
        // routed to onItemClick.
        mAdapter = new ControlItemAdapter(new ArrayList<>());
        mRvControl.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    private void showBottomControlWithType(String type) {
        // The type is stored before the items are fetched, so later item clicks and renames target
        // this channel.
        mControlType = type;
        List<ControlItem> items = getPresenter().getControlItem(mControlType, getDevice().getProductId());
        mAdapter.replaceData(items);
        mControlPanel.show();

    }

    private void startOpenCurtainAnimation() {
        if (openLeftAnimator == null) {
            // Shrinks the width from full to half around the left edge (pivot x 0) while the
            // height stays the same; the right image uses pivot x 1, its right edge, so the two
            // halves draw apart.
            openLeftAnimator = new ScaleAnimation(1f, 0.5f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
            initAnimation(openLeftAnimator);
        }
        if (openRightAnimator == null) {
            openRightAnimator = new ScaleAnimation(1f, 0.5f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
            initAnimation(openRightAnimator);
        }
        // A view already running this exact animation is left alone, so repeated status updates do
        // not restart the cycle.
        Animation animation = mIvCurtainLeft.getAnimation();
        if (animation != openLeftAnimator) mIvCurtainLeft.startAnimation(openLeftAnimator);

        animation = mIvCurtainRight.getAnimation();
        if (animation != openRightAnimator) mIvCurtainRight.startAnimation(openRightAnimator);
    }

    private void startCloseCurtainAnimation() {
        if (closeLeftAnimator == null) {
            // Reverse of opening: the width grows from half back to full around the same edges.
            closeLeftAnimator = new ScaleAnimation(0.5f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.5f);
            initAnimation(closeLeftAnimator);
        }
        if (closeRightAnimator == null) {
            closeRightAnimator = new ScaleAnimation(0.5f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);
            initAnimation(closeRightAnimator);
        }
        Animation animation = mIvCurtainLeft.getAnimation();
        if (animation != closeLeftAnimator) mIvCurtainLeft.startAnimation(closeLeftAnimator);

        animation = mIvCurtainRight.getAnimation();
        if (animation != closeRightAnimator) mIvCurtainRight.startAnimation(closeRightAnimator);
    }

    private void stopCurtainAnimation() {
        // Clearing the animations returns both images to their unscaled size.
        mIvCurtainLeft.clearAnimation();
        mIvCurtainRight.clearAnimation();
    }

    /**
     * Each cycle runs 3000 ms and restarts from the first frame forever, until
     * stopCurtainAnimation clears it.
     */
    private void initAnimation(Animation animation) {
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new DecelerateInterpolator());
    }
}
