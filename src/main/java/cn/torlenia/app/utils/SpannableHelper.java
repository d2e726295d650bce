/*
 * Colours, and optionally makes clickable, the first occurrence of a keyword inside text by adding
 * exclusive spans over its range.
 */
package cn.torlenia.app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Describe:富文本关键字处理
 */
public class SpannableHelper {

    /**
     * 关键字可点击并变色(第一次出现的位置); nothing happens when the keyword is absent
     */
    public static void setKeyWordClickable(SpannableStringBuilder builder, String keyword, int color, ClickableSpan clickableSpan) {
        // Searches the builder's current text, so spans already set do not affect the match.
        int start = builder.toString().indexOf(keyword);
        if (start < 0) {
            return;
        }
        int end = start + keyword.length();
        // Exclusive bounds keep text typed at either edge from joining the link.
        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 关键字高亮
     */
    public static CharSequence setLightKeyWord(int color, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // An empty keyword matches at 0 and produces a zero-length span.
        int start = text.indexOf(keyword);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
