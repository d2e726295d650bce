package cn.torlenia.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.torlenia.app.page.activity.ClassifyGoodActivity;
import cn.torlenia.app.page.activity.ClockInActivity;
import cn.torlenia.app.page.activity.CouponCenterActivity;
import cn.torlenia.app.page.activity.FootprintActivity;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.activity.GoodZoneActivity;
import cn.torlenia.app.page.activity.GroupBuyActivity;
import cn.torlenia.app.page.activity.IntegralMallActivity;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.activity.MerchantRecommendActivity;
import cn.torlenia.app.page.activity.SeckillGoodActivity;
import cn.torlenia.app.page.activity.WebViewActivity;

/**
 * Describe:页面跳转工具
 * <p>
 * goIntent routes the android_url the server puts in a banner, menu or hot zone
 * (Banner / HomeData.HomeHot):
 * <ul>
 * <li>http:// or https:// : the page opens in WebViewActivity</li>
 * <li>app://Screen?name=value : one of the app's screens, Screen being the activity name
 * without "Activity"; the values are handed on as that screen's own goIntent takes them:
 * <pre>
 * app://GoodDetail?good_id=12            商品详情 (good_type=1 秒杀, 4 拼团, 5 积分; default 0)
 * app://Merchant?merchant_id=3           店铺
 * app://GoodZone?zone_id=3               商品专区
 * app://ClassifyGood?classify_id=5       分类商品 (optional third_classify_id=7)
 * app://SeckillGood                      秒杀
 * app://GroupBuy                         拼团
 * app://MerchantRecommend                推荐店铺
 * app://CouponCenter                     领券中心
 * app://IntegralMall                     积分商城
 * app://ClockIn                          签到
 * app://Footprint                        我的足迹
 * </pre></li>
 * </ul>
 * An empty link, an unknown screen or a missing id does nothing.
 */
public class IntentUtils {

    /**
     * 拨打电话(打开拨号界面, no call permission needed)
     */
    public static void goCall(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer, so the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * 重启到首页, so every screen is built again (e.g. with a new text size)
     */
    public static void restart2Main(Activity activity) {
        // The new main screen is started first so the task is never left empty. It joins the stack
        // in its own onCreate, after this clear, so it is not finished.
        activity.startActivity(new Intent(activity, MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * 根据后台配置的android_url跳转
     */
    public static void goIntent(Activity activity, String androidUrl) {
        if (TextUtils.isEmpty(androidUrl)) {
            return;
        }
        // Web links are handled before URI parsing, since only the app scheme is routed below.
        if (androidUrl.startsWith("http://") || androidUrl.startsWith("https://")) {
            WebViewActivity.goIntent(activity, "", androidUrl);
            return;
        }
        Uri uri = Uri.parse(androidUrl);
        // Any other scheme, or a link with no screen name, is ignored.
        if (!"app".equals(uri.getScheme()) || uri.getHost() == null) {
            return;
        }
        // The host is the screen name and is matched case-sensitively; an unknown name does
        // nothing.
        switch (uri.getHost()) {
            case "GoodDetail": {
                // A key with no value, as in "good_id=", gives an empty string, not null, so it is
                // still passed on.
                String goodId = uri.getQueryParameter("good_id");
                if (goodId != null) {
                    String goodType = uri.getQueryParameter("good_type");
                    // When good_type is missing the type is 0; otherwise it is read as an integer.
                    GoodDetailActivity.goIntent(activity, goodId, goodType == null ? 0 : Integer.parseInt(goodType));
                }
                break;
            }
            case "Merchant": {
                String merchantId = uri.getQueryParameter("merchant_id");
                if (merchantId != null) {
                    MerchantActivity.goIntent(activity, merchantId);
                }
                break;
            }
            case "GoodZone": {
                String zoneId = uri.getQueryParameter("zone_id");
                if (zoneId != null) {
                    GoodZoneActivity.goIntent(activity, zoneId);
                }
                break;
            }
            case "ClassifyGood": {
                String classifyId = uri.getQueryParameter("classify_id");
                if (classifyId != null) {
                    String thirdClassifyId = uri.getQueryParameter("third_classify_id");
                    // The third-level id is optional; without it the one-id overload is used.
                    if (thirdClassifyId == null) {
                        ClassifyGoodActivity.goIntent(activity, classifyId);
                    } else {
                        ClassifyGoodActivity.goIntent(activity, classifyId, thirdClassifyId);
                    }
                }
                break;
            }
            // These screens take no id and are started directly.
            case "SeckillGood":
                activity.startActivity(new Intent(activity, SeckillGoodActivity.class));
                break;
            case "GroupBuy":
                activity.startActivity(new Intent(activity, GroupBuyActivity.class));
                break;
            case "MerchantRecommend":
                activity.startActivity(new Intent(activity, MerchantRecommendActivity.class));
                break;
            case "CouponCenter":
                activity.startActivity(new Intent(activity, CouponCenterActivity.class));
                break;
            case "IntegralMall":
                activity.startActivity(new Intent(activity, IntegralMallActivity.class));
                break;
            case "ClockIn":
                activity.startActivity(new Intent(activity, ClockInActivity.class));
                break;
            case "Footprint":
                activity.startActivity(new Intent(activity, FootprintActivity.class));
                break;
        }
    }
}
