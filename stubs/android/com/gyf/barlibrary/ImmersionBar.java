// Stand-in for the old ImmersionBar API (com.gyf.barlibrary.ImmersionBar, not served): hands every
// call on to the served com.gyf.immersionbar.ImmersionBar 3.2.2.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        bar.statusBarDarkFont(isDarkFont);
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        bar.statusBarView(view);
        return this;
    }

    public void init() {
        bar.init();
    }

    public static int getStatusBarHeight(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity);
    }

    public static void setStatusBarView(Activity activity, View... view) {
        com.gyf.immersionbar.ImmersionBar.setStatusBarView(activity, view);
    }

    public static void setStatusBarView(Fragment fragment, View... view) {
        com.gyf.immersionbar.ImmersionBar.setStatusBarView(fragment, view);
    }
}
