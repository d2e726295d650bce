/*
 * Holds one invoice record for an order: a nested InvoiceHeader, int ids and status, and strings
 * for numbers, prices, times and a merchant id and mark, each behind a plain getter and setter.
 * Order numbers are stored as one joined string but handed out as a list by getOrder_sn, so that
 * field's setter and getter take and return different types. No other accessor checks or converts
 * its value.
 */
package cn.torlenia.app.bean;

import cn.torlenia.app.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no serialVersionUID, so Java derives one from the class shape and
 * adding or removing fields changes it. Writing an instance with Java serialization also requires
 * the InvoiceHeader held in receipt_info to be serializable.
 */
public class OrderInvoiceRecord implements Serializable {

    private InvoiceHeader receipt_info;

    private int order_receipt_id;
    private int uid;
    private int status;
    private String order_sn;
    private String receipt_sn;
    private String receipt_no;
    private String mark;

    /**
     * Prices and times are kept as strings exactly as set, so any sum or comparison has to parse
     * them first.
     */
    private String receipt_price;
    private String order_price;
    private String status_time;
    private String create_time;
    private int is_del;
    private String mer_id;
    private String mer_mark;

    public InvoiceHeader getReceipt_info() {
        return receipt_info;
    }

    public void setReceipt_info(InvoiceHeader receipt_info) {
        this.receipt_info = receipt_info;
    }

    public int getOrder_receipt_id() {
        return order_receipt_id;
    }

    public void setOrder_receipt_id(int order_receipt_id) {
        this.order_receipt_id = order_receipt_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // order_sn holds several order numbers separated by commas
    public List<String> getOrder_sn() {
        // Splits the stored string again on every call, so the list is rebuilt each time. Changing
        // the returned list never alters order_sn, which is an immutable String.
        return StringUtils.split(order_sn, ",");
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getReceipt_sn() {
        return receipt_sn;
    }

    public void setReceipt_sn(String receipt_sn) {
        this.receipt_sn = receipt_sn;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getReceipt_price() {
        return receipt_price;
    }

    public void setReceipt_price(String receipt_price) {
        this.receipt_price = receipt_price;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getStatus_time() {
        return status_time;
    }

    public void setStatus_time(String status_time) {
        this.status_time = status_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_del() {
        return is_del;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public String getMer_id() {
        return mer_id;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public String getMer_mark() {
        return mer_mark;
    }

    public void setMer_mark(String mer_mark) {
        this.mer_mark = mer_mark;
    }

}
