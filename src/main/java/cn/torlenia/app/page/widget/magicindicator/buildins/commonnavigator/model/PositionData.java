/*
 * Bounds of one title within the title container, plus its text bounds when they can be measured.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.model;

/**
 * 标题在导航器中的位置：整个标题的边界和文字内容的边界
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        // Uses integer division: left 10 and right 25 give 17.
        return mLeft + width() / 2;
    }
}
