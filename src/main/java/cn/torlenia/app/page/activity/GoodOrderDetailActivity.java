/*
 * Shows one product order's details. The activity starts with an order id and asks the presenter
 * for the order. When the presenter calls back, it fills in the address, product list, price
 * totals, payment method and the action buttons for the order's status. The loaded order is kept
 * in a field that the shared click listener reads for the merchant, cancel, delete, refund,
 * receive, comment and invoice actions. Confirmed actions go back through the presenter. A refresh
 * event from the event bus reloads the detail unless a delete was confirmed here. Group-buy orders
 * still in progress show a countdown that is cancelled on destroy.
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
import cn.torlenia.app.databinding.GoodOrderDetailActivityBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IGoodOrderDetailView;
import cn.torlenia.app.page.adapter.GoodOrderSkuAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.GoodOrderDetailPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.CountDownTimerUtils;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品订单详情页
 */
public class GoodOrderDetailActivity extends BaseActivity<GoodOrderDetailActivityBinding, GoodOrderDetailPresenter> implements IGoodOrderDetailView {

	/**
	 * Intent extra key, written by goIntent and read back by getIntentData.
	 */
	private static final String EXTRA_ORDER_ID = "extra_order_id";

	/**
	 * Id taken from the intent; every detail load uses it, both the first load and the
	 * event-driven reloads.
	 */
	private String orderId;
	/**
	 * Countdown for a group-buy order in progress; each status 9 render cancels the old one before
	 * starting a new one.
	 */
	private CountDownTimerUtils countDownTimer;
	/**
	 * Last order passed to onGetOrderDetailSuccess; null until the first non-null result arrives.
	 */
	private Order order;
	private GoodOrderSkuAdapter goodSkuAdapter;
	/**
	 * Becomes true once the user confirms a delete; from then on refresh events no longer reload
	 * the detail.
	 */
	private boolean isDelete;

	/**
	 * Opens this page for the given order id; a null or empty id makes getIntentData return false.
	 */
	public static void goIntent(Context context, String orderId) {
		Intent intent = new Intent(context, GoodOrderDetailActivity.class);
		intent.putExtra(EXTRA_ORDER_ID, orderId);
		context.startActivity(intent);
	}

	@Override
	protected boolean getIntentData(Intent intent) {
		orderId = intent.getStringExtra(EXTRA_ORDER_ID);
		// A null or empty id yields false, so the page has no order to load.
		return !TextUtils.isEmpty(orderId);
	}

	@Override
	protected void initView() {
		binding.goodRv.setLayoutManager(new LinearLayoutManager(this));
		goodSkuAdapter = new GoodOrderSkuAdapter();
		goodSkuAdapter.setOnItemClickListener((adapter, view, position) -> {
			// An item with product type 4 whose product has a product group opens the group detail
			// by group id, with type 4. Every other item, including type 4 with no group, opens
			// the plain product detail by product id.
			if (goodSkuAdapter.getData().get(position).getProduct_type() == 4 && goodSkuAdapter.getData().get(position).getCart_info().getProduct().getProductGroup() != null) {
				GoodDetailActivity.goIntent(this, goodSkuAdapter.getData().get(position).getCart_info().getProduct().getProductGroup().getProduct_group_id(), 4);
			} else {
				GoodDetailActivity.goIntent(this, goodSkuAdapter.getData().get(position).getProduct_id());
			}
		});
		binding.goodRv.setAdapter(goodSkuAdapter);
		// Transparent spacing of dp_15 is also drawn before the first and after the last item, so
		// the cards are evenly spaced.
		binding.goodRv.addItemDecoration(new SpacesItemDecoration.Builder(mActivity)
				.color(Color.TRANSPARENT)
				.thickness((int) getResources().getDimension(R.dimen.dp_15))
				.firstLineVisible(true)
				.lastLineVisible(true)
				.build());

		// All ten buttons share one listener, which dispatches on the view id.
		binding.merchantNameView.setOnClickListener(onClick);
		binding.service.setOnClickListener(onClick);
		binding.copy.setOnClickListener(onClick);
		binding.cancel.setOnClickListener(onClick);
		binding.delete.setOnClickListener(onClick);
		binding.feedback.setOnClickListener(onClick);
		binding.refund.setOnClickListener(onClick);
		binding.receiveOrder.setOnClickListener(onClick);
		binding.comment.setOnClickListener(onClick);
		binding.invoice.setOnClickListener(onClick);
	}

	/**
	 * 按钮点击
	 */
	private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
		@Override
		public void onMyClick(View view) {
			// Every branch except copy and feedback reads the order field, which
			// onGetOrderDetailSuccess sets.
			switch (view.getId()) {
				case R.id.merchantNameView:
					// The order may carry no merchant; a toast is shown instead of navigating.
					if (order.getMerchant() == null) {
						showToast("获取商家联系方式失败");
						return;
					}
					MerchantActivity.goIntent(mActivity, order.getMerchant().getMer_id());
					break;
				case R.id.service:
					if (order.getMerchant() == null) {
						showToast("获取商家联系方式失败");
						return;
					}
					// The reply comes back through onGetServicePhoneSuccess, which opens the call
					// dialog.
					mPresenter.selectServicePhone(order.getMerchant().getMer_id());
					break;
				case R.id.copy://复制订单编号
					// Copies the text currently shown in orderSn, which is the order_sn set during
					// rendering, not the order_id.
					StringUtils.copy(mActivity, binding.orderSn.getText().toString());
					showToast("复制成功");
					break;
				case R.id.cancel://取消
					// Each destructive action waits for a confirm dialog; the presenter is called
					// only when the callback receives true.
					OperateConfirmDialog.build(mActivity, 0, "确认取消该订单？", null, "取消", "确认", confirmed -> {
						if (confirmed){
							mPresenter.orderCancel(order.getOrder_id());
						}
					});
					break;
				case R.id.delete://删除
					OperateConfirmDialog.build(mActivity, 0, "确认删除该订单？", null, "取消", "确认", confirmed -> {
						if (confirmed){
							// Set before the request, so later REFRESH_GOOD_ORDER events skip
							// reloading this order.
							isDelete = true;
							mPresenter.orderDelete(order.getOrder_id());
						}
					});
					break;
				case R.id.feedback://反馈
					startActivity(FeedbackActivity.class);
					break;
				case R.id.refund://退款
					OperateConfirmDialog.build(mActivity, 0, "确认申请退款？", "退款后该订单自动取消", "取消", "确认", confirmed -> {
						if (confirmed){
							mPresenter.orderRefund(order.getOrder_id());
						}
					});
					break;
				case R.id.receiveOrder://收货
					OperateConfirmDialog.build(mActivity, 0, "确认已收到全部货物？", "确认后不可恢复，订单款项将打给商家", "取消", "确认", confirmed -> {
						if (confirmed){
							mPresenter.orderConfirmReceived(order.getOrder_id());
						}
					});
					break;
				case R.id.comment:
					// The comment page receives the whole order object rather than an id.
					GoodOrderCommentActivity.goIntent(mActivity, order);
					break;
				case R.id.invoice:
					// The invoice page needs both the order id and the order's mer_id.
					GoodOrderDeliveryInvoiceActivity.goIntent(mActivity, order.getOrder_id(), order.getMer_id());
					break;
			}
		}
	};

	@Override
	protected void initTitle() {
		super.initTitle();
		new NavigationBar.Builder(this)
				.setTitle("订单详情")
				.builder();
	}

	@Override
	protected GoodOrderDetailPresenter getPresenter() {
		return new GoodOrderDetailPresenter(this);
	}

	@Override
	protected void loadData() {
		// Registering here, alongside the first load, lets onEvent receive REFRESH_GOOD_ORDER.
		EventBus.getDefault().register(this);
		mPresenter.selectOrderDetail(orderId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the countdown stops its tick callbacks from writing to the views after the
		// page is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventName eventName) {
		// Other events are ignored, and a refresh is suppressed once a delete has been confirmed.
		if (eventName == EventName.REFRESH_GOOD_ORDER && !isDelete) {
			mPresenter.selectOrderDetail(orderId);
		}
	}

	/**
	 * 获取订单详情 成功
	 */
	@Override
	public void onGetOrderDetailSuccess(Order order) {
		// A null result shows a toast and closes the page, so nothing below runs with a null
		// order.
		if (order == null) {
			showToast("获取订单详情失败");
			finish();
			return;
		}
		this.order = order;

		binding.namePhone.setText(order.getReal_name() + "  " + order.getUser_phone());
		binding.address.setText(order.getUser_address());
		binding.merchantName.setText(order.getMerchant() != null ? order.getMerchant().getMer_name() : "");

		//商品
		goodSkuAdapter.getData().clear();
		// The old items are cleared just above, so a repeated refresh replaces the rows instead of
		// appending duplicates.
		goodSkuAdapter.addData(order.getOrderProduct());
		goodSkuAdapter.notifyDataSetChanged();

		//计算商品总价、邮费
		float goodTotal = 0;
        float postageTotal  = 0;
        // Totals are summed from the adapter items as ot_price × product_num and shipping_price ×
        // product_num. For example, items priced "12.50" × 2 and "3" × 1 give 28.0, and shipping
        // "5" × 2 and "0" × 1 give 10.0. An unparsable price string is caught and the item is
        // skipped. If only the shipping fails to parse, that item's goods amount has already been
        // added.
        for (int i = 0; i < goodSkuAdapter.getData().size(); i++) {
            try {
                goodTotal += Float.parseFloat(goodSkuAdapter.getData().get(i).getCart_info().getProductAttr().getOt_price()) * goodSkuAdapter.getData().get(i).getProduct_num();
                postageTotal += Float.parseFloat(goodSkuAdapter.getData().get(i).getCart_info().getProductAttr().getShipping_price()) * goodSkuAdapter.getData().get(i).getProduct_num();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
		// Goods and postage show these local sums formatted by decimalFormat, while the coupon and
		// pay amounts show the order's own values as they are.
		binding.goodPrice.setText("¥"+ StringUtils.decimalFormat(goodTotal, true));
		binding.postagePrice.setText("¥" + StringUtils.decimalFormat(postageTotal, true));
		binding.couponPrice.setText("-¥" + order.getCoupon_price());
		binding.payPrice.setText("¥" + order.getPay_price());

		//订单编号
		binding.orderSn.setText(order.getOrder_sn());
		binding.placeOrderTime.setText(order.getCreate_time());

		//支付方式
		switch (this.order.getPay_type()){
			// Pay types 1, 4 and 7 each get a label; any other value falls through to the default
			// text.
			case 1:
				binding.payment.setText("微信支付");
				break;
			case 4:
				binding.payment.setText("支付宝支付");
				break;
			case 7:
				binding.payment.setText("货到付款");
				break;
			default:
				binding.payment.setText("支付方式位置");
				break;
		}

		//备注
		binding.remark.setText(this.order.getMark());

		//状态
		switch (this.order.getStatus()) {
			// Each status branch sets the icon, the text and the visibility of every action button
			// and the timer row. On refresh, a change between listed statuses therefore leaves no
			// stale button. A status not listed changes nothing.
			case -1://已退款
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_fail);
				// An order of type 4 shows the group-buy failure text instead of the refunded
				// text.
				if (order.getOrder_type() == 4){
					binding.status.setText("拼团失败");
				}else {
					binding.status.setText("已退款");
				}

				binding.operateViewLine.setVisibility(View.VISIBLE);
				binding.operateView.setVisibility(View.VISIBLE);
				binding.refund.setVisibility(View.GONE);
				binding.cancel.setVisibility(View.GONE);
				binding.delete.setVisibility(View.VISIBLE);
				binding.feedback.setVisibility(View.GONE);
				binding.invoice.setVisibility(View.GONE);
				binding.receiveOrder.setVisibility(View.GONE);
				binding.comment.setVisibility(View.GONE);
				binding.timeView.setVisibility(View.GONE);
				break;
			case 0://待发货、待确认
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);

				// sys_status 1 hides the whole action bar. Otherwise pay type 7 gets the cancel
				// button and every other pay type gets refund.
				if (this.order.getSys_status() == 1) {
					binding.status.setText("待发货");
					binding.operateViewLine.setVisibility(View.GONE);
					binding.operateView.setVisibility(View.GONE);
					binding.refund.setVisibility(View.GONE);
					binding.cancel.setVisibility(View.GONE);
				} else {
					binding.status.setText("待确认");
					binding.operateViewLine.setVisibility(View.VISIBLE);
					binding.operateView.setVisibility(View.VISIBLE);
					if (this.order.getPay_type() == 7) {
						binding.refund.setVisibility(View.GONE);
						binding.cancel.setVisibility(View.VISIBLE);
					}else {
						binding.refund.setVisibility(View.VISIBLE);
						binding.cancel.setVisibility(View.GONE);
					}
				}
				// These buttons stay hidden whatever sys_status is.
				binding.delete.setVisibility(View.GONE);
				binding.feedback.setVisibility(View.GONE);
				binding.invoice.setVisibility(View.GONE);
				binding.receiveOrder.setVisibility(View.GONE);
				binding.comment.setVisibility(View.GONE);
				binding.timeView.setVisibility(View.GONE);
				break;
			case 1://待收货
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);
				binding.status.setText("待收货");
				binding.operateViewLine.setVisibility(View.VISIBLE);
				binding.operateView.setVisibility(View.VISIBLE);
				binding.refund.setVisibility(View.GONE);
				binding.cancel.setVisibility(View.GONE);
				binding.delete.setVisibility(View.GONE);
				binding.feedback.setVisibility(View.VISIBLE);
				binding.invoice.setVisibility(View.VISIBLE);
				binding.receiveOrder.setVisibility(View.VISIBLE);
				binding.comment.setVisibility(View.GONE);
				binding.timeView.setVisibility(View.GONE);
				break;
			case 2://待评价
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);
				binding.status.setText("待评价");
				binding.operateViewLine.setVisibility(View.VISIBLE);
				binding.operateView.setVisibility(View.VISIBLE);
				binding.refund.setVisibility(View.GONE);
				binding.cancel.setVisibility(View.GONE);
				binding.delete.setVisibility(View.GONE);
				binding.feedback.setVisibility(View.VISIBLE);
				binding.invoice.setVisibility(View.VISIBLE);
				binding.receiveOrder.setVisibility(View.GONE);
				binding.comment.setVisibility(View.VISIBLE);
				binding.timeView.setVisibility(View.GONE);
				break;
			case 3://已完成
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_complete);
				binding.status.setText("已完成");
				binding.operateViewLine.setVisibility(View.VISIBLE);
				binding.operateView.setVisibility(View.VISIBLE);
				binding.refund.setVisibility(View.GONE);
				binding.cancel.setVisibility(View.GONE);
				binding.delete.setVisibility(View.VISIBLE);
				binding.feedback.setVisibility(View.VISIBLE);
				binding.invoice.setVisibility(View.VISIBLE);
				binding.receiveOrder.setVisibility(View.GONE);
				binding.comment.setVisibility(View.GONE);
				binding.timeView.setVisibility(View.GONE);
				break;
			case 4://部分发货
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);
				binding.status.setText("部分发货");
				binding.operateViewLine.setVisibility(View.VISIBLE);
				binding.operateView.setVisibility(View.VISIBLE);
				binding.refund.setVisibility(View.GONE);
				binding.cancel.setVisibility(View.GONE);
				binding.delete.setVisibility(View.GONE);
				binding.feedback.setVisibility(View.VISIBLE);
				binding.invoice.setVisibility(View.VISIBLE);
				binding.receiveOrder.setVisibility(View.GONE);
				binding.comment.setVisibility(View.GONE);
				binding.timeView.setVisibility(View.GONE);
				break;
			case 5://已取消
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_fail);
				if (order.getOrder_type() == 4){
					binding.status.setText("拼团失败");
				}else {
					binding.status.setText("已取消");
				}
				binding.operateViewLine.setVisibility(View.VISIBLE);
				binding.operateView.setVisibility(View.VISIBLE);
				binding.refund.setVisibility(View.GONE);
				binding.cancel.setVisibility(View.GONE);
				binding.delete.setVisibility(View.VISIBLE);
				binding.feedback.setVisibility(View.GONE);
				binding.invoice.setVisibility(View.GONE);
				binding.receiveOrder.setVisibility(View.GONE);
				binding.comment.setVisibility(View.GONE);
				binding.timeView.setVisibility(View.GONE);
				break;
			case 9://拼团中
				binding.statusIcon.setImageResource(R.mipmap.ic_good_order_detail_wait);
				binding.status.setText("拼团中");
				binding.operateViewLine.setVisibility(View.VISIBLE);
				binding.operateView.setVisibility(View.VISIBLE);
				if (this.order.getPay_type() == 7) {
					binding.refund.setVisibility(View.GONE);
					binding.cancel.setVisibility(View.VISIBLE);
				}else {
					binding.refund.setVisibility(View.VISIBLE);
					binding.cancel.setVisibility(View.GONE);
				}
				binding.delete.setVisibility(View.GONE);
				binding.feedback.setVisibility(View.GONE);
				binding.invoice.setVisibility(View.GONE);
				binding.receiveOrder.setVisibility(View.GONE);
				binding.comment.setVisibility(View.GONE);

				//倒计时
				binding.timeView.setVisibility(View.VISIBLE);
				// end_time is treated as seconds and converted with 1000L before subtracting the
				// current time. An end 100 seconds away gives a time of 100000 ms.
				long time = order.getGroup_buying().getEnd_time() * 1000L - System.currentTimeMillis();
				// The previous timer is cancelled so that a refresh never leaves two timers
				// writing the same views.
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
				// A deadline already passed (time ≤ 0) hides the row and starts no timer.
				if (time > 0) {
					binding.timeView.setVisibility(View.VISIBLE);
					// Ticks arrive every 1000 ms with whole seconds remaining, and finishing
					// writes 0, so the display ends at zeros.
					countDownTimer = CountDownTimerUtils.getCountDownTimer()
							.setMillisInFuture(time)
							.setCountDownInterval(1000)
							.setTickDelegate(millisUntilFinished -> setTimeUI(millisUntilFinished / 1000))
							.setFinishDelegate(() -> setTimeUI(0));
					countDownTimer.start();
				}else {
					binding.timeView.setVisibility(View.GONE);
				}
				break;
		}
	}

	/**
	 * Splits a count of seconds into days, hours, minutes and seconds. For example, 90061 gives
	 * day 1, hour 1 (3661 / 3600), minute 1 (61 / 60) and second 1.
	 */
	private void setTimeUI(long totalSecond) {
		//天
		long day = totalSecond/3600/24;
		//小时，0~23
		long hour = totalSecond % (3600 * 24) / 3600;
		//分钟，0~59
		long minute = totalSecond % 3600 / 60;
		//秒，0-59
		long second = totalSecond % 3600 % 60;

		// The day field and its unit appear only while at least one full day remains; hours,
		// minutes and seconds are always shown.
		if (day > 0) {
			binding.day.setVisibility(View.VISIBLE);
			binding.dayUnit.setVisibility(View.VISIBLE);
			binding.day.setText(DateUtils.getDoubleDigit(day));
		}else {
			binding.day.setVisibility(View.GONE);
			binding.dayUnit.setVisibility(View.GONE);
		}
		binding.hour.setText(DateUtils.getDoubleDigit(hour));
		binding.minute.setText(DateUtils.getDoubleDigit(minute));
		binding.second.setText(DateUtils.getDoubleDigit(second));
	}

	/**
	 * 获取商家联系方式 成功
	 */
	@Override
	public void onGetServicePhoneSuccess(List<String> phones) {
		// The phone list fetched by selectServicePhone goes straight into the call dialog under
		// the customer-service title.
		CallPhoneDialog.build(mActivity, "拨打客服电话", phones);
	}
}
