/*
 * Wires the personal info activity's views into its fields and makes every tappable one call
 * onViewClicked, which must tell the taps apart by view id. The avatar, nickname, gender, birthday
 * and change-avatar views are both fields and tap targets. The three title labels are tap targets
 * only, while viewSpace and the toolbar are fields only. Each tap target is also kept in a binding
 * field so unbind can remove its listener after the activity's fields are nulled.
 */
package cn.aldevia.mine.personal.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

/**
 * Binds the personal info views and sends every tap on avatar, nickname, gender, birthday and save to onViewClicked.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;
  private View view_iv_personal_avatar;
  private View view_tv_personal_change_avatar;
  private View view_tv_personal_nickname_title;
  private View view_tv_personal_nickname_content;
  private View view_tv_personal_gender_title;
  private View view_tv_personal_gender_content;
  private View view_tv_personal_birthday;
  private View view_tv_personal_birthday_content;
  private View view_btn_personal_submit;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field's name when the id is missing or the view has
    // another type.
    target.mTopToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'mTopToolbar'", CustomerToolBar.class);
    view = Utils.findRequiredView(source, R.id.iv_personal_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = Utils.castView(view, R.id.iv_personal_avatar, "field 'mIvAvatar'", ImageView.class);
    view_iv_personal_avatar = view;
    // The debouncing listener drops a tap that arrives before the previous one was handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the content of the same row both go to onViewClicked, so either half of the
    // row responds to a tap.
    view = Utils.findRequiredView(source, R.id.tv_personal_nickname_content, "field 'mTvNickname'");
    target.mTvNickname = Utils.castView(view, R.id.tv_personal_nickname_content, "field 'mTvNickname'", TextView.class);
    view_tv_personal_nickname_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_gender_content, "field 'mTvGender'");
    target.mTvGender = Utils.castView(view, R.id.tv_personal_gender_content, "field 'mTvGender'", TextView.class);
    view_tv_personal_gender_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_birthday_content, "field 'mTvBirthday'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_personal_birthday_content, "field 'mTvBirthday'", TextView.class);
    view_tv_personal_birthday_content = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button must be a CommonIconButton in the layout, or castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.btn_personal_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_personal_submit, "field 'mBtnSubmit'", CommonIconButton.class);
    view_btn_personal_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewSpace gets no listener; it is bound only as a field.
    target.viewSpace = Utils.findRequiredViewAsType(source, R.id.view_space, "field 'viewSpace'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_change_avatar, "field 'mTvChangeAvatar'");
    target.mTvChangeAvatar = Utils.castView(view, R.id.tv_personal_change_avatar, "field 'mTvChangeAvatar'", AppCompatTextView.class);
    view_tv_personal_change_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up for the click alone; its description names the method, so a missing id reports
    // onViewClicked in the error.
    view = Utils.findRequiredView(source, R.id.tv_personal_nickname_title, "method 'onViewClicked'");
    view_tv_personal_nickname_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_gender_title, "method 'onViewClicked'");
    view_tv_personal_gender_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_birthday, "method 'onViewClicked'");
    view_tv_personal_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind hits the
    // null check and throws.
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code that touches these fields throws a NullPointerException instead of
    // updating a detached view.
    target.mTopToolbar = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvGender = null;
    target.mTvBirthday = null;
    target.mBtnSubmit = null;
    target.viewSpace = null;
    target.mTvChangeAvatar = null;
    // Each listener is cleared before its view reference is dropped, so no view keeps a listener
    // that points back at the activity.
    view_iv_personal_avatar.setOnClickListener(null);
    view_iv_personal_avatar = null;
    view_tv_personal_change_avatar.setOnClickListener(null);
    view_tv_personal_change_avatar = null;
    view_tv_personal_nickname_title.setOnClickListener(null);
    view_tv_personal_nickname_title = null;
    view_tv_personal_nickname_content.setOnClickListener(null);
    view_tv_personal_nickname_content = null;
    view_tv_personal_gender_title.setOnClickListener(null);
    view_tv_personal_gender_title = null;
    view_tv_personal_gender_content.setOnClickListener(null);
    view_tv_personal_gender_content = null;
    view_tv_personal_birthday.setOnClickListener(null);
    view_tv_personal_birthday = null;
    view_tv_personal_birthday_content.setOnClickListener(null);
    view_tv_personal_birthday_content = null;
    view_btn_personal_submit.setOnClickListener(null);
    view_btn_personal_submit = null;
  }
}
