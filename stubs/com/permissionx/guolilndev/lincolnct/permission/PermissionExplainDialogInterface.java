// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import com.permissionx.guolilndev.lincolnct.dialog.PermissionDialogInterface;

/** An explain dialog: takes its config and the callbacks of its buttons. */
public interface PermissionExplainDialogInterface extends PermissionDialogInterface {

    interface OnPositiveCallback {
        void onPositiveAction(PermissionExplainDialogInterface dialog);
    }

    interface OnNegativeCallback {
        void onNegativeAction(PermissionExplainDialogInterface dialog);
    }

    interface OnDismissCallback {
        void onDismissAction(PermissionExplainDialogInterface dialog);
    }

    void setDialogConfig(PermissionDialogConfig config);

    void setCancelable(boolean cancelable);

    void setCallbacks(OnPositiveCallback positive, OnNegativeCallback negative, OnDismissCallback dismiss);
}
