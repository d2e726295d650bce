/*
 * Extends PageData<T> with one extra value, sumPrice, kept as an unparsed string.
 */
package cn.torlenia.app.bean;

public class OrderStatisticsData<T> extends PageData<T> {

    private String sumPrice;

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }
}
