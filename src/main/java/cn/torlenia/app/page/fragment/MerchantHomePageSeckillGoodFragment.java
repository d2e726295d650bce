/*
 * Loads one merchant's seckill goods, product type 1, page by page into a vertical list. loadData
 * registers for bus events and requests page 1. Load-more raises page and requests again, and the
 * presenter hands results back through onGetGoodListSuccess, which replaces the list on page 1 and
 * appends otherwise. setOrderType only stores the sort type, and the next request sends it,
 * usually the page-1 reload started by a REFRESH_MERCHANT_GOOD_LIST event.
 */
package cn.torlenia.app.page.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.adapter.SeckillGoodAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMerchantHomeChildPageGoodView;
import cn.torlenia.app.page.presenter.MerchantHomePageSeckillGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 秒杀
 */
public class MerchantHomePageSeckillGoodFragment extends BaseFragment<RecyclerViewPageBinding, MerchantHomePageSeckillGoodPresenter> implements IMerchantHomeChildPageGoodView {

    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    public static MerchantHomePageSeckillGoodFragment newInstance(String merchantId) {
        MerchantHomePageSeckillGoodFragment fragment = new MerchantHomePageSeckillGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MERCHANT_ID, merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SeckillGoodAdapter goodAdapter;
    private String merchantId;
    /**
     * Null until setOrderType runs, and then no order key is sent.
     */
    private SortType sortType;

    private int page = 1;
    /**
     * Both the page size requested and the threshold for deciding that no more pages exist.
     */
    private final int limit = 20;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            merchantId = bundle.getString(EXTRA_MERCHANT_ID);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        goodAdapter = new SeckillGoodAdapter();
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request so the result is appended.
            page++;
            selectSeckillGood();
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the item's product id with type 1, which matches the product_type this list
            // requests.
            GoodDetailActivity.goIntent(mActivity,  goodAdapter.getData().get(position).getProduct_id(),1);
        });
        binding.recyclerView.setAdapter(goodAdapter);
        // Transparent 12dp gaps separate the rows, without the firstLineVisible option used by the
        // group-buy list.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_12)).color(Color.TRANSPARENT).build());
    }

    @Override
    protected MerchantHomePageSeckillGoodPresenter getPresenter() {
        return new MerchantHomePageSeckillGoodPresenter(this);
    }

    @Override
    protected void loadData() {
        // Events posted before this registration do not reach this fragment.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        if (eventName == EventName.REFRESH_MERCHANT_GOOD_LIST){
            onRefresh();
        }
    }

    @Override
    public void setOrderType(SortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public void onGetGoodListSuccess(List<Good> result) {
        // Only page 1 clears the old items.
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int size = 0;
        if (result != null) {
            size = result.size();
            goodAdapter.addData(result);
        }
        // With limit 20, a result of 20 leaves load-more open, while 9 items or a null result
        // (size 0) ends it.
        if (size < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "暂无数据！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectSeckillGood();
    }

    private void selectSeckillGood() {
        Map<String, String> map = new HashMap<>();
        if (sortType!=null){
            map.put("order", sortType.getName());
        }
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // Fixed filters: seckill product type 1 and both flags 0.
        map.put("product_type","1");
        map.put("is_good", String.valueOf(0));
        map.put("is_spec_offer",String.valueOf(0));
        mPresenter.selectMerchantGood(merchantId, map);
    }

}
