// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import android.app.Dialog;
import android.text.TextUtils;

/** Base of explain dialogs: holds the config and callbacks; subclasses build and show {@link #dialog}. */
public abstract class AbsPermissionExplainDialog implements PermissionExplainDialogInterface {
    protected PermissionDialogConfig config;
    protected Dialog dialog;
    private boolean cancelable;
    private OnPositiveCallback positiveCallback;
    private OnNegativeCallback negativeCallback;
    private OnDismissCallback dismissCallback;

    @Override
    public void setDialogConfig(PermissionDialogConfig config) {
        this.config = config;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void setCallbacks(OnPositiveCallback positive, OnNegativeCallback negative, OnDismissCallback dismiss) {
        this.positiveCallback = positive;
        this.negativeCallback = negative;
        this.dismissCallback = dismiss;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public OnPositiveCallback getPositiveCallback() {
        return positiveCallback;
    }

    public OnNegativeCallback getNegativeCallback() {
        return negativeCallback;
    }

    public OnDismissCallback getDismissCallback() {
        return dismissCallback;
    }

    /** The message, followed by one line per permission group when the config asks for the tips. */
    protected String generateDisplayMessage(PermissionDialogConfig config) {
        StringBuilder sb = new StringBuilder(config.getMessage() == null ? "" : config.getMessage());
        if (config.isShowPermissionTips() && config.getPermissionTips() != null) {
            for (String tip : config.getPermissionTips()) {
                if (TextUtils.isEmpty(tip)) {
                    continue;
                }
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '\n') {
                    sb.append('\n');
                }
                sb.append(tip);
            }
        }
        return sb.toString();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
