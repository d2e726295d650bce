package cn.torlenia.app.enums;

/**
 * Describe: 评论筛选类型枚举，值与评论统计的字段名相同
 */
public enum CommentType {

    count("count"), //全部
    is_pic("is_pic"), //有图
    best("best"), //好评
    mid_neg("mid_neg"); //中差评

    // 获取枚举名称
    public String getName() {
        return name;
    }
    private final String name;

    /**
     * getName returns this string, not name(). The two are equal for every constant.
     */
    CommentType(String name) {
        this.name = name;
    }
}
