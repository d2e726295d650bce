/*
 * Pager adapter over a fixed list of ready-made views, where each page object is the view itself.
 * Positions are taken modulo the view count, e.g. position 5 with 3 views shows view 2.
 */
package cn.torlenia.app.page.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        if (views == null) {
            return 0;
        }
        return views.size();
    }

    /**
     * 滑动过程中销毁之前的页卡
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position % getCount()));
    }

    /**
     * 预加载,其中`position % getCount()`该句表示对viewpager进行循环播放
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // Any exception thrown while adding the view is swallowed, and the view is still
            // returned as the page.
            container.addView(views.get(position % getCount()), 0);
        } catch (Exception e) {
        }
        return views.get(position % getCount());
    }


    /**
     * 该函数用来判断instantiateItem(ViewGroup,
     * int)函数所返回来的Key与一个页面视图是否是 原来那个key。
     * <p>
     * 当notifyDataSetChanged时，重新创建View
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
