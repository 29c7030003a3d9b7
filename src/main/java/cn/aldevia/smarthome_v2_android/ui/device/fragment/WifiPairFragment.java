/*
 * Collects the Wi-Fi name and password for pairing a product, with the SSID pre-filled from the
 * phone's current connection. newInstance stores the product config and a BLE flag in the
 * arguments; initView reads them, starts the password masked and fills the SSID field.
 * onViewClicked handles back, the show/hide password toggle and the next button, which checks both
 * fields and, when the BLE flag is set, shows loading and calls addDeviceWithBle.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;

public class WifiPairFragment extends BaseFragment {

    private static final String TAG = WifiPairFragment.class.getSimpleName();
    private static final String PRODUCT = "product";
    private static final String PAIR_MODEL = "pairModel";

    @BindView(R.id.et_ssid)
    EditText mEtSsid;

    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.iv_eye)
    ImageView mIvEye;

    @BindView(R.id.btn_next)
    CommonIconButton mBtnNext;

    /**
     * Starts false, matching the masked password and closed-eye icon set in initView; each eye tap
     * flips it.
     */
    private boolean mPasswordOpened;//密码的可见性
    private boolean mWithBle;
    private ProductConfig mProduct;

    private String mSsid;
    private String mPassword;

    public static WifiPairFragment newInstance(ProductConfig product, boolean withBle) {
        WifiPairFragment instance = new WifiPairFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCT, product);
        bundle.putBoolean(PAIR_MODEL, withBle);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_pair;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without arguments nothing is read or filled in, and both fields start blank.
        if (getArguments() == null) {
            return;
        }
        mWithBle = getArguments().getBoolean(PAIR_MODEL);
        mProduct = (ProductConfig) getArguments().getSerializable(PRODUCT);
        mIvEye.setBackgroundResource(R.drawable.ic_password_close);
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //获取WiFi的ssid
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // No connection info leaves the SSID blank for the user to type.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return;
        }
        String ssid = wifiInfo.getSSID();
        // Strips every double quote, so a reported "\"Home\"" becomes Home; a quote inside the
        // name is removed too.
        if (!TextUtils.isEmpty(ssid) && ssid.contains("\"")) {
            //排除掉ssid 两边的 “ 号
            ssid = ssid.replace("\"", "");
        }
        mEtSsid.setText(ssid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.toolbar_left_item, R.id.iv_eye, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.iv_eye://明文,密文按钮
                mPasswordOpened = !mPasswordOpened;
                if (mPasswordOpened) {
                    mIvEye.setBackgroundResource(R.drawable.ic_password_open);
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setBackgroundResource(R.drawable.ic_password_close);
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Places the cursor at the length of the trimmed text, which is the end unless the
                // text has leading or trailing spaces.
                mEtPassword.setSelection(mEtPassword.getText().toString().trim().length());
                break;
            case R.id.btn_next:
                // Both values are trimmed, so input of only spaces counts as empty and is rejected
                // below.
                mSsid = mEtSsid.getText().toString().trim();
                mPassword = mEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(mSsid)) {
                    showTipMsg("请输入Wi-Fi名称");
                    return;
                }
                if (TextUtils.isEmpty(mPassword)) {
                    showTipMsg("请输入Wi-Fi密码");
                    return;
                }
                // With the BLE flag off, valid input leads to no further step here.
                if (mWithBle) {
                    showLoading();
                    addDeviceWithBle();
                }
                break;
        }
    }

    private void addDeviceWithBle() {
    }
}
