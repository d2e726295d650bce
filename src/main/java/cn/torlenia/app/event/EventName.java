package cn.torlenia.app.event;

/**
 * Describe: 事件名称枚举
 */
public enum EventName {
    ACTIVE_CODE_VERIFIED, // 激活码验证成功
    REFRESH_USERINFO, // 刷新用户信息
    REFRESH_SHOPPING_CAR, // 刷新购物车
    CHECKED_HOME_PAGE, // 首页被选中
    REFRESH_DELIVERY_ADDRESS, // 刷新地址列表页
    REFRESH_MERCHANT_GOOD_LIST, // 刷新商铺商品列表页
    REFRESH_ORDER_NUMBER, // 刷新订单数量
    REFRESH_GOOD_ORDER,  // 刷新商品订单列表页面
    REFRESH_GROUP_BUY_ORDER, // 刷新拼团订单列表页面
    REFRESH_INTEGRAL_ORDER, // 刷新积分兑换订单列表页面
    REFRESH_FEEDBACK, // 刷新意见反馈列表
    REFRESH_ORDER_MESSAGE, // 刷新订单消息列表
    REFRESH_NOTICE_MESSAGE, // 刷新通知消息列表
    REFRESH_UNAPPLY_INVOICE_ORDER, // 刷新未开票订单
    REFRESH_INVOICE_HEADER, // 刷新发票抬头列表
    REFRESH_APPLY_INVOICE_RECORD, // 刷新开票记录
    PERSONAL_SUPPORT_STATUS_CHANGE, // 刷新帮扶状态
}
