/*
 * Extends the imported PermissionDialogInterface so a dialog can also receive a
 * PermissionDialogConfig.
 */
package cn.aldevia.base.permission

import com.permissionx.guolilndev.lincolnct.dialog.PermissionDialogInterface

interface PermissionExplainDialogInterface : PermissionDialogInterface {
    fun setDialogConfig(config: PermissionDialogConfig)
}
