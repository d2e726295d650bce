/*
 * Shows order statistics for a chosen day or month. A header holds the total price, order count,
 * merchant picker, date picker and keyword box, above a paged list of orders, 10 per page. Every
 * filter change calls onRefresh, which resets page to 1. selectOrderStatistics then reads the
 * radio group, date, merchant and keyword to build the request sent to the presenter, and
 * load-more reuses the same filters with the next page. The merchant list is fetched on first use,
 * cached, and reused by a bottom dialog that filters it locally. Results go to
 * onGetOrderStatisticsSuccess, which updates the header, replaces or appends rows, and adds a
 * footer placeholder when the list is empty.
 */
package cn.torlenia.app.page.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.MerchantSimple;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderStatisticsData;
import cn.torlenia.app.databinding.ChooseMerchantDialogBinding;
import cn.torlenia.app.databinding.EmptyViewBinding;
import cn.torlenia.app.databinding.OrderStatisticsHeaderViewBinding;
import cn.torlenia.app.databinding.RecyclerViewPageBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IOrderStatisticsView;
import cn.torlenia.app.page.adapter.ChooseMerchantAdapter;
import cn.torlenia.app.page.adapter.OrderStatisticsAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.WheelDatePickerDialog;
import cn.torlenia.app.page.presenter.OrderStatisticsPresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单统计
 */
public class OrderStatisticsActivity extends BaseActivity<RecyclerViewPageBinding, OrderStatisticsPresenter> implements IOrderStatisticsView {

    /**
     * Starts at 0 because it has no initial value. loadData triggers onRefresh, which sets it to 1
     * before the first request.
     */
    private int page;
    private final int limit = 10;
    /**
     * The header is inflated with the RecyclerView as its parent but not attached. It is later
     * handed to the adapter as the adapter's header view.
     */
    private OrderStatisticsHeaderViewBinding headerViewBinding;
    /**
     * Placeholder currently attached as the footer. It is kept so it can be removed before another
     * one is added.
     */
    private EmptyViewBinding emptyViewBinding;
    private OrderStatisticsAdapter orderAdapter;
    /**
     * Selected merchant filter. Null means no merchant filter, and then requests carry no mer_id.
     */
    private MerchantSimple merchant;
    /**
     * Null until the first merchant request returns. Afterwards it is a non-null list, possibly
     * empty, so the merchant request is never sent again.
     */
    private List<MerchantSimple> merchantList;
    /**
     * Selected day or month as text. It is sent as either day or month, depending on the radio
     * group.
     */
    private String date;
    /**
     * Dialog shown by buildChooseMerchantDialog. The item listener and the close listener dismiss
     * it through this field.
     */
    private ApplicationDialog mChooseMerchantDialog;

    @Override
    protected void initView() {
        binding.parent.setBackgroundResource(R.color.color_f3f3f3);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        headerViewBinding = OrderStatisticsHeaderViewBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        headerViewBinding.merchantName.setOnClickListener(onClick);
        headerViewBinding.date.setOnClickListener(onClick);

        orderAdapter = new OrderStatisticsAdapter();
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            selectOrderStatistics();
        });
        orderAdapter.setOnOperateClickListener(new OrderStatisticsAdapter.OnOperateClickListener() {
            @Override
            public void onMerchantClick(int position) {
                MerchantActivity.goIntent(mActivity, orderAdapter.getData().get(position).getMerchant().getMer_id());
            }

            @Override
            public void onGoodClick(int orderPosition, int goodPosition) {
                GoodDetailActivity.goIntent(mActivity, orderAdapter.getData().get(orderPosition).getOrderProduct().get(goodPosition).getProduct_id());
            }
        });
        // Only the search action triggers a refresh, but the listener returns true for every
        // action, so the keyboard's other actions are consumed too.
        headerViewBinding.keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onRefresh();
            }
            return true;
        });
        orderAdapter.setHeaderView(headerViewBinding.getRoot());
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration.Builder(this).thickness((int) getResources().getDimension(R.dimen.dp_10)).color(Color.TRANSPARENT).lastLineVisible(true).build());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar
                .Builder(this)
                .setTitle("订单统计")
                .showBottomShadow(0)
                .builder();
    }

    /**
     * Shared by the merchant view and the date view. OnNoFastClickListener passes each click to
     * onMyClick.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int id = v.getId();
            if (id == R.id.merchantName) {
                // The first tap fetches merchants, and the dialog then opens from
                // onGetOrderMerchantSuccess. Later taps open it directly from the cache.
                if (merchantList == null) {
                    mPresenter.selectOrderMerchant();
                } else {
                    buildChooseMerchantDialog();
                }
            } else if (id == R.id.date) {
                // The boolean tells the picker whether type1 is checked. The picked string
                // replaces date, is displayed with hyphens turned into slashes, and reloads the
                // list from page 1.
                WheelDatePickerDialog.build(mActivity, (headerViewBinding.type.getCheckedRadioButtonId() == R.id.type1), (list) -> {
                    date = list;
                    headerViewBinding.date.setText(date.replace("-", "/"));
                    onRefresh();
                });
            }
        }
    };

    @Override
    protected OrderStatisticsPresenter getPresenter() {
        return new OrderStatisticsPresenter(this);
    }

    @Override
    protected void loadData() {
        // The listener is set before type2 is checked, so the setChecked call below fires it. That
        // sets month mode, the current month and the first refresh. Checking the button before
        // setting the listener would load nothing.
        headerViewBinding.type.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.type1) {
                date = DateUtils.yyyyMMddDf.format(new Date());
                headerViewBinding.date.setText(date.replace("-", "/"));
                onRefresh();
            } else if (checkedId == R.id.type2) {
                date = DateUtils.yyyyMMDf.format(new Date());
                headerViewBinding.date.setText(date.replace("-", "/"));
                onRefresh();
            }
        });
        headerViewBinding.type2.setChecked(true);
    }

    @Override
    public void onGetOrderMerchantSuccess(List<MerchantSimple> merchantList) {
        // A new list is made on every reply. A null or empty reply therefore leaves an empty list
        // rather than null.
        this.merchantList = new ArrayList<>();
        if (ListUtils.isListNotEmpty(merchantList)) {
            this.merchantList.addAll(merchantList);
        }
        // With an empty cache this only shows a toast. Later taps keep showing the toast, because
        // the list is no longer null and is not fetched again.
        buildChooseMerchantDialog();
    }

    @Override
    public void onGetOrderStatisticsSuccess(OrderStatisticsData<Order> data) {
        // The header totals change only when data is non-null. A null reply leaves the previous
        // totals on screen.
        if (data != null) {
            headerViewBinding.totalPrice.setText("¥" + data.getSumPrice());
            headerViewBinding.orderCount.setText(String.valueOf(data.getCount()));
        }
        // Page 1 means a filter change or the initial load, so the old orders are cleared first.
        if (page == 1) {
            orderAdapter.getData().clear();
        }
        int size = 0;
        if (data != null && data.getList() != null) {
            size = data.getList().size();
            orderAdapter.addData(data.getList());
        }
        // With limit 10, a page of 10 rows keeps load-more on. A page of 4 rows, or a reply with
        // no list, ends paging.
        if (size < limit) {
            orderAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }

        showEmptyView(R.mipmap.ic_empty_order_poster, "暂无数据！");
        orderAdapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        page = 1;
        selectOrderStatistics();
    }

    private void selectOrderStatistics() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // When type1 is checked, date is sent as day. Otherwise it is sent as month.
        if (headerViewBinding.type.getCheckedRadioButtonId() == R.id.type1) {
            map.put("day", date);
        } else {
            map.put("month", date);
        }
        if (merchant != null) {
            map.put("mer_id", merchant.getMer_id());
        }
        // keywords is added only when StringUtils.isNoChars returns false for the field, and its
        // value is sent trimmed.
        if (!StringUtils.isNoChars(headerViewBinding.keyword.getText().toString())) {
            map.put("keywords", headerViewBinding.keyword.getText().toString().trim());
        }
        mPresenter.selectOrderStatistics(map);
    }

    private void buildChooseMerchantDialog() {
        // A null or empty cache stops here with a toast, and no dialog is built.
        if (!ListUtils.isListNotEmpty(merchantList)) {
            showToast("未获取到店铺数据");
            return;
        }
        // A new dialog, adapter and text filter are built on every open, seeded from the cached
        // merchantList.
        ChooseMerchantDialogBinding dialogBinding = ChooseMerchantDialogBinding.inflate(getLayoutInflater());
        dialogBinding.merchantRv.setLayoutManager(new LinearLayoutManager(this));
        ChooseMerchantAdapter merchantAdapter = new ChooseMerchantAdapter();
        merchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a different merchant selects it. Tapping the merchant already selected
            // clears the filter and restores the placeholder text in grey. Either way the dialog
            // closes and the list reloads from page 1.
            if (merchant == null || !TextUtils.equals(merchant.getMer_id(), merchantAdapter.getData().get(position).getMer_id())) {
                merchant = merchantAdapter.getData().get(position);
                headerViewBinding.merchantName.setText(merchant.getMer_name());
                headerViewBinding.merchantName.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            } else {
                merchant = null;
                headerViewBinding.merchantName.setText("请选择店铺");
                headerViewBinding.merchantName.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            }
            mChooseMerchantDialog.dismiss();
            onRefresh();
        });
        // Gives the adapter the current selection before the rows are added.
        merchantAdapter.setMerchant(merchant);
        merchantAdapter.addData(merchantList);
        dialogBinding.merchantRv.setAdapter(merchantAdapter);
        dialogBinding.merchantRv.addItemDecoration(new SpacesItemDecoration.Builder(this).lastLineVisible(true).thickness((int) getResources().getDimension(R.dimen.dp_0_5)).color(ContextCompat.getColor(this, R.color.color_dddddd)).paddingStart((int) getResources().getDimension(R.dimen.dp_15)).paddingEnd((int) getResources().getDimension(R.dimen.dp_15)).build());
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                mChooseMerchantDialog.dismiss();
            }
        });
        dialogBinding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is rebuilt from merchantList on every change. When isNoChars reports
                // the text, every merchant is shown. Otherwise only merchants whose name contains
                // the trimmed text are kept, using String.contains, which is case-sensitive.
                merchantAdapter.getData().clear();
                if (StringUtils.isNoChars(dialogBinding.keyword.getText().toString())) {
                    merchantAdapter.addData(merchantList);
                } else {
                    List<MerchantSimple> list = new ArrayList<>();
                    for (int i = 0; i < merchantList.size(); i++) {
                        if (merchantList.get(i).getMer_name().contains(dialogBinding.keyword.getText().toString().trim())) {
                            list.add(merchantList.get(i));
                        }
                    }
                    merchantAdapter.addData(list);
                }
                merchantAdapter.notifyDataSetChanged();
            }
        });
        mChooseMerchantDialog = new ApplicationDialog
                .Builder(this)
                .setWidthAndHeight(-1, -2)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

    /**
     * Removes any previous placeholder footer first, then adds a new one only when there are no
     * orders, so at most one placeholder is attached. An iconId of 0 hides the icon. A null or
     * empty tip keeps the layout's own title text. The description is hidden, and the button is
     * made invisible so it still takes up space.
     */
    public void showEmptyView(@DrawableRes int iconId, @Nullable String tip) {
        if (emptyViewBinding != null) {
            orderAdapter.removeFooterView(emptyViewBinding.getRoot());
        }
        if (orderAdapter.getData().size() == 0) {
            emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater());
            if (iconId != 0) {
                emptyViewBinding.emptyIcon.setVisibility(View.VISIBLE);
                emptyViewBinding.emptyIcon.setImageResource(iconId);
            } else {
                emptyViewBinding.emptyIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tip)) {
                emptyViewBinding.tipTitle.setText(tip);
            }
            emptyViewBinding.tipDesc.setVisibility(View.GONE);
            emptyViewBinding.emptyButton.setVisibility(View.INVISIBLE);
            orderAdapter.setFooterView(emptyViewBinding.getRoot());
        }
    }
}
