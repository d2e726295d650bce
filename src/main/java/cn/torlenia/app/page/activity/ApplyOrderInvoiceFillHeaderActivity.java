/*
 * Collects invoice header details for one or more orders and submits them through the presenter:
 * title, personal or company type, tax number, phone and an optional email. It starts either from
 * a list of order numbers for a new application or from an existing invoice record, whose order
 * numbers and header then prefill the form. After loadData, the presenter passes saved headers to
 * onGetInvoiceHeaderSuccess, which may fill in the default one. The bottom-sheet picker and the
 * record path both fill the form through setInvoiceHeaderUI. Submission is gated by field checks
 * and by the agreement state held in isAgree.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.InvoiceHeader;
import cn.torlenia.app.bean.OrderInvoiceRecord;
import cn.torlenia.app.databinding.ApplyOrderInvoiceChooseHeaderFooterViewBinding;
import cn.torlenia.app.databinding.ApplyOrderInvoiceFillHeaderActivityBinding;
import cn.torlenia.app.databinding.ChooseDataDialogBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IApplyOrderInvoiceFillHeaderView;
import cn.torlenia.app.page.adapter.InvoiceChooseHeaderAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.ApplyOrderInvoiceFillHeaderPresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.SpannableHelper;
import cn.torlenia.app.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyOrderInvoiceFillHeaderActivity extends BaseActivity<ApplyOrderInvoiceFillHeaderActivityBinding, ApplyOrderInvoiceFillHeaderPresenter> implements IApplyOrderInvoiceFillHeaderView {

    // 申请开票的订单编号
    private static final String EXTRA_ORDER_SN = "extra_order_sn";
    // 开票记录
    private static final String EXTRA_ORDER_INVOICE_RECORD = "extra_order_invoice_record";

    /**
     * Starts false and flips only on checkbox taps; applyOrderInvoice refuses to submit while it
     * is false.
     */
    private boolean isAgree;
    private List<String> orderSn;
    private OrderInvoiceRecord invoiceRecord;
    /**
     * Header currently shown in the form. It stays null until a default, the record's receipt info
     * or a picker choice is applied, and once set it blocks the automatic default choice.
     */
    private InvoiceHeader header = null;
    /**
     * Null until the first header query returns, then replaced by a fresh list on every refresh;
     * the picker dialog reads it when opened.
     */
    private List<InvoiceHeader> headerList;
    /**
     * Holds the most recently shown picker so that its close, footer and item callbacks dismiss
     * that instance.
     */
    private ApplicationDialog chooseInvoiceHeaderDialog;

    /**
     * Starts a new application. The list is cast to Serializable, so the caller must pass a
     * serializable List implementation.
     */
    public static void goIntent(Context context, List<String> orderSn) {
        Intent intent = new Intent(context, ApplyOrderInvoiceFillHeaderActivity.class);
        intent.putExtra(EXTRA_ORDER_SN, (Serializable) orderSn);
        context.startActivity(intent);
    }

    /**
     * Starts a reissue for an existing record; fillPage later takes the order numbers and the
     * header from it.
     */
    public static void goIntent(Context context, OrderInvoiceRecord invoiceRecord) {
        Intent intent = new Intent(context, ApplyOrderInvoiceFillHeaderActivity.class);
        intent.putExtra(EXTRA_ORDER_INVOICE_RECORD, invoiceRecord);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("填写开票信息")
                .showBottomShadow(0)
                .builder();
    }
    @Override
    protected boolean getIntentData(Intent intent) {
        orderSn = (List<String>) intent.getSerializableExtra(EXTRA_ORDER_SN);
        invoiceRecord = (OrderInvoiceRecord) intent.getSerializableExtra(EXTRA_ORDER_INVOICE_RECORD);
        // Accepts the launch when either a non-empty order list or a record arrived. A record
        // alone is enough because fillPage replaces orderSn from it.
        return ListUtils.isListNotEmpty(orderSn) || invoiceRecord != null;
    }
    @Override
    protected void initView() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《发票须知》");
        SpannableHelper.setKeyWordClickable(builder, "《发票须知》", ContextCompat.getColor(this, R.color.color_5e97ed), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewDictDataActivity.goIntent(mActivity, "发票须知", DictCode.SYS_RECEIPT_AGREE);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        });
        binding.agreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreement.setText(builder);
        // The listener is attached before any radio is checked, so checking type1 here, or type2
        // from a header, updates the tax-number row and the title hint.
        binding.type.setOnCheckedChangeListener((group, checkedId) -> {
            setTypeUI();
        });
        binding.type1.setChecked(true);
        binding.chooseHeader.setOnClickListener(onClick);
        binding.checkbox.setOnClickListener(onClick);
        binding.confirm.setOnClickListener(onClick);
        setCheckboxUI();
        // Runs after the listeners are set, so checking type2 from the record's header also shows
        // the tax-number row.
        if (invoiceRecord != null) {
            fillPage();
        }
    }
    @Override
    protected ApplyOrderInvoiceFillHeaderPresenter getPresenter() {
        return new ApplyOrderInvoiceFillHeaderPresenter(this);
    }
    @Override
    protected void loadData() {
        // Registered before the first query so that a REFRESH_INVOICE_HEADER event re-runs the
        // header query.
        EventBus.getDefault().register(this);
        mPresenter.selectInvoiceHeader();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        switch (eventName) {
            case REFRESH_INVOICE_HEADER:
                mPresenter.selectInvoiceHeader();
                break;
        }
    }

    @Override
    public void onGetInvoiceHeaderSuccess(List<InvoiceHeader> data) {
        headerList = new ArrayList<>();
        if (data != null) {
            headerList.addAll(data);
        }
        // The default header is applied only when nothing is shown yet and this is not a reissue,
        // so a refresh never overwrites a picked header or the record's data. The first entry with
        // is_default equal to 1 wins; for example, flags [0, 1, 1] select index 1.
        if (header == null && invoiceRecord == null) {
            if (ListUtils.isListNotEmpty(headerList)) {
                for (int i = 0; i < headerList.size(); i++) {
                    if (headerList.get(i).getIs_default() == 1) {
                        header = headerList.get(i);
                        break;
                    }
                }
            }
            if (header != null) {
                setInvoiceHeaderUI();
            }
        }
    }

    /**
     * Checks run in this order and stop at the first failure: title, tax number (company type
     * only), phone presence, phone format, then agreement. An empty field shows its own hint as
     * the message.
     */
    private void applyOrderInvoice() {
        if (StringUtils.isNoChars(binding.title.getText().toString())) {
            showToast(binding.title.getHint().toString());
            return;
        }
        if (binding.type.getCheckedRadioButtonId() == R.id.type2 && StringUtils.isNoChars(binding.number.getText().toString())) {
            showToast(binding.number.getHint().toString());
            return;
        }
        if (StringUtils.isNoChars(binding.telephone.getText().toString())) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        // The pattern needs exactly 11 digits starting with 1, so "1" followed by ten digits
        // passes, while a 10-digit entry or one starting with 2 fails. The check uses the
        // untrimmed text, so surrounding spaces make it fail.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast("请输入合法手机号");
            return;
        }
        if (!isAgree) {
            showToast("请阅读并同意《发票须知》");
            return;
        }
        // Field values are trimmed only here, when sent. duty_paragraph is included only for the
        // company type, and email only when it is filled.
        Map<String, Object> map = new HashMap<>();
        map.put("order_sns", orderSn);
        map.put("receipt_title", binding.title.getText().toString().trim());
        // 抬头类型 1 个人。2 单位
        if (binding.type.getCheckedRadioButtonId() == R.id.type1) {
            map.put("receipt_title_type", "1");
        } else if (binding.type.getCheckedRadioButtonId() == R.id.type2) {
            map.put("receipt_title_type", "2");
        }
        if (binding.type.getCheckedRadioButtonId() == R.id.type2) {
            // 税号
            map.put("duty_paragraph", binding.number.getText().toString().trim());
        }
        // 联系方式
        map.put("tel", binding.telephone.getText().toString().trim());
        // 邮箱选填
        if (!StringUtils.isNoChars(binding.email.getText().toString())) {
            map.put("email", binding.email.getText().toString().trim());
        }
        // order_receipt_id 不为0 表示重新开票
        if (invoiceRecord != null) {
            // A new application sends "0" as a string, while a reissue sends the record's own id
            // value.
            map.put("order_receipt_id", invoiceRecord.getOrder_receipt_id());
        } else {
            map.put("order_receipt_id", "0");
        }
        // 开票
        mPresenter.applyOrderInvoice(map);
    }
    /**
     * Overwrites orderSn with the record's order numbers, so a reissue submits exactly the orders
     * on that record.
     */
    private void fillPage() {
        orderSn = invoiceRecord.getOrder_sn();
        header = invoiceRecord.getReceipt_info();
        setInvoiceHeaderUI();
    }
    private void setTypeUI() {
        if (binding.type.getCheckedRadioButtonId() == R.id.type1) {
            binding.numberView.setVisibility(View.GONE);
            binding.numberLine.setVisibility(View.GONE);
            binding.title.setHint("请输入您的姓名，必填");
        } else {
            binding.numberView.setVisibility(View.VISIBLE);
            binding.numberLine.setVisibility(View.VISIBLE);
            binding.title.setHint("请输入企业名称，必填");
        }
    }
    private void setCheckboxUI() {
        if (isAgree) {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
        } else {
            binding.checkbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
        }
    }
    /**
     * Title type "1" checks personal, and "2" checks company and fills the tax number. Any other
     * value leaves the radio selection unchanged, while title, phone and email are always
     * overwritten.
     */
    private void setInvoiceHeaderUI() {
        binding.title.setText(header.getReceipt_title());
        if (TextUtils.equals(header.getReceipt_title_type(), "1")) {
            binding.type1.setChecked(true);
        } else if (TextUtils.equals(header.getReceipt_title_type(), "2")) {
            binding.type2.setChecked(true);
            binding.number.setText(header.getDuty_paragraph());
        }
        binding.telephone.setText(header.getTel());
        binding.email.setText(header.getEmail());
    }
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            // Clicks arrive through OnNoFastClickListener, and each view id maps to one action.
            switch (v.getId()) {
                case R.id.chooseHeader:
                    buildChooseInvoiceHeaderDialog();
                    break;
                case R.id.checkbox:
                    isAgree = !isAgree;
                    setCheckboxUI();
                    break;
                case R.id.confirm:
                    applyOrderInvoice();
                    break;
            }
        }
    };

    /**
     * Builds a new bottom sheet on every tap, listing headerList with a footer that closes the
     * sheet and opens header management.
     */
    public void buildChooseInvoiceHeaderDialog() {
        ChooseDataDialogBinding dialogBinding = ChooseDataDialogBinding.inflate(getLayoutInflater());
        dialogBinding.title.setText("选择发票抬头");
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                chooseInvoiceHeaderDialog.dismiss();
            }
        });

        // The list height is set through its existing layout params cast to
        // LinearLayout.LayoutParams, so the list's parent in the dialog layout must be a
        // LinearLayout or the cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)dialogBinding.dataRv.getLayoutParams();
        layoutParams.height = (int)getResources().getDimension(R.dimen.dp_250);
        dialogBinding.dataRv.setLayoutManager(new LinearLayoutManager(this));
        ApplyOrderInvoiceChooseHeaderFooterViewBinding footerBinding = ApplyOrderInvoiceChooseHeaderFooterViewBinding.inflate(getLayoutInflater(), dialogBinding.dataRv, false);
        footerBinding.getRoot().setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                chooseInvoiceHeaderDialog.dismiss();
                startActivity(InvoiceHeaderManageActivity.class);
            }
        });
        InvoiceChooseHeaderAdapter adapter = new InvoiceChooseHeaderAdapter();
        // Picking a row replaces the current header and refills the form, including the title
        // type.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            chooseInvoiceHeaderDialog.dismiss();
            header = adapter.getData().get(position);
            setInvoiceHeaderUI();
        });
        adapter.addData(headerList);
        adapter.setFooterView(footerBinding.getRoot());
        dialogBinding.dataRv.setAdapter(adapter);
        dialogBinding.dataRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int)getResources().getDimension(R.dimen.dp_0_5))
                .lastLineVisible(true)
                .build());

        // Assigned only here, after the callbacks above were created, which is why they read the
        // field instead of a local.
        chooseInvoiceHeaderDialog = new ApplicationDialog.Builder(this)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }
}
