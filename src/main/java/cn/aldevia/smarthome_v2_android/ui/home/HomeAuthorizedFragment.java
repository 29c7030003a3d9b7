/*
 * Screen that lets a home's admin answer a QR-code authorization request for the current home. On
 * creation it reads the QR id and content from its arguments, shows the empty view unless a
 * current home exists and the current user is its admin, then asks the presenter to validate the
 * content. The validation reply either shows its message in the empty view or replaces the QR id
 * and reveals the authorize group. Each click sends a grant request, and the grant reply decides
 * whether the screen closes. A member-removal event for this user and home, or one grant error
 * code, opens a dialog whose button closes the screen.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.HomeMemberChangedEvent;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.home.presenter.HomeAuthorizedPresenterImpl;
import cn.aldevia.user.contract.QrCodeGrantContract;
import cn.aldevia.user.model.QrCodeResult;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter replies arrive through the QrCodeGrantContract.View methods below; the widget fields
 * are assigned and cleared by HomeAuthorizedFragment_ViewBinding.
 */
public class HomeAuthorizedFragment extends BaseFragment<HomeAuthorizedPresenterImpl> implements QrCodeGrantContract.View {


    @BindView(R.id.top_toolbar)
    CustomerToolBar toolBar;
    @BindView(R.id.iv_home_authorized_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_home_authorized_home_name)
    TextView tvHomeName;
    @BindView(R.id.cib_home_authorized_home_authorized)
    CommonIconButton btnAuthorized;
    @BindView(R.id.tv_home_authorized_cancel)
    TextView tvCancel;
    @BindView(R.id.layout_empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.group_home_authorized)
    View groupHomeAuthorized;

    /**
     * Starts as the KEY_ID argument and is overwritten by the id in a successful validation reply;
     * every grant request sends whatever value it holds at that moment.
     */
    private String qrCodeId;

    private String qrCodeContent;
    /**
     * homeId and homeName are set only after the home and admin checks pass, so they stay null on
     * either early return; they go into the authorize extras and homeId is matched against removal
     * events.
     */
    private String homeId;
    private String homeName;



    /**
     * Stores both values under the same keys initView reads back, so a key change here must be
     * made there too.
     */
    public static HomeAuthorizedFragment newInstance(String qrCodeId, String qrCodeContent) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", qrCodeId);
        bundle.putString("KEY_CONTENT", qrCodeContent);
        HomeAuthorizedFragment fragment = new HomeAuthorizedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        qrCodeId = getArguments().getString("KEY_ID");
        qrCodeContent = getArguments().getString("KEY_CONTENT");
        SHHome shHome=HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHome();
        // Without a current home the empty view keeps whatever text it already has and no
        // validation request is sent.
        if (shHome==null) {
            emptyView.setVisibility(View.VISIBLE);
            groupHomeAuthorized.setVisibility(View.GONE);
            return;
        }
        // A non-admin gets a dedicated message instead, and again nothing is sent to the
        // presenter.
        if (!HomeCacheManager.getInstance().getHomeCacheHelper().isCurrentUserAdmin()) {
            emptyView.setEmptyText(R.string.home_authorized_current_user_not_admin);
            emptyView.setVisibility(View.VISIBLE);
            groupHomeAuthorized.setVisibility(View.GONE);
            return;
        }
        homeId = shHome.getId();
        homeName = shHome.getName();
        tvHomeName.setText(homeName);
        HomeUser homeUser=HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentUser();
        // Passes null as the avatar when the cache has no current user, together with the
        // img_head_nor drawable.
        ImageLoaderUtil.loadCircleImage(homeUser!=null?homeUser.getAvatar():null, R.drawable.img_head_nor,ivAvatar);
        showLoading();
        // Validation is the only path that reveals groupHomeAuthorized and enables the authorize
        // button, through validQrCodeAuthorizedResult.
        getPresenter().validQrCodeAuthorized(qrCodeContent);

    }

    @Override
    protected HomeAuthorizedPresenterImpl createPresenter() {
        return new HomeAuthorizedPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_authroized;
    }

    @OnClick({R.id.cib_home_authorized_home_authorized, R.id.tv_home_authorized_cancel,R.id.toolbar_right_item})
    public void onViewClicked(View v) {
        // The toolbar item and the cancel text send identical requests with status 1 and no
        // extras; only the authorize button sends status 2.
        if (v.getId()==R.id.toolbar_right_item){
            showLoading(false);
            getPresenter().grantQrCodeAuthorized(qrCodeId, 1,1800, null);
        } else if (v.getId() == R.id.tv_home_authorized_cancel) {
            showLoading(false);
            getPresenter().grantQrCodeAuthorized(qrCodeId, 1,1800, null);
        } else if (v.getId() == R.id.cib_home_authorized_home_authorized) {
            showLoading(false);
            // The extras carry the id and name captured in initView, so they describe the home
            // that passed the admin check.
            Map<String, Object> extras = new HashMap<>();
            extras.put("KEY_HOME_ID", homeId);
            extras.put("KEY_HOME_NAME", homeName);
            //存入当前家庭信息。
            getPresenter().grantQrCodeAuthorized(qrCodeId, 2, 1800,extras);
        }
    }

    @Override
    public void validQrCodeAuthorizedResult(Result<QrCodeResult.ValidQrCode> result) {
        hideLoading();
        if (!result.isSuccess()) {
            emptyView.setEmptyText(result.msg);
            emptyView.setVisibility(View.VISIBLE);
            groupHomeAuthorized.setVisibility(View.GONE);
            return;
        }
        // Later grant requests use this returned id rather than the KEY_ID argument.
        qrCodeId = result.result.qrCodeId;
        btnAuthorized.setEnabled(true);
        groupHomeAuthorized.setVisibility(View.VISIBLE);
    }

    @Override
    public void grantQrCodeAuthorizedResult(Result<QrCodeResult.GrantAuthorized> result) {
        hideLoading();
        if (!result.isSuccess()) {
            // The code is compared as a string: 40011053 opens the removal dialog, 4001395 and
            // 40011055 show the message and close the screen.
            switch (String.valueOf(result.code)) {
                case "40011053":
                    showHomeRemoveDialog();
                    break;
                case "4001395":
                case "40011055":
                    showTipMsg(result.msg);
                    finishFragment();
                    break;
                default:
                    showTipMsg(result.msg);
                    // Any other code closes the screen only when the reply carries a result with
                    // status 1 and the code is not -7001998; for example status 1 with code
                    // -7001998 shows the tip but leaves the screen open.
                    if (result.result != null && result.result.status == 1 && !TextUtils.equals(String.valueOf(result.code), "-7001998")) {
                        finishFragment();
                    }
            }
            return;
        }
        // A successful reply with status 2 reports the grant and any other status reports
        // cancellation; the screen closes either way.
        showTipMsg(result.result.status == 2 ?
                CommonUtil.getString(R.string.qrcode_authorized_grant_success) :
                CommonUtil.getString(R.string.qrcode_authorized_grant_cancel));
        finishFragment();
    }

    /**
     * Sticky and delivered on the main thread, so while subscribed it also receives the last
     * sticky HomeMemberChangedEvent posted earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void homeMemberRemoveEvent(HomeMemberChangedEvent event){
        if (TextUtils.equals(event.type, "remove")) {
            String currentUserId = UserInfoHelper.getInstance().getCurrentUserId();
            // user_id is converted with String.valueOf before comparing with the current user id;
            // the type, user and home checks must all pass.
            if (TextUtils.equals(String.valueOf(event.user_id), currentUserId)) {
                if (TextUtils.equals(event.home_id, homeId)) {
                    showHomeRemoveDialog();
                }
            }
        }
    }


    /*** 显示管理员权限被回收弹框*/
    private void showHomeRemoveDialog() {
        // The single action closes the screen; this dialog is reached both from grant error
        // 40011053 and from the removal event.
        DialogUtil.alert(getActivity(),
                CommonUtil.getString(R.string.tip),
                CommonUtil.getString(R.string.home_authorized_user_recalled_admin_authority),
                false,
                CommonUtil.getString(R.string.i_know), null,
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        finishFragment();
                    }
                }, null).show();
    }



}
