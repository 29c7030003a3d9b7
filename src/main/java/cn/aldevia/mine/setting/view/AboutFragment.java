/*
 * Shows the app's about page: logo, app name and version, plus a list of up to three tappable rows
 * chosen from the app config. initView decides which rows appear. Taps go through onItemClick,
 * either to the upgrade presenter or to an in-app web page for a protocol URL. The presenter
 * answers through setHasNewVersion or setCurrentNewestVersion, which show an upgrade dialog or a
 * tip. In debug builds, a long press on the version text opens a password dialog that leads to the
 * debug configuration fragment.
 */
package cn.aldevia.mine.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.update.UpgradeContract;
import cn.aldevia.base.update.UpgradeInfo;
import cn.aldevia.base.update.UpgradePresenterImpl;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.setting.model.SettingItem;
import cn.aldevia.mine.utils.MineCommonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branodex.cocoadialog.CocoaDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseFragment<UpgradePresenterImpl> implements UpgradeContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.top_toolbar)
    CustomerToolBar mToolbar;
    @BindView(R2.id.rv_about)
    RecyclerView mRvAbout;
    @BindView(R2.id.iv_about_logo)
    ImageView mIvAboutLogo;
    @BindView(R2.id.tv_about_version)
    TextView mTvAboutVersion;
    SettingAdapter mAdapter;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The check-version row is offered unless the app flag bits contain the
        // manual-check-disabled flag.
        boolean isShowCheckVersion = !CommonUtil.containsFlag(MineApplication.getMineConfig().getAppFlag(), BaseAppConfig.BaseBuilder.FLAG_APP_CHECK_VERSION_MANUAL_DISABLE);
        // The version text spans two lines. For example, name "Demo" and version "1.2.0" give
        // "Demo\nVersion 1.2.0".
        String versionNumber = MineApplication.getMineConfig().getAppName() + "\nVersion " +
                MineApplication.getMineConfig().getAppVersionName();
        String appId = MineApplication.getMineConfig().getAppId();
        mIvAboutLogo.setImageResource(MineApplication.getMineConfig().getAppIcon());
        mTvAboutVersion.setText(versionNumber);

        List<SettingItem> settingItemList = new ArrayList<>();
        // Both conditions are needed: a check-version row without an app id is left out even when
        // the flag allows it.
        if (isShowCheckVersion && !TextUtils.isEmpty(appId)) {
            settingItemList.add(new SettingItem(R.string.about_check_version, ""));
        }
        // Protocol rows are added only when the configured URL passes matchesHttpUrl. Rows are
        // added in a fixed order: check version, privacy, then service.
        if (isPrivateProtocolUrlExist()) {
            settingItemList.add(new SettingItem(R.string.about_privacy_protocol, ""));
        }
        if (isServiceProtocolUrlExist()) {
            settingItemList.add(new SettingItem(R.string.about_server_protocol, ""));
        }
        mAdapter = new SettingAdapter(settingItemList);
        mAdapter.setOnItemClickListener(this);
        mRvAbout.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvAbout.setAdapter(mAdapter);

        // With no qualifying rows the list is hidden, leaving only the logo and version text.
        if (CommonUtil.isCollectionEmpty(settingItemList)) {
            mRvAbout.setVisibility(View.GONE);
        }

        mToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a back tap arriving after the fragment has been detached from its
                // activity.
                if (getActivity() != null) {
                    getActivityAsFragmentActivity().popBackStack();
                }
            }
        });

        // The long-press entry to debug settings is registered only when the app config reports a
        // debug build.
        if (BaseApplication.getInstance().getAppConfig().isDebug()) {
            mTvAboutVersion.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DialogUtil.defaultInputDialogBuilder().dismissWhenRightClick(true)
                            .inputHint("请输入调试密码").inputLength(20)
                            .rightClickListener(new DialogUtil.InputDialogBuilder.InputClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog, EditText input) {
                                    // The input is compared case-insensitively with a fixed
                                    // password. Because the dialog dismisses on the right click, a
                                    // wrong entry just closes it with no message.
                                    if ("Test1234".equalsIgnoreCase(input.getText().toString())) {
                                        getActivityAsFragmentActivity().showHideFragment(new DebugConfigFragment());
                                    }
                                }
                            }).build(requireContext()).show();
                    return true;
                }
            });
        }
    }

    @Override
    protected UpgradePresenterImpl createPresenter() {
        return new UpgradePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return MineCommonUtil.getLayoutId("LAYOUT_PAGE_ABOUT");
    }


    @Override
    public void setHasNewVersion(Result<UpgradeInfo> upgradeInfo) {
        // A successful result hands the upgrade info to the presenter's dialog. Otherwise the
        // result's message is shown as a tip.
        if (upgradeInfo.isSuccess()) {
            getPresenter().showUpgradeDialog(getActivity(), upgradeInfo.result);
        } else {
            showTipMsg(upgradeInfo.msg);
        }
    }

    /**
     * The result argument is not used. Only the fixed no-newer-version tip is shown.
     */
    @Override
    public void setCurrentNewestVersion(Result<UpgradeInfo> upgradeInfo) {
        showTipMsg(getString(R.string.upgrade_no_newest_version));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are told apart by their text resource id, so the ids used in initView act as row
        // keys. A new row needs both an entry there and a branch here.
        SettingItem settingItem = (SettingItem) adapter.getItem(position);
        int stringId = settingItem.getTextRes();
        if (stringId == R.string.about_check_version) {
            getPresenter().checkUpgradeVersion();
        }else if(stringId == R.string.about_server_protocol){
            //跳转到服务器协议
            String url = (String) BaseApplication.getInstance().getAppConfig().getDynamicConfigParam("APP_SERVER_PROTOCOL_URL");
            ARouter.getInstance().build("/tool/h5_activity")
                    .withString("H5_URL", url)
                    .navigation();
        }else if (stringId == R.string.about_privacy_protocol){
            // The URL is read from config again at click time rather than reused from the check in
            // initView.
            String url = (String) BaseApplication.getInstance().getAppConfig().getDynamicConfigParam("APP_PRIVATE_PROTOCOL_URL");
            ARouter.getInstance().build("/tool/h5_activity")
                    .withString("H5_URL", url)
                    .navigation();
        }
    }

    /**
     * Each URL helper reads its dynamic config key and reports whether the value matches the HTTP
     * URL pattern. It decides only whether the row is shown.
     */
    private boolean isServiceProtocolUrlExist(){
        String url = (String) BaseApplication.getInstance().getAppConfig().getDynamicConfigParam("APP_SERVER_PROTOCOL_URL");
        return InputVerifyUtil.matchesHttpUrl(url);
    }

    private boolean isPrivateProtocolUrlExist(){
        String url = (String) BaseApplication.getInstance().getAppConfig().getDynamicConfigParam("APP_PRIVATE_PROTOCOL_URL");
        return InputVerifyUtil.matchesHttpUrl(url);
    }
}
