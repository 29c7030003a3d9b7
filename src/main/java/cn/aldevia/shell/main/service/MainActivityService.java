/*
 * Gives other modules the main screen as an intent, or opens it on a named page.
 */
package cn.aldevia.shell.main.service;

import android.content.Context;
import android.content.Intent;

import cn.aldevia.component.base.IMainActivityService;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.main.view.MainActivity;

/**
 * Opens the main screen for the other modules. Callers start the intent from an activity or from
 * the application context, so it always carries NEW_TASK.
 */
public class MainActivityService implements IMainActivityService {

    /**
     * Nothing to set up; the service keeps no state.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public Intent createTargetIntent() {
        // Built on the application context, which is why NEW_TASK is required; CLEAR_TOP closes
        // any screens above an existing main screen.
        Intent intent = MainActivity.buildIntent(ShellApplication.getInstance());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Brings the main screen to the front (an open one is reused, screens above it close) and
     * shows the page of the tag.
     */
    @Override
    public void toPage(String pageTag) {
        Intent intent = createTargetIntent();
        // Together with CLEAR_TOP, SINGLE_TOP makes an open main screen receive the intent in
        // onNewIntent instead of being recreated, and that handler reads the page tag.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(MainActivity.EXTRA_PAGE_TAG, pageTag);
        ShellApplication.getInstance().startActivity(intent);
    }
}
