/*
 * The builder's build() returns an XMaterialDialog. Because build() is virtual, a chain such as
 * new XMaterialDialog.Builder(c).title(t).build() still produces an XMaterialDialog, even though
 * title() is declared to return the base builder.
 */
package cn.aldevia.lib.android.component.widget.dialog;

import android.content.Context;

/**
 * The app's dialog builder: a {@link MaterialDialog.Builder} whose with() keeps the app's type.
 */
public class XMaterialDialog extends MaterialDialog {

    protected XMaterialDialog(Builder builder) {
        super(builder);
    }

    public static class Builder extends MaterialDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder with(Context context) {
            super.with(context);
            return this;
        }

        @Override
        public XMaterialDialog build() {
            return new XMaterialDialog(this);
        }
    }
}
