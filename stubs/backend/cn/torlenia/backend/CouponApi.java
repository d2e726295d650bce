/*
 * Stand-in for the shop backend: coupon centre and the user's coupons (the app's CouponModel),
 * points mall, daily clock-in and points history (IntegralModel).
 */
package cn.torlenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static cn.torlenia.backend.ShopServer.*;

final class CouponApi {

    private CouponApi() {
    }

    static void register(ShopServer s) {
        // ---- CouponModel ----
        s.on("GET", "/api/coupon/apiLst", false, r -> {
            int type = r.i("type", 2);
            if (type == 1) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : list(s.merchants)) {
                    List<JsonObject> cs = where(s.coupons, c -> !c.has("hidden") && str(c, "mer_id").equals(str(m, "mer_id")));
                    if (cs.isEmpty()) continue;
                    JsonObject o = s.merchantSimple(str(m, "mer_id"));
                    o.add("storeCoupon", views(s, cs, r.user));
                    out.add(o);
                }
                return page(out, r);
            }
            List<JsonObject> cs = where(s.coupons, c -> !c.has("hidden") && num(c, "type") == type);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : views(s, cs, r.user)) out.add(e.getAsJsonObject());
            return page(out, r);
        });
        s.on("POST", "/api/coupon/receive/{}", true, r -> {
            JsonObject c = first(s.coupons, x -> str(x, "coupon_id").equals(r.arg(0)) && !x.has("hidden"));
            if (c == null) throw refuse("优惠券不存在");
            if (mine(s, c, r.uid()) != null) throw refuse("您已领取过该优惠券");
            issue(s, c, r.uid());
            return new JsonObject();
        });
        s.on("GET", "/api/coupon/list", true, r -> {
            String type = r.s("type");
            int status = r.i("status", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : where(s.userCoupons, u -> num(u, "uid") == r.uid())) {
                int t = num(u, "type");
                boolean kind = type.equals("1") ? t == 0 || t == 1 : type.isEmpty() || String.valueOf(t).equals(type);
                if (kind && status(u) == status) out.add(received(s, u));
            }
            out.sort(Comparator.comparing((JsonObject u) -> num(u, "coupon_user_id")).reversed());
            JsonObject o = new JsonObject();
            o.addProperty("count", out.size());
            o.add("list", arr(out));
            return o;
        });
        s.on("GET", "/api/coupon/store/{}", false, r ->
                views(s, where(s.coupons, c -> !c.has("hidden") && str(c, "mer_id").equals(r.arg(0))), r.user));
        s.on("GET", "/api/coupon/product", false, r -> {
            String id = r.s("id"), merId = r.s("mer_id");
            return views(s, where(s.coupons, c -> !c.has("hidden") && str(c, "mer_id").equals(merId)
                    && (num(c, "type") == 0 || (num(c, "type") == 1 && strings(c.get("product_ids")).contains(new com.google.gson.JsonPrimitive(id))))), r.user);
        });

        // ---- IntegralModel ----
        s.on("GET", "/api/user/sign/info", true, r -> {
            JsonArray days = new JsonArray();
            for (JsonElement d : s.seed.getAsJsonObject("sign").getAsJsonArray("days")) days.add(obj("value", d));
            JsonObject u = r.user;
            return obj("userInfo", obj("avatar", str(u, "avatar"), "nickname", str(u, "nickname"), "integral", str(u, "integral")),
                    "title", days, "count", where(s.signRecords, x -> num(x, "uid") == r.uid()).size(),
                    "is_sign", signedOn(s, r.uid(), today()) ? 1 : 0, "sign_num", streak(s, r.uid()));
        });
        s.on("GET", "/api/user/sign/lst", true, r -> {
            List<JsonObject> rows = where(s.signRecords, x -> num(x, "uid") == r.uid());
            rows.sort(Comparator.comparing((JsonObject x) -> str(x, "create_time")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : rows) out.add(obj("title", str(x, "title"), "create_time", str(x, "create_time"), "number", str(x, "number")));
            return page(out, r);
        });
        s.on("GET", "/api/user/sign/getTask", true, r -> {
            JsonArray ids = s.seed.getAsJsonObject("sign").getAsJsonArray("task_product_ids");
            JsonObject g = s.good(ids.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % ids.size()).getAsString());
            return GoodApi.card(s, g, r.user);
        });
        s.on("POST", "/api/user/sign/create", true, r -> {
            if (signedOn(s, r.uid(), today())) throw refuse("今天已经签到过了");
            JsonArray days = s.seed.getAsJsonObject("sign").getAsJsonArray("days");
            int streak = streak(s, r.uid());
            JsonObject day = days.get(streak % days.size()).getAsJsonObject();
            int n = num(day, "sign_integral");
            s.signRecords.add(obj("uid", r.uid(), "title", "签到奖励（" + str(day, "sign_day") + "）", "number", String.valueOf(n),
                    "day", today(), "create_time", now()));
            addIntegral(s, r.user, n, "签到奖励");
            return obj("integral", String.valueOf(n));
        });
        s.on("GET", "/api/store/product/integral/banner", false, r -> s.seed.getAsJsonObject("banners").get("integral"));
        s.on("GET", "/api/store/product/integral/lst", false, r -> {
            int want = r.i("integral", 0);
            int lo = want == 500 ? 0 : want == 1000 ? 501 : want == 1500 ? 1001 : want == 5000 ? 1501 : want == 5001 ? 5001 : 0;
            int hi = want == 5001 || want == 0 ? Integer.MAX_VALUE : want;
            List<JsonObject> all = where(s.goods, g -> num(g, "product_type") == 5 && num(g, "integral_total") >= lo && num(g, "integral_total") <= hi);
            all.sort(Comparator.comparing(g -> num(g, "integral_total")));
            return page(GoodApi.cards(s, all, r.user), r);
        });
        s.on("POST", "/api/order/createIntegral", true, r -> {
            JsonObject g = s.good(r.s("product_id"));
            if (g == null || num(g, "product_type") != 5) throw refuse("商品不存在或已下架");
            JsonObject a = OrderApi.address(s, r.uid(), r.i("address_id", 0));
            if (a == null) throw refuse("请选择收货地址");
            JsonObject k = GoodApi.cheapestSku(g);
            if (num(k, "stock") < 1) throw refuse("库存不足");
            int cost = num(g, "integral_total");
            if (num(r.user, "integral") < cost) throw refuse("积分不足");
            k.addProperty("stock", num(k, "stock") - 1);
            g.addProperty("sales", num(g, "sales") + 1);
            addIntegral(s, r.user, -cost, "兑换商品：" + str(g, "store_name"));
            int oid = s.next("order_id");
            String addr = str(a, "province") + str(a, "city") + str(a, "district") + str(a, "street") + " " + str(a, "detail");
            JsonObject product = obj("image", str(g, "image"), "store_name", str(g, "store_name"), "unit_name", str(g, "unit_name"),
                    "integral_total", str(g, "integral_total"), "product_id", str(g, "product_id"));
            JsonArray products = new JsonArray();
            products.add(obj("order_product_id", s.next("order_product_id"), "product_id", str(g, "product_id"), "product_type", 5,
                    "product_num", 1, "num", 0, "remain_num", 1, "is_reply", 0,
                    "cart_info", obj("product", product, "productAttr", obj("image", str(g, "image"), "price", "0", "sku", str(k, "values"),
                            "sku_count", "1", "ot_price", "0", "shipping_price", "0"))));
            s.orders.add(obj("order_id", oid, "order_sn", "JF" + OrderApi.stamp() + oid, "uid", r.uid(), "group_order_id", 0,
                    "mer_id", str(g, "mer_id"), "merchant", s.merchantSimple(str(g, "mer_id")), "order_type", 5, "status", 0, "sys_status", 0,
                    "pay_type", 0, "integral", String.valueOf(cost), "total_price", "0.00", "coupon_price", "0.00", "pay_price", "0.00",
                    "create_time", now(), "real_name", str(a, "real_name"), "user_phone", str(a, "phone"), "user_address", addr,
                    "mark", r.s("mark"), "orderProduct", products, "paid", true, "is_del", false, "receipt", true));
            return new JsonObject();
        });
        s.on("GET", "/api/user/integral/lst", true, r -> {
            List<JsonObject> rows = where(s.integralRecords, x -> num(x, "uid") == r.uid() && (!r.has("pm") || str(x, "pm").equals(r.s("pm"))));
            rows.sort(Comparator.comparing((JsonObject x) -> num(x, "id")).reversed());
            return page(rows, r);
        });
    }

    // ================= coupons =================

    static JsonObject mine(ShopServer s, JsonObject c, int uid) {
        return first(s.userCoupons, u -> num(u, "uid") == uid && str(u, "coupon_id").equals(str(c, "coupon_id")));
    }

    /** Coupon templates as the centre shows them; issue non-null once the user has one. */
    static JsonArray views(ShopServer s, List<JsonObject> cs, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject c : cs) {
            JsonObject v = obj("coupon_id", str(c, "coupon_id"), "title", str(c, "title"), "coupon_price", str(c, "coupon_price"),
                    "use_min_price", str(c, "use_min_price"), "type", num(c, "type"), "coupon_type", num(c, "coupon_type"),
                    "use_start_time", str(c, "use_start_time"), "use_end_time", str(c, "use_end_time"), "coupon_time", num(c, "coupon_time"),
                    "mer_id", str(c, "mer_id"));
            JsonObject u = user == null ? null : mine(s, c, num(user, "uid"));
            v.add("issue", u == null ? null : obj("coupon_id", str(c, "coupon_id"), "uid", num(user, "uid"), "create_time", str(u, "create_time")));
            out.add(v);
        }
        return out;
    }

    /** Gives the user a coupon; returns it as a ReceivedCoupon. */
    static JsonObject issue(ShopServer s, JsonObject c, int uid) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean fixed = num(c, "coupon_type") == 1;
        String start = fixed ? str(c, "use_start_time") : now();
        String end = fixed ? str(c, "use_end_time") : f.format(new Date(System.currentTimeMillis() + num(c, "coupon_time") * 86400000L));
        JsonObject u = obj("coupon_user_id", s.next("coupon_user_id"), "uid", uid, "coupon_id", str(c, "coupon_id"),
                "coupon_title", str(c, "title"), "coupon_price", str(c, "coupon_price"), "use_min_price", str(c, "use_min_price"),
                "type", num(c, "type"), "mer_id", str(c, "mer_id"), "product_ids", strings(c.get("product_ids")),
                "start_time", start, "end_time", end, "status", 0, "create_time", now());
        s.userCoupons.add(u);
        return received(s, u);
    }

    /** 0 unused, 1 used, 2 expired. */
    static int status(JsonObject u) {
        if (num(u, "status") == 1) return 1;
        return str(u, "end_time").compareTo(now()) < 0 ? 2 : 0;
    }

    /** Does a shop/goods coupon apply to a merchant's goods total and products? */
    static boolean applies(JsonObject u, double merGoods, List<String> productIds) {
        if (str(u, "start_time").compareTo(now()) > 0) return false;
        if (num(u, "type") == 1) {
            boolean any = false;
            for (JsonElement id : strings(u.get("product_ids"))) any |= productIds.contains(id.getAsString());
            if (!any) return false;
        }
        return merGoods >= dbl(u, "use_min_price");
    }

    static JsonObject received(ShopServer s, JsonObject u) {
        String merId = str(u, "mer_id");
        return obj("coupon_user_id", str(u, "coupon_user_id"), "coupon_id", str(u, "coupon_id"), "coupon_title", str(u, "coupon_title"),
                "coupon_price", str(u, "coupon_price"), "use_min_price", str(u, "use_min_price"), "coupon", obj("type", num(u, "type"),
                        "coupon_id", str(u, "coupon_id"), "title", str(u, "coupon_title")),
                "merchant", merId.equals("0") || merId.isEmpty() ? null : s.merchantSimple(merId),
                "start_time", str(u, "start_time"), "end_time", str(u, "end_time"), "status", status(u), "checked", false, "disabled", false);
    }

    // ================= points =================

    static void addIntegral(ShopServer s, JsonObject user, int n, String title) {
        user.addProperty("integral", String.valueOf(num(user, "integral") + n));
        s.integralRecords.add(obj("id", s.next("integral_record_id"), "uid", num(user, "uid"), "title", title,
                "number", String.valueOf(Math.abs(n)), "pm", n >= 0 ? 1 : 0, "balance", str(user, "integral"), "create_time", now()));
    }

    private static boolean signedOn(ShopServer s, int uid, String day) {
        return first(s.signRecords, x -> num(x, "uid") == uid && str(x, "day").equals(day)) != null;
    }

    /** Consecutive days signed up to today (or yesterday, if today isn't signed yet). */
    static int streak(ShopServer s, int uid) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        if (!signedOn(s, uid, f.format(c.getTime()))) c.add(Calendar.DAY_OF_YEAR, -1);
        int n = 0;
        while (signedOn(s, uid, f.format(c.getTime()))) {
            n++;
            c.add(Calendar.DAY_OF_YEAR, -1);
        }
        return n;
    }
}
