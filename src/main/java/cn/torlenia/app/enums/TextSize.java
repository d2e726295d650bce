package cn.torlenia.app.enums;

/**
 * Describe: 字体大小枚举
 */
public enum TextSize {
    /**
     * Reordering these constants changes ordinal() and compareTo results.
     */
    SMALL, //小
    NORMAL, //标准
    BIG //大
}
