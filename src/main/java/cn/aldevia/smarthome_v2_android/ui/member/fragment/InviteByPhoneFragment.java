/*
 * Invites a member by phone number into the current home, along with the device id list given to
 * newInstance. The invite button starts disabled and is enabled only while the number field has
 * text. A click checks the trimmed number with InputVerifyUtil, then shows loading and calls the
 * presenter's inviteByPhone. InviteByPhoneViewImpl hides loading on either result: it opens a
 * success screen on success and shows the message on failure.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.member.contract.InviteMemberContract;
import cn.aldevia.smarthome_v2_android.ui.member.presenter.InviteMemberPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 通过手机号邀请
 */

public class InviteByPhoneFragment extends BaseFragment<InviteMemberPresenter> {

    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.btn_invite)
    CommonIconButton mBtnInvite;

    private static final String DEVICE_ID = "deviceIds";

    private List<String> mDeviceIds;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment; values
     * travel through newInstance's arguments instead.
     */
    public InviteByPhoneFragment() {
    }

    public static InviteByPhoneFragment newInstance(ArrayList<String> deviceId) {

        InviteByPhoneFragment inviteByPhoneFragment = new InviteByPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(DEVICE_ID, deviceId);
        inviteByPhoneFragment.setArguments(bundle);
        return inviteByPhoneFragment;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_by_phone;
    }

    @Override
    protected InviteMemberPresenter createPresenter() {
        return new InviteMemberPresenter(new InviteByPhoneViewImpl());
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        if (getArguments() == null) return;
        mDeviceIds = getArguments().getStringArrayList(DEVICE_ID);
        // The button stays disabled until onTextChanged sees text.
        mBtnInvite.setEnabled(false);

    }

    @OnClick({R.id.toolbar_left_item, R.id.btn_invite})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left_item:
                finishFragment();
                break;
            case R.id.btn_invite:
                invite();
                break;
        }

    }

    /**
     * The home id comes from the current-home cache, not from arguments. Surrounding spaces are
     * trimmed before the check, and an invalid number shows a tip without sending a request.
     */
    private void invite() {
        String homeId = HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId();
        String phoneNumber = mEtPhoneNumber.getText().toString().trim();
        if(!InputVerifyUtil.matchesPhoneNumber(phoneNumber)){
            showTipMsg(getString(R.string.please_input_validate_phone));
            return;
        }
        showLoading();
        mPresenter.inviteByPhone(homeId, phoneNumber, mDeviceIds);
    }

    @OnTextChanged({R.id.et_phone_number})
    public void onTextChanged(CharSequence s) {
        // Any non-empty text enables the button, even spaces only; the real check happens in
        // invite.
        mBtnInvite.setEnabled(!TextUtils.isEmpty(s));
    }

    private class InviteByPhoneViewImpl extends InviteMemberContract.ViewImpl {

        public InviteByPhoneViewImpl() {
            super(InviteByPhoneFragment.this);
        }

        @Override
        public void inviteByPhone(String response) {
            // Calls the base handler first, then hides loading and opens the success screen.
            super.inviteByPhone(response);
            InviteByPhoneFragment.this.hideLoading();
            getActivityAsFragmentActivity().showHideFragment(InviteSuccessFragment.newInstance("已发送邀请等待对方确认", 3));
        }

        @Override
        public void onFailed(int code, String msg) {
            super.onFailed(code, msg);
            InviteByPhoneFragment.this.hideLoading();
            InviteByPhoneFragment.this.showTipMsg(msg);
        }
    }
}
