/*
 * Serializable data holder for one user's account, profile, store, verification and running
 * totals, with a getter and setter pair per field and no logic between them. Each accessor reads
 * or writes its field directly, so nothing is checked, copied or converted. Fields that are never
 * set keep Java defaults: 0 for the int fields and null for the rest. The nested objects (level,
 * area, verification info and a coupon list) are held by reference and are written along with this
 * object when it is serialized.
 */
package cn.torlenia.app.bean;

import java.io.Serializable;
import java.util.List;

public class Userinfo implements Serializable {
    /**
     * uid and sex are the only primitive fields, so an instance built without setting them reports
     * 0 rather than null.
     */
    private int uid;
    private String wechat_user_id;
    private String account;
    private int sex;
    private String nickname;
    private String real_name;
    private String avatar;
    private String phone;
    /**
     * now_money, pay_count, pay_price and integral are Strings, so callers must parse them before
     * any arithmetic or numeric comparison. A null or non-numeric value only causes a problem at
     * that point.
     */
    private String now_money;
    private String user_type;
    private String pay_count;
    private String pay_price;
    private String integral;
    /**
     * Because the class implements Serializable, serializing an instance with a non-null
     * userLevel, area, verifyInfo or coupons value requires those objects to be serializable too,
     * or Java throws NotSerializableException.
     */
    private UserLevel userLevel;
    private String area_id;
    private String store_name;
    private String store_pic;
    private String verified;
    private String verified_type;
    private String count_start;
    private String count_fans;
    private VerifyArea area;
    /**
     * The total_ fields are Strings like the money fields, so a count of 12 comes back as the text
     * "12" and must be parsed before adding to it.
     */
    private String total_collect_product;//收藏商品
    private String total_collect_store;//收藏店铺
    private String total_coupon;//优惠券
    private String total_visit_product;//我的足迹
    private String total_unread;//消息
    private String total_recharge;//充值
    private String total_integral;//积分
    private String total_consume;//消费总额
    private String extension_status;
    private VerifyInfo verifyInfo;
    /**
     * The list is kept exactly as given; it is neither copied nor wrapped.
     */
    private List<ReceivedCoupon> coupons; // 优惠券


    /**
     * Returns the stored list itself, so callers that add or remove coupons change this object's
     * list directly. It is null when setCoupons has not been called.
     */
    public List<ReceivedCoupon> getCoupons() {
        return coupons;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here as
     * well.
     */
    public void setCoupons(List<ReceivedCoupon> coupons) {
        this.coupons = coupons;
    }

    public int getUid() {
        return uid;
    }

    /**
     * No range check: any int, including 0 or a negative value, is accepted.
     */
    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Accessor names mirror the underscored field names, such as getWechat_user_id for
     * wechat_user_id, rather than camel case.
     */
    public String getWechat_user_id() {
        return wechat_user_id;
    }

    public void setWechat_user_id(String wechat_user_id) {
        this.wechat_user_id = wechat_user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNow_money() {
        return now_money;
    }

    /**
     * Takes the amount as text with no format check, so "abc" is stored as readily as "9.90".
     */
    public void setNow_money(String now_money) {
        this.now_money = now_money;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getPay_count() {
        return pay_count;
    }

    public void setPay_count(String pay_count) {
        this.pay_count = pay_count;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_pic() {
        return store_pic;
    }

    public void setStore_pic(String store_pic) {
        this.store_pic = store_pic;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getVerified_type() {
        return verified_type;
    }

    public void setVerified_type(String verified_type) {
        this.verified_type = verified_type;
    }

    public String getCount_start() {
        return count_start;
    }

    public void setCount_start(String count_start) {
        this.count_start = count_start;
    }

    public String getCount_fans() {
        return count_fans;
    }

    public void setCount_fans(String count_fans) {
        this.count_fans = count_fans;
    }

    public String getTotal_collect_product() {
        return total_collect_product;
    }

    /**
     * The parameter is named total_collect but the value lands in total_collect_product;
     * total_collect_store has its own setter.
     */
    public void setTotal_collect_product(String total_collect) {
        this.total_collect_product = total_collect;
    }

    public String getTotal_collect_store() {
        return total_collect_store;
    }

    public void setTotal_collect_store(String total_collect_store) {
        this.total_collect_store = total_collect_store;
    }

    public String getTotal_coupon() {
        return total_coupon;
    }

    public void setTotal_coupon(String total_coupon) {
        this.total_coupon = total_coupon;
    }

    public String getTotal_visit_product() {
        return total_visit_product;
    }

    /**
     * As with the collect setter, the parameter is total_visit and the field written is
     * total_visit_product.
     */
    public void setTotal_visit_product(String total_visit) {
        this.total_visit_product = total_visit;
    }

    public String getTotal_unread() {
        return total_unread;
    }

    public void setTotal_unread(String total_unread) {
        this.total_unread = total_unread;
    }

    public String getTotal_recharge() {
        return total_recharge;
    }

    public void setTotal_recharge(String total_recharge) {
        this.total_recharge = total_recharge;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(String total_integral) {
        this.total_integral = total_integral;
    }

    public String getTotal_consume() {
        return total_consume;
    }

    public void setTotal_consume(String total_consume) {
        this.total_consume = total_consume;
    }

    public String getExtension_status() {
        return extension_status;
    }

    public void setExtension_status(String extension_status) {
        this.extension_status = extension_status;
    }

    public VerifyArea getArea() {
        return area;
    }

    public void setArea(VerifyArea area) {
        this.area = area;
    }

    public UserLevel getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Returns null until setVerifyInfo is called with a non-null value.
     */
    public VerifyInfo getVerifyInfo() {
        return verifyInfo;
    }

    public void setVerifyInfo(VerifyInfo verifyInfo) {
        this.verifyInfo = verifyInfo;
    }
}
