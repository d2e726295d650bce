/*
 * Supplies the title count, one title per index and one indicator; CommonNavigator reads them only
 * when it builds its views.
 */
package cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * CommonNavigator的适配器：提供标题数量、每个标题和指示器
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
