/*
 * Shows a dictionary entry, chosen by a DictCode, as HTML in a WebView. goIntent passes a title
 * and the code, and getIntentData rejects a missing code. The content is not in the Intent.
 * loadData asks the WebViewDataPresenter for the entry, and the HTML comes back through the
 * IWebViewDataView callback onGetDictInfoSuccess, which loads it into the view. The WebView setup,
 * back-key history, progress bar and teardown work like the other WebView screens, but text is
 * drawn at the largest size.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.torlenia.app.databinding.WebViewActivityBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.page.activity.iview.IWebViewDataView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.WebViewDataPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

/**
 * @describe 通过key加载字典表数据 webView
 */
public class WebViewDictDataActivity extends BaseActivity<WebViewActivityBinding, WebViewDataPresenter> implements IWebViewDataView {

    private String title;
    /**
     * Read back with getSerializableExtra and cast, so the value must travel as a Serializable
     * extra, as goIntent sends it.
     */
    private DictCode dictCode;

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_DICT_CODE = "extra_dict_code";

    public static void goIntent(Context context, String title, DictCode dictCode) {
        Intent intent = new Intent(context, WebViewDictDataActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DICT_CODE, dictCode);
        context.startActivity(intent);

    }

    @Override
    protected boolean getIntentData(Intent intent) {

        title = getIntent().getStringExtra(EXTRA_TITLE);
        dictCode = (DictCode) getIntent().getSerializableExtra(EXTRA_DICT_CODE);
        // Only a missing code returns false. A null title still passes and reaches the navigation
        // bar as null.
        if (dictCode == null) {
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        // LARGEST text size is set only on this screen and applies to whatever HTML the presenter
        // returns.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                // Returning true after loading the URL keeps links inside the dictionary HTML in
                // this WebView.
                webview.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle(title).showBottomShadow(0).builder();
    }

    /**
     * The presenter is given this activity as its view, and that is how onGetDictInfoSuccess gets
     * called.
     */
    @Override
    protected WebViewDataPresenter getPresenter() {
        return new WebViewDataPresenter(this);
    }

    @Override
    protected void loadData() {

        // This only starts the request. The WebView stays empty until onGetDictInfoSuccess
        // delivers the HTML for dictCode.
        mPresenter.selectDictInfo(dictCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history before it closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        // The chrome client is cleared before the WebView stops and is destroyed, so progress
        // updates cannot touch the binding during teardown.
        binding.webView.setWebChromeClient(null);
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView paramWebView, int progress) {
            if (progress == 100) {
                binding.progress.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == binding.progress.getVisibility())
                    binding.progress.setVisibility(View.VISIBLE);
                binding.progress.setProgress(progress);
            }
            super.onProgressChanged(paramWebView, progress);
        }
    };

    @Override
    public void onGetDictInfoSuccess(String html) {
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
