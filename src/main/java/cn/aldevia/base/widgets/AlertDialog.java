/*
 * Custom alert dialog shown inside a CocoaDialog. It inflates a layout that must contain views
 * with the ids iv_icon, tv_title, tv_content, btn_go and btn_cancel. Builder gathers resources,
 * text and a click listener, then calls a private constructor, which runs init to bind the views
 * and create the dialog. show, dismiss, setTitle and setMessage then act on that dialog and on the
 * title and content views kept as fields. The button listeners read the dialog field, which is
 * assigned at the end of init, before any click can arrive.
 */
package cn.aldevia.base.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.R;
import cn.aldevia.base.utils.DisplayUtils;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogStyle;

public class AlertDialog {

    private CocoaDialog dialog;

    private TextView mTvTitle;
    private TextView mTvContent;

    private Context mContext;

    /**
     * Called by Builder.build, which never supplies a cancel listener, so the cancel button built
     * through Builder always just dismisses the dialog.
     */
    private AlertDialog(Context context, int rootViewId, int iconResId,int background, String alertTypeName, String alertContent, String buttonText, final OnClickListener onGoClickListener) {
        mContext = context;
        init(rootViewId, iconResId, background, alertTypeName, alertContent, buttonText, null, onGoClickListener);
    }

    private AlertDialog(Context context, int rootViewId, int iconResId,int background, String alertTypeName, String alertContent, String buttonText, final OnClickListener onCancelClickListener, final OnClickListener onGoClickListener) {
        mContext = context;
        init(rootViewId, iconResId, background, alertTypeName, alertContent, buttonText, onCancelClickListener, onGoClickListener);
    }

    private void init(int rootViewId, int iconResId, int background, String typeName, String content, String buttonText, final OnClickListener onCancelClickListener, final OnClickListener onGoClickListener){
        View rootView = LayoutInflater.from(mContext).inflate(rootViewId, null);
        ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
        mTvTitle = rootView.findViewById(R.id.tv_title);
        mTvContent = rootView.findViewById(R.id.tv_content);
        CommonIconButton btnGo = rootView.findViewById(R.id.btn_go);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);

        // Zero means no resource: the layout's own icon and title background are kept.
        if(iconResId!=0){
            ivIcon.setImageResource(iconResId);
        }
        if(background!=0){
            mTvTitle.setBackgroundResource(background);
        }
        // The title view is hidden for a null or empty name. Builder defaults the name to an empty
        // string, so dialogs without a type name show no title.
        mTvTitle.setVisibility(TextUtils.isEmpty(typeName) ? View.GONE : View.VISIBLE);
        mTvTitle.setText(typeName);
        mTvContent.setText(content);
        // Only a null button text hides the go button; an empty string leaves a visible button
        // with no label. Builder leaves buttonContent null unless setButtonContent is called.
        if(buttonText == null){
            btnGo.setVisibility(View.GONE);
        }else {
            btnGo.setText(buttonText);
        }
        // A supplied listener replaces the default action, so it must call dismiss itself if the
        // dialog should close.
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onGoClickListener != null){
                    onGoClickListener.onClick(AlertDialog.this);
                }else{
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCancelClickListener!=null){
                    onCancelClickListener.onClick(AlertDialog.this);
                }else{
                    dialog.dismiss();
                }
            }
        });
        // The dialog is three quarters of the screen width; a 1080 px wide screen gives 810 px.
        // The height wraps the inflated content.
        dialog  = new CocoaDialog.Builder(mContext, CocoaDialogStyle.custom)
                .setCustomWidth(DisplayUtils.getScreenWidth(mContext) * 3 / 4)
                .setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCustomContentView(rootView)
                .build();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public Context getContext(){
        return mContext;
    }

    /**
     * The same visibility rule as in init applies, so an empty title hides the title view again.
     */
    public void setTitle(String title){
        if(mTvTitle != null){
            mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    public void setMessage(String msg){
        if(mTvContent != null){
            mTvContent.setText(msg);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public interface OnClickListener {
        void onClick(AlertDialog alertDialog);
    }

    public static class Builder {

        private Context context;
        private int layoutRes;
        private int iconRes;
        private int backgroundRes;
        private String alertTypeName = "";
        private String alertContent = "";
        private String buttonContent;
        private OnClickListener onButtonClickListener;

        /**
         * Fails fast without a context and falls back to R.layout.dialog_alert when no layout was
         * set. Each call inflates a new view tree and creates a new dialog.
         */
        public AlertDialog build(){
            if(context==null){
                throw new RuntimeException("context should not be null");
            }
            if(layoutRes==0){
                layoutRes = R.layout.dialog_alert;
            }
            return new AlertDialog(context, layoutRes,iconRes, backgroundRes, alertTypeName, alertContent, buttonContent, onButtonClickListener);
        }

        public Builder setContext(Context context){
            this.context = context;
            return this;
        }

        public Builder setLayoutRes(int layoutRes){
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setIconRes(int iconRes){
            this.iconRes = iconRes;
            return this;
        }

        public Builder setBackgroundRes(int backgroundRes){
            this.backgroundRes = backgroundRes;
            return this;
        }

        public Builder setAlertTypeName(String alertTypeName) {
            this.alertTypeName = alertTypeName;
            return this;
        }

        public Builder setAlertContent(String alertContent) {
            this.alertContent = alertContent;
            return this;
        }

        public Builder setButtonContent(String buttonContent) {
            this.buttonContent = buttonContent;
            return this;
        }

        public Builder setOnButtonClickListener(OnClickListener onButtonClickListener) {
            this.onButtonClickListener = onButtonClickListener;
            return this;
        }
    }
}
