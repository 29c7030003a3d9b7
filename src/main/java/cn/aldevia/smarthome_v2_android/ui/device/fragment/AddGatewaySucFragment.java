/*
 * Shows the screen that follows adding a gateway, where the user may go on to add more devices or
 * skip; every button and the back key close the hosting activity.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.AddDeviceActivity;

public class AddGatewaySucFragment extends BaseFragment {

    public static AddGatewaySucFragment newInstance() {
        AddGatewaySucFragment fragment = new AddGatewaySucFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_gateway_suc;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, since the screen only reacts to clicks.
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Back presses are intercepted so onBackPressed below can close the whole activity.
        setInterceptBackPressed(true);
    }

    @OnClick({R.id.iv_back, R.id.btn_add_device, R.id.skip_and_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // back
            case R.id.iv_back:
                break;
            // 继续添加智能设备
            case R.id.btn_add_device:
                // Starts a new AddDeviceActivity before this activity is finished below.
                startActivity(new Intent(getActivity(), AddDeviceActivity.class));
                break;
            // 跳过并完成
            case R.id.skip_and_add:
                break;
        }
        // Reached for all three buttons, so the back arrow and the skip button differ from the add
        // button only in starting nothing.
        finishActivity();
    }

    @Override
    public boolean onBackPressed() {
        finishActivity();
        return true;
    }
}
