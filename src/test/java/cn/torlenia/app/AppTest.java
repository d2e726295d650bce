package cn.torlenia.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.constant.Constant;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.utils.Convert;
import cn.torlenia.app.utils.UserUtils;
import cn.torlenia.backend.ShopServer;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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

    /**
     * Shared by all tests in the JVM, so numbers never repeat within a run.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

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
                // Only static, non-final object fields are nulled; finals and primitives keep
                // their values.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Clears LitePal's static helper so that it is made again for the new Application.
        Field helper = Class.forName("org.litepal.LitePal").getDeclaredField("helper");
        helper.setAccessible(true);
        helper.set(null, null);
        // A static list that would otherwise carry coupons from one test into the next.
        Constant.newMemberCoupons.clear();
        // Drops Glide's singleton, which is bound to the previous Application.
        Glide.tearDown();
        // PictureSelector ignores a pick within 600 ms of its last one by SystemClock, which
        // Robolectric starts near 0.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // With lastClickTime at 0, the clock must be past 600 ms; one second is enough.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Each test starts with the pay answer set to false. A test that wants a paid answer sets
        // it itself.
        PayTask.answerPaid(false);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The user allows these permissions. */
    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** The permissions the picture picker asks for. */
    public static void grantPictures() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** MainActivity, started as the app starts it with the stored session. */
    public static MainActivity openMain() {
        return Phone.open(new Intent(app(), MainActivity.class));
    }

    /** A phone number no account on the stand-in has yet. */
    public static String newPhone() {
        // The first call gives "17700000001". Past 9999, %04d widens, giving a 12-digit number.
        return String.format("1770000%04d", PHONES.incrementAndGet());
    }

    /** A new account on the stand-in, made by an SMS sign-in (no store profile, session not stored). */
    public static String newUser() {
        String phone = newPhone();
        // The sign-in creates the account; its answer is thrown away, so no session is stored.
        smsLogin(phone);
        return phone;
    }

    /** Signs in by SMS code through the stand-in and stores the session (storeSession, no coupon dialog). */
    public static String smsSignIn(String phone) {
        storeSession(smsLogin(phone), false);
        return phone;
    }

    /** Signs in with the SMS code through the stand-in (a new phone becomes an account); the answer's data. */
    public static JsonObject smsLogin(String phone) {
        call("POST", "/api/auth/verify", "phone=" + phone + "&type=login");
        return call("POST", "/api/auth/smslogin", "phone=" + phone + "&sms_code=" + server().lastCode(phone)).getAsJsonObject();
    }

    /** Signs in with the seed's password (123456) through the stand-in and stores the session (storeSession). */
    public static void passwordSignIn(String phone, boolean newMemberCoupons) {
        storeSession(call("POST", "/api/auth/login", "account=" + phone + "&password=123456").getAsJsonObject(), newMemberCoupons);
    }

    /** passwordSignIn, then MainActivity as the app starts it with the stored session. */
    public static MainActivity signedInMain(String phone, boolean newMemberCoupons) {
        passwordSignIn(phone, newMemberCoupons);
        return openMain();
    }

    /**
     * Stores a sign-in's session as the login presenter does: token, user id and user info, the
     * user's new-member coupons taken out of it (handed to the new-member dialog when asked).
     */
    public static void storeSession(JsonObject login, boolean newMemberCoupons) {
        // The coupons are removed before storing, so the stored user info never carries any.
        Userinfo user = Convert.fromJson(login.get("user").toString(), Userinfo.class);
        // The user's coupons may be absent, so null is checked before adding.
        if (newMemberCoupons && user.getCoupons() != null) {
            Constant.newMemberCoupons.addAll(user.getCoupons());
        }
        user.setCoupons(null);
        UserUtils.getInstance().setToken(login.get("token").getAsString());
        UserUtils.getInstance().setUserId(user.getUid());
        UserUtils.getInstance().setUserinfo(user);
    }

    /** The colour the activity's tab strip (R.id.magicIndicator) is drawn on, or 0 when it has none. */
    public static int tabStripColour(Activity activity) {
        Drawable back = activity.findViewById(R.id.magicIndicator).getBackground();
        return back instanceof ColorDrawable ? ((ColorDrawable) back).getColor() : 0;
    }

    /** The fill colour a tag's state-dependent background is drawing now. */
    public static int tagFill(View tag) {
        // getCurrent() picks the layer for the view's current state. Any background other than a
        // GradientDrawable throws ClassCastException.
        return ((GradientDrawable) tag.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    // The seed's seckill slots: start and end hour of slots 1..6.
    public static final int[] SLOT_START = {0, 8, 10, 14, 18, 22};
    /**
     * Slot i+1 covers hours from SLOT_START[i] up to, but not including, SLOT_END[i]. Together
     * they cover 0..24, so runningSlot's throw can only be reached if the arrays leave a gap.
     */
    public static final int[] SLOT_END = {8, 10, 14, 18, 22, 24};

    /** Index (1..6) of the seckill slot running now. */
    public static int runningSlot() {
        // Uses the JVM's default time zone. Hour 23 falls in slot 6.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < SLOT_START.length; i++) {
            if (hour >= SLOT_START[i] && hour < SLOT_END[i]) return i + 1;
        }
        throw new IllegalStateException();
    }

    /** The seed's seckill goods in a slot (1..6). */
    public static List<JsonObject> seckillGoods(int slot) {
        // product_type 1 marks a seckill good. contains compares JsonPrimitive values, so the slot
        // must be stored as a number.
        return rows("goods", g -> g.get("product_type").getAsInt() == 1
                && g.getAsJsonArray("seckill_time_ids").contains(new JsonPrimitive(slot)));
    }

    /** The user id the stand-in gave this phone's account. */
    public static int uid(String phone) {
        return server().user(phone).get("uid").getAsInt();
    }

    /** The rows of a stand-in table that pass the test, read under the stand-in's lock. */
    public static List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server()) {
            for (JsonElement e : server().table(table)) {
                if (test.test(e.getAsJsonObject())) {
                    rows.add(e.getAsJsonObject());
                }
            }
        }
        return rows;
    }

    /** The last of the rows (fails when there are none). */
    public static JsonObject last(List<JsonObject> rows) {
        // An empty list throws IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }

    /**
     * One request to the stand-in over HTTP through the JVM's proxy, as the app's calls go, with the
     * stored session's X-Token; a body starting with "{" goes as JSON, another as a form. The whole answer.
     */
    public static JsonObject request(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://shop.example" + path).openConnection();
            c.setRequestMethod(method);
            // The token is sent only when one is stored, just as the app's calls do.
            if (UserUtils.getInstance().isAppLogin()) {
                c.setRequestProperty("X-Token", UserUtils.getInstance().getToken());
            }
            if (body != null) {
                c.setDoOutput(true);
                // The body's first char decides the type: "{" means JSON, anything else is sent as
                // a form.
                c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For an HTTP status of 400 or more, getInputStream throws, and that surfaces as
            // IllegalStateException.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** request(), failing unless the stand-in accepted it (status 200); the answer's data. */
    public static JsonElement call(String method, String path, String body) {
        JsonObject answer = request(method, path, body);
        // This checks the status field in the JSON body, not the HTTP status.
        if (answer.get("status").getAsInt() != 200) {
            throw new AssertionError(path + ": " + answer);
        }
        return answer.get("data");
    }
}
