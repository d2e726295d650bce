/*
 * Shows one refund order and lets the user delete it: its products, refund reason, amount, number,
 * time and refund channel. The string id from the intent goes to the presenter in loadData.
 * onGetRefundOrderDetailSuccess fills the views and keeps the order, which the delete button uses
 * for its refund order id.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Order;
import cn.torlenia.app.bean.OrderProduct;
import cn.torlenia.app.databinding.GoodRefundOrderDetailActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IGoodRefundOrderDetailView;
import cn.torlenia.app.page.adapter.GoodOrderSkuAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.GoodRefundOrderDetailPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import java.util.ArrayList;
import java.util.List;

public class GoodRefundOrderDetailActivity extends BaseActivity<GoodRefundOrderDetailActivityBinding, GoodRefundOrderDetailPresenter> implements IGoodRefundOrderDetailView {

    private static final String EXTRA_ORDER_ID = "extra_order_id";
    /**
     * String id from the intent, passed unchanged to the presenter.
     */
    private String orderId;

    private GoodOrderSkuAdapter goodSkuAdapter;
    private Order order;

    // 跳转
    public static void goIntent(Context context, String orderId) {
        Intent intent = new Intent(context, GoodRefundOrderDetailActivity.class);
        // The id travels as a String extra; the refund list converts its numeric id before calling
        // this.
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        // A missing or empty id rejects the intent.
        return !TextUtils.isEmpty(orderId);
    }

    @Override
    protected void initView() {
        // RecyclerView
        binding.goodRv.setLayoutManager(new LinearLayoutManager(this));
        goodSkuAdapter = new GoodOrderSkuAdapter();
        // Tapping a product row opens the product detail for that row's product id.
        goodSkuAdapter.setOnItemClickListener((adapter, view, position) -> GoodDetailActivity.goIntent(GoodRefundOrderDetailActivity.this, goodSkuAdapter.getData().get(position).getProduct_id()));
        binding.goodRv.setAdapter(goodSkuAdapter);
        // Transparent 15dp gaps between rows, including above the first row and below the last.
        binding.goodRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity).color(Color.TRANSPARENT).thickness((int) getResources().getDimension(R.dimen.dp_15)).firstLineVisible(true).lastLineVisible(true).build());

        binding.delete.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                OperateConfirmDialog.build(GoodRefundOrderDetailActivity.this.mActivity, 0, "确认删除该订单？", null, "取消", "确认", confirm -> {
                    if (confirm) {
                        // Uses the order stored by onGetRefundOrderDetailSuccess, so it deletes
                        // the loaded refund order.
                        mPresenter.orderDelete(order.getRefund_order_id());
                    }
                });
            }
        });

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("订单详情").builder();
    }

    @Override
    protected GoodRefundOrderDetailPresenter getPresenter() {
        return new GoodRefundOrderDetailPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.selectRefundOrderDetail(orderId);
    }

    // IView
    @Override
    public void onGetRefundOrderDetailSuccess(Order order) {
        // Without a detail there is nothing to show, so the screen closes.
        if (order == null) {
            showToast("获取订单详情失败");
            finish();
            return;
        }
        this.order = order;


        goodSkuAdapter.getData().clear();
        // Each refund entry holds one product; they are collected first and then added to the
        // adapter in one call.
        List<OrderProduct> orderProductList = new ArrayList<>();
        for (int i = 0; i < this.order.getRefundProduct().size(); i++) {

            orderProductList.add(this.order.getRefundProduct().get(i).getProduct());
        }
        goodSkuAdapter.addData(orderProductList);
        goodSkuAdapter.notifyDataSetChanged();

        // The reason is taken from the first refund product only, so the list must not be empty.
        // Product type 4 shows the group-buy automatic refund text, and any other type shows the
        // user-initiated text.
        if (this.order.getRefundProduct().get(0).getProduct().getProduct_type()==4){
            binding.reason.setText("拼团失败自动退款");
        }else {
            binding.reason.setText("用户主动退款");
        }

        binding.refundPrice.setText("¥"+order.getRefund_price());
        binding.orderSn.setText(this.order.getRefund_order_sn());
        binding.time.setText(this.order.getStatus_time());


        // Pay type 1 shows WeChat and 4 shows Alipay; any other value leaves the layout's text as
        // it is.
        switch (this.order.getPay_type()){
            case 1:
                binding.refundWay.setText("微信");
                break;
            case 4:
                binding.refundWay.setText("支付宝");
                break;

        }



    }
}
