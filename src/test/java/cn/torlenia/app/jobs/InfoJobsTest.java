/*
 * Drives the store-owner screens for messages, invoices, order statistics, the account page, the
 * about and help pages and push handling through Robolectric. Each test first calls newStoreOwner,
 * which signs in a fresh number and keeps it in phone. Data is seeded through server() and HTTP
 * calls via call(). The screens are then opened and tapped through Phone, and the rows server()
 * keeps are checked afterwards through mine() and status(). payOrder is the shared way to get a
 * paid order, and orderId and price find orders by their place in server().orders, so they expect
 * orders to come back in purchase order.
 */
package cn.torlenia.app.jobs;

import static cn.torlenia.app.Phone.text;
import static cn.torlenia.app.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;
import cn.torlenia.app.AppTest;
import cn.torlenia.app.Phone;
import cn.torlenia.app.R;
import cn.torlenia.app.page.activity.AboutUsActivity;
import cn.torlenia.app.page.activity.ApplyOrderInvoiceActivity;
import cn.torlenia.app.page.activity.ApplyOrderInvoiceFillHeaderActivity;
import cn.torlenia.app.page.activity.ApplyOrderInvoiceSuccessActivity;
import cn.torlenia.app.page.activity.HelpCenterActivity;
import cn.torlenia.app.page.activity.InvoiceHeaderEditActivity;
import cn.torlenia.app.page.activity.InvoiceHeaderManageActivity;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.OrderInvoiceApplyDetailActivity;
import cn.torlenia.app.page.activity.OrderInvoiceApplyRecordActivity;
import cn.torlenia.app.page.activity.OrderMessageActivity;
import cn.torlenia.app.page.activity.OrderStatisticsActivity;
import cn.torlenia.app.page.activity.SettingActivity;
import cn.torlenia.app.page.activity.WebViewDataActivity;
import cn.torlenia.app.page.activity.WebViewDictDataActivity;
import cn.torlenia.app.page.activity.WelcomeActivity;

/** J47–J54: messages, invoices, order statistics, the "My" page, info pages and push. */
public class InfoJobsTest extends AppTest {

    /**
     * The number signed in by newStoreOwner. mine, status, payOrder, orderId and price all read
     * it, so they must only run after newStoreOwner.
     */
    private String phone;

    // ================= jobs =================

    @Test
    public void j47ReadingNoticesAndOrderMessagesClearsTheUnreadCounts() {
        newStoreOwner();
        server().notice(phone, "仓库搬迁通知", "<p>新仓库下周启用</p>");
        server().notice(phone, "春节放假安排", "<p>除夕至初三暂停配送</p>");
        // The shipped order adds one order message, so together with the two notices the tab badge
        // starts at 3.
        server().ship(orderId(payOrder("101", "u10101", 2)), "王师傅", "13900001111", "一号仓");

        MainActivity main = openMain();
        assertEquals("3", badge(main));
        Phone.tap(main.findViewById(R.id.messageView));
        assertTrue(Phone.waitForText(main, "春节放假安排"));
        assertTrue(Phone.texts(main).contains("您的订单已发货"));
        View orderRow = main.findViewById(R.id.orderMessage);
        TextView count = orderRow.findViewById(R.id.messageCount), time = orderRow.findViewById(R.id.time);
        assertTrue(orderRow.findViewById(R.id.lastMessage) != null && time != null && count != null);
        // The unread count must have been laid out with a real width, yet stay narrower than the
        // time beside it.
        assertTrue(count.getWidth() > 0 && count.getWidth() < time.getWidth());
        assertNull(((CheckBox) main.findViewById(R.id.allRead)).getButtonDrawable()); // 全部已读 is a button

        Phone.tap(main, "春节放假安排");
        WebViewDataActivity notice = Phone.next();
        assertTrue(Phone.texts(notice).contains("春节放假安排"));
        // Opening one notice marks only that notice read, so the other stays at 0 and the badge
        // drops by exactly one.
        assertEquals(1, status("sysMessages", "春节放假安排"));
        assertEquals(0, status("sysMessages", "仓库搬迁通知"));
        // waitUntil only polls; the assertEquals after it reports the actual badge if the wait ran
        // out.
        Phone.waitUntil(() -> "2".equals(badge(main)), 3000);
        assertEquals("2", badge(main));

        Phone.tap(main, "订单消息");
        OrderMessageActivity messages = Phone.next();
        assertTrue(Phone.waitForText(messages, "您购买的五常稻花香大米已经发货"));
        // Opening the order-message list marks the shipping message read, which takes the badge
        // from 2 to 1.
        assertEquals(1, status("orderMessages", "您的订单已发货"));
        Phone.waitUntil(() -> "1".equals(badge(main)), 3000);
        assertEquals("1", badge(main));

        // The feedback reply is expected to show up as a new order message, so opening the list
        // again must show it.
        call("POST", "/api/user/feedback", "{\"type\":1,\"contact\":\"" + phone + "\",\"content\":\"少了一袋\"}");
        server().replyFeedback(phone, "已补发");
        Phone.tap(main, "订单消息");
        OrderMessageActivity replied = Phone.next();
        assertTrue(Phone.waitForText(replied, "您的商品问题有回复"));
    }

    @Test
    public void j48PaidOrdersGetAnInvoiceApplication() {
        newStoreOwner();
        String first = payOrder("101", "u10101", 2);
        String second = payOrder("201", "u20101", 2);
        MainActivity main = openMain();
        Phone.tap(main.findViewById(R.id.my));
        Phone.tap(main, "申请开票");

        ApplyOrderInvoiceActivity apply = Phone.next();
        // rows is the adapter's data list, captured once, so the wait below sees its size change
        // only while the adapter keeps filling this same list.
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) apply.findViewById(R.id.orderRv)).getAdapter()).getData();
        assertTrue(Phone.waitUntil(() -> rows.size() == 2, 5000));
        assertTrue(Phone.texts(apply).contains("订单编号：" + second));
        // Select all picks both orders, which lets one application cover two order numbers.
        Phone.tap(apply.findViewById(R.id.allCheck));
        assertEquals("取消全选", text(apply, R.id.allCheckText));
        Phone.tap(apply.findViewById(R.id.confirm));

        ApplyOrderInvoiceFillHeaderActivity form = Phone.next();
        // Choosing the company type brings in the tax number, and the value typed here is checked
        // later in receipt_info.
        Phone.tap(form, "企业");
        Phone.type(form.findViewById(R.id.title), "李明便利店有限公司");
        Phone.type(form.findViewById(R.id.number), "91110101MA00000000");
        Phone.type(form.findViewById(R.id.telephone), phone);
        // This checkbox is the invoice-notice agreement; without it, confirm only shows a toast,
        // as the rules test below shows.
        Phone.tap(form.findViewById(R.id.checkbox));
        Phone.tap(form.findViewById(R.id.confirm));
        Phone.waitUntil(form::isFinishing, 3000);

        assertEquals("申请成功", toast());
        assertTrue(Phone.next() instanceof ApplyOrderInvoiceSuccessActivity);
        JsonObject record = mine("orderReceipts").get(0);
        assertEquals(1, record.get("status").getAsInt());
        // order_sn holds the numbers joined by commas in no fixed order, so both sides become
        // sorted sets: "B,A" and [A, B] compare equal.
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(first, second)),
                new java.util.TreeSet<>(java.util.Arrays.asList(record.get("order_sn").getAsString().split(","))));
        assertEquals("91110101MA00000000", record.getAsJsonObject("receipt_info").get("duty_paragraph").getAsString());
        // Both orders are now invoiced, so the list behind the form falls back to its empty text.
        assertTrue(Phone.waitForText(apply, "暂无订单！"));
    }

    @Test
    public void j49InvoiceHeadersAreAddedChangedAndDeleted() {
        newStoreOwner();
        openMain();
        // The manage screen is opened directly after openMain, and a new owner has no headers, so
        // it starts on its empty text.
        InvoiceHeaderManageActivity manage = Phone.open(new Intent(app(), InvoiceHeaderManageActivity.class));
        assertTrue(Phone.waitForText(manage, "暂无数据"));

        Phone.tap(manage, "新增");
        InvoiceHeaderEditActivity add = Phone.next();
        // type1Checkbox gives receipt_title_type "1", checked below, and this type asks for no tax
        // number.
        Phone.tap(add.findViewById(R.id.type1Checkbox));
        Phone.type(add.findViewById(R.id.title), "李明");
        Phone.type(add.findViewById(R.id.telephone), phone);
        Phone.tap(add.findViewById(R.id.isDefault));
        Phone.tap(add, "提交");
        Phone.waitUntil(add::isFinishing, 3000);
        assertTrue(Phone.waitForText(manage, "李明"));
        // header is read once here and checked again after the edit without being fetched anew, so
        // that later check holds only if mine returns the stored row itself, updated in place.
        JsonObject header = mine("receiptHeaders").get(0);
        assertEquals("1", header.get("receipt_title_type").getAsString());
        assertEquals(1, header.get("is_default").getAsInt());

        Phone.tap(manage, "李明");
        InvoiceHeaderEditActivity edit = Phone.next();
        // The edit screen opens prefilled with the stored phone.
        assertEquals(phone, ((EditText) edit.findViewById(R.id.telephone)).getText().toString());
        Phone.type(edit.findViewById(R.id.title), "李明（个人）");
        Phone.tap(edit, "提交");
        Phone.waitUntil(edit::isFinishing, 3000);
        assertTrue(Phone.waitForText(manage, "李明（个人）"));
        assertEquals("李明（个人）", header.get("receipt_title").getAsString());

        // There is exactly one header, so the single delete view and the confirm dialog remove it
        // both on screen and in the table.
        Phone.tap(manage.findViewById(R.id.delete));
        Phone.tap(manage, "确定");
        assertTrue(Phone.waitForText(manage, "暂无数据"));
        assertTrue(mine("receiptHeaders").isEmpty());
    }

    @Test
    public void j50ARefusedInvoiceIsAppliedForAgain() throws Exception {
        newStoreOwner();
        String sn = payOrder("101", "u10101", 2);
        // The application is posted directly for the one paid order, so the test starts with
        // exactly one record.
        JsonObject body = new JsonObject();
        JsonArray sns = new JsonArray();
        sns.add(sn);
        body.add("order_sns", sns);
        body.addProperty("receipt_title", "李明");
        body.addProperty("receipt_title_type", "1");
        body.addProperty("tel", phone);
        body.addProperty("order_receipt_id", "0");
        call("POST", "/api/user/receipt/createOrderReceipt", body.toString());
        JsonObject record = mine("orderReceipts").get(0);
        // The record is answered with 5 and a reason through server(), and the record list then
        // shows it under 已拒绝.
        server().answerInvoice(record.get("order_receipt_id").getAsInt(), 5, "抬头与营业执照不符");

        openMain();
        ApplyOrderInvoiceActivity apply = Phone.open(new Intent(app(), ApplyOrderInvoiceActivity.class));
        Phone.tap(apply, "开票记录");
        OrderInvoiceApplyRecordActivity records = Phone.next();
        assertTrue(Phone.waitForText(records, "已拒绝"));
        Phone.tap(records, "已拒绝");
        OrderInvoiceApplyDetailActivity detail = Phone.next();
        assertTrue(Phone.texts(detail).contains("抬头与营业执照不符"));

        Phone.tap(detail, "重新申请");
        ApplyOrderInvoiceFillHeaderActivity form = Phone.next();
        // The form opens prefilled with the refused record's title.
        assertEquals("李明", ((EditText) form.findViewById(R.id.title)).getText().toString());
        Phone.type(form.findViewById(R.id.title), "李明便利店");
        Phone.tap(form.findViewById(R.id.checkbox));
        Phone.tap(form.findViewById(R.id.confirm));
        Phone.waitUntil(form::isFinishing, 3000);

        // Reapplying updates the same record: there is still one row, its status is back to 1, the
        // order is the same and the title is new. record was read before the reapplication, so
        // these checks also need it to be the stored row itself.
        assertEquals(1, mine("orderReceipts").size());
        assertEquals(1, record.get("status").getAsInt());
        assertEquals(sn, record.get("order_sn").getAsString());
        assertEquals("李明便利店", record.getAsJsonObject("receipt_info").get("receipt_title").getAsString());
        assertTrue(Phone.waitForText(records, "审核中"));
    }

    @Test
    public void j51StatisticsSumTheMonthsOrdersPerShop() {
        newStoreOwner();
        payOrder("101", "u10101", 2);
        payOrder("201", "u20101", 2);
        // Totals are built from each order's stored pay_price and formatted like the screen, e.g.
        // 150.0 + 99.0 gives "249.00". Index 1 is the second purchase, the one the shop filter
        // below should keep.
        String all = money(price(0) + price(1));
        String drinks = money(price(1));
        MainActivity main = openMain();
        Phone.tap(main.findViewById(R.id.my));
        Phone.tap(main, "订单统计");

        OrderStatisticsActivity stats = Phone.next();
        assertTrue(Phone.waitForText(stats, "¥" + all));
        assertEquals("2", text(stats, R.id.orderCount));
        // The daily view must show the same total as the monthly one.
        Phone.tap(stats, "按日");
        assertTrue(Phone.waitForText(stats, "¥" + all));

        Phone.tap(stats, "请选择店铺");
        Phone.tap(stats, "清泉饮品商行");
        assertTrue(Phone.waitForText(stats, "¥" + drinks));
        assertEquals("1", text(stats, R.id.orderCount));
        assertFalse(Phone.texts(stats).contains("丰收粮油批发"));

        // Two more taps on the shop name plus a keyword search must leave only the first order's
        // total, with the other shop listed again, so the shop filter no longer holds.
        Phone.tap(stats, "清泉饮品商行");
        Phone.tap(stats, "清泉饮品商行");
        EditText keyword = stats.findViewById(R.id.keyword);
        Phone.type(keyword, "大米");
        // The search is started from the keyboard action, so the editor action is fired directly
        // instead of tapping a view.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Phone.waitForText(stats, "¥" + money(price(0))));
        assertTrue(Phone.texts(stats).contains("丰收粮油批发"));
    }

    @Test
    public void j52MyPageShowsTheAccountAndOrderCounts() {
        newStoreOwner();
        payOrder("101", "u10101", 2);
        MainActivity main = openMain();
        Phone.tap(main.findViewById(R.id.my));

        JsonObject user = server().user(phone);
        // Waiting for 已认证 gives the page time to load before the other texts are read in one pass.
        assertTrue(Phone.waitForText(main, "已认证"));
        List<String> texts = Phone.texts(main);
        assertTrue(texts.contains(user.get("real_name").getAsString()));
        // Digits 3 to 6 are masked, so 13800000002 becomes 138****0002.
        assertTrue(texts.contains(phone.substring(0, 3) + "****" + phone.substring(7)));
        assertTrue(texts.contains("当前等级：普通会员  |"));
        // The one paid order waits for confirmation, so noConfirm shows 1. noPay, with nothing
        // unpaid, is INVISIBLE rather than GONE.
        assertEquals("1", text(main, R.id.noConfirm));
        assertEquals(View.VISIBLE, main.findViewById(R.id.noConfirm).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.noPay).getVisibility());
    }

    @Test
    public void j53AboutUsHelpCentreAndTheirDocuments() {
        newStoreOwner();
        MainActivity main = openMain();
        Phone.tap(main.findViewById(R.id.my));
        Phone.tap(main.findViewById(R.id.setting));
        SettingActivity setting = Phone.next();
        Phone.tap(setting, "关于我们");
        AboutUsActivity about = Phone.next();

        Phone.tap(about, "用户协议");
        WebViewDictDataActivity agreement = Phone.next();
        // loaded returns "" until the page gets its HTML, so the wait can poll contains without a
        // null check.
        assertTrue(Phone.waitUntil(() -> loaded(agreement).contains("注册即表示您同意"), 5000));
        Phone.tap(about.findViewById(R.id.servicePhoneView));
        assertTrue(Phone.waitForText(about, "400-800-1234"));

        Phone.tap(main, "帮助中心");
        HelpCenterActivity help = Phone.next();
        assertTrue(Phone.waitForText(help, "如何下单？"));
        Phone.tap(help, "如何下单？");
        WebViewDataActivity answer = Phone.next();
        assertTrue(Phone.texts(answer).contains("如何下单？"));
        // The question page shows the title as a view but the answer only as HTML, so the answer
        // is read from the WebView.
        assertTrue(loaded(answer).contains("加入购物车后去结算"));
    }

    @Test
    public void j54APushNotificationIsOnlyLogged() {
        newStoreOwner();
        // Logs are cleared before launch, so logged only sees this run's receiver lines.
        ShadowLog.clear();
        Activity welcome = Phone.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        // After two seconds the welcome screen must be finishing, and Phone.next takes the screen
        // it started.
        Phone.pass(java.time.Duration.ofSeconds(2));
        assertTrue(welcome.isFinishing());
        Phone.next();
        String id = JPushInterface.getRegistrationID(welcome);
        assertTrue(logged("[onRegister] " + id));

        // The intent is addressed to the app's own package and category, with EXTRA_TYPE marking
        // it as an opened notification and EXTRA_EXTRA carrying the JSON that the log line must
        // repeat.
        Intent push = new Intent(JPushInterface.ACTION_RECEIVER_MESSAGE)
                .addCategory(welcome.getPackageName()).setPackage(welcome.getPackageName())
                .putExtra(JPushInterface.EXTRA_TYPE, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "订单发货")
                .putExtra(JPushInterface.EXTRA_ALERT, "您的订单已发货")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"order_id\":1}");
        welcome.sendBroadcast(push);
        Phone.settle();

        assertTrue(logged("[onNotifyMessageOpened] {\"order_id\":1}"));
        // The opened notification is only logged: no screen is started after it.
        assertNull(Phone.next());
    }

    // ================= rules =================

    /** An invoice header needs a title, a tax number for a company, and a valid phone; the form stops at the first gap. */
    @Test
    public void invoiceHeaderWithEmptyFieldsIsRefused() {
        newStoreOwner();
        MainActivity main = openMain();
        InvoiceHeaderEditActivity edit = Phone.open(new Intent(app(), InvoiceHeaderEditActivity.class));
        Phone.tap(edit, "提交");
        assertEquals("请输入公司名称，必填", toast());
        Phone.type(edit.findViewById(R.id.title), "李明便利店有限公司");
        Phone.tap(edit, "提交");
        // With the company type still set, the second error is the tax-number field's own hint, so
        // the expected toast is read from that field.
        assertEquals(((EditText) edit.findViewById(R.id.number)).getHint().toString(), toast());
        // Switching to type1Checkbox drops the tax number, and the 7-digit phone then fails the
        // phone check.
        Phone.tap(edit.findViewById(R.id.type1Checkbox));
        Phone.type(edit.findViewById(R.id.telephone), "1380000");
        Phone.tap(edit, "提交");
        assertEquals("请输入合法手机号", toast());
        // None of the three refusals stored a header.
        assertTrue(mine("receiptHeaders").isEmpty());

        Phone.type(edit.findViewById(R.id.telephone), phone);
        Phone.tap(edit.findViewById(R.id.isDefault));
        Phone.tap(edit, "提交");
        Phone.waitUntil(edit::isFinishing, 3000);
        JsonObject header = mine("receiptHeaders").get(0);
        // Fields left blank are stored as empty strings rather than left out.
        assertEquals("", header.get("duty_paragraph").getAsString());
        assertEquals("", header.get("email").getAsString());

        String sn = payOrder("101", "u10101", 2);
        List<String> sns = new ArrayList<>();
        sns.add(sn);
        // goIntent opens the fill-header form for this order number, and the form is prefilled
        // from the default header saved above.
        ApplyOrderInvoiceFillHeaderActivity.goIntent(main, sns);
        ApplyOrderInvoiceFillHeaderActivity form = Phone.next();
        assertEquals("李明便利店有限公司", ((EditText) form.findViewById(R.id.title)).getText().toString());
        // Confirming without ticking the agreement only shows a toast and stores no application.
        Phone.tap(form.findViewById(R.id.confirm));
        assertEquals("请阅读并同意《发票须知》", toast());
        assertTrue(mine("orderReceipts").isEmpty());
    }

    /** Looking at the message tab reads nothing; "全部已读" reads every notice but leaves order messages unread. */
    @Test
    public void messagesAreMarkedReadOnlyByReading() {
        newStoreOwner();
        server().notice(phone, "仓库搬迁通知", "<p>新仓库下周启用</p>");
        server().ship(orderId(payOrder("101", "u10101", 2)), "王师傅", "13900001111", "一号仓");
        MainActivity main = openMain();
        Phone.tap(main.findViewById(R.id.messageView));
        assertTrue(Phone.waitForText(main, "仓库搬迁通知"));
        // A second passes so that any read request made just by showing the list would have landed
        // before the statuses are checked.
        Phone.pass(java.time.Duration.ofSeconds(1));
        assertEquals(0, status("sysMessages", "仓库搬迁通知"));
        assertEquals(0, status("orderMessages", "您的订单已发货"));
        assertEquals("2", badge(main));

        // 全部已读 marks the notice read but not the order message, so the badge goes from 2 to 1.
        Phone.tap(main, "全部已读");
        Phone.waitUntil(() -> "1".equals(badge(main)), 3000);
        assertEquals(1, status("sysMessages", "仓库搬迁通知"));
        assertEquals(0, status("orderMessages", "您的订单已发货"));
        assertEquals("1", badge(main));
        // The order-message row inside the list keeps its own count of 1.
        assertEquals("1", text(main.findViewById(R.id.messageRv), R.id.messageCount));
    }

    // ================= helpers =================

    /** A new store owner with a full profile, verified by the test, signed in as the login presenter stores it. */
    private void newStoreOwner() {
        // smsSignIn returns the number it signed in with. The profile is posted form-encoded, and
        // real_name takes the last four digits of the 11-digit number.
        phone = smsSignIn(newPhone());
        call("POST", "/api/user/saveInfo", "store_name=" + enc(phone + "便利店") + "&real_name=" + enc("店主" + phone.substring(7))
                + "&store_pic=" + enc("http://cdn.mall.example/store/" + phone + ".png") + "&area_id=110101001");
        // After verification the number signs in again, so the session in use is one taken after
        // the account was verified.
        server().verifyUser(phone);
        smsSignIn(phone);
    }

    /** Buys n groups of a SKU with Alipay as the app would, then the payment is confirmed; returns the order number. */
    private String payOrder(String productId, String unique, int n) {
        // One cart line of n packs as a plain goods purchase; the answer of cart/create is passed
        // on unchanged as cart_id.
        JsonObject product = new JsonObject();
        product.addProperty("product_id", productId);
        product.addProperty("product_attr_unique", unique);
        product.addProperty("cart_num", n);
        product.addProperty("is_new", 1);
        product.addProperty("product_type", 0);
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject cart = new JsonObject();
        cart.add("product", products);
        JsonElement cartIds = call("POST", "/api/user/cart/create", cart.toString());
        // A new address is created for every order, and its address_id is sent with it.
        JsonElement address = call("POST", "/api/user/address/create", "real_name=" + enc("李明") + "&phone=" + phone + "&detail=" + enc("东华门大街12号"));
        JsonObject order = new JsonObject();
        order.add("cart_id", cartIds);
        order.addProperty("address_id", address.getAsJsonObject().get("address_id").getAsInt());
        order.addProperty("pay_type", "alipay");
        String groupSn = call("POST", "/api/v2/order/create", order.toString()).getAsJsonObject()
                .getAsJsonObject("result").get("order_id").getAsString();
        // The order answer holds the group number, which markPaid takes. The number returned is
        // that of the user's last order, so this expects server().orders to list the newest order
        // last.
        server().markPaid(groupSn);
        List<JsonObject> orders = server().orders(phone);
        return orders.get(orders.size() - 1).get("order_sn").getAsString();
    }

    /**
     * Linear search over this user's orders; an unknown number fails the test with AssertionError
     * instead of returning a default.
     */
    private int orderId(String orderSn) {
        for (JsonObject o : server().orders(phone)) {
            if (o.get("order_sn").getAsString().equals(orderSn)) {
                return o.get("order_id").getAsInt();
            }
        }
        throw new AssertionError("no order " + orderSn);
    }

    /**
     * index is the position in server().orders, so 0 is the first purchase. pay_price is stored as
     * a string and parsed here.
     */
    private double price(int index) {
        return Double.parseDouble(server().orders(phone).get(index).get("pay_price").getAsString());
    }

    /**
     * Two decimals in the default locale, so 249.0 gives "249.00" wherever the decimal mark is a
     * dot.
     */
    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /** The rows of a stand-in table that belong to this test's user. */
    private List<JsonObject> mine(String table) {
        // Only rows whose uid equals this user's are kept; a user with none gets an empty list.
        return rows(table, r -> r.get("uid").getAsInt() == uid(phone));
    }

    /** Read status of this user's notice or order message with this title. */
    private int status(String table, String title) {
        for (JsonObject row : mine(table)) {
            // Notice rows keep their title inside a nested sysMessage object, while order messages
            // keep it on the row itself. The status is always read from the outer row.
            JsonObject titled = row.has("sysMessage") ? row.getAsJsonObject("sysMessage") : row;
            if (titled.get("title").getAsString().equals(title)) {
                return row.get("status").getAsInt();
            }
        }
        // A missing title fails the test rather than reading as unread.
        throw new AssertionError("no message " + title);
    }

    /** The unread count on the message tab, or null when hidden. */
    private static String badge(MainActivity main) {
        // The count is looked up inside the navigation bar, because rows of messageRv use the same
        // messageCount id.
        TextView count = main.binding.navigationBar.findViewById(R.id.messageCount);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    /** The HTML the screen's WebView was given, or "". */
    private static String loaded(Activity activity) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        return data == null || data.data == null ? "" : data.data;
    }

    private static boolean logged(String message) {
        // The whole message must match exactly under the receiver's log tag, so partial lines do
        // not count.
        return ShadowLog.getLogsForTag("fsw--JPushReceiver").stream().anyMatch(l -> l.msg.equals(message));
    }

    private static String enc(String s) {
        // UTF-8 form encoding: a space becomes '+', and Chinese text becomes percent-escaped
        // bytes.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
