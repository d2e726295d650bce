/*
 * Stand-in for the shop backend: catalogue endpoints (goods, categories, home, zones, footprint,
 * group buying, seckill, merchants, favourites, review lists) of the app's GoodModel,
 * GroupBuyModel, SeckillModel, MerchantModel, CollectModel and CommentModel.
 */
package cn.torlenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static cn.torlenia.backend.ShopServer.*;

final class GoodApi {

    private GoodApi() {
    }

    static void register(ShopServer s) {
        // ---- GoodModel ----
        s.on("GET", "/api/store/product/category/lst", false, r -> categoryTree(s, "0"));
        s.on("GET", "/api/store/product/category", false, r -> {
            JsonObject c = first(s.categories, x -> str(x, "store_category_id").equals(r.s("pid")));
            if (c == null) throw refuse("分类不存在");
            JsonObject o = category(c);
            JsonArray children = categoryTree(s, str(c, "store_category_id"));
            o.add("children", children.size() == 0 ? null : children);
            return o;
        });
        s.on("GET", "/api/store/product/lst", false, r -> {
            String keyword = r.s("keyword").trim();
            if (!keyword.isEmpty() && r.user != null) remember(r.user, keyword);
            Predicate<JsonObject> p = g -> num(g, "product_type") == 0;
            if (!r.s("cate_id").isEmpty() && !r.s("cate_id").equals("0")) {
                p = p.and(g -> inCategory(s, str(g, "cate_id"), r.s("cate_id")));
            }
            if (!r.s("group_data_id").isEmpty()) {
                int zone = r.i("group_data_id", -1);
                p = p.and(g -> contains(g.getAsJsonArray("zone_ids"), zone));
            }
            if (!keyword.isEmpty()) p = p.and(g -> matches(g, keyword));
            List<JsonObject> all = where(s.goods, p);
            sort(all, r.s("order"));
            return page(cards(s, all, r.user), r);
        });
        s.on("GET", "/api/common/home", false, r -> s.seed.getAsJsonObject("home"));
        s.on("GET", "/api/store/product/detail/{}", false, r -> {
            JsonObject g = s.good(r.arg(0));
            if (g == null || num(g, "product_type") != 0) throw refuse("商品不存在或已下架");
            return detail(s, g, r.user);
        });
        s.on("GET", "/api/user/history", true, r -> {
            List<JsonObject> rows = where(s.history, h -> num(h, "uid") == r.uid());
            rows.sort(Comparator.comparing((JsonObject h) -> str(h, "update_time")).thenComparing(h -> num(h, "user_history_id")).reversed());
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject h : rows) {
                JsonObject g = s.good(str(h, "product_id"));
                if (g != null) out.add(obj("user_history_id", num(h, "user_history_id"), "update_time", str(h, "update_time"), "spu", spu(s, g, r.user)));
            }
            return page(out, r);
        });
        s.on("POST", "/api/user/history/batch/delete", true, r -> {
            JsonElement ids = r.json.get("history_id");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    removeWhere(s.history, h -> num(h, "uid") == r.uid() && num(h, "user_history_id") == id.getAsInt());
                }
            } else {
                removeWhere(s.history, h -> num(h, "uid") == r.uid());
            }
            return new JsonObject();
        });
        s.on("GET", "/api/product/spu/recommend", false, r -> {
            List<JsonObject> all = where(s.goods, g -> num(g, "product_type") == 0 && stock(g) > 0);
            all.sort(Comparator.comparing((JsonObject g) -> num(g, "is_good")).thenComparing(g -> num(g, "sales") + num(g, "ficti")).reversed());
            return page(cards(s, all, r.user), r);
        });
        s.on("GET", "/api/activity/info/{}", false, r -> {
            JsonObject z = first(s.zones, x -> str(x, "id").equals(r.arg(0)));
            if (z == null) throw refuse("专区不存在");
            return obj("name", str(z, "name"), "color", str(z, "color"), "banner", z.get("banner"));
        });
        s.on("GET", "/api/store/product/integral/detail/{}", false, r -> {
            JsonObject g = s.good(r.arg(0));
            if (g == null || num(g, "product_type") != 5) throw refuse("商品不存在或已下架");
            JsonObject d = detail(s, g, r.user);
            d.add("recommend", arr(cards(s, where(s.goods, x -> num(x, "product_type") == 5 && x != g), r.user)));
            return d;
        });

        // ---- GroupBuyModel ----
        s.on("GET", "/api/store/product/group/banner", false, r -> s.seed.getAsJsonObject("banners").get("group"));
        s.on("GET", "/api/store/product/group/lst", false, r -> {
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject g : where(s.goods, g -> num(g, "product_type") == 4)) {
                JsonObject c = card(s, g, r.user);
                JsonObject o = group(g);
                o.addProperty("price", str(c, "price"));
                o.addProperty("sales", num(g, "sales"));
                o.addProperty("stock", stock(g));
                o.add("product", obj("image", str(g, "image"), "price", str(c, "price"), "store_name", str(g, "store_name"), "unit_name", str(g, "unit_name")));
                out.add(o);
            }
            return page(out, r);
        });
        s.on("GET", "/api/store/product/group/detail/{}", false, r -> {
            JsonObject g = groupGood(s, r.arg(0));
            if (g == null) throw refuse("拼团商品不存在");
            JsonObject d = detail(s, g, r.user);
            JsonObject o = group(g);
            o.add("product", d);
            o.addProperty("price", str(d, "price"));
            o.addProperty("end_time", str(g, "end_time"));
            long now = System.currentTimeMillis() / 1000;
            JsonArray open = new JsonArray();
            for (JsonObject b : where(s.groupBuyings, b -> str(b, "product_group_id").equals(r.arg(0))
                    && num(b, "yet_buying_num") < num(b, "buying_count_num") && b.get("end_time").getAsLong() > now)) {
                JsonObject initiator = s.userById(num(b, "uid"));
                boolean joined = r.user != null && contains(strings(b.get("members")), r.uid());
                open.add(obj("group_buying_id", str(b, "group_buying_id"), "is_join", joined || (r.user != null && num(b, "uid") == r.uid()),
                        "buying_count_num", num(b, "buying_count_num"), "yet_buying_num", num(b, "yet_buying_num"),
                        "end_time", b.get("end_time").getAsLong(),
                        "initiator", obj("avatar", str(initiator, "avatar"), "nickname", initiator == null ? "拼团用户" : str(initiator, "nickname"))));
            }
            o.add("groupBuying", open);
            return o;
        });

        // ---- SeckillModel ----
        s.on("GET", "/api/store/product/seckill/banner", false, r -> s.seed.getAsJsonObject("banners").get("seckill"));
        s.on("GET", "/api/store/product/seckill/select", false, r -> {
            JsonArray times = new JsonArray();
            for (JsonObject t : list(s.seed.getAsJsonArray("seckill_times"))) {
                int st = seckillStatus(t);
                JsonObject o = copy(t);
                o.addProperty("pc_status", st == 1 ? 1 : st == 0 ? 2 : 0);
                o.addProperty("state", st == 1 ? "抢购中" : st == 0 ? "即将开始" : "已结束");
                o.addProperty("stop", slotEnd(t));
                times.add(o);
            }
            return obj("seckillTime", times);
        });
        s.on("GET", "/api/store/product/seckill/lst", false, r -> {
            JsonObject t = first(s.seed.getAsJsonArray("seckill_times"), x -> str(x, "start_time").equals(r.s("start_time"))
                    && (r.s("end_time").isEmpty() || str(x, "end_time").equals(r.s("end_time"))));
            List<JsonObject> all = t == null ? new java.util.ArrayList<>()
                    : where(s.goods, g -> num(g, "product_type") == 1 && contains(strings(g.get("seckill_time_ids")), num(t, "seckill_time_id")));
            return page(cards(s, all, r.user), r);
        });
        s.on("GET", "/api/store/product/seckill/detail/{}", false, r -> {
            JsonObject g = s.good(r.arg(0));
            if (g == null || num(g, "product_type") != 1) throw refuse("秒杀商品不存在");
            return detail(s, g, r.user);
        });

        // ---- MerchantModel ----
        s.on("GET", "/api/store/merchant/lst", false, r -> {
            String kw = r.s("keyword").trim();
            List<JsonObject> all = where(s.merchants, m -> kw.isEmpty() || str(m, "mer_name").contains(kw) || str(m, "mark").contains(kw));
            all.replaceAll(m -> merchantView(s, m, r.user));
            return page(all, r);
        });
        s.on("GET", "/api/store/merchant/sortList", false, r -> {
            List<JsonObject> all = list(s.merchants);
            all.sort(Comparator.comparing((JsonObject m) -> num(m, "sort")).reversed());
            all.replaceAll(m -> merchantView(s, m, r.user));
            return page(all, r);
        });
        s.on("GET", "/api/store/merchant/detail/{}", false, r -> {
            JsonObject m = s.merchant(r.arg(0));
            if (m == null) throw refuse("店铺不存在");
            return merchantView(s, m, r.user);
        });
        s.on("GET", "/api/store/merchant/category/lst/{}", false, r -> {
            JsonObject m = s.merchant(r.arg(0));
            return m == null ? new JsonArray() : m.getAsJsonArray("categories");
        });
        s.on("GET", "/api/store/merchant/category/childrenLst/{}", false, r -> {
            JsonObject m = s.merchant(r.arg(0));
            JsonArray out = new JsonArray();
            if (m != null) for (JsonObject c : list(m.getAsJsonArray("categories"))) out.addAll(c.getAsJsonArray("children"));
            return out;
        });
        s.on("GET", "/api/product/spu/merchant/{}", false, r -> {
            String merId = r.arg(0);
            int type = r.i("product_type", 0);
            String kw = r.s("keyword").trim();
            String cate = r.s("mer_cate_id");
            List<JsonObject> all = where(s.goods, g -> str(g, "mer_id").equals(merId) && num(g, "product_type") == type
                    && (r.i("is_good", 0) != 1 || num(g, "is_good") == 1)
                    && (r.i("is_spec_offer", 0) != 1 || num(g, "is_spec_offer") == 1)
                    && (kw.isEmpty() || matches(g, kw))
                    && (cate.isEmpty() || cate.equals("0") || str(g, "mer_cate_id").equals(cate) || str(g, "mer_cate_id").startsWith(cate)));
            sort(all, r.s("order"));
            List<JsonObject> out = cards(s, all, r.user);
            if (type == 4) {
                for (int i = 0; i < out.size(); i++) {
                    JsonObject g = all.get(i);
                    JsonObject pg = group(g);
                    pg.addProperty("once_pay_count", num(g, "once_pay_count"));
                    out.get(i).add("productGroup", pg);
                }
            }
            return page(out, r);
        });

        // ---- CollectModel ----
        s.on("POST", "/api/user/relation/create", true, r -> {
            String type = r.s("type"), id = r.s("type_id");
            if (type.equals("10") ? s.merchant(id) == null : s.good(id) == null) throw refuse("收藏对象不存在");
            if (relation(s, r.uid(), type, id) == null) {
                s.relations.add(obj("uid", r.uid(), "type", type, "type_id", id, "create_time", now()));
            }
            return new JsonObject();
        });
        s.on("POST", "/api/user/relation/delete", true, r -> {
            String type = r.s("type"), id = r.s("type_id");
            removeWhere(s.relations, x -> num(x, "uid") == r.uid() && sameKind(str(x, "type"), type) && str(x, "type_id").equals(id));
            return new JsonObject();
        });
        s.on("POST", "/api/user/relation/batch/create", true, r -> {
            String type = r.s("type");
            for (JsonElement e : strings(r.json.get("type_id"))) {
                String id = e.getAsString();
                if (s.good(id) != null && relation(s, r.uid(), type, id) == null) {
                    s.relations.add(obj("uid", r.uid(), "type", type, "type_id", id, "create_time", now()));
                }
            }
            return new JsonObject();
        });
        s.on("GET", "/api/user/relation/product/lst", true, r -> {
            boolean points = r.s("product_type").equals("5");
            List<JsonObject> rows = where(s.relations, x -> num(x, "uid") == r.uid() && !str(x, "type").equals("10")
                    && str(x, "type").equals("5") == points);
            rows.sort(Comparator.comparing((JsonObject x) -> str(x, "create_time")).reversed());
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject x : rows) {
                JsonObject g = s.good(str(x, "type_id"));
                if (g != null) out.add(obj("spu", spu(s, g, r.user)));
            }
            return page(out, r);
        });
        s.on("GET", "/api/user/relation/merchant/lst", true, r -> {
            List<JsonObject> out = new java.util.ArrayList<>();
            for (JsonObject x : where(s.relations, x -> num(x, "uid") == r.uid() && str(x, "type").equals("10"))) {
                JsonObject m = s.merchant(str(x, "type_id"));
                if (m != null) out.add(obj("merchant", merchantView(s, m, r.user)));
            }
            return page(out, r);
        });

        // ---- CommentModel: review lists ----
        s.on("GET", "/api/store/product/reply/lst/{}", false, r ->
                comments(s, where(s.replies, c -> str(c, "product_id").equals(r.arg(0))), r, false));
        s.on("GET", "/api/reply/myReply", true, r ->
                comments(s, where(s.replies, c -> num(c, "uid") == r.uid()), r, true));
    }

    // ================= views =================

    static JsonArray categoryTree(ShopServer s, String pid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : where(s.categories, x -> str(x, "pid").equals(pid))) {
            JsonObject o = category(c);
            JsonArray children = categoryTree(s, str(c, "store_category_id"));
            if (children.size() > 0) o.add("children", children);
            out.add(o);
        }
        return out;
    }

    private static JsonObject category(JsonObject c) {
        return obj("store_category_id", str(c, "store_category_id"), "cate_name", str(c, "cate_name"), "pic", str(c, "pic"), "pid", str(c, "pid"));
    }

    /** Is category id (a leaf) the wanted one or below it? */
    static boolean inCategory(ShopServer s, String id, String wanted) {
        for (String cur = id; !cur.isEmpty() && !cur.equals("0"); ) {
            if (cur.equals(wanted)) return true;
            String c = cur;
            JsonObject node = first(s.categories, x -> str(x, "store_category_id").equals(c));
            cur = node == null ? "" : str(node, "pid");
        }
        return false;
    }

    private static boolean matches(JsonObject g, String kw) {
        if (str(g, "store_name").contains(kw) || str(g, "store_info").contains(kw)) return true;
        for (JsonElement l : strings(g.get("labels"))) if (l.getAsString().contains(kw)) return true;
        return false;
    }

    static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    private static void remember(JsonObject user, String keyword) {
        JsonArray searched = user.has("searched") ? user.getAsJsonArray("searched") : new JsonArray();
        for (int i = searched.size() - 1; i >= 0; i--) if (searched.get(i).getAsString().equals(keyword)) searched.remove(i);
        searched.add(keyword);
        user.add("searched", searched);
    }

    /** Sorts by the SortType wire value (price asc/desc, sales asc/desc, newest, rating). */
    static void sort(List<JsonObject> l, String order) {
        String o = order == null ? "" : order.toLowerCase();
        Comparator<JsonObject> c = null;
        if (o.contains("price")) c = Comparator.comparingDouble(GoodApi::minPrice);
        else if (o.contains("sales")) c = Comparator.comparingInt(g -> num(g, "sales") + num(g, "ficti"));
        else if (o.contains("new")) c = Comparator.comparing(g -> str(g, "create_time"));
        else if (o.contains("rate")) c = Comparator.comparingDouble(g -> dbl(g, "rate"));
        if (c == null) return;
        boolean desc = o.contains("desc") || ((o.contains("new") || o.contains("rate")) && !o.contains("asc"));
        l.sort(desc ? c.reversed() : c);
    }

    static JsonObject cheapestSku(JsonObject g) {
        JsonObject best = null;
        for (JsonObject k : list(g.getAsJsonArray("sku"))) if (best == null || dbl(k, "price") < dbl(best, "price")) best = k;
        return best;
    }

    static double minPrice(JsonObject g) { return dbl(cheapestSku(g), "price"); }

    static int stock(JsonObject g) {
        int n = 0;
        for (JsonObject k : list(g.getAsJsonArray("sku"))) n += num(k, "stock");
        return n;
    }

    static JsonObject sku(JsonObject g, String unique) {
        return first(g.getAsJsonArray("sku"), k -> str(k, "unique").equals(unique));
    }

    /** Prices and pack sizes are masked with '*' for users who are not verified (points goods excepted). */
    static boolean masked(JsonObject g, JsonObject user) {
        return num(g, "product_type") != 5 && !verified(user);
    }

    /** Only normal goods' prices are masked: seckill and group-buy prices are public (the app shows them as sent). */
    static boolean normal(JsonObject g) { return num(g, "product_type") == 0; }

    static List<JsonObject> cards(ShopServer s, List<JsonObject> goods, JsonObject user) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject g : goods) out.add(card(s, g, user));
        return out;
    }

    /** A list card (MainGoodAdapter, zone, seckill, points cards). */
    static JsonObject card(ShopServer s, JsonObject g, JsonObject user) {
        JsonObject k = cheapestSku(g);
        boolean mask = masked(g, user);
        JsonArray labels = new JsonArray();
        for (JsonElement l : strings(g.get("labels"))) labels.add(obj("label_name", l.getAsString()));
        JsonObject o = obj("product_id", str(g, "product_id"), "product_type", num(g, "product_type"), "mer_id", str(g, "mer_id"),
                "image", str(g, "image"), "store_name", str(g, "store_name"), "unit_name", str(g, "unit_name"),
                "price", mask && normal(g) ? "****" : str(k, "price"), "ot_price", mask && normal(g) ? "****" : str(g, "ot_price"),
                "start_buy_num", mask ? "*" : str(k, "start_buy_num"), "sku_count", mask ? "*" : str(k, "sku_count"),
                "stock", stock(g), "sales", num(g, "sales"), "ficti", num(g, "ficti"), "labels", labels,
                "integral_total", str(g, "integral_total"), "rate", str(g, "rate"));
        if (g.has("old_product_id")) o.addProperty("old_product_id", str(g, "old_product_id"));
        return o;
    }

    /** The full Good of a detail page. Viewing it (logged in) records a footprint. */
    static JsonObject detail(ShopServer s, JsonObject g, JsonObject user) {
        JsonObject o = card(s, g, user);
        boolean mask = masked(g, user);
        o.addProperty("store_info", str(g, "store_info"));
        o.add("slider_image", g.get("slider_image"));
        o.add("content", obj("content", str(g, "content")));
        o.add("attr", g.get("attr"));
        JsonObject skus = new JsonObject();
        for (JsonObject k : list(g.getAsJsonArray("sku"))) {
            skus.add(str(k, "values"), obj("unique", str(k, "unique"), "sku", str(k, "values"), "image", str(k, "image"),
                    "price", mask && normal(g) ? "****" : str(k, "price"), "sku_count", mask ? "*" : str(k, "sku_count"),
                    "start_buy_num", mask ? "*" : str(k, "start_buy_num"), "stock", num(k, "stock")));
        }
        o.add("sku", skus);
        String relType = num(g, "product_type") == 5 ? "5" : "0";
        o.addProperty("isRelation", user != null && relation(s, num(user, "uid"), relType, str(g, "product_id")) != null);
        JsonObject m = s.merchant(str(g, "mer_id"));
        o.add("merchant", m == null ? null : merchantView(s, m, user));
        JsonArray top = new JsonArray();
        List<JsonObject> rs = where(s.replies, c -> str(c, "product_id").equals(str(g, "product_id")));
        rs.sort(Comparator.comparing((JsonObject c) -> str(c, "create_time")).reversed());
        for (JsonObject c : rs.subList(0, Math.min(2, rs.size()))) top.add(comment(s, c, false));
        o.add("topReply", top);
        o.add("selectUserLst", g.has("selectUserLst") ? g.get("selectUserLst") : new JsonArray());
        if (num(g, "product_type") == 1) {
            JsonObject t = slotOf(s, g);
            o.add("seckillActive", obj("once_pay_count", num(g, "once_pay_count")));
            o.addProperty("seckill_status", seckillStatus(t));
            o.addProperty("stop", slotEnd(t));
        }
        if (user != null) {
            int uid = num(user, "uid");
            JsonObject h = first(s.history, x -> num(x, "uid") == uid && str(x, "product_id").equals(str(g, "product_id")));
            if (h == null) {
                h = obj("user_history_id", s.next("user_history_id"), "uid", uid, "product_id", str(g, "product_id"));
                s.history.add(h);
            }
            h.addProperty("update_time", now());
        }
        g.addProperty("views", num(g, "views") + 1);
        return o;
    }

    /** A group-buy good by product_group_id (or by its own product_id). */
    static JsonObject groupGood(ShopServer s, String id) {
        JsonObject g = first(s.goods, x -> num(x, "product_type") == 4 && str(x, "product_group_id").equals(id));
        return g != null ? g : first(s.goods, x -> num(x, "product_type") == 4 && str(x, "product_id").equals(id));
    }

    /** The group-buy part of a type-4 good (team size in buying_count_num, visitors in people_num). */
    static JsonObject group(JsonObject g) {
        return obj("product_group_id", str(g, "product_group_id"), "buying_count_num", num(g, "people_num"),
                "people_num", num(g, "views") + num(g, "sales"), "once_pay_count", num(g, "once_pay_count"));
    }

    /** Favourite / footprint row's spu. */
    static JsonObject spu(ShopServer s, JsonObject g, JsonObject user) {
        JsonObject c = card(s, g, user);
        return obj("product_id", str(g, "product_id"), "product_type", num(g, "product_type"), "image", str(g, "image"),
                "store_name", str(g, "store_name"), "price", str(c, "price"), "unit_name", str(g, "unit_name"),
                "product", obj("integral_total", str(g, "integral_total"), "unit_name", str(g, "unit_name")));
    }

    static JsonObject merchantView(ShopServer s, JsonObject m, JsonObject user) {
        String merId = str(m, "mer_id");
        JsonObject o = obj("mer_id", merId, "mer_name", str(m, "mer_name"), "mer_avatar", str(m, "mer_avatar"), "mark", str(m, "mark"),
                "product_score", str(m, "product_score"), "service_score", str(m, "service_score"), "postage_score", str(m, "postage_score"),
                "service_phone", str(m, "service_phone"));
        o.addProperty("care_count", num(m, "care_count") + where(s.relations, x -> str(x, "type").equals("10") && str(x, "type_id").equals(merId)).size());
        o.addProperty("care", user != null && relation(s, num(user, "uid"), "10", merId) != null);
        List<JsonObject> goods = where(s.goods, g -> str(g, "mer_id").equals(merId) && num(g, "product_type") == 0);
        goods.sort(Comparator.comparing((JsonObject g) -> num(g, "is_good")).thenComparing(g -> num(g, "sales")).reversed());
        o.add("recommend", arr(cards(s, goods.subList(0, Math.min(3, goods.size())), user)));
        return o;
    }

    /** goods favourites: types "0"/"1" are normal goods, "5" points goods, "10" shops. */
    private static boolean sameKind(String a, String b) {
        boolean ga = a.equals("0") || a.equals("1"), gb = b.equals("0") || b.equals("1");
        return a.equals(b) || (ga && gb);
    }

    static JsonObject relation(ShopServer s, int uid, String type, String id) {
        return first(s.relations, x -> num(x, "uid") == uid && sameKind(str(x, "type"), type) && str(x, "type_id").equals(id));
    }

    // ---- seckill slots by hour ----

    private static int hourNow() { return Calendar.getInstance().get(Calendar.HOUR_OF_DAY); }

    /** The good's running slot, else its next one today, else its last one. */
    static JsonObject slotOf(ShopServer s, JsonObject g) {
        JsonObject found = null;
        for (JsonObject t : where(s.seed.getAsJsonArray("seckill_times"), x -> contains(strings(g.get("seckill_time_ids")), num(x, "seckill_time_id")))) {
            int st = seckillStatus(t);
            if (st == 1) return t;
            if (st == 0 && (found == null || seckillStatus(found) != 0)) found = t;
            if (found == null || (st == -1 && seckillStatus(found) == -1)) found = t;
        }
        return found;
    }

    /** 1 running, 0 not started, -1 ended (today). */
    static int seckillStatus(JsonObject t) {
        if (t == null) return -1;
        int h = hourNow();
        if (h >= num(t, "start_time") && h < num(t, "end_time")) return 1;
        return h < num(t, "start_time") ? 0 : -1;
    }

    /** Unix seconds of today's end of the slot. */
    static long slotEnd(JsonObject t) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000 + num(t, "end_time") * 3600L;
    }

    // ---- reviews ----

    static JsonObject comment(ShopServer s, JsonObject c, boolean mine) {
        JsonObject u = s.userById(num(c, "uid"));
        JsonObject o = obj("avatar", str(u, "avatar"), "nickname", u == null ? "匿名用户" : str(u, "nickname"),
                "user_level", u == null ? null : u.get("userLevel"), "rate", dbl(c, "rate"), "create_time", str(c, "create_time"),
                "comment", str(c, "comment"), "sku", str(c, "sku"), "pics", strings(c.get("pics")),
                "merchant_reply_content", str(c, "merchant_reply_content"));
        if (mine) {
            o.addProperty("product_id", str(c, "product_id"));
            o.addProperty("product_type", num(c, "product_type"));
            o.add("orderProduct", c.get("orderProduct"));
        }
        return o;
    }

    private static JsonObject comments(ShopServer s, List<JsonObject> all, ShopServer.Req r, boolean mine) {
        all.sort(Comparator.comparing((JsonObject c) -> str(c, "create_time")).reversed());
        Predicate<JsonObject> pic = c -> strings(c.get("pics")).size() > 0, best = c -> dbl(c, "rate") >= 4,
                middle = c -> dbl(c, "rate") >= 2 && dbl(c, "rate") < 4, negative = c -> dbl(c, "rate") < 2;
        int nBest = 0, nMid = 0, nNeg = 0, nPic = 0;
        double sum = 0;
        for (JsonObject c : all) {
            if (best.test(c)) nBest++;
            if (middle.test(c)) nMid++;
            if (negative.test(c)) nNeg++;
            if (pic.test(c)) nPic++;
            sum += dbl(c, "rate");
        }
        String type = r.s("type");
        Predicate<JsonObject> f = type.equals("is_pic") ? pic : type.equals("best") ? best : type.equals("mid_neg") ? best.negate() : c -> true;
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject c : all) if (f.test(c)) rows.add(comment(s, c, mine));
        JsonObject o = page(rows, r);
        o.addProperty("rate", all.isEmpty() ? "100" : String.valueOf(Math.round(nBest * 100.0 / all.size())));
        o.addProperty("star", all.isEmpty() ? "5.0" : String.format("%.1f", sum / all.size()));
        o.add("stat", obj("count", all.size(), "best", nBest, "middle", nMid, "negative", nNeg, "mid_neg", nMid + nNeg, "is_pic", nPic));
        return o;
    }
}
