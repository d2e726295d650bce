// Stand-in for the RichEditor fork's com.chaincotec.richtext.RichEditor (not served): a WebView
// showing the HTML in an editable block (editing can be switched off); a tap on an image reports
// its src to the ImageClickListener.
package com.chaincotec.richtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class RichEditor extends WebView {

    public interface ImageClickListener {
        void onImageClick(String imageUrl);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String contents = "";
    private boolean inputEnabled = true;
    private ImageClickListener imageClickListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
    }

    public void setHtml(String contents) {
        this.contents = contents == null ? "" : contents;
        // Each call reloads the whole page with the new HTML, which loses the caret and scroll
        // position, where the library keeps its editor page loaded and only swaps the content
        // through a script call.
        loadDataWithBaseURL(null, page(), "text/html", "utf-8", null);
    }

    public String getHtml() {
        return contents;
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
        evaluateJavascript("var e=document.getElementById('editor');if(e){e.contentEditable=" + inputEnabled + ";}", null);
    }

    public void setImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    private String page() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}#editor{outline:0;}</style></head><body>"
                + "<div id=\"editor\" contenteditable=\"" + inputEnabled + "\">" + contents + "</div>"
                + "<script>var e=document.getElementById('editor');"
                + "e.addEventListener('click',function(ev){if(ev.target&&ev.target.tagName==='IMG'){"
                + "RichEditorBridge.onImageClick(ev.target.getAttribute('src'));}});"
                + "e.addEventListener('input',function(){RichEditorBridge.onTextChange(e.innerHTML);});"
                + "</script></body></html>";
    }

    /** Called from the page's script (on the WebView's own thread). */
    private class Bridge {
        @JavascriptInterface
        public void onImageClick(String src) {
            mainHandler.post(() -> {
                if (imageClickListener != null) imageClickListener.onImageClick(src);
            });
        }

        @JavascriptInterface
        public void onTextChange(String html) {
            mainHandler.post(() -> contents = html);
        }
    }
}
