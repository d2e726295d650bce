package cn.torlenia.app;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app, not a test (README: mvn -B test -Dtest=StartApp). Starts the backend
 * stand-in, launches the manifest's launcher activity as the home screen does and follows a first
 * launch as a user would: privacy dialog, guide pages, sign-in by SMS code, the five tabs; then a
 * later launch with the stored login. Each screen is printed and saved under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp extends AppTest {

    /**
     * This number signs in, and its SMS code is later looked up by it.
     */
    private static final String PHONE = "13800000001";
    /**
     * Running count that prefixes each saved screen so the files sort in visiting order.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Shows where the http.proxyHost and http.proxyPort system properties send the app's HTTP.
        System.out.println("[start] backend stand-in on " + System.getProperty("http.proxyHost") + ":" + System.getProperty("http.proxyPort"));

        // 首次启动: 隐私协议, 2 秒计时, 引导页
        Activity welcome = Phone.launch();
        Phone.waitForText(welcome, "同意");
        show(welcome);
        Phone.tap(welcome, "同意");
        // Two seconds of looper time for the timer that runs before the guide pages.
        Phone.pass(Duration.ofSeconds(2));
        Activity splash = Phone.next();
        ViewPager2 pager = splash.findViewById(R.id.viewPager);
        // The page count comes from the adapter, so one screen is saved and one swipe made per
        // guide page, however many there are.
        for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
            show(splash);
            swipeLeft(pager);
        }

        // 登录: 手机号, 发送验证码, 输入短信验证码
        Activity login = Phone.next();
        show(login);
        Phone.tap(login.findViewById(R.id.checkbox));
        Phone.type(login.findViewById(R.id.telephone), PHONE);
        Phone.tap(login, "获取验证码");
        Activity code = Phone.next();
        // The code exists only once the backend has handled the send request, which answers on a
        // worker thread.
        Phone.waitUntil(() -> server().lastCode(PHONE) != null, 5000);
        show(code);
        Phone.type(code.findViewById(R.id.verifyCode), server().lastCode(PHONE));
        // Advances the looper 300 ms so work posted after the code is typed runs before the next
        // screen is taken.
        Phone.pass(Duration.ofMillis(300));

        // 首页及其余四个标签
        Activity main = Phone.next();
        show(main);
        // Main shows a dialog over the home tab first. If none is showing, dialog() is null and
        // this throws.
        Phone.tap(Phone.dialog().findViewById(R.id.close));
        show(main);
        for (int tab : new int[]{R.id.classify, R.id.messageView, R.id.shoppingCarView, R.id.my}) {
            Phone.tap(main.findViewById(tab));
            show(main);
        }

        // 再次启动 (新进程), 已保存登录
        main.finish();
        Phone.settle();
        freshProcess();
        // The application's onCreate is called by hand after freshProcess, so start-up runs again
        // and reads the stored login.
        RuntimeEnvironment.getApplication().onCreate();
        welcome = Phone.launch();
        show(welcome);
        Phone.pass(Duration.ofSeconds(2));
        show(Phone.next());
    }

    /** A finger dragging the pager one page width to the left, and letting go. */
    private static void swipeLeft(ViewPager2 pager) {
        pager.beginFakeDrag();
        for (int step = 0; step < 10; step++) {
            // Ten steps of a tenth of the width each. Example: a 360 px pager moves 36 px per
            // step.
            pager.fakeDragBy(-pager.getWidth() / 10f);
        }
        pager.endFakeDrag();
        // One second lets the pager's settle animation finish.
        Phone.pass(Duration.ofSeconds(1));
    }

    /** Prints the screen (activity, title, texts) and saves it as a PNG. */
    private void show(Activity activity) throws Exception {
        Phone.settle();
        View title = activity.findViewById(R.id.title_text);
        // "%02d" gives 01-…, 02-…, so names sort in order up to 99.
        String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
        // The on-screen title is used only when that view exists, is shown and is non-empty;
        // otherwise the activity's title is used.
        System.out.println("[screen] " + activity.getClass().getSimpleName()
                + " | " + (title instanceof TextView && title.isShown() && ((TextView) title).length() > 0 ? ((TextView) title).getText() : activity.getTitle())
                + " | " + Phone.texts(activity)
                + " | " + Phone.shot(activity, name).getPath());
    }
}
