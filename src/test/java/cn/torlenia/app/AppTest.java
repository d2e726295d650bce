package cn.torlenia.app;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.torlenia.app.constant.Constant;
import cn.torlenia.backend.ShopServer;

import com.bumptech.glide.Glide;

/**
 * Base of the app's tests: one backend stand-in for the whole run, reached through the JVM's proxy
 * settings, and each test starting as a new start of the app's process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    // Lazily made singletons of the app and its libraries. Robolectric makes a new Application for
    // each test but keeps static fields; on a phone each start is a new process.
    private static final String[] SINGLETONS = {
            "cn.torlenia.app.utils.UserUtils", "cn.torlenia.app.utils.AppManager",
            "cn.torlenia.app.utils.ToastUtils", "cn.torlenia.app.wxapi.WechatUtils",
            "cn.torlenia.app.page.dialog.CallPhoneDialog", "cn.torlenia.app.page.dialog.ChoosePaymentDialog",
            "cn.torlenia.app.page.dialog.GoodOrderChooseCancelReasonDialog", "cn.torlenia.app.page.dialog.LoadingDialog",
            "cn.torlenia.app.page.dialog.OperateConfirmDialog", "cn.torlenia.app.page.dialog.SingleLineInputDialog",
            "cn.torlenia.app.page.dialog.TokenInvalidDialog", "cn.torlenia.app.page.dialog.WheelDatePickerDialog",
            "cn.torlenia.app.page.widget.swipeLayout.EasySwipeMenuLayout",
            "org.greenrobot.eventbus.EventBus", "com.azhon.appupdate.manager.DownloadManager",
    };

    private static ShopServer server;

    /** The backend stand-in, started on first use. */
    public static synchronized ShopServer server() {
        if (server == null) {
            try {
                server = new ShopServer();
                ShopServer.useAsProxy(server.start());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Before
    public void freshProcess() throws Exception {
        server();
        for (String name : SINGLETONS) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        Field helper = Class.forName("org.litepal.LitePal").getDeclaredField("helper");
        helper.setAccessible(true);
        helper.set(null, null);
        Constant.newMemberCoupons.clear();
        Glide.tearDown();
    }
}
