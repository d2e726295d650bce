/*
 * Exercises the order screens reached from the 我的 tab: order lists by status, detail actions,
 * unpaid orders, shipping records, ratings, refunds, feedback and the service phone. Every test
 * runs after storedLogin, which signs in PHONE and fixes addressId. buy places orders through the
 * same HTTP endpoints the app uses and returns the stored order row, and server() then moves that
 * row through confirmation, shipping and payment. Screens are opened with myTab or goIntent, and
 * page, row, listed and allText find pages, rows and texts inside nested pagers and lists. Checks
 * read the stored rows back through num, str and last.
 */
package cn.torlenia.app.jobs;

import static cn.torlenia.app.Phone.find;
import static cn.torlenia.app.Phone.text;
import static cn.torlenia.app.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;

import cn.torlenia.app.AppTest;
import cn.torlenia.app.Phone;
import cn.torlenia.app.R;
import cn.torlenia.app.bean.OrderWaitPay;
import cn.torlenia.app.page.activity.FeedbackActivity;
import cn.torlenia.app.page.activity.FeedbackDetailActivity;
import cn.torlenia.app.page.activity.FeedbackRecordActivity;
import cn.torlenia.app.page.activity.GoodOrderCommentActivity;
import cn.torlenia.app.page.activity.GoodOrderDeliveryInvoiceActivity;
import cn.torlenia.app.page.activity.GoodOrderDetailActivity;
import cn.torlenia.app.page.activity.GoodOrderDetailWaitPayActivity;
import cn.torlenia.app.page.activity.GoodRefundOrderActivity;
import cn.torlenia.app.page.activity.GoodRefundOrderDetailActivity;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.MyCommentActivity;
import cn.torlenia.app.page.activity.OrderActivity;
import cn.torlenia.app.utils.Convert;
import cn.torlenia.app.utils.UserUtils;
import cn.torlenia.ratingbar.BaseRatingBar;

/** J38–J46: my orders, their detail and actions, unpaid orders, shipping, reviews, refunds, feedback, service phone. */
public class OrderJobsTest extends AppTest {

    /**
     * The one account every test uses; storedLogin verifies it and signs it in before each test.
     */
    private static final String PHONE = "13800000002";

    /**
     * Set by storedLogin, then sent with every order buy places.
     */
    private int addressId;

    /** Signs in through the stand-in and stores the session as LoginPresenter does; the user is verified and has an address. */
    @Before
    public void storedLogin() {
        server().verifyUser(PHONE);
        passwordSignIn(PHONE, false);
        UserUtils.getInstance().setNotFirstUse();
        // The first listed address is reused; only when there is none is a default one created, so
        // this method never adds a second address.
        JsonArray addresses = call("GET", "/api/user/address/lst", null).getAsJsonObject().getAsJsonArray("list");
        addressId = addresses.size() > 0 ? addresses.get(0).getAsJsonObject().get("address_id").getAsInt()
                : call("POST", "/api/user/address/create", "real_name=李店长&phone=13800000002&detail=中山路8号&store_name=李记便利店&is_default=1")
                .getAsJsonObject().get("address_id").getAsInt();
    }

    // ================= the jobs =================

    /** J38: the order counts on "我的", then the lists by status on the three tabs. */
    @Test
    public void myOrdersByStatusWithTheirCounts() {
        // Several goods orders in different states: waiting, confirmed, shipped, unpaid, a
        // group-buy and an unpaid group-buy.
        JsonObject waiting = buy("101", "u10102", "shipping");
        JsonObject confirmed = buy("101", "u10102", "shipping");
        server().confirmOrder(id(confirmed));
        JsonObject shipped = buy("201", "u20101", "shipping");
        server().confirmOrder(id(shipped));
        server().ship(id(shipped), "王师傅", "13912345678", "白云一号仓");
        JsonObject unpaid = buy("101", "u10102", "alipay");
        JsonObject group = buy("41", "u95101", "shipping");
        JsonObject unpaidGroup = buy("41", "u95101", "alipay");
        // The points order goes through its own endpoint and shows up on the third tab.
        call("POST", "/api/order/createIntegral", "{\"product_id\":\"801\",\"address_id\":" + addressId + "}");

        Activity main = myTab();
        // Each badge is recomputed from the stored rows. badge returns "0" for a hidden badge,
        // which matches String.valueOf(0) when nothing qualifies.
        assertEquals(String.valueOf(unpaidCount()), badge(main, R.id.noPay));
        // noConfirm counts status 0 with sys_status 0, noDeliver status 0 with sys_status 1 and
        // noPostage status 1, all within count's filter of paid, kept orders whose order_type is
        // not 5.
        assertEquals(String.valueOf(count(o -> st(o) == 0 && num(o, "sys_status") == 0)), badge(main, R.id.noConfirm));
        assertEquals(String.valueOf(count(o -> st(o) == 0 && num(o, "sys_status") == 1)), badge(main, R.id.noDeliver));
        assertEquals(String.valueOf(count(o -> st(o) == 1)), badge(main, R.id.noPostage));

        Phone.tap(main, "待确认");
        FragmentActivity orders = Phone.next();
        assertTrue(orders instanceof OrderActivity);
        assertEquals(app().getColor(R.color.colorPrimary), tabStripColour(orders));
        // Tab 0, sub-page 2 lists orders waiting for confirmation; the confirmed order shows on
        // sub-page 3 and the shipped one on 4 instead.
        View page = page(orders, 0, 2);
        assertTrue(Phone.waitUntil(() -> listed(page).contains(id(waiting)), 5000));
        assertFalse(listed(page).contains(id(confirmed)));
        // allText skips hidden views, so every visible status label on the page must read 待确认.
        assertTrue(allText(page, R.id.status).stream().allMatch("待确认"::equals));
        assertTrue(listed(page(orders, 0, 3)).contains(id(confirmed)));
        assertTrue(listed(page(orders, 0, 4)).contains(id(shipped)));

        tab(orders, 1);
        View groupPage = page(orders, 1, 0);
        // On the second top tab, page 0 must hold the group order and page 1 the unpaid group
        // order, found by group_order_id.
        assertTrue(Phone.waitUntil(() -> listed(groupPage).contains(id(group)), 5000));
        assertTrue(allText(groupPage, R.id.status).contains("拼团中"));
        assertFalse(listed(groupPage).contains(id(waiting)));
        View groupUnpaid = page(orders, 1, 1);
        assertTrue(Phone.waitUntil(() -> listed(groupUnpaid).contains(num(unpaidGroup, "group_order_id")), 5000));
        assertFalse(listed(groupUnpaid).contains(num(unpaid, "group_order_id")));

        tab(orders, 2);
        View pointsPage = page(orders, 2, 1);
        // The points order shows its price in points.
        assertTrue(Phone.waitUntil(() -> allText(pointsPage, R.id.realPay).contains("300积分"), 5000));
        assertTrue(allText(pointsPage, R.id.status).stream().allMatch("待发货"::equals));
    }

    /** J39: from the list to the detail; cancel and delete, refund, confirm receipt, the merchant's phone. */
    @Test
    public void orderDetailActions() {
        JsonObject cash = buy("101", "u10102", "shipping");
        JsonObject paid = buy("102", "u10202", "alipay");
        // paid was placed for Alipay and then marked paid, so its detail offers a refund, while
        // cash stays cash on delivery.
        server().markPaid(str(paid, "order_sn"));
        // firstSku picks a pack size with stock, so the purchase does not hang on one fixed SKU.
        JsonObject shipped = buy("103", firstSku("103"), "shipping");
        server().confirmOrder(id(shipped));
        server().ship(id(shipped), "王师傅", "13912345678", "白云一号仓");

        Activity main = myTab();
        Phone.tap(main, "待确认");
        FragmentActivity orders = Phone.next();
        View page = page(orders, 0, 2);
        assertTrue(Phone.waitUntil(() -> listed(page).contains(id(cash)), 5000));
        // row scrolls the list to the order and returns its item view for the tap.
        Phone.tap(row(page, id(cash)));
        Activity detail = Phone.next();
        assertTrue(detail instanceof GoodOrderDetailActivity);
        assertTrue(Phone.waitForText(detail, str(cash, "order_sn")));
        assertTrue(Phone.texts(detail).contains("货到付款"));
        Phone.tap(detail, "取消订单");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitForText(detail, "已取消"));
        // st reads the row object buy returned, so this holds only if that object is the stored
        // row the cancel updated, here to 5.
        assertEquals(5, st(cash));
        Phone.tap(detail, "删除");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitUntil(detail::isFinishing, 5000));
        assertTrue(cash.get("is_del").getAsBoolean());
        // After delete the detail closes, and the list behind it must drop the order.
        assertTrue(Phone.waitUntil(() -> !listed(page).contains(id(cash)), 5000));

        GoodOrderDetailActivity.goIntent(main, String.valueOf(id(paid)));
        detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "支付宝支付"));
        assertEquals("¥300.00", text(detail, R.id.goodPrice)); // 25kg: list price 150.00 × 2
        Phone.tap(detail, "申请退款");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitForText(detail, "已退款"));
        // The refund sets status -1 and adds a refund row for the order.
        assertEquals(-1, st(paid));
        assertNotNull(refundOf(paid));

        GoodOrderDetailActivity.goIntent(main, String.valueOf(id(shipped)));
        detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "待收货"));
        Phone.tap(detail, "确认收货");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitForText(detail, "待评价"));
        assertEquals(2, st(shipped));
        // 客服 shows the merchant phone, and tapping the number must start a dial intent, checked by
        // assertDialled.
        Phone.tap(detail, "客服");
        assertTrue(Phone.waitForText(detail, "020-88880001"));
        Phone.tap(detail, "020-88880001");
        assertDialled("020-88880001");

        JsonObject group = buy("41", "u95101", "shipping");
        GoodOrderDetailActivity.goIntent(main, String.valueOf(id(group)));
        detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "拼团中"));
        // A group-buy still forming offers cancel but not refund.
        assertTrue(detail.findViewById(R.id.cancel).isShown());
        assertFalse(detail.findViewById(R.id.refund).isShown());
    }

    /** J40: an unpaid order's detail; paying answers unpaid, then the order is cancelled. */
    @Test
    public void unpaidOrderPayAndCancel() {
        // Set before anything opens, so the payment later reports failure.
        PayTask.answerPaid(false);
        JsonObject order = buy("104", firstSku("104"), "alipay");
        // The unpaid list shows group orders, so the test follows the group row that holds this
        // order.
        JsonObject combined = groupOrder(order);

        Activity main = myTab();
        Phone.tap(main, "待付款");
        FragmentActivity orders = Phone.next();
        View page = page(orders, 0, 1);
        assertTrue(Phone.waitUntil(() -> allText(page, R.id.orderSn).contains(str(combined, "group_order_sn")), 5000));
        // The row is found by group_order_id, the key listed uses for OrderWaitPay rows.
        Phone.tap(row(page, num(combined, "group_order_id")));
        Activity detail = Phone.next();
        assertTrue(detail instanceof GoodOrderDetailWaitPayActivity);
        assertTrue(Phone.waitForText(detail, str(combined, "group_order_sn")));
        assertTrue(Phone.texts(detail).contains("¥" + str(combined, "pay_price")));
        assertEquals("¥198.00", text(detail, R.id.goodPrice)); // 5L,单桶: list price 99.00 × 2

        Phone.tap(detail, "立即支付");
        Phone.tap(detail, "支付宝支付");
        assertTrue(Phone.waitUntil(() -> "支付失败".equals(toast()), 5000));
        // A failed payment leaves the group order unpaid.
        assertFalse(combined.get("paid").getAsBoolean());

        Phone.tap(detail, "取消订单");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitUntil(() -> "取消成功".equals(toast()), 5000));
        // Cancelling marks the group order cancelled and its goods order status 5, after which the
        // row leaves the unpaid list.
        assertTrue(combined.get("cancelled").getAsBoolean());
        assertEquals(5, st(order));
        assertTrue(Phone.waitUntil(() -> !allText(page, R.id.orderSn).contains(str(combined, "group_order_sn")), 5000));
    }

    /** J41: the shipping records of an order and calling the driver. */
    @Test
    public void shippingRecordsAndCallingTheDriver() {
        JsonObject order = buy("301", firstSku("301"), "shipping");
        server().confirmOrder(id(order));
        server().ship(id(order), "赵师傅", "13987654321", "番禺二号仓");

        Activity main = myTab();
        Phone.tap(main, "待收货");
        FragmentActivity orders = Phone.next();
        View page = page(orders, 0, 4);
        assertTrue(Phone.waitUntil(() -> listed(page).contains(id(order)), 5000));
        // The row's own invoice view opens the shipping records, not the row itself.
        Phone.tap(row(page, id(order)).findViewById(R.id.invoice));
        Activity records = Phone.next();
        assertTrue(records instanceof GoodOrderDeliveryInvoiceActivity);
        assertEquals(app().getColor(R.color.colorPrimary), tabStripColour(records));
        assertTrue(Phone.waitForText(records, "赵师傅"));
        assertTrue(Phone.texts(records).contains("番禺二号仓"));
        // With a shipment on record, the empty view stays hidden.
        assertFalse(records.findViewById(R.id.emptyView).isShown());

        Phone.tap(records, "联系司机");
        assertTrue(Phone.texts(records).contains("拨打司机电话"));
        // The dialog lists the driver's number, and tapping it must dial that number.
        Phone.tap(records, "13987654321");
        assertDialled("13987654321");
    }

    /** J42: reviewing a received order with stars, text and a photo sent through the Qiniu stand-in. */
    @Test
    public void reviewingAReceivedOrder() throws Exception {
        // received confirms, ships and takes the order, so its detail offers the rating entry.
        JsonObject order = received(buy("202", firstSku("202"), "shipping"));

        Activity comment = commentScreen(order);
        // The product stars go first, then the service and delivery bars, which star scrolls into
        // view if they are not yet laid out.
        star(comment, R.id.ratingBar);
        Phone.type(comment.findViewById(R.id.content), "水很好，送货快");
        pickPhoto(comment, R.id.commentImageRv);
        star(comment, R.id.serviceScore);
        star(comment, R.id.postageScore);
        Phone.tap(comment, "提交");

        // Submitting also sends the photo, as the file check below shows, so the wait is longer
        // than elsewhere.
        assertTrue(Phone.waitUntil(comment::isFinishing, 10000));
        assertEquals("提交成功，感谢您的评价", toast());
        // A rated order moves to status 3.
        assertEquals(3, st(order));
        JsonObject reply = last("replies", r -> num(r, "order_id") == id(order));
        assertEquals("水很好，送货快", str(reply, "comment"));
        // A tap on the last star gives 5, both for the product and for the service.
        assertEquals(5, reply.get("rate").getAsDouble(), 0);
        assertEquals(5, reply.get("service_score").getAsDouble(), 0);
        String url = reply.getAsJsonArray("pics").get(0).getAsString();
        // The picture link, with its host prefix removed, must name a file server() holds.
        assertNotNull(server().file(url.replace("http://cdn.mall.example/", "")));
    }

    /** J43: my reviews, filtered to the middling and bad ones. */
    @Test
    public void myReviews() {
        JsonObject order = received(buy("203", firstSku("203"), "shipping"));
        // The rating is posted directly for the order's one product line, with 3 for the product,
        // 5 for service and 4 for delivery.
        int productId = num(order.getAsJsonArray("orderProduct").get(0).getAsJsonObject(), "order_product_id");
        call("POST", "/api/reply/reply", "{\"products\":[{\"order_product_id\":" + productId
                + ",\"product_score\":3,\"comment\":\"可乐够冰，包装完好\",\"pics\":[]}],\"service_score\":5,\"postage_score\":4}");

        Activity main = myTab();
        Phone.tap(main, "我的评价");
        Activity mine = Phone.next();
        assertTrue(mine instanceof MyCommentActivity);
        // badComment filters to the middling and bad ratings, and a 3 must count among them.
        Phone.tap(mine.findViewById(R.id.badComment));
        assertTrue(Phone.waitForText(mine, "可乐够冰，包装完好"));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Scrolls to the list's end so the seeded rating at the bottom gets bound to a view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Phone.waitForText(mine, "送货晚了两天。")); // seeded, 24瓶 of 天然矿泉水550ml
        assertTrue(allText(list, R.id.unit).stream().allMatch("/24箱"::equals));
    }

    /** J44: the refund orders, one's detail, and deleting it. */
    @Test
    public void refundOrdersAndTheirDetail() {
        JsonObject order = buy("204", firstSku("204"), "weixin");
        server().markPaid(str(order, "order_sn"));
        // A refund of the paid order is requested through the endpoint, and the refund row is then
        // approved through answerRefund.
        call("POST", "/api/order/refundOrder/" + id(order), "");
        JsonObject refund = refundOf(order);
        server().answerRefund(num(refund, "refund_order_id"), true);

        Activity main = myTab();
        Phone.tap(main, "退款/售后");
        Activity list = Phone.next();
        assertTrue(list instanceof GoodRefundOrderActivity);
        // The refund list sits directly in refreshLayout rather than in a pager, so that view
        // serves as the page.
        View page = list.findViewById(R.id.refreshLayout);
        // The shown price is matched against the refund row's refund_price.
        assertTrue(Phone.waitUntil(() -> allText(page, R.id.realPay).contains("¥" + str(refund, "refund_price")), 5000));
        Phone.tap(row(page, num(refund, "refund_order_id")));
        Activity detail = Phone.next();
        assertTrue(detail instanceof GoodRefundOrderDetailActivity);
        assertTrue(Phone.waitForText(detail, str(refund, "refund_order_sn")));
        assertTrue(Phone.texts(detail).containsAll(List.of("微信", "用户主动退款", "鲜榨橙汁1L")));
        assertEquals("仅退款", text(detail, R.id.type));

        Phone.tap(detail, "删除");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitUntil(detail::isFinishing, 5000));
        assertTrue(refund.get("is_del").getAsBoolean());
        // listed uses refund_order_id for these rows because it is non-zero on them.
        assertTrue(Phone.waitUntil(() -> !listed(page).contains(num(refund, "refund_order_id")), 5000));
    }

    /** J45: after-sale feedback with a photo, then the feedback history. */
    @Test
    public void feedbackWithPhotosAndItsHistory() throws Exception {
        Activity main = myTab();
        Phone.tap(main, "售后反馈");
        Activity history = Phone.next();
        assertTrue(history instanceof FeedbackRecordActivity);
        Phone.tap(history, "提交反馈");
        Activity feedback = Phone.next();
        assertTrue(feedback instanceof FeedbackActivity);
        assertTrue(Phone.waitForText(feedback, "物流配送"));
        // The phone prefilled on the form must match the address storedLogin fixed.
        JsonObject address = last("addresses", a -> num(a, "address_id") == addressId);
        assertEquals(str(address, "phone"), text(feedback, R.id.phone));

        Phone.tap(feedback, "商品问题");
        Phone.tap(feedback, "物流配送");
        // After the second tap the two tags must no longer share a fill, which tells the chosen
        // one apart.
        assertNotEquals(tagFill(find(feedback.findViewById(R.id.classifyTfl), "商品问题")), tagFill(find(feedback.findViewById(R.id.classifyTfl), "物流配送")));
        Phone.type(feedback.findViewById(R.id.content), "外箱压坏了两箱");
        pickPhoto(feedback, R.id.commentImageRv);
        // The count before submitting lets the test check that exactly one feedback row is added.
        int before = server().table("feedbacks").size();
        Phone.tap(feedback, "提交");

        assertTrue(Phone.waitUntil(feedback::isFinishing, 10000));
        assertEquals(before + 1, server().table("feedbacks").size());
        JsonObject stored = last("feedbacks", f -> true);
        // Choosing 物流配送 is stored as category id 2.
        assertEquals(2, num(stored.getAsJsonObject("type"), "feedback_category_id"));
        assertEquals("外箱压坏了两箱", str(stored, "content"));
        // realname is filled from the address's store name.
        assertEquals(str(address, "store_name"), str(stored, "realname"));
        String url = stored.getAsJsonArray("images").get(0).getAsString();
        assertNotNull(server().file(url.replace("http://cdn.mall.example/", "")));
        // history stays open underneath and must list the new entry as waiting for a reply.
        assertTrue(Phone.waitForText(history, "外箱压坏了两箱"));
        assertTrue(Phone.texts(history).contains("待回复"));
        Phone.tap(history, "外箱压坏了两箱");
        Activity detail = Phone.next();
        assertTrue(detail instanceof FeedbackDetailActivity);
        assertTrue(Phone.texts(detail).containsAll(List.of("物流配送", "外箱压坏了两箱", str(address, "store_name"), "待回复")));
    }

    /** J46: the customer-service phone from "我的". */
    @Test
    public void customerServicePhone() {
        Activity main = myTab();
        Phone.tap(main, "联系客服");
        // The dialog offers two numbers, and the first is the one dialled.
        assertTrue(Phone.waitForText(main, "拨打客服电话"));
        assertTrue(Phone.texts(main).containsAll(List.of("400-800-1234", "020-88886666")));
        Phone.tap(main, "400-800-1234");
        assertDialled("400-800-1234");
    }

    // ================= the rules they rest on =================

    /** The screen offered an action, but the order moved on meanwhile: the action is refused and nothing changes. */
    @Test
    public void actionsInTheWrongStatusAreRefused() {
        JsonObject cash = buy("301", firstSku("301"), "shipping");
        Activity main = myTab();
        GoodOrderDetailActivity.goIntent(main, String.valueOf(id(cash)));
        Activity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "取消订单"));
        // The merchant confirms after the screen has shown cancel, so the cancel is refused and
        // the status stays 0.
        server().confirmOrder(id(cash));
        Phone.tap(detail, "取消订单");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitUntil(() -> "商家已确认，无法取消订单".equals(toast()), 5000));
        assertEquals(0, st(cash));

        JsonObject shipped = buy("302", firstSku("302"), "shipping");
        server().confirmOrder(id(shipped));
        server().ship(id(shipped), "王师傅", "13912345678", "白云一号仓");
        GoodOrderDetailActivity.goIntent(main, String.valueOf(id(shipped)));
        detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "确认收货"));
        // A shipped order offers no refund.
        assertEquals(View.GONE, detail.findViewById(R.id.refund).getVisibility());
        // The order is taken outside the screen, so the screen's own confirmation is refused and
        // the status stays 2.
        call("POST", "/api/order/take/" + id(shipped), "");
        Phone.tap(detail, "确认收货");
        Phone.tap(detail, "确认");
        assertTrue(Phone.waitUntil(() -> "订单未发货或已收货".equals(toast()), 5000));
        assertEquals(2, st(shipped));
    }

    /** A review needs stars for every product, the service and the delivery; the text may stay empty. */
    @Test
    public void aReviewNeedsAllItsStars() {
        JsonObject order = received(buy("303", firstSku("303"), "shipping"));
        Activity comment = commentScreen(order);

        // Each submit reports the first missing score in order: products, then service, then
        // delivery. The order stays at status 2 until all are set.
        Phone.tap(comment, "提交");
        assertEquals("请为第1条商品打分", toast());
        star(comment, R.id.ratingBar);
        Phone.tap(comment, "提交");
        assertEquals("请为商家服务打分", toast());
        star(comment, R.id.serviceScore);
        Phone.tap(comment, "提交");
        assertEquals("请为物流服务打分", toast());
        assertEquals(2, st(order));

        star(comment, R.id.postageScore);
        Phone.tap(comment, "提交");
        assertTrue(Phone.waitUntil(comment::isFinishing, 5000));
        // With no text typed, the stored comment is an empty string.
        assertEquals("", str(last("replies", r -> num(r, "order_id") == id(order)), "comment"));
    }

    /** Feedback needs a type and at least one photo before anything is sent. */
    @Test
    public void feedbackNeedsATypeAndAPhoto() {
        FeedbackActivity feedback = Phone.open(new Intent(app(), FeedbackActivity.class));
        assertTrue(Phone.waitForText(feedback, "物流配送"));
        int before = server().table("feedbacks").size();
        // The type is checked before the photo, and neither refusal adds a row or closes the
        // screen.
        Phone.tap(feedback, "提交");
        assertEquals("请选择反馈类型", toast());
        Phone.tap(feedback, "商品问题");
        Phone.tap(feedback, "提交");
        assertEquals("请上传凭证", toast());
        assertEquals(before, server().table("feedbacks").size());
        assertFalse(feedback.isFinishing());
    }

    // ================= the user's steps =================

    /** The app started with a stored login, then the "我的" tab. */
    private static Activity myTab() {
        // launch starts at the welcome screen, and two seconds let it pass to the main screen,
        // which next returns.
        Phone.launch();
        Phone.pass(Duration.ofSeconds(2));
        Activity main = Phone.next();
        assertTrue(main instanceof MainActivity);
        Phone.tap(main.findViewById(R.id.my));
        // Waiting for the user's real name shows that the tab has loaded its account data.
        assertTrue(Phone.waitForText(main, str(server().user(PHONE), "real_name")));
        return main;
    }

    /** The review screen of an order reached from its detail's "评价". */
    private static Activity commentScreen(JsonObject order) {
        Activity main = myTab();
        GoodOrderDetailActivity.goIntent(main, String.valueOf(id(order)));
        Activity detail = Phone.next();
        // The order must be in its to-rate state before 评价 is offered.
        assertTrue(Phone.waitForText(detail, "待评价"));
        Phone.tap(detail, "评价");
        Activity comment = Phone.next();
        assertTrue(comment instanceof GoodOrderCommentActivity);
        return comment;
    }

    /** A finger on the last star of a rating bar. */
    private static void star(Activity activity, int barId) {
        BaseRatingBar bar = activity.findViewById(barId);
        if (bar == null) { // below the products: the user scrolls down to it
            RecyclerView list = activity.findViewById(R.id.commentGoodRv);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Phone.settle();
            bar = activity.findViewById(barId);
        }
        // x is one pixel inside the right edge, so the touch lands on the last star.
        float x = bar.getWidth() - 1f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, both carrying t as the gesture's down
        // time.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5f, 0));
        // settle lets the bar's listener update the form before the next step.
        Phone.settle();
    }

    /** Taps "add photo" (permissions granted), and the gallery answers with one picture. */
    private static void pickPhoto(Activity activity, int gridId) throws Exception {
        grantPictures();
        RecyclerView grid = activity.findViewById(gridId);
        // The add cell is the grid's last child.
        Phone.tap(grid.getChildAt(grid.getChildCount() - 1));
        // A small temp file is written so the picked path names a readable file; the same path
        // goes in as both path and real path.
        File photo = File.createTempFile("photo", ".png");
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker's result callback is called directly with the one picture, in place of a
        // gallery answer.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Phone.settle();
    }

    private static void assertDialled(String phone) {
        // Takes the next activity intent recorded for the application; it must be a dial intent
        // whose data is "tel:" plus the number.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getData().toString());
    }

    /** Taps the title of a tab of the screen's top tab bar. */
    private static void tab(Activity activity, int index) {
        // Title views are gathered depth-first from the indicator, so index follows their order in
        // the view tree.
        List<View> titles = new ArrayList<>();
        titlesOf(activity.findViewById(R.id.magicIndicator), titles);
        Phone.tap(titles.get(index));
    }

    private static void titlesOf(View view, List<View> titles) {
        // Matched by class-name suffix, so any class ending in PagerTitleView counts, and a
        // matched view is not searched further.
        if (view.getClass().getSimpleName().endsWith("PagerTitleView")) {
            titles.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titlesOf(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    private static String badge(Activity main, int id) {
        TextView view = main.findViewById(id);
        // A hidden badge reads as "0", so it compares equal to a count of zero.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "0";
    }

    /** The view of a page of nested view pagers ("f" + position tags), e.g. tab 0, sub-tab 2. */
    private static View page(FragmentActivity activity, int... positions) {
        // Each level's lookup uses the child manager of the page found at the level before, so
        // positions go outermost first.
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = null;
        for (int position : positions) {
            fragment = fm.findFragmentByTag("f" + position);
            // A page not yet created fails here with its position; with no positions given at all,
            // fragment stays null and the return below throws.
            assertNotNull("page " + position, fragment);
            fm = fragment.getChildFragmentManager();
        }
        return fragment.getView();
    }

    /** The ids (order, unpaid order or refund) of the rows a page lists. */
    private static List<Integer> listed(View page) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : adapter(page).getData()) {
            // Each row bean is turned into JSON through Convert, so every row type can be read by
            // key.
            JsonObject o = JsonParser.parseString(Convert.toJson(row)).getAsJsonObject();
            // An OrderWaitPay row uses group_order_id; otherwise a non-zero refund_order_id marks
            // a refund row, and anything else uses order_id. A row without refund_order_id reads 0
            // there and falls through to order_id.
            String key = row instanceof OrderWaitPay ? "group_order_id" : num(o, "refund_order_id") != 0 ? "refund_order_id" : "order_id";
            ids.add(num(o, key));
        }
        return ids;
    }

    private static BaseQuickAdapter<?, ?> adapter(View page) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The row view of the listed item with this id. */
    private static View row(View page, int id) {
        int position = listed(page).indexOf(id);
        assertTrue("not listed: " + id, position >= 0);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Adapter positions count header views first, so the data index is shifted by the header
        // count before scrolling.
        int at = position + adapter(page).getHeaderLayoutCount();
        list.scrollToPosition(at);
        // Scrolling and settling bind the holder; without them findViewHolderForAdapterPosition
        // can return null for an off-screen row.
        Phone.settle();
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The texts of the shown views with this id under a view. */
    private static List<String> allText(View root, int id) {
        List<String> texts = new ArrayList<>();
        collect(root, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        // An INVISIBLE or GONE view is skipped with its whole subtree, so hidden rows never add
        // texts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    // ================= orders placed through the stand-in's endpoints, as the app places them =================

    /** Adds two packs to the cart (bought at once) and places the order; returns the stored order. */
    private JsonObject buy(String productId, String unique, String payType) {
        boolean group = productId.length() == 2; // group-buy goods are added by their product_group_id
        // cart_num is always 2, and product_type is 4 for two-character ids and 0 otherwise; the
        // first cart id of the answer is used.
        String cartId = call("POST", "/api/user/cart/create", "{\"product\":[{\"product_id\":\"" + productId + "\",\"product_attr_unique\":\""
                + unique + "\",\"cart_num\":2,\"is_new\":1,\"product_type\":" + (group ? 4 : 0) + "}]}").getAsJsonArray().get(0).getAsString();
        call("POST", "/api/v2/order/create", "{\"cart_id\":[\"" + cartId + "\"],\"address_id\":" + addressId + ",\"pay_type\":\"" + payType + "\"}");
        // The order returned is the user's last one, so this expects the newest order to come
        // last.
        List<JsonObject> mine = server().orders(PHONE);
        return mine.get(mine.size() - 1);
    }

    /** Shipped by the merchant and received by the user. */
    private JsonObject received(JsonObject order) {
        // Confirmation, shipping and taking run in this order, matching the order's normal path.
        server().confirmOrder(id(order));
        server().ship(id(order), "王师傅", "13912345678", "白云一号仓");
        call("POST", "/api/order/take/" + id(order), "");
        return order;
    }

    /** A pack size of the good still in stock. */
    private static String firstSku(String productId) {
        JsonObject good = last("goods", g -> str(g, "product_id").equals(productId));
        for (JsonElement sku : good.getAsJsonArray("sku")) {
            // Only a stock above 10 qualifies, so a SKU with exactly 10 is skipped; the first
            // match in listed order wins.
            if (num(sku.getAsJsonObject(), "stock") > 10) return str(sku.getAsJsonObject(), "unique");
        }
        throw new AssertionError("no stock of " + productId);
    }

    private static JsonObject groupOrder(JsonObject order) {
        // The group order whose group_order_id matches the order's. num reads a missing id as 0,
        // so last fails if no group row matches.
        return last("groupOrders", g -> num(g, "group_order_id") == num(order, "group_order_id"));
    }

    private static JsonObject refundOf(JsonObject order) {
        return last("refunds", r -> num(r, "order_id") == id(order));
    }

    private static int unpaidCount() {
        // Counts this user's group orders that are neither paid nor cancelled, the number the 待付款
        // badge should show.
        return rows("groupOrders", g -> num(g, "uid") == uid(PHONE) && !g.get("paid").getAsBoolean() && !g.get("cancelled").getAsBoolean()).size();
    }

    /** The user's listed goods and group-buy orders (paid or cash, not deleted) matching the test. */
    private static int count(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject o : server().orders(PHONE)) {
            // Only paid, kept orders whose order_type is not 5 are offered to the test; the rest
            // never count.
            if (o.get("paid").getAsBoolean() && !o.get("is_del").getAsBoolean() && num(o, "order_type") != 5 && test.test(o)) n++;
        }
        return n;
    }

    private static JsonObject last(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = rows(table, test);
        // An empty match fails the test here, before the list overload of last picks the final
        // row.
        assertFalse(found.isEmpty());
        return last(found);
    }

    private static int id(JsonObject order) {
        return num(order, "order_id");
    }

    private static int st(JsonObject order) {
        return num(order, "status");
    }

    private static int num(JsonObject o, String key) {
        // A missing key reads as 0, which listed relies on to tell refund rows from orders.
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        // There is no default here: for a missing key Gson's get returns null and getAsString
        // throws.
        return o.get(key).getAsString();
    }
}
