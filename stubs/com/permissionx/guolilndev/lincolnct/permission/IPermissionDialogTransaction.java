// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

/** Dialog settings of one request, made in a chain that ends back at its builder. */
public interface IPermissionDialogTransaction extends IPermissionConfigDialogOperation {
    @Override
    IPermissionDialogTransaction setExplainDialogDelegate(IPermissionDialogDelegate delegate);

    @Override
    IPermissionDialogTransaction setExplainDialog(PermissionDialogType type, PermissionExplainDialogInterface dialog);

    @Override
    IPermissionDialogTransaction setPermissionGroupExplainTips(String permission, String tips);

    @Override
    IPermissionDialogTransaction setShowPermissionGroupExplainTipsEnabled(PermissionDialogType type, boolean show);

    @Override
    IPermissionDialogTransaction setExplainDialogConfig(PermissionDialogType type, IPermissionDialogConfig dialogConfig);

    @Override
    IPermissionDialogTransaction applyConfig(IPermissionConfigDialogOperation config);

    PermissionRequestBuilder endDialogConfigTransaction();
}
