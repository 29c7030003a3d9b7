// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import java.util.Map;

/** The dialog settings of a request (or of all requests): set and read. */
public interface IPermissionConfigDialogOperation {
    IPermissionConfigDialogOperation setExplainDialogDelegate(IPermissionDialogDelegate delegate);

    IPermissionConfigDialogOperation setExplainDialog(PermissionDialogType type, PermissionExplainDialogInterface dialog);

    IPermissionConfigDialogOperation setPermissionGroupExplainTips(String permission, String tips);

    IPermissionConfigDialogOperation setShowPermissionGroupExplainTipsEnabled(PermissionDialogType type, boolean show);

    IPermissionConfigDialogOperation setExplainDialogConfig(PermissionDialogType type, IPermissionDialogConfig dialogConfig);

    IPermissionConfigDialogOperation applyConfig(IPermissionConfigDialogOperation config);

    IPermissionDialogDelegate getExplainDialogDelegate();

    Map<PermissionDialogType, PermissionExplainDialogInterface> getExplainDialogs();

    Map<String, String> getPermissionGroupExplainTips();

    Map<PermissionDialogType, Boolean> getShowPermissionGroupExplainTips();

    Map<PermissionDialogType, IPermissionDialogConfig> getExplainDialogConfigs();
}
