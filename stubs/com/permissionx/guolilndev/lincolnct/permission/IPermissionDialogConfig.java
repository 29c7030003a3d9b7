// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import android.content.Context;

/** Button texts and cancelability of the explain dialog of one type. */
public interface IPermissionDialogConfig {
    String getPositiveText(Context context);

    String getNegativeText(Context context);

    boolean isCancelable();
}
