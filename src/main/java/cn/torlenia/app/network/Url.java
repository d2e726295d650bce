package cn.torlenia.app.network;

@SuppressWarnings("all")
public class Url {

    public static final String IP = "http://shop.example/";                           // 服务器地址
    /**
     * In this class only the four *_INDEX page links are built on IP_INTER. It holds the same
     * value as IP, so API calls and shared links point at one host, and the two must be edited
     * separately if they are to differ. It needs the same trailing slash as IP, because page paths
     * such as GOOD_PAGE start without one.
     */
    public static final String IP_INTER = "http://shop.example/";                // 外网地址
    public static final String IP_LOCAL = "http://192.168.1.10/";                // 局域网地址
    public static final String IP_QINIU = "http://cdn.shop.example/";              // 七牛云存储地址


    // APP版本号
    public static final String APP_VERSION = IP + "api/app/version?type=0";

    // 七牛云存储Token
    public static final String QINIU_TOKEN = IP + "api/common/getQiNiuToken";

    // 首页数据
    public static final String HOME_DATA = IP + "api/common/home";

    // 地区数据
    public static final String AREA_LIST = IP + "api/cityList";

    // 热门搜索数据
    public static final String HOT_SEARCH = IP + "api/common/hot_keyword";

    // 系统字典数据接口
    public static final String DICT_INFO = IP + "api/cache/";

    // 验证码登录
    public static final String VERIFY_CODE_LOGIN = IP + "api/auth/smslogin";

    // 发送验证码
    public static final String SEND_VERIFY_CODE = IP + "api/auth/verify";

    // 密码登录
    public static final String PASSWORD_LOGIN = IP + "api/auth/login";

    // 注销账号
    public static final String DESTROY_ACCOUNT = IP + "api/user/clearAccount";

    // 微信授权登录
    public static final String WECHAT_AUTH = IP + "api/auth/app";

    // 微信绑定
    public static final String WECHAT_BINDING = IP + "api/user/bindWechat";

    // 微信登录
    public static final String WECHAT_LOGIN = IP + "api/auth/appLogin";

    // 退出登录
    public static final String LOGOUT = IP + "api/logout";

    // 绑定手机号
    public static final String BIND_PHONE = IP + "api/auth/binding";

    // 校验激活码
    public static final String ACTIVE_CODE_FOR_VERIFY = IP + "api/user/verifyCode";

    // 校验企业信息
    public static final String LICENSE_VERIFY = IP + "api/user/verifyStore";

    // 获取用户信息
    public static final String USERINFO = IP + "api/user";

    // 保存用户信息
    public static final String SAVE_USERINFO = IP + "api/user/saveInfo";

    // 编辑用户信息
    public static final String UPDATE_USERINFO = IP + "api/user/updateInfo";

    // 修改登录密码
    public static final String UPDATE_LOGIN_PASSWORD = IP + "api/user/change_pwd";

    // 修改手机号
    public static final String UPDATE_PHONE = IP + "api/user/changePhone";

    // 售后订单列表
    public static final String REFUND_ORDER_LIST = IP + "api/refund/list";

    // 售后订单详情
    public static final String REFUND_ORDER_DETAIL = IP + "api/refund/detail/";

    // 生成普通订单数据预览
    public static final String SETTLE = IP + "api/v2/order/create";

    // 生成积分商品订单数据预览
    public static final String INTEGRAL_GOOD_SETTLE = IP + "api/order/createIntegral";

    // 校验订单数据
    public static final String ORDER_CHECK = IP + "api/v2/order/check";

    // 获取优惠券列表
    public static final String COUPON_CENTER = IP + "api/coupon/apiLst";

    // 获取已领取优惠券列表
    public static final String COUPON_RECEIVED = IP + "api/coupon/list";

    // 商品适用优惠券
    public static final String GOOD_AND_MERCHANT_COUPON = IP + "api/coupon/product";

    // 商家优惠券
    public static final String MERCHANT_COUPON = IP + "api/coupon/store/";

    // 领取优惠券
    public static final String RECEIVE_COUPON = IP + "api/coupon/receive/";

    // 获取商品详情
    public static final String GOOD_DETAIL = IP + "api/store/product/detail/";

    // 商品详情页面
    public static final String GOOD_PAGE = "pages/goods_details/index";
    public static final String GOOD_INDEX = IP_INTER + GOOD_PAGE + "?id=";         // 商品索引

    // 获取商品列表
    public static final String GOOD_LIST = IP + "api/store/product/lst";

    // 获取推荐商品
    public static final String RECOMMEND_GOOD = IP + "api/product/spu/recommend";

    // 专区详情
    public static final String GOOD_ZONE_DETAIL = IP + "api/activity/info/";

    // 获取商品分类
    public static final String CLASSIFY = IP + "api/store/product/category/lst";

    // 获取二级分类
    public static final String CHILD_CLASSIFY = IP + "api/store/product/category";

    // 获取商家列表
    public static final String SEARCH_MERCHANT = IP + "api/store/merchant/lst";

    // 商家详情
    public static final String MERCHANT_DETAIL = IP + "api/store/merchant/detail/";

    // 商家商品
    public static final String MERCHANT_GOOD = IP + "api/product/spu/merchant/";

    // 获取商家二级列表
    public static final String MERCHANT_SECOND_CLASSIFY = IP + "api/store/merchant/category/childrenLst/";

    // 获取商家一级列表
    public static final String MERCHANT_CLASSIFY = IP + "api/store/merchant/category/lst/";

    // 获取商家分类推荐
    public static final String RECOMMEND_MERCHANT = IP + "api/store/merchant/sortList";

    // 商品评论
    public static final String GOOD_COMMENT = IP + "api/store/product/reply/lst/";

    // 添加购物车
    public static final String ADD_SHOPPING_CAR = IP + "api/user/cart/create";

    // 删除购物车
    public static final String DELETE_SHOPPING_CAR = IP + "api/user/cart/delete";

    // 收藏购物车商品
    public static final String COLLECT_SHOPPING_CAR_GOOD = IP + "api/user/relation/batch/create";

    // 获取购物车数据
    public static final String SHOPPING_CAR = IP + "api/user/cart/lst";

    // 购物车数量统计
    public static final String SHOPPING_CAR_COUNT = IP + "api/user/cart/count";

    // 修改购物车商品数量
    public static final String CHANGE_CAR_NUMBER = IP + "api/user/cart/change/";

    // 添加收藏
    public static final String COLLECT_CREATE = IP + "api/user/relation/create";

    // 数组删除收藏
    public static final String COLLECT_DELETE = IP + "api/user/relation/delete";

    // 获取团购商品
    public static final String GROUP_BUY_GOOD = IP + "api/store/product/group/lst";

    // 获取团购商品详情
    public static final String GROUP_BUY_GOOD_DETAIL = IP + "api/store/product/group/detail/";

    // 团购商品轮播图
    public static final String GROUP_BUY_BANNER = IP + "api/store/product/group/banner";

    // 团购商品详情页面
    public static final String GROUP_BUY_GOOD_PAGE = "pages/activity/combination_details/index";
    public static final String GROUP_BUY_GOOD_INDEX = IP_INTER + GROUP_BUY_GOOD_PAGE + "?id=";     // 索引

    // 获取秒杀商品
    public static final String SECKILL_GOOD = IP + "api/store/product/seckill/lst";

    // 获取秒杀商品详情
    public static final String SECKILL_GOOD_DETAIL = IP + "api/store/product/seckill/detail/";

    // 秒杀商品轮播图
    public static final String SECKILL_BANNER = IP + "api/store/product/seckill/banner";

    // 获取秒杀时间
    public static final String SECKILL_TIME = IP + "api/store/product/seckill/select";

    // 秒杀商品详情页面
    public static final String SECKILL_GOOD_PAGE = "pages/activity/goods_seckill_details/index";
    public static final String SECKILL_GOOD_INDEX = IP_INTER + SECKILL_GOOD_PAGE + "?id=%1s&time=%2s";     // 索引

    // 获取积分商品
    public static final String INTEGRAL_GOOD = IP + "api/store/product/integral/lst";

    // 积分商品轮播图
    public static final String INTEGRAL_BANNER = IP + "api/store/product/integral/banner";

    // 获取积分商品详情
    public static final String INTEGRAL_GOOD_DETAIL = IP + "api/store/product/integral/detail/";

    // 积分商品页面
    public static final String INTEGRAL_GOOD_PAGE = "pages/activity/integral_details/index";
    public static final String INTEGRAL_GOOD_INDEX = IP_INTER + INTEGRAL_GOOD_PAGE + "?id=";     // 索引

    // 获取商品足迹
    public static final String GOOD_FOOTPRINT = IP + "api/user/history";

    // 清空商品足迹
    public static final String CLEAR_FOOTPRINT = IP + "api/user/history/batch/delete";

    // 获取商品收藏列表
    public static final String GOOD_COLLECT_LIST = IP + "api/user/relation/product/lst";

    // 获取商家收藏列表
    public static final String MERCHANT_COLLECT_LIST = IP + "api/user/relation/merchant/lst";

    // 获取订单列表
    public static final String ORDER_LIST = IP + "api/order/list";

    // 获取订单商户列表
    public static final String ORDER_MERCHANT = IP + "api/order/merLst";

    // 获取各种状态订单数量信息
    public static final String ORDER_NUMBER = IP + "api/order/number";

    // 获取订单统计数据
    public static final String ORDER_STATISTICS = IP + "api/order/userOrder";

    // 根据时间区间获取汇总数据
    public static final String ORDER_MESSAGE = IP + "api/order/orderMessage";

    // 获取订单详情
    public static final String ORDER_DETAIL = IP + "api/order/detail/";

    // 取消订单
    public static final String ORDER_CANCEL = IP + "api/order/cancelOrder/";

    // 退款订单
    public static final String ORDER_REFUND = IP + "api/order/refundOrder/";

    // 删除订单
    public static final String ORDER_DELETE = IP + "api/order/del/";

    // 确认收货
    public static final String ORDER_CONFIRM_RECEIVED = IP + "api/order/take/";

    // 查看物流信息
    public static final String ORDER_DELIVERY_INVOICE = IP + "api/order/shipLog/";

    // 获取订单用户收货地址
    public static final String DELIVERY_ADDRESS = IP + "api/user/address/lst";

    // 添加订单用户收货地址
    public static final String ADD_DELIVERY_ADDRESS = IP + "api/user/address/create";

    // 修改订单用户收货地址
    public static final String UPDATE_DELIVERY_ADDRESS = IP + "api/user/address/update/";

    // 删除订单用户收货地址
    public static final String DELETE_DELIVERY_ADDRESS = IP + "api/user/address/delete/";

    // 消息系统列表
    public static final String SYSTEM_NOTICE = IP + "api/system/messageLst";

    // 标为已读
    public static final String READ_SYSTEM_MESSAGE = IP + "api/system/changeStatus/";

    // 获取意见反馈项目
    public static final String FEEDBACK_TYPE = IP + "api/common/feedback_type";

    // 代付款订单列表
    public static final String WAIT_PAY_ORDER_LIST = IP + "api/order/group_order_list";

    // 代付款订单详情
    public static final String WAIT_PAY_ORDER_DETAIL = IP + "api/order/group_order_detail/";

    // 代付款订单支付
    public static final String WAIT_PAY_ORDER_PAY = IP + "api/order/pay/";

    // 代付款订单取消
    public static final String WAIT_PAY_ORDER_CANCEL = IP + "api/order/cancel/";

    // 发表评论
    public static final String SUBMIT_ORDER_COMMENT = IP + "api/reply/reply";

    // 我的评论
    public static final String MY_COMMENT = IP + "api/reply/myReply";

    // 我的积分明细
    public static final String INTEGRAL_RECORD = IP + "api/user/integral/lst";

    // 查询签到任务
    public static final String CLOCK_IN_TASK = IP + "api/user/sign/getTask";

    // 提交反馈
    public static final String FEEDBACK = IP + "api/user/feedback";

    // 反馈记录
    public static final String FEEDBACK_RECORD = IP + "api/user/feedback/list";

    // 帮助中心
    public static final String HELP = IP + "api/community/lst";

    // 服务电话
    public static final String SERVICE_PHONE = IP + "api/service/sys_phone";

    // 查询可申请开票的订单
    public static final String UNAPPLY_INVOICE_ORDER_LIST = IP + "api/user/receipt/receiptOrder";

    // 查询已申请开票的订单
    public static final String ORDER_INVOICE_APPLY_RECORD = IP + "api/user/receipt/order";

    // 申请开票
    public static final String APPLY_ORDER_INVOICE = IP + "api/user/receipt/createOrderReceipt";

    // 查询开票抬头
    public static final String INVOICE_HEADER = IP + "api/user/receipt/lst";

    // 添加开票抬头
    public static final String ADD_INVOICE_HEADER = IP + "api/user/receipt/create";

    // 修改开票抬头
    public static final String UPDATE_INVOICE_HEADER = IP + "api/user/receipt/update/";

    // 删除开票抬头
    public static final String DELETE_INVOICE_HEADER = IP + "api/user/receipt/delete/";

    // 查询签到配置项
    public static final String CLOCK_CONFIG = IP + "api/user/sign/info";

    // 签到
    public static final String CLOCK_IN = IP + "api/user/sign/create";

    // 签到记录
    public static final String CLOCK_RECORD = IP + "api/user/sign/lst";
}
