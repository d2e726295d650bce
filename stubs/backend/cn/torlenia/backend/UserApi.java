/*
 * Stand-in for the shop backend: sign-in, account, system and file-token endpoints
 * (UserModel, SystemModel, FileModel of the app).
 */
package cn.torlenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import static cn.torlenia.backend.ShopServer.*;

final class UserApi {

    private UserApi() {
    }

    static void register(ShopServer s) {
        // ---- sign-in (UserModel) ----
        s.on("POST", "/api/auth/verify", false, r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
            String type = r.s("type").isEmpty() ? "login" : r.s("type");
            if (type.equals("change_pwd") && s.userByPhone(phone) == null) throw refuse("该手机号未注册");
            s.sendCode(phone, type);
            return new JsonObject();
        });
        s.on("POST", "/api/auth/smslogin", false, r -> {
            String phone = r.s("phone");
            s.checkCode(phone, "login", r.s("sms_code"));
            JsonObject u = s.userByPhone(phone);
            if (u == null) u = newUser(s, phone, "0");
            return login(s, u, r);
        });
        s.on("POST", "/api/auth/login", false, r -> {
            JsonObject u = s.userByPhone(r.s("account"));
            if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password"))) throw refuse("账号或密码错误");
            return login(s, u, r);
        });
        s.on("POST", "/api/auth/app", false, r -> {
            if (r.s("code").isEmpty()) throw refuse("微信授权失败");
            // In this stub the WeChat id is derived locally from a hash of the authorisation code,
            // and nothing is exchanged with WeChat's servers. WeChat's sign-in flow only turns a
            // code into a user id through that server exchange, and each code can be used once.
            // Here the same code always yields the same id.
            String wid = "wx" + hash(r.s("code").getBytes()).substring(0, 12);
            JsonObject u = first(s.users, x -> str(x, "wechat_user_id").equals(wid) && !str(x, "phone").isEmpty());
            return obj("wechat_user_id", wid, "isset_user", u != null);
        });
        s.on("POST", "/api/auth/appLogin", false, r -> {
            String wid = r.s("wechat_user_id");
            if (wid.isEmpty() || wid.equals("0")) throw refuse("微信授权失败");
            JsonObject u = first(s.users, x -> str(x, "wechat_user_id").equals(wid));
            if (u == null) u = newUser(s, "", wid);
            return login(s, u, r);
        });
        s.on("POST", "/api/auth/binding", false, r -> {
            String phone = r.s("phone"), wid = r.s("wechat_user_id");
            s.checkCode(phone, "binding", r.s("sms_code"));
            JsonObject wechatUser = first(s.users, x -> str(x, "wechat_user_id").equals(wid) && str(x, "phone").isEmpty());
            JsonObject u = s.userByPhone(phone);
            if (u == null) {
                u = wechatUser != null ? wechatUser : newUser(s, phone, wid);
                u.addProperty("phone", phone);
            } else if (wechatUser != null) {
                removeWhere(s.users, x -> x == wechatUser);
            }
            u.addProperty("wechat_user_id", wid);
            return login(s, u, r);
        });
        s.on("POST", "/api/user/change_pwd", false, r -> {
            JsonObject u = s.userByPhone(r.s("phone"));
            if (u == null) throw refuse("该手机号未注册");
            if (r.s("pwd").length() < 6) throw refuse("密码至少6位");
            s.checkCode(r.s("phone"), "change_pwd", r.s("sms_code"));
            u.addProperty("password", r.s("pwd"));
            return new JsonObject();
        });

        // ---- account ----
        s.on("GET", "/api/user", true, r -> userinfo(s, r.user));
        s.on("POST", "/api/user/saveInfo", true, r -> {
            JsonObject u = r.user;
            if (!r.s("area_id").isEmpty() && area(s, r.s("area_id")) == null) throw refuse("请选择正确的地区");
            for (String k : new String[]{"store_name", "real_name", "store_pic", "avatar", "area_id", "user_address"}) {
                if (r.has(k)) u.addProperty(k, r.s(k));
            }
            return userinfo(s, u);
        });
        s.on("POST", "/api/user/updateInfo", true, r -> {
            for (String k : new String[]{"avatar", "real_name", "store_name"}) {
                if (r.has(k) && !r.s(k).isEmpty()) r.user.addProperty(k, r.s(k));
            }
            return new JsonObject();
        });
        s.on("POST", "/api/user/verifyStore", true, r -> {
            if (r.s("business_pic").isEmpty()) throw refuse("请上传营业执照");
            if (verified(r.user)) throw refuse("您已完成认证");
            JsonObject vi = r.user.has("verifyInfo") && r.user.get("verifyInfo").isJsonObject() ? r.user.getAsJsonObject("verifyInfo") : null;
            if (vi == null) {
                vi = obj("verified_id", String.valueOf(s.next("verified_id")));
                r.user.add("verifyInfo", vi);
            }
            vi.addProperty("status", 2);
            vi.addProperty("business_pic", r.s("business_pic"));
            vi.addProperty("remark", "");
            vi.addProperty("create_time", now());
            return new JsonObject();
        });
        // 激活码: the licence server stand-in always refuses.
        s.on("POST", "/api/user/verifyCode", true, r -> {
            throw refuse("激活码无效");
        });
        s.on("POST", "/api/user/clearAccount", true, r -> {
            int uid = r.uid();
            removeWhere(s.users, u -> num(u, "uid") == uid);
            s.tokens.values().removeIf(v -> v == uid);
            return new JsonObject();
        });
        s.on("POST", "/api/logout", true, r -> {
            s.tokens.remove(r.token);
            return new JsonObject();
        });
        s.on("POST", "/api/user/bindWechat", true, r -> {
            String wid = r.s("wechat_user_id");
            if (wid.isEmpty() || wid.equals("0")) throw refuse("微信授权失败");
            if (first(s.users, u -> str(u, "wechat_user_id").equals(wid) && u != r.user && !str(u, "phone").isEmpty()) != null) {
                throw refuse("该微信已绑定其他账号");
            }
            r.user.addProperty("wechat_user_id", wid);
            return new JsonObject();
        });
        s.on("POST", "/api/user/changePhone", true, r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw refuse("请输入正确的手机号");
            JsonObject other = s.userByPhone(phone);
            if (other != null && other != r.user) throw refuse("该手机号已被使用");
            s.checkCode(phone, "binding", r.s("sms_code"));
            r.user.addProperty("phone", phone);
            return new JsonObject();
        });
        s.on("GET", "/api/app/version", false, r -> {
            JsonObject v = s.seed.getAsJsonObject("app_version");
            return obj("version", v);
        });

        // ---- SystemModel ----
        s.on("GET", "/api/cityList", false, r -> s.seed.getAsJsonArray("areas"));
        s.on("GET", "/api/common/hot_keyword", false, r -> {
            JsonArray sys = new JsonArray();
            for (JsonElement e : s.seed.getAsJsonArray("hot_keywords")) sys.add(obj("keyword", e.getAsString()));
            JsonArray mine = new JsonArray();
            if (r.user != null) {
                JsonArray searched = strings(r.user.get("searched"));
                for (int i = searched.size() - 1; i >= 0 && mine.size() < 10; i--) mine.add(obj("content", searched.get(i).getAsString()));
            }
            return obj("sysKeyword", sys, "userKeyword", mine);
        });
        s.on("GET", "/api/service/sys_phone", false, r -> {
            String merId = r.s("mer_id").isEmpty() ? "0" : r.s("mer_id");
            JsonArray phones = new JsonArray();
            if (merId.equals("0")) phones = s.seed.getAsJsonArray("service_phones");
            else if (s.merchant(merId) != null) phones.add(str(s.merchant(merId), "service_phone"));
            return obj("phone", phones);
        });
        s.on("GET", "/api/cache/{}", false, r -> {
            JsonObject dict = s.seed.getAsJsonObject("dict");
            if (!dict.has(r.arg(0))) throw refuse("内容不存在");
            return obj(r.arg(0), dict.get(r.arg(0)));
        });
        s.on("GET", "/api/community/lst", false, r -> {
            List<JsonObject> all = list(s.seed.getAsJsonArray("help"));
            all.replaceAll(h -> obj("title", str(h, "title"), "content", obj("content", str(h, "content"))));
            return page(all, r);
        });

        // ---- FileModel: upload token for the Qiniu stand-in ----
        s.on("GET", "/api/common/getQiNiuToken", true, r -> obj("token", s.issueUploadToken()));
    }

    private static JsonObject newUser(ShopServer s, String phone, String wid) {
        int uid = s.next("uid");
        JsonObject u = obj("uid", uid, "phone", phone, "password", "", "nickname", phone.isEmpty() ? "微信用户" : "用户" + phone.substring(7),
                "real_name", "", "avatar", "", "store_name", "", "store_pic", "", "area_id", "", "wechat_user_id", wid,
                "integral", "0", "verified", "0", "verified_type", "0", "create_time", now(),
                "userLevel", obj("user_brokerage_id", 1, "brokerage_level", 1, "brokerage_name", "普通会员", "brokerage_icon", "http://cdn.mall.example/level/1.png"));
        s.users.add(u);
        return u;
    }

    private static JsonObject login(ShopServer s, JsonObject u, ShopServer.Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, num(u, "uid"));
        if (r.has("push_code")) u.addProperty("push_code", r.s("push_code"));
        JsonObject user = userinfo(s, u);
        JsonArray given = new JsonArray();
        if (!u.has("new_member_done") && !str(u, "phone").isEmpty()) {
            u.addProperty("new_member_done", true);
            for (JsonObject c : where(s.coupons, c -> c.has("new_member") && c.get("new_member").getAsBoolean())) {
                given.add(CouponApi.issue(s, c, num(u, "uid")));
            }
            user = userinfo(s, u);
        }
        user.add("coupons", given);
        return obj("token", token, "user", user);
    }

    /** Userinfo as the app reads it (password left out, counts computed). */
    static JsonObject userinfo(ShopServer s, JsonObject u) {
        JsonObject o = copy(u);
        o.remove("password");
        o.remove("searched");
        o.remove("push_code");
        o.remove("new_member_done");
        int uid = num(u, "uid");
        o.addProperty("total_coupon", String.valueOf(where(s.userCoupons, c -> num(c, "uid") == uid && CouponApi.status(c) == 0).size()));
        o.addProperty("total_visit_product", String.valueOf(where(s.history, h -> num(h, "uid") == uid).size()));
        o.addProperty("total_collect_product", String.valueOf(where(s.relations, x -> num(x, "uid") == uid && !str(x, "type").equals("10")).size()));
        o.addProperty("total_collect_store", String.valueOf(where(s.relations, x -> num(x, "uid") == uid && str(x, "type").equals("10")).size()));
        JsonObject a = area(s, str(u, "area_id"));
        o.add("area", a == null ? null : a);
        if (!o.has("verifyInfo")) o.add("verifyInfo", null);
        return o;
    }

    /** The area (province, city, district, address) of a town id, or null. */
    static JsonObject area(ShopServer s, String townId) {
        if (townId == null || townId.isEmpty()) return null;
        for (JsonObject p : list(s.seed.getAsJsonArray("areas")))
            for (JsonObject c : list(p.getAsJsonArray("children")))
                for (JsonObject d : list(c.getAsJsonArray("children")))
                    for (JsonObject t : list(d.getAsJsonArray("children")))
                        if (str(t, "id").equals(townId)) {
                            return obj("province", str(p, "province"), "city", str(c, "city"), "district", str(d, "district"), "address", str(t, "address"));
                        }
        return null;
    }
}
