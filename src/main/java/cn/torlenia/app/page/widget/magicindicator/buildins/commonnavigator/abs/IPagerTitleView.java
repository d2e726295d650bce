/*
 * Title callbacks: selection changes, plus continuous enter and leave progress while the pager
 * scrolls between this title and its neighbour.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * 导航器中的一个标题
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * 离开当前页，leavePercent从0到1
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * 进入这一页，enterPercent从0到1
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
