// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.dialog;

/** A dialog the permission flow shows and closes. */
public interface PermissionDialogInterface {
    /** Shows the dialog; false when it could not be shown. */
    boolean showDialog();

    void dismissDialog();
}
