/*
 * Receives page callbacks from MagicIndicator and is told when it is added to it or removed from
 * it.
 */
package cn.torlenia.app.page.widget.magicindicator.abs;

/**
 * MagicIndicator中真正显示标题和指示器的导航器
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 被添加到MagicIndicator时调用
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
