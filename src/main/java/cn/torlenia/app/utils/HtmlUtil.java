package cn.torlenia.app.utils;

/**
 * Describe:富文本html处理
 */
public class HtmlUtil {

    /**
     * 给后台返回的html片段加上页面头和样式, so images fit the screen width and long words wrap
     */
    public static String appendCss(String html) {
        // A null fragment gives an empty body; the fragment is inserted as given, not escaped.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;} body{margin:0;padding:0;word-wrap:break-word;} p{margin:0;}</style>"
                + "</head><body>"
                + (html == null ? "" : html)
                + "</body></html>";
    }
}
