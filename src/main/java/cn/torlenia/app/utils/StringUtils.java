/*
 * Static string helpers for blank checks, number formatting, regex matching, phone masking,
 * clipboard copy and splitting; none of them keeps state.
 */
package cn.torlenia.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Describe:字符串工具
 */
public class StringUtils {

    /**
     * 是否没有字符: null, 空串或者只有空白
     */
    public static boolean isNoChars(String str) {
        // trim() strips only characters up to U+0020, so "  " counts as blank while a full-width
        // space does not.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 数字格式化
     *
     * @param keepTwoDecimals true 保留两位小数("8.00"), false 去掉末尾的0("8", "8.5")
     */
    public static String decimalFormat(float value, boolean keepTwoDecimals) {
        // With "0.##" the value 8.5f gives "8.5" and 8f gives "8"; both patterns round to two
        // decimal places.
        DecimalFormat format = new DecimalFormat(keepTwoDecimals ? "0.00" : "0.##");
        return format.format(value);
    }

    /**
     * 正则匹配
     */
    public static boolean isMatcher(String input, String regex) {
        // Pattern.matches needs the whole input to match, not just a part of it.
        return input != null && Pattern.matches(regex, input);
    }

    /**
     * 手机号中间四位隐藏, e.g. "13800138000" -> "138****8000"
     */
    public static String telephoneMask(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps characters 0-2 and everything from index 7 on, so a string longer than 11 keeps
        // its extra tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 复制到剪切板
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * 按分隔符拆分成新的集合; null or empty gives an empty list
     */
    public static List<String> split(String str, String separator) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // Pattern.quote makes the separator literal, so "." or "|" split as written; String.split
        // drops trailing empties, so "a,b,," gives [a, b]; the ArrayList copy can be changed by
        // the caller.
        list.addAll(Arrays.asList(str.split(Pattern.quote(separator))));
        return list;
    }
}
