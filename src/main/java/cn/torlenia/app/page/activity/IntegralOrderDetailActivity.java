/*
 * Shows one points order, identified by the id passed in the intent. loadData registers for
 * EventBus events and fetches the order. onGetOrderDetailSuccess stores the order, fills the
 * address, products, points, order number, time and remark, and shows the action buttons for the
 * order's status. The click handlers read that stored order to copy the order number, fetch
 * service phones, confirm receipt, delete, open the delivery invoice or write a comment. A
 * REFRESH_INTEGRAL_ORDER event fetches the order again.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderDeliveryInvoice;
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.databinding.IntegralOrderDetailActivityBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IIntegralOrderDetailView;
import cn.torlenia.app.page.adapter.GoodOrderSkuAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.IntegralOrderDetailPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralOrderDetailActivity extends BaseActivity<IntegralOrderDetailActivityBinding, IntegralOrderDetailPresenter> implements IIntegralOrderDetailView {

    /**
     * Key shared by goIntent when writing the id and getIntentData when reading it.
     */
    private static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * Callers pass only the order id; the order details are fetched after the screen starts.
     */
    public static void goIntent(Context context, String orderId){
        Intent intent = new Intent(context, IntegralOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    private String orderId;
    @Override
    protected boolean getIntentData(Intent intent) {
        this.orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        // Yields false when the id is missing or empty, so an unusable intent is reported to the
        // base class.
        return !TextUtils.isEmpty(orderId);
    }

    private GoodOrderSkuAdapter goodSkuAdapter;
    @Override
    protected void initView() {
        binding.goodRv.setLayoutManager(new LinearLayoutManager(this));
        goodSkuAdapter = new GoodOrderSkuAdapter();
        goodSkuAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderProduct orderProduct = goodSkuAdapter.getData().get(position);
            GoodDetailActivity.goIntent(this, orderProduct.getProduct_id(), 5);
        });
        binding.goodRv.setAdapter(goodSkuAdapter);
        // A transparent divider of dp_15 height that also adds space before the first and after
        // the last product.
        binding.goodRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
                .color(0)
                .thickness((int) getResources().getDimension(R.dimen.dp_15))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());

        // All six buttons share the debounced onClick; onGetOrderDetailSuccess decides which of
        // delete, invoice, receive and comment are visible.
        binding.copy.setOnClickListener(onClick);
        binding.service.setOnClickListener(onClick);
        binding.delete.setOnClickListener(onClick);
        binding.invoice.setOnClickListener(onClick);
        binding.receive.setOnClickListener(onClick);
        binding.comment.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("订单详情").builder();
    }

    /**
     * Every branch except copy reads the order field, which onGetOrderDetailSuccess fills.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()){
                case R.id.copy:
                    // Copies the displayed text, which is set from getOrder_sn.
                    StringUtils.copy(mActivity, binding.orderSn.getText().toString());
                    showToast("复制成功");
                    break;
                case R.id.service:
                    // The merchant id is sent when the order has a merchant, and "0" is sent
                    // otherwise.
                    if(order.getMerchant() != null){
                        mPresenter.selectServicePhone(order.getMerchant().getMer_id());
                    } else {
                        mPresenter.selectServicePhone("0");
                    }
                    break;
                case R.id.receive:
                    // The presenter is called only when the dialog reports confirmed as true;
                    // cancelling does nothing.
                    OperateConfirmDialog.build(mActivity, 0, "确认已收到全部货物？", "确认后不可恢复，订单款项将打给商家", "取消", "确认", confirmed -> {
                        if(confirmed){
                            mPresenter.orderConfirmReceived(order.getOrder_id());
                        }
                    });
                    break;
                case R.id.delete:
                    OperateConfirmDialog.build(mActivity, 0, "确认删除该订单？", null, "取消", "确认", confirmed -> {
                        if(confirmed){
                            mPresenter.orderDelete(order.getOrder_id());
                        }
                    });
                    break;
                case R.id.invoice:
                    // Builds the invoice screen's bean from the stored order's delivery,
                    // storehouse, send time and product fields.
                    OrderDeliveryInvoice orderDeliveryInvoice = new OrderDeliveryInvoice();
                    orderDeliveryInvoice.setDelivery_name(order.getDelivery_name());
                    orderDeliveryInvoice.setStoreHouse(order.getStorehouse());
                    orderDeliveryInvoice.setCreate_time(order.getSend_time());
                    orderDeliveryInvoice.setOrderPostProduct(order.getOrderProduct());
                    orderDeliveryInvoice.setDelivery_id(order.getDelivery_id());
                    // The merchant id is null when the order has no merchant.
                    GoodOrderDeliveryInvoiceActivity.goIntent(mActivity, orderDeliveryInvoice, order.getMerchant() == null ? null : order.getMerchant().getMer_id());
                    break;
                case R.id.comment:
                    GoodOrderCommentActivity.goIntent(mActivity, order);
                    break;
            }
        }
    };

    @Override
    protected IntegralOrderDetailPresenter getPresenter() {
        return new IntegralOrderDetailPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering here is what lets onEvent receive refresh events for the rest of the
        // screen's life.
        EventBus.getDefault().register(this);
        mPresenter.selectOrderDetail(this.orderId);
    }

    /**
     * Delivered on the main thread, so the fetch and the view updates that follow run where the UI
     * can be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName name){
        //积分订单状态更改了，刷新订单详情
        if(name == EventName.REFRESH_INTEGRAL_ORDER){
            mPresenter.selectOrderDetail(this.orderId);
        }
    }

    private Order order;
    @Override
    public void onGetOrderDetailSuccess(Order order) {
        // A null order ends the screen with a toast instead of leaving empty fields.
        if(order == null){
            showToast("获取订单详情失败");
            finish();
            return;
        }
        this.order = order;
        binding.namePhone.setText(order.getReal_name() + "  " + order.getUser_phone());
        binding.address.setText(order.getUser_address());

        // Clearing before adding lets a refetch replace the product list instead of appending a
        // second copy.
        goodSkuAdapter.getData().clear();
        goodSkuAdapter.addData(order.getOrderProduct());
        goodSkuAdapter.notifyDataSetChanged();

        binding.realPay.setText(order.getIntegral() + "积分");
        binding.orderSn.setText(order.getOrder_sn());
        binding.placeOrderTime.setText(order.getCreate_time());
        binding.remark.setText(this.order.getMark());

        // Status values 0 to 3 each set the icon, the label and the four buttons. Any other value
        // has no branch and leaves them as they were before.
        switch (order.getStatus()) {
            case 0:
                binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);
                binding.status.setText("待发货");
                binding.delete.setVisibility(View.GONE);
                binding.invoice.setVisibility(View.GONE);
                binding.receive.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                break;
            case 1:
                binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);
                binding.status.setText("待收货");
                binding.delete.setVisibility(View.GONE);
                binding.invoice.setVisibility(View.VISIBLE);
                binding.receive.setVisibility(View.VISIBLE);
                binding.comment.setVisibility(View.GONE);
                break;
            case 2:
                binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);
                binding.status.setText("待评价");
                binding.delete.setVisibility(View.GONE);
                binding.invoice.setVisibility(View.VISIBLE);
                binding.receive.setVisibility(View.GONE);
                binding.comment.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_complete);
                binding.status.setText("已完成");
                binding.delete.setVisibility(View.VISIBLE);
                binding.invoice.setVisibility(View.VISIBLE);
                binding.receive.setVisibility(View.GONE);
                binding.comment.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onGetServicePhoneSuccess(List<String> phones) {
        // The dialog offers every phone number the presenter returned.
        CallPhoneDialog.build(mActivity, "拨打客服电话", phones);
    }
}
