/*
 * Collects a house, the owner's phone and an SMS code, then hands them to the presenter to apply
 * for ownership certification. The house arrives through EventBus. Tapping the house field opens
 * the project picker, and its SelectHouseEvent fills mHouseId and the label, then enables both
 * buttons. The subscription lasts from initView to onDestroy, so only events posted while the form
 * is alive reach it. A success callback from the presenter closes the form.
 */
package cn.aldevia.mine.house.view;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.widget.EditText;
import android.widget.TextView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.mine.R;
import cn.aldevia.mine.event.SelectHouseEvent;
import cn.aldevia.mine.house.contract.HouseIdentifyContract;
import cn.aldevia.mine.house.presenter.HouseIdentifyPresenterImpl;
import cn.aldevia.mine.identity.model.Identity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The house identify form: the house picked through the project and house pickers (their
 * SelectHouseEvent), the owner phone of the house, the code sent to it; submitting applies for the
 * house's certification as its owner and closes the form.
 */
public class HouseIdentifyActivity extends BaseActivity<HouseIdentifyPresenterImpl> implements HouseIdentifyContract.HouseIdentifyView {

    /**
     * The role sent with the application: the owner, whose phone got the code.
     */
    private static final int ROLE_OWNER = 1;

    private TextView mTvHouse;
    private EditText mEtPhone;
    private EditText mEtVerifyCode;
    /**
     * Null until a SelectHouseEvent arrives; the verify and submit handlers pass it on as it is.
     */
    private String mHouseId;

    public static Intent buildIntent(Context context) {
        return new Intent(context, HouseIdentifyActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_identify;
    }

    @Override
    protected HouseIdentifyPresenterImpl createPresenter() {
        return new HouseIdentifyPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; without the unregister, EventBus would
        // keep referencing the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        mTvHouse = findViewById(R.id.tv_house_identify_house);
        mEtPhone = findViewById(R.id.et_house_identify_phone);
        mEtVerifyCode = findViewById(R.id.et_house_identify_verify_code);
        mTvHouse.setOnClickListener(v -> startActivity(SelectHouseActivity.buildSelectProjectIntent(this, true)));
        // The presenter's parameters are named after other fields: the house id goes first here,
        // then the phone.
        findViewById(R.id.btn_house_identify_verify).setOnClickListener(v ->
                getPresenter().getIdentityVerify(mHouseId, mEtPhone.getText().toString().trim()));
        // In the order IdentifyManager.applyHouseCertification takes them (the presenter swaps the
        // role and the code): not a uniform auth, the house, no certificate files, type or
        // number, no name, user type 0, the role, the code, the owner phone.
        findViewById(R.id.btn_house_identify_submit).setOnClickListener(v -> {
            showLoading();
            // Both the code and the phone are trimmed, so spaces around pasted text do not reach
            // the request.
            getPresenter().submitHouseIdentify(false, mHouseId, null, null, 0, null, null, 0,
                    ROLE_OWNER, mEtVerifyCode.getText().toString().trim(), mEtPhone.getText().toString().trim());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the view updates below are safe
     * wherever the picker posts from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectHouseEvent(SelectHouseEvent event) {
        mHouseId = event.houseId;
        mTvHouse.setText(event.houseName);
        // The buttons are enabled only once a house is chosen; picking again overwrites mHouseId
        // and the label with the newer house.
        findViewById(R.id.btn_house_identify_verify).setEnabled(true);
        findViewById(R.id.btn_house_identify_submit).setEnabled(true);
    }

    @Override
    public void identitySuccess(String identityId) {
        // identityId is not used; success just closes the form and returns to the page that opened
        // it.
        finish();
    }

    @Override
    public void showVerifyCode(String verifyCode) {
        // Only a tip is shown; verifyCode is not put into the code field, so the user types in
        // what the SMS brings.
        showTipMsg(R.string.owner_identify_send_verify_code_success);
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public void showSelectedPicture(String uri) {
    }

    @Override
    public void showUploadUrl(int position, String localUrl, Pair<String, String> serverUrl) {
    }

    @Override
    public void showIdentity(Identity identity) {
    }
}
