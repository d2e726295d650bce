/*
 * Lists merchants by name with one selected merchant; the row whose mer_id matches the selection
 * shows a checked radio image and every other row has its image cleared. setMerchant redraws all
 * rows so the old selection is cleared too.
 */
package cn.torlenia.app.page.adapter;

import android.text.TextUtils;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.MerchantSimple;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChooseMerchantAdapter extends BaseQuickAdapter<MerchantSimple, BaseViewHolder> {

    /**
     * Null means no selection; matching is by mer_id, so a different instance with the same id
     * still counts as selected.
     */
    private MerchantSimple merchant;

    public ChooseMerchantAdapter() {
        super(R.layout.choose_merchant_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantSimple item) {
        holder.setText(R.id.merchantName, item.getMer_name());
        // Resource 0 clears the image, which recycled rows need after showing the checked state.
        if (merchant != null && TextUtils.equals(merchant.getMer_id(), item.getMer_id()))
            holder.setImageResource(R.id.checkbox, R.mipmap.ic_login_radio_box_checked);
        else
            holder.setImageResource(R.id.checkbox, 0);
    }

    public void setMerchant(MerchantSimple merchant) {
        this.merchant = merchant;
        notifyDataSetChanged();
    }

    public MerchantSimple getMerchant() {
        return merchant;
    }
}
