/*
 * Adds a new invoice header, or edits an existing one passed in the intent, depending on whether
 * that extra is present. The header type is held as the string "1" or "2" in headerType and is set
 * by the two radio images. It drives the form, because setTypeUI changes the title hint and hides
 * the tax number row for type 1, and it also drives validation. submitInvoiceHeader checks the
 * fields in order and builds a string map of request fields. It then calls update with the
 * existing record's id, or save for a new header.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.InvoiceHeader;
import cn.torlenia.app.databinding.InvoiceHeaderEditActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IInvoiceHeaderEditView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.InvoiceHeaderEditPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class InvoiceHeaderEditActivity extends BaseActivity<InvoiceHeaderEditActivityBinding, InvoiceHeaderEditPresenter> implements IInvoiceHeaderEditView {

    private final static String EXTRA_INVOICE_HEADER = "extra_invoice_header";

    /**
     * The header being edited, or null in add mode; the screen title and the choice between update
     * and save both depend on it.
     */
    private InvoiceHeader header;

    public static void goIntent(Context context, InvoiceHeader invoiceHeader) {
        Intent intent = new Intent(context, InvoiceHeaderEditActivity.class);
        intent.putExtra(EXTRA_INVOICE_HEADER, invoiceHeader);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        header = (InvoiceHeader) intent.getSerializableExtra(EXTRA_INVOICE_HEADER);
        // A missing header is allowed: the superclass result is returned either way, and null
        // means a new header is being added.
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        if (header != null) {
            // Pre-fills the form from the existing header; its type replaces the default before
            // setTypeUI runs.
            headerType = header.getReceipt_title_type();
            binding.title.setText(header.getReceipt_title());
            binding.number.setText(header.getDuty_paragraph());
            binding.telephone.setText(header.getTel());
            binding.email.setText(header.getEmail());
            // The checkbox is ticked only when is_default is exactly 1.
            binding.isDefault.setChecked(header.getIs_default() == 1);
        }
        setTypeUI();
        binding.type1Checkbox.setOnClickListener(onClick);
        binding.type2Checkbox.setOnClickListener(onClick);
        binding.submit.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle(header == null ? "添加发票抬头" : "修改发票抬头")
                .builder();
    }

    @Override
    protected InvoiceHeaderEditPresenter getPresenter() {
        return new InvoiceHeaderEditPresenter(this);
    }

    private void submitInvoiceHeader() {
        // Checks stop at the first failure and show that field's hint as the message, so the hint
        // set by setTypeUI also serves as the error text.
        if (StringUtils.isNoChars(binding.title.getText().toString())) {
            showToast(binding.title.getHint().toString());
            return;
        }
        // The tax number is required only for type "2"; for type "1" its row is hidden and its
        // value is not checked.
        if (TextUtils.equals("2", headerType) && StringUtils.isNoChars(binding.number.getText().toString())) {
            showToast(binding.number.getHint().toString());
            return;
        }
        if (StringUtils.isNoChars(binding.telephone.getText().toString())) {
            showToast(binding.telephone.getHint().toString());
            return;
        }
        // The pattern needs exactly 11 digits starting with 1: a 1 followed by ten digits passes,
        // while ten digits in total or a leading 2 fail.
        if (!StringUtils.isMatcher(binding.telephone.getText().toString(), "^1[0-9]{10}$")) {
            showToast("请输入合法手机号");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("receipt_title", binding.title.getText().toString().trim());//发票抬头
        map.put("receipt_title_type", headerType);//抬头类型，1:个人，2:企业
        // Sending duty_paragraph only for type 2 keeps a number typed before switching to type 1
        // out of the request.
        if (TextUtils.equals("2", headerType)) {
            map.put("duty_paragraph", binding.number.getText().toString().trim());//纳税人识别号
        }
        map.put("tel", binding.telephone.getText().toString().trim());//电话
        if (!StringUtils.isNoChars(binding.email.getText().toString()))
            map.put("email", binding.email.getText().toString().trim());//邮箱
        map.put("is_default", binding.isDefault.isChecked() ? "1" : "0");//默认发票抬头，1:是，0:不是
        // Edits go to updateInvoiceHeader with the stored record id; otherwise the map is saved as
        // a new header.
        if(header!=null){
            mPresenter.updateInvoiceHeader(header.getUser_receipt_id(), map);
        }else{
            mPresenter.saveInvoiceHeader(map);
        }
    }

    /**
     * Defaults to "2" for a new header; the click handler assigns only "1" or "2", and an edited
     * header supplies its own value.
     */
    private String headerType = "2";

    private void setTypeUI() {
        // A value other than "1" or "2" matches no case and leaves the form as it was.
        switch (headerType) {
            case "1":
                binding.title.setHint("请输入您的姓名，必填");
                binding.type1Checkbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
                binding.type2Checkbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.numberView.setVisibility(View.GONE);
                binding.numberLine.setVisibility(View.GONE);
                break;
            case "2":
                binding.title.setHint("请输入公司名称，必填");
                binding.type1Checkbox.setImageResource(R.mipmap.ic_login_radio_box_normal);
                binding.type2Checkbox.setImageResource(R.mipmap.ic_login_radio_box_checked);
                binding.numberView.setVisibility(View.VISIBLE);
                binding.numberLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            int id = v.getId();
            if (id == R.id.type1Checkbox) {
                // Each radio tap sets the type and then redraws the form, so the stored type and
                // the UI stay in step.
                headerType = "1";
                setTypeUI();
            } else if (id == R.id.type2Checkbox) {
                headerType = "2";
                setTypeUI();
            } else if (id == R.id.submit) {
                submitInvoiceHeader();
            }
        }
    };
}
