/*
 * Tracks every activity that has been created and not yet destroyed, in creation order, so the
 * last entry counts as current and the first as earliest. It also defers work to the next screen.
 * registerNextPageActionRunnable queues actions, onActivityCreated moves the queue onto the new
 * activity's class name, and onActivityResumed runs those actions one at a time, removing each
 * one. A runnable passed to blockNextAction halts that run once it has executed and suppresses
 * further runs until continueNextAction clears it. registerCallback must be called first, because
 * before that queued actions are ignored.
 */
package cn.aldevia.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.aldevia.base.interfaces.ActionRunnable;
import cn.aldevia.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Live activities in creation order: added in onActivityCreated and removed in
     * onActivityDestroyed. Readers and writers synchronize on the list itself.
     */
    static final ArrayList<Activity> sActivities = new ArrayList<>();
    /**
     * Actions waiting for the next activity to be created, whatever its class; guarded by its own
     * lock and emptied once handed over.
     */
    static final List<ActionRunnable<Activity>> sActionRunnable = new ArrayList<>();
    /**
     * Set once by registerCallback; until then, actions are not queued.
     */
    static BaseActivityLifecycleCallbacks sInstance = null;
    /**
     * While non-null, doActivityActionRunnable returns at once. The run loop also stops right
     * after executing this same runnable.
     */
    static ActionRunnable<Activity> sCurrentActionRunable = null;

    /**
     * Class-level synchronization keeps two concurrent callers from creating and registering two
     * instances; later calls do nothing.
     */
    static synchronized void registerCallback(BaseApp app) {
        if (sInstance == null) {
            sInstance = new BaseActivityLifecycleCallbacks();
            app.getApplication().registerActivityLifecycleCallbacks(sInstance);
        }
    }

    /**
     * The action attaches to whichever activity is created next, not to a chosen class.
     */
    static void registerNextPageActionRunnable(ActionRunnable<Activity> actionRunnable) {
        if (sInstance != null) {
            synchronized (sActionRunnable) {
                sActionRunnable.add(actionRunnable);
            }
        }
    }

    /**
     * Finishes activities from a snapshot taken under the lock, so list changes during finishing
     * don't disturb the loop. The class must match exactly, so subclasses of activityClass are
     * finished too. Already destroyed activities are skipped.
     */
    static void removeAllActivityExcept(Class<? extends Activity> activityClass) {
        try {
            List<Activity> activities;
            synchronized (sActivities) {
                activities = new ArrayList<>(sActivities);
            }
            for (Activity activity : activities) {
                if (activity != null) {
                    if (activity.getClass() != activityClass && !activity.isDestroyed()) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    static boolean isNoneActivity() {
        return sActivities.isEmpty();
    }

    /**
     * The most recently created live activity, which is not necessarily the resumed one; null when
     * none are tracked.
     */
    static Activity getCurrentActivity() {
        synchronized (sActivities) {
            Activity activity = null;
            if (!sActivities.isEmpty()) {
                activity = sActivities.get(sActivities.size() - 1);
            }
            return activity;
        }
    }

    /**
     * The earliest created activity still alive, or null when none are tracked.
     */
    static Activity getFirstActivity() {
        synchronized (sActivities) {
            Activity activity = null;
            if (!sActivities.isEmpty()) {
                activity = sActivities.get(0);
            }
            return activity;
        }
    }

    /**
     * A copy, so callers can iterate it without holding the lock.
     */
    static List<Activity> getAllActivitys() {
        synchronized (sActivities) {
            return new ArrayList<>(sActivities);
        }
    }

    /**
     * Meant to be called from inside a running action. Once that action runs, the loop halts and
     * further actions wait for continueNextAction.
     */
    static void blockNextAction(ActionRunnable<Activity> paramActionRunable) {
        sCurrentActionRunable = paramActionRunable;
    }

    /**
     * Does nothing unless a block is set. Otherwise it clears the block and immediately runs the
     * remaining actions on the current activity, without waiting for its next resume.
     */
    static void continueNextAction() {
        LogUtil.d("BaseAppDelegate", "continueNextAction current: " + sCurrentActionRunable);
        if (sCurrentActionRunable != null) {
            sCurrentActionRunable = null;
            Activity activity = getCurrentActivity();
            if (activity != null) {
                sInstance.doActivityActionRunnable(activity);
            }
        }
    }

    /**
     * Pending actions keyed by activity class name, created lazily. All instances of one class
     * share a single list.
     */
    private Map<String, List<ActionRunnable<Activity>>> activityRunnable;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (sActivities) {
            sActivities.add(activity);
        }
        // The activity is added before the hand-over, so it is already current when its actions
        // later run.
        checkActivityActionRunnable(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every resume. Each action is removed after it runs, so each one runs once.
        doActivityActionRunnable(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (sActivities) {
            sActivities.remove(activity);
        }
        // Drops any unrun actions for this class name, which affects every instance of that class.
        releaseActivityActionRunnable(activity);
    }

    /**
     * Example: with a1 and a2 queued, creating activity B leaves the map as "B" -> [a1, a2] and an
     * empty queue. If B's class already has a list, the queued actions are appended to it.
     */
    private void checkActivityActionRunnable(Activity activity) {
        LogUtil.d("BaseAppDelegate", "checkActivityActionRunnable");
        synchronized (sActionRunnable) {
            if (sActionRunnable.size() > 0) {
                String activityClazzName = activity.getClass().getName();
                if (activityRunnable == null) {
                    activityRunnable = new HashMap<>();
                }
                List<ActionRunnable<Activity>> tempRunnables = activityRunnable.get(activityClazzName);
                if (tempRunnables == null) {
                    tempRunnables = new ArrayList<>();
                    activityRunnable.put(activityClazzName, tempRunnables);
                }
                tempRunnables.addAll(sActionRunnable);
                sActionRunnable.clear();
                LogUtil.d("BaseAppDelegate", "base application attach action runnable 2 activity->" + activityClazzName);
            }
        }
    }

    /**
     * Example: B has [a1, a2, a3], and a2 calls blockNextAction(a2) while it runs. The loop runs
     * a1, then a2, removes a2, and breaks, leaving [a3]. A later continueNextAction clears the
     * block and runs a3.
     */
    private void doActivityActionRunnable(Activity activity) {
        LogUtil.d("BaseAppDelegate", "doActivityActionRunnable current: " + sCurrentActionRunable + " activityRunnable: " + activityRunnable);
        String activityClazzName = activity.getClass().getName();
        if (sCurrentActionRunable != null) {
            return;
        }
        if (activityRunnable != null && activityRunnable.size() > 0) {
            List<ActionRunnable<Activity>> tempRunnables = activityRunnable.get(activityClazzName);
            if (tempRunnables != null && tempRunnables.size() > 0) {
                Iterator<ActionRunnable<Activity>> iterator = tempRunnables.iterator();
                while (iterator.hasNext()) {
                    ActionRunnable<Activity> tempRunnable = iterator.next();
                    tempRunnable.run(activity);
                    // Removal follows run, so an action whose run throws stays in the list.
                    iterator.remove();
                    LogUtil.d("BaseAppDelegate", "ActionRunnable item " + tempRunnable + " current : " + sCurrentActionRunable);
                    if (tempRunnable == sCurrentActionRunable) {
                        break;
                    }
                }
                // An emptied list is removed, so the map holds only classes with pending work.
                if (tempRunnables.size() <= 0) {
                    activityRunnable.remove(activityClazzName);
                    LogUtil.d("BaseAppDelegate", "base application detach action runnable from activity->" + activityClazzName);
                }
            }
        }
    }

    private void releaseActivityActionRunnable(Activity activity) {
        String activityClazzName = activity.getClass().getName();
        if (activityRunnable != null && activityRunnable.size() > 0) {
            activityRunnable.remove(activityClazzName);
            LogUtil.e("this's should not happened. base application remove action runnable from activity->" + activityClazzName);
        }
    }
}
