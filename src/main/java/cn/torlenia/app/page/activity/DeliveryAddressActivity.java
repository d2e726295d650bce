/*
 * Lists the user's delivery addresses and, when opened in choose mode, sends a tapped row back to
 * the caller as an EventBus EventChooseDeliveryAddress event, then closes the screen. Row buttons
 * open DeliveryAddressEditActivity with that address, confirm and then delete it, or re-save it as
 * the default. The add button opens the same edit screen with no address, which is its create
 * path. The list is requested from the presenter in loadData and again whenever a
 * REFRESH_DELIVERY_ADDRESS event arrives, and each result replaces the adapter contents through
 * onGetDeliveryAddressSuccess.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.databinding.DeliveryAddressActivityBinding;
import cn.torlenia.app.event.EventChooseDeliveryAddress;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IDeliveryAddressView;
import cn.torlenia.app.page.adapter.DeliveryAddressAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.DeliveryAddressPresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryAddressActivity extends BaseActivity<DeliveryAddressActivityBinding, DeliveryAddressPresenter>
        implements IDeliveryAddressView {

    /**
     * Intent key for a boolean; a missing extra reads as false, which means view-only mode.
     */
    private static final String EXTRA_IS_CHOOSE_MODE = "extra_is_choose_mode"; //是否选择地址模式，否的话则只是查看收货地址
    private boolean isChooseMode;
    private DeliveryAddressAdapter addressAdapter;

    /**
     * Pass true when the caller wants a selection back; it arrives as an
     * EventChooseDeliveryAddress event, not as an activity result.
     */
    public static void goIntent(Context mContext, boolean isChooseMode) {
        Intent intent = new Intent(mContext, DeliveryAddressActivity.class);
        intent.putExtra(EXTRA_IS_CHOOSE_MODE, isChooseMode);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        isChooseMode = intent.getBooleanExtra(EXTRA_IS_CHOOSE_MODE, false);
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        binding.deliveryAddressRv.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new DeliveryAddressAdapter();
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the row object is read at click time
            // and reflects the latest refresh.
            DeliveryAddress deliveryAddress = addressAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.itemView:
                    // In view-only mode a row tap does nothing; only the edit, delete and default
                    // buttons act.
                    if (isChooseMode) {
                        EventBus.getDefault().post(new EventChooseDeliveryAddress(deliveryAddress));
                        finish();
                    }
                    break;
                case R.id.edit:
                    DeliveryAddressEditActivity.goIntent(mActivity, deliveryAddress);
                    break;
                case R.id.delete:
                    OperateConfirmDialog.build(this, R.mipmap.ic_delivery_address_delete_poster,
                            "确定要删除该地址吗？", "删除后不可恢复，是否继续删除", "取消", "确认",
                            isClick -> {
                                // Delete is requested only when the dialog callback passes true;
                                // the adapter is not changed here.
                                if (isClick) {
                                    mPresenter.deleteDeliveryAddress(deliveryAddress.getAddress_id());
                                }
                            });
                    break;
                case R.id.defaultAddress:
                    // Setting the default sends a full update payload, not just the flag. It uses
                    // the same phone, real_name, store_name and (when non-blank) detail keys that
                    // the edit screen saves, with is_default fixed to "1".
                    Map<String, String> data = new HashMap<>();
                    data.put("is_default", "1");
                    if (!StringUtils.isNoChars(deliveryAddress.getDetail())) {
                        data.put("detail", deliveryAddress.getDetail());
                    }
                    data.put("phone", deliveryAddress.getPhone());
                    data.put("real_name", deliveryAddress.getReal_name());
                    data.put("store_name", deliveryAddress.getStore_name());
                    mPresenter.updateDeliveryAddress(deliveryAddress.getAddress_id(), data);
                    break;
            }
        });
        binding.deliveryAddressRv.setAdapter(addressAdapter);
        binding.deliveryAddressRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .lastLineVisible(true).build());
        binding.addAddress.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // No address extra is passed, so the edit screen sees a null address and takes its
                // add path.
                startActivity(DeliveryAddressEditActivity.class);
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle("我的收货地址")
                .showBottomShadow(0).builder();
    }

    @Override
    protected DeliveryAddressPresenter getPresenter() {
        return new DeliveryAddressPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registration must come before any REFRESH_DELIVERY_ADDRESS post, or onEvent will not
        // receive it.
        EventBus.getDefault().register(this);
        mPresenter.selectDeliveryAddress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        // Other EventName values are ignored; this one re-queries the whole list.
        if (eventName == EventName.REFRESH_DELIVERY_ADDRESS) {
            mPresenter.selectDeliveryAddress();
        }
    }

    @Override
    public void onGetDeliveryAddressSuccess(List<DeliveryAddress> list) {
        // Old rows are always cleared first, so a null list leaves the adapter empty before
        // showEmptyView is called with the empty-address poster; the single notifyDataSetChanged
        // at the end redraws after both steps.
        addressAdapter.getData().clear();
        if (list != null) {
            addressAdapter.addData(list);
        }
        showEmptyView(addressAdapter, R.mipmap.ic_empty_address_poster, "暂无数据！", null, null, null);
        addressAdapter.notifyDataSetChanged();
    }
}
