package cn.torlenia.app;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.torlenia.app.wxapi.WechatUtils;

import com.lzy.okgo.OkGo;

import org.litepal.LitePal;

/**
 * Application: holds the app-wide instance and sets up the libraries.
 * Libraries with no privacy concern are set up in onCreate; the third-party SDKs wait for the
 * user to accept the privacy agreement (initThirtyPlugins).
 */
public class App extends Application {

    /**
     * Only App assigns this field, in onCreate, so getApp returns null until onCreate has run.
     */
    private static App app;

    /**
     * Returns null for code that runs before Application.onCreate, such as a ContentProvider's
     * onCreate.
     */
    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance comes first: UserUtils, DisplayUtils and ToastUtils read it, and the
        // project's TextView reads UserUtils while any layout is inflated.
        app = this;
        // 本地数据库(搜索历史)
        LitePal.initialize(this);
        // 网络请求
        OkGo.getInstance().init(this);
    }

    /**
     * 初始化第三方插件(同意隐私协议之后调用)
     * WelcomeActivity calls this on every launch, so each step here may run more than once.
     */
    public void initThirtyPlugins() {
        // 极光推送
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
        // 微信注册appId
        WechatUtils.init(this);
    }
}
