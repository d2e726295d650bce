/*
 * Shows scanned text that matched no known link, as plain text under a "scan result" title.
 * goIntent stores the text under one extra key, getIntentData reads it back, and initView puts it
 * into the text view.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;

import cn.torlenia.app.databinding.ScannResultActivityBinding;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

public class ScanResultActivity  extends BaseActivity<ScannResultActivityBinding, BasePresenter> {

    private static final String EXTRA_SWEEP_RESULT = "extra_sweep_result";
    private String result;

    public static final void goIntent(Context context, String result){
        Intent intent = new Intent(context, ScanResultActivity.class);
        intent.putExtra(EXTRA_SWEEP_RESULT, result);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        result = intent.getStringExtra(EXTRA_SWEEP_RESULT);
        // Whether launch data is valid is left to the base class. A missing extra leaves result
        // null, and setText shows that as empty.
        return super.getIntentData(intent);
    }

    @Override
    protected void initView() {
        binding.sweepResult.setText(result);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The navigation bar is built after the base title setup has run.
        new NavigationBar.Builder(this).setTitle("扫描结果").showBottomShadow(0).builder();
    }
}
