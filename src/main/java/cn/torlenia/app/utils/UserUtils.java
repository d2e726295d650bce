/*
 * Keeps the signed-in account and a few app settings in one private SharedPreferences file,
 * reached through a lazily built singleton. Each setter writes one key with apply(), which updates
 * the in-memory values at once and saves to disk in the background, so a getter called right after
 * sees the new value. Login state is judged from the token alone, and logout removes only the
 * account keys. The user info is stored as JSON text produced and read by Convert.
 */
package cn.torlenia.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.torlenia.app.App;
import cn.torlenia.app.BuildConfig;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.enums.TextSize;

import java.util.Map;

/**
 * Describe:用户信息及设置 (one SharedPreferences file)
 * The user info is kept as JSON under the key "userinfo"; AccountSafeActivity and
 * IntegralMallActivity listen for changes of that key.
 */
public class UserUtils {

    private static final String SP_NAME = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USERINFO = "userinfo";
    private static final String KEY_FIRST_USE = "first_use";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_PERSONAL_SUPPORT = "personal_support";

    /**
     * Set on the first getInstance call; the constructor needs App.getApp() to be ready by then.
     */
    private static UserUtils instance;
    private final SharedPreferences sp;

    private UserUtils() {
        sp = App.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static UserUtils getInstance() {
        if (instance == null) {
            synchronized (UserUtils.class) {
                if (instance == null) {
                    instance = new UserUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Exposes the preferences so callers can register change listeners on these keys.
     */
    public SharedPreferences getSp() {
        return sp;
    }

    public String getToken() {
        // Returns "" when no token is stored, which isAppLogin reads as signed out.
        return sp.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    public int getUserId() {
        // Returns 0 when no user id is stored.
        return sp.getInt(KEY_USER_ID, 0);
    }

    public void setUserId(int userId) {
        sp.edit().putInt(KEY_USER_ID, userId).apply();
    }

    /**
     * 用户信息, null when none is stored
     */
    public Userinfo getUserinfo() {
        // A missing key and an empty string both give null here, without calling Convert.
        String json = sp.getString(KEY_USERINFO, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return Convert.fromJson(json, Userinfo.class);
    }

    public void setUserinfo(Userinfo userinfo) {
        sp.edit().putString(KEY_USERINFO, Convert.toJson(userinfo)).apply();
    }

    /**
     * 是否已登录
     */
    public boolean isAppLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 退出登录: clears the account (token, user id, user info); first use, text size and the
     * personalised recommendation setting stay
     */
    public void logout() {
        // One edit removes all three keys together, so a listener on the user info key is told of
        // the removal.
        sp.edit().remove(KEY_TOKEN).remove(KEY_USER_ID).remove(KEY_USERINFO).apply();
    }

    /**
     * 是否第一次使用(引导页)
     */
    public boolean isFirstUse() {
        // Stays true until setNotFirstUse has been called once.
        return sp.getBoolean(KEY_FIRST_USE, true);
    }

    public void setNotFirstUse() {
        sp.edit().putBoolean(KEY_FIRST_USE, false).apply();
    }

    /**
     * 字体大小, default NORMAL
     */
    public TextSize getTextSize() {
        // Stored as the enum constant's name; a stored name that matches no constant makes valueOf
        // throw IllegalArgumentException.
        return TextSize.valueOf(sp.getString(KEY_TEXT_SIZE, TextSize.NORMAL.name()));
    }

    public void setTextSize(TextSize textSize) {
        sp.edit().putString(KEY_TEXT_SIZE, textSize.name()).apply();
    }

    /**
     * 个性化推荐, default on
     */
    public boolean isPersonalSupport() {
        return sp.getBoolean(KEY_PERSONAL_SUPPORT, true);
    }

    public void setPersonalSupport(boolean personalSupport) {
        sp.edit().putBoolean(KEY_PERSONAL_SUPPORT, personalSupport).apply();
    }

    /**
     * 打印保存的所有值(debug builds only, as the token is among them)
     */
    public void log(String tag) {
        if (!BuildConfig.DEBUG) {
            return;
        }
        // getAll returns every key of this file, the token included.
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            Log.d(tag, entry.getKey() + " = " + entry.getValue());
        }
    }
}
