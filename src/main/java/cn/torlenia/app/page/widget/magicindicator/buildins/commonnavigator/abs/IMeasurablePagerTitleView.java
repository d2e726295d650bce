/*
 * A title that reports its text bounds, which become the content bounds in each title's position
 * data.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * 能给出文字内容边界的标题，供指示器按内容宽度绘制
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
