/*
 * Wraps a PermissionRequestBuilder so that explain-dialog settings can be chained in one
 * expression. Each setter passes its arguments to the inherited
 * PermissionDialogRequestGlobalConfig implementation and then returns this same object.
 * endDialogConfigTransaction closes the chain by handing back the builder given at construction.
 */
package com.permissionx.guolilndev.lincolnct.permission

/**
 * 请求对话框配置。
 *
 * 用于简化权限对话框创建过程的包装类。
 */
class PermissionRequestDialogConfig(private val builder: PermissionRequestBuilder):
    IPermissionDialogTransaction, PermissionDialogRequestGlobalConfig() {
    override fun setExplainDialogDelegate(delegate: IPermissionDialogDelegate): IPermissionDialogTransaction {
        // Returning this rather than anything from the superclass keeps the chain on this
        // instance; every setter below repeats the pattern.
        super.setExplainDialogDelegate(delegate)
        return this
    }

    override fun setExplainDialog(
        type: PermissionDialogType,
        dialog: PermissionExplainDialogInterface
    ): IPermissionDialogTransaction {
        super.setExplainDialog(type, dialog)
        return this
    }

    override fun setPermissionGroupExplainTips(
        permission: String,
        tips: String
    ): IPermissionDialogTransaction {
        super.setPermissionGroupExplainTips(permission, tips)
        return this
    }

    override fun setShowPermissionGroupExplainTipsEnabled(
        type: PermissionDialogType,
        show: Boolean
    ): IPermissionDialogTransaction {
        super.setShowPermissionGroupExplainTipsEnabled(type, show)
        return this
    }

    override fun setExplainDialogConfig(type: PermissionDialogType, dialogConfig: IPermissionDialogConfig): IPermissionDialogTransaction {
        super.setExplainDialogConfig(type, dialogConfig)
        return this
    }

    override fun applyConfig(config: IPermissionConfigDialogOperation): IPermissionDialogTransaction {
        super.applyConfig(config)
        return this
    }

    /**
     * Returns the constructor's builder unchanged, and nothing here copies settings into it.
     */
    override fun endDialogConfigTransaction(): PermissionRequestBuilder {
        return builder
    }
}
