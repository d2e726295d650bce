package cn.torlenia.backend;

import com.google.gson.JsonObject;

final class CouponApi {
    static JsonObject issue(ShopServer s, JsonObject c, int uid) { return null; }
    static int status(JsonObject uc) { return 0; }
}
