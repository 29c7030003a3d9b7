// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

/** The moments the flow explains something: before asking, after a denial, and when only Settings can grant. */
public enum PermissionDialogType {
    EXPLAIN_REQUEST_REASON,
    EXPLAIN_DENIED_TIPS,
    EXPLAIN_FORWARD_SETTING_TIPS
}
