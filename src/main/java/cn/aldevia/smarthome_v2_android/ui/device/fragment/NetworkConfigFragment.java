/*
 * Works with the network configuration service obtained from ComponentServiceFactory. initView
 * fills in the SSID and binds the two buttons to startConfig. startConfig checks the fields,
 * registers this fragment as listener with initConfig, then starts the run. The service reports
 * back through the OnNetworkConfigListener methods: they update the status text, ask the user to
 * switch Wi-Fi, close the activity on success, or show the soft AP button again on failure.
 * onDestroyView ends by calling destroy on the service.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.network_config.INetworkConfigService;
import cn.aldevia.component.network_config.OnNetworkConfigListener;
import cn.aldevia.hisense_config.ConfigConstants;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.event.NetworkConfigSuccessEvent;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.ixtero.easylink.ConfigDevice;
import com.ixtero.easylink.HisMainManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Wi-Fi configuration of a device: the Wi-Fi name (the phone's connected SSID filled in) and its
 * password go to the network configuration service, quick mode first; after a failed quick run
 * soft AP mode can be started. A configured device closes the page and posts
 * NetworkConfigSuccessEvent.
 */
public class NetworkConfigFragment extends BaseFragment implements OnNetworkConfigListener {

    private static final String TAG = NetworkConfigFragment.class.getSimpleName();

    private EditText mEtSsid;
    private EditText mEtPassword;
    private TextView mTvStatus;
    private View mBtnSoftAp;
    /**
     * Fetched once in initView, then used by every startConfig call and by onDestroyView.
     */
    private INetworkConfigService mConfigService;
    /**
     * The SSID of the last run started, kept for the switch-back message in onSwitchAp.
     */
    private String mSsid;

    public static NetworkConfigFragment newInstance() {
        NetworkConfigFragment fragment = new NetworkConfigFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_network_config;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        CustomerToolBar toolBar = view.findViewById(R.id.toolbar);
        toolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back item closes the whole activity, not only this fragment.
                finishActivity();
            }
        });
        mEtSsid = view.findViewById(R.id.et_ssid);
        mEtPassword = view.findViewById(R.id.et_password);
        mTvStatus = view.findViewById(R.id.tv_status);
        mBtnSoftAp = view.findViewById(R.id.btn_soft_ap);
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startConfig(0);
            }
        });
        mBtnSoftAp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startConfig(1);
            }
        });
        // Assigned here, before either button can call startConfig.
        mConfigService = ComponentServiceFactory.getInstance().getComponentService(INetworkConfigService.class);
        //获取WiFi的ssid
        mEtSsid.setText(HisMainManager.getInstance().getLocalSSID());
    }

    /** Mode 0 is quick configuration, 1 soft AP. */
    private void startConfig(int mode) {
        // Both values are trimmed. An empty name or password shows a tip and starts nothing.
        mSsid = mEtSsid.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mSsid)) {
            showTipMsg("请输入Wi-Fi名称");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showTipMsg("请输入Wi-Fi密码");
            return;
        }
        // The soft AP button is hidden while a run is going and shown again only by onFailed, so
        // soft AP mode is offered only after a failed run.
        mBtnSoftAp.setVisibility(View.GONE);
        // initConfig comes before startConfig so that the callbacks of this run reach this
        // fragment. Each button press registers it again.
        mConfigService.initConfig(this);
        Map<String, Object> params = new HashMap<>();
        // The value under the key "bssid" is the trimmed Wi-Fi name typed into mEtSsid.
        params.put("bssid", mSsid);
        params.put("password", password);
        params.put("mode", mode);
        // the engine waits for a device of this type; a product of this app is none of the
        // types that ConfigDevice lists
        params.put("hType", ConfigDevice.DEV_TYPE_0_UNKNOW);
        mConfigService.startConfig(params);
    }

    @Override
    public void onConfiguring(int step) {
        // Any step other than ConfigConstants.STEP_AP is shown as quick configuration.
        mTvStatus.setText(step == ConfigConstants.STEP_AP ? R.string.network_config_ap_configuring
                : R.string.network_config_quick_configuring);
    }

    @Override
    public void onSwitchAp(int mode) {
        // This callback can arrive after the fragment has left its activity, and then there is no
        // context for the strings or the dialog.
        if (getActivity() == null) {
            return;
        }
        // SWITCH_AP selects the switch message; any other mode selects the switch-back message,
        // formatted with mSsid.
        String message = mode == ConfigConstants.SWITCH_AP ? getString(R.string.network_config_switch_ap)
                : getString(R.string.network_config_switch_ap_back, mSsid);
        mTvStatus.setText(message);
        DialogUtil.alert(getActivity(), getString(R.string.smarthome_wifi_config), message, null,
                getString(R.string.smarthome_open_wifi_settings), null, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        // The dialog's action only opens the system Wi-Fi settings; switching
                        // networks is left to the user.
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                }).show();
    }

    @Override
    public void onSuccess(Map<String, String> params) {
        // The event is posted before the activity is finished.
        EventBus.getDefault().post(new NetworkConfigSuccessEvent());
        finishActivity();
    }

    @Override
    public void onFailed(int code, String msg) {
        // The service's message replaces the status text, and the soft AP button appears so the
        // user can retry in that mode.
        mTvStatus.setText(msg);
        mBtnSoftAp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLog(String log) {
        LogUtil.d(TAG, log);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy runs after super.onDestroyView, even when no run was ever started;
        // mConfigService was assigned in initView before the view could be destroyed.
        mConfigService.destroy();
    }
}
