// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import android.content.Context;

import java.util.List;

/** What an explain dialog shows: its type, message, button texts and the tips of each permission group. */
public class PermissionDialogConfig {
    private final Context context;
    private final PermissionDialogType type;
    private final List<String> permissions;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private final List<String> permissionTips;
    private final boolean showPermissionTips;

    public PermissionDialogConfig(Context context, PermissionDialogType type, List<String> permissions, String message,
                                  String positiveText, String negativeText, List<String> permissionTips,
                                  boolean showPermissionTips) {
        this.context = context;
        this.type = type;
        this.permissions = permissions;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.permissionTips = permissionTips;
        this.showPermissionTips = showPermissionTips;
    }

    public Context getContext() { return context; }

    public PermissionDialogType getType() { return type; }

    public List<String> getPermissions() { return permissions; }

    public String getMessage() { return message; }

    public String getPositiveText() { return positiveText; }

    public String getNegativeText() { return negativeText; }

    public List<String> getPermissionTips() { return permissionTips; }

    public boolean isShowPermissionTips() { return showPermissionTips; }
}
