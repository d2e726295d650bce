/*
 * Turns each OrderMessage into one row of a notification list: a formatted time, a headline, an
 * optional merchant row, an image with a product or feedback sentence, and an action hint. The
 * message type picks the branch. Types 1–3 and 5–7 all read the order's merchant and first product
 * and differ only in their texts. Type 4 reads the feedback object instead and never shows the
 * merchant row. Taps on the info area are reported as child clicks, and because the adapter
 * implements LoadMoreModule it gets paging support through addLoadMoreModule.
 */
package cn.torlenia.app.page.adapter;

import android.widget.ImageView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderMessage;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.ListUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.util.Objects;

public class OrderMessageAdapter extends BaseQuickAdapter<OrderMessage, BaseViewHolder> implements LoadMoreModule {
    public OrderMessageAdapter() {
        super(R.layout.order_message_item_view);
        // Clicks on infoView go to the adapter's item-child click listener, not to its plain item
        // click listener, so the host must register one to handle them.
        addChildClickViewIds(R.id.infoView);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderMessage temp) {
        try {
            // create_time is parsed with the full seconds pattern and printed again with the
            // minute-level pattern. If parsing fails, the ParseException branch below runs.
            holder.setText(R.id.time, DateUtils.yyyyMMddHHmmCNDf.format(Objects.requireNonNull(DateUtils.yyyyMMddHHmmssDf.parse(temp.getCreate_time()))));
        } catch (ParseException e) {
            e.printStackTrace();
            // The raw server string is the fallback, so the row still shows some time when the
            // format does not match.
            holder.setText(R.id.time, temp.getCreate_time());
        }
        // Only the values 1 to 7 have branches. Any other type leaves the headline, product text
        // and hint views untouched in this bind.
        switch (temp.getType()) {
            case 1:
                holder.setText(R.id.log, "您的订单平台已确认");
                // The merchant name and its divider line are shown or hidden as a pair, depending
                // on whether the order carries a merchant.
                if (temp.getOrderInfo().getMerchant() != null) {
                    holder.setGone(R.id.merchantView, false);
                    holder.setGone(R.id.merchantLine, false);
                    holder.setText(R.id.merchantName, temp.getOrderInfo().getMerchant().getMer_name());
                } else {
                    holder.setGone(R.id.merchantView, true);
                    holder.setGone(R.id.merchantLine, true);
                }
                // Only the first order product supplies the image and the name. When ListUtils
                // reports the list as empty, both the image and the sentence are left as they
                // were.
                if (ListUtils.isListNotEmpty(temp.getOrderInfo().getOrderProduct())) {
                    // Glide shows the solid colour placeholder until the product image loads.
                    Glide.with(getContext())
                            .load(temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getImage())
                            .placeholder(R.color.color_dddddd)
                            .into((ImageView) holder.getView(R.id.goodImage));
                    // The count suffix is added only for more than one product. With products
                    // named A and B the text becomes "您购买的A等商品" plus the status; with a single
                    // product A it is "您购买的A" plus the status.
                    holder.setText(R.id.goodName, "您购买的" + temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getStore_name() + (temp.getOrderInfo().getOrderProduct().size() > 1 ? "等商品" : "") + "平台已确认，商品即将发货，请耐心等待！");
                }
                // Each type gets its own action hint; types 6 and 7 share the same one.
                holder.setText(R.id.operateTip, "查看订单信息 >");
                break;
            case 2:
                // This branch has the same structure as type 1; only the headline, sentence ending
                // and hint differ.
                holder.setText(R.id.log, "您的订单已发货");
                if (temp.getOrderInfo().getMerchant() != null) {
                    holder.setGone(R.id.merchantView, false);
                    holder.setGone(R.id.merchantLine, false);
                    holder.setText(R.id.merchantName, temp.getOrderInfo().getMerchant().getMer_name());
                } else {
                    holder.setGone(R.id.merchantView, true);
                    holder.setGone(R.id.merchantLine, true);
                }
                if (ListUtils.isListNotEmpty(temp.getOrderInfo().getOrderProduct())) {
                    Glide.with(getContext())
                            .load(temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getImage())
                            .placeholder(R.color.color_dddddd)
                            .into((ImageView) holder.getView(R.id.goodImage));
                    holder.setText(R.id.goodName, "您购买的" + temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getStore_name() + (temp.getOrderInfo().getOrderProduct().size() > 1 ? "等商品" : "") + "已经发货");
                }
                holder.setText(R.id.operateTip, "查看发货信息 >");
                break;
            case 3:
                // This branch has the same structure as type 1, with the completed-order texts and
                // a hint that asks for a review.
                holder.setText(R.id.log, "您的订单已完成");
                if (temp.getOrderInfo().getMerchant() != null) {
                    holder.setGone(R.id.merchantView, false);
                    holder.setGone(R.id.merchantLine, false);
                    holder.setText(R.id.merchantName, temp.getOrderInfo().getMerchant().getMer_name());
                } else {
                    holder.setGone(R.id.merchantView, true);
                    holder.setGone(R.id.merchantLine, true);
                }
                if (ListUtils.isListNotEmpty(temp.getOrderInfo().getOrderProduct())) {
                    Glide.with(getContext())
                            .load(temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getImage())
                            .placeholder(R.color.color_dddddd)
                            .into((ImageView) holder.getView(R.id.goodImage));
                    holder.setText(R.id.goodName, "您购买的" + temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getStore_name() + (temp.getOrderInfo().getOrderProduct().size() > 1 ? "等商品" : "") + "订单已完成");
                }
                holder.setText(R.id.operateTip, "发布订单评价 >");
                break;
            case 4:
                holder.setText(R.id.log, "您的售后反馈平台已回复！");
                // Feedback replies have no merchant context, so the merchant row and its divider
                // are always hidden here.
                holder.setGone(R.id.merchantView, true);
                holder.setGone(R.id.merchantLine, true);
                // Uses the first feedback image; with no images the placeholder is shown.
                if (temp.getFeedback() != null) {
                    // Passing null to load when there are no feedback images leaves the
                    // placeholder colour in the image view.
                    Glide.with(getContext())
                            .load(ListUtils.isListNotEmpty(temp.getFeedback().getImages()) ? temp.getFeedback().getImages().get(0) : null)
                            .placeholder(R.color.color_dddddd)
                            .into((ImageView) holder.getView(R.id.goodImage));
                    // The sentence names the feedback's category, taken from
                    // getType().getCate_name(), rather than a product.
                    holder.setText(R.id.goodName, "您的" + temp.getFeedback().getType().getCate_name() + "有回复");
                }
                holder.setText(R.id.operateTip, "查看回复信息 >");
                break;
            case 5:
                // This branch has the same structure as type 1, with the refund-completed texts.
                holder.setText(R.id.log, "您的订单退款已完成");
                if (temp.getOrderInfo().getMerchant() != null) {
                    holder.setGone(R.id.merchantView, false);
                    holder.setGone(R.id.merchantLine, false);
                    holder.setText(R.id.merchantName, temp.getOrderInfo().getMerchant().getMer_name());
                } else {
                    holder.setGone(R.id.merchantView, true);
                    holder.setGone(R.id.merchantLine, true);
                }
                if (ListUtils.isListNotEmpty(temp.getOrderInfo().getOrderProduct())) {
                    Glide.with(getContext())
                            .load(temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getImage())
                            .placeholder(R.color.color_dddddd)
                            .into((ImageView) holder.getView(R.id.goodImage));
                    holder.setText(R.id.goodName, "您购买的" + temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getStore_name() + (temp.getOrderInfo().getOrderProduct().size() > 1 ? "等商品" : "") + "订单退款已完成");
                }
                holder.setText(R.id.operateTip, "查看退款信息 >");
                break;
            case 6:
                // Group-buy success (6) and failure (7) differ only in their headline and sentence
                // ending.
                holder.setText(R.id.log, "您的订单拼团成功");
                if (temp.getOrderInfo().getMerchant() != null) {
                    holder.setGone(R.id.merchantView, false);
                    holder.setGone(R.id.merchantLine, false);
                    holder.setText(R.id.merchantName, temp.getOrderInfo().getMerchant().getMer_name());
                } else {
                    holder.setGone(R.id.merchantView, true);
                    holder.setGone(R.id.merchantLine, true);
                }
                if (ListUtils.isListNotEmpty(temp.getOrderInfo().getOrderProduct())) {
                    Glide.with(getContext())
                            .load(temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getImage())
                            .placeholder(R.color.color_dddddd)
                            .into((ImageView) holder.getView(R.id.goodImage));
                    holder.setText(R.id.goodName, "您购买的" + temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getStore_name() + (temp.getOrderInfo().getOrderProduct().size() > 1 ? "等商品" : "") + "订单拼团成功");
                }
                holder.setText(R.id.operateTip, "查看拼团信息 >");
                break;
            case 7:
                holder.setText(R.id.log, "您的订单拼团失败");
                if (temp.getOrderInfo().getMerchant() != null) {
                    holder.setGone(R.id.merchantView, false);
                    holder.setGone(R.id.merchantLine, false);
                    holder.setText(R.id.merchantName, temp.getOrderInfo().getMerchant().getMer_name());
                } else {
                    holder.setGone(R.id.merchantView, true);
                    holder.setGone(R.id.merchantLine, true);
                }
                if (ListUtils.isListNotEmpty(temp.getOrderInfo().getOrderProduct())) {
                    Glide.with(getContext())
                            .load(temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getImage())
                            .placeholder(R.color.color_dddddd)
                            .into((ImageView) holder.getView(R.id.goodImage));
                    holder.setText(R.id.goodName, "您购买的" + temp.getOrderInfo().getOrderProduct().get(0).getCart_info().getProduct().getStore_name() + (temp.getOrderInfo().getOrderProduct().size() > 1 ? "等商品" : "") + "订单拼团失败");
                }
                holder.setText(R.id.operateTip, "查看拼团信息 >");
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
