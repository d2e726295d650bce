/*
 * Binds home-page menu entries into a grid list, showing each Banner's name.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Banner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 首页菜单List
 */
public class MainPageMenuAdapter extends BaseQuickAdapter<Banner, BaseViewHolder> {

    public MainPageMenuAdapter() {
        super(R.layout.main_page_menu_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Banner banner) {
        holder.setText(R.id.classifyName, banner.getName());
    }
}
