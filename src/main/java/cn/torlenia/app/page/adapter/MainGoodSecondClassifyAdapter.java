/*
 * Binds second-level categories into a list, showing only each category's name and nothing else.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 分类二级List
 */
public class MainGoodSecondClassifyAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    public MainGoodSecondClassifyAdapter() {
        super(R.layout.main_good_second_classify_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Classify classify) {
        holder.setText(R.id.classifyName, classify.getCate_name());
    }
}
