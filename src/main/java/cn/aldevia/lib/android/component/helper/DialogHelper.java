/*
 * Each helper belongs to one host. The XActivity constructor allows the factory to be used, while
 * the Context constructor allows it only when the context is itself an XActivity. Builders and
 * progress dialogs come from the factory when both a factory and an activity are present, and
 * otherwise from XMaterialDialog.Builder on the context. At most one progress dialog is kept, and
 * XActivity.onDestroy dismisses it.
 */
package cn.aldevia.lib.android.component.helper;

import cn.aldevia.lib.android.component.activity.XActivity;
import cn.aldevia.lib.android.component.widget.dialog.MaterialDialog;
import cn.aldevia.lib.android.component.widget.dialog.XMaterialDialog;

/**
 * Makes an activity's dialogs through its dialog factory (plain builders without one), and keeps
 * its progress dialog.
 */
public class DialogHelper {

    /** Makes the dialogs of an activity. */
    public interface DialogFactory {
        MaterialDialog progressDialog(XActivity activity, String title, String content, boolean cancelable);

        XMaterialDialog.Builder baseDialogBuilder(XActivity activity);
    }

    private final XActivity mActivity;
    private final android.content.Context mContext;
    /**
     * May be set or replaced at any time but affects only dialogs made afterwards; null goes back
     * to the plain builders.
     */
    private DialogFactory mFactory;
    private MaterialDialog mProgressDialog;

    public DialogHelper(XActivity activity) {
        mActivity = activity;
        mContext = activity;
    }

    /** A helper for a host that is no XActivity: plain builders on its context. */
    public DialogHelper(android.content.Context context) {
        mActivity = context instanceof XActivity ? (XActivity) context : null;
        mContext = context;
    }

    public void setDialogFactory(DialogFactory factory) {
        mFactory = factory;
    }

    public MaterialDialog.Builder getDialogBuilder() {
        return mFactory != null && mActivity != null ? mFactory.baseDialogBuilder(mActivity) : new XMaterialDialog.Builder(mContext);
    }

    public void showProgressDialog(String title, String content, boolean cancelable) {
        // Dismissing first keeps a single progress dialog, so a new call replaces the one on
        // screen.
        dismissProgressDialog();
        mProgressDialog = mFactory != null && mActivity != null
                ? mFactory.progressDialog(mActivity, title, content, cancelable)
                : new XMaterialDialog.Builder(mContext).title(title).content(content).cancelable(cancelable).build();
        // When the activity is finishing, the dialog is still stored but not shown, so a later
        // dismissProgressDialog only clears the reference.
        if (!(mContext instanceof android.app.Activity) || !((android.app.Activity) mContext).isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
