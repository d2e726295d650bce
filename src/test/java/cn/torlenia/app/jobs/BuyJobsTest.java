/*
 * Robolectric tests of the buying jobs: the SKU panel and cart, addresses, placing orders paid on
 * delivery, by Alipay or with points, clock-in and coupons. Each signs in as P1 or P2 and drives
 * screens through Phone. It checks the result both on screen and in the server's data, through
 * server(), direct API calls made with request(), and the inherited rows() table reads. Buying
 * tests first call server().verifyUser, because purchaseCheckRefusesAnUnverifiedUser shows an
 * unverified user is refused. The private helpers open screens (fromMy, good), make addresses and
 * cart bodies, find views inside list rows, and look up the first matching table row or null.
 */
package cn.torlenia.app.jobs;

import static cn.torlenia.app.Phone.find;
import static cn.torlenia.app.Phone.text;
import static cn.torlenia.app.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;

import com.google.gson.JsonObject;

import com.alipay.sdk.app.PayTask;

import cn.torlenia.app.AppTest;
import cn.torlenia.app.Phone;
import cn.torlenia.app.R;
import cn.torlenia.app.page.activity.DeliveryAddressActivity;
import cn.torlenia.app.page.activity.DeliveryAddressEditActivity;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.MerchantVerifyActivity;
import cn.torlenia.app.page.activity.PlaceOrderActivity;
import cn.torlenia.app.page.activity.PlaceOrderSuccessActivity;
import cn.torlenia.app.page.activity.SearchActivity;
import cn.torlenia.app.utils.UserUtils;

/** J28–J37: buying jobs, from the signed-in start against the backend stand-in. */
public class BuyJobsTest extends AppTest {

    /**
     * Two seeded accounts, so tests about points, coupons and orders can each work on a user of
     * their own.
     */
    private static final String P1 = "13800000001", P2 = "13800000002";

    // J28 -------------------------------------------------------------------------------------

    @Test
    public void addToCartFromTheSkuPanel() {
        // The user is verified first; otherwise 立即购买 brings up the 实名认证提示 prompt instead of the
        // SKU panel.
        server().verifyUser(P1);
        MainActivity main = signedInMain(P1, false);
        GoodDetailActivity detail = good(main, "101");
        JsonObject before = cartRow(P1, "u10101");
        // The user may have no cart row for this SKU yet; counting from 0 then lets the check
        // below expect exactly 2.
        int had = before == null ? 0 : before.get("cart_num").getAsInt();

        Phone.tap(detail, "立即购买");
        // A single + on the first SKU row jumps to its minimum of 2 groups, as
        // stockAndMinimumNumberChecks shows, hence 2组2袋.
        Phone.tap(row(detail.findViewById(R.id.singleSkuRv), 0).findViewById(R.id.add));
        assertEquals("已选商品:2组2袋", text(detail, R.id.singBuyDesc));
        Phone.tap(detail, "加入购物车");

        assertTrue(Phone.waitUntil(() -> "加入购物车成功".equals(toast()), 5000));
        // Adding to an existing cart row raises its cart_num by the amount added, rather than
        // making a second row.
        assertEquals(had + 2, cartRow(P1, "u10101").get("cart_num").getAsInt());

        // A good with two attributes: one value per attribute, and the values stay on screen once a SKU shows.
        GoodDetailActivity oil = good(main, "104");
        Phone.tap(oil, "立即购买");
        // The confirm tab stays hidden until each attribute has a value.
        assertFalse(oil.findViewById(R.id.multiSkuConfirmTab).isShown());
        Phone.tap(oil, "5L");
        Phone.tap(oil, "1.8L");
        // Tapping 1.8L after 5L moves the selection, so the two tags must be filled differently.
        assertNotEquals(tagFill(find(oil.findViewById(R.id.multiSkuRv), "5L")), tagFill(find(oil.findViewById(R.id.multiSkuRv), "1.8L")));
        Phone.tap(oil, "整箱");
        // The chosen values are joined with a comma in attribute order to name the SKU.
        assertEquals("1.8L,整箱", text(oil.findViewById(R.id.skuView), R.id.skuName));
        assertTrue(find(oil.findViewById(R.id.multiSkuRv), "整箱").getGlobalVisibleRect(new Rect()));
    }

    // J29 -------------------------------------------------------------------------------------

    @Test
    public void addSetDefaultAndDeleteAnAddress() {
        MainActivity main = signedInMain(P1, false);
        Activity setting = fromMy(main, R.id.setting);
        Phone.tap(setting, "收货地址");
        DeliveryAddressActivity list = Phone.next();
        Phone.tap(list, "新增收货地址");
        DeliveryAddressEditActivity edit = Phone.next();
        Phone.type(edit.findViewById(R.id.storeName), "J29小卖部");
        Phone.type(edit.findViewById(R.id.realName), "王五");
        Phone.type(edit.findViewById(R.id.phone), "13900000029");
        Phone.type(edit.findViewById(R.id.address), "3号门");
        Phone.tap(edit, "保存");

        // Saving closes the edit page, and the new store name appears in the list behind it.
        assertTrue(Phone.waitUntil(edit::isFinishing, 5000));
        assertTrue(Phone.waitForText(list, "J29小卖部"));
        JsonObject stored = address(P1, "J29小卖部");
        assertEquals("王五", stored.get("real_name").getAsString());
        assertEquals("3号门", stored.get("detail").getAsString());

        // inRow picks the default button of this address's row, not of another address.
        Phone.tap(inRow(list, "J29小卖部", R.id.defaultAddress));
        assertTrue(Phone.waitUntil(() -> address(P1, "J29小卖部").get("is_default").getAsInt() == 1, 5000));

        Phone.tap(inRow(list, "J29小卖部", R.id.delete));
        // Deleting asks for confirmation first; the row must then vanish from the server and the
        // screen.
        Phone.tap(list, "确认");
        assertTrue(Phone.waitUntil(() -> address(P1, "J29小卖部") == null, 5000));
        assertTrue(Phone.waitUntil(() -> !Phone.texts(list).contains("J29小卖部"), 5000));
    }

    // J30 -------------------------------------------------------------------------------------

    @Test
    public void changeAndDeleteACartRow() {
        server().verifyUser(P2);
        MainActivity main = signedInMain(P2, false);
        // The row is made through the API with isNew 0, an ordinary cart row. Its id is the first
        // entry of the data array.
        String cartId = request("POST", "/api/user/cart/create", cart("303", "u30301", 2, 0)).getAsJsonArray("data").get(0).getAsString();
        int had = cartRowById(cartId).get("cart_num").getAsInt();
        Phone.tap(main.findViewById(R.id.shoppingCarView));
        assertTrue(Phone.waitForText(main, "奶油夹心饼干"));

        // The cart's + raises this row's cart_num by exactly one on the server.
        Phone.tap(inRow(main, "奶油夹心饼干", R.id.add));
        assertTrue(Phone.waitUntil(() -> cartRowById(cartId).get("cart_num").getAsInt() == had + 1, 5000));

        Phone.tap(main, "编辑");
        // In edit mode the row's check box is ticked, so 删除 removes just this row.
        Phone.tap(inRow(main, "奶油夹心饼干", R.id.allCheck));
        Phone.tap(main, "删除");
        assertTrue(Phone.waitUntil(() -> cartRowById(cartId) == null, 5000));
        assertTrue(Phone.waitUntil(() -> !Phone.texts(main).contains("奶油夹心饼干"), 5000));
    }

    // J31 -------------------------------------------------------------------------------------

    @Test
    public void buyNowAndPayOnDelivery() {
        server().verifyUser(P2);
        MainActivity main = signedInMain(P2, false);
        // The order count before buying, so the test can expect exactly one more order.
        int orders = server().orders(P2).size();
        GoodDetailActivity detail = good(main, "101");
        Phone.tap(detail, "立即购买");
        Phone.tap(row(detail.findViewById(R.id.singleSkuRv), 0).findViewById(R.id.add));
        Phone.tap(detail.findViewById(R.id.singleSkuBuy));
        PlaceOrderActivity place = Phone.next();
        assertTrue(Phone.waitForText(place, "2组2个"));

        // An address is made through the API, then chosen on the confirm page; its name then shows
        // as the merchant name.
        chooseNewAddress(place, "J31小卖部");
        assertTrue(Phone.waitUntil(() -> "J31小卖部".equals(text(place, R.id.merchantName)), 5000));
        assertEquals("商品共计2组2个，产品价：¥90.00，运费：¥4.00", text(place, R.id.merchantOrderDesc));
        assertEquals("合计：¥79.80", text(place, R.id.merchantOrderTotal));
        Phone.tap(place, "货到付款");
        String shown = text(place, R.id.payPrice);
        List<String> texts = Phone.texts(place);
        // The text right after the last 合计 label must be ¥ plus payPrice. For example, a payPrice
        // of 79.80 needs ¥79.80 there.
        assertEquals("¥" + shown, texts.get(texts.lastIndexOf("合计") + 1));
        Phone.tap(place, "结算");

        PlaceOrderSuccessActivity done = Phone.next();
        assertEquals("支付成功", text(done, R.id.statusText));
        assertEquals("货到付款", text(done, R.id.payment));
        assertEquals(orders + 1, server().orders(P2).size());
        JsonObject order = last(server().orders(P2));
        assertEquals("83.80", order.get("total_price").getAsString());
        assertEquals(shown, order.get("pay_price").getAsString());
        assertEquals("J31小卖部", order.get("real_name").getAsString());
        // Once ordered, no buy-now cart row (is_new 1) may remain for this user.
        assertNull(first("carts", c -> c.get("uid").getAsInt() == uid(P2) && c.get("is_new").getAsInt() == 1));
        assertEquals(2, order.getAsJsonArray("orderProduct").get(0).getAsJsonObject().get("product_num").getAsInt());
    }

    /** A remark stays with its own shop when a quantity change checks the order again. */
    @Test
    public void eachShopsRemarkIsSentWithItsOrder() {
        server().verifyUser(P2);
        MainActivity main = signedInMain(P2, false);
        addAddress("J31便利店");
        // Two buy-now rows, for goods of two shops; the confirm page lists one block per shop, in
        // the order the shop list shows them.
        String a = request("POST", "/api/user/cart/create", cart("101", "u10101", 2, 1)).getAsJsonArray("data").get(0).getAsString();
        String b = request("POST", "/api/user/cart/create", cart("301", "u30101", 1, 1)).getAsJsonArray("data").get(0).getAsString();
        PlaceOrderActivity.goIntent(main, new ArrayList<>(List.of(a, b)));
        PlaceOrderActivity place = Phone.next();
        assertTrue(Phone.waitForText(place, "好味零食仓"));
        RecyclerView shops = place.findViewById(R.id.placeGoodRv);
        Phone.type(row(shops, 0).findViewById(R.id.remark), "请走后门");
        Phone.type(row(shops, 1).findViewById(R.id.remark), "上午送");
        // Changing a quantity checks the order again; the remarks typed before must stay with
        // their own shops.
        Phone.tap(row(shops, 0).findViewById(R.id.add));
        assertTrue(Phone.waitForText(place, "3组3个"));
        Phone.tap(place, "货到付款");
        Phone.tap(place, "结算");

        assertTrue(Phone.next() instanceof PlaceOrderSuccessActivity);
        List<JsonObject> orders = server().orders(P2);
        for (JsonObject order : orders.subList(orders.size() - 2, orders.size())) {
            // Only the last two orders are checked: the one for shop 1 must carry the first remark
            // and the other the second.
            assertEquals("1".equals(order.get("mer_id").getAsString()) ? "请走后门" : "上午送", order.get("mark").getAsString());
        }
    }

    // J32 -------------------------------------------------------------------------------------

    @Test
    public void alipayAnswersUnpaidAndTheOrderWaitsInTheUnpaidList() {
        server().verifyUser(P2);
        MainActivity main = signedInMain(P2, false);
        addAddress("J32小卖部");
        GoodDetailActivity detail = good(main, "101");
        Phone.tap(detail, "立即购买");
        // The second SKU row is used here; one + on it gives 1组1个.
        Phone.tap(row(detail.findViewById(R.id.singleSkuRv), 1).findViewById(R.id.add));
        Phone.tap(detail.findViewById(R.id.singleSkuBuy));
        PlaceOrderActivity place = Phone.next();
        assertTrue(Phone.waitForText(place, "1组1个"));
        Phone.tap(place, "支付宝支付");
        Phone.tap(place, "结算");

        // Alipay answers unpaid by default here: the page closes with 支付失败 and the group order
        // stays unpaid.
        assertTrue(Phone.waitUntil(place::isFinishing, 5000));
        assertEquals("支付失败", toast());
        PlaceOrderSuccessActivity done = Phone.next();
        assertEquals("支付失败", text(done, R.id.statusText));
        JsonObject group = last(rows("groupOrders", g -> g.get("uid").getAsInt() == uid(P2)));
        assertFalse(group.get("paid").getAsBoolean());

        Phone.tap(done, "查看订单");
        Activity orders = Phone.next();
        String sn = group.get("group_order_sn").getAsString();
        assertTrue(Phone.waitForText(orders, sn));

        // paying it again from the unpaid list, with Alipay answering paid this time
        Phone.tap(inRow(orders, sn, R.id.pay));
        // Alipay is set to answer paid only for this tap, and the finally block restores unpaid so
        // later tests see the default.
        PayTask.answerPaid(true);
        try {
            Phone.tap(orders, "支付宝支付");
            assertTrue(Phone.waitUntil(() -> "支付成功".equals(toast()), 5000));
        } finally {
            PayTask.answerPaid(false);
        }
        assertFalse(group.get("paid").getAsBoolean());
        // The group is marked paid directly on the server; every order carrying that
        // group_order_id must then be paid.
        server().markPaid(sn);
        assertTrue(server().orders(P2).stream().filter(o -> o.get("group_order_id").equals(group.get("group_order_id")))
                .allMatch(o -> o.get("paid").getAsBoolean()));
    }

    // J33 -------------------------------------------------------------------------------------

    @Test
    public void redeemAPointsGood() {
        server().verifyUser(P1);
        MainActivity main = signedInMain(P1, false);
        // The user's points before redeeming, so the deduction can be checked exactly.
        int points = server().user(P1).get("integral").getAsInt();
        Activity mall = fromMy(main, R.id.integralMall);
        assertTrue(Phone.waitForText(mall, "不锈钢保温杯"));
        Phone.tap(mall, "不锈钢保温杯");
        GoodDetailActivity detail = Phone.next();
        Phone.waitForText(detail, "立即兑换");
        Phone.tap(detail, "立即兑换");
        Activity place = Phone.next();
        chooseNewAddress(place, "J33小卖部");
        Phone.tap(place, "结算");
        // Paying with points needs a confirm in the dialog that 结算 opens.
        Phone.tap(place, "确定");

        assertTrue(Phone.waitUntil(place::isFinishing, 5000));
        PlaceOrderSuccessActivity done = Phone.next();
        assertEquals("积分支付", text(done, R.id.payment));
        assertEquals("300积分", text(done, R.id.price));
        // Exactly 300 points are taken, and the new order has order_type 5, the points-good type.
        assertEquals(points - 300, server().user(P1).get("integral").getAsInt());
        assertEquals(5, last(server().orders(P1)).get("order_type").getAsInt());
    }

    // J34 -------------------------------------------------------------------------------------

    @Test
    public void clockInThroughTheSearchTask() {
        MainActivity main = signedInMain(P2, false);
        Activity clock = fromMy(main, R.id.clockIn);
        assertTrue(Phone.waitForText(clock, "立即签到"));
        Phone.tap(clock, "立即签到");
        // Confirming the clock-in dialog opens the search task; one search completes it and earns
        // +5积分.
        Phone.tap(Phone.dialog().findViewById(R.id.confirm));
        Activity search = Phone.next();
        Phone.tap(search, "搜索");
        Phone.next();

        assertTrue(Phone.waitUntil(() -> toast() != null && toast().startsWith("+5积分"), 5000));
        // Exactly one sign record may exist for today.
        assertEquals(1, signedToday(P2));
        assertTrue(Phone.waitForText(clock, "已签到"));
    }

    // J35 -------------------------------------------------------------------------------------

    @Test
    public void pointsHistoryShowsTheSpending() {
        MainActivity main = signedInMain(P1, false);
        String addressId = addAddress("J35小卖部");
        // The points order is made directly through the API; the record screen's 支出 tab must then
        // list it as -300.
        request("POST", "/api/order/createIntegral", "{\"product_id\":\"801\",\"address_id\":" + addressId + "}");
        Activity record = fromMy(main, R.id.integralView);
        Phone.tap(record, "支出");

        assertTrue(Phone.waitForText(record, "兑换商品：不锈钢保温杯"));
        assertTrue(Phone.texts(record).contains("-300"));
    }

    // J36 -------------------------------------------------------------------------------------

    @Test
    public void claimACouponInTheCentre() {
        MainActivity main = signedInMain(P2, false);
        Activity centre = fromMy(main, R.id.couponCenter);
        assertTrue(Phone.waitForText(centre, "平台满300减30"));
        assertEquals(app().getColor(R.color.colorPrimary), tabStripColour(centre));
        Phone.tap(inRow(centre, "平台满300减30", R.id.receive));

        assertTrue(Phone.waitUntil(() -> "领取成功".equals(toast()), 5000));
        // The same row's button must change to 已领取, and a userCoupons row for coupon 2 must exist.
        assertTrue(Phone.waitUntil(() -> "已领取".equals(((TextView) inRow(centre, "平台满300减30", R.id.receive)).getText().toString()), 5000));
        assertNotNull(userCoupon(P2, "2"));
    }

    // J37 -------------------------------------------------------------------------------------

    @Test
    public void myCouponsListsTheUnusedOnes() {
        MainActivity main = signedInMain(P1, false);
        // Coupon 1 is received through the API first, so my coupons has an unused one to list.
        request("POST", "/api/coupon/receive/1", "{}");
        Activity mine = fromMy(main, R.id.myCoupon);
        assertTrue(Phone.waitForText(mine, "平台满100减10"));
        assertEquals(app().getColor(R.color.colorPrimary), tabStripColour(mine));
        Phone.tap(inRow(mine, "平台满100减10", R.id.receive));

        // The use button of an unused coupon closes the coupon screen.
        assertTrue(mine.isFinishing());
        assertNotNull(userCoupon(P1, "1"));
    }

    // rules -----------------------------------------------------------------------------------

    @Test
    public void purchaseCheckRefusesAnUnverifiedUser() {
        // A number that is not seeded: signed in by SMS, it has never been verified.
        String phone = "13800000910";
        MainActivity main = startBySms(phone);
        GoodDetailActivity detail = good(main, "101");
        Phone.tap(detail, "立即购买");

        assertTrue(Phone.waitForText(detail, "实名认证提示"));
        // The SKU panel stays hidden behind the verification prompt.
        assertEquals(View.GONE, detail.findViewById(R.id.attributeView).getVisibility());
        Phone.tap(detail, "立即认证");
        assertTrue(Phone.next() instanceof MerchantVerifyActivity);
        // The API refuses the cart row with status 400 too, and the user stays unverified ("0").
        JsonObject answer = request("POST", "/api/user/cart/create", cart("101", "u10101", 2, 1));
        assertEquals(400, answer.get("status").getAsInt());
        assertEquals("0", server().user(phone).get("verified").getAsString());
    }

    @Test
    public void stockAndMinimumNumberChecks() {
        server().verifyUser(P1);
        MainActivity main = signedInMain(P1, false);
        // minimum: the first + jumps to 2 groups, − from there drops to none; the stand-in refuses 1
        GoodDetailActivity detail = good(main, "101");
        Phone.tap(detail, "立即购买");
        RecyclerView skus = detail.findViewById(R.id.singleSkuRv);
        // The first + jumps from 0 to the minimum 2, and − from 2 drops straight to 0. The API
        // refuses a single group with 该规格2组起订.
        Phone.tap(row(skus, 0).findViewById(R.id.add));
        assertEquals("2", text(row(skus, 0), R.id.number));
        Phone.tap(row(skus, 0).findViewById(R.id.less));
        assertEquals("0", text(row(skus, 0), R.id.number));
        assertEquals("该规格2组起订", request("POST", "/api/user/cart/create", cart("101", "u10101", 1, 1)).get("message").getAsString());
        // stock: 4 cases of 6 fill a stock of 25; a fifth is refused on the cart screen and by the stand-in
        String cartId = request("POST", "/api/user/cart/create", cart("104", "u10404", 4, 0)).getAsJsonArray("data").get(0).getAsString();
        // Four cases of 6 make 24, within a stock of 25; a fifth would make 30. So the cart's +
        // must raise 库存不足 and leave cart_num at 4.
        Phone.tap(main.findViewById(R.id.shoppingCarView));
        assertTrue(Phone.waitForText(main, "1.8L,整箱"));
        Phone.tap(inRow(main, "1.8L,整箱", R.id.add));
        assertEquals("库存不足", toast());
        assertEquals(4, cartRowById(cartId).get("cart_num").getAsInt());
        // The change API refuses cart_num 5 for the same reason.
        assertEquals("库存不足", request("POST", "/api/user/cart/change/" + cartId, "cart_num=5").get("message").getAsString());
    }

    @Test
    public void emptyAddressFieldsAreRefused() {
        MainActivity main = signedInMain(P1, false);
        DeliveryAddressEditActivity edit = Phone.open(new Intent(main, DeliveryAddressEditActivity.class));
        // The address count before, so the refusals below can be shown to have stored nothing.
        int before = server().table("addresses").size();
        Phone.tap(edit, "保存");
        assertEquals("请输入店铺名称", toast());
        Phone.type(edit.findViewById(R.id.storeName), "空字段小卖部");
        Phone.pass(Duration.ofMillis(600));
        Phone.tap(edit, "保存");
        assertEquals("请输入姓名", toast());
        Phone.type(edit.findViewById(R.id.realName), "赵六");
        // A ten-digit number starting with 2 is still refused, with 请输入手机号.
        Phone.type(edit.findViewById(R.id.phone), "2380000000");
        Phone.pass(Duration.ofMillis(600));
        Phone.tap(edit, "保存");
        assertEquals("请输入手机号", toast());

        assertFalse(edit.isFinishing());
        assertEquals(before, server().table("addresses").size());
        // The create API also refuses an empty real_name, with status 400.
        assertEquals(400, request("POST", "/api/user/address/create", "{\"real_name\":\"\",\"phone\":\"13900000000\"}").get("status").getAsInt());
    }

    @Test
    public void aSecondClockInTheSameDayIsRefused() {
        MainActivity main = signedInMain(P1, false);
        // Two searches in a row on the clock-in path; the second is refused with 今天已经签到过了 and no
        // second record is written.
        for (int i = 0; i < 2; i++) {
            SearchActivity.goIntent(main, "大米", true);
            Phone.tap(Phone.next(), "搜索");
            Phone.next();
            Phone.settle();
        }
        assertEquals("今天已经签到过了", toast());
        assertEquals(1, signedToday(P1));

        Activity clock = fromMy(main, R.id.clockIn);
        assertTrue(Phone.waitForText(clock, "已签到"));
        // Tapping 已签到 only shows a toast.
        Phone.tap(clock, "已签到");
        assertEquals("今日已签到，明天再来吧", toast());
    }

    // helpers ---------------------------------------------------------------------------------

    /** A new phone signed in by SMS code (its store profile is still empty: the user info is what Main loads). */
    private static MainActivity startBySms(String phone) {
        // Stores the token and uid from the SMS login, as a signed-in app would, before Main
        // opens. It then waits up to 5 s for the user info Main loads.
        JsonObject login = smsLogin(phone);
        UserUtils.getInstance().setToken(login.get("token").getAsString());
        UserUtils.getInstance().setUserId(login.getAsJsonObject("user").get("uid").getAsInt());
        MainActivity main = openMain();
        Phone.waitUntil(() -> UserUtils.getInstance().getUserinfo() != null, 5000);
        return main;
    }

    /** Main's "my" tab, then the entry with this id; returns the screen it opens. */
    private static <A extends Activity> A fromMy(MainActivity main, int entry) {
        // The entry exists only inside the my tab, so that tab is selected first.
        Phone.tap(main.findViewById(R.id.my));
        Phone.tap(main.findViewById(entry));
        return Phone.next();
    }

    private static GoodDetailActivity good(Activity from, String productId) {
        GoodDetailActivity.goIntent(from, productId);
        GoodDetailActivity detail = Phone.next();
        // The buy button gets its text once the good has loaded, so this wait marks the detail
        // page as ready.
        Phone.waitUntil(() -> ((TextView) detail.findViewById(R.id.buy)).length() > 0, 5000);
        return detail;
    }

    /** A delivery address made through the stand-in (store and receiver named alike); its id. */
    private static String addAddress(String name) {
        // Builds the JSON by string concatenation, so a name containing a quote would break the
        // body. Returns the new address_id from the response.
        return request("POST", "/api/user/address/create", "{\"store_name\":\"" + name + "\",\"real_name\":\"" + name
                + "\",\"phone\":\"13900000000\",\"is_default\":\"0\"}").getAsJsonObject("data").get("address_id").getAsString();
    }

    /** With no address yet: one is made through the stand-in, then chosen through the confirm page's 请添加收货地址. */
    private static void chooseNewAddress(Activity place, String name) {
        // The address is made before tapping 请添加收货地址, so the list that opens already holds it;
        // tapping its row chooses it.
        addAddress(name);
        Phone.tap(place, "请添加收货地址");
        DeliveryAddressActivity choose = Phone.next();
        assertTrue(Phone.waitForText(choose, name));
        Phone.tap(inRow(choose, name, R.id.itemView));
    }

    /** A cart/create body; isNew 1 = a buy-now row. */
    private static String cart(String productId, String unique, int number, int isNew) {
        // Only product, SKU, number and isNew vary; group_buying_id is "0" and product_type 0 in
        // every body.
        return "{\"product\":[{\"is_new\":" + isNew + ",\"product_id\":\"" + productId + "\",\"group_buying_id\":\"0\",\"product_type\":0,"
                + "\"cart_num\":" + number + ",\"product_attr_unique\":\"" + unique + "\"}]}";
    }

    private static View row(RecyclerView list, int position) {
        // Waits up to 2 s for the row to be bound; if it never is, the second lookup returns null
        // and the test fails.
        Phone.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id in the list row that shows the text. */
    private static View inRow(Activity activity, String text, int id) {
        // Throws with the screen's texts when the text is absent, instead of failing later on a
        // null view.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Phone.texts(activity));
        }
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    private static JsonObject cartRow(String phone, String unique) {
        // Leaves out buy-now rows (is_new 1), so only the user's ordinary cart row for that SKU is
        // found.
        return first("carts", c -> c.get("uid").getAsInt() == uid(phone) && c.get("is_new").getAsInt() == 0
                && c.get("product_attr_unique").getAsString().equals(unique));
    }

    private static JsonObject cartRowById(String cartId) {
        return first("carts", c -> c.get("cart_id").getAsString().equals(cartId));
    }

    private static JsonObject address(String phone, String storeName) {
        return first("addresses", a -> a.get("uid").getAsInt() == uid(phone) && a.get("store_name").getAsString().equals(storeName));
    }

    private static JsonObject userCoupon(String phone, String couponId) {
        return first("userCoupons", u -> u.get("uid").getAsInt() == uid(phone) && u.get("coupon_id").getAsString().equals(couponId));
    }

    private static int signedToday(String phone) {
        // Today as yyyy-MM-dd in the default time zone, compared with the day field of sign
        // records.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return rows("signRecords", r -> r.get("uid").getAsInt() == uid(phone) && r.get("day").getAsString().equals(today)).size();
    }

    private static JsonObject first(String table, Predicate<JsonObject> test) {
        // Returns the first matching row in table order, or null when none matches.
        return rows(table, test).stream().findFirst().orElse(null);
    }
}
