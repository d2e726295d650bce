/*
 * An indicator driven by the navigator: it receives title bounds after each layout, then page
 * callbacks that move it between those titles.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * 导航器中的指示器
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
