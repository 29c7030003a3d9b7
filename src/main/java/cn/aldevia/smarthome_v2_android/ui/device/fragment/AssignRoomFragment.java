/*
 * Assigns a newly added device to a room of the current home and then closes the hosting activity.
 * initView reads the arguments, resolves the product config and a fallback room, and then takes
 * one of two paths. In install mode it shows a spinning icon and assigns the device at once.
 * Otherwise it shows a three-column grid of cached rooms, where tapping a room assigns the device
 * and the footer opens a dialog that creates a new room. Assignment requests go through
 * DevicePresenter, and its callbacks in DeviceViewImpl end in addDeviceFinished. Room creation
 * goes through RoomPresenter, whose callback appends the new room to the grid.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseHeaderFooterQuickAdapter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.helper.GatewayHelper;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.AssignRoomNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.ui.homelink.contract.HomeLinkContract;
import cn.aldevia.smarthome_v2_android.ui.homelink.presenter.HomeLinkPresenter;
import cn.aldevia.smarthome_v2_android.ui.room.RoomContract;
import cn.aldevia.smarthome_v2_android.ui.room.presenter.RoomPresenter;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.GridLayoutManagerWrapper;

import com.branodex.cocoadialog.CocoaDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Room taps come in through onItemClick and footer taps through onFooterViewClick, both wired to
 * the adapter in initView.
 */
public class AssignRoomFragment extends BaseFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener, BaseHeaderFooterQuickAdapter.OnFooterViewClickListener {
    private static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";
    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    /**
     * Overwritten in initView from the arguments with a default of true, so it is false only when
     * the four-argument factory passes false.
     */
    private boolean isNeedHandleInstallMode = true;

    private static final String KEY_IS_NEED_HANDLE_INSTALL_MODE = "isNeedHandleInstallMode";

    /**
     * Leaves the install-mode flag out of the bundle, so initView's getBoolean default of true
     * applies.
     */
    public static AssignRoomFragment newInstance(String productId, String deviceId, String roomId) {
        AssignRoomFragment fragment = new AssignRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PRODUCT_ID, productId);
        bundle.putString(KEY_DEVICE_ID, deviceId);
        bundle.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passing false skips the install-mode path in initView and is forwarded as false to every
     * presenter assignment call.
     */
    public static AssignRoomFragment newInstance(String productId, String deviceId, String roomId, boolean isNeedHandleInstallMode) {
        AssignRoomFragment fragment = new AssignRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PRODUCT_ID, productId);
        bundle.putString(KEY_DEVICE_ID, deviceId);
        bundle.putString(KEY_ROOM_ID, roomId);
        bundle.putBoolean(KEY_IS_NEED_HANDLE_INSTALL_MODE, isNeedHandleInstallMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_assign_room_install)
    ImageView ivAssignRoomInstall;
    @BindView(R.id.group_assign_room_container)
    View groupAssignRoomContainer;
    @BindView(R.id.group_install_container)
    View groupInstallContainer;

    private AssignRoomNewAdapter mAssignDeviceAdapter;
    private CocoaDialog mAlertDialog;
    private Animation animation;
    /**
     * Room used by back/skip and as the install-mode fallback: the cache's default room, else the
     * first cached room, else null.
     */
    private SHRoom mDefaultRoom;
    /**
     * Captured by the dialog's initViewListener so the reused dialog's field can be cleared before
     * each show.
     */
    private EditText mEditText;
    private String mDeviceId;
    private ProductConfig mProductConfig;
    private HomeLinkPresenter mHomeLinkPresenter;
    private RoomPresenter roomPresenter;
    /**
     * Read once in initView and passed to every presenter call, so all requests target the home
     * that was current when the view opened.
     */
    private String mHomeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assign_room;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new DeviceViewImpl());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        if (getArguments() == null) {
            return;
        }
        mDeviceId = getArguments().getString(KEY_DEVICE_ID);
        String productId = getArguments().getString(KEY_PRODUCT_ID);
        String roomId = getArguments().getString(KEY_ROOM_ID);
        mProductConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(productId);
        // Requires a config for this product id whose guide has at least one intro image, because
        // the result is dereferenced directly.
        ImageLoaderUtil.loadImage(mProductConfig.getGuide().getIntroImg().get(0), mIvIcon);
        isNeedHandleInstallMode = getArguments().getBoolean(KEY_IS_NEED_HANDLE_INSTALL_MODE, true);
        // With no current home, a tip is shown and the fragment finishes before any presenter is
        // created.
        if (HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome() == null) {
            showTipMsg("当前家庭不存在");
            finishFragment();
            return;
        }
        List<SHRoom> rooms = RoomCacheManager.getInstance().getRoomCacheHelper().getCloneListData();
        mDefaultRoom = RoomCacheManager.getInstance().getRoomCacheHelper().getDefaultRoom();
        // For example, if the cache has no default room but holds rooms [A, B], A is used; with no
        // rooms it stays null and back/skip finish without assigning.
        if (mDefaultRoom == null && rooms != null && rooms.size() > 0) {
            mDefaultRoom = rooms.get(0);
        }
        setInterceptBackPressed(true);
        mHomeLinkPresenter = new HomeLinkPresenter(new HomeLinkViewImpl());
        roomPresenter = new RoomPresenter(new RoomViewImpl());
        mHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();

        //如果是安装模式则绑定房间中显示正在初始化,如果不是则显示房间列表
        if (SmartHomeCommonUtil.isHomeModeInstall() && isNeedHandleInstallMode) {
            groupAssignRoomContainer.setVisibility(View.GONE);
            groupInstallContainer.setVisibility(View.VISIBLE);
            startAssignRoomAnimation();
            SHRoom installerRoom = RoomCacheManager.getInstance().getInstallerRoomCacheHelper().getSourceDataByKey(roomId);
            addDeviceToRoom(installerRoom == null ? mDefaultRoom : installerRoom);
        } else {
            groupAssignRoomContainer.setVisibility(View.VISIBLE);
            groupInstallContainer.setVisibility(View.GONE);
            // The adapter exists only on this branch, which is also the only place its footer can
            // open the room-creation dialog.
            mAssignDeviceAdapter = new AssignRoomNewAdapter(getActivity());
            mAssignDeviceAdapter.setNewData(rooms);
            mAssignDeviceAdapter.setOnItemClickListener(this);
            mAssignDeviceAdapter.setOnFooterViewClickListener(this);

            mRecyclerView.setLayoutManager(new GridLayoutManagerWrapper(getActivity(), 3));
            mRecyclerView.setAdapter(mAssignDeviceAdapter);
        }
    }

    /**
     * Receives DevicePresenter results; it is created in createPresenter, so it is attached before
     * initView runs.
     */
    private class DeviceViewImpl extends DeviceContract.ViewImpl {

        public DeviceViewImpl() {
            super(AssignRoomFragment.this);
        }

        @Override
        public void addDeviceToRoom(String deviceId, String installerRoomId) {
            // Gateway products set a per-source flag in GatewayHelper: XLINK also posts a
            // device-list refresh and hides loading, and ALI only sets its flag. Every branch,
            // gateway or not, ends in addDeviceFinished.
            if ("GW".equals(mProductConfig.getType())) {
                if ("XLINK".equals(mProductConfig.getSource())) {
                    //云端网关产品
                    EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
                    GatewayHelper.getInstance().setHasXlinkGateway(true);
                    AssignRoomFragment.this.hideLoading();
                    addDeviceFinished(deviceId);
                } else if ("ALI".equals(mProductConfig.getSource())) {
                    //阿里云产品
                    GatewayHelper.getInstance().setHasAliGateway(true);
                    addDeviceFinished(deviceId);
                } else {
                    //其他网关产品
                    addDeviceFinished(deviceId);
                }
            } else {
                addDeviceFinished(deviceId);
            }
        }

        @Override
        public void addDeviceFinished(String deviceId) {
            AssignRoomFragment.this.addDeviceFinished();
        }

        @Override
        public void onFailed(int code, String msg) {
            super.onFailed(code, msg);
            AssignRoomFragment.this.hideLoading();
            AssignRoomFragment.this.showTipMsg(msg);
        }
    }

    /**
     * Common exit for every successful path: it refreshes device lists through the event, reports
     * success and finishes the whole activity, not just this fragment.
     */
    public void addDeviceFinished() {
        EventBus.getDefault().post(new CommonEvent("updateDeviceList"));
        hideLoading();
        showTipMsg(CommonUtil.getString(R.string.device_add_success));
        finishActivity();
    }

    @Override
    public boolean onBackPressed() {
        if (mDefaultRoom != null) {
            addDeviceToRoom(mDefaultRoom);
        } else {
            addDeviceFinished();
        }
        return true;
    }

    @OnClick({R.id.toolbar_left_item, R.id.tv_skip})
    public void onViewClicked(View view) {
        int i = view.getId();
        // The toolbar back button and the skip text share the back path, so skipping still assigns
        // the fallback room.
        if (i == R.id.toolbar_left_item || i == R.id.tv_skip) {
            onBackPressed();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the endless rotation started in install mode once the view is gone.
        stopAssignRoomAnimation();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are SHRoom instances from the cached room list or from rooms appended
        // after creation.
        addDeviceToRoom((SHRoom) adapter.getItem(position));
    }

    @Override
    public void onFooterViewClick(BaseHeaderFooterQuickAdapter adapter, View view, int position) {
        showDialog();
    }

    private void startAssignRoomAnimation() {
        // The pivot at 0.5 of the view's own width and height makes the icon spin around its
        // centre.
        animation = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        // One full turn every 3000 ms at constant speed, repeated until
        // stopAssignRoomAnimation clears it in onDestroyView.
        animation.setDuration(3000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        ivAssignRoomInstall.startAnimation(animation);
    }

    private void stopAssignRoomAnimation() {
        // The icon may already be unbound when the view is destroyed, so the clear is guarded.
        if (ivAssignRoomInstall != null) {
            ivAssignRoomInstall.clearAnimation();
        }
    }

    private void addDeviceToRoom(SHRoom room) {
        showLoading();
        // A null room, for example when no rooms exist in install mode, is sent as a null room id.
        String roomId = room != null ? room.getId() : null;
        // ALI-sourced products are registered through addDeviceToHome with the product id; all
        // others go through addDeviceToRoom. Both pass the install-mode flag.
        if ("ALI".equals(mProductConfig.getSource())) {
            //调用服务器添加设备
            mPresenter.addDeviceToHome(mHomeId, roomId, mDeviceId, mProductConfig.getId(), isNeedHandleInstallMode);
        } else {
            //其他方式添加到房间中
            mPresenter.addDeviceToRoom(mHomeId, roomId, mDeviceId, isNeedHandleInstallMode);
        }
    }

    private void showDialog() {
        // Built once and reused on later footer taps, which is why the input field is cleared
        // before each show.
        if (mAlertDialog == null) {
            mAlertDialog = DialogUtil.defaultInputDialogBuilder()
                    .title(CommonUtil.getString(R.string.add_room_tip))
                    .inputHint(R.string.assign_room_hint_please_input_room_name)
                    .inputLength(15)
                    .rightClickListener((v, et) -> {
                        // Trimmed, so "  Kitchen " is checked and saved as "Kitchen", and
                        // whitespace-only input counts as empty.
                        String roomName = et.getText().toString().trim();
                        if (TextUtils.isEmpty(roomName)) {
                            showTipMsg(getString(R.string.room_name_not_empty));
                            return;
                        }
                        // Exact, case-sensitive match against cached room names, so "kitchen" is
                        // accepted when "Kitchen" exists. The dialog stays open on a clash.
                        List<SHRoom> rooms = RoomCacheManager.getInstance().getRoomCacheHelper().getCloneListData();
                        if (rooms != null) {
                            for (SHRoom room : rooms) {
                                if (roomName.equals(room.getName())) {
                                    showTipMsg(getString(R.string.room_name_is_exist));
                                    return;
                                }
                            }
                        }
                        // The dialog closes only after validation passes. Loading stays up until
                        // RoomViewImpl reports success or failure.
                        v.dismiss();
                        showLoading();
                        // Only the name is set. The id comes back in the addEditRoom callback.
                        SHRoom r = new SHRoom();
                        r.setName(roomName);
                        roomPresenter.addEditRoom(mHomeId, r);
                    })
                    .initViewListener((v, et) -> mEditText = et)
                    .build(requireContext());
        }
        if (mEditText != null) {
            mEditText.setText(null);
        }
        mAlertDialog.show();
    }

    private class HomeLinkViewImpl extends HomeLinkContract.ViewImpl {

        public HomeLinkViewImpl() {
            super(AssignRoomFragment.this);
        }

        @Override
        public void addExtGatewaySubDevices2XlinkPlatformResult(boolean isSuccess, String message, String remark) {
            AssignRoomFragment.this.hideLoading();
            AssignRoomFragment.this.showTipMsg(remark);
            if (isSuccess) {
                AssignRoomFragment.this.addDeviceFinished();
            }
        }
    }

    private class RoomViewImpl extends RoomContract.ViewImpl {

        public RoomViewImpl() {
            super(AssignRoomFragment.this);
        }

        @Override
        public void addEditRoom(String roomId) {
            AssignRoomFragment.this.hideLoading();
            SHRoom room = RoomCacheManager.getInstance().getRoomCacheHelper().getCloneDataByKey(roomId);
            // If the id is not yet in the cache, nothing is added, and the grid catches up only
            // when the screen is reopened.
            if (room != null) {
                mAssignDeviceAdapter.addData(room);
            }
        }

        @Override
        public void onFailed(int code, String msg) {
            // The dialog was already dismissed, so retrying means tapping the footer again, which
            // opens it with the field cleared.
            AssignRoomFragment.this.showTipMsg(msg);
            AssignRoomFragment.this.hideLoading();
        }
    }
}
