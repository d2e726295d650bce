package cn.torlenia.app.constant;

import cn.torlenia.app.bean.ReceivedCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 常量
 */
public class Constant {
    // 发朋友圈最大照片数量
    static public final int MOMENT_IMAGE_MAX_NUMBER = 9;
    // 新用户优惠券
    static public final List<ReceivedCoupon> newMemberCoupons = new ArrayList<>();
}
