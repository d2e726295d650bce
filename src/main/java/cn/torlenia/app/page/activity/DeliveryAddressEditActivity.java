/*
 * Form screen that creates a new delivery address or updates an existing one, depending on whether
 * a DeliveryAddress was passed in the intent. When one is present, its fields prefill the store
 * name, contact name, phone, detail and default flag. The user's own area from UserUtils is shown
 * as text built from province, city, district and address. Save validates the three required
 * fields, builds a string map with the same keys the list screen's set-default action uses, and
 * hands it to the presenter's update or add call. The isDefault field drives the checkbox, and
 * setIsDefault must run after each change to redraw its icon.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.VerifyArea;
import cn.torlenia.app.databinding.DeliveryAddressEditActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IDeliveryAddressEditView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.DeliveryAddressEditPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class DeliveryAddressEditActivity extends BaseActivity<DeliveryAddressEditActivityBinding, DeliveryAddressEditPresenter>
        implements IDeliveryAddressEditView {

    private static final String EXTRA_DELIVERY_ADDRESS = "extra_delivery_address";
    /**
     * Null means add mode. It is set once from the intent and decides between update and add on
     * save.
     */
    private DeliveryAddress address;
    private boolean isDefault;

    public static void goIntent(Context mContext, DeliveryAddress deliveryAddress) {
        Intent intent = new Intent(mContext, DeliveryAddressEditActivity.class);
        intent.putExtra(EXTRA_DELIVERY_ADDRESS, deliveryAddress);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        address = (DeliveryAddress) intent.getSerializableExtra(EXTRA_DELIVERY_ADDRESS);
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        VerifyArea verifyArea = UserUtils.getInstance().getUserinfo().getArea();
        // Parts are joined with no separator and empty parts are skipped, e.g. province "A", empty
        // city and district "C" give "AC". This text is display only and is not put into the save
        // map.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(verifyArea.getProvince())) {
            sb.append(verifyArea.getProvince());
        }
        if (!TextUtils.isEmpty(verifyArea.getCity())) {
            sb.append(verifyArea.getCity());
        }
        if (!TextUtils.isEmpty(verifyArea.getDistrict())) {
            sb.append(verifyArea.getDistrict());
        }
        if (!TextUtils.isEmpty(verifyArea.getAddress())) {
            sb.append(verifyArea.getAddress());
        }
        binding.area.setText(sb);
        if (address != null) {
            binding.storeName.setText(address.getStore_name());
            binding.realName.setText(address.getReal_name());
            binding.phone.setText(address.getPhone());
            binding.address.setText(address.getDetail());
            // Only an is_default of exactly 1 counts as default; in add mode the flag keeps its
            // initial false.
            isDefault = address.getIs_default() == 1;
        }
        // Called unconditionally so the checkbox icon matches isDefault before the first toggle.
        setIsDefault();
        binding.isDefault.setOnClickListener(onClick);
        binding.save.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("添加收货地址")
                .showBottomShadow(0).builder();
    }

    @Override
    protected DeliveryAddressEditPresenter getPresenter() {
        return new DeliveryAddressEditPresenter(this);
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.isDefault:
                    isDefault = !isDefault;
                    setIsDefault();
                    break;
                case R.id.save:
                    saveDeliveryAddress();
                    break;
            }
        }
    };

    private void saveDeliveryAddress() {
        if (StringUtils.isNoChars(binding.storeName.getText().toString())) {
            // Each required field's hint text doubles as its error toast, and the first failing
            // field stops the save.
            showToast(binding.storeName.getHint().toString());
            return;
        }
        if (StringUtils.isNoChars(binding.realName.getText().toString())) {
            showToast(binding.realName.getHint().toString());
            return;
        }
        // After trimming, the phone must be 1 followed by ten digits: "13800001111" passes, while
        // "1380000111" (ten digits) or "23800001111" is rejected with the phone hint.
        if (StringUtils.isNoChars(binding.phone.getText().toString())
                || !StringUtils.isMatcher(binding.phone.getText().toString().trim(), "^1[0-9]{10}$")) {
            showToast(binding.phone.getHint().toString());
            return;
        }
        Map<String, String> data = new HashMap<>();
        // detail is optional and omitted when blank. The other values are trimmed before sending,
        // and is_default is "1" or "0".
        if (!StringUtils.isNoChars(binding.address.getText().toString())) {
            data.put("detail", binding.address.getText().toString().trim());
        }
        data.put("is_default", String.valueOf(isDefault ? 1 : 0));
        data.put("phone", binding.phone.getText().toString().trim());
        data.put("real_name", binding.realName.getText().toString().trim());
        data.put("store_name", binding.storeName.getText().toString().trim());
        // The same map goes to update when editing, keyed by the existing address_id, or to add
        // otherwise.
        if (address != null) {
            mPresenter.updateDeliveryAddress(address.getAddress_id(), data);
        } else {
            mPresenter.addDeliveryAddress(data);
        }
    }

    private void setIsDefault() {
        if (isDefault) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
        }
    }

}
