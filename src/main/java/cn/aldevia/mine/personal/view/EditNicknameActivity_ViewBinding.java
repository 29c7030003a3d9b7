/*
 * Connects EditNicknameActivity's toolbar and nickname fields to the matching views in the
 * inflated layout, and clears those fields again on unbind.
 */
package cn.aldevia.mine.personal.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

public class EditNicknameActivity_ViewBinding implements Unbinder {
    private EditNicknameActivity target;

    public EditNicknameActivity_ViewBinding(EditNicknameActivity target) {
        // Uses the window's decor view as the search root, so both views must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public EditNicknameActivity_ViewBinding(EditNicknameActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type makes the lookup throw, with the field
        // description in the message.
        target.mTopToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'mTopToolbar'", CustomerToolBar.class);
        target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    }

    @Override
    public void unbind() {
        EditNicknameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.mTopToolbar = null;
        target.mEtNickname = null;
    }
}
