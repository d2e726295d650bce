/*
 * Shows one invoice application, passed in as a Serializable OrderInvoiceRecord, with no network
 * request. It shows the status text and colour, the invoice title, the tax number only for title
 * type "2", the email only when set, the amount, the application time and the remarks. A rejected
 * record (status 5) gets a "拒绝原因" label and a re-apply button. That button opens
 * ApplyOrderInvoiceFillHeaderActivity with the same record and closes this screen.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.InvoiceHeader;
import cn.torlenia.app.bean.OrderInvoiceRecord;
import cn.torlenia.app.databinding.OrderInvoiceApplyDetailActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

public class OrderInvoiceApplyDetailActivity extends BaseActivity<OrderInvoiceApplyDetailActivityBinding, BasePresenter> {
    private static final String EXTRA_ORDER_INVOICE_RECORD = "extra_order_invoice_record";
    /**
     * Filled from the intent in getIntentData. initView reads it without a check, so the starting
     * intent must carry this extra.
     */
    private OrderInvoiceRecord record;

    public static void goIntent(Context context, OrderInvoiceRecord record) {
        Intent intent = new Intent(context, OrderInvoiceApplyDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_INVOICE_RECORD, record);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(@NonNull Intent intent) {
        record = (OrderInvoiceRecord) intent.getSerializableExtra(EXTRA_ORDER_INVOICE_RECORD);
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        // Only statuses 1, 2, 3 and 5 are handled. Any other value, such as 4, leaves the status
        // view with its layout defaults.
        switch (record.getStatus()) {
            case 1:
                binding.status.setText("审核中");
                binding.status.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                break;
            case 2:
                binding.status.setText("审核通过待开票");
                binding.status.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                break;
            case 3:
                binding.status.setText("已开票");
                binding.status.setTextColor(ContextCompat.getColor(this, R.color.color_ffac09));
                break;
            case 5:
                binding.status.setText("已拒绝");
                binding.status.setTextColor(ContextCompat.getColor(this, R.color.color_f93634));
                break;
        }

        InvoiceHeader receiptInfo = record.getReceipt_info();
        binding.title.setText(receiptInfo.getReceipt_title());
        // The title type is compared as the string "2", and only that type shows the tax number
        // row.
        if (TextUtils.equals("2", receiptInfo.getReceipt_title_type())) {
            binding.numberView.setVisibility(View.VISIBLE);
            binding.number.setText(receiptInfo.getDuty_paragraph());
        } else {
            binding.numberView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(receiptInfo.getEmail())) {
            binding.emailView.setVisibility(View.VISIBLE);
            binding.email.setText(receiptInfo.getEmail());
        } else {
            binding.emailView.setVisibility(View.GONE);
        }
        // The yuan sign is prepended to the stored amount; for example, an order_price of "99.00"
        // shows "¥99.00".
        binding.price.setText("¥" + record.getOrder_price());
        binding.applyTime.setText(record.getCreate_time());
        if (record.getStatus() == 5) {
            binding.remarkTitle.setText("拒绝原因");
            binding.applyAgain.setVisibility(View.VISIBLE);
        } else {
            binding.remarkTitle.setText("备注");
            binding.applyAgain.setVisibility(View.GONE);
        }
        // Joins the user's mark and the merchant's mark. For example, "A" and "B" give "A\nB",
        // while "A" alone gives "A\n" with a trailing newline. The remark row is hidden only when
        // both marks are empty.
        StringBuilder contentBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(record.getMark())) {
            contentBuilder.append(record.getMark()).append("\n");
        }
        if (!TextUtils.isEmpty(record.getMer_mark())) {
            contentBuilder.append(record.getMer_mark());
        }
        if (!TextUtils.isEmpty(contentBuilder)) {
            binding.remarkView.setVisibility(View.VISIBLE);
            binding.remark.setText(contentBuilder);
        } else {
            binding.remarkView.setVisibility(View.GONE);
        }
        binding.applyAgain.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                ApplyOrderInvoiceFillHeaderActivity.goIntent(mActivity, record);
                // finish closes this detail page, so it is not left under the new form in the back
                // stack.
                finish();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("发票详情")
                .builder();
    }
}
