/*
 * Shows the screen that follows an invoice application, with two exits. The record button removes
 * the tracked record screen through AppManager, opens a new one and finishes itself. The home
 * button opens MainActivity and then calls finishAllActivity.
 */
package cn.torlenia.app.page.activity;

import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.ApplyOrderInvoiceSuccessActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.utils.AppManager;

public class ApplyOrderInvoiceSuccessActivity extends BaseActivity<ApplyOrderInvoiceSuccessActivityBinding, BasePresenter> {

    @Override
    protected void initView() {
        binding.invoiceRecord.setOnClickListener(onClick);
        binding.goHome.setOnClickListener(onClick);
    }

    /**
     * Each branch is reached only through onMyClick, so rapid repeat taps go through
     * OnNoFastClickListener first.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.invoiceRecord:
                    // 退出开票记录页面
                    AppManager.getAppManager().removeActivity(OrderInvoiceApplyRecordActivity.class);
                    // 打开开票记录页面
                    startActivity(OrderInvoiceApplyRecordActivity.class);
                    // 退出本页面
                    finish();
                    break;
                case R.id.goHome:
                    // 打开首页
                    startActivity(MainActivity.class);
                    // 清空activity
                    AppManager.getAppManager().finishAllActivity();
                    break;
            }
        }
    };

}
