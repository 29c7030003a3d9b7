package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * Network configuration help for a device found on the local network: tells to join the phone
 * to the 2.4 GHz Wi-Fi the device should use and opens the system Wi-Fi settings.
 */
public class NetworkConfigFragment extends BaseFragment {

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
                finishActivity();
            }
        });
        view.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
    }
}
