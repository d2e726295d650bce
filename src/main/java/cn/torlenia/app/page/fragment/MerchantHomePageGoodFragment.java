/*
 * Loads one merchant's ordinary goods, product type 0, page by page into a two-column staggered
 * grid. The same class serves the recommended, all and special-offer tabs, which differ only in
 * the two flags read from the arguments. loadData registers for bus events and starts at page 1.
 * The adapter's load-more callback moves to the next page, and every request goes through the
 * presenter, whose success callback is onGetGoodListSuccess. page is shared by these paths: a
 * refresh resets it to 1, and the next result then replaces the list instead of being appended.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.enums.SortType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.adapter.MainGoodAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMerchantHomeChildPageGoodView;
import cn.torlenia.app.page.presenter.MerchantHomePageGoodPresenter;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品列表（推荐、全部、特价）
 */
public class MerchantHomePageGoodFragment extends BaseFragment<RecyclerViewPageBinding, MerchantHomePageGoodPresenter> implements IMerchantHomeChildPageGoodView {

    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private static final String EXTRA_DISCOUNT_PRICE = "extra_discount_price";//是否特价 0：否 1：是
    private static final String EXTRA_RECOMMEND = "extra_recommend";//是否推荐 0：否 1：是

    /**
     * is_spec_offer is stored under the discount key and is_good under the recommend key, and both
     * are later sent unchanged as request parameters.
     */
    public static MerchantHomePageGoodFragment newInstance(String merchantId,int is_spec_offer,int is_good) {
        MerchantHomePageGoodFragment fragment = new MerchantHomePageGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MERCHANT_ID, merchantId);
        bundle.putInt(EXTRA_DISCOUNT_PRICE, is_spec_offer);
        bundle.putInt(EXTRA_RECOMMEND, is_good);
        fragment.setArguments(bundle);
        return fragment;
    }

    private MainGoodAdapter goodAdapter;
    private String merchantId;
    private int discountPrice;
    private int recommend;
    /**
     * Stays null until setOrderType is called, and while it is null the request has no order
     * parameter.
     */
    private SortType sortType;

    private int page = 1;
    /**
     * The page size sent to the server, and also the threshold that decides whether more pages
     * exist.
     */
    private final int limit = 20;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            merchantId = bundle.getString(EXTRA_MERCHANT_ID);
            discountPrice = bundle.getInt(EXTRA_DISCOUNT_PRICE);
            recommend = bundle.getInt(EXTRA_RECOMMEND);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodAdapter = new MainGoodAdapter();
        goodAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request, so the result is appended and does not clear the
            // list.
            page++;
            selectMerchantGood();
        });
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen with the tapped item's own product id and product type.
            GoodDetailActivity.goIntent(mActivity,goodAdapter.getData().get(position).getProduct_id(),goodAdapter.getData().get(position).getProduct_type());
        });
        binding.recyclerView.setAdapter(goodAdapter);
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));
    }

    @Override
    protected MerchantHomePageGoodPresenter getPresenter() {
        return new MerchantHomePageGoodPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registration happens here, so refresh events posted before loadData runs do not reach
        // this fragment.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        // Delivered on the main thread, and any other event name is ignored.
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
        // Only a page-1 result clears the current items, and later pages append to them.
        if (page == 1) {
            goodAdapter.getData().clear();
        }
        int size = 0;
        if (result != null) {
            size = result.size();
            goodAdapter.addData(result);
        }
        // Fewer than limit items marks the last page. With limit 20, a result of 20 keeps
        // load-more open, while 7 items or a null result (counted as 0) ends it.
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
        selectMerchantGood();
    }

    private void selectMerchantGood() {
        Map<String, String> map = new HashMap<>();
        if (sortType!=null){
            map.put("order", sortType.getName());
        }
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // Fixed type 0. The two flags come from the arguments, for example is_good 1 and
        // is_spec_offer 0 for the recommended tab.
        map.put("product_type","0");
        map.put("is_good", String.valueOf(recommend));
        map.put("is_spec_offer",String.valueOf(discountPrice));
        mPresenter.selectMerchantGood(merchantId, map);
    }

}
