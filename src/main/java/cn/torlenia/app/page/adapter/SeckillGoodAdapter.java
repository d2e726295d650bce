/*
 * Binds flash-sale goods rows with an image, a name, a quantity cap, a sold-percentage bar, a
 * price, a struck-through original price and a buy button. The button's look follows the session
 * set through setSeckillTime. convert binds each row as it scrolls in, and the adapter also
 * supplies a load-more module for paging.
 */
package cn.torlenia.app.page.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.SeckillTimeData;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaygoo.widget.RangeSeekBar;

/**
 * <pre>
 *     desc   : 秒杀商品适配器
 * </pre>
 */
public class SeckillGoodAdapter extends BaseQuickAdapter<Good, BaseViewHolder> implements LoadMoreModule {

    private SeckillTimeData.SeckillTime seckillTime;

    public SeckillGoodAdapter() {
        super(R.layout.seckill_good_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Good item) {
        Glide.with(getContext())
                .load(item.getImage())
                .placeholder(R.color.color_dddddd)
                .into((ImageView) helper.getView(R.id.goodImage));
        helper.setText(R.id.goodName, item.getStore_name());
        // The cap shown is stock plus sales, e.g. 70 left and 30 sold gives 限量100件.
        int limitNumber = item.getStock() + item.getSales();
        helper.setText(R.id.saleNumber, "限量" + limitNumber + "件");

        RangeSeekBar rangeSeekBar = helper.getView(R.id.seekbar);
        // The bar only displays progress; disabling it stops the user from dragging it.
        rangeSeekBar.setEnabled(false);
        // Sold share of the cap, truncated: 30 of 100 gives 30. When stock and sales are both 0
        // the division is 0/0f, which is NaN, and the int cast turns that into 0.
        int percent = (int)(item.getSales() / (float)limitNumber * 100.0f);
        // With no stock left the bar is shown full whatever percent was computed, while the label
        // below still prints percent.
        if (item.getStock() != 0) {
            rangeSeekBar.setProgress(percent);
        } else {
            rangeSeekBar.setProgress(100f);
        }
        helper.setText(R.id.browseNum, "已抢"+percent+"%");
        helper.setText(R.id.price, item.getPrice());
        helper.setText(R.id.unit,"/"+item.getUnit_name());
        TextView originalPriceView = helper.getView(R.id.originalPrice);
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |
                Paint.ANTI_ALIAS_FLAG);
        // Null clears the text so a recycled view shows no earlier price.
        if (item.getOt_price() != null) {
            originalPriceView.setText("原价¥"+item.getOt_price());
        } else {
            originalPriceView.setText("");
        }

        // Only status values 2, 1 and 0 set the button; when no session is set, the button shows
        // the buy state.
        if (seckillTime != null) {
            switch (seckillTime.getPc_status()) {
                case 2:
                    helper.setBackgroundResource(R.id.collectStatus, R.drawable.solid_bbbbbb_corner_30_selector);
                    helper.setText(R.id.collectStatus, "未开始");
                    break;
                case 1:
                    helper.setBackgroundResource(R.id.collectStatus, R.drawable.good_zone_buy_button_back);
                    helper.setText(R.id.collectStatus, "马上抢");
                    break;
                case 0:
                    helper.setBackgroundResource(R.id.collectStatus, R.drawable.solid_bbbbbb_corner_30_selector);
                    helper.setText(R.id.collectStatus, "已结束");
                    break;
            }
        } else {
            helper.setBackgroundResource(R.id.collectStatus, R.drawable.good_zone_buy_button_back);
            helper.setText(R.id.collectStatus, "马上抢");
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Stores the session without refreshing, so rows already bound keep their button until the
     * caller notifies the adapter.
     */
    public void setSeckillTime(SeckillTimeData.SeckillTime seckillTime) {
        this.seckillTime = seckillTime;
    }
}
