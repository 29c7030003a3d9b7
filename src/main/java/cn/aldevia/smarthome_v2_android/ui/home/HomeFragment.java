/*
 * Runs the smart-home main screen. It chooses a single-home or multi-home layout once in initView,
 * then loads the current home, through HomePresenter for home data and ScenePresenter for scene
 * lists and scene firing; both report back through the inner HomeViewImpl and SceneViewImpl. Cache
 * observers registered in initObservers push device, scene, home and device-property changes into
 * the views. EventBus subscribers handle invitations, admin and house transfers, member removal,
 * refresh requests and air-sensor readings. A home switch goes through internalChangeHome, which
 * stores the id as a "changedHome" event while the fragment is hidden and replays it when it
 * becomes visible. Pull-to-refresh is enabled only while four sliding flags, each kept by its own
 * touch, scroll or callback source, are all false.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.event.CommonEvent;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.base.utils.NetworkUtil;
import cn.aldevia.base.utils.ToastUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomPopupWindow;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.ViewPageRefreshScrollConflictListener;
import cn.aldevia.cache.ICacheDataRecordHandler;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheHelper;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.scene.SceneCacheHelper;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.v5.module.notify.EventNotifyHelper;
import cn.aldevia.smarthome_v2_android.PushMessageReceiver;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.data.DataSource;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.HomeShortCut;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.event.AddSceneEvent;
import cn.aldevia.smarthome_v2_android.event.ChangeHouseEvent;
import cn.aldevia.smarthome_v2_android.event.HomeBottomRecyclerViewSlidingEvent;
import cn.aldevia.smarthome_v2_android.event.HomeMemberChangedEvent;
import cn.aldevia.smarthome_v2_android.event.HouseTransferEvent;
import cn.aldevia.smarthome_v2_android.event.InvitedHomeMemberEvent;
import cn.aldevia.smarthome_v2_android.event.JoinHomeEvent;
import cn.aldevia.smarthome_v2_android.event.RefreshMessageEvent;
import cn.aldevia.smarthome_v2_android.event.SendAirDataEvent;
import cn.aldevia.smarthome_v2_android.event.TransferAdminEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;
import cn.aldevia.smarthome_v2_android.ui.device.fragment.DeviceListFragment;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.home.adapter.HomeAdapter;
import cn.aldevia.smarthome_v2_android.ui.home.adapter.HomeSceneNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.home.adapter.HomeShortCutAdapter;
import cn.aldevia.smarthome_v2_android.ui.home.adapter.TabPagerAdapter;
import cn.aldevia.smarthome_v2_android.ui.home.presenter.HomePresenter;
import cn.aldevia.smarthome_v2_android.ui.member.MemberActivity;
import cn.aldevia.smarthome_v2_android.ui.message.MessageCenterActivity;
import cn.aldevia.smarthome_v2_android.ui.room.RoomActivity;
import cn.aldevia.smarthome_v2_android.ui.room.fragment.RoomListFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.contract.SceneContract;
import cn.aldevia.smarthome_v2_android.ui.scene.fragment.SceneManageFragment;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHActions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.presenter.ScenePresenter;
import cn.aldevia.smarthome_v2_android.ui.voice.VoicePlatformFragment;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.FastClickUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.SceneTypePopup;
import cn.aldevia.tools.helper.qrscan.ScanActivity;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen fragment. It is the click listener for the manual-scene list and the swipe layout's
 * refresh listener. Through RefreshOwnerProvide it hands out its SwipeRefreshLayout, and through
 * FragmentRefreshStatusCallback it accepts the sliding state that feeds setRefreshEnabled.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        RefreshOwnerProvide,
        FragmentRefreshStatusCallback {
    private static final int REQUEST_CODE_SCAN_ENTER_HOME = 0x1001;

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.ab_home)
    AppBarLayout mAblHome;

    @BindView(R2.id.toolbar)
    CustomerToolBar mToolbar;

    /**
     * Home name label shown in the multi-home header group; clicking it opens home management or
     * the home selector popup.
     */
    @BindView(R2.id.tv_home_name_multi_style)
    TextView mTvHomeNameMultiStyle;
    @BindView(R2.id.tv_corp_name_multi_style)
    TextView mTvCorpNameMultiStyle;

    @BindView(R2.id.tv_home_address)
    TextView mTvHomeAddress;
    @BindView(R2.id.iv_add)
    ImageView mIvAdd;

    @BindView(R2.id.iv_home_scan)
    ImageView mIvScan;

    @BindView(R2.id.iv_no_home_scan)
    ImageView mIvNoHomeScan;

    @BindView(R2.id.iv_home_message)
    ImageView mIvMessage;

    @BindView(R2.id.iv_home_voice)
    ImageView mIvVoice;

    /**
     * "No home" content group; updateHomeBackground shows it when loading is over and the current
     * home id is not in the home cache.
     */
    @BindView(R2.id.ll_home_main_no_home)
    View groupNoHome;
    @BindView(R2.id.btn_home_no_home_scan)
    CommonIconButton btnNoHomeScan;
    @BindView(R2.id.iv_no_home_message)
    ImageView mIvNoHomeMessage;

    /**
     * One of two candidate background images; getHomeBackgroundView picks this one or
     * mIvHomeBackground once, from the home flag.
     */
    @BindView(R2.id.iv_home_main_bg)
    ImageView mIvNormlHomeBg;

    @BindView(R2.id.iv_home_background)
    ImageView mIvHomeBackground;

    @BindView(R2.id.cl_home_normal)
    ConstraintLayout mNormalHomeView;

    @BindView(R2.id.cl_no_home)
    ConstraintLayout mNoHomeView;

    @BindView(R2.id.cl_tab)
    ConstraintLayout mClTab;

    @BindView(R2.id.view_pager)
    ViewPager mViewPager;

    @BindView(R2.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * Container whose background color or resource updateHomeBackground swaps among white,
     * transparent and the configured no-home image.
     */
    @BindView(R2.id.rl_home_normal)
    View vHomeMainContainer;

    @BindView(R2.id.rl_home_all)
    View vHomeContainer;

    /**
     * Swipe layout whose enabled state is recomputed by setRefreshEnabled from the four sliding
     * flags.
     */
    @BindView(R2.id.srl_home)
    SwipeRefreshLayout mSrlHome;

    @BindView(R2.id.rv_shortcut)
    RecyclerView rvShortcut;

    /**
     * Overlay used for the loading and load-failed states while no home is displayed; its states
     * are registered in initHomeContainerView.
     */
    @BindView(R2.id.emptyView)
    CommonEmptyView emptyView;

    /**
     * Multi-home header group (home name, company name, address); hidden in single-home mode.
     */
    @BindView(R2.id.group_home_multi_style)
    View mGroupContainerHomeMultiStyle;

    @BindView(R2.id.tv_home_no_home_content)
    TextView tvNoHomeContent;
    /**
     * Deferred work run once by showUserHomes after the home list arrives, then set back to null
     * so it does not run again.
     */
    private Runnable changeHomeTask;

    private static final String TAG = "SmartHomeFragment";
    /**
     * Home last rendered by updateHomeDisplay; internalChangeHome clears it when switching to a
     * different home id.
     */
    private SHHome mCurrentHome;

    /**
     * Checked and reset in the device-list observer: while true and the device cache is empty, it
     * triggers the admin check and, in single-home mode, opens MemberActivity.
     */
    private boolean mEnterHomeManage;
    /**
     * Set when a fired scene contains scene actions, and cleared when a scene list request
     * succeeds.
     */
    private boolean mUpdateManualScene;

    /**
     * Adapter of the home selector popup, created lazily in showHomeSelectPopwindow, so other code
     * null-checks it before use.
     */
    private HomeAdapter mHomeSelAdapter;

    /**
     * Id of the home being displayed. internalChangeHome compares it with the requested id to
     * decide whether to release the cache, and updateHomeBackground looks it up in the home cache.
     */
    private String mHomeId;
    private View menuView;
    /**
     * House name kept from the transfer dialog until the accept or refuse callback uses it in its
     * toast, then cleared.
     */
    private String mHouseNameFromTransfer;

    /**
     * Reset to false when a house change begins and set to true on each path that ends loading,
     * whether it succeeded or failed.
     */
    private boolean mLoadingFinished;

    private HomeShortCutAdapter shortCutAdapter;

    /**
     * Arrow icons for the home name. There is one entry (right arrow) in single-home mode and two
     * (right arrow, down arrow) in multi-home mode; setHomeNameDrawable uses index 1 while the
     * popup is showing.
     */
    private Drawable[] homeNameDrawables;
    /**
     * Flags keyed by the alarmCount argument of setMessageReadState; if any stored value is true,
     * the second message icon is shown.
     */
    private SparseBooleanArray mMessageReadMap;
    /**
     * Message icon pair built only in multi-home mode and null otherwise: index 0 when no stored
     * flag is true, index 1 otherwise.
     */
    private Drawable[] msgDrawables;
    /**
     * Time of the previous volume-up press, used by onKeyDown to detect two presses within 1000
     * ms.
     */
    private long mLastTime;
    /**
     * Scene-type picker created on first use by showPopupWindow and reused afterwards.
     */
    private SceneTypePopup mSceneTypePopup;
    private ScenePresenter scenePresenter;

    /**
     * Home selector popup; it is built together with mHomeSelAdapter, so a non-null popup implies
     * a non-null adapter.
     */
    private CustomPopupWindow mPopupWindow;
    /**
     * Guards the one-time construction in showHomeSelectPopwindow.
     */
    private boolean isInitPopupWindow = false;

    /**
     * Background image chosen once by getHomeBackgroundView in initHomeView, before any call to
     * updateHomeBackground.
     */
    private ImageView mBackgroundView;

    /**
     * Set while a finger is on the top scene list; ACTION_DOWN and ACTION_MOVE set it and
     * ACTION_UP clears it.
     */
    private boolean isTopRecyclerViewSliding = false;
    /**
     * Mirrors HomeBottomRecyclerViewSlidingEvent.enabled.
     */
    private boolean isBottomRecyclerViewSliding = false;
    /**
     * True while the app bar offset is negative, so pulling down only refreshes when the bar is
     * fully expanded.
     */
    private boolean isAppBarLayoutSliding = false;
    /**
     * Written by setStatus, which does not recompute the refresh state itself; the value takes
     * effect at the next setRefreshEnabled call.
     */
    private boolean isSceneFragmentSliding = false;
    /**
     * Defaults to true and is overwritten in initView from the configured home mode; almost every
     * branch between single-home and multi-home behavior reads it.
     */
    private boolean mIsIndividualHome = true;

    // 设备列表
    private final List<SHBaseDevice> mDeviceList = new ArrayList<>();

    /**
     * Returns a new fragment on every call; there is no shared instance.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_home;
    }

    /**
     * The presenter reports back through HomeViewImpl, an inner class, so its callbacks update
     * this fragment's fields directly.
     */
    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(new HomeViewImpl());
    }

    /**
     * Sets up the screen in a fixed order. Registering with EventBus first means sticky events
     * posted earlier are delivered during register(), before the remaining init steps run. The
     * home mode must be known before initHomeView, and the views, tabs and observers must exist
     * before changeHouse starts the first load.
     */
    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        getPresenter().getConfigs();

        scenePresenter = new ScenePresenter(new SceneViewImpl(this));

        // The mode is read only here, so a later configuration change does not take effect until
        // the view is created again.
        mIsIndividualHome = !SmartHomeCommonUtil.isHomeModeMultiHome();

        initHomeView(mIsIndividualHome);
        initRecyclerView();
        initTabLayout();
        initObservers();
        mMessageReadMap = new SparseBooleanArray();
        // Starts the first load: it uses the cached home id in single-home mode and fetches the
        // home list in multi-home mode.
        changeHouse();
    }

    /**
     * Replays a home switch that internalChangeHome stored while the fragment was hidden; the
     * stored id may be null.
     */
    @Override
    protected void onFragmentVisibleChanged(boolean isVisible) {
        super.onFragmentVisibleChanged(isVisible);
        if (isVisible && hasEvent("changedHome")) {
            handleEvent(new Runnable() {
                @Override
                public void run() {
                    String curHomeId = (String) getAndRemoveEventObject("changedHome");
                    internalChangeHome(curHomeId);
                }
            });
        }
    }

    /**
     * Pull-to-refresh handler, also called by the empty view's reload action and after
     * joinHomeResult. Single-home mode reloads details of the current mHomeId; multi-home mode
     * refetches the user's home list.
     */
    @Override
    public void onRefresh() {
        if (mIsIndividualHome) {
            changeHome(mHomeId);
        } else {
            getPresenter().getUserHomes();
        }
    }

    /**
     * Routes taps on the header, add, scan, message and voice views. Tapping the home name opens
     * HomeManageActivity when popup selection is off; when popup selection is on, it shows the
     * selector only in multi-home mode. All three scan entry points share the camera permission
     * flow.
     */
    @OnClick({
            R2.id.recycler_view,
            R2.id.iv_add,
            R2.id.tv_home_name_multi_style,
            R2.id.iv_home_scan,
            R2.id.btn_home_no_home_scan,
            R2.id.btn_add_device,
            R2.id.iv_home_message,
            R2.id.iv_no_home_scan,
            R2.id.iv_home_voice,
            R2.id.iv_no_home_message})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any id is examined.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tv_home_name_multi_style) {
            if(!SmartHomeCommonUtil.isHomeSelectHomeByPopupWindow()){
                startActivity(new Intent(getActivity(), HomeManageActivity.class));
            } else if (SmartHomeCommonUtil.isHomeModeMultiHome()) {
                showHomeSelectPopwindow();
            }
        } else if (id == R.id.iv_add) {
            addAction();
        } else if (id == R.id.btn_add_device) {
            startActivity(new Intent(getActivity(), AddDeviceActivity.class));
        } else if (id == R.id.iv_home_message || id == R.id.iv_no_home_message) {
            startActivity(MessageCenterActivity.buildIntent(getActivity()));
        } else if (id == R.id.iv_home_scan ||
                id == R.id.btn_home_no_home_scan ||
                id == R.id.iv_no_home_scan) {
            // ScanActivity opens only when every requested permission is granted; a denial ends
            // the flow here with no further action.
            PermissionRequestBuilder.newInstance(HomeFragment.this)
                    .requestPermissions(Manifest.permission.CAMERA)
                    .setRequestReason("您没有权限使用相机，请点击确定允许使用相机权限")
                    .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                    .request(new PermissionRequestCallback() {
                        @Override
                        public void onResult(boolean grantedAll, List<String> grantedList, List<String> deniedList) {
                            if (grantedAll) {
                                ScanActivity.open(getActivity());
                            }
                        }
                    });
        } else if (id == R.id.iv_home_voice) {
            startActivity(FragmentLauncherActivity.buildIntent(getActivity(), VoicePlatformFragment.newInstance()));
        }
    }


    /**
     * A join request with an empty house id is ignored; otherwise a confirmation dialog comes
     * first and the join starts only on confirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void joinHomeByHouse(JoinHomeEvent event) {
        if (!TextUtils.isEmpty(event.houseId)) {
            showHomeJoinConfirmDialog(event.houseId);
        }
    }

    /**
     * Handles a sticky invitation notice by its opt value: "invite" asks the user, "accept" shows
     * nothing, "deny" may show an alert. Other values are ignored. The sticky event is removed in
     * every case so it is not delivered again when a subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void homeInviteEvent(EventNotifyHelper.HomeMemberInvitedNotify notify) {
        switch (notify.opt) {
            case "invite":
                showHomeInviteDialog(notify);
                break;
            case "accept":
                // 同意邀请时不提示
                break;
            case "deny":
                showHomeDenyDialog(notify);
                break;
        }
        EventBus.getDefault().removeStickyEvent(notify);
    }

    /**
     * Shows an alert only when the notice came from the current user and opt is "accept" or
     * "deny"; otherwise resId stays 0 and nothing is shown. When the notice has no home name, the
     * name is taken from the cached home, falling back to an empty string.
     */
    private void showHomeDenyDialog(EventNotifyHelper.HomeMemberInvitedNotify notify) {
        String homeName = notify.home_name;
        if (TextUtils.isEmpty(homeName)) {
            SHHome home = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceDataByKey(notify.home_id);
            homeName = home != null ? home.getName() : null;
            homeName = TextUtils.isEmpty(homeName) ? "" : homeName;
        }
        String userId = UserInfoHelper.getInstance().getCurrentUserId();
        int resId = 0;
        if (TextUtils.equals(String.valueOf(notify.from_id), userId)) {
            if ("accept".equals(notify.opt)) {
                resId = R.string.invite_by_app_success;
            } else if ("deny".equals(notify.opt)) {
                resId = R.string.invite_by_app_deny;
            }
            if (resId != 0) {
                DialogUtil.alert(requireContext(),
                        CommonUtil.getString(R.string.alert),
                        CommonUtil.getString(resId, notify.to_name, homeName),
                        CommonUtil.getString(R.string.ensure)).show();
            }
        }
    }

    /**
     * Acts only on "remove" notices that target the current user and were not sent by the current
     * user. For example, an admin removing this user passes both checks, while the user's own
     * removal action is filtered by the second check. The sticky event is removed for every type,
     * including ones that are not acted on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void homeMemberRemoveEvent(HomeMemberChangedEvent event) {
        String notifyType = event.type;
        if (TextUtils.equals(notifyType, "remove")) {
            String userId = String.valueOf(event.user_id);
            String currentUserId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUserId();
            if (!TextUtils.equals(userId, currentUserId)) {
                return;
            }
            if (TextUtils.equals(String.valueOf(event.from_id), currentUserId)) {
                return;
            }
            String homeName = event.home_name;
            String fromName = event.from_name;
            String homeId = event.home_id;
            String currentHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
            if (TextUtils.isEmpty(fromName)) {
                SHHome home = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceDataByKey(homeId);
                if (home != null) {
                    List<HomeUser> userList = home.getUserList();
                    // Takes the nickname of the first listed user whose role is 2 or 1.
                    for (HomeUser user : userList) {
                        if (2 == user.getRole() || 1 == user.getRole()) {
                            fromName = CommonUtil.getUserNickName(SmartHomeApplication.getInstance().getApplication(), user.getNickname(), user.getPhone());
                            break;
                        }
                    }
                }
            }
            String msg = CommonUtil.getString(R.string.user_be_deleted_by_admin, homeName);

            // The activity is chosen by whether the removed home is the current one, and is used
            // only as a null check; the dialog itself is attached to getActivity().
            Activity activity = TextUtils.equals(homeId, currentHomeId) ? SmartHomeApplication.getInstance().getFirstActivity() :
                    SmartHomeApplication.getInstance().getCurrentActivity();
            if (activity != null) {
                // The home selector popup is closed first so the dialog does not appear over a
                // stale home list.
                dismissPop();
                DialogUtil.alert(getActivity(), null, msg, false, CommonUtil.getString(R.string.i_know), null, null, null).show();
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Type 1 reloads device alarms and checks whether the alarm dialog should show; type 2 reloads
     * message notices; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(RefreshMessageEvent refreshEvent) {
        switch (refreshEvent.type) {
            case 1:
                getPresenter().getDeviceAlarms();
                getPresenter().checkIfShowDeviceAlarmDialog();
                break;
            case 2:
                getPresenter().getMessageNotices();
                break;
        }
    }

    /**
     * mLoadingFinished is reset before the early return. In single-home mode, events flagged as
     * coming from the house list do not trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeHouseEvent(ChangeHouseEvent event) {
        mLoadingFinished = false;
        if (mIsIndividualHome && event.isHouseList) {
            return;
        }
        changeHouse();
    }

    /**
     * Only the "addScene" event is handled; it opens the same scene-type picker as the add button
     * on the scene tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealCommonEvent(CommonEvent commonEvent) {
        String event = commonEvent.getEvent();
        switch (event) {
            case "addScene":
                showPopupWindow();
                break;
        }
    }

    /**
     * Rebuilds the air-quality shortcut row from the event, in the order PM2.5, humidity,
     * temperature, and skips empty values. For example, an event with only temperature "25" yields
     * one item showing 25 with the ℃ unit. An event with no values, such as the empty one posted
     * by the device observer, hides the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAirSensorDataChanged(SendAirDataEvent dataEvent) {
        List<HomeShortCut> homeShortCuts = new ArrayList<HomeShortCut>();
        if (!TextUtils.isEmpty(dataEvent.pm25)) {
            HomeShortCut pm25 = new HomeShortCut(R.drawable.icon_pm25_n, "pm2.5", dataEvent.pm25, "μg/m3");
            homeShortCuts.add(pm25);
        }

        if (!TextUtils.isEmpty(dataEvent.humidity)) {
            HomeShortCut humidity = new HomeShortCut(R.drawable.icon_humidity_n, "湿度", dataEvent.humidity, "%");
            homeShortCuts.add(humidity);
        }

        if (!TextUtils.isEmpty(dataEvent.temperature)) {
            HomeShortCut temperature = new HomeShortCut(R.drawable.icon_temperature_n, "温度", dataEvent.temperature, "℃");
            homeShortCuts.add(temperature);
        }

        if (homeShortCuts.size() > 0) {
            // The adapter is created in initView, so a matching event delivered before that leaves
            // the row unchanged.
            if (shortCutAdapter != null) {
                rvShortcut.setVisibility(View.VISIBLE);
                shortCutAdapter.setNewData(homeShortCuts);
                shortCutAdapter.notifyDataSetChanged();
            }
        } else {
            rvShortcut.setVisibility(View.GONE);
        }
    }

    /**
     * The bottom list reports its sliding state through this event, and the refresh state is
     * recomputed right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBottomRecyclerViewSlidingEvent(HomeBottomRecyclerViewSlidingEvent event) {
        isBottomRecyclerViewSliding = event.enabled;
        setRefreshEnabled();
    }

    /**
     * Applies the mode-dependent setup. The background view is picked here, before any observer or
     * load can call updateHomeBackground, which reads mBackgroundView.
     */
    private void initHomeView(boolean individualHome) {
        // 家庭管理入口
        mGroupContainerHomeMultiStyle.setVisibility(individualHome ? View.GONE : View.VISIBLE);

        int titleTextColor = CommonUtil.getColor(R.color.color_main_home_name_address);
        mTvHomeNameMultiStyle.setTextColor(titleTextColor);
        mTvCorpNameMultiStyle.setTextColor(titleTextColor);
        mTvHomeAddress.setTextColor(titleTextColor);
        mBackgroundView = getHomeBackgroundView();
        initToolBar(individualHome);
        initShortcuts(titleTextColor);
        initHomeFunctionIcons(individualHome);
        initHomeContainerView();
        initDeviceLocalConnectionEnvironment(individualHome);
    }

    /**
     * The local device connection environment is set up only in multi-home mode.
     */
    private void initDeviceLocalConnectionEnvironment(boolean individualHome) {
        if (!individualHome) {
            DeviceUtil.initLocalConnectionEnvironment();
        }
    }

    /**
     * The toolbar is shown only when FLAG_HOME_MINOR_PAGE is in the home flag. In multi-home mode,
     * the same flag controls the left item, which closes this fragment.
     */
    private void initToolBar(boolean individualHome) {
        int homeFlag = SmartHomeApplication.getSmartHomeConfig().getHomeFlag();
        boolean visibility = CommonUtil.containsFlag(homeFlag, SmartHomeConfig.Builder.FLAG_HOME_MINOR_PAGE);
        mToolbar.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (!individualHome) {
            boolean leftItemVisibility = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), SmartHomeConfig.Builder.FLAG_HOME_MINOR_PAGE);
            mToolbar.setLeftItemVisibility(leftItemVisibility);
            mToolbar.setOnLeftItemClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishFragment();
                }
            });
        }
    }

    /**
     * Configures the address line, pull-to-refresh, app bar tracking and the empty view. The empty
     * view state registered under 2147483645 is a loading state with no action, and the one under
     * Integer.MAX_VALUE is an error state with a reload action; the view starts in the loading
     * state.
     */
    private void initHomeContainerView() {
        int homeFlag = SmartHomeApplication.getSmartHomeConfig().getHomeFlag();
        tvNoHomeContent.setText(R.string.home_main_no_home_house_certificate);

        boolean showAddressLayout = CommonUtil.containsFlag(homeFlag, SmartHomeConfig.Builder.FLAG_HOME_SHOW_HOME_ADDRESS);
        mTvHomeAddress.setVisibility(showAddressLayout ? View.VISIBLE : View.GONE);

        mSrlHome.setOnRefreshListener(this);

        mAblHome.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports 0 when fully expanded and a negative offset while
                // collapsing, so any collapse disables refresh.
                isAppBarLayoutSliding = i < 0;
                setRefreshEnabled();
            }
        });

        emptyView.addState(2147483645,
                CommonEmptyView.State.createNoActionState(getActivity(), R.string.common_loading, 0))
                .addState(Integer.MAX_VALUE,
                        CommonEmptyView.State.createNormalActionState(getActivity(), R.string.load_failed,
                                R.string.error_network_error, R.string.reload, R.drawable.img_common_error))
                .setOnViewClickListener(new CommonEmptyView.OnViewClickListener() {
                    @Override
                    public void onViewClick(View view, int status, int action) {
                        // Only status 1 triggers a reload; the spinner is started by hand because
                        // onRefresh is called directly, not by a pull gesture.
                        if (status == 1) {
                            mSrlHome.setRefreshing(true);
                            onRefresh();
                        }
                    }
                }).changedState(2147483645);
    }

    /**
     * 设置家庭相关图标，统一着色
     *
     * @param individualHome
     */
    private void initHomeFunctionIcons(boolean individualHome) {
        Drawable mDrawable;
        int titleTextColor = CommonUtil.getColor(R.color.color_main_home_name_address);

        // The right arrow is needed in both modes; the down arrow is added only in multi-home
        // mode, for the open popup state.
        mDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_triangle_right);
        int drawableWidth = (int) CommonUtil.getDimenAsDp(R.dimen.dp_9);
        StyleHelper.getInstance().setSingleDrawableTintColor(titleTextColor, mDrawable);

        if (individualHome) {
            homeNameDrawables = new Drawable[1];
            homeNameDrawables[0] = mDrawable;

            Drawable icon = CommonUtil.getDrawable(R.drawable.ic_home_scene_log);
            StyleHelper.getInstance().setSingleDrawableTintColor(titleTextColor, icon);

            // Single-home mode has no message entry on the no-home page.
            mIvNoHomeMessage.setVisibility(View.GONE);
        } else {
            Drawable dropDownDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_triangle_down);
            StyleHelper.getInstance().setSingleDrawableTintColor(titleTextColor, dropDownDrawable);

            homeNameDrawables = new Drawable[2];
            homeNameDrawables[0] = mDrawable;
            homeNameDrawables[1] = dropDownDrawable;

            mDrawable = CommonUtil.getDrawable(R.drawable.v2_icon_sweep);
            StyleHelper.getInstance().setSingleDrawableTintColor(titleTextColor, mDrawable);
            // One tinted drawable instance is shared by both scan buttons, so they share its
            // state.
            mIvScan.setImageDrawable(mDrawable);
            mIvNoHomeScan.setImageDrawable(mDrawable);

            float messageDrawableWidth = CommonUtil.getDimenAsDp(R.dimen.dp_20);
            float messageDrawableHeight = CommonUtil.getDimenAsDp(R.dimen.dp_20);

            // Builds the pair of message icons at 20 dp; index 0 is the default shown in both the
            // home and no-home headers.
            msgDrawables = ViewUtil.createIconDotMaskDrawables(messageDrawableWidth, messageDrawableHeight, titleTextColor, R.drawable.v2_icon_news_clear);
            mIvMessage.setImageDrawable(msgDrawables[0]);
            mIvNoHomeMessage.setImageDrawable(msgDrawables[0]);
            mIvNoHomeMessage.setVisibility(View.VISIBLE);

            // 语音平台
            if (SmartHomeApplication.getSmartHomeConfig().getVoiceEntranceProvider() != null) {
                // The voice entry appears and accepts clicks only when a voice entrance provider
                // is configured.
                Drawable voiceIcon = CommonUtil.getDrawable(R.drawable.icon_voice);
                StyleHelper.getInstance().setSingleDrawableTintColor(titleTextColor, voiceIcon);
                mIvVoice.setImageDrawable(voiceIcon);
                mIvVoice.setVisibility(View.VISIBLE);
                mIvVoice.setEnabled(true);
            } else {
                mIvVoice.setVisibility(View.GONE);
                mIvVoice.setEnabled(false);
            }
        }

        // Compound drawables need explicit bounds, because setCompoundDrawables uses them as they
        // are; each arrow becomes a dp_9 square.
        for (Drawable drawable : homeNameDrawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, drawableWidth, drawableWidth);
            }
        }

    }

    /**
     * Registers four cache observers owned by this fragment's lifecycle, so they stop with it.
     * Device list changes end loading, refresh the scenes and background and recompute air data.
     * Manual scene changes update the scene list. Home map changes re-render the header, and
     * device property changes recompute air data for changed devices.
     */
    private void initObservers() {
        // 监听设备列表的变化
        DeviceCacheManager.getInstance().getDeviceCacheHelper().observeSourceUserDeviceList(this, new Observer<List<SHBaseDevice>>() {
            @Override
            public void onChanged(List<SHBaseDevice> shBaseDevices) {
                // The list is copied, not kept by reference, so later index lookups see a stable
                // snapshot until the next change.
                mDeviceList.clear();
                mDeviceList.addAll(shBaseDevices);
                DeviceCacheHelper deviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
                mLoadingFinished = true;
                hideLoading();

                // Scenes are refreshed from the cache here as well, so the list updates when
                // devices change even if the scene cache did not.
                List<SHScene> manualScenes = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceManualScenes();
                updateManualScenes(manualScenes);

                // Runs once per arming of mEnterHomeManage and only when the device cache is
                // empty; the flag is cleared first so later device updates do not repeat it.
                if (deviceCacheHelper.getSourceMapSize() <= 0 && mEnterHomeManage) {
                    mEnterHomeManage = false;
                    if (HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUser() == null) {
                        cacheUserInfo();
                    }

                    if (mIsIndividualHome) {
                        // The result goes to the host activity with request code 10001, not to
                        // this fragment.
                        getActivity().startActivityForResult(MemberActivity.buildIntent(getActivity(), mHomeId), 10001);
                    }
                }
                updateHomeBackground();

                // 找到首个有空气数据的在线设备，找不到则发送空数据
                boolean initialized = false;
                // The first online device that yields air data wins and stops the loop. For
                // example, with [offline sensor, online "air_sensor" with CurrentTemperature 24,
                // another online sensor], the first is skipped, the second posts temperature "24",
                // and the third is never read.
                for (SHBaseDevice device : mDeviceList) {
                    initialized = initialAirData(device);
                    if (initialized) {
                        break;
                    }
                }

                if (!initialized) {
                    // When no device yields data, an empty event is posted, which hides the
                    // shortcut row in onAirSensorDataChanged.
                    sendAirData(new SendAirDataEvent());
                }
            }
        });

        // 监听手动场景的变化
        SceneCacheManager.getInstance().getSceneCacheHelper().observeSourceManualScenes(this, new Observer<List<SHScene>>() {
            @Override
            public void onChanged(List<SHScene> shScenes) {
                updateManualScenes(shScenes);
            }
        });

        // 监听家庭的变化
        HomeCacheManager.getInstance().getHomeCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<SHHome>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<SHHome>> shHomeMap) {
                updateHomeDisplay();
            }
        });

        // While visible, it reads the device ids changed under the "TAG_DEVICE_DISPLAY_PROPERTY"
        // tag and re-posts air data for each one found in mDeviceList; ids not in the list are
        // skipped. While hidden, it only records a "changedRoom" event, which the visible branch
        // removes.
        DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().observeSourceMap(this, new Observer<Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>>>() {
            @Override
            public void onChanged(Map<String, XLiveData<Map.Entry<String, Map<String, XGDeviceProperty>>>> entryMap) {
                final DevicePropertiesCacheHelper helper = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper();
                if (isFragmentVisible()) {
                    ICacheDataRecordHandler<String> recordHandler = helper.getRecordHandler(HomeFragment.this);
                    Collection<String> deviceKeys = recordHandler != null ?
                            recordHandler.getAllTagSourceChangedKeys("TAG_DEVICE_DISPLAY_PROPERTY") :
                            Collections.<String>emptyList();
                    for (String deviceId : deviceKeys) {
                        int index = findTargetDeviceIndex(deviceId);
                        if (index == -1) {
                            continue;
                        }
                        SHBaseDevice device = mDeviceList.get(index);
                        // Each changed air device with data posts a new sticky event, so with
                        // several changed sensors the last one posted is the one shown.
                        initialAirData(device);
                    }
                    getAndRemoveEventObject("changedRoom");
                } else {
                    saveEvent("changedRoom", null);
                }
            }
        });
    }

    /**
     * Single-home mode switches directly to the home id cached under "DATA_KEY_HOME_ID".
     * Multi-home mode shows loading and requests the home list; the current home is then rendered
     * when the cache observers fire.
     */
    private void changeHouse() {
        if (mIsIndividualHome) {
            String cacheHomeId = (String) DataSource.getInstance().getCache("DATA_KEY_HOME_ID");
            internalChangeHome(cacheHomeId);
        } else {
            showLoading();
            getPresenter().getUserHomes();
        }
    }

    /**
     * Closes the selector popup before switching so it is not left showing the previous selection.
     */
    private void changeHome(String currentHomeId) {
        dismissPop();
        internalChangeHome(currentHomeId);
    }

    /**
     * Switches the displayed home. While hidden, it only stores the id as "changedHome" and stops
     * the indicators. While visible, it clears any pending event; for a different id, it drops
     * mCurrentHome, hides the shortcut row and releases the home cache, then records the id. An
     * empty id ends loading and shows the no-home state; a non-empty id becomes the current cache
     * id and its details are requested. For example, switching from "A" to "B" releases A's cache,
     * then requests "B".
     */
    private void internalChangeHome(String currentHomeId) {
        if (isFragmentVisible()) {
            getAndRemoveEventObject("changedHome");
            // 切换到其他家庭时清理当前家庭的缓存
            if (!TextUtils.equals(mHomeId, currentHomeId)) {
                mCurrentHome = null;
                rvShortcut.setVisibility(View.GONE);
                SmartHomeCommonUtil.releaseHomeCache(false);
            }
            // 记录当前选择的家庭ID
            mHomeId = currentHomeId;

            if (mHomeSelAdapter != null) {
                mHomeSelAdapter.setDisplayHomeId(currentHomeId);
            }
            // 家庭ID为空时重置家庭缓存
            if (TextUtils.isEmpty(mHomeId)) {
                String pId = (String) DataSource.getInstance().getCache("DATA_KEY_PROJECT_ID");
                // mHomeId was just set to currentHomeId, so the second operand is true in this
                // branch and the home cache is reset whatever the project id is.
                if (TextUtils.isEmpty(pId) || TextUtils.isEmpty(currentHomeId)) {
                    HomeCacheManager.getInstance().getHomeCacheHelper().setCurrentHomeId(null);
                    HomeCacheManager.getInstance().getHomeCacheHelper().put(Collections.<SHHome>emptyList());
                }
                updateHomeBackground();
                mLoadingFinished = true;
                hideLoading();
                mSrlHome.setRefreshing(false);
            } else {
                HomeCacheManager.getInstance().getHomeCacheHelper().setCurrentHomeId(mHomeId);
                getPresenter().getHomeDetail(mHomeId);
            }
        } else {
            saveEvent("changedHome", currentHomeId);
            mSrlHome.setRefreshing(false);
            hideLoading();
        }
    }

    /**
     * Re-renders from the home cache; it is called by the home map observer and after admin
     * transfers. An open selector popup is dismissed when the current home is missing or differs
     * from the highlighted one; mHomeSelAdapter is non-null there because it is built together
     * with mPopupWindow. When a current home exists, this method requests its scenes, checks the
     * alarm dialog, updates the header and applies the admin-based add button rule.
     */
    private void updateHomeDisplay() {
        SHHome currentHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
        if (mPopupWindow != null && mPopupWindow.getPopupWindow().isShowing()) {
            String currentHomeId = currentHome != null ? currentHome.getId() : null;
            String displayHomeId = mHomeSelAdapter.getDisplayHomeId();
            if (TextUtils.isEmpty(currentHomeId) || !TextUtils.equals(currentHomeId, displayHomeId)) {
                mPopupWindow.dismiss();
            }
        }

        if (mHomeSelAdapter != null) {
            List<SHHome> homeList = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceListData();
            mHomeSelAdapter.setNewData(homeList);
            mHomeSelAdapter.setDisplayHomeId(currentHome != null ? currentHome.getId() : null);
        }

        if (currentHome != null) {
            mHomeId = currentHome.getId();
            scenePresenter.getSceneList(mHomeId);
            // 每次切换、刷新主页都检查全屋告警消息
            getPresenter().checkIfShowDeviceAlarmDialog();
            mCurrentHome = currentHome;
            updateHomeName(currentHome);
            cacheUserInfo();
        }

        // Notifications are fetched only in multi-home mode.
        if (!mIsIndividualHome) {
            getPresenter().getNotification();
        }

        // 更新主页背景
        updateHomeBackground();
    }

    /**
     * Only sets the container background and shows a long toast; view visibility is left as it
     * was.
     */
    private void showNetworkErrorBackground() {
        vHomeMainContainer.setBackgroundColor(Color.WHITE);
        ToastUtil.getInstance().longToast(R.string.error_network_error);
    }

    /**
     * Chooses the layout state. Offline shows the network error and stops. If mHomeId is not found
     * in the home cache, the no-home view is shown: it is a loading state while the cache is
     * neither initialized nor failed, otherwise the no-home group with the configured background,
     * or white when the resource id is 0. If the home is found, the normal view is shown with a
     * transparent container and the configured top image.
     */
    private void updateHomeBackground() {
        boolean connected = NetworkUtil.isNetworkConnected(BaseApplication.getInstance().getApplicationContext());

        if (!connected) {
            showNetworkErrorBackground();
            return;
        }

        boolean showNormalView = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceDataByKey(mHomeId) != null;
        if (!showNormalView) {
            // 无主页
            mNormalHomeView.setVisibility(View.GONE);
            mNoHomeView.setVisibility(View.VISIBLE);

            boolean loading = !HomeCacheManager.getInstance().getHomeCacheHelper().isInitialized() &&
                    !HomeCacheManager.getInstance().getHomeCacheHelper().isRefreshDataFailed();
            if (loading) {
                // 加载中
                groupNoHome.setVisibility(View.GONE);
                emptyView.changedState(2147483645).setVisibility(View.VISIBLE);

                mBackgroundView.setVisibility(View.INVISIBLE);
                vHomeMainContainer.setBackgroundColor(Color.WHITE);
            } else {
                groupNoHome.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                mBackgroundView.setVisibility(View.INVISIBLE);

                mIvNoHomeMessage.setVisibility(mIsIndividualHome ? View.GONE : View.VISIBLE);
                int id = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter().
                        getResourceId("RES_IMG_BG_NO_HOME");
                if (id != 0) {
                    vHomeMainContainer.setBackgroundResource(id);
                } else {
                    vHomeMainContainer.setBackgroundColor(Color.WHITE);
                }
            }
        } else {
            mNoHomeView.setVisibility(View.GONE);
            mNormalHomeView.setVisibility(View.VISIBLE);
            mBackgroundView.setVisibility(View.VISIBLE);

            int id = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter().getResourceId("RES_IMG_BG_HOME_PAGE_TOP");
            vHomeMainContainer.setBackgroundColor(Color.TRANSPARENT);
            mBackgroundView.setImageResource(id);
        }
    }

    /**
     * Handles a sticky admin-transfer notice. When the current user is the recipient or the
     * sender, the add button is rechecked and a local system message is posted with the matching
     * wording. The home is then re-rendered from the cache if the sender says it is already
     * refreshed; otherwise its details are requested.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void transferPowerEvent(TransferAdminEvent event) {
        HomeUser myselfHomeUser = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUser();
        if (myselfHomeUser != null) {
            if (StringUtil.equals(event.userId, myselfHomeUser.getUserId())) {
                checkIfAllowAddDevice(mViewPager.getCurrentItem());
                PushMessageReceiver.dealMessage(getActivity(), "系统消息", String.format("【管理员权限变更】%1$s 已将“%2$s”管理员权限移交给您", event.fromName, event.homeName), false);
            } else if (StringUtil.equals(event.fromId, myselfHomeUser.getUserId())) {
                checkIfAllowAddDevice(mViewPager.getCurrentItem());
                PushMessageReceiver.dealMessage(getActivity(), "系统消息", String.format("【管理员权限变更】您已将“%1$s”管理员权限移交给 %2$s", event.homeName, event.userName), false);
            }
        }

        if (event.alreadyRefreshHome) {
            SHHome currentHome = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
            if (currentHome != null) {
                mHomeId = currentHome.getId();
                updateHomeDisplay();
            }
        } else {
            getPresenter().getHomeDetail(event.homeId);
        }
    }

    /**
     * The left button refuses and the right accepts. Acceptance passes switchHome as true, so the
     * acceptHomeInvite callback also switches to that home.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleInvitedHomeMember(final InvitedHomeMemberEvent event) {
        DialogUtil.alert(requireContext(),
                null,
                CommonUtil.getString(R.string.invite_member_confirm_accept_invite_format, event.homeName),
                CommonUtil.getString(R.string.cancel),
                CommonUtil.getString(R.string.ensure),
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        getPresenter().refuseHomeInvite(event.homeId, event.inviteId, event.homeName);
                    }
                }, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        getPresenter().acceptHomeInvite(event.homeId, event.inviteId, event.homeName, true);
                    }
                }).show();
    }

    /**
     * The house name is saved before the dialog shows, because the presenter callbacks format
     * their toasts from mHouseNameFromTransfer, not from the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleHouseTransfer(final HouseTransferEvent event) {
        mHouseNameFromTransfer = event.houseName;
        DialogUtil.alert(requireContext(),
                CommonUtil.getString(R.string.tip),
                CommonUtil.getString(R.string.authority_transfer_accept_format, event.houseOwner, event.houseName),
                false,
                CommonUtil.getString(R.string.common_refuse),
                CommonUtil.getString(R.string.common_accept),
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        getPresenter().refuseHouseTransfer(event.homeId, event.transferId);
                    }
                }, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        getPresenter().acceptHouseTransfer(event.homeId, event.transferId);
                    }
                }).show();
    }


    /**
     * Only updates the add button: admins get the per-tab rule of checkIfAllowAddDevice, and
     * everyone else has it hidden.
     */
    private void cacheUserInfo() {
        if (UserInfoHelper.getInstance().isAdmin()) {
            checkIfAllowAddDevice(mViewPager.getCurrentItem());
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * The company label gets a fixed text. The arrow icon is applied only when the name is
     * non-empty, and the address is replaced only when the full name is non-empty, so an empty
     * full name leaves the previous address shown.
     */
    private void updateHomeName(SHHome currentSelectHome) {
        mTvCorpNameMultiStyle.setText("示例企业");
        mTvHomeNameMultiStyle.setText(currentSelectHome.getName());
        if (!TextUtils.isEmpty(currentSelectHome.getName())) {
            setHomeNameDrawable();
        }
        if (!TextUtils.isEmpty(currentSelectHome.getFullName())) {
            mTvHomeAddress.setText(currentSelectHome.getFullName());
        }
    }

    /**
     * 返回值： -1无设备动作 0有在线设备 1设备存在但全部离线 2设备都不存在
     */
    private int checkDevicesStatus(SHActions actions) {
        // Returns 0 as soon as any referenced device is online. Otherwise it returns 1 if at least
        // one device exists in the cache and 2 if none do. For example, [cached but offline,
        // unknown id] gives 1, and [unknown, unknown] gives 2.
        if (actions.getDeviceActions() == null || actions.getDeviceActions().isEmpty()) {
            return -1;
        }
        int with = 0;
        DeviceCacheHelper helper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        for (SHDeviceAction action : actions.getDeviceActions()) {
            String deviceId = action.getDevice().getDeviceId();
            SHBaseDevice device = helper.getUserDeviceById(deviceId);
            if (DeviceUtil.isDeviceOnline(device)) {
                return 0;
            } else if (device != null) {
                with = 1;
            }
        }
        if (with == 0) {
            with = 2;
        } else {
            with = 1;
        }
        return with;
    }

    /**
     * Horizontal row of air-quality items, tinted with the header text color.
     */
    private void initShortcuts(int titleTextColor) {
        shortCutAdapter = new HomeShortCutAdapter();
        shortCutAdapter.setColorTint(titleTextColor);
        rvShortcut.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvShortcut.setAdapter(shortCutAdapter);
    }

    /**
     * Horizontal list of manual scenes; item clicks go to onItemClick in this fragment.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        HomeSceneNewAdapter adapter = new HomeSceneNewAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d(TAG, "onTouch: event.getAction()");
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        isTopRecyclerViewSliding = true;
                        setRefreshEnabled();
                        break;
                    case MotionEvent.ACTION_UP:
                        isTopRecyclerViewSliding = false;
                        setRefreshEnabled();
                        break;
                }
                // Returning false leaves the event to the list, so it still scrolls; the listener
                // only tracks the sliding flag.
                return false;
            }
        });
    }

    /**
     * Builds three pages in the fixed order scene, device, room; positions 0, 1 and 2 in addAction
     * and checkIfAllowAddDevice depend on this order. Titles come from the string array by the
     * same index. An offscreen limit of 3 keeps every page alive, and colors and the indicator are
     * looked up by resource name.
     */
    private void initTabLayout() {
        mClTab.setBackgroundColor(getResources().getColor(SmartHomeUtil.getDrawableResId("RES_COLOR_TAB_BACKGROUND_HOME_MAIN")));
        String[] homeTabsTitle = getActivity().getResources().getStringArray(R.array.smart_home_tabs);
        List<String> tabTitleList = Arrays.asList(homeTabsTitle);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(SceneManageFragment.newInstance());
        fragmentList.add(DeviceListFragment.getInstance());
        fragmentList.add(RoomListFragment.getInstance());
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPageRefreshListen(mSrlHome));
        TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentList, tabTitleList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new TabSelectedListener());

        int tabTextColorId = SmartHomeUtil.getDrawableResId("RES_COLOR_TAB_TEXT_HOME_MAIN");
        int tabIndicatorSourceId = SmartHomeUtil.getDrawableResId("RES_ICON_TAB_INDICATOR_HOME_MAIN");
        int tabTintColorId = SmartHomeUtil.getDrawableResId("RES_COLOR_TAB_TINT_ICON_HOME_MAIN");
        int tabTextColor = CommonUtil.getColor(tabTextColorId);
        int tabTintColor = CommonUtil.getColor(tabTintColorId);
        mTabLayout.setTabTextColors(tabTextColor, tabTextColor);
        // The tab indicator drawable is replaced only when the configured resource id is non-zero;
        // the tint is applied either way.
        if (tabIndicatorSourceId != 0) {
            mTabLayout.setSelectedTabIndicator(tabIndicatorSourceId);
        }
        mTabLayout.setSelectedTabIndicatorColor(tabTintColor);

        // The first tab is made bold by hand, since the selection listener only fires on later
        // changes.
        ViewUtil.setTabTextBoldStyle(mTabLayout.getTabAt(0), true);
        int intColor = CommonUtil.getColor(SmartHomeUtil.getDrawableResId("RES_COLOR_TAB_TINT_ICON_HOME_MAIN"));
        Drawable mDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_home_add);
        StyleHelper.getInstance().setSingleDrawableTintColor(intColor, mDrawable);
        mIvAdd.setImageDrawable(mDrawable);

        checkIfAllowAddDevice(mViewPager.getCurrentItem());
    }

    /**
     * On the device tab (position 1), the add button needs admin rights and
     * DeviceUtil.isAllow2AddDevice; on the other tabs, admin rights alone decide.
     */
    private void checkIfAllowAddDevice(int tabPosition) {
        boolean isAdmin = UserInfoHelper.getInstance().isAdmin();
        if (tabPosition == 1) {
            if (isAdmin && DeviceUtil.isAllow2AddDevice()) {
                mIvAdd.setVisibility(View.VISIBLE);
            } else {
                mIvAdd.setVisibility(View.GONE);
            }
        } else {
            mIvAdd.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The picker is built once and anchored below the add button; a chosen scene type is passed on
     * as an AddSceneEvent for subscribers to handle.
     */
    private void showPopupWindow() {
        if (mSceneTypePopup == null) {
            mSceneTypePopup = new SceneTypePopup(getActivity());
            mSceneTypePopup.setOnItemClickListener(new SceneTypePopup.OnItemClickListener() {
                @Override
                public void onItemClick(int sceneType) {
                    EventBus.getDefault().post(new AddSceneEvent(sceneType));
                }
            });
        }
        mSceneTypePopup.showAsDropDown(mIvAdd);
    }

    /**
     * Add actions follow the selected tab: scene type picker, add-device screen, or RoomActivity
     * with type 0 and an empty SHRoom; any other position does nothing.
     */
    private void addAction() {
        int position = mTabLayout.getSelectedTabPosition();
        switch (position) {
            case 0:
                showPopupWindow();
                break;
            case 1:
                startActivity(new Intent(getActivity(), AddDeviceActivity.class));
                break;
            case 2:

                SHRoom shRoom = new SHRoom();
                Intent intent = new Intent(getActivity(), RoomActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("room", shRoom);
                startActivity(intent);
                break;
        }
    }

    /**
     * Accepting here uses the presenter overload without the switch flag, unlike
     * handleInvitedHomeMember, which passes true.
     */
    private void showHomeInviteDialog(final EventNotifyHelper.HomeMemberInvitedNotify notify) {
        String message = getString(R.string.receive_invite_tip, notify.from_name, notify.home_name);

        DialogUtil.alert(requireContext(),
                CommonUtil.getString(R.string.invite_member),
                message,
                CommonUtil.getString(R.string.common_refuse),
                CommonUtil.getString(R.string.common_join_in),
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        getPresenter().refuseHomeInvite(notify.home_id, notify.invite_id, notify.home_name);
                    }
                }, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        getPresenter().acceptHomeInvite(notify.home_id, notify.invite_id, notify.home_name);
                    }
                }).show();
    }

    /**
     * Cancel has no listener and just closes the dialog. Confirm starts the join, and
     * joinHomeResult then refreshes the screen.
     */
    private void showHomeJoinConfirmDialog(final String houseId) {
        String message = getString(R.string.home_join_as_admin_tip);
        DialogUtil.alert(requireContext(),
                CommonUtil.getString(R.string.tip),
                message,
                false,
                CommonUtil.getString(R.string.cancel),
                CommonUtil.getString(R.string.ensure),
                null, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog) {
                        showLoading();
                        getPresenter().joinHome(houseId);
                    }
                }).show();
    }

    /**
     * Unregisters to match the register in initView; EventBus throws if a subscriber registers
     * twice, which would happen when the view is created again.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Consumes every volume-up press and passes other keys on. Two presses within 1000 ms open the
     * reset dialog. For example, presses at 0 ms and 800 ms open it, but presses at 0 ms and 1500
     * ms do not; because mLastTime updates on each press, a third quick press opens it again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (System.currentTimeMillis() - mLastTime <= 1000) {
                testToUnBindAliDevice();
            }
            mLastTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * A null list leaves the current scenes shown; otherwise scenes are filtered before display.
     */
    private void updateManualScenes(List<SHScene> shScenes) {
        if (shScenes != null) {
            // 只向使用者展示有动作内容的场景
            shScenes = SceneHelper.filterInvalidManualScenes(shScenes);
            if (mRecyclerView.getAdapter() != null) {
                HomeSceneNewAdapter adapter = (HomeSceneNewAdapter) mRecyclerView.getAdapter();
                adapter.setNewData(shScenes);
            }
        }
    }

    private void testGetAliPkey() {
    }

    /**
     * Splits the input into ids on both the ASCII comma and the full-width comma. For example,
     * "a,b，c" gives ["a","b","c"], "a，b" gives ["a","b"], and "x" gives ["x"]. Pieces are not
     * trimmed, and String.split drops trailing empty pieces, so "a," yields ["a"].
     */
    private void testToUnBindAliDevice() {
        DialogUtil.defaultInputDialogBuilder()
                .title("云端重置设备")
                .inputHint("iotId，多个 iotId 需以 , 分隔")
                .inputLength(1000)
                .rightClickListener(new DialogUtil.InputDialogBuilder.InputClickListener() {
                    @Override
                    public void onClick(CocoaDialog cocoaDialog, EditText tv) {
                        String temp = tv.getText().toString().trim();
                        if (TextUtils.isEmpty(temp)) {
                            showTipMsg("iotId 不能为空");
                            return;
                        }

                        List<String> iotIds = new ArrayList<>();
                        boolean hasSapartor = false;
                        if (temp.contains(",")) {
                            for (String id : temp.split(",")) {
                                if (id.contains("，")) {
                                    hasSapartor = true;
                                    Collections.addAll(iotIds, id.split("，"));
                                } else {
                                    iotIds.add(id);
                                }
                            }
                        }
                        // This covers input with only full-width commas; if any ASCII piece
                        // already held a full-width comma, those ids were added above.
                        if (!hasSapartor && temp.contains("，")) {
                            Collections.addAll(iotIds, temp.split("，"));
                        }
                        if (iotIds.isEmpty()) {
                            iotIds.add(temp);
                        }

                        for (String id : iotIds) {
                            unBindAliDevice(id);
                        }
                        tv.setText("");
                        cocoaDialog.dismiss();
                    }
                })
                .build(requireContext()).show();
    }

    private void unBindAliDevice(String iotId) {
    }

    /**
     * Fires a manual scene after a usability check. The check is skipped when any referenced scene
     * is in the cache or the scene has a push configuration. Otherwise, any device status other
     * than 0 shows a tip and stops. For example, a scene with no scene actions, no push config and
     * only offline devices gets status 1 and the tip; a scene with no device actions gets -1 and
     * the tip too.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0) {
            return;
        }
        SHScene scene = ((HomeSceneNewAdapter) adapter).getItem(position);
        SHActions actions = scene.getActions();

        // 含有场景动作时，标记需要刷新手动场景
        if (actions.getSceneActions() != null && !actions.getSceneActions().isEmpty()) {
            mUpdateManualScene = true;
        }

        // 关联的场景都不在缓存中时，才需要检查设备状态
        boolean isTipLost = true;
        if (actions.getSceneActions() != null && !actions.getSceneActions().isEmpty()) {
            SceneCacheHelper helper = SceneCacheManager.getInstance().getSceneCacheHelper();
            for (SHSceneEnableAction action : actions.getSceneActions()) {
                if (helper.containsKey(action.getSceneId())) {
                    isTipLost = false;
                    break;
                }
            }
        }
        isTipLost = isTipLost && !SceneHelper.hasPushConfig(scene);
        if (isTipLost && checkDevicesStatus(actions) != 0) {
            showTipMsg(getString(R.string.please_check_scene_action));
            return;
        }
        // The loading indicator started here is ended by SceneViewImpl.fireSceneResult.
        showLoading();
        scenePresenter.fireScene(mHomeId, scene.getId());
    }

    /**
     * Builds the selector once. Its width is two-thirds of the screen in integer math, so a 1080
     * px screen gives 1080/3*2 = 720. Each show reloads the home list and highlighted id from the
     * cache, then the down arrow is applied. Picking a home switches to it, and the manage entry
     * opens MemberActivity for the displayed home.
     */
    private void showHomeSelectPopwindow() {
        if (!isInitPopupWindow) {
            int screenWidth = DisplayUtils.getScreenWidth(getActivity());
            mHomeSelAdapter = new HomeAdapter(new ArrayList<SHHome>());
            mHomeSelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SHHome home = mHomeSelAdapter.getItem(position);
                    String newHomeId = home.getId();
                    changeHome(newHomeId);
                }
            });
            menuView = LayoutInflater.from(getActivity()).inflate(R.layout.menu_selector_home, null);
            mPopupWindow = new CustomPopupWindow.PopupWindowBuilder(getActivity())
                    .setView(menuView)
                    .size(screenWidth / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(false)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Restores the right arrow once the popup is no longer showing.
                            setHomeNameDrawable();
                        }
                    })
                    .create();
            RecyclerView rv_home = (RecyclerView) menuView.findViewById(R.id.rv_home);
            rv_home.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_home.setAdapter(mHomeSelAdapter);
            isInitPopupWindow = true;

            menuView.findViewById(R.id.tv_manage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissPop();
                    startActivity(MemberActivity.buildIntent(getActivity(), mHomeId));
                }
            });
        }
        List<SHHome> homes = HomeCacheManager.getInstance().getHomeCacheHelper().getSourceListData();
        String currentHomeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();

        mHomeSelAdapter.setNewData(homes);
        mHomeSelAdapter.setDisplayHomeId(currentHomeId);

        mPopupWindow.showAsDropDown(mTvHomeNameMultiStyle);
        setHomeNameDrawable();
    }

    /**
     * Does nothing before the popup is first built.
     */
    private void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Acts only in multi-home mode: index 1 (down arrow) while the popup is showing, index 0
     * otherwise. A one-entry array falls back to index 0.
     */
    private void setHomeNameDrawable() {
        if (homeNameDrawables != null
                && mTvHomeNameMultiStyle != null
                && !mIsIndividualHome) {
            if (homeNameDrawables.length >= 2) {
                int index = 0;
                if (mPopupWindow != null && mPopupWindow.getPopupWindow().isShowing()) {
                    index = 1;
                }
                mTvHomeNameMultiStyle.setCompoundDrawables(null, null, homeNameDrawables[index], null);
            } else {
                mTvHomeNameMultiStyle.setCompoundDrawables(null, null, homeNameDrawables[0], null);
            }
        }
    }

    /**
     * 读取在线空气传感器的属性并发送空气数据，发送成功时返回 true
     */
    private boolean initialAirData(SHBaseDevice device) {
        if (device == null || !device.isOnline()) {
            return false;
        }
        String typeId = device.getCategoryId();
        if (typeId == null) {
            return false;
        }
        SendAirDataEvent dataEvent = new SendAirDataEvent();
        // Only the "air_detector" and "air_sensor" categories are read; other online devices
        // return false.
        if ("air_detector".equals(typeId) || "air_sensor".equals(typeId)) {
            DevicePropertiesCacheHelper helper = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper();
            Map<String, XGDeviceProperty> propMap = helper.getSourcePropertiesMap(device.getDeviceId());
            if (propMap != null && propMap.size() > 0) {
                XGDeviceProperty PM25 = propMap.get("PM25");
                XGDeviceProperty mTemperature = propMap.get("CurrentTemperature");
                XGDeviceProperty mHumidity = propMap.get("CurrentHumidity");
                if (PM25 != null && PM25.getValue() != null) {
                    dataEvent.pm25 = PM25.getValue().toString();
                }

                if (mTemperature != null && mTemperature.getValue() != null) {
                    dataEvent.temperature = mTemperature.getValue().toString();
                }

                if (mHumidity != null && mHumidity.getValue() != null) {
                    dataEvent.humidity = mHumidity.getValue().toString();
                }
                // PM2.5 alone does not count: data is posted only when temperature or humidity is
                // present, so a device reporting only PM25 returns false and the search goes on.
                if (!TextUtils.isEmpty(dataEvent.temperature) || !TextUtils.isEmpty(dataEvent.humidity)) {
                    sendAirData(dataEvent);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Posted sticky so a subscriber that registers later still gets the latest reading;
     * onAirSensorDataChanged in this fragment also receives it.
     */
    private void sendAirData(SendAirDataEvent dataEvent) {
        EventBus.getDefault().postSticky(dataEvent);
    }

    /**
     * Presenter callbacks for home data; they end loading indicators and update this fragment's
     * state.
     */
    private class HomeViewImpl extends HomeContract.ViewImpl {
        public HomeViewImpl() {
            super(HomeFragment.this);
        }

        @Override
        public void homeLinkAuth() {
        }

        /**
         * Any failure ends loading. For code 4041035, the current home id is cleared and the
         * background is redrawn. Other codes show the message and post a sticky
         * "getHomeDetailFailed" event.
         */
        @Override
        public void getHomeDetailFailure(int code, String msg) {
            mLoadingFinished = true;
            mSrlHome.setRefreshing(false);
            hideLoading();
            if (4041035 == code) {
                HomeCacheManager.getInstance().getHomeCacheHelper().setCurrentHomeId(null);
                updateHomeBackground();
            } else {
                showTipMsg(msg);
                EventBus.getDefault().postSticky(new CommonEvent("getHomeDetailFailed"));
            }
        }

        @Override
        public void getConfigs() {
        }

        /**
         * Only stops the indicators; rendering happens in updateHomeDisplay, which the home-cache
         * observer calls.
         */
        @Override
        public void getHomeDetail(SHHome home) {
            hideLoading();
            mSrlHome.setRefreshing(false);
        }

        @Override
        public void showAliOpenId(String aliOpenId) {

        }

        /**
         * Runs any pending changeHomeTask once and clears it, so a later home list response does
         * not repeat it.
         */
        @Override
        public void showUserHomes(List<SHHome> homeList) {
            mLoadingFinished = true;
            hideLoading();
            mSrlHome.setRefreshing(false);
            if (changeHomeTask != null) {
                changeHomeTask.run();
                changeHomeTask = null;
            }
        }

        /**
         * Only code 4001134 produces a tip; other failures are silent here.
         */
        @Override
        public void joinHomeFailure(int code, String msg) {
            if (String.valueOf(code).equals("4001134")) {
                showTipMsg(HomeFragment.this.getString(R.string.qr_code_invalidate));
            }
        }

        /**
         * The screen refreshes whether or not the join succeeded; only success shows a tip.
         */
        @Override
        public void joinHomeResult(Result<String> result) {
            if (result.isSuccess()) {
                showTipMsg(CommonUtil.getString(R.string.home_join_as_admin_success));
            }
            hideLoading();
            HomeFragment.this.onRefresh();
        }

        /**
         * Shows the success tip; when switchHome is true, it keeps loading and switches to the
         * accepted home through changeHome.
         */
        @Override
        public void acceptHomeInvite(String inviteId, String homeName, String homeId, boolean switchHome) {
            hideLoading();
            showTipMsg(CommonUtil.getString(HomeFragment.this.getContext(), R.string.invite_member_accept_invite_success_format, homeName));
            if (!switchHome) {
                return;
            }
            // 强切换家庭
            showLoading();
            changeHome(homeId);
        }

        @Override
        public void refuseHomeInvite(String homeId, String homeName) {
            hideLoading();
            showTipMsg(HomeFragment.this.getString(R.string.refused_enter_home, homeName));
        }

        /**
         * Both transfer outcomes clear mHouseNameFromTransfer after the toast, so a later dialog
         * starts fresh.
         */
        @Override
        public void acceptHouseTransfer(String transferId) {
            hideLoading();
            showTipMsg(HomeFragment.this.getString(R.string.authority_transfer_accept_success_format, mHouseNameFromTransfer));
            mHouseNameFromTransfer = null;
        }

        @Override
        public void refuseHouseTransfer(String transferId) {
            hideLoading();
            showTipMsg(CommonUtil.getString(HomeFragment.this.getActivity(), R.string.authority_transfer_refuse_success_format, mHouseNameFromTransfer));
            mHouseNameFromTransfer = null;
        }

        /**
         * Generic failure. The codes 4041035, -7001997, -7001998 and -7001996 redraw the
         * background state instead of showing text; 4001134 shows the QR-code tip; any other code
         * shows the server message.
         */
        @Override
        public void onFailure(int code, String msg) {
            mLoadingFinished = true;
            mSrlHome.setRefreshing(false);
            hideLoading();
            String errorCode = String.valueOf(code);
            if (errorCode.equals("4041035") ||
                    errorCode.equals("-7001997") ||
                    errorCode.equals("-7001998") ||
                    errorCode.equals("-7001996")) {
                updateHomeBackground();
            } else if (errorCode.equals("4001134")) {
                showTipMsg(HomeFragment.this.getString(R.string.qr_code_invalidate));
            } else {
                showTipMsg(msg);
            }
        }

        @Override
        public void setMessageReadState(int alarmCount, boolean isRead) {
            // Entries are keyed by alarmCount, so a later call with the same count overwrites the
            // earlier flag. For example, after put(3,false) and put(5,true), index 1 is true and
            // msgDrawables[1] is shown; after put(5,false), all values are false and index 0 is
            // shown.
            mMessageReadMap.put(alarmCount, isRead);
            boolean allMessagesRead = true;
            for (int index = 0; index < mMessageReadMap.size(); index++) {
                if (mMessageReadMap.valueAt(index)) {
                    allMessagesRead = false;
                    break;
                }
            }

            if (msgDrawables != null) {
                Drawable icon = allMessagesRead ? msgDrawables[0] : msgDrawables[1];
                mIvMessage.setImageDrawable(icon);
                mIvNoHomeMessage.setImageDrawable(icon);
            }
        }
    }

    /**
     * Callbacks for scene requests. The scene list result only resets mUpdateManualScene or shows
     * an error; the displayed scenes come from the scene cache observer.
     */
    private class SceneViewImpl extends SceneContract.ViewImpl {

        public SceneViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public void getSceneList(Result<List<SHScene>> result) {
            if (result.isSuccess()) {
                mUpdateManualScene = false;
            } else {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void fireSceneResult(Result<Boolean> result) {
            // Ends the loading indicator started in onItemClick whether or not firing succeeded.
            hideLoading();
            if (result.isSuccess()) {
                showTipMsg(HomeFragment.this.getString(R.string.scene_command_send_success));
            } else {
                showTipMsg(CommonUtil.getString(R.string.scene_command_send_fail));
            }
        }
    }

    /**
     * Keeps pull-to-refresh off while a page is being dragged or settling. When paging goes idle,
     * the full four-flag rule is applied again.
     */
    class ViewPageRefreshListen extends ViewPageRefreshScrollConflictListener {
        SwipeRefreshLayout swipeRefreshLayout;
        /**
         * Last selected page position, recorded on each selection.
         */
        int index = 0;

        public ViewPageRefreshListen(SwipeRefreshLayout swipeRefreshLayout) {
            super(swipeRefreshLayout);
            this.swipeRefreshLayout = swipeRefreshLayout;
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            index = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                HomeFragment.this.setRefreshEnabled();
            } else {
                swipeRefreshLayout.setEnabled(false);
            }
        }
    }

    /**
     * Bolds the selected tab, un-bolds the previous one, and re-applies the add button rule for
     * the new position.
     */
    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            checkIfAllowAddDevice(tab.getPosition());
            ViewUtil.setTabTextBoldStyle(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ViewUtil.setTabTextBoldStyle(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Linear search of mDeviceList by device id; returns -1 when no device matches.
     */
    private int findTargetDeviceIndex(String deviceId) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            SHBaseDevice targetDevice = mDeviceList.get(i);
            if (targetDevice.getDeviceId().equals(deviceId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Refresh is allowed only when none of the four sliding sources is active; each source updates
     * its flag and then calls this method.
     */
    private void setRefreshEnabled() {
        mSrlHome.setEnabled(!isTopRecyclerViewSliding && !isBottomRecyclerViewSliding && !isAppBarLayoutSliding && !isSceneFragmentSliding);
    }

    /**
     * 根据首页配置选择背景使用的 ImageView
     */
    private ImageView getHomeBackgroundView() {
        // The FLAG_HOME_SHOW_SMALL_BACKGROUND flag selects mIvNormlHomeBg; without it,
        // mIvHomeBackground is used.
        return CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), SmartHomeConfig.Builder.FLAG_HOME_SHOW_SMALL_BACKGROUND)
                ? mIvNormlHomeBg : mIvHomeBackground;
    }

    /**
     * Gives RefreshOwnerProvide callers the swipe layout this fragment manages.
     */
    @Override
    public SwipeRefreshLayout getRefresh() {
        return mSrlHome;
    }

    /**
     * Stores the sliding state reported through FragmentRefreshStatusCallback; it is applied at
     * the next setRefreshEnabled call from another source.
     */
    @Override
    public void setStatus(boolean status) {
        isSceneFragmentSliding = status;
    }
}
