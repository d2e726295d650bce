/*
 * Shows a web page from a URL in a WebView. goIntent packs a title and the URL into the launching
 * Intent, and getIntentData reads both back and rejects an empty URL. initView configures the
 * WebView, initTitle puts the title in the navigation bar, and loadData opens the URL. Taps on
 * links stay inside the same WebView, and the back key walks the page history before leaving. A
 * progress bar follows page loading, and onDestroy tears the WebView down before the activity
 * itself goes.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.torlenia.app.databinding.WebViewActivityBinding;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

public class WebViewActivity extends BaseActivity<WebViewActivityBinding, BasePresenter> {

    /**
     * Both fields are set in getIntentData and read later by initTitle and loadData.
     */
    private String title;
    private String url;

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    /**
     * The extra keys here must match the ones read in getIntentData. The title may be null, and
     * then null is what setTitle receives.
     */
    public static void goIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);

    }

    @Override
    protected boolean getIntentData(Intent intent) {

        title = getIntent().getStringExtra(EXTRA_TITLE);
        url = getIntent().getStringExtra(EXTRA_URL);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty URL both
        // return false. A missing title is still accepted.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode makes a page wider than the screen open zoomed out to
        // fit its width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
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

    @Override
    protected void loadData() {
        binding.webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first. The activity's normal back handling runs
        // only when there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        // The chrome client is cleared before loading stops, so progress callbacks during teardown
        // no longer reach the binding. destroy is called before super.onDestroy.
        binding.webView.setWebChromeClient(null);
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * Progress runs from 0 to 100. A value below 100, for example 40, shows the bar if it was
     * hidden and sets it to 40. A value of 100 hides it with INVISIBLE, so the bar keeps its space
     * in the layout.
     */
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

}
