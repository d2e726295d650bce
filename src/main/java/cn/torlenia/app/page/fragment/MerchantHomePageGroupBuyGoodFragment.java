/*
 * Loads one merchant's group-buy goods page by page into a vertical list, using the same paging
 * scheme as the other merchant tabs. loadData registers for bus events and requests page 1.
 * Load-more raises page and requests again, and the presenter returns the results through
 * onGetGoodListSuccess, which replaces the list on page 1 and appends to it otherwise. A sort type
 * given through setOrderType is only stored, and it takes effect on the next request, such as the
 * page-1 reload started by a REFRESH_MERCHANT_GOOD_LIST event.
 */
package cn.torlenia.app.page.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.MerchantGroupBuyGood;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.adapter.MerchantGroupBuyGoodAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMerchantHomeGroupBuyPageGoodView;
import cn.torlenia.app.page.presenter.MerchantHomePageGroupBuyGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团
 */
public class MerchantHomePageGroupBuyGoodFragment extends BaseFragment<RecyclerViewPageBinding, MerchantHomePageGroupBuyGoodPresenter> implements IMerchantHomeGroupBuyPageGoodView {

    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    public static MerchantHomePageGroupBuyGoodFragment newInstance(String merchantId) {
        MerchantHomePageGroupBuyGoodFragment fragment = new MerchantHomePageGroupBuyGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MERCHANT_ID, merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private MerchantGroupBuyGoodAdapter goodAdapter;
    private String merchantId;
    /**
     * Null until setOrderType runs, and then no order key is sent.
     */
    private SortType sortType;

    private int page = 1;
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
        goodAdapter = new MerchantGroupBuyGoodAdapter();
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen gets the item's product group id, not a product id, together with
            // type 4, which matches the product_type this list requests.
            GoodDetailActivity.goIntent(mActivity,  goodAdapter.getData().get(position).getProductGroup().getProduct_group_id(),4);
        });
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Raised before the request so the page-2-and-later result is appended.
            page++;
            selectGroupBuyGood();
        });
        binding.recyclerView.setAdapter(goodAdapter);
        // Transparent 12dp gaps separate the rows, and firstLineVisible is set here, unlike in the
        // seckill list.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_12)).color(Color.TRANSPARENT).firstLineVisible(true).build());
    }

    @Override
    protected MerchantHomePageGroupBuyGoodPresenter getPresenter() {
        return new MerchantHomePageGroupBuyGoodPresenter(this);
    }

    @Override
    protected void loadData() {
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        // Any other event name is ignored.
        if (eventName == EventName.REFRESH_MERCHANT_GOOD_LIST){
            onRefresh();
        }
    }

    @Override
    public void setOrderType(SortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public void onGetGoodListSuccess(List<MerchantGroupBuyGood> result) {
        // A page-1 result, from the first load or a refresh, clears the old items first.
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int size = 0;
        if (result != null) {
            size = result.size();
            goodAdapter.addData(result);
        }
        // With limit 20, a full page of 20 keeps load-more open, while 15 items or a null result
        // (size 0) ends it.
        if (size < limit) {
            goodAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            goodAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs after the data change, so an empty list after a refresh shows the placeholder.
        showEmptyView(goodAdapter, R.mipmap.ic_empty_good_poster, "暂无数据！", null, null, null);
        goodAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectGroupBuyGood();
    }

    private void selectGroupBuyGood() {
        Map<String, String> map = new HashMap<>();
        if (sortType!=null){
            map.put("order", sortType.getName());
        }
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // Fixed filters: product type 4 and both flags 0. The merchant id goes to the presenter
        // separately from this map.
        map.put("product_type","4");
        map.put("is_good", String.valueOf(0));
        map.put("is_spec_offer",String.valueOf(0));
        mPresenter.selectMerchantGood(merchantId, map);
    }

}
