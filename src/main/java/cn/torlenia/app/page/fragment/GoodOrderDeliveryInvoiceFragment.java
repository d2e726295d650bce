/*
 * Displays a single delivery invoice passed in as a Serializable argument: delivery name, optional
 * warehouse, send time and its list of shipped products. getIntentData must have stored the
 * invoice before initView runs, since initView reads it without a null check. Both buttons
 * delegate to the host activity cast to GoodOrderDeliveryInvoiceActivity, so this fragment only
 * works inside that activity.
 */
package cn.torlenia.app.page.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderDeliveryInvoice;
import cn.torlenia.app.databinding.GoodOrderDeliveryInvoiceFragmentBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.GoodOrderDeliveryInvoiceActivity;
import cn.torlenia.app.page.adapter.GoodOrderDeliveryInvoiceSkuAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;

import java.util.Collections;

/**
 * 发货单
 */
public class GoodOrderDeliveryInvoiceFragment extends BaseFragment<GoodOrderDeliveryInvoiceFragmentBinding, BasePresenter> {

    /**
     * Key under which newInstance stores the invoice and getIntentData reads it back.
     */
    private static final String EXTRA_ORDER_DELIVERY_INVOICE = "extra_order_delivery_invoice";

    public static GoodOrderDeliveryInvoiceFragment newInstance(OrderDeliveryInvoice orderDeliveryInvoice) {
        GoodOrderDeliveryInvoiceFragment fragment = new GoodOrderDeliveryInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ORDER_DELIVERY_INVOICE, orderDeliveryInvoice);
        fragment.setArguments(bundle);
        return fragment;
    }

    private OrderDeliveryInvoice orderDeliveryInvoice;

    @Override
    protected boolean getIntentData(Bundle bundle) {
        if (bundle != null) {
            orderDeliveryInvoice = (OrderDeliveryInvoice) bundle.getSerializable(EXTRA_ORDER_DELIVERY_INVOICE);
        }
        return super.getIntentData(bundle);
    }

    @Override
    protected void initView() {
        binding.name.setText(orderDeliveryInvoice.getDelivery_name());
        // The warehouse is optional; when getStoreHouse is null, the warehouse view is left
        // unchanged.
        if (orderDeliveryInvoice.getStoreHouse() != null) {
            binding.warehouse.setText(orderDeliveryInvoice.getStoreHouse().getName());
        }
        binding.sendTime.setText(orderDeliveryInvoice.getCreate_time());

        binding.goodRv.setLayoutManager(new LinearLayoutManager(mActivity));
        GoodOrderDeliveryInvoiceSkuAdapter beSkuAdapter = new GoodOrderDeliveryInvoiceSkuAdapter();
        // Products are added once here and are not reloaded later.
        beSkuAdapter.addData(orderDeliveryInvoice.getOrderPostProduct());
        binding.goodRv.setAdapter(beSkuAdapter);
        // 0.5dp dividers, inset 15dp from each side, separate the product rows.
        binding.goodRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(mActivity, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .paddingEnd((int) getResources().getDimension(R.dimen.dp_15))
                .build());

        binding.customerService.setOnClickListener(onClick);
        binding.contact.setOnClickListener(onClick);
    }

    /**
     * Both buttons share this handler, which is dispatched by view id in onMyClick.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View view) {
            int id = view.getId();
            // Customer service asks the host activity to look up the service phone. Contact
            // instead calls the activity's phone-result callback directly, with the title 拨打司机电话
            // and the invoice's delivery id as the only entry, so no lookup happens.
            if (id == R.id.customerService) {
                ((GoodOrderDeliveryInvoiceActivity) requireActivity()).selectServicePhone();
            } else if (id == R.id.contact) {
                ((GoodOrderDeliveryInvoiceActivity) requireActivity()).
                        onGetServicePhoneSuccess("拨打司机电话", Collections.singletonList(orderDeliveryInvoice.getDelivery_id()));
            }
        }
    };
}
