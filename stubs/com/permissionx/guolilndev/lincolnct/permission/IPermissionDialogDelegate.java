// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

/** Makes the explain dialog of a type; null to fall back on the configured dialog. */
public interface IPermissionDialogDelegate {
    PermissionExplainDialogInterface createExplainDialog(PermissionDialogType type);
}
