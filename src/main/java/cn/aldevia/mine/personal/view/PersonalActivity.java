/*
 * Shows the user's avatar, nickname, gender and birthday and lets each one be changed. It shows a
 * submit button only while the displayed values differ from a snapshot. Data arrives as a UserInfo
 * extra or through the presenter calling showUserInfo, which fills the views, records the snapshot
 * and posts an UpdateUserInfoEvent. Edits come back through the setters, or through
 * onActivityResult for the nickname screen, and each setter re-runs setSubmitShow. The presenter
 * reads the current values through the getters. Back navigation asks whether to save while changes
 * are pending.
 */
package cn.aldevia.mine.personal.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.event.UpdateUserInfoEvent;
import cn.aldevia.mine.personal.contract.PersonalContract;
import cn.aldevia.mine.personal.presenter.PersonalPresenterImpl;
import cn.aldevia.mine.utils.MineCommonUtil;
import cn.aldevia.user.UserInfo;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PersonalActivity extends BaseActivity<PersonalPresenterImpl> implements PersonalContract.PersonalView {

    /**
     * This code shares the result switch in onActivityResult with the literal codes 1, 2 and 4, so
     * it must stay distinct from them.
     */
    private static final int CHANGE_NICKNAME_REQUEST_CODE = 0;
    private static final String USER_INFO = "USER_INFO";

    @BindView(R2.id.top_toolbar)
    CustomerToolBar mTopToolbar;
    @BindView(R2.id.iv_personal_avatar)
    ImageView mIvAvatar;
    @BindView(R2.id.tv_personal_nickname_content)
    TextView mTvNickname;
    @BindView(R2.id.tv_personal_gender_content)
    TextView mTvGender;
    @BindView(R2.id.tv_personal_birthday_content)
    TextView mTvBirthday;
    @BindView(R2.id.btn_personal_submit)
    CommonIconButton mBtnSubmit;
    @BindView(R2.id.view_space)
    View viewSpace;
    @BindView(R2.id.tv_personal_change_avatar)
    AppCompatTextView mTvChangeAvatar;

    /**
     * Holds the URL last passed to showAvatar; setSubmitShow compares this value, not the image
     * view.
     */
    private String mAvatarUrl;
    /**
     * Snapshot filled by showUserInfo in the order avatar URL, nickname text, gender text,
     * birthday text; setSubmitShow compares against these slots by index.
     */
    private String[] mOldFieldStr = new String[4];


    public static Intent buildIntent(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, PersonalActivity.class);
        intent.putExtra(USER_INFO, userInfo);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return MineCommonUtil.getLayoutId("LAYOUT_PAGE_PERSONAL");
    }

    @Override
    public void initView() {
        mTopToolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Without a UserInfo extra, loading is left to the presenter, and the snapshot stays all
        // null until showUserInfo runs.
        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra(USER_INFO);
        if (userInfo != null) {
            showUserInfo(userInfo);
        } else {
            presenter.getUserInfo();
        }

        // Relative drawables come back in start, top, end, bottom order. In install mode the third
        // one is dropped and the spacer is shown, which matches onViewClicked ignoring avatar taps
        // in that mode.
        Drawable[] drawables = mTvChangeAvatar.getCompoundDrawablesRelative();
        if (MineCommonUtil.isInstallMode()) {
            mTvChangeAvatar.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
            viewSpace.setVisibility(View.VISIBLE);
        } else {
            mTvChangeAvatar.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
            viewSpace.setVisibility(View.GONE);
        }
    }

    @Override
    protected PersonalPresenterImpl createPresenter() {
        return new PersonalPresenterImpl(this);
    }

    @Override
    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    @Override
    public String getNickname() {
        return mTvNickname.getText().toString();
    }

    @Override
    public int getGender() {
        String gender = mTvGender.getText().toString();
        // Any text other than "男" (male), including an empty field, maps to 2, so this only ever
        // returns 1 or 2.
        return "男".equals(gender) ? 1 : 2;
    }

    @Override
    public String getBirthday() {
        return mTvBirthday.getText().toString();
    }

    @Override
    public void setAvatar(String avatarUrl) {
        showAvatar(avatarUrl);
        setSubmitShow();
    }

    @Override
    public void setNickname(String nickname) {
        mTvNickname.setText(nickname);
        setSubmitShow();
    }

    @Override
    public void setGender(String gender) {
        mTvGender.setText(gender);
        setSubmitShow();
    }

    @Override
    public void setBirthday(String birthday, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so a month of 3 is set as index 2 (March).
        calendar.set(year, month - 1, day, 0, 0);
        // A date later than now, for example tomorrow, brings up an alert instead, and the field
        // and submit button stay unchanged.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            mTvBirthday.setText(birthday);
            setSubmitShow();
        } else {
            DialogUtil.alert(this, CommonUtil.getString(R.string.tip), "生日日期选择不能超过当前日期", null, null).show();
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        showAvatar(userInfo.getAvatarUrl());
        // The snapshot below copies the view text, not the raw nickname, so setSubmitShow later
        // compares like with like.
        mTvNickname.setText(CommonUtil.getUserNickName(this, userInfo.getNickName(), userInfo.getMobile()));
        mTvGender.setText(userInfo.getGender() == 1 ? "男" : "女");
        mTvBirthday.setText(userInfo.getBirthday());

        // The avatar slot keeps the raw URL because setSubmitShow compares it with mAvatarUrl. The
        // other slots copy view text because setSubmitShow reads the views.
        mOldFieldStr[0] = userInfo.getAvatarUrl();
        mOldFieldStr[1] = mTvNickname.getText().toString();
        mOldFieldStr[2] = mTvGender.getText().toString();
        mOldFieldStr[3] = mTvBirthday.getText().toString();

        // Posts on every call, whether the data came from the intent or from the presenter.
        EventBus.getDefault().post(new UpdateUserInfoEvent(userInfo));
    }

    @Override
    protected boolean handlerBackPressed() {
        //提交按钮显示说明内容已修改，弹窗提示
        if (mBtnSubmit.getVisibility() == View.VISIBLE) {
            // Cancel closes without saving. Save runs the submit path, so a failed validation
            // shows a tip and keeps the screen open. Returning true marks the back press as
            // handled.
            DialogUtil.defaultAlertDialogBuilder()
                    .msg("您已修改了个人信息，是否保存修改内容？")
                    .leftButton("取消").leftClick(new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog cocoaDialog) {
                    finish();
                }
            })
                    .rightButton("保存").rightClick(new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog cocoaDialog) {
                    onViewClicked(mBtnSubmit);
                }
            })
                    .build(this)
                    .show();
            return true;
        } else {
            return super.handlerBackPressed();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results, such as a dismissed nickname editor, leave every field unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHANGE_NICKNAME_REQUEST_CODE://编辑昵称后回调
                String nickname = data.getStringExtra("NICK_NAME");
                // Going through setNickname, rather than setting the text directly, also updates
                // the submit button.
                setNickname(nickname);
                break;
            case 4://裁剪回调
                presenter.dealCrop();
                break;
            case 2://选择图片回调
                presenter.dealPick(data);
                break;
            case 1://拍照回调
                presenter.dealCapture();
                break;
            default:
                break;
        }
    }

    /**
     * Repeats EditNicknameActivity's checks on the displayed nickname right before saving; any
     * failure shows a tip and stops the save.
     */
    private boolean isInputValid() {
        String myNickName = getNickname();
        if (InputVerifyUtil.hasSpecialCode(myNickName)) {
            showTipMsg(getString(R.string.nickname_format_error));
            return false;
        }
        if (TextUtils.isEmpty(myNickName)) {
            showTipMsg(getString(R.string.nickname_is_empty));
            return false;
        }
        return true;
    }

    @OnClick({R2.id.iv_personal_avatar, R2.id.tv_personal_change_avatar,
            R2.id.tv_personal_nickname_title, R2.id.tv_personal_nickname_content,
            R2.id.tv_personal_gender_title, R2.id.tv_personal_gender_content,
            R2.id.tv_personal_birthday, R2.id.tv_personal_birthday_content,
            R2.id.btn_personal_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // In install mode, taps on the avatar or its label do nothing.
        if (id == R.id.iv_personal_avatar || id == R.id.tv_personal_change_avatar) {//选择图片
            if (!MineCommonUtil.isInstallMode()) {
                presenter.selectPicture();
            }
        } else if (id == R.id.tv_personal_nickname_title || id == R.id.tv_personal_nickname_content) {//昵称
            // Passes the displayed nickname so the editor starts from it; the edited name returns
            // under CHANGE_NICKNAME_REQUEST_CODE.
            startActivityForResult(EditNicknameActivity.buildIntent(this, mTvNickname.getText().toString()), CHANGE_NICKNAME_REQUEST_CODE);
        } else if (id == R.id.tv_personal_gender_title || id == R.id.tv_personal_gender_content) {//性别
            presenter.selectGender();
        } else if (id == R.id.tv_personal_birthday || id == R.id.tv_personal_birthday_content) {//生日
            presenter.selectDate();
        } else if (id == R.id.btn_personal_submit) {//保存修改
            if (isInputValid()) {
                // A save starts only with this presenter call; everything after it is left to the
                // presenter.
                presenter.uploadAvatar();
            }
        }
    }

    private void showAvatar(String url) {
        // Set before the load starts, so that setSubmitShow, which setAvatar calls right after,
        // sees the new URL.
        mAvatarUrl = url;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_head_nor)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(url).apply(requestOptions).into(mIvAvatar);
    }

    private void setSubmitShow() {
        String newNickname = mTvNickname.getText().toString();
        String newGender = mTvGender.getText().toString();
        String newBirthday = mTvBirthday.getText().toString();
        // TextUtils.equals treats two nulls as equal. Only the current values count: changing the
        // gender from 男 to 女 and back again hides the button.
        if (TextUtils.equals(mAvatarUrl, mOldFieldStr[0])
                && TextUtils.equals(newNickname, mOldFieldStr[1])
                && TextUtils.equals(newGender, mOldFieldStr[2])
                && TextUtils.equals(newBirthday, mOldFieldStr[3])) {

            mBtnSubmit.setVisibility(View.GONE);
        } else {
            mBtnSubmit.setVisibility(View.VISIBLE);
        }
    }
}
