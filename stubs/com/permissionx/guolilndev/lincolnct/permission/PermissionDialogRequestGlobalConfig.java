// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import java.util.HashMap;
import java.util.Map;

/** Dialog settings; the one given to PermissionRequestBuilder.init applies to every request. */
public class PermissionDialogRequestGlobalConfig implements IPermissionConfigDialogOperation {
    private IPermissionDialogDelegate delegate;
    private final Map<PermissionDialogType, PermissionExplainDialogInterface> dialogs = new HashMap<>();
    private final Map<String, String> groupTips = new HashMap<>();
    private final Map<PermissionDialogType, Boolean> showTips = new HashMap<>();
    private final Map<PermissionDialogType, IPermissionDialogConfig> dialogConfigs = new HashMap<>();

    /** The same explain dialog for every type. */
    public PermissionDialogRequestGlobalConfig setExplainDialog(PermissionExplainDialogInterface dialog) {
        for (PermissionDialogType type : PermissionDialogType.values()) {
            dialogs.put(type, dialog);
        }
        return this;
    }

    @Override
    public IPermissionConfigDialogOperation setExplainDialogDelegate(IPermissionDialogDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override
    public IPermissionConfigDialogOperation setExplainDialog(PermissionDialogType type, PermissionExplainDialogInterface dialog) {
        dialogs.put(type, dialog);
        return this;
    }

    @Override
    public IPermissionConfigDialogOperation setPermissionGroupExplainTips(String permission, String tips) {
        groupTips.put(permission, tips);
        return this;
    }

    @Override
    public IPermissionConfigDialogOperation setShowPermissionGroupExplainTipsEnabled(PermissionDialogType type, boolean show) {
        showTips.put(type, show);
        return this;
    }

    @Override
    public IPermissionConfigDialogOperation setExplainDialogConfig(PermissionDialogType type, IPermissionDialogConfig dialogConfig) {
        dialogConfigs.put(type, dialogConfig);
        return this;
    }

    /** Copies every setting of config over this one's. */
    @Override
    public IPermissionConfigDialogOperation applyConfig(IPermissionConfigDialogOperation config) {
        if (config == null) {
            return this;
        }
        if (config.getExplainDialogDelegate() != null) {
            delegate = config.getExplainDialogDelegate();
        }
        dialogs.putAll(config.getExplainDialogs());
        groupTips.putAll(config.getPermissionGroupExplainTips());
        showTips.putAll(config.getShowPermissionGroupExplainTips());
        dialogConfigs.putAll(config.getExplainDialogConfigs());
        return this;
    }

    @Override
    public IPermissionDialogDelegate getExplainDialogDelegate() {
        return delegate;
    }

    @Override
    public Map<PermissionDialogType, PermissionExplainDialogInterface> getExplainDialogs() {
        return dialogs;
    }

    @Override
    public Map<String, String> getPermissionGroupExplainTips() {
        return groupTips;
    }

    @Override
    public Map<PermissionDialogType, Boolean> getShowPermissionGroupExplainTips() {
        return showTips;
    }

    @Override
    public Map<PermissionDialogType, IPermissionDialogConfig> getExplainDialogConfigs() {
        return dialogConfigs;
    }
}
