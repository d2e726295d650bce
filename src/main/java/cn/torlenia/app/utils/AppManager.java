/*
 * Keeps one process-wide stack of open activities, so callers can finish screens by class or all
 * at once and fetch the most recently added one. Entries arrive and leave only through addActivity
 * and removeActivity, and the finish methods also take their targets out of the stack. The class
 * also reads this app's version name and code from the package manager, falling back to "" and 0
 * when the lookup fails.
 */
package cn.torlenia.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Describe:Activity栈管理及版本信息
 * BaseActivity adds each screen on create and removes it on destroy.
 */
public class AppManager {

    /**
     * Static, so it is shared whatever instance is used; its order is the order of addActivity
     * calls.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // Created lazily on the first call.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束并移除指定类名的Activity
     */
    public void removeActivity(Class<?> cls) {
        // Matches are gathered first and removed in a second loop, since removing from the stack
        // while iterating it would throw ConcurrentModificationException; only the exact class
        // matches, not subclasses.
        List<Activity> activities = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                activities.add(activity);
            }
        }
        for (Activity activity : activities) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     * Only the screens tracked at this moment are finished; callers start the next screen first,
     * and it is added to the stack later, in its own onCreate.
     */
    public void finishAllActivity() {
        // Copied and cleared before finishing, so a later removeActivity for these screens finds
        // nothing to remove.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /**
     * 当前Activity(堆栈中最后一个压入的), null when no screen is open
     */
    public static Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    /**
     * 获取版本号
     */
    public static int getVersionNum(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        // The long version code is narrowed to int.
        return packageInfo == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(packageInfo);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
