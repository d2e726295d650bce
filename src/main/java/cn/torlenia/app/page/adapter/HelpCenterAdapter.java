/*
 * Shows help-center questions as a paged list, one title per row, with load-more support.
 */
package cn.torlenia.app.page.adapter;

import androidx.annotation.NonNull;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Help;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HelpCenterAdapter extends BaseQuickAdapter<Help, BaseViewHolder> implements LoadMoreModule {


    public HelpCenterAdapter() {
        super(R.layout.help_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Help item) {
        holder.setText(R.id.question, item.getTitle());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns the load-more module that LoadMoreModule expects, tied to this adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
