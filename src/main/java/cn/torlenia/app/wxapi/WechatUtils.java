package cn.torlenia.app.wxapi;

import android.content.Context;

import cn.torlenia.app.App;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat OpenSDK api used for login, payment and sharing.
 */
public class WechatUtils {

    // 微信开放平台申请的AppID (the code carries none; the real one is filled in here)
    public static final String APP_ID = "wx0000000000000000";

    private static IWXAPI wechatApi;

    /**
     * 注册到微信
     * Called from App.initThirtyPlugins; registering again with the same id is harmless.
     */
    public static void init(Context context) {
        if (wechatApi == null) {
            // Created once with the application context. The last argument turns on signature
            // checking.
            wechatApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        }
        // registerApp runs on every init, even when the api already exists.
        wechatApi.registerApp(APP_ID);
    }

    public static IWXAPI getWechatApi() {
        // A screen restored after the process died may reach here before WelcomeActivity ran.
        if (wechatApi == null) {
            init(App.getApp());
        }
        return wechatApi;
    }

    /**
     * 是否安装了微信客户端
     */
    public static boolean isWeiXinAppInstall() {
        // Gives false when WeChat is not installed. Login, pay and share need it installed.
        return getWechatApi().isWXAppInstalled();
    }
}
