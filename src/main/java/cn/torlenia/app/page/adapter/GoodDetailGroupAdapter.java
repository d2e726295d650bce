/*
 * Lists open group-buys for a product, each with its initiator, how many people are still missing,
 * a live countdown and a join-state button. Each holder owns at most one countdown timer, which is
 * cancelled before rebinding. Every started timer is also recorded in `countDownMap`, so the host
 * can stop them all through `cancelAllTimers` when the list is no longer shown.
 */
package cn.torlenia.app.page.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.GroupBuyGood;
import cn.torlenia.app.utils.CountDownTimerUtils;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.SpannableHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodDetailGroupAdapter extends BaseQuickAdapter<GroupBuyGood.GroupBuying, GoodDetailGroupAdapter.ViewHolder> {
  /**
   * Keyed by the hash code of each holder's countdown TextView, so rebinding the same holder
   * replaces its entry instead of adding one.
   */
  private final SparseArray<CountDownTimerUtils> countDownMap = new SparseArray<>();

  public GoodDetailGroupAdapter() {
    super(R.layout.good_detail_group_item_view);
  }

  @Override
  protected void convert(ViewHolder holder, GroupBuyGood.GroupBuying bean) {
    Glide.with(getContext()).load(bean.getInitiator().getAvatar()).placeholder(R.mipmap.ic_default_avatar).into(((ImageView) holder.getView(R.id.avatar)));
    holder.setText(R.id.nickname, bean.getInitiator().getNickname());
    // The missing count is the target size minus members already joined. For example, 5 − 3 gives
    // "2人", which is highlighted in the primary color within the "还差2人拼成" text.
    String groupNumber = (bean.getBuying_count_num() - bean.getYet_buying_num()) + "人";
    String groupText = "还差" + groupNumber + "拼成";
    holder.setText(R.id.groupNumber, SpannableHelper.setLightKeyWord(
        ContextCompat.getColor(getContext(), R.color.colorPrimary),
        groupText,
        groupNumber));
    // A recycled holder may still run the timer of its previous item
    if (holder.countDownTimer != null) {
      holder.countDownTimer.cancel();
      holder.countDownTimer = null;
    }
    // `end_time` is in seconds and is scaled to milliseconds before subtracting the current time.
    // An end 90 s away gives 90000 ms, ticked once per second.
    long diffTime = bean.getEnd_time() * 1000L - System.currentTimeMillis();
    if (diffTime > 0) {
      holder.countDownTimer = CountDownTimerUtils.getCountDownTimer()
          .setMillisInFuture(diffTime)
          .setCountDownInterval(1000L)
          .setTickDelegate(millisUntilFinished -> holder.surplusTimeTv.setText("剩余" + DateUtils.secondFormat1(millisUntilFinished / 1000L)))
          .setFinishDelegate(() -> holder.surplusTimeTv.setText("剩余00分00秒"));
      holder.countDownTimer.start();
      countDownMap.put(holder.surplusTimeTv.hashCode(), holder.countDownTimer);
    } else
      holder.surplusTimeTv.setText("剩余00分00秒");
    if (bean.isIs_join()) {
      holder.setText(R.id.isJoin, "已参团");
      holder.setBackgroundResource(R.id.isJoin, R.drawable.solid_bbbbbb_selector);
    } else {
      holder.setText(R.id.isJoin, "立即参团");
      holder.setBackgroundResource(R.id.isJoin, R.drawable.solid_020202_selector);
    }
  }

  public void cancelAllTimers() {
    // Timers are cancelled but left in the map. Cancelling one that was already cancelled is
    // harmless for the loop.
    if (countDownMap == null) {
      return;
    }
    for (int i = 0, length = countDownMap.size(); i < length; i++) {
      CountDownTimerUtils cdt = countDownMap.get(countDownMap.keyAt(i));
      if (cdt != null) {
        cdt.cancel();
      }
    }
  }

  public static class ViewHolder extends BaseViewHolder {
    TextView surplusTimeTv;
    CountDownTimerUtils countDownTimer;

    public ViewHolder(@NonNull View view) {
      super(view);
      surplusTimeTv = view.findViewById(R.id.surplusTime);
    }
  }
}
