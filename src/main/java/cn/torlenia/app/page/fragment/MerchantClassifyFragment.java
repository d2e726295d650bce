/*
 * Lists one merchant's product categories in a vertical list with 12dp transparent gaps; each
 * first-level row carries its second-level children. The merchant id comes from the arguments
 * through getIntentData. It is used both to load the categories and to open ClassifyGoodActivity
 * when one is clicked. Data flows from loadData through the presenter into
 * onGetMerchantClassifySuccess, which replaces the whole list.
 */
package cn.torlenia.app.page.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.page.activity.ClassifyGoodActivity;
import cn.torlenia.app.page.adapter.MerchantClassifyFirstAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IMerchantClassifyView;
import cn.torlenia.app.page.presenter.MerchantClassifyPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.List;

public class MerchantClassifyFragment extends BaseFragment<RecyclerViewPageBinding, MerchantClassifyPresenter> implements IMerchantClassifyView {

    /**
     * The same key string is written in newInstance and read in getIntentData.
     */
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";

    public static MerchantClassifyFragment newInstance(String merchantId) {
        final MerchantClassifyFragment fragment = new MerchantClassifyFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MERCHANT_ID, merchantId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String merchantId;
    private MerchantClassifyFirstAdapter classifyFirstAdapter;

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
        classifyFirstAdapter = new MerchantClassifyFirstAdapter();
        // Both callbacks look up ids in the adapter's data at click time, so they follow whatever
        // list the last load installed.
        classifyFirstAdapter.setOnClassifyClickListener(new MerchantClassifyFirstAdapter.OnClassifyClickListener() {
            @Override
            public void onFirstClassifyClick(int position) {
                // A first-level click passes null for the second-level id.
                ClassifyGoodActivity.goIntent(mActivity, merchantId, classifyFirstAdapter.getData().get(position).getStore_category_id(), null);
            }

            @Override
            public void onSecondClassifyClick(int groupPosition, int childPosition) {
                // A second-level click passes the parent's id and the child's id, found by group
                // position and then child position.
                ClassifyGoodActivity.goIntent(mActivity, merchantId, classifyFirstAdapter.getData().get(groupPosition).getStore_category_id(), classifyFirstAdapter.getData().get(groupPosition).getChildren().get(childPosition).getStore_category_id());
            }
        });
        binding.recyclerView.setAdapter(classifyFirstAdapter);
        // Showing the first and last lines puts the 12dp gap above the first row and below the
        // last, not only between rows.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .color(Color.TRANSPARENT)
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
    }

    @Override
    protected MerchantClassifyPresenter getPresenter() {
        return new MerchantClassifyPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.selectMerchantClassify(merchantId);
    }

    /**
     * 获取到商家商品分类列表
     *
     * @param list
     */
    @Override
    public void onGetMerchantClassifySuccess(List<Classify> list) {
        // The list is replaced rather than appended to. A null list leaves the adapter empty, so
        // the empty poster can show.
        classifyFirstAdapter.getData().clear();
        if (list != null) {
            classifyFirstAdapter.addData(list);
        }
        showEmptyView(classifyFirstAdapter, R.mipmap.ic_empty_data_poster, "暂无数据！", null, null, null);
        classifyFirstAdapter.notifyDataSetChanged();
    }
}
