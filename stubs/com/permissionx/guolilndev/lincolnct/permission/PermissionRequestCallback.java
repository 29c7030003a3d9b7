// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import java.util.List;

public interface PermissionRequestCallback {
    /** requestGranted is true when every requested permission is granted. */
    void onResult(boolean requestGranted, List<String> grantedPermissions, List<String> deniedPermissions);
}
