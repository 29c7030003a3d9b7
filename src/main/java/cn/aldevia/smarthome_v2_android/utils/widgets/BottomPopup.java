/*
 * Shows a popup at the bottom of the screen with two choice buttons and a cancel button, and dims
 * the host activity while it is open. Both constructors build and wire the views through initView,
 * so the text setters work at any time afterwards. show dims the window and then displays the
 * popup. A button click reports a type to the registered listener and closes the popup, and every
 * way of closing ends in onDismiss, which restores full opacity. The context must be an Activity,
 * because its window is both the anchor for the popup and the window that gets dimmed.
 */
package cn.aldevia.smarthome_v2_android.utils.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.aldevia.smarthome_v2_android.R;

public class BottomPopup implements View.OnClickListener, PopupWindow.OnDismissListener {

    public static final int TYPE_CANCEL           = -1;
    public static final int TYPE_FIRST            = 0;
    public static final int TYPE_SECOND           = 1;

    public interface OnClickListener {
        void onClick(int type);
    }

    private View mView;
    private PopupWindow mPopupWindow;
    private boolean mCancelAble = true;
    private Activity mContext;
    private Button mFirstBtn;
    private Button mSecondBtn;
    private Button mCancelBtn;

    private OnClickListener mOnClickListener;

    /**
     * The cast throws ClassCastException for a non-Activity context, such as an application
     * context.
     */
    public BottomPopup(Context context) {
        mContext = (Activity) context;
        initView();
    }

    public BottomPopup(Context context, String firstText, String secondText) {
        mContext = (Activity) context;
        initView();
        setFirstText(firstText);
        setSecondText(secondText);
    }

    /**
     * Calling this again replaces the view and the buttons, so any text set earlier is lost.
     */
    public void initView() {

        mView = LayoutInflater.from(mContext).inflate(R.layout.view_photo_popup, null);

        mFirstBtn = mView.findViewById(R.id.btn_first);
        mSecondBtn = mView.findViewById(R.id.btn_second);
        mCancelBtn = mView.findViewById(R.id.btn_cancel);

        mFirstBtn.setOnClickListener(this);
        mSecondBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);

        // WRAP_CONTENT sizes the popup to the inflated layout instead of the full screen.
        mPopupWindow = new PopupWindow(mView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的动画效果
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        //实例化一个ColorDrawable颜色为全透明
        ColorDrawable dw = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(dw);
        // 设置可获取焦点
        mPopupWindow.setFocusable(true);
        // 设置外部可触摸
        mPopupWindow.setOutsideTouchable(true);
        // 监听弹窗关闭事件，关闭时恢复背景透明度
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * Focusable and outside-touchable are switched together, so passing false stops outside
     * touches from closing the popup.
     */
    public void setOutsideTouchCancelable(boolean cancelable) {
        mPopupWindow.setFocusable(cancelable);
        mPopupWindow.setOutsideTouchable(cancelable);
    }

    public void show() {
        // The restore is done in onDismiss, not in dismiss(), so it also runs when an outside
        // touch closes the popup.
        backgroundAlpha(0.5f);
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置
    }

    public void setFirstText(String text) {
        mFirstBtn.setText(text);
    }

    public void setSecondText(String text) {
        mSecondBtn.setText(text);
    }

    public void setCancelText(String text) {
        mCancelBtn.setText(text);
    }

    @Override
    public void onClick(View v) {

        // With no listener set, the method returns before dismissing, so the buttons leave the
        // popup open.
        if (mOnClickListener == null)
            return;

        int id = v.getId();
        if (id == R.id.btn_first) {
            mOnClickListener.onClick(TYPE_FIRST);
        } else if (id == R.id.btn_second) {
            mOnClickListener.onClick(TYPE_SECOND);
        }
        mPopupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        backgroundAlpha(1f);
    }

    public void dismiss() {
        if(mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if(mPopupWindow != null && mPopupWindow.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha)
    {
        // setAttributes is what applies the changed alpha; 0.5 makes the whole activity window
        // half transparent behind the popup.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

}
