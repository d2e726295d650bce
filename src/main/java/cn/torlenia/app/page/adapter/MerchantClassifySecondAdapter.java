/*
 * Binds second-level categories into the merchant category grid, showing only each category's
 * name.
 */
package cn.torlenia.app.page.adapter;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 分类二级List
 */
public class MerchantClassifySecondAdapter extends BaseQuickAdapter<Classify, BaseViewHolder> {

    public MerchantClassifySecondAdapter() {
        super(R.layout.merchant_classify_second_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Classify classify) {
        holder.setText(R.id.classifyName, classify.getCate_name());
    }
}
