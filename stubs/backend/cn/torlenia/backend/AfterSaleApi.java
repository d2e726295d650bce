/*
 * Stand-in for the shop backend: order lists, details and actions, refunds, delivery records,
 * order statistics (the app's OrderModel), reviews (CommentModel), feedback (FeedbackModel),
 * messages (MessageModel) and invoices (OrderInvoiceModel). Merchant answers are Java calls.
 */
package cn.torlenia.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static cn.torlenia.backend.ShopServer.*;

final class AfterSaleApi {

    private AfterSaleApi() {
    }

    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> str(o, "create_time"))
            .thenComparing(o -> num(o, "order_id")).reversed();

    static void register(ShopServer s) {
        // ---- OrderModel: lists, detail, actions ----
        s.on("GET", "/api/order/number", true, r -> {
            List<JsonObject> mine = where(s.orders, o -> visible(o, r.uid()) && num(o, "order_type") != 5);
            int noPay = where(s.groupOrders, g -> num(g, "uid") == r.uid() && unpaid(g)).size();
            JsonObject n = obj("noPay", noPay,
                    "noConfirm", count(mine, o -> num(o, "status") == 0 && num(o, "sys_status") == 0),
                    "noDeliver", count(mine, o -> num(o, "status") == 0 && num(o, "sys_status") == 1),
                    "noPostage", count(mine, o -> num(o, "status") == 1 || num(o, "status") == 4),
                    "noComment", count(mine, o -> num(o, "status") == 2),
                    "done", count(mine, o -> num(o, "status") == 3),
                    "refund", where(s.refunds, x -> num(x, "uid") == r.uid() && !x.get("is_del").getAsBoolean()).size(),
                    "all", mine.size(), "orderCount", mine.size());
            double sum = 0;
            for (JsonObject o : mine) sum += dbl(o, "pay_price");
            n.addProperty("orderPrice", money(sum));
            return n;
        });
        s.on("GET", "/api/order/list", true, r -> {
            int type = r.i("order_type", 0), status = r.i("status", -2);
            List<JsonObject> all = where(s.orders, o -> visible(o, r.uid()) && typeMatches(o, type)
                    && (status == -2 || (status == 1 ? num(o, "status") == 1 || num(o, "status") == 4 : num(o, "status") == status))
                    && (!r.has("sys_status") || r.s("sys_status").isEmpty() || num(o, "sys_status") == r.i("sys_status", 0)));
            all.sort(NEWEST);
            all.replaceAll(o -> view(s, o));
            return page(all, r);
        });
        s.on("GET", "/api/order/group_order_list", true, r -> {
            List<JsonObject> all = where(s.groupOrders, g -> num(g, "uid") == r.uid() && unpaid(g)
                    && first(s.orders, o -> num(o, "group_order_id") == num(g, "group_order_id") && typeMatches(o, r.i("order_type", 0))) != null);
            all.sort(Comparator.comparing((JsonObject g) -> num(g, "group_order_id")).reversed());
            all.replaceAll(g -> groupView(s, g));
            return page(all, r);
        });
        s.on("GET", "/api/order/group_order_detail/{}", true, r -> groupView(s, groupOrder(s, r)));
        s.on("POST", "/api/order/cancel/{}", true, r -> {
            JsonObject g = groupOrder(s, r);
            if (!unpaid(g)) throw refuse("订单已支付或已取消");
            g.addProperty("cancelled", true);
            for (JsonObject o : where(s.orders, o -> num(o, "group_order_id") == num(g, "group_order_id"))) {
                o.addProperty("status", 5);
                restock(s, o);
            }
            for (JsonObject u : where(s.userCoupons, u -> num(u, "group_order_id") == num(g, "group_order_id"))) {
                u.addProperty("status", 0);
                u.remove("group_order_id");
            }
            return new JsonObject();
        });
        s.on("POST", "/api/order/cancelOrder/{}", true, r -> {
            JsonObject o = order(s, r);
            if (num(o, "status") != 0 || num(o, "sys_status") != 0 || num(o, "order_type") == 5) throw refuse("商家已确认，无法取消订单");
            o.addProperty("status", 5);
            restock(s, o);
            return new JsonObject();
        });
        s.on("POST", "/api/order/del/{}", true, r -> {
            JsonObject refund = first(s.refunds, x -> num(x, "uid") == r.uid() && str(x, "refund_order_id").equals(r.arg(0)));
            if (refund != null) {
                refund.addProperty("is_del", true);
                return new JsonObject();
            }
            JsonObject o = order(s, r);
            int st = num(o, "status");
            if (st != 3 && st != 5 && st != -1) throw refuse("该订单不能删除");
            o.addProperty("is_del", true);
            return new JsonObject();
        });
        s.on("POST", "/api/order/take/{}", true, r -> {
            JsonObject o = order(s, r);
            if (num(o, "status") != 1) throw refuse("订单未发货或已收货");
            o.addProperty("status", 2);
            o.addProperty("take_time", now());
            message(s, o, 3, "订单已签收，快去评价吧");
            return new JsonObject();
        });
        s.on("GET", "/api/order/detail/{}", true, r -> view(s, order(s, r)));
        s.on("GET", "/api/order/shipLog/{}", true, r -> {
            JsonObject o = order(s, r);
            JsonArray out = new JsonArray();
            for (JsonObject x : where(s.shipments, x -> num(x, "order_id") == num(o, "order_id"))) out.add(copy(x));
            return out;
        });
        s.on("GET", "/api/order/merLst", true, r -> {
            Map<String, JsonObject> ms = new LinkedHashMap<>();
            for (JsonObject o : where(s.orders, o -> visible(o, r.uid()) && num(o, "order_type") != 5)) {
                ms.putIfAbsent(str(o, "mer_id"), s.merchantSimple(str(o, "mer_id")));
            }
            return arr(new ArrayList<>(ms.values()));
        });
        s.on("GET", "/api/order/userOrder", true, r -> {
            String day = r.s("day"), month = r.s("month"), mer = r.s("mer_id"), kw = r.s("keywords").trim();
            String prefix = !day.isEmpty() ? day : month;
            List<JsonObject> all = where(s.orders, o -> visible(o, r.uid()) && num(o, "order_type") != 5
                    && num(o, "status") != 5 && num(o, "status") != -1 && str(o, "create_time").startsWith(prefix)
                    && (mer.isEmpty() || mer.equals("0") || str(o, "mer_id").equals(mer))
                    && (kw.isEmpty() || str(o, "order_sn").contains(kw) || productNames(o).contains(kw)));
            all.sort(NEWEST);
            double sum = 0;
            for (JsonObject o : all) sum += dbl(o, "pay_price");
            all.replaceAll(o -> view(s, o));
            JsonObject p = page(all, r);
            p.addProperty("sumPrice", money(sum));
            return p;
        });
        s.on("POST", "/api/order/refundOrder/{}", true, r -> {
            JsonObject o = order(s, r);
            int pt = num(o, "pay_type");
            if ((pt != 1 && pt != 4) || (num(o, "status") != 0 && num(o, "status") != 9)) throw refuse("该订单当前不能申请退款");
            if (first(s.refunds, x -> num(x, "order_id") == num(o, "order_id") && num(x, "status") == 0) != null) throw refuse("退款申请处理中");
            int rid = s.next("refund_order_id");
            JsonArray products = new JsonArray();
            for (JsonObject p : list(o.getAsJsonArray("orderProduct"))) products.add(obj("product", p));
            s.refunds.add(obj("refund_order_id", rid, "refund_order_sn", "TK" + OrderApi.stamp() + rid, "order_id", num(o, "order_id"),
                    "order_sn", str(o, "order_sn"), "uid", r.uid(), "mer_id", str(o, "mer_id"), "refund_price", str(o, "pay_price"),
                    "pay_type", pt, "status", 0, "status_time", now(), "create_time", now(), "refundProduct", products,
                    "old_status", num(o, "status"), "is_del", false));
            o.addProperty("status", -1);
            return new JsonObject();
        });
        s.on("GET", "/api/refund/list", true, r -> {
            List<JsonObject> all = where(s.refunds, x -> num(x, "uid") == r.uid() && !x.get("is_del").getAsBoolean());
            all.sort(Comparator.comparing((JsonObject x) -> num(x, "refund_order_id")).reversed());
            all.replaceAll(x -> refundView(s, x));
            return page(all, r);
        });
        s.on("GET", "/api/refund/detail/{}", true, r -> {
            JsonObject x = first(s.refunds, y -> num(y, "uid") == r.uid() && str(y, "refund_order_id").equals(r.arg(0)));
            if (x == null) throw refuse("退款单不存在");
            return refundView(s, x);
        });

        // ---- CommentModel: submit ----
        s.on("POST", "/api/reply/reply", true, r -> {
            JsonArray items = strings(r.json.get("products"));
            if (items.size() == 0) throw refuse("请选择要评价的商品");
            int firstId = num(items.get(0).getAsJsonObject(), "order_product_id");
            JsonObject o = first(s.orders, x -> visible(x, r.uid()) && productOf(x, firstId) != null);
            if (o == null) throw refuse("订单不存在");
            if (num(o, "status") != 2) throw refuse("该订单不能评价");
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = productOf(o, num(it, "order_product_id"));
                if (p == null) throw refuse("订单商品不存在");
                if (dbl(it, "product_score") <= 0) throw refuse("请为商品评分");
            }
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = productOf(o, num(it, "order_product_id"));
                p.addProperty("is_reply", 1);
                s.replies.add(obj("reply_id", s.next("reply_id"), "uid", r.uid(), "order_id", num(o, "order_id"),
                        "product_id", str(p, "product_id"), "product_type", num(p, "product_type"), "rate", dbl(it, "product_score"),
                        "comment", str(it, "comment"), "pics", strings(it.get("pics")),
                        "sku", str(p.getAsJsonObject("cart_info").getAsJsonObject("productAttr"), "sku"),
                        "create_time", now(), "merchant_reply_content", "", "orderProduct", copy(p),
                        "postage_score", dbl(r.json, "postage_score"), "service_score", dbl(r.json, "service_score")));
            }
            o.addProperty("status", 3);
            return new JsonObject();
        });

        // ---- FeedbackModel ----
        s.on("GET", "/api/common/feedback_type", false, r -> s.seed.getAsJsonArray("feedback_types"));
        s.on("POST", "/api/user/feedback", true, r -> {
            JsonObject type = first(s.seed.getAsJsonArray("feedback_types"), t -> num(t, "feedback_category_id") == r.i("type", -1));
            if (type == null) throw refuse("请选择反馈类型");
            if (r.s("contact").trim().isEmpty()) throw refuse("请填写联系方式");
            s.feedbacks.add(obj("feedback_id", s.next("feedback_id"), "uid", r.uid(), "type", type, "contact", r.s("contact"),
                    "realname", r.s("realname"), "address", r.s("address"), "content", r.s("content"), "images", strings(r.json.get("images")),
                    "reply_status", 0, "reply", "", "create_time", now()));
            return new JsonObject();
        });
        s.on("GET", "/api/user/feedback/list", true, r -> {
            List<JsonObject> all = where(s.feedbacks, f -> num(f, "uid") == r.uid());
            all.sort(Comparator.comparing((JsonObject f) -> num(f, "feedback_id")).reversed());
            return page(all, r);
        });

        // ---- MessageModel ----
        s.on("GET", "/api/order/orderMessage", true, r -> {
            List<JsonObject> all = where(s.orderMessages, m -> num(m, "uid") == r.uid());
            all.sort(Comparator.comparing((JsonObject m) -> num(m, "message_id")).reversed());
            int unread = count(all, m -> num(m, "status") == 0);
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject m : all) views.add(messageView(s, m));
            JsonObject o = page(views, r);
            o.addProperty("new_num", unread);
            o.add("new", views.isEmpty() ? null : views.get(0));
            if (r.s("status").equals("2") && r.i("page", 1) == 1) for (JsonObject m : all) m.addProperty("status", 1);
            return o;
        });
        s.on("GET", "/api/system/messageLst", true, r -> {
            List<JsonObject> all = where(s.sysMessages, m -> num(m, "uid") == r.uid());
            if (r.s("status").equals("1")) for (JsonObject m : all) m.addProperty("status", 1);
            all.sort(Comparator.comparing((JsonObject m) -> str(m, "create_time")).thenComparing(m -> num(m, "sys_message_user_id")).reversed());
            JsonObject o = page(all, r);
            o.addProperty("new_num", count(all, m -> num(m, "status") == 0));
            o.add("new", all.isEmpty() ? null : all.get(0));
            return o;
        });
        s.on("POST", "/api/system/changeStatus/{}", true, r -> {
            JsonObject m = first(s.sysMessages, x -> num(x, "uid") == r.uid() && str(x, "sys_message_user_id").equals(r.arg(0)));
            if (m == null) throw refuse("消息不存在");
            m.addProperty("status", 1);
            return new JsonObject();
        });

        // ---- OrderInvoiceModel ----
        s.on("GET", "/api/user/receipt/receiptOrder", true, r -> {
            List<JsonObject> all = where(s.orders, o -> visible(o, r.uid()) && num(o, "order_type") != 5
                    && num(o, "status") != 5 && num(o, "status") != -1 && !o.get("receipt").getAsBoolean());
            all.sort(NEWEST);
            all.replaceAll(o -> view(s, o));
            return page(all, r);
        });
        s.on("GET", "/api/user/receipt/lst", true, r -> {
            List<JsonObject> all = where(s.receiptHeaders, h -> num(h, "uid") == r.uid());
            all.sort(Comparator.comparing((JsonObject h) -> num(h, "is_default")).thenComparing(h -> num(h, "user_receipt_id")).reversed());
            return arr(all);
        });
        s.on("POST", "/api/user/receipt/create", true, r -> {
            JsonObject h = obj("user_receipt_id", s.next("user_receipt_id"), "uid", r.uid());
            fillHeader(s, h, r);
            s.receiptHeaders.add(h);
            return new JsonObject();
        });
        s.on("POST", "/api/user/receipt/update/{}", true, r -> {
            JsonObject h = first(s.receiptHeaders, x -> num(x, "uid") == r.uid() && str(x, "user_receipt_id").equals(r.arg(0)));
            if (h == null) throw refuse("发票抬头不存在");
            fillHeader(s, h, r);
            return new JsonObject();
        });
        s.on("POST", "/api/user/receipt/delete/{}", true, r -> {
            JsonObject h = first(s.receiptHeaders, x -> num(x, "uid") == r.uid() && str(x, "user_receipt_id").equals(r.arg(0)));
            if (h == null) throw refuse("发票抬头不存在");
            removeWhere(s.receiptHeaders, x -> x == h);
            return new JsonObject();
        });
        s.on("POST", "/api/user/receipt/createOrderReceipt", true, r -> {
            JsonArray sns = strings(r.json.get("order_sns"));
            if (sns.size() == 0) throw refuse("请选择开票订单");
            checkHeader(r);
            int reId = r.i("order_receipt_id", 0);
            JsonObject rec = reId == 0 ? null : first(s.orderReceipts, x -> num(x, "uid") == r.uid() && num(x, "order_receipt_id") == reId);
            if (reId != 0 && (rec == null || num(rec, "status") != 5)) throw refuse("该申请不能重新提交");
            List<JsonObject> os = new ArrayList<>();
            double sum = 0;
            for (JsonElement sn : sns) {
                JsonObject o = first(s.orders, x -> visible(x, r.uid()) && str(x, "order_sn").equals(sn.getAsString()));
                if (o == null) throw refuse("订单不存在");
                boolean own = rec != null && ("," + str(rec, "order_sn") + ",").contains("," + sn.getAsString() + ",");
                if (o.get("receipt").getAsBoolean() && !own) throw refuse("订单" + sn.getAsString() + "已申请开票");
                os.add(o);
                sum += dbl(o, "pay_price");
            }
            if (rec == null) {
                rec = obj("order_receipt_id", s.next("order_receipt_id"), "uid", r.uid());
                s.orderReceipts.add(rec);
            }
            List<String> list = new ArrayList<>();
            for (JsonObject o : os) {
                o.addProperty("receipt", true);
                list.add(str(o, "order_sn"));
            }
            rec.addProperty("order_sn", String.join(",", list));
            rec.addProperty("order_price", money(sum));
            rec.addProperty("receipt_price", money(sum));
            rec.addProperty("status", 1);
            rec.addProperty("create_time", now());
            rec.addProperty("status_time", now());
            rec.addProperty("mer_id", str(os.get(0), "mer_id"));
            rec.addProperty("mark", "");
            rec.addProperty("mer_mark", "");
            rec.add("receipt_info", obj("receipt_title", r.s("receipt_title"), "receipt_title_type", r.s("receipt_title_type"),
                    "duty_paragraph", r.s("duty_paragraph"), "tel", r.s("tel"), "email", r.s("email"), "user_receipt_id", 0, "is_default", 0));
            return new JsonObject();
        });
        s.on("GET", "/api/user/receipt/order", true, r -> {
            List<JsonObject> all = where(s.orderReceipts, x -> num(x, "uid") == r.uid());
            all.sort(Comparator.comparing((JsonObject x) -> num(x, "order_receipt_id")).reversed());
            return page(all, r);
        });
    }

    // ================= helpers =================

    private static int count(List<JsonObject> l, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject o : l) if (p.test(o)) n++;
        return n;
    }

    /** An order the user sees in lists: paid (or cash/points), not deleted. */
    static boolean visible(JsonObject o, int uid) {
        return num(o, "uid") == uid && o.get("paid").getAsBoolean() && !o.get("is_del").getAsBoolean();
    }

    private static boolean unpaid(JsonObject g) {
        return !g.get("paid").getAsBoolean() && !g.get("cancelled").getAsBoolean();
    }

    /** Tab "0" holds normal, seckill and special-price orders; "4" group buy; "5" points. */
    private static boolean typeMatches(JsonObject o, int type) {
        int t = num(o, "order_type");
        return type == 0 ? t == 0 || t == 1 || t == 6 : t == type;
    }

    private static JsonObject order(ShopServer s, ShopServer.Req r) {
        JsonObject o = first(s.orders, x -> visible(x, r.uid()) && str(x, "order_id").equals(r.arg(0)));
        if (o == null) throw refuse("订单不存在");
        return o;
    }

    private static JsonObject groupOrder(ShopServer s, ShopServer.Req r) {
        JsonObject g = first(s.groupOrders, x -> num(x, "uid") == r.uid() && str(x, "group_order_id").equals(r.arg(0)));
        if (g == null) throw refuse("订单不存在");
        return g;
    }

    private static JsonObject productOf(JsonObject o, int orderProductId) {
        return first(o.getAsJsonArray("orderProduct"), p -> num(p, "order_product_id") == orderProductId);
    }

    private static String productNames(JsonObject o) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject p : list(o.getAsJsonArray("orderProduct"))) sb.append(str(p.getAsJsonObject("cart_info").getAsJsonObject("product"), "store_name")).append('|');
        return sb.toString();
    }

    /** Gives the stock of a cancelled order back. */
    private static void restock(ShopServer s, JsonObject o) {
        for (JsonObject p : list(o.getAsJsonArray("orderProduct"))) {
            JsonObject g = s.good(str(p, "product_id"));
            JsonObject k = g == null ? null : GoodApi.sku(g, str(p, "product_attr_unique"));
            if (k == null) continue;
            k.addProperty("stock", num(k, "stock") + num(p, "product_num") * Math.max(1, num(k, "sku_count")));
            g.addProperty("sales", Math.max(0, num(g, "sales") - num(p, "product_num")));
        }
    }

    /** The Order as the app reads it (internal flags left out). */
    static JsonObject view(ShopServer s, JsonObject o) {
        JsonObject v = copy(o);
        v.remove("paid");
        v.remove("is_del");
        v.remove("receipt");
        return v;
    }

    private static JsonObject groupView(ShopServer s, JsonObject g) {
        JsonObject v = copy(g);
        v.remove("paid");
        v.remove("cancelled");
        JsonArray list = new JsonArray();
        for (JsonObject o : where(s.orders, o -> num(o, "group_order_id") == num(g, "group_order_id"))) list.add(view(s, o));
        v.add("orderList", list);
        return v;
    }

    private static JsonObject refundView(ShopServer s, JsonObject x) {
        JsonObject v = copy(x);
        v.remove("is_del");
        v.remove("old_status");
        v.add("merchant", s.merchantSimple(str(x, "mer_id")));
        JsonObject o = first(s.orders, y -> num(y, "order_id") == num(x, "order_id"));
        if (o != null) {
            v.add("orderProduct", o.get("orderProduct"));
            v.addProperty("order_type", num(o, "order_type"));
            v.addProperty("pay_price", str(o, "pay_price"));
            v.addProperty("real_name", str(o, "real_name"));
            v.addProperty("user_phone", str(o, "user_phone"));
            v.addProperty("user_address", str(o, "user_address"));
        }
        return v;
    }

    /** Adds an order message (1 confirmed, 2 shipped, 3 done, 4 feedback reply, 5 refunded, 6 group success, 7 group failed). */
    static void message(ShopServer s, JsonObject o, int type, String title) {
        s.orderMessages.add(obj("message_id", s.next("message_id"), "uid", num(o, "uid"), "type", type,
                "type_id", type == 4 ? str(o, "feedback_id") : str(o, "order_id"), "title", title, "create_time", now(), "status", 0,
                "order_id", type == 4 ? 0 : num(o, "order_id"), "feedback_id", type == 4 ? num(o, "feedback_id") : 0));
    }

    private static JsonObject messageView(ShopServer s, JsonObject m) {
        JsonObject v = obj("type", num(m, "type"), "type_id", str(m, "type_id"), "title", str(m, "title"),
                "create_time", str(m, "create_time"), "status", num(m, "status"));
        JsonObject o = first(s.orders, x -> num(x, "order_id") == num(m, "order_id"));
        v.add("orderInfo", o == null ? null : view(s, o));
        JsonObject f = first(s.feedbacks, x -> num(x, "feedback_id") == num(m, "feedback_id") && num(m, "feedback_id") != 0);
        v.add("feedback", f);
        return v;
    }

    private static void checkHeader(ShopServer.Req r) {
        if (r.s("receipt_title").trim().isEmpty()) throw refuse("请填写发票抬头");
        String t = r.s("receipt_title_type");
        if (!t.equals("1") && !t.equals("2")) throw refuse("请选择抬头类型");
        if (t.equals("2") && r.s("duty_paragraph").trim().isEmpty()) throw refuse("请填写税号");
    }

    private static void fillHeader(ShopServer s, JsonObject h, ShopServer.Req r) {
        checkHeader(r);
        if (r.i("is_default", 0) == 1) {
            for (JsonObject x : where(s.receiptHeaders, x -> num(x, "uid") == r.uid())) x.addProperty("is_default", 0);
        }
        h.addProperty("receipt_title", r.s("receipt_title"));
        h.addProperty("receipt_title_type", r.s("receipt_title_type"));
        h.addProperty("duty_paragraph", r.s("duty_paragraph"));
        h.addProperty("tel", r.s("tel"));
        h.addProperty("email", r.s("email"));
        h.addProperty("is_default", r.i("is_default", 0) == 1 ? 1 : 0);
    }

    // ================= merchant side (Java calls) =================

    /** agree: the refund is paid back (message type 5); otherwise the order goes back to its state. */
    static void answerRefund(ShopServer s, int refundOrderId, boolean agree) {
        JsonObject x = first(s.refunds, y -> num(y, "refund_order_id") == refundOrderId);
        if (x == null || num(x, "status") != 0) throw new IllegalStateException("refund " + refundOrderId + " is not pending");
        JsonObject o = first(s.orders, y -> num(y, "order_id") == num(x, "order_id"));
        x.addProperty("status", agree ? 1 : -1);
        x.addProperty("status_time", now());
        if (agree) {
            restock(s, o);
            message(s, o, 5, "退款成功，款项将原路退回");
        } else {
            o.addProperty("status", num(x, "old_status"));
        }
    }

    static void failGroup(ShopServer s, String groupBuyingId) {
        JsonObject b = first(s.groupBuyings, x -> str(x, "group_buying_id").equals(groupBuyingId));
        if (b == null || num(b, "yet_buying_num") >= num(b, "buying_count_num")) throw new IllegalStateException("group " + groupBuyingId + " is not open");
        b.addProperty("end_time", System.currentTimeMillis() / 1000);
        for (JsonObject o : where(s.orders, o -> str(o, "group_buying_id").equals(groupBuyingId) && num(o, "status") == 9)) {
            o.addProperty("status", -1);
            restock(s, o);
            message(s, o, 7, "拼团失败，款项将原路退回");
        }
    }

    static void replyFeedback(ShopServer s, int uid, String reply) {
        List<JsonObject> open = where(s.feedbacks, f -> num(f, "uid") == uid && num(f, "reply_status") == 0);
        if (open.isEmpty()) throw new IllegalStateException("no open feedback");
        JsonObject f = open.get(open.size() - 1);
        f.addProperty("reply_status", 1);
        f.addProperty("reply", reply);
        message(s, f, 4, "您的反馈已回复");
    }

    static void answerInvoice(ShopServer s, int orderReceiptId, int status, String merMark) {
        JsonObject rec = first(s.orderReceipts, x -> num(x, "order_receipt_id") == orderReceiptId);
        if (rec == null) throw new IllegalStateException("no invoice application " + orderReceiptId);
        rec.addProperty("status", status);
        rec.addProperty("mer_mark", merMark);
        rec.addProperty("status_time", now());
        if (status == 3) rec.addProperty("receipt_no", String.valueOf(10000000 + orderReceiptId));
        if (status == 5) {
            for (String sn : str(rec, "order_sn").split(",")) {
                JsonObject o = first(s.orders, x -> str(x, "order_sn").equals(sn));
                if (o != null) o.addProperty("receipt", false);
            }
        }
    }
}
