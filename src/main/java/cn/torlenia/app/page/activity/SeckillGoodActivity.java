/*
 * Lists flash-sale goods for a chosen time slot, with a banner and a horizontal slot picker as the
 * list header. loadData asks the presenter for banners and slots; onGetSeckillTimeSuccess picks
 * the first slot with status 1 or 2, then updates the title, starts the countdown and loads page 1
 * of goods. timeAdapter holds the selected slot, selectSeckillGood reads its start and end times,
 * and onRefresh copies it into goodAdapter. Paging runs on page and limit, and when the countdown
 * runs out the slots are loaded again.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.SeckillTimeData;
import cn.torlenia.app.databinding.SeckillGoodHeaderViewBinding;
import cn.torlenia.app.databinding.SwipeRefreshRecyclerViewPageBinding;
import cn.torlenia.app.page.activity.iview.ISeckillGoodView;
import cn.torlenia.app.page.adapter.MainPageBannerAdapter;
import cn.torlenia.app.page.adapter.SeckillGoodAdapter;
import cn.torlenia.app.page.adapter.SeckillTimeAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.SeckillGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.IntentUtils;
import cn.torlenia.app.utils.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品秒杀
 */
public class SeckillGoodActivity extends BaseActivity<SwipeRefreshRecyclerViewPageBinding, SeckillGoodPresenter> implements ISeckillGoodView {

    /**
     * 1-based page number: load-more increments it and onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Page size; a response shorter than this ends load-more.
     */
    private final int limit = 20;

    private SeckillGoodAdapter goodAdapter;
    private SeckillGoodHeaderViewBinding headerViewBinding;
    private SeckillTimeAdapter timeAdapter;

    @Override
    protected void initTitle() {
        // Uses the selected slot's title, or the default label when no slot is selected; it is
        // called again after each slot change so that the bar shows the new slot.
        new NavigationBar.Builder(this).setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle(timeAdapter.getSeckillTime() == null ? "商品秒杀" : timeAdapter.getSeckillTime().getTitle())
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setBackgroundResource(R.color.color_f3f3f3);
        // Pull-to-refresh reloads the slot list rather than the goods, so the default slot is
        // chosen again and goods reload from page 1.
        binding.refreshLayout.setOnRefreshListener(() -> mPresenter.selectSeckillTime());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodAdapter = new SeckillGoodAdapter();
        headerViewBinding = SeckillGoodHeaderViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        // Tapping a banner opens the android_url of the banner at the tapped position.
        headerViewBinding.banner.setAdapter(new MainPageBannerAdapter()).setLifecycleRegistry(getLifecycle())
                .setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_4))
                .setOnPageClickListener((view, position) -> IntentUtils.goIntent(mActivity, ((Banner) headerViewBinding.banner.getData().get(position)).getAndroid_url())).create();
        headerViewBinding.seckillTimeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        timeAdapter = new SeckillTimeAdapter();
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
           // A slot with status 0 is refused with a toast; any other status makes it the selected
           // slot.
           if(((SeckillTimeData.SeckillTime)timeAdapter.getData().get(position)).getPc_status() == 0){
               showToast("活动已结束");
           }else {
               // The slot must be set first because initTitle, setCountDownTimer and onRefresh all
               // read it.
               timeAdapter.setSeckillTime(((SeckillTimeData.SeckillTime)timeAdapter.getData().get(position)));
               initTitle();
               setCountDownTimer();
               onRefresh();
           }

        });
        headerViewBinding.seckillTimeRv.setAdapter(timeAdapter);
        // Transparent 15dp gaps between slots, including before the first and after the last.
        headerViewBinding.seckillTimeRv.addItemDecoration(new SpacesItemDecoration.Builder(this).mode(1).firstLineVisible(true).lastLineVisible(true).thickness((int) getResources().getDimension(R.dimen.dp_15)).color(Color.TRANSPARENT).build());

        // The banner and slot picker sit in the adapter's header, so they scroll together with the
        // goods.
        goodAdapter.setHeaderView(headerViewBinding.getRoot());
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request so that it asks for the next page; the response
            // handler appends whenever page is not 1.
            page++;
            selectSeckillGood();
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodDetailActivity.goIntent(mActivity, goodAdapter.getData().get(position).getProduct_id(),1);
        });
        binding.recyclerView.setAdapter(goodAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_12)).color(Color.TRANSPARENT).build());
    }

    @Override
    protected SeckillGoodPresenter getPresenter() {
        return new SeckillGoodPresenter(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Goods are not requested here; they wait until a slot has been chosen from the slot
        // response.
        mPresenter.selectSeckillBanner();
        mPresenter.selectSeckillTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so that onFinish cannot call the presenter after the screen is
        // gone.
        timerCancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Also stops the pull-to-refresh spinner whenever the loading state is dismissed.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onGetGroupBannerSuccess(List<cn.torlenia.app.bean.Banner> banners) {
        // Old banners are cleared first; an empty or null list hides the whole banner area.
        headerViewBinding.banner.getData().clear();
        if(ListUtils.isListNotEmpty(banners)){
            headerViewBinding.bannerView.setVisibility(View.VISIBLE);
            headerViewBinding.banner.refreshData(banners);
        }else {
            headerViewBinding.bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetSeckillTimeSuccess(SeckillTimeData data) {
        // Without slot data the screen cannot pick a slot, so it shows a toast and closes.
        if(data == null){
            dismiss();
            showToast("获取秒杀时间配置失败");
            finish();
        }else {
            timeAdapter.getData().clear();
            timeAdapter.addData(data.getSeckillTime());
            SeckillTimeData.SeckillTime defaultSeckillTime = null;
            // The first slot in list order with status 1 or 2 wins; for statuses [0, 0, 2, 1] the
            // slot at index 2 becomes the default.
            for(int i = 0;i < timeAdapter.getData().size();i++){
                if(timeAdapter.getData().get(i).getPc_status() == 1 || timeAdapter.getData().get(i).getPc_status() == 2){
                    defaultSeckillTime = timeAdapter.getData().get(i);
                    break;
                }
            }
            timeAdapter.setSeckillTime(defaultSeckillTime);
            // With no such slot, no title change, countdown or goods request happens.
            if(timeAdapter.getSeckillTime() == null){
                dismiss();
                showToast("当前没有进行中的秒杀哦");
            }else {
                initTitle();
                setCountDownTimer();
                onRefresh();
            }
        }
    }

    @Override
    public void onGetSeckillGoodSuccess(List<Good> goodList) {
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int goodSize = 0;
        if (goodList != null) {
            goodSize = goodList.size();
            goodAdapter.addData(goodList);
        }
        // With limit 20, a page of 7 items ends load-more; exactly 20 leaves it open for one more
        // request, and a null list counts as 0.
        if (goodSize < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(goodAdapter,R.mipmap.ic_empty_good_poster, "暂无拼团商品！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        // Hands the selected slot to the goods adapter before the list reloads from page 1.
        goodAdapter.setSeckillTime(timeAdapter.getSeckillTime());
        page = 1;
        selectSeckillGood();
    }

    private void selectSeckillGood() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        // Expects a selected slot; both callers reach this only after one has been set.
        params.put("start_time",String.valueOf(timeAdapter.getSeckillTime().getStart_time()));
        params.put("end_time",String.valueOf(timeAdapter.getSeckillTime().getEnd_time()));
        mPresenter.selectSeckillGood(params);
    }

    private Timer mTimer;
    /**
     * Only status 1 shows the countdown; any other status hides the time views and leaves no timer
     * running.
     */
    private void setCountDownTimer() {
        // Stops any earlier timer so that only one countdown updates the header.
        timerCancel();
        if(timeAdapter.getSeckillTime().getPc_status() == 1){
            headerViewBinding.timeView.setVisibility(View.VISIBLE);
            headerViewBinding.timeLine.setVisibility(View.VISIBLE);
            // getStop is multiplied by 1000 to compare with the clock in milliseconds; a stop 90 s
            // ahead of now gives 90000 ms, counted down in 1000 ms ticks.
            long stop = (timeAdapter.getSeckillTime().getStop() * 1000L) - System.currentTimeMillis();
            mTimer = new Timer(stop, 1000L);
            mTimer.start();
        }else {
            headerViewBinding.timeView.setVisibility(View.GONE);
            headerViewBinding.timeLine.setVisibility(View.GONE);
            timerCancel();
        }

    }

    private void setTimeUI(long stop) {
        // stop is in seconds and hours wrap at 24, so days are dropped: 3725 s shows 01:02:05, and
        // 90000 s (25 h) shows 01:00:00.
        long hour = (stop % (24 * 60 * 60)) / (60 * 60);
        long minute = (stop % (60 * 60)) / 60;
        long second = stop % 60;
        headerViewBinding.hour.setText(DateUtils.getDoubleDigit(hour));
        headerViewBinding.minute.setText(DateUtils.getDoubleDigit(minute));
        headerViewBinding.second.setText(DateUtils.getDoubleDigit(second));
    }

    private class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the milliseconds, so 4999 ms shows as 4 seconds.
            setTimeUI(millisUntilFinished / 1000L);
        }

        @Override
        public void onFinish() {
            // When the slot ends, the slots are fetched again, which picks a new default slot and
            // refreshes the goods.
            mPresenter.selectSeckillTime();
        }
    }

    /**
     * Clears the field after cancelling, so a second call, or a call when no timer exists, does
     * nothing.
     */
    public void timerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
