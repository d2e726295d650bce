/*
 * Drives sign-in, profile, verification, account and settings flows through the real screens. Each
 * test opens an activity, types and taps through Phone, lets the main looper and the app's HTTP
 * calls settle, then checks the screen, the latest toast, the activity started next, the signed-in
 * user in UserUtils and the records that server() holds. The helpers at the end build what outside
 * parties would hand the app: a picture picked in the gallery, a WeChat sign-in answer.
 * getNextStartedActivity removes the intent it returns, so each started screen can be read only
 * once, in start order.
 */
package cn.torlenia.app.jobs;

import static cn.torlenia.app.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import cn.torlenia.app.AppTest;
import cn.torlenia.app.Phone;
import cn.torlenia.app.R;
import cn.torlenia.app.enums.TextSize;
import cn.torlenia.app.page.activity.AccountSafeActivity;
import cn.torlenia.app.page.activity.ActivationCodeActivity;
import cn.torlenia.app.page.activity.FontSizeActivity;
import cn.torlenia.app.page.activity.LoginActivity;
import cn.torlenia.app.page.activity.LoginBindActivity;
import cn.torlenia.app.page.activity.LoginVerifyCodeActivity;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.MerchantAuthenticationActivity;
import cn.torlenia.app.page.activity.MerchantVerifyActivity;
import cn.torlenia.app.page.activity.PasswordForgetActivity;
import cn.torlenia.app.page.activity.PasswordLoginActivity;
import cn.torlenia.app.page.activity.PasswordUpdateActivity;
import cn.torlenia.app.page.activity.PersonalSupportActivity;
import cn.torlenia.app.page.activity.SettingActivity;
import cn.torlenia.app.page.activity.TelephoneUpdateActivity;
import cn.torlenia.app.page.activity.UserinfoActivity;
import cn.torlenia.app.utils.UserUtils;
import cn.torlenia.app.wxapi.WXEntryActivity;

/** J2–J11 and J55: signing in, the store profile, verification, account and settings screens. */
public class AccountJobsTest extends AppTest {

    @Test
    public void j2SmsLoginReachesMain() {
        LoginActivity login = Phone.open(new Intent(app(), LoginActivity.class));
        Phone.type(login.binding.telephone, "13800000002");
        Phone.tap(login.binding.checkbox);
        // The agreement checkbox is ticked before the send tap, as the user must agree before a
        // code is sent.
        Phone.tap(login.binding.sendVerifyCode);

        LoginVerifyCodeActivity verify = Phone.next();
        // The code screen names the number the code went to, and its resend button is already
        // disabled right after sending.
        assertTrue(Phone.waitForText(verify, "已发送至手机 13800000002"));
        assertFalse(verify.binding.getCode.isEnabled());
        // server().lastCode reads the SMS code the server issued for this number, as a user would
        // read it from the message.
        Phone.type(verify.binding.verifyCode, server().lastCode("13800000002"));
        // Typing the code is enough to sign in, with no button tap; passing 300 ms lets any
        // delayed step run before the next screen is checked.
        Phone.pass(Duration.ofMillis(300));

        // Only the intent is checked, so MainActivity itself is never started here.
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("13800000002", UserUtils.getInstance().getUserinfo().getPhone());
        assertTrue(UserUtils.getInstance().isAppLogin());
    }

    @Test
    public void j3PasswordLoginReachesMain() {
        LoginActivity login = Phone.open(new Intent(app(), LoginActivity.class));
        // The password sign-in is reached through the link on the SMS screen, not opened directly.
        Phone.tap(login.binding.passwordLogin);
        PasswordLoginActivity password = Phone.next();
        Phone.type(password.binding.telephone, "13800000002");
        Phone.type(password.binding.password, "123456");
        Phone.tap(password.binding.checkbox);
        Phone.tap(password.binding.login);

        Activity main = Phone.next();
        assertTrue(main instanceof MainActivity);
        // The signed-in id must equal the uid the server keeps for that number, so the local user
        // came from this sign-in.
        assertEquals(server().user("13800000002").get("uid").getAsInt(), UserUtils.getInstance().getUserId());
    }

    @Test
    public void j4ForgottenPasswordIsReset() {
        String phone = newUser();
        PasswordLoginActivity password = Phone.open(new Intent(app(), PasswordLoginActivity.class));
        Phone.tap(password.binding.forgetPassword);
        PasswordForgetActivity forget = Phone.next();
        Phone.type(forget.binding.telephone, phone);
        Phone.tap(forget.binding.getCode);
        // The code button disables as soon as it is tapped, before any time passes.
        assertFalse(forget.binding.getCode.isEnabled());
        Phone.type(forget.binding.verifyCode, server().lastCode(phone));
        Phone.type(forget.binding.password, "654321");
        Phone.type(forget.binding.passwordRepeat, "654321");
        Phone.tap(forget.binding.confirm);

        assertEquals("登录密码修改成功", toast());
        assertTrue(forget.isFinishing());
        // The server's record must now hold the newly typed password.
        assertEquals("654321", server().user(phone).get("password").getAsString());
    }

    @Test
    public void j5WechatLoginWithoutWechatSaysSo() {
        LoginActivity login = Phone.open(new Intent(app(), LoginActivity.class));
        Phone.tap(login.binding.checkbox);
        Phone.tap(login.binding.wechat);
        // WeChat is not installed under Robolectric, so the tap only shows this toast and starts
        // no screen.
        assertEquals("请安装微信客户端", toast());
        assertNull(nextStarted());
    }

    @Test
    public void j5WechatAnswerLeadsToBindingAPhone() throws Exception {
        String phone = newPhone();
        // LoginActivity is opened first so that the WeChat answer arrives while sign-in is in
        // progress, as it would on a phone.
        Phone.open(new Intent(app(), LoginActivity.class));
        // The answer's code carries the fresh number, so each run signs in as a new WeChat user.
        Phone.open(wechatAnswer("code-" + phone));

        LoginBindActivity bind = Phone.next();
        assertNotNull(bind);
        Phone.type(bind.binding.telephone, phone);
        Phone.tap(bind.binding.sendVerifyCode);
        LoginVerifyCodeActivity verify = Phone.next();
        Phone.type(verify.binding.verifyCode, server().lastCode(phone));
        Phone.pass(Duration.ofMillis(300));

        // a new account has no store profile yet: J6 follows
        assertEquals(MerchantAuthenticationActivity.class.getName(), nextStarted());
        // Binding stores a WeChat user id that starts with wx on the account of the typed number.
        assertTrue(server().user(phone).get("wechat_user_id").getAsString().startsWith("wx"));
    }

    /**
     * Completes the store profile of a fresh signed-in account: three pictures, two names and a
     * four-level region, then the region confirmation.
     */
    @Test
    public void j6StoreProfileIsCompleted() throws Exception {
        String phone = smsSignIn(newUser());
        grantPictures();
        // The screen takes the signed-in user from the extra_userinfo extra.
        MerchantAuthenticationActivity auth = Phone.open(new Intent(app(), MerchantAuthenticationActivity.class)
                .putExtra("extra_userinfo", UserUtils.getInstance().getUserinfo()));
        Phone.tap(auth.binding.avatar);
        pick(png("avatar", 0xFF3366CC));
        // A pick counts as done when the image view gets a content description, which ends up
        // holding the uploaded picture's URL; the one-second pass that follows lets the upload
        // finish before the next pick.
        assertTrue(Phone.waitUntil(() -> auth.binding.avatar.getContentDescription().length() > 0, 5000));
        Phone.pass(Duration.ofSeconds(1));
        Phone.tap(auth.binding.merchantImage);
        pick(png("store", 0xFF33AA55));
        assertTrue(Phone.waitUntil(() -> auth.binding.merchantImage.getContentDescription().length() > 0, 5000));
        Phone.pass(Duration.ofSeconds(1));
        Phone.tap(auth.binding.licenseView);
        pick(png("licence", 0xFFCC8800));
        // The licence differs from the other pictures: it counts as done once the businessLicense
        // view turns visible.
        assertTrue(Phone.waitUntil(() -> auth.binding.businessLicense.getVisibility() == View.VISIBLE, 5000));
        Phone.type(auth.binding.merchantName, "小李便利店");
        Phone.type(auth.binding.realName, "李四");
        Phone.tap(auth.binding.addressView);
        // Each tap chooses one level of the region picker by its shown name, from province down to
        // street.
        for (String level : new String[]{"广东省", "广州市", "天河区", "五山街道"}) {
            Phone.tap(auth, level);
        }
        Phone.pass(Duration.ofMillis(300));
        // The chosen levels are joined with single spaces.
        assertEquals("广东省 广州市 天河区 五山街道", auth.binding.areaName.getText().toString());
        Phone.tap(auth.binding.save);
        // Saving first asks to confirm the region, because it cannot be changed later; only 确认使用
        // submits the profile.
        assertTrue(Phone.waitForText(auth, "区域确认后不可修改，后期只可在该区域下修改或新增详细收货地址"));
        Phone.tap(auth, "确认使用");
        Phone.settle();

        assertEquals("认证已提交审核", toast());
        assertEquals(MainActivity.class.getName(), nextStarted());
        JsonObject user = server().user(phone);
        assertEquals("小李便利店", user.get("store_name").getAsString());
        assertEquals("440106001", user.get("area_id").getAsString());
        // stored() fetches the bytes behind each URL, which proves the file was uploaded and not
        // merely named.
        assertNotNull(stored(user.get("store_pic").getAsString()));
        assertNotNull(stored(user.get("avatar").getAsString()));
        String licence = user.getAsJsonObject("verifyInfo").get("business_pic").getAsString();
        // The URL the screen kept for the licence must be the one the server saved in verifyInfo.
        assertEquals(auth.binding.businessLicense.getContentDescription().toString(), licence);
        assertNotNull(stored(licence));
        assertEquals("李四", UserUtils.getInstance().getUserinfo().getReal_name());
    }

    /**
     * An unknown code is refused with a toast; the screen stays open and the account stays
     * unverified.
     */
    @Test
    public void j7ActivationCodeIsRefused() {
        String phone = smsSignIn(newUser());
        ActivationCodeActivity activation = Phone.open(new Intent(app(), ActivationCodeActivity.class));
        Phone.type(activation.binding.activeCode, "ABCD-1234");
        Phone.tap(activation.binding.active);

        assertEquals("激活码无效", toast());
        assertFalse(activation.isFinishing());
        // The refusal leaves the account's verified flag at 0.
        assertEquals("0", server().user(phone).get("verified").getAsString());
    }

    @Test
    public void j8LicenceIsSubmittedForReview() throws Exception {
        String phone = smsSignIn(newUser());
        grantPictures();
        MerchantVerifyActivity verify = Phone.open(new Intent(app(), MerchantVerifyActivity.class));
        Phone.tap(verify.binding.submit); // no licence picked yet
        assertEquals("请上传营业执照", toast());
        // The empty submit sends nothing, so the server has no verifyInfo yet.
        assertFalse(server().user(phone).has("verifyInfo"));
        Phone.tap(verify.binding.licenseView);
        pick(png("licence", 0xFFCC8800));
        assertTrue(Phone.waitUntil(() -> verify.binding.businessLicense.getVisibility() == View.VISIBLE, 5000));
        Phone.tap(verify.binding.submit);

        assertEquals("认证已提交审核", toast());
        assertTrue(verify.isFinishing());
        JsonObject info = server().user(phone).getAsJsonObject("verifyInfo");
        // The record is saved with status 2, which the reopened screen below shows as 审核中.
        assertEquals(2, info.get("status").getAsInt());
        assertEquals(verify.binding.businessLicense.getContentDescription().toString(), info.get("business_pic").getAsString());
        assertNotNull(stored(info.get("business_pic").getAsString()));

        // opened again with the refreshed user: the licence shows as under review
        smsSignIn(phone);
        MerchantVerifyActivity again = Phone.open(new Intent(app(), MerchantVerifyActivity.class));
        assertEquals("审核中", again.binding.licenseVerifyStatus.getText().toString());
        // A second submit while the first is still under review is refused with a toast.
        Phone.tap(again.binding.submit);
        assertEquals("认证审核中", toast());
    }

    @Test
    public void j9PasswordAndPhoneAreChanged() {
        String phone = smsSignIn(newUser());
        AccountSafeActivity safe = accountSafe();

        Phone.tap(safe.binding.updatePassword);
        PasswordUpdateActivity password = Phone.next();
        // No number is typed here: the code goes to the signed-in phone, which is why
        // lastCode(phone) reads it.
        Phone.tap(password.binding.getCode);
        Phone.type(password.binding.verifyCode, server().lastCode(phone));
        Phone.type(password.binding.password, "abc123");
        Phone.type(password.binding.passwordRepeat, "abc123");
        Phone.tap(password.binding.confirm);
        assertEquals("登录密码修改成功", toast());
        assertEquals("abc123", server().user(phone).get("password").getAsString());

        String newPhone = newPhone();
        Phone.tap(safe.binding.updateTelephone);
        TelephoneUpdateActivity telephone = Phone.next();
        // The phone screen shows the current number before a new one is typed.
        assertEquals(phone, telephone.binding.oldTelephone.getText().toString());
        Phone.type(telephone.binding.telephone, newPhone);
        Phone.tap(telephone.binding.getCode);
        Phone.type(telephone.binding.verifyCode, server().lastCode(newPhone));
        Phone.tap(telephone.binding.confirm);
        assertEquals("手机号修改成功", toast());
        assertTrue(telephone.isFinishing());
        // The account moves to the new number, so the old number has no record left on the server.
        assertNull(server().user(phone));
        assertNotNull(server().user(newPhone));
    }

    @Test
    public void j9WechatIsBound() throws Exception {
        String phone = smsSignIn(newUser());
        AccountSafeActivity safe = accountSafe();
        assertEquals("去绑定", safe.binding.wechatBindStatus.getText().toString());
        // Confirming the dialog tries to open WeChat, which is not installed, so only the toast
        // follows.
        Phone.tap(safe.binding.wechatBindStatus);
        assertTrue(Phone.waitForText(safe, "确认要解绑当前微信号码？"));
        Phone.tap(safe, "确定");
        assertEquals("请安装微信客户端", toast());

        // A bind- code sent to WXEntryActivity while the account screen is open binds WeChat to
        // the signed-in account.
        Phone.open(wechatAnswer("bind-" + phone));
        assertTrue(Phone.waitForText(safe, "已绑定"));
        // Once bound, the status CheckBox has no button drawable.
        assertNull(safe.binding.wechatBindStatus.getButtonDrawable());
        assertEquals("绑定成功", toast());
        assertTrue(server().user(phone).get("wechat_user_id").getAsString().startsWith("wx"));
    }

    @Test
    public void j9AccountIsDeleted() {
        String phone = smsSignIn(newUser());
        AccountSafeActivity safe = accountSafe();
        Phone.tap(safe.binding.destroyAccount);
        // Confirming in the dialog deletes the account on the server, signs the app out and
        // returns to LoginActivity.
        Phone.tap(safe, "确认注销");

        assertEquals("账号注销成功", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertNull(server().user(phone));
        assertFalse(UserUtils.getInstance().isAppLogin());
    }

    @Test
    public void j10AvatarAndNicknameAreEdited() throws Exception {
        String phone = smsSignIn(newUser());
        grantPictures();
        SettingActivity setting = Phone.open(new Intent(app(), SettingActivity.class));
        Phone.tap(setting.binding.userinfo);
        UserinfoActivity userinfo = Phone.next();
        // A new user's level reads 普通会员.
        assertEquals("普通会员", userinfo.binding.levelName.getText().toString());

        Phone.tap(userinfo.binding.avatarView);
        pick(png("face", 0xFFAA2299));
        // The avatar change ends with the 修改成功 toast, which is polled for because the upload can
        // answer after the tap has settled.
        assertTrue(Phone.waitUntil(() -> "修改成功".equals(toast()), 5000));
        String avatar = server().user(phone).get("avatar").getAsString();
        assertEquals(userinfo.binding.avatar.getContentDescription().toString(), avatar);
        assertNotNull(stored(avatar));

        Phone.tap(userinfo.binding.nicknameView);
        // The nickname dialog's content field and confirm button are looked up by id in the dialog
        // that is showing.
        EditText content = Phone.dialog().findViewById(R.id.content);
        Phone.type(content, "老张");
        Phone.tap(Phone.dialog().findViewById(R.id.confirm));
        // The screen updates at once, while the server's real_name field, which holds the
        // nickname, is polled until the call lands.
        assertEquals("老张", userinfo.binding.nickname.getText().toString());
        assertTrue(Phone.waitUntil(() -> "老张".equals(server().user(phone).get("real_name").getAsString()), 5000));
    }

    @Test
    public void j11SettingsUpdateCacheFontSupportLogout() {
        smsSignIn(newUser());
        SettingActivity setting = Phone.open(new Intent(app(), SettingActivity.class));
        // isNew is visible, matching the update offer checked below.
        assertEquals(View.VISIBLE, setting.binding.isNew.getVisibility());
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Phone.tap(setting.binding.appUpdate);
        assertTrue(Phone.waitForText(setting, "软件更新（新版本v1.0.5）"));
        Phone.tap(setting, "暂不");

        Phone.tap(setting.binding.clearCache);
        assertEquals("缓存清除成功", toast());
        // After clearing, the cache size reads 0KB.
        assertEquals("0KB", setting.binding.cacheSize.getText().toString());

        Phone.tap(setting.binding.personalSupport);
        PersonalSupportActivity support = Phone.next();
        // The switch flips whatever the stored setting was, so the check holds from either
        // starting value.
        boolean before = UserUtils.getInstance().isPersonalSupport();
        Phone.tap(support.binding.supportSb);
        assertEquals(!before, UserUtils.getInstance().isPersonalSupport());

        Phone.tap(setting.binding.fontSizeView);
        FontSizeActivity font = Phone.next();
        // Choosing the big size stores TextSize.BIG and starts MainActivity.
        Phone.tap(font.binding.bigView);
        assertEquals(TextSize.BIG, UserUtils.getInstance().getTextSize());
        assertEquals(MainActivity.class.getName(), nextStarted());

        // A fresh SettingActivity shows the saved size as 较大.
        SettingActivity again = Phone.open(new Intent(app(), SettingActivity.class));
        assertEquals("较大", again.binding.fontSize.getText().toString());
        Phone.tap(again.binding.logout);
        // 确定 confirms the logout dialog; the app then signs out and starts LoginActivity.
        Phone.tap(again, "确定");
        assertEquals("退出成功", toast());
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertFalse(UserUtils.getInstance().isAppLogin());
    }

    @Test
    public void j55ExpiredLoginAsksToLogInAgain() throws Exception {
        smsSignIn(newUser());
        // Logging out through the server's API alone leaves the app thinking it is still signed
        // in, so its next call meets an expired session.
        call("POST", "/api/logout", "");
        UserinfoActivity userinfo = Phone.open(new Intent(app(), UserinfoActivity.class));
        Phone.tap(userinfo.binding.nicknameView);
        Phone.type(Phone.dialog().findViewById(R.id.content), "过期");
        Phone.tap(Phone.dialog().findViewById(R.id.confirm));

        // The expired session is found on the nickname save and cleared locally before the user
        // chooses to sign in again.
        assertTrue(Phone.waitForText(userinfo, "登录信息已过期，请重新登录"));
        assertFalse(UserUtils.getInstance().isAppLogin());
        assertNull(((CheckBox) Phone.dialog().findViewById(R.id.confirm)).getButtonDrawable()); // a button, no check square
        Phone.tap(userinfo, "重新登录");
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // Signing in again closes the screen where the session ran out.
        assertTrue(userinfo.isFinishing());
    }

    // ---- helpers ----

    /** The class of the activity the app started last, taking it off the queue. */
    static String nextStarted() {
        // Each call takes the next intent off the queue, so calling again yields the following
        // start or null.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The bytes the stand-in's CDN keeps under this picture URL. */
    static byte[] stored(String url) {
        // The URL's path, less its leading slash, is the name under which the server keeps the
        // file.
        return server().file(URI.create(url).getPath().substring(1));
    }

    /**
     * Reaches AccountSafeActivity as a user does, through SettingActivity, which stays open
     * underneath.
     */
    static AccountSafeActivity accountSafe() {
        SettingActivity setting = Phone.open(new Intent(app(), SettingActivity.class));
        Phone.tap(setting.binding.accountSafe);
        return Phone.next();
    }

    /** A small one-colour PNG in the app's files, as the gallery would hold it. */
    static File png(String name, int color) throws Exception {
        // The picture goes in the app's files directory, which needs no storage permission to
        // write.
        File file = new File(app().getFilesDir(), name + ".png");
        // 8×8 keeps the file tiny; eraseColor fills every pixel, so these pictures differ only by
        // colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The user picks this picture: PictureSelector hands it to the listener given to forResult. */
    static void pick(File picture) {
        // Skips the picker screen: it builds the LocalMedia PictureSelector would return and calls
        // the listener the app registered in the selector config. The tap that opens the picker
        // must therefore come first, or the listener is not the screen's own.
        LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        Phone.settle();
    }

    /** What WeChat sends back to WXEntryActivity after the user allowed the sign-in. */
    static Intent wechatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = 0;
        Bundle extras = new Bundle();
        // The response is written into the extras in the SDK's own bundle form, which is how
        // WXEntryActivity reads it back.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        String appPackage = "com.tencent.mm";
        // The extras beyond the response copy the envelope that WeChat puts around a response it
        // sends back.
        return new Intent(app(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", appPackage)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, appPackage))
                .putExtra("_wxapi_command_type", 1);
    }
}
