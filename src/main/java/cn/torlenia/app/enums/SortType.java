package cn.torlenia.app.enums;

/**
 * Describe: 商品排序方式枚举，名称作为 order 参数传给服务器
 */
public enum SortType {

    /**
     * getName returns the lowercase value, not the constant name, so that string is what is sent
     * as order.
     */
    IS_NEW("is_new"), //新品
    SALES_ASC("sales_asc"), //销量升序
    SALES_DESC("sales_desc"), //销量降序
    PRICE_ASC("price_asc"), //价格升序
    PRICE_DESC("price_desc"), //价格降序
    RATE("rate"); //好评

    // 获取枚举名称
    public String getName() {
        return name;
    }
    private final String name;

    SortType(String name) {
        this.name = name;
    }
}
