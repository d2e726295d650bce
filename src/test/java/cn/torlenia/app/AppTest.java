package cn.torlenia.app;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import cn.torlenia.app.constant.Constant;
import cn.torlenia.backend.ShopServer;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.utils.DoubleUtils;

/**
 * Base of the app's tests: each test starts as a new start of the app's process on a phone that has
 * been on a while, against a new backend stand-in reached through the JVM's proxy settings.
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

    /** The backend stand-in of this test. */
    public static ShopServer server() {
        return server;
    }

    @Before
    public void newServerAndProcess() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ShopServer();
        ShopServer.useAsProxy(server.start());
        freshProcess();
    }

    /** Empties what a new process starts without. */
    public void freshProcess() throws Exception {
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
        // PictureSelector ignores a pick within 600 ms of its last one by SystemClock, which
        // Robolectric starts near 0.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        PayTask.answerPaid(false);
    }
}
