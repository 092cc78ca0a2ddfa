package com.galnovik.bttenlibrary.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galnovik.bttenlibrary.base.config.ABaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Base application: keeps itself reachable through {@link #getApplication()}, holds the app's
 * server config and debug flag (set by the subclass in {@link #setBaseConfig()} and
 * {@link #setDebug()}), and tracks the app's live activities so the top one can be found and all
 * can be closed.
 */
public abstract class BtApplication extends Application {

    /**
     * Set in onCreate and null until then, so helpers that call getApplication() work only once
     * the application has been created.
     */
    private static BtApplication application;

    public ABaseConfig mAbaseConfig;
    public boolean isDebug;

    /** Live activities, oldest first; the last started one is moved to the end. */
    private final List<Activity> activities = new ArrayList<>();

    public static BtApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the subclass hooks run, so setBaseConfig and setDebug may already use
        // getApplication().
        application = this;
        setBaseConfig();
        setDebug();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Removing first keeps each activity in the list once and moves it to the end, so
                // the last element is always the one started last.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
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
                // Once destroyed, an activity leaves the list, so getTopActivity never returns it.
                activities.remove(activity);
            }
        });
    }

    protected abstract void setBaseConfig();

    protected abstract void setDebug();

    /** The most recently started activity that is not yet destroyed, or null when none is. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every live activity; they leave the list as they are destroyed. */
    public void finish() {
        // Loops over a copy, so removals by the destroy callback cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Closes all activities and ends the process. */
    public void exit() {
        finish();
        // finish() only asks the activities to close; the process is ended without waiting for
        // them to be destroyed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
