/*
 * A process-wide holder built once by init, owning an SpHelper and a UserManager created on that
 * same helper. getInstance throws IllegalStateException until init has run.
 */
package cn.aldevia.base;

import android.content.Context;

import cn.aldevia.base.helper.SpHelper;
import cn.aldevia.base.manager.UserManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class XLinkAgent {

    private static XLinkAgent sInstance;
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    private final UserManager mUserManager;
    private final SpHelper mPreferenceHelper;

    private XLinkAgent(SpHelper spHelper) {
        this.mPreferenceHelper = spHelper;
        this.mUserManager = new UserManager(spHelper);
    }

    public static void init(Context context) {
        // Only the first init call builds the instance. Later calls, even with another Context,
        // are ignored.
        if (initialized.compareAndSet(false, true)) {
            sInstance = new XLinkAgent(new SpHelper(context));
        }
    }

    public static XLinkAgent getInstance() {
        if (!initialized.get()) {
            throw new IllegalStateException("XLinkAgent has not initialized yet, call init first.");
        }

        return sInstance;
    }

    public UserManager getUserManager() {
        return mUserManager;
    }

    public SpHelper getPreferenceHelper() {
        return mPreferenceHelper;
    }

    public void logout() {
        // Logout is handed entirely to the UserManager.
        mUserManager.logout();
    }
}
