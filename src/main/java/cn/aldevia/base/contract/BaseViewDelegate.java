/*
 * Shows tip messages and manages one lazily built loading dialog on behalf of a screen. The owner
 * calls onCreated with its activity before loading is used, and onDestroy when leaving. Show and
 * hide hand reusable runnables to BaseApplication.getInstance().runOnUiThread, and those runnables
 * fetch or create the dialog through getLoadingDialog. Without an activity no dialog is made, and
 * the calls only log.
 */
package cn.aldevia.base.contract;

import android.app.Activity;
import android.text.TextUtils;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CustomerToast;

import com.branodex.cocoadialog.CocoaDialogAction;

public class BaseViewDelegate implements BaseContract.BaseView {

    private DialogUtil.DialogDelegate loadingDialog;
    private Activity context;
    /**
     * One instance is reused for every show call, so if two calls arrive before it runs, the
     * cancelable flag of the last call applies.
     */
    private ShowDialogRunnable showDialogRunnable;
    private HideDialogRunnable hideDialogRunnable;

    public BaseViewDelegate() {

    }

    @Override
    public void showTipMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            CustomerToast.getInstance().show(msg);
        }
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    @Override
    public void showLoading(boolean cancelable) {
        showLoading(cancelable, null, null, null, null, null);
    }

    @Override
    @Deprecated
    public void showLoading(boolean cancelable, String title, String message, String confirmBtnText, CocoaDialogAction.OnClickListener positiveListener, CocoaDialogAction.OnClickListener negativeListener) {
        if (showDialogRunnable == null) {
            showDialogRunnable = new ShowDialogRunnable();
        }
        showDialogRunnable.setDialogCancelable(cancelable);
        BaseApplication.getInstance().runOnUiThread(showDialogRunnable);
    }

    @Override
    public void hideLoading() {
        if (hideDialogRunnable == null) {
            hideDialogRunnable = new HideDialogRunnable();
        }
        BaseApplication.getInstance().runOnUiThread(hideDialogRunnable);
    }


    public void showTipMsg(int stringResId) {
        showTipMsg(CommonUtil.getString(stringResId));
    }

    /**
     * Must be called before showLoading can build a dialog, because getLoadingDialog needs this
     * activity.
     */
    public void onCreated(Activity context) {
        this.context = context;
    }

    public void onDestroy() {
        // After this, getLoadingDialog returns null and logs, so later show or hide calls do
        // nothing visible.
        this.context = null;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public DialogUtil.DialogDelegate getLoadingDialog() {
        // Built once per activity with DialogUtil.loading(context, true) and then reused; the show
        // runnable resets its cancelable flag on each show.
        if (loadingDialog == null && context != null) {
            loadingDialog = DialogUtil.loading(context, true);
        } else if (context == null) {
            StackTraceElement element = Thread.currentThread().getStackTrace()[0];
            LogUtil.e("BaseViewDelegate", "非配置activity无法创建loading对话框-->" + element.getClassName() + "#" + element.getMethodName());
        }
        return loadingDialog;
    }

    private class ShowDialogRunnable implements Runnable {
        private boolean cancelable;

        public void setDialogCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        @Override
        public void run() {
            DialogUtil.DialogDelegate dialog = getLoadingDialog();
            if (dialog != null) {
                dialog.getDialog().setCancelable(this.cancelable);
                if (dialog.isShowing()) {
                    //do nothing
                } else {
                    dialog.show();
                }
            }
        }
    }

    private class HideDialogRunnable implements Runnable {

        @Override
        public void run() {
            // Goes through getLoadingDialog, so hiding when no dialog exists yet builds one only
            // to find it is not showing.
            DialogUtil.DialogDelegate dialog = getLoadingDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
