/*
 * Stand-in for the shop backend: shopping cart, delivery addresses, order check, order creation
 * and payment requests (the app's ShoppingCarModel, DeliveryAddressModel and OrderModel's
 * settle part). WeChat Pay and Alipay are billing services: the pay answers carry what the SDKs
 * need, but an order stays unpaid until a test calls ShopServer.markPaid.
 */
package cn.torlenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static cn.torlenia.backend.ShopServer.*;

/**
 * Registers the cart, address and order handlers on a ShopServer and keeps all state in its shared
 * lists, which the handlers change in place. Order check groups the chosen cart rows by mer_id and
 * prices each line from its SKU. It then takes merchant coupons per block, and platform coupons on
 * the remainder and on postage. Order creation reruns that check, writes one group order plus one
 * order per merchant, deducts stock in units (groups × sku_count), marks the used coupons and
 * drops the cart rows. Cash orders, and online ones once markPaid runs, go through placed, which
 * seats group-buy orders in an open group.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(ShopServer s) {
        // ---- ShoppingCarModel ----
        s.on("POST", "/api/user/cart/create", true, r -> {
            if (!verified(r.user)) throw refuse("请先完成门店认证后再采购");
            JsonArray ids = new JsonArray();
            for (JsonElement e : strings(r.json.get("product"))) {
                JsonObject p = e.getAsJsonObject();
                // group-buy details are opened (and added) by product_group_id
                JsonObject g = num(p, "product_type") == 4 ? GoodApi.groupGood(s, str(p, "product_id")) : s.good(str(p, "product_id"));
                if (g == null || num(g, "product_type") == 5) throw refuse("商品不存在或已下架");
                JsonObject k = GoodApi.sku(g, str(p, "product_attr_unique"));
                if (k == null) throw refuse("请选择商品规格");
                int isNew = num(p, "is_new"), n = num(p, "cart_num");
                JsonObject row = isNew == 1 ? null : first(s.carts, c -> num(c, "uid") == r.uid() && num(c, "is_new") == 0
                        && str(c, "product_attr_unique").equals(str(k, "unique")));
                int total = n + (row == null ? 0 : num(row, "cart_num"));
                checkQuantity(s, g, k, total);
                if (row == null) {
                    row = obj("cart_id", String.valueOf(s.next("cart_id")), "uid", r.uid(), "mer_id", str(g, "mer_id"),
                            "product_id", str(g, "product_id"), "product_type", num(g, "product_type"),
                            "product_attr_unique", str(k, "unique"), "cart_num", total, "is_new", isNew,
                            "group_buying_id", str(p, "group_buying_id").isEmpty() ? "0" : str(p, "group_buying_id"), "create_time", now());
                    s.carts.add(row);
                } else {
                    row.addProperty("cart_num", total);
                }
                ids.add(str(row, "cart_id"));
            }
            if (ids.size() == 0) throw refuse("请选择商品");
            return ids;
        });
        s.on("GET", "/api/user/cart/lst", true, r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            JsonArray fail = new JsonArray();
            List<JsonObject> rows = where(s.carts, c -> num(c, "uid") == r.uid() && num(c, "is_new") == 0);
            rows.sort(Comparator.comparing((JsonObject c) -> str(c, "create_time")).reversed());
            for (JsonObject c : rows) {
                JsonObject v = cartRow(s, c, r.user);
                String why = invalid(s, c);
                if (why != null) {
                    v.add("merchant", cartMerchant(s, str(c, "mer_id"), r.uid()));
                    fail.add(v);
                    continue;
                }
                groups.computeIfAbsent(str(c, "mer_id"), id -> {
                    JsonObject m = cartMerchant(s, id, r.uid());
                    m.add("list", new JsonArray());
                    return m;
                }).getAsJsonArray("list").add(v);
            }
            return obj("list", arr(new ArrayList<>(groups.values())), "fail", fail);
        });
        s.on("GET", "/api/user/cart/count", true, r -> {
            List<JsonObject> rows = where(s.carts, c -> num(c, "uid") == r.uid() && num(c, "is_new") == 0 && invalid(s, c) == null);
            return obj("count", rows.size(), "list", new JsonArray());
        });
        s.on("POST", "/api/user/cart/delete", true, r -> {
            for (JsonElement id : strings(r.json.get("cart_id"))) {
                removeWhere(s.carts, c -> num(c, "uid") == r.uid() && str(c, "cart_id").equals(id.getAsString()));
            }
            return new JsonObject();
        });
        s.on("POST", "/api/user/cart/change/{}", true, r -> {
            JsonObject c = first(s.carts, x -> num(x, "uid") == r.uid() && str(x, "cart_id").equals(r.arg(0)));
            if (c == null) throw refuse("购物车商品不存在");
            JsonObject g = s.good(str(c, "product_id"));
            JsonObject k = g == null ? null : GoodApi.sku(g, str(c, "product_attr_unique"));
            if (k == null) throw refuse("商品已失效");
            int n = r.i("cart_num", 0);
            checkQuantity(s, g, k, n);
            c.addProperty("cart_num", n);
            return new JsonObject();
        });

        // ---- DeliveryAddressModel ----
        s.on("GET", "/api/user/address/lst", true, r -> {
            List<JsonObject> all = where(s.addresses, a -> num(a, "uid") == r.uid());
            all.sort(Comparator.comparing((JsonObject a) -> num(a, "is_default")).reversed().thenComparing(a -> -num(a, "address_id")));
            JsonObject o = new JsonObject();
            o.addProperty("count", all.size());
            o.add("list", arr(all));
            return o;
        });
        s.on("POST", "/api/user/address/create", true, r -> {
            JsonObject a = obj("address_id", s.next("address_id"), "uid", r.uid());
            fillAddress(s, a, r);
            if (where(s.addresses, x -> num(x, "uid") == r.uid()).isEmpty()) a.addProperty("is_default", 1);
            if (num(a, "is_default") == 1) clearDefault(s, r.uid());
            s.addresses.add(a);
            return obj("address_id", num(a, "address_id"));
        });
        s.on("POST", "/api/user/address/update/{}", true, r -> {
            JsonObject a = address(s, r.uid(), r.argInt(0));
            if (a == null) throw refuse("地址不存在");
            JsonObject tmp = copy(a);
            fillAddress(s, tmp, r);
            if (num(tmp, "is_default") == 1) clearDefault(s, r.uid());
            for (String k : tmp.keySet()) a.add(k, tmp.get(k));
            return new JsonObject();
        });
        s.on("POST", "/api/user/address/delete/{}", true, r -> {
            JsonObject a = address(s, r.uid(), r.argInt(0));
            if (a == null) throw refuse("地址不存在");
            removeWhere(s.addresses, x -> x == a);
            List<JsonObject> rest = where(s.addresses, x -> num(x, "uid") == r.uid());
            if (num(a, "is_default") == 1 && !rest.isEmpty()) rest.get(rest.size() - 1).addProperty("is_default", 1);
            return new JsonObject();
        });

        // ---- OrderModel: check, create, pay ----
        s.on("POST", "/api/v2/order/check", true, r -> check(s, r, rowsOf(s, r)));
        s.on("POST", "/api/v2/order/create", true, r -> {
            if (!verified(r.user)) throw refuse("请先完成门店认证后再采购");
            List<JsonObject> rows = rowsOf(s, r);
            JsonObject a = address(s, r.uid(), r.i("address_id", 0));
            if (a == null) throw refuse("请选择收货地址");
            String payType = r.s("pay_type");
            if (!payType.equals("shipping") && !payType.equals("alipay") && !payType.equals("weixin")) throw refuse("请选择支付方式");
            JsonObject check = check(s, r, rows);
            return create(s, r, rows, check, a, payType);
        });
        s.on("POST", "/api/order/pay/{}", true, r -> {
            JsonObject go = first(s.groupOrders, x -> num(x, "uid") == r.uid() && str(x, "group_order_id").equals(r.arg(0)));
            if (go == null) throw refuse("订单不存在");
            if (go.get("paid").getAsBoolean()) return obj("status", "success", "result", obj("order_id", str(go, "group_order_sn")));
            if (go.get("cancelled").getAsBoolean()) throw refuse("订单已取消");
            String type = r.s("type");
            if (!type.equals("alipay") && !type.equals("weixin")) throw refuse("请选择支付方式");
            return payRequest(s, go, type);
        });
    }

    // ================= cart =================

    static void checkQuantity(ShopServer s, JsonObject g, JsonObject k, int groups) {
        if (groups < 1) throw refuse("购买数量至少为1");
        int type = num(g, "product_type");
        if ((type == 0 || type == 6) && groups < num(k, "start_buy_num")) throw refuse("该规格" + str(k, "start_buy_num") + "组起订");
        if ((type == 1 || type == 4) && num(g, "once_pay_count") > 0 && groups > num(g, "once_pay_count")) {
            throw refuse("每人限购" + num(g, "once_pay_count") + "组");
        }
        if (type == 1 && GoodApi.seckillStatus(GoodApi.slotOf(s, g)) != 1) throw refuse("秒杀未开始或已结束");
        if (groups * Math.max(1, num(k, "sku_count")) > num(k, "stock")) throw refuse("库存不足");
    }

    /** Why a cart row can't be bought now, or null. */
    static String invalid(ShopServer s, JsonObject c) {
        JsonObject g = s.good(str(c, "product_id"));
        JsonObject k = g == null ? null : GoodApi.sku(g, str(c, "product_attr_unique"));
        if (k == null) return "商品已下架";
        if (num(c, "cart_num") * Math.max(1, num(k, "sku_count")) > num(k, "stock")) return "库存不足";
        if (num(g, "product_type") == 1 && GoodApi.seckillStatus(GoodApi.slotOf(s, g)) != 1) return "秒杀已结束";
        return null;
    }

    static JsonObject activeSku(JsonObject k) {
        return obj("unique", str(k, "unique"), "sku", str(k, "values"), "image", str(k, "image"), "price", str(k, "price"),
                "sku_count", str(k, "sku_count"), "start_buy_num", str(k, "start_buy_num"), "stock", num(k, "stock"),
                "shipping_price", str(k, "shipping_price"));
    }

    static JsonObject cartProduct(JsonObject g) {
        JsonObject k = GoodApi.cheapestSku(g);
        return obj("product_id", str(g, "product_id"), "image", str(g, "image"), "store_name", str(g, "store_name"),
                "unit_name", str(g, "unit_name"), "price", str(k, "price"), "product_type", num(g, "product_type"),
                "delivery_way", str(g, "delivery_way"), "seckillActive", obj("once_pay_count", num(g, "once_pay_count")),
                "productGroup", obj("once_pay_count", num(g, "once_pay_count")));
    }

    static JsonObject cartRow(ShopServer s, JsonObject c, JsonObject user) {
        JsonObject g = s.good(str(c, "product_id"));
        JsonObject k = g == null ? null : GoodApi.sku(g, str(c, "product_attr_unique"));
        JsonObject v = obj("cart_id", str(c, "cart_id"), "uid", num(c, "uid"), "mer_id", str(c, "mer_id"), "product_id", str(c, "product_id"),
                "cart_num", num(c, "cart_num"), "is_new", num(c, "is_new"), "create_time", str(c, "create_time"),
                "product_attr_unique", str(c, "product_attr_unique"), "product_type", num(c, "product_type"));
        v.add("product", g == null ? obj("product_id", str(c, "product_id"), "image", "", "store_name", "商品已下架", "unit_name", "", "price", "0", "product_type", 0) : cartProduct(g));
        v.add("ActiveSku", k == null ? obj("unique", str(c, "product_attr_unique"), "sku", "", "image", "", "price", "0", "sku_count", "1", "start_buy_num", "1", "stock", 0) : activeSku(k));
        return v;
    }

    /** A merchant block; hasCoupon = its coupons the user can still claim. */
    static JsonObject cartMerchant(ShopServer s, String merId, int uid) {
        JsonObject m = s.merchantSimple(merId);
        m.addProperty("hasCoupon", where(s.coupons, c -> str(c, "mer_id").equals(merId) && !c.has("hidden")
                && first(s.userCoupons, u -> num(u, "uid") == uid && str(u, "coupon_id").equals(str(c, "coupon_id"))) == null).size());
        return m;
    }

    private static List<JsonObject> rowsOf(ShopServer s, ShopServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : strings(r.json.get("cart_id"))) {
            JsonObject c = first(s.carts, x -> num(x, "uid") == r.uid() && str(x, "cart_id").equals(id.getAsString()));
            if (c == null) throw refuse("购物车商品不存在，请重新选择");
            String why = invalid(s, c);
            if (why != null) throw refuse(why);
            rows.add(c);
        }
        if (rows.isEmpty()) throw refuse("请选择商品");
        return rows;
    }

    // ================= addresses =================

    static JsonObject address(ShopServer s, int uid, int id) {
        return first(s.addresses, a -> num(a, "uid") == uid && num(a, "address_id") == id);
    }

    private static void clearDefault(ShopServer s, int uid) {
        for (JsonObject a : where(s.addresses, x -> num(x, "uid") == uid)) a.addProperty("is_default", 0);
    }

    /** Form fields; the region is the user's store area. */
    private static void fillAddress(ShopServer s, JsonObject a, ShopServer.Req r) {
        if (r.s("real_name").trim().isEmpty()) throw refuse("请填写收货人");
        if (!r.s("phone").matches("1\\d{10}")) throw refuse("请填写正确的手机号");
        JsonObject area = UserApi.area(s, str(r.user, "area_id"));
        if (area == null) throw refuse("请先完善门店所在地区");
        a.addProperty("store_name", r.s("store_name"));
        a.addProperty("real_name", r.s("real_name"));
        a.addProperty("phone", r.s("phone"));
        a.addProperty("detail", r.s("detail"));
        a.addProperty("is_default", r.i("is_default", 0) == 1 ? 1 : 0);
        a.addProperty("province", str(area, "province"));
        a.addProperty("city", str(area, "city"));
        a.addProperty("district", str(area, "district"));
        a.addProperty("street", str(area, "address"));
    }

    // ================= order check =================

    /** NetPlaceOrderData: totals from the rows' SKU prices, postage and the applicable coupons. */
    static JsonObject check(ShopServer s, ShopServer.Req r, List<JsonObject> rows) {
        JsonObject use = r.json.has("use_coupon") && r.json.get("use_coupon").isJsonObject() ? r.json.getAsJsonObject("use_coupon") : new JsonObject();
        Map<String, List<JsonObject>> byMer = new LinkedHashMap<>();
        for (JsonObject c : rows) byMer.computeIfAbsent(str(c, "mer_id"), k -> new ArrayList<>()).add(c);
        JsonArray blocks = new JsonArray();
        double goodsTotal = 0, postageTotal = 0, merCouponTotal = 0;
        int orderType = 0;
        List<JsonObject> usedCoupons = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byMer.entrySet()) {
            String merId = e.getKey();
            JsonArray lines = new JsonArray();
            double merGoods = 0;
            List<String> productIds = new ArrayList<>();
            for (JsonObject c : e.getValue()) {
                JsonObject g = s.good(str(c, "product_id"));
                JsonObject k = GoodApi.sku(g, str(c, "product_attr_unique"));
                int n = num(c, "cart_num");
                double line = dbl(k, "price") * n;
                merGoods += line;
                postageTotal += dbl(k, "shipping_price") * n;
                productIds.add(str(g, "product_id"));
                if (num(g, "product_type") == 4) orderType = 4;
                else if (num(g, "product_type") == 1 && orderType == 0) orderType = 1;
                JsonObject attr = activeSku(k);
                attr.addProperty("product_id", str(g, "product_id"));
                attr.addProperty("real_stock", num(k, "stock"));
                attr.addProperty("ot_price", str(k, "ot_price"));
                attr.addProperty("shipping_price", str(k, "shipping_price").isEmpty() ? "0" : str(k, "shipping_price"));
                lines.add(obj("cart_id", str(c, "cart_id"), "uid", num(c, "uid"), "is_new", num(c, "is_new"), "mer_id", merId,
                        "product_type", num(g, "product_type"), "product_id", str(g, "product_id"),
                        "product_attr_unique", str(k, "unique"), "cart_num", n, "create_time", str(c, "create_time"),
                        "total_price", money(line), "true_price", money(line), "product", cartProduct(g), "productAttr", attr));
            }
            goodsTotal += merGoods;
            // the user's shop and goods coupons of this merchant
            List<JsonObject> mine = where(s.userCoupons, u -> num(u, "uid") == r.uid() && CouponApi.status(u) == 0
                    && str(u, "mer_id").equals(merId) && (num(u, "type") == 0 || num(u, "type") == 1));
            double merGoodsFinal = merGoods;
            Map<JsonObject, Boolean> usable = new LinkedHashMap<>();
            for (JsonObject u : mine) usable.put(u, CouponApi.applies(u, merGoodsFinal, productIds));
            List<JsonObject> chosen = choose(use, merId, usable);
            double merCoupon = 0;
            JsonArray list = new JsonArray();
            for (JsonObject u : mine) {
                JsonObject v = CouponApi.received(s, u);
                v.addProperty("disabled", !usable.get(u));
                v.addProperty("checked", chosen.contains(u));
                if (chosen.contains(u)) merCoupon += dbl(u, "coupon_price");
                list.add(v);
            }
            merCoupon = Math.min(merCoupon, merGoods);
            merCouponTotal += merCoupon;
            usedCoupons.addAll(chosen);
            JsonObject block = s.merchantSimple(merId);
            block.addProperty("hasCoupon", mine.size());
            block.add("coupon", list);
            block.add("order", obj("coupon_price", money(merCoupon), "postage_price", money(0)));
            block.add("list", lines);
            blocks.add(block);
        }
        // platform coupons: generic (type 2) on the goods, freight (type 3) on the postage
        double afterMer = goodsTotal - merCouponTotal, postage = postageTotal;
        List<JsonObject> sys = where(s.userCoupons, u -> num(u, "uid") == r.uid() && CouponApi.status(u) == 0
                && (num(u, "type") == 2 || num(u, "type") == 3));
        Map<JsonObject, Boolean> usable = new LinkedHashMap<>();
        for (JsonObject u : sys) usable.put(u, num(u, "type") == 3 ? postage > 0 : afterMer >= dbl(u, "use_min_price"));
        List<JsonObject> chosen = choose(use, "0", usable);
        double sysCoupon = 0;
        JsonArray sysList = new JsonArray();
        for (JsonObject u : sys) {
            JsonObject v = CouponApi.received(s, u);
            v.addProperty("disabled", !usable.get(u));
            v.addProperty("checked", chosen.contains(u));
            sysList.add(v);
            if (!chosen.contains(u)) continue;
            if (num(u, "type") == 3) {
                double off = Math.min(postage, dbl(u, "coupon_price"));
                postage -= off;
                sysCoupon += off;
            } else {
                double off = Math.min(afterMer, dbl(u, "coupon_price"));
                afterMer -= off;
                sysCoupon += off;
            }
        }
        usedCoupons.addAll(chosen);
        double pay = afterMer + postage;
        JsonObject o = obj("order_type", orderType, "order_price", money(pay), "total_price", money(goodsTotal + postageTotal),
                "order_coupon_price", money(merCouponTotal), "system_coupon_price", money(sysCoupon),
                "order_total_integral", "0", "order_total_integral_price", "0", "order_total_give_integral", "0",
                "status", "", "openIntegral", false, "useIntegral", false, "sysCoupon", sysList, "order", blocks,
                "postage_price", money(postageTotal));
        JsonArray used = new JsonArray();
        for (JsonObject u : usedCoupons) used.add(num(u, "coupon_user_id"));
        o.add("used_coupons", used);
        return o;
    }

    /**
     * The coupons used for one key of use_coupon: the ones sent (if usable); when the key is
     * absent, the best usable one is picked (the app then sends back what came marked checked).
     */
    private static List<JsonObject> choose(JsonObject use, String key, Map<JsonObject, Boolean> usable) {
        List<JsonObject> chosen = new ArrayList<>();
        if (use.has(key)) {
            JsonElement v = use.get(key);
            JsonArray ids = v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
            if (v.isJsonPrimitive()) ids.add(v);
            for (JsonElement id : ids) {
                for (Map.Entry<JsonObject, Boolean> e : usable.entrySet()) {
                    if (num(e.getKey(), "coupon_user_id") == id.getAsInt()) {
                        if (!e.getValue()) throw refuse("优惠券不满足使用条件");
                        chosen.add(e.getKey());
                    }
                }
            }
            return chosen;
        }
        JsonObject best = null, bestFreight = null;
        for (Map.Entry<JsonObject, Boolean> e : usable.entrySet()) {
            if (!e.getValue()) continue;
            JsonObject u = e.getKey();
            if (num(u, "type") == 3) {
                if (bestFreight == null || dbl(u, "coupon_price") > dbl(bestFreight, "coupon_price")) bestFreight = u;
            } else if (best == null || dbl(u, "coupon_price") > dbl(best, "coupon_price")) {
                best = u;
            }
        }
        if (best != null) chosen.add(best);
        if (bestFreight != null) chosen.add(bestFreight);
        return chosen;
    }

    // ================= order creation and payment =================

    private static JsonObject create(ShopServer s, ShopServer.Req r, List<JsonObject> rows, JsonObject check, JsonObject a, String payType) {
        int gid = s.next("group_order_id");
        String time = now();
        String addr = str(a, "province") + str(a, "city") + str(a, "district") + str(a, "street") + " " + str(a, "detail");
        boolean cash = payType.equals("shipping");
        JsonObject go = obj("group_order_id", gid, "group_order_sn", "G" + stamp() + gid, "uid", r.uid(),
                "total_price", str(check, "total_price"), "coupon_price", money(dbl(check, "order_coupon_price") + dbl(check, "system_coupon_price")),
                "pay_price", str(check, "order_price"), "create_time", time,
                "cancel_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 30 * 60000L)),
                "real_name", str(a, "real_name"), "user_phone", str(a, "phone"), "user_address", addr,
                "paid", cash, "cancelled", false, "pay_type", payType);
        JsonObject marks = r.json.has("mark") && r.json.get("mark").isJsonObject() ? r.json.getAsJsonObject("mark") : new JsonObject();
        double sysCoupon = dbl(check, "system_coupon_price"), goodsAll = 0;
        for (JsonObject b : list(check.getAsJsonArray("order"))) for (JsonObject l : list(b.getAsJsonArray("list"))) goodsAll += dbl(l, "total_price");
        for (JsonObject b : list(check.getAsJsonArray("order"))) {
            String merId = str(b, "mer_id");
            JsonArray products = new JsonArray();
            double goodsPrice = 0, postage = 0;
            int type = 0;
            String groupBuyingId = "0";
            for (JsonObject l : list(b.getAsJsonArray("list"))) {
                JsonObject g = s.good(str(l, "product_id"));
                JsonObject k = GoodApi.sku(g, str(l, "product_attr_unique"));
                int n = num(l, "cart_num");
                goodsPrice += dbl(l, "total_price");
                postage += dbl(k, "shipping_price") * n;
                if (num(g, "product_type") == 4) type = 4;
                else if (num(g, "product_type") == 1 && type == 0) type = 1;
                JsonObject cart = first(s.carts, c -> str(c, "cart_id").equals(str(l, "cart_id")));
                if (num(g, "product_type") == 4) groupBuyingId = str(cart, "group_buying_id");
                // stock in units, sales in groups
                k.addProperty("stock", num(k, "stock") - n * Math.max(1, num(k, "sku_count")));
                g.addProperty("sales", num(g, "sales") + n);
                JsonObject product = obj("image", str(g, "image"), "store_name", str(g, "store_name"), "unit_name", str(g, "unit_name"),
                        "integral_total", str(g, "integral_total"), "product_id", str(g, "product_id"));
                if (num(g, "product_type") == 4) product.add("productGroup", GoodApi.group(g));
                products.add(obj("order_product_id", s.next("order_product_id"), "product_id", str(g, "product_id"),
                        "product_type", num(g, "product_type"), "product_num", n, "num", 0, "remain_num", n,
                        "product_attr_unique", str(k, "unique"), "is_reply", 0,
                        "cart_info", obj("product", product, "productAttr", obj("image", str(k, "image"), "price", str(k, "price"),
                                "sku", str(k, "values"), "sku_count", str(k, "sku_count"), "ot_price", str(k, "ot_price"),
                                "shipping_price", str(k, "shipping_price").isEmpty() ? "0" : str(k, "shipping_price")))));
            }
            double merCoupon = dbl(b.getAsJsonObject("order"), "coupon_price");
            double share = goodsAll <= 0 ? 0 : sysCoupon * goodsPrice / goodsAll;
            int oid = s.next("order_id");
            JsonObject o = obj("order_id", oid, "order_sn", "SN" + stamp() + oid, "uid", r.uid(), "group_order_id", gid,
                    "mer_id", merId, "merchant", s.merchantSimple(merId), "order_type", type, "status", 0, "sys_status", 0,
                    "pay_type", cash ? 7 : 0, "total_price", money(goodsPrice + postage), "coupon_price", money(merCoupon + share),
                    "pay_price", money(Math.max(0, goodsPrice + postage - merCoupon - share)), "create_time", time,
                    "real_name", str(a, "real_name"), "user_phone", str(a, "phone"), "user_address", addr,
                    "mark", str(marks, merId), "orderProduct", products, "paid", cash, "is_del", false,
                    "group_buying_id", groupBuyingId, "receipt", false);
            s.orders.add(o);
            if (cash) placed(s, o);
        }
        for (JsonElement id : check.getAsJsonArray("used_coupons")) {
            JsonObject u = first(s.userCoupons, x -> num(x, "coupon_user_id") == id.getAsInt());
            u.addProperty("status", 1);
            u.addProperty("group_order_id", gid);
        }
        for (JsonObject c : rows) removeWhere(s.carts, x -> x == c);
        s.groupOrders.add(go);
        if (cash) return obj("status", "success", "result", obj("order_id", str(go, "group_order_sn")));
        return payRequest(s, go, payType);
    }

    /** What the payment SDK needs; the order stays unpaid (only markPaid pays it). */
    private static JsonObject payRequest(ShopServer s, JsonObject go, String type) {
        go.addProperty("pay_type", type);
        String sn = str(go, "group_order_sn");
        String nonce = Long.toHexString(s.random.nextLong());
        if (type.equals("alipay")) {
            String config = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + str(go, "pay_price") + "\",\"subject\":\"订单" + sn + "\"}"
                    + "&timestamp=" + now().replace(' ', '+') + "&nonce=" + nonce;
            return obj("status", "ALIPAY_PAY", "result", obj("order_id", sn, "config", config));
        }
        JsonObject config = obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + stamp() + nonce,
                "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay",
                "mpackage", "Sign=WXPay");
        config.addProperty("sign", hash((sn + nonce).getBytes()).toUpperCase());
        return obj("status", "WECHAT_PAY", "result", obj("order_id", sn, "config", config));
    }

    static String stamp() { return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()); }

    /** Test-side: the payment service confirmed the combined order (group_order_sn, or one of its order_sn). */
    static void markPaid(ShopServer s, String no) {
        JsonObject go = first(s.groupOrders, x -> str(x, "group_order_sn").equals(no));
        if (go == null) {
            JsonObject o = first(s.orders, x -> str(x, "order_sn").equals(no));
            if (o != null) go = first(s.groupOrders, x -> num(x, "group_order_id") == num(o, "group_order_id"));
        }
        if (go == null) throw new IllegalArgumentException("no unpaid order " + no);
        if (go.get("paid").getAsBoolean() || go.get("cancelled").getAsBoolean()) return;
        go.addProperty("paid", true);
        int payType = str(go, "pay_type").equals("alipay") ? 4 : 1;
        int gid = num(go, "group_order_id");
        for (JsonObject o : where(s.orders, x -> num(x, "group_order_id") == gid)) {
            o.addProperty("paid", true);
            o.addProperty("pay_type", payType);
            o.addProperty("pay_time", now());
            placed(s, o);
        }
    }

    /** An order now counts (cash at creation, online once paid): group-buy orders join their group. */
    static void placed(ShopServer s, JsonObject o) {
        if (num(o, "order_type") != 4) return;
        String productId = str(o.getAsJsonArray("orderProduct").get(0).getAsJsonObject(), "product_id");
        JsonObject g = s.good(productId);
        JsonObject b = first(s.groupBuyings, x -> str(x, "group_buying_id").equals(str(o, "group_buying_id"))
                && num(x, "yet_buying_num") < num(x, "buying_count_num"));
        if (b == null) {
            b = obj("group_buying_id", String.valueOf(s.next("group_buying_id")), "product_group_id", str(g, "product_group_id"),
                    "uid", num(o, "uid"), "buying_count_num", num(g, "people_num"), "yet_buying_num", 0,
                    "end_time", System.currentTimeMillis() / 1000 + 24 * 3600L, "members", new JsonArray());
            s.groupBuyings.add(b);
        }
        if (!b.has("members")) b.add("members", new JsonArray());
        b.getAsJsonArray("members").add(num(o, "uid"));
        b.addProperty("yet_buying_num", num(b, "yet_buying_num") + 1);
        o.addProperty("group_buying_id", str(b, "group_buying_id"));
        o.addProperty("status", 9);
        o.add("group_buying", obj("end_time", b.get("end_time").getAsLong()));
        if (num(b, "yet_buying_num") >= num(b, "buying_count_num")) {
            String bid = str(b, "group_buying_id");
            for (JsonObject x : where(s.orders, y -> str(y, "group_buying_id").equals(bid) && num(y, "status") == 9)) {
                x.addProperty("status", 0);
                AfterSaleApi.message(s, x, 6, "拼团成功，等待商家发货");
            }
        }
    }

    /** Merchant side: confirms a cash order (待确认 -> 待发货). */
    static void confirm(ShopServer s, int orderId) {
        JsonObject o = first(s.orders, x -> num(x, "order_id") == orderId);
        if (o == null || num(o, "status") != 0) throw new IllegalStateException("order " + orderId + " can't be confirmed");
        o.addProperty("sys_status", 1);
        AfterSaleApi.message(s, o, 1, "商家已确认订单");
    }

    /** Merchant side: ships the whole order with one delivery record. */
    static void ship(ShopServer s, int orderId, String deliveryName, String deliveryPhone, String storehouse) {
        JsonObject o = first(s.orders, x -> num(x, "order_id") == orderId);
        if (o == null || (num(o, "status") != 0 && num(o, "status") != 4)) throw new IllegalStateException("order " + orderId + " can't be shipped");
        JsonArray posted = new JsonArray();
        for (JsonObject p : list(o.getAsJsonArray("orderProduct"))) {
            JsonObject q = copy(p);
            q.addProperty("num", num(p, "remain_num"));
            q.addProperty("remain_num", 0);
            p.addProperty("num", num(p, "product_num"));
            p.addProperty("remain_num", 0);
            posted.add(q);
        }
        String time = now();
        s.shipments.add(obj("order_id", orderId, "delivery_name", deliveryName, "delivery_id", deliveryPhone,
                "storeHouse", obj("name", storehouse), "create_time", time, "orderPostProduct", posted));
        o.addProperty("status", 1);
        o.addProperty("sys_status", 1);
        o.addProperty("delivery_name", deliveryName);
        o.addProperty("delivery_id", deliveryPhone);
        o.addProperty("send_time", time);
        o.add("storehouse", obj("name", storehouse));
        AfterSaleApi.message(s, o, 2, "您的订单已发货");
    }

    static List<JsonObject> ordersOf(ShopServer s, int uid) {
        return where(s.orders, o -> num(o, "uid") == uid);
    }
}
