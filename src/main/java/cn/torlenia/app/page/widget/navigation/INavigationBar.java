/*
 * Hooks a navigation bar supplies: its layout, filling its views, and its inflated view.
 */
package cn.torlenia.app.page.widget.navigation;

import android.view.View;

public interface INavigationBar {


    //绑定导航条的布局
    int bindLayoutId();

    //给 NavigationBar 的控件进行赋值
    void applyView();

    View getNavigationBarView();

}
