/*
 * Shows the outcome page after an order is placed, built entirely from launch extras. goIntent
 * packs the payment method, price text, order type and success flag, and getIntentData reads them
 * back with defaults. getIntentData returns false when no Payment arrived, and the base activity
 * receives that result. initView picks the status icon, the status text and the payment label and
 * price format. The shared click listener either goes to the main screen or opens OrderActivity
 * with arguments chosen from orderType and isPaySuccess, then closes this page.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.PlaceOrderSuccessActivityBinding;
import cn.torlenia.app.enums.Payment;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.utils.AppManager;

public class PlaceOrderSuccessActivity extends BaseActivity<PlaceOrderSuccessActivityBinding, BasePresenter> {

    private static final String EXTRA_PAYMENT = "extra_payment";
    private static final String EXTRA_PRICE = "extra_price";
    private static final String EXTRA_ORDER_TYPE = "extra_order_type";
    private static final String EXTRA_IS_PAY_SUCCESS = "extra_is_pay_success";

    private Payment payment;
    private String price;
    private int orderType;
    private boolean isPaySuccess;

    /**
     * The extra keys must match those read in getIntentData. Payment goes in as a Serializable
     * extra, which any enum is.
     */
    public static void goIntent(Context context, Payment payment, String price, int orderType, boolean isPaySuccess) {
        Intent intent = new Intent(context, PlaceOrderSuccessActivity.class);
        intent.putExtra(EXTRA_PAYMENT, payment);
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra(EXTRA_ORDER_TYPE, orderType);
        intent.putExtra(EXTRA_IS_PAY_SUCCESS, isPaySuccess);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        payment = (Payment) intent.getSerializableExtra(EXTRA_PAYMENT);
        price = intent.getStringExtra(EXTRA_PRICE);
        // A missing price falls back to "0.00", so the price label never shows "null".
        price = price == null? "0.00": price;
        orderType = intent.getIntExtra(EXTRA_ORDER_TYPE, 0);
        isPaySuccess = intent.getBooleanExtra(EXTRA_IS_PAY_SUCCESS, false);
        // initView switches on payment, and a switch on a null enum throws, so a missing Payment
        // is reported here as false.
        return payment != null;
    }

    @Override
    protected void initView() {
        if(isPaySuccess){
            binding.statusIcon.setImageResource(R.mipmap.ic_place_order_pay_success);
            binding.statusText.setText("支付成功");
        } else {
            binding.statusIcon.setImageResource(R.mipmap.ic_place_order_pay_fail);
            binding.statusText.setText("支付失败");
        }
        // INTEGRAL puts the price before a points suffix, and the other known methods put "¥" in
        // front. The default branch sets only the label and leaves the price view unchanged.
        switch (payment){
            case CASH_ON_DELIVERY:
                binding.payment.setText("货到付款");
                binding.price.setText("¥" + price);
                break;
            case ALI_PAY:
                binding.payment.setText("支付宝支付");
                binding.price.setText("¥" + price);
                break;
            case WECHAT_PAY:
                binding.payment.setText("微信支付");
                binding.price.setText("¥" + price);
                break;
            case INTEGRAL:
                binding.payment.setText("积分支付");
                binding.price.setText(price + "积分");
                break;
            default:
                binding.payment.setText("支付方式未知");
                break;
        }
        binding.order.setOnClickListener(onClick);
        binding.goHome.setOnClickListener(onClick);
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()){
                case R.id.goHome:
                    startActivity(MainActivity.class);
                    // MainActivity is started first, and then AppManager is asked to finish all
                    // the activities it tracks.
                    AppManager.getAppManager().finishAllActivity();
                    break;
                case R.id.order:
                    // Mapping to OrderActivity arguments: orderType 5 always gives (3, 0);
                    // orderType 4 gives (1, 0) on success and (1, 1) on failure; any other type
                    // gives (0, 0) or (0, 1). For example, orderType 4 with a failed payment opens
                    // (1, 1).
                    if(orderType == 5){
                        OrderActivity.goIntent(mActivity, 3, 0);
                    } else if(orderType == 4){
                        if(isPaySuccess){
                            OrderActivity.goIntent(mActivity, 1, 0);
                        } else {
                            OrderActivity.goIntent(mActivity, 1, 1);
                        }
                    } else {
                        if(isPaySuccess){
                            OrderActivity.goIntent(mActivity, 0, 0);
                        } else {
                            OrderActivity.goIntent(mActivity, 0, 1);
                        }
                    }
                    // Finishing after opening the order list means Back from there does not return
                    // to this result page.
                    finish();
                    break;
            }
        }
    };
}
