package cn.aldevia.lib.android.component.activity;

import androidx.appcompat.app.AppCompatActivity;

import cn.aldevia.lib.android.component.helper.DialogHelper;

/**
 * Base activity of the component library: owns the activity's {@link DialogHelper}.
 */
public abstract class XActivity extends AppCompatActivity {

    private DialogHelper mDialogHelper;

    public DialogHelper getDialogHelper() {
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper(this);
        }
        return mDialogHelper;
    }

    public void setDialogFactory(DialogHelper.DialogFactory factory) {
        getDialogHelper().setDialogFactory(factory);
    }

    @Override
    protected void onDestroy() {
        if (mDialogHelper != null) {
            mDialogHelper.dismissProgressDialog();
        }
        super.onDestroy();
    }
}
