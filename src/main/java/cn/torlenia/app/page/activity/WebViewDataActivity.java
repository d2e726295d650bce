/*
 * Shows an HTML string in a WebView rather than loading a URL. goIntent passes three strings: a
 * navigation-bar title, a heading and the HTML content. getIntentData reads them back and refuses
 * only null content. initView sets up the WebView, initTitle shows the first string in the
 * navigation bar, and loadData fills the heading view and then loads the content with added CSS.
 * Back-key history, the progress bar and WebView teardown work as they do for URL pages.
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

import cn.torlenia.app.databinding.WebViewDataActivityBinding;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.HtmlUtil;

/**
 * @describe 通过数据加载webView
 */
public class WebViewDataActivity extends BaseActivity<WebViewDataActivityBinding, BasePresenter> {

    /**
     * activityTitle goes to the navigation bar, title goes to the binding's title view, and
     * content is the HTML that gets rendered. All three are set in getIntentData.
     */
    private String activityTitle;
    private String title;
    private String content;

    private static final String EXTRA_ACTIVITY_TITLE = "extra_activity_title";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_CONTENT = "extra_content";

    /**
     * The extra keys must match the ones read in getIntentData. Only content is required to be
     * non-null.
     */
    public static void goIntent(Context context, String activityTitle, String title, String content) {
        Intent intent = new Intent(context, WebViewDataActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_TITLE, activityTitle);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);

    }

    @Override
    protected boolean getIntentData(Intent intent) {

        activityTitle = getIntent().getStringExtra(EXTRA_ACTIVITY_TITLE);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        // The check is for null only. An empty string passes and is still handed to
        // HtmlUtil.appendCss in loadData. Null titles are accepted.
        if (content == null) {
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode opens content wider than the screen zoomed out to its
        // full width. SINGLE_COLUMN asks the view to fit text to that column.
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
        // The navigation bar shows activityTitle, not title. title is shown separately in the
        // binding's title view by loadData.
        new NavigationBar.Builder(this).setTitle(activityTitle).showBottomShadow(0).builder();
    }

    @Override
    protected void loadData() {
        // The heading text is set before the HTML loads. With a null base URL the page's origin is
        // about:blank, so relative links in content have no server to resolve against.
        binding.title.setText(title);
        // The content is passed through HtmlUtil.appendCss before loading, and is loaded as
        // plain (unescaped) HTML in UTF-8.
        binding.webView.loadDataWithBaseURL(null, HtmlUtil.appendCss(content), "text/html", "utf-8", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first goes to the previous page in the WebView, for example after a link was
        // followed out of the HTML. Only when there is no history does the activity handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        // Clearing the chrome client first stops progress callbacks from touching the binding
        // while the view is being torn down. The WebView is destroyed before super.onDestroy.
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

}
