/*
 * Drives the sign-in, phone-binding, phone-change and password-reset screens with rejected input,
 * and checks that each one stops with a message while nothing else happens: no screen is started,
 * the user is not signed in, and the stored password is unchanged. The last test sends four
 * requests through JsonCallback subclasses that override only onSuccess. Each subclass records its
 * calls in one list, so the final count shows which replies reached onSuccess. The other replies
 * are checked only by the toast or dialog that appears.
 */
package cn.torlenia.app.jobs;

import static cn.torlenia.app.Phone.toast;
import static cn.torlenia.app.jobs.AccountJobsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.lzy.okgo.OkGo;

import cn.torlenia.app.Phone;
import cn.torlenia.app.AppTest;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Province;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.LoginActivity;
import cn.torlenia.app.page.activity.LoginBindActivity;
import cn.torlenia.app.page.activity.LoginVerifyCodeActivity;
import cn.torlenia.app.page.activity.PasswordForgetActivity;
import cn.torlenia.app.page.activity.TelephoneUpdateActivity;
import cn.torlenia.app.page.model.FileModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.UserUtils;

/** The checks the account jobs rest on: agreement and phone checks, codes, and JsonCallback's dispatch. */
public class AccountRulesTest extends AppTest {

    @Test
    public void aPhoneNumberIsCheckedBeforeAnyCode() {
        // With the agreement box still unticked, tapping send shows a popup tip instead of a
        // toast; text() reads the first text inside it, and a null from nextStarted shows no
        // screen was launched.
        LoginActivity login = Phone.open(new Intent(app(), LoginActivity.class));
        Phone.type(login.binding.telephone, "13800000002");
        Phone.tap(login.binding.sendVerifyCode);
        PopupWindow tip = shadowOf(app()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        assertEquals("请先阅读并勾选用户协议和隐私政策", text(tip.getContentView()));
        assertNull(nextStarted());

        // The box is ticked once and stays ticked for the loop, so each of the three numbers
        // (empty, ten digits, eleven digits starting with 2) is rejected only by the phone check.
        Phone.tap(login.binding.checkbox);
        for (String phone : new String[]{"", "1380000000", "23800000001"}) {
            Phone.type(login.binding.telephone, phone);
            Phone.pass(Duration.ofMillis(600));
            Phone.tap(login.binding.sendVerifyCode);
            // The number is passed as the assertion message, so a failure names the input that got
            // through.
            assertEquals(phone, "请输入手机号", toast());
            assertNull(phone, nextStarted());
        }

        // The bind screen is given a WeChat user id, and a seven-digit number still gets the same
        // message as on the sign-in screen.
        LoginBindActivity bind = Phone.open(new Intent(app(), LoginBindActivity.class).putExtra("extra_wechat_user_id", "wx1"));
        Phone.type(bind.binding.telephone, "1380000");
        Phone.tap(bind.binding.sendVerifyCode);
        assertEquals("请输入手机号", toast());
        assertNull(nextStarted());

        // The phone-change screen is opened only after an SMS sign-in; its message differs from
        // the sign-in screen's, and the screen must stay open.
        smsSignIn(newUser());
        TelephoneUpdateActivity telephone = Phone.open(new Intent(app(), TelephoneUpdateActivity.class));
        Phone.type(telephone.binding.telephone, "1390000");
        Phone.type(telephone.binding.verifyCode, "1234");
        Phone.tap(telephone.binding.confirm);
        assertEquals("请输入合法手机号", toast());
        assertFalse(telephone.isFinishing());
    }

    @Test
    public void aWrongCodeOrUnequalPasswordsChangeNothing() {
        LoginActivity login = Phone.open(new Intent(app(), LoginActivity.class));
        Phone.type(login.binding.telephone, "13800000001");
        Phone.tap(login.binding.checkbox);
        Phone.tap(login.binding.sendVerifyCode);
        LoginVerifyCodeActivity verify = Phone.next();
        String code = server().lastCode("13800000001");
        // Picks a code that cannot match the real one: if the server sent 0000 the test types
        // 1111, otherwise 0000.
        Phone.type(verify.binding.verifyCode, code.equals("0000") ? "1111" : "0000");
        // No button is tapped here; typing the code is what leads to the check, so the test only
        // lets time pass before reading the toast.
        Phone.pass(Duration.ofMillis(300));
        assertEquals("验证码错误或已失效", toast());
        assertNull(nextStarted());
        assertFalse(UserUtils.getInstance().isAppLogin());

        String phone = newUser();
        PasswordForgetActivity forget = Phone.open(new Intent(app(), PasswordForgetActivity.class));
        Phone.type(forget.binding.telephone, phone);
        Phone.tap(forget.binding.getCode);
        Phone.type(forget.binding.verifyCode, server().lastCode(phone));
        Phone.type(forget.binding.password, "654321");
        // 654321 against 654320 differ only in the last digit, and the screen rejects them before
        // the code is checked.
        Phone.type(forget.binding.passwordRepeat, "654320");
        Phone.tap(forget.binding.confirm);
        assertEquals("两次密码输入不一致", toast());

        // Now the passwords match but the code is wrong, so the server's rejection is what stops
        // the reset; the stored password must still equal its earlier value.
        Phone.type(forget.binding.verifyCode, server().lastCode(phone).equals("0000") ? "1111" : "0000");
        Phone.type(forget.binding.passwordRepeat, "654321");
        Phone.tap(forget.binding.confirm);
        assertEquals("验证码错误或已失效", toast());
        assertFalse(forget.isFinishing());
        assertEquals("", server().user(phone).get("password").getAsString());
    }

    @Test
    public void jsonCallbackDispatchesOnTheStatus() {
        LoginActivity screen = Phone.open(new Intent(app(), LoginActivity.class));
        List<String> calls = new ArrayList<>();

        // 200: onSuccess with the data
        new SystemModel().selectAreaList(new JsonCallback<BaseData<List<Province>>>() {
            @Override
            public void onSuccess(BaseData<List<Province>> result) {
                // Records the first province's name, so the final check proves the parsed data,
                // not just the call, reached onSuccess.
                calls.add("success " + result.getData().get(0).getProvince());
            }
        });
        // another status: onFail, which shows the message
        Map<String, String> params = new HashMap<>();
        // The server rejects the three-digit number with a status other than 200, so this
        // callback's onSuccess must not run and its message appears as a toast.
        params.put("phone", "123");
        new UserModel().sendVerifyCode(params, new JsonCallback<BaseData<Object>>() {
            @Override
            public void onSuccess(BaseData<Object> result) {
                calls.add("success");
            }
        });
        // Waits on the second request's toast; the next assertion then also requires the first
        // request to have finished.
        Phone.waitUntil(() -> "请输入正确的手机号".equals(toast()), 5000);
        assertEquals("[success 北京市]", calls.toString());
        assertEquals("请输入正确的手机号", toast());

        // a transport error (the host answers 404): onFail with the callback's own message
        OkGo.<BaseData<Object>>get("http://elsewhere.example.org/api").execute(new JsonCallback<BaseData<Object>>() {
            @Override
            public void onSuccess(BaseData<Object> result) {
                calls.add("success");
            }
        });
        Phone.waitUntil(() -> "服务器未知错误".equals(toast()), 5000);
        assertEquals("服务器未知错误", toast());

        // 40000: the session is dropped and the expired-login dialog shows
        UserUtils.getInstance().setToken("expired");
        new FileModel().getQiniuToken(new JsonCallback<BaseData<Object>>() {
            @Override
            public void onSuccess(BaseData<Object> result) {
                calls.add("success");
            }
        });
        assertTrue(Phone.waitForText(screen, "登录信息已过期，请重新登录"));
        assertFalse(UserUtils.getInstance().isAppLogin());
        // One entry means only the area-list request reached onSuccess; the other three callbacks
        // never did.
        assertEquals(1, calls.size());
    }

    /** The first text shown inside a view. */
    private static String text(View view) {
        // Depth-first search: a TextView answers at once, otherwise children are tried in order
        // and the first non-null text wins.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof test in the loop condition makes a view that is neither a TextView nor a
        // ViewGroup skip the loop and return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
