/*
 * Shows an unpaid order's details and lets the user copy its number, cancel it, or pay it through
 * Alipay or WeChat Pay. The order id comes from the launching intent, and loadData registers for
 * events and asks the presenter for the detail. The presenter answers through
 * onGetWaitPayOrderDetailSuccess, which fills the views and stores the order that the pay button
 * later reads. Choosing a payment method asks the presenter for signed pay data. Alipay runs its
 * blocking pay call on a new thread and returns the result to mHandler on the main thread, while a
 * WeChat Pay result arrives as a sticky EventWechatPayResult. A successful payment on either path
 * closes the screen.
 */
package cn.torlenia.app.page.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.AliPayResult;
import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.bean.WechatPayInfo;
import cn.torlenia.app.databinding.GoodOrderDetailWaitPayActivityBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.event.EventWechatPayResult;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IGoodOrderDetailWaitPayView;
import cn.torlenia.app.page.adapter.GoodOrderSkuAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.ChoosePaymentDialog;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.GoodOrderDetailWaitPayPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.wxapi.WechatUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodOrderDetailWaitPayActivity extends BaseActivity<GoodOrderDetailWaitPayActivityBinding, GoodOrderDetailWaitPayPresenter> implements IGoodOrderDetailWaitPayView {

    /**
     * Tags the Alipay result message sent from the pay thread to mHandler; handleMessage only acts
     * on this code.
     */
    private static final int REQUEST_CODE_ALI_PAY = 2;

    private static final String EXTRA_WAIT_PAY_ORDER_ID = "extra_wait_pay_order_id";
    /**
     * Zero means no id was passed, and getIntentData rejects it.
     */
    private int waitPayOrderId;

    private GoodOrderSkuAdapter goodSkuAdapter;
    /**
     * Set once the detail loads; the pay dialog reads its pay price from here.
     */
    private OrderWaitPay orderDetail;

    // 跳转
    public static void goIntent(Context context, int waitPayOrderId) {
        // The order id travels as an int extra under EXTRA_WAIT_PAY_ORDER_ID.
        Intent intent = new Intent(context, GoodOrderDetailWaitPayActivity.class);
        intent.putExtra(EXTRA_WAIT_PAY_ORDER_ID, waitPayOrderId);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        // getIntExtra falls back to 0 when the extra is missing, so a missing id and an id of 0
        // both return false.
        waitPayOrderId = intent.getIntExtra(EXTRA_WAIT_PAY_ORDER_ID, 0);
        return waitPayOrderId != 0;
    }

    @Override
    protected void initView() {
        // RecyclerView
        binding.goodRv.setLayoutManager(new LinearLayoutManager(this));
        goodSkuAdapter = new GoodOrderSkuAdapter();
        // Tapping a product row opens the product detail for that row's product id.
        goodSkuAdapter.setOnItemClickListener((adapter, view, position) -> GoodDetailActivity.goIntent(GoodOrderDetailWaitPayActivity.this, goodSkuAdapter.getData().get(position).getProduct_id()));
        binding.goodRv.setAdapter(goodSkuAdapter);
        // Transparent 15dp gaps between rows, plus one above the first row and one below the last.
        binding.goodRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity).color(Color.TRANSPARENT).thickness((int) getResources().getDimension(R.dimen.dp_15)).firstLineVisible(true).lastLineVisible(true).build());

        // 点击事件
        binding.copy.setOnClickListener(onClick);
        // Copy, cancel and pay share one OnNoFastClickListener, which dispatches on the view id.
        binding.cancelOrder.setOnClickListener(onClick);
        binding.payOrder.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("订单详情").builder();
    }

    @Override
    protected GoodOrderDetailWaitPayPresenter getPresenter() {
        return new GoodOrderDetailWaitPayPresenter(this);
    }

    @Override
    protected void loadData() {
        // 注册event通知
        EventBus.getDefault().register(this);
        // Registration must come before any payment so that the WeChat result event reaches
        // event().
        mPresenter.selectWaitPayOrderDetail(waitPayOrderId);
    }

    /**
     * Runs on the main thread. Because it is sticky, an EventWechatPayResult that was posted
     * earlier is also delivered at registration. Success closes the screen, and failure keeps it
     * open for another try.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(EventWechatPayResult eventWechatPayResult) {
        if (eventWechatPayResult.isSuccess()) {
            showToast("支付成功");
            finish();
        } else {
            showToast("支付失败");
        }
    }

    // IView
    @Override
    public void onGetWaitPayOrderDetailSuccess(OrderWaitPay orderDetail) {
        // Without a detail nothing can be shown or paid, so the screen closes.
        if (orderDetail == null) {
            showToast("获取订单详情失败");
            finish();
            return;
        }
        this.orderDetail = orderDetail;

        binding.payDate.setText(" | 请在" + orderDetail.getCancel_time() + "前付款");
        binding.namePhone.setText(orderDetail.getReal_name() + "  " + orderDetail.getUser_phone());
        binding.address.setText(orderDetail.getUser_address());


        // Clearing first keeps a repeated load from duplicating rows; each sub-order's products
        // are then appended in order.
        goodSkuAdapter.getData().clear();
        for (int i = 0; i < orderDetail.getOrderList().size(); i++) {
            goodSkuAdapter.addData(orderDetail.getOrderList().get(i).getOrderProduct());
        }
        goodSkuAdapter.notifyDataSetChanged();

        // 计算原价和运费
        float goodsPrice = 0;
        // Despite its name, this sums the shipping prices shown as postage.
        float refundPrice = 0;

        for (int i = 0; i < goodSkuAdapter.getData().size(); i++) {
            // Each item's prices count once per unit of its quantity. A non-numeric price on one
            // item only drops that item's values; the totals keep the rest. For example, prices
            // "12.5", "bad" and "7", one of each, give an original price of 19.5.
            try {
                goodsPrice += Float.parseFloat(goodSkuAdapter.getData().get(i).getCart_info().getProductAttr().getOt_price()) * goodSkuAdapter.getData().get(i).getProduct_num();
                refundPrice += Float.parseFloat(goodSkuAdapter.getData().get(i).getCart_info().getProductAttr().getShipping_price()) * goodSkuAdapter.getData().get(i).getProduct_num();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Only the goods and postage totals are computed here; the coupon and pay prices are shown
        // exactly as the server sent them.
        binding.goodPrice.setText("¥" + StringUtils.decimalFormat(goodsPrice, true));
        binding.postagePrice.setText("¥" + StringUtils.decimalFormat(refundPrice, true));
        binding.couponPrice.setText("-¥" + orderDetail.getCoupon_price());
        binding.payPrice.setText("¥" + orderDetail.getPay_price());

        binding.orderSn.setText(orderDetail.getGroup_order_sn());
        binding.placeOrderTime.setText(orderDetail.getCreate_time());
    }

    @Override
    public void onGetAlipayInfoSuccess(String wholeSign) {
        // payV2 blocks while the Alipay UI runs, so it runs off the main thread. The result map is
        // then posted to mHandler as a message tagged REQUEST_CODE_ALI_PAY.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(wholeSign, true);

            Message msg = new Message();
            msg.what = REQUEST_CODE_ALI_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onGetWechatPayInfoSuccess(WechatPayInfo wechatPayInfo) {
        // Copies the server's signed prepay fields into a PayReq for the WeChat API. The outcome
        // does not come back here but through the EventWechatPayResult subscriber.
        PayReq req = new PayReq();
        req.appId = wechatPayInfo.getAppid();
        req.partnerId = wechatPayInfo.getPartnerid();
        req.prepayId = wechatPayInfo.getPrepayid();
        req.nonceStr = wechatPayInfo.getNoncestr();
        req.timeStamp = wechatPayInfo.getTimestamp();
        req.sign = wechatPayInfo.getSign();
        req.packageValue = wechatPayInfo.getMpackage();
        WechatUtils.getWechatApi().sendReq(req);
    }

    // 触发事件
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.copy: // 复制订单号
                    StringUtils.copy(mActivity, binding.orderSn.getText().toString());
                    showToast("复制成功");
                    break;
                case R.id.cancelOrder: // 取消订单
                    // The presenter cancels the order only after the user confirms.
                    OperateConfirmDialog.build(mActivity, 0, "确认取消该订单？", null, "取消", "确认", confirm -> {
                        if (confirm) {
                            mPresenter.cancelWaitPayOrder(waitPayOrderId);
                        }
                    });
                    break;
                case R.id.payOrder: // 支付订单
                    // The chosen method decides which presenter request fetches signed pay data,
                    // which returns to onGetAlipayInfoSuccess or onGetWechatPayInfoSuccess.
                    ChoosePaymentDialog.build(mActivity, orderDetail.getPay_price(), payment -> {
                        switch (payment) {
                            case ALI_PAY: // 支付宝支付
                                mPresenter.alipayWaitPayOrder(waitPayOrderId);
                                break;
                            case WECHAT_PAY: // 微信支付
                                mPresenter.wechatPayWaitPayOrder(waitPayOrderId);
                                break;
                            default:
                                break;
                        }
                    });
                    break;
            }
        }
    };


    /**
     * Handler
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @SuppressLint("SwitchIntDef")
        @Override
        public void handleMessage(Message msg) {
            // The handler was created with the looper of the thread that built the activity, so
            // this runs there and not on the pay thread. Any message code other than the Alipay
            // tag is ignored.
            switch (msg.what) {
                case REQUEST_CODE_ALI_PAY:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only the status "9000" counts as success; every other status shows the
                    // failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {  // 支付成功
                        showToast("支付成功");
                        // Only the Alipay path posts REFRESH_GOOD_ORDER here, so subscribed order
                        // lists reload.
                        EventBus.getDefault().post(EventName.REFRESH_GOOD_ORDER);
                        finish();
                    } else { // 其他状态值则为支付失败
                        showToast("支付失败");
                    }
                    break;
            }
        }
    };

}
