/*
 * Shows the delivery records of one order, one page per record, with a tab strip when there is
 * more than one. It can be opened with an order id, which fetches the records through the
 * presenter, or with a single record already in hand, which is rendered directly. Both paths end
 * in onGetOrderDeliveryInvoiceSuccess, which builds one fragment and one tab title per record. The
 * tab strip reads the shared titles list, so that list must be filled before initMagicIndicator
 * runs. A merchant id, if given, is used only to look up service phone numbers, which are shown in
 * a dialog.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderDeliveryInvoice;
import cn.torlenia.app.databinding.GoodOrderDeliveryInvoiceActivityBinding;
import cn.torlenia.app.page.activity.iview.IGoodOrderDeliveryInvoiceView;
import cn.torlenia.app.page.adapter.FragmentStateAdapter2;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.fragment.GoodOrderDeliveryInvoiceFragment;
import cn.torlenia.app.page.presenter.GoodOrderDeliveryInvoicePresenter;
import cn.torlenia.app.page.widget.magicindicator.ViewPagerHelper;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import cn.torlenia.app.page.widget.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodOrderDeliveryInvoiceActivity extends BaseActivity<GoodOrderDeliveryInvoiceActivityBinding, GoodOrderDeliveryInvoicePresenter>
        implements IGoodOrderDeliveryInvoiceView {

    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final String EXTRA_MERCHANT_ID = "extra_merchant_id";
    private static final String EXTRA_ORDER_DELIVERY_INVOICE = "extra_order_delivery_invoice";
    /**
     * 0 means no order id was passed, and both getIntentData and loadData test against 0.
     */
    private int orderId;
    /**
     * Null when the activity was opened through the single-argument goIntent.
     */
    private String merchantId;
    private OrderDeliveryInvoice deliveryInvoice;
    /**
     * Tab titles, filled in onGetOrderDeliveryInvoiceSuccess and read by the navigator adapter for
     * its count and labels.
     */
    private final List<String> titles = new ArrayList<>();

    public static void goIntent(Context context, int orderId) {
        // Passes a null merchant id, so a later phone lookup sends "0".
        goIntent(context, orderId, null);
    }

    public static void goIntent(Context context, int orderId, String merchantId) {
        Intent intent = new Intent(context, GoodOrderDeliveryInvoiceActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        context.startActivity(intent);
    }

    public static void goIntent(Context context, OrderDeliveryInvoice invoice, String merchantId) {
        Intent intent = new Intent(context, GoodOrderDeliveryInvoiceActivity.class);
        intent.putExtra(EXTRA_ORDER_DELIVERY_INVOICE, invoice);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0);
        merchantId = intent.getStringExtra(EXTRA_MERCHANT_ID);
        deliveryInvoice = (OrderDeliveryInvoice) intent.getSerializableExtra(EXTRA_ORDER_DELIVERY_INVOICE);
        // The screen can start with either an order id or a ready record; it needs at least one of
        // them.
        return orderId != 0 || deliveryInvoice != null;
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("发货记录")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    @Override
    protected GoodOrderDeliveryInvoicePresenter getPresenter() {
        return new GoodOrderDeliveryInvoicePresenter(this);
    }

    @Override
    protected void loadData() {
        // An order id takes precedence when both are present. A ready record is wrapped as a
        // one-element list and sent down the same rendering path as a fetched result.
        if (orderId != 0) {
            mPresenter.selectGoodOrderDeliveryInvoice(orderId);
        } else if (deliveryInvoice != null) {
            onGetOrderDeliveryInvoiceSuccess(Collections.singletonList(deliveryInvoice));
        }
    }

    @Override
    public void onGetOrderDeliveryInvoiceSuccess(List<OrderDeliveryInvoice> invoiceList) {
        if (ListUtils.isListNotEmpty(invoiceList)) {
            // With exactly one record, the tab strip and record count are hidden and only the page
            // is shown. With two or more, both are shown.
            if (invoiceList.size() == 1) {
                binding.magicIndicator.setVisibility(View.GONE);
                binding.invoiceCount.setVisibility(View.GONE);
            } else {
                binding.magicIndicator.setVisibility(View.VISIBLE);
                binding.invoiceCount.setVisibility(View.VISIBLE);
            }
            binding.viewPager.setVisibility(View.VISIBLE);
            // The count text is set even when hidden, for example "此订单包含3条发货记录" for three records.
            binding.invoiceCount.setText("此订单包含" + invoiceList.size() + "条发货记录");
            List<Fragment> fragmentList = new ArrayList<>();
            // Titles are numbered from 1 in list order, so the third record becomes "发货单3". Its
            // fragment sits at the same index.
            for (int i = 0; i < invoiceList.size(); i++) {
                titles.add("发货单" + (i + 1));
                fragmentList.add(GoodOrderDeliveryInvoiceFragment.newInstance(invoiceList.get(i)));
            }
            FragmentStateAdapter2 adapter = new FragmentStateAdapter2(this, fragmentList);
            binding.viewPager.setAdapter(adapter);
            // Must run after the loop, because the navigator takes its tab count from titles.
            initMagicIndicator();
        } else {
            // Any list that fails the non-empty check hides the pager and tabs and shows the
            // empty-state icon and message instead.
            binding.magicIndicator.setVisibility(View.GONE);
            binding.invoiceCount.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.emptyView.getRoot().setVisibility(View.VISIBLE);
            binding.emptyView.emptyIcon.setVisibility(View.VISIBLE);
            binding.emptyView.emptyIcon.setImageResource(R.mipmap.ic_empty_data_poster);
            binding.emptyView.tipTitle.setText("暂无发货记录，请耐心等待！");
        }
    }

    /**
     * 获取服务电话成功 回调
     */
    @Override
    public void onGetServicePhoneSuccess(String merchantName, List<String> phoneList) {
        // Builds the dialog from the presenter's result, using this activity as the host.
        CallPhoneDialog.build(mActivity, merchantName, phoneList);
    }

    /**
     * 查询客服电话
     */
    public void selectServicePhone() {
        // "0" is sent in place of a missing merchant id.
        mPresenter.selectServicePhone(merchantId == null ? "0" : merchantId);
    }

    /**
     * Builds a tab strip whose tabs match the titles list and connects it to the pager.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setRightPadding((int) getResources().getDimension(R.dimen.dp_5));
        commonNavigator.setLeftPadding((int) getResources().getDimension(R.dimen.dp_5));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setPadding((int) getResources().getDimension(R.dimen.dp_10), 0,
                        (int) getResources().getDimension(R.dimen.dp_10), 0);
                simplePagerTitleView.setTypefaceMode(Typeface.BOLD);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_15));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_eae8e8));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                // Tapping a tab moves the pager to the page with the same index, which holds the
                // matching record's fragment.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A white line indicator drawn under the selected tab, with its height, corner
                // radius and vertical offset taken from dimension resources.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.white));
                indicator.setLineHeight(getResources().getDimension(R.dimen.dp_3));
                indicator.setRoundRadius(getResources().getDimension(R.dimen.dp_1_5));
                indicator.setYOffset(getResources().getDimension(R.dimen.dp_7));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the strip and the pager together, so the selected tab and the current page are
        // linked.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
