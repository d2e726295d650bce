/*
 * Holds nine int counters and one price string, each with a plain getter and setter. Nothing links
 * the counters: all and orderCount are not computed from the others, so a caller that needs them
 * to add up must set them that way. Each counter reads 0 until set, and orderPrice reads null.
 */
package cn.torlenia.app.bean;

public class OrderNumber {

    private int orderCount;
    private int all;
    private int noPay;
    private int noPostage;
    private int noDeliver;
    private int refund;
    private int done;
    private int noComment;
    private int noConfirm;
    /**
     * Kept as a string, unlike the counters, so it is returned exactly as set and must be parsed
     * before any arithmetic.
     */
    private String orderPrice;

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getNoComment() {
        return noComment;
    }

    public void setNoComment(int noComment) {
        this.noComment = noComment;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public int getNoDeliver() {
        return noDeliver;
    }

    public void setNoDeliver(int noDeliver) {
        this.noDeliver = noDeliver;
    }

    public int getNoPay() {
        return noPay;
    }

    public void setNoPay(int noPay) {
        this.noPay = noPay;
    }

    public int getNoPostage() {
        return noPostage;
    }

    public void setNoPostage(int noPostage) {
        this.noPostage = noPostage;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getNoConfirm() {
        return noConfirm;
    }

    public void setNoConfirm(int noConfirm) {
        this.noConfirm = noConfirm;
    }
}
