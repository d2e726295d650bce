/*
 * Shows a points-redemption checkout for the good passed in the launching intent, lets the user
 * pick a delivery address and add an optional remark, and submits the redemption through the
 * presenter. The address arrives by two paths: the presenter's first lookup calls
 * onGetDeliveryAddressSuccess, and a later pick on the address list screen arrives as an
 * EventChooseDeliveryAddress on the main thread. Both paths go through setAddressUI, which stores
 * the address that settle reads later. Settling asks for confirmation, then sends the product,
 * address and remark; onPaySuccess posts a user-info refresh event, opens the success screen and
 * closes this one.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.databinding.IntegralPlaceOrderActivityBinding;
import cn.torlenia.app.enums.Payment;
import cn.torlenia.app.event.EventChooseDeliveryAddress;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IIntegralPlaceOrderView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.IntegralPlaceOrderPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralPlaceOrderActivity extends BaseActivity<IntegralPlaceOrderActivityBinding, IntegralPlaceOrderPresenter> implements IIntegralPlaceOrderView {

    private final static String EXTRA_INTEGRAL_GOOD = "extra_integral_good";

    /**
     * The good being redeemed; set from the intent and read by initView, settle and onPaySuccess
     * without further null checks.
     */
    private Good good;
    /**
     * The currently chosen address, or null when there is none; settle refuses to build a request
     * while it is null.
     */
    private DeliveryAddress deliveryAddress;

    /**
     * Starts this screen with the good stored as a Serializable extra, which getIntentData reads
     * back under the same key.
     */
    public static void goIntent(Context context, Good good) {
        Intent intent = new Intent(context, IntegralPlaceOrderActivity.class);
        intent.putExtra(EXTRA_INTEGRAL_GOOD, good);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        good = (Good) intent.getSerializableExtra(EXTRA_INTEGRAL_GOOD);

        // Reports false when the intent carried no good, since the rest of the class dereferences
        // good directly.
        return good != null;
    }

    @Override
    protected void initView() {

        Glide.with(this)
                .load(good.getImage())
                .placeholder(R.color.color_dddddd)
                .into(binding.goodImage);
        binding.goodName.setText(good.getStore_name());
        binding.skuPrice.setText(good.getIntegral_total());
        binding.unit.setText("积分/" + good.getUnit_name());

        // Builds a line such as "共1200积分，此单需要抵扣300积分" with each amount and its unit coloured
        // orange; start must be read before appending so the span covers exactly the newly added
        // run.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("共");
        int start = builder.length();
        builder.append(UserUtils.getInstance().getUserinfo().getIntegral())
                .append("积分");
        // EXCLUSIVE_EXCLUSIVE keeps text appended right after the span, such as the following
        // comma, from taking on the colour.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff8309)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("，此单需要抵扣");
        // Moving start to the current end makes the second span cover only the required points and
        // their unit, not the balance before them.
        start = builder.length();
        builder.append(good.getIntegral_total())
                .append("积分");
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff8309)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.payDesc.setText(builder);
        binding.payPrice.setText(good.getIntegral_total() + "积分");

        binding.addressView.setOnClickListener(onClick);
        binding.noAddress.setOnClickListener(onClick);
        binding.settle.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("提交订单")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected IntegralPlaceOrderPresenter getPresenter() {
        return new IntegralPlaceOrderPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registered here so that an address picked on the address list screen reaches
        // onGetDeliveryAddressEvent.
        EventBus.getDefault().register(this);

        // Looks up an initial address; the result comes back through onGetDeliveryAddressSuccess.
        mPresenter.selectDeliveryAddress();
    }

    /**
     * Receives the address chosen on DeliveryAddressActivity, delivered on the main thread because
     * it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDeliveryAddressEvent(EventChooseDeliveryAddress event) {
        setAddressUI(event.getAddress());
    }

    @Override
    public void onGetDeliveryAddressSuccess(DeliveryAddress address) {
        setAddressUI(address);
    }


    @Override
    public void onPaySuccess() {
        showToast("兑换成功");
        // Posts a refresh so other screens can reload the user's data after points were spent.
        EventBus.getDefault().post(EventName.REFRESH_USERINFO);

        // Passes the points total to the success screen with the INTEGRAL payment type, then
        // finishes so back navigation does not return to a completed order.
        PlaceOrderSuccessActivity.goIntent(this, Payment.INTEGRAL, good.getIntegral_total(), 5, true);
        finish();
    }

    private void settle() {
        // Without an address no request is built; the user only gets a toast asking them to choose
        // one.
        if (deliveryAddress == null) {
            showToast("请选择收货地址");
            return;
        }
        OperateConfirmDialog.build(mActivity, Gravity.NO_GRAVITY, "确认兑换吗？", null, "取消", "确定", isOk -> {
            if (isOk) {
                Map<String, Object> map = new HashMap<>();
                map.put("product_id", good.getProduct_id());
                map.put("address_id", deliveryAddress.getAddress_id());
                // The remark is optional: mark is added only when StringUtils.isNoChars is false
                // for the raw text, and the value sent is trimmed.
                if (!StringUtils.isNoChars(binding.remark.getText().toString()))
                    map.put("mark", binding.remark.getText().toString().trim());
                mPresenter.integralGoodSettle(map);
            }
        });
    }

    private void setAddressUI(DeliveryAddress deliveryAddress) {
        // Stores the address first, even when it is null, so settle sees the same state the UI
        // shows.
        this.deliveryAddress = deliveryAddress;
        if (deliveryAddress != null) {
            binding.addressView.setVisibility(View.VISIBLE);
            binding.noAddress.setVisibility(View.GONE);

            binding.merchantName.setText(deliveryAddress.getStore_name());
            binding.namePhone.setText(deliveryAddress.getReal_name() + "  " + deliveryAddress.getPhone());
            // Only an is_default value of exactly 1 shows the default badge; any other value hides
            // it.
            if (deliveryAddress.getIs_default() == 1) {
                binding.isDefault.setVisibility(View.VISIBLE);
            } else {
                binding.isDefault.setVisibility(View.GONE);
            }
            // Joins province, city, district, street and detail with no separator and skips empty
            // parts, so an address with only a city and a detail shows just those two run
            // together.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(deliveryAddress.getProvince()))
                builder.append(deliveryAddress.getProvince());
            if (!TextUtils.isEmpty(deliveryAddress.getCity()))
                builder.append(deliveryAddress.getCity());
            if (!TextUtils.isEmpty(deliveryAddress.getDistrict()))
                builder.append(deliveryAddress.getDistrict());
            if (!TextUtils.isEmpty(deliveryAddress.getStreet()))
                builder.append(deliveryAddress.getStreet());
            if (!TextUtils.isEmpty(deliveryAddress.getDetail()))
                builder.append(deliveryAddress.getDetail());
            binding.addressDetail.setText(builder);
        } else {
            binding.addressView.setVisibility(View.GONE);
            binding.noAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The address row, the no-address prompt and the settle button share this listener, which
     * ignores fast repeat taps.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int id = v.getId();
            if (id == R.id.addressView || id == R.id.noAddress) {
                DeliveryAddressActivity.goIntent(mActivity, true);
            } else if (id == R.id.settle) {
                settle();
            }
        }
    };
}
