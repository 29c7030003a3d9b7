/*
 * Shows a permission explanation as an alert built by DialogUtil. The title comes from
 * R.string.tip, and the message, cancelability and button texts come from the inherited config. A
 * button click is forwarded to the positive or negative callback registered on the base class,
 * with this dialog passed as the argument; if no callback is registered, the click triggers no
 * action from this class.
 */
package cn.aldevia.base.permission;

import android.content.DialogInterface;

import cn.aldevia.base.R;
import cn.aldevia.base.utils.DialogUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.permissionx.guolilndev.lincolnct.permission.AbsPermissionExplainDialog;

/**
 * Description：拒绝权限后返回 拒绝框
 */

public class PermissionExplainDefaultDialog extends AbsPermissionExplainDialog {

    /**
     * Always shows the dialog and reports true.
     */
    @Override
    public boolean showDialog() {
        // Assigning the inherited dialog field lets the base class refer to the shown dialog.
        dialog = DialogUtil.alert(config.getContext(),
                config.getContext().getString(R.string.tip),
                generateDisplayMessage(config),
                getCancelable(),
                config.getPositiveText(), config.getNegativeText(),
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        if (getPositiveCallback() != null) {
                            getPositiveCallback().onPositiveAction(PermissionExplainDefaultDialog.this);
                        }
                    }
                }, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        if (getNegativeCallback() != null) {
                            getNegativeCallback().onNegativeAction(PermissionExplainDefaultDialog.this);
                        }
                    }
                });
        // The dismiss listener is attached only if a dismiss callback exists when showDialog runs;
        // one registered later is never called for this dialog.
        if (getDismissCallback() != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    getDismissCallback().onDismissAction(PermissionExplainDefaultDialog.this);
                }
            });
        }
        dialog.show();
        return true;
    }
}
