/*
 * Tracks the current activity through lifecycle callbacks and uses it as the launch point for
 * screens, falling back to the application context. The reference is weak, so a tracked activity
 * can still be garbage collected. It is set on create and resume, and it is cleared only when the
 * destroyed activity is the one held. The start and finish helpers read it, and the finish helpers
 * set a result before finishing.
 */
package com.rd.gywj.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rd.gywj.MyApplication;

import java.lang.ref.WeakReference;

/** Starts and finishes screens from the current (last created or resumed) activity. */
public class ActivityUtils {

    /**
     * Starts empty, so getCurrentActivity returns null until the callbacks are registered and an
     * activity is created.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    /** Registered by MyApplication; keeps the current activity. */
    public static final Application.ActivityLifecycleCallbacks LIFECYCLE_CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { current = new WeakReference<>(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { current = new WeakReference<>(a); }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) {
            // Comparing first keeps a newer activity. When A starts B, B is resumed before A is
            // destroyed, so A's destroy must not clear B.
            if (current.get() == a) current = new WeakReference<>(null);
        }
    };

    public static Context getAppContext() {
        return MyApplication.getInstance();
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static Class<? extends Activity> currentActivityClass() {
        Activity a = getCurrentActivity();
        return a == null ? null : a.getClass();
    }

    public static void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /** Starts cls with the extras of intent (may be null), from the current activity if any. */
    public static void startActivity(Class<?> cls, Intent intent) {
        Context c = getCurrentActivity();
        if (c == null) c = getAppContext();
        // A passed intent is reused, so its extras are kept and only its target class is replaced.
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(c, cls);
        // Android refuses to start an activity from a non-activity context unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    public static void startActivityForResult(Class<?> cls, Intent intent, int requestCode) {
        Activity a = getCurrentActivity();
        intent.setClass(a, cls);
        a.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) activity.finish();
    }

    /** Finishes activity with RESULT_OK and data. */
    public static void finishWithResult(Activity activity, Intent data) {
        activityForResult(activity, Activity.RESULT_OK, data);
    }

    /** Finishes activity with the given result code and data. */
    public static void activityForResult(Activity activity, int resultCode, Intent data) {
        if (activity == null) return;
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
