/*
 * Callback contract: return true to let the bar check the clicked position.
 */
package cn.torlenia.app.page.widget.navigationBottom.interfaces;

public interface OnBottomNavigationClickListener {
    boolean onNavigationClick(int position);
}
