/*
 * Shows full-page splash images: each item is an Integer that Glide treats as a drawable resource
 * id and loads into the row's image view.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * <pre>
 *     desc   : 启动页适配器
 * </pre>
 */
public class SplashAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public SplashAdapter() {
        super(R.layout.splash_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        Glide.with(getContext())
                .load(item)
                .into((ImageView) helper.getView(R.id.itemView));
    }
}
