/*
 * Runs the browsing jobs J12–J19 from the main screen, then three rules those screens keep. Most
 * expected values are not written out but read from the same backend the app talks to, through
 * call, rows and server().user, so the checks follow its seeded data. Each flow taps a view, then
 * takes the screen that tap started from Phone.next(). A test that needs a fresh account signs in
 * with a new number and, where it needs prices, has the server verify that user first. The helpers
 * at the end open a good's detail page, find the first banner page, read a badge and reach the
 * server's seed data by reflection.
 */
package cn.torlenia.app.jobs;

import static cn.torlenia.app.Phone.text;
import static cn.torlenia.app.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cn.torlenia.app.AppTest;
import cn.torlenia.app.Phone;
import cn.torlenia.app.R;
import cn.torlenia.app.bean.HistorySearch;
import cn.torlenia.app.page.activity.ClassifyGoodActivity;
import cn.torlenia.app.page.activity.GoodCommentActivity;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.activity.GoodZoneActivity;
import cn.torlenia.app.page.activity.GroupBuyActivity;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.PlaceOrderActivity;
import cn.torlenia.app.page.activity.ScanActivity;
import cn.torlenia.app.page.activity.SearchActivity;
import cn.torlenia.app.page.activity.SearchResultActivity;
import cn.torlenia.backend.ShopServer;

/** J12–J19: browsing the shop from the main screen, then the rules those screens rest on. */
public class BrowseJobsTest extends AppTest {

    /**
     * Seeded account shared by the tests that need existing data; j12 expects it to be shown
     * masked as 138****0001.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void j12MainShowsTheBadgesAndTheProfileSummary() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        // The message badge is expected to show the sum of two new_num counts, order messages plus
        // system messages, e.g. 2 + 1 shows "3".
        int unread = call("GET", "/api/order/orderMessage?status=1&page=1&limit=1", null).getAsJsonObject().get("new_num").getAsInt()
                + call("GET", "/api/system/messageLst?status=0&page=1&limit=1", null).getAsJsonObject().get("new_num").getAsInt();
        int inCart = call("GET", "/api/user/cart/count", null).getAsJsonObject().get("count").getAsInt();
        // badge() turns a hidden badge into "", so a count of zero must leave the badge hidden
        // rather than show "0".
        assertEquals(unread == 0 ? "" : String.valueOf(unread), badge(main.findViewById(R.id.messageCount)));
        assertEquals(inCart == 0 ? "" : String.valueOf(inCart), badge(main.findViewById(R.id.shoppingCarCount)));

        Phone.tap(main.findViewById(R.id.my));
        assertTrue(Phone.waitForText(main, "138****0001"));
        List<String> texts = Phone.texts(main);
        assertTrue(texts.contains("李明"));
        assertTrue(texts.contains("当前等级：银牌会员  |"));
        assertEquals(server().user(PHONE).get("integral").getAsString(), text(main, R.id.integral));
        int uid = uid(PHONE);
        // The footprint count must equal the number of history rows for this user's uid.
        assertEquals(String.valueOf(rows("history", r -> r.get("uid").getAsInt() == uid).size()), text(main, R.id.footprintCount));
    }

    @Test
    public void j13HomePageLinksOpenTheAppsOwnScreens() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        List<String> texts = Phone.texts(main);
        for (String shown : new String[]{"首页", "粮油调味", "酒水饮料", "休闲零食", "粮油专区", "拼团", "我的足迹", "大米"}) {
            assertTrue(shown, texts.contains(shown));
        }
        // The home banner must hold exactly three entries.
        assertEquals(3, ((com.zhpan.bannerview.BannerViewPager<?>) main.findViewById(R.id.bannerView)).getData().size());

        // The first banner page must open the goods zone with id 1.
        Phone.tap(bannerPage(main));
        Activity zone = Phone.next();
        assertTrue(zone instanceof GoodZoneActivity);
        assertEquals("1", zone.getIntent().getStringExtra("extra_good_zone_id"));

        Phone.tap(main, "拼团");
        assertTrue(Phone.next() instanceof GroupBuyActivity);

        RecyclerView home = main.findViewById(R.id.recyclerView);
        // Scrolls to and settles position 1 first, since findViewHolderForAdapterPosition returns
        // null for an item that has not been laid out.
        home.scrollToPosition(1);
        Phone.settle();
        Phone.tap(home.findViewHolderForAdapterPosition(1).itemView);
        Activity hot = Phone.next();
        assertTrue(hot instanceof GoodZoneActivity);
        assertEquals("3", hot.getIntent().getStringExtra("extra_good_zone_id"));

        // Picking a top category on the home page and then one of its subcategories opens that
        // subcategory's goods list.
        Phone.tap(main, "酒水饮料");
        Phone.tap(main, "饮用水");
        Activity water = Phone.next();
        assertTrue(water instanceof ClassifyGoodActivity);
        assertTrue(Phone.waitForText(water, "饮用纯净水"));
        assertTrue(Phone.texts(water).contains("热销天然矿泉水550ml"));
    }

    @Test
    public void j14CategoryTreeLeadsToTheGoodsOfAThirdLevel() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        Phone.tap(main.findViewById(R.id.classify));
        Phone.tap(main, "酒水饮料");
        List<String> texts = Phone.texts(main);
        assertTrue(texts.contains("饮用水") && texts.contains("碳酸饮料") && texts.contains("果汁"));
        // Tapping a top category must show only its own subcategories, not those of another
        // branch.
        assertFalse(texts.contains("东北大米"));

        Phone.tap(main, "果汁");
        Activity juice = Phone.next();
        assertTrue(juice instanceof ClassifyGoodActivity);
        assertTrue(Phone.waitForText(juice, "鲜榨橙汁1L"));
        assertFalse(Phone.texts(juice).contains("饮用纯净水"));
    }

    @Test
    public void j15SearchFindsGoodsAndShopsAndKeepsTheHistory() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        Phone.tap(main.findViewById(R.id.searchView));
        SearchActivity search = Phone.next();
        assertTrue(Phone.waitForText(search, "方便面"));

        Phone.type(search.binding.keyword, "米");
        Phone.tap(search, "搜索");
        // The keyword is saved to the local search history at the moment of searching.
        assertEquals("米", LitePal.findAll(HistorySearch.class).get(0).getKeyword());
        SearchResultActivity result = Phone.next();
        assertTrue(Phone.waitForText(result, "店铺(1)"));
        assertTrue(Phone.waitForText(result, "商品(5)"));
        assertEquals(app().getColor(R.color.colorPrimary), tabStripColour(result));
        List<String> texts = Phone.texts(result);
        assertTrue(texts.contains("丝苗米") && texts.contains("丰收粮油批发"));
        assertFalse(texts.contains("饮用纯净水"));
        // The server must have added the keyword as the last entry of this user's search list.
        JsonArray searched = server().user(PHONE).getAsJsonArray("searched");
        assertEquals("米", searched.get(searched.size() - 1).getAsString());

        Phone.tap(result.binding.searchView);
        SearchActivity again = Phone.next();
        // Reopening search from the results page must show the history section with the keyword in
        // it.
        assertTrue(Phone.texts(again).contains("搜索历史"));
        assertTrue(Phone.texts(again).contains("米"));
    }

    @Test
    public void j16ScannedCodeOpensTheGoodItNames() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        // Camera permission is granted before the scanner opens.
        grant(Manifest.permission.CAMERA);
        Phone.tap(main.findViewById(R.id.sweep));
        ScanActivity scan = Phone.next();

        // Hands the scanner a decoded link naming product 901 as if the camera had read it; the
        // scanner must close and open that good's detail as a flash-sale item.
        scan.getCameraManager().deliverCode("http://shop.example/pages/activity/goods_seckill_details/index?id=901&time=1797170400");
        Phone.settle();
        assertTrue(scan.isFinishing());
        GoodDetailActivity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "五常稻花香大米5kg 秒杀"));
        assertEquals("抢购单价", detail.binding.activityPriceTitle.getText().toString());
        assertEquals("¥29.90", detail.binding.activityPrice.getText().toString());
    }

    @Test
    public void j17GoodDetailInItsFourKinds() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        Phone.tap(main, "热销五常稻花香大米");
        // A good opened from the home page is the plain kind: a normal buy button and no activity
        // timer.
        GoodDetailActivity normal = Phone.next();
        assertTrue(Phone.waitForText(normal, "丰收粮油批发"));
        assertEquals("立即购买", normal.binding.buy.getText().toString());
        assertFalse(normal.binding.activityTimeView.isShown());

        // Takes the first good of the currently running flash-sale slot, so the expected price
        // comes from the server's own data.
        JsonObject running = seckillGoods(runningSlot()).get(0);
        String seckillId = running.get("product_id").getAsString();
        // The type argument picks the kind of detail page: 1 here gives the flash-sale view, 4 the
        // group-buy view and 5 the points view.
        GoodDetailActivity seckill = detail(main, seckillId, 1);
        assertEquals("¥" + running.getAsJsonArray("sku").get(0).getAsJsonObject().get("price").getAsString(),
                seckill.binding.activityPrice.getText().toString());
        assertEquals("立即抢购", seckill.binding.buy.getText().toString());
        assertTrue(seckill.binding.activityTimeView.isShown());
        assertTrue(seckill.binding.originalPrice.isShown());

        GoodDetailActivity group = detail(main, "41", 4);
        assertEquals("拼团单价", group.binding.activityPriceTitle.getText().toString());
        assertEquals("¥75.00", group.binding.activityPrice.getText().toString());
        assertEquals("单独购买", group.binding.buy.getText().toString());
        assertTrue(group.binding.originalPrice.isShown());

        GoodDetailActivity points = detail(main, "801", 5);
        assertEquals("300", points.binding.integralPrice.getText().toString());
        assertEquals("立即兑换", points.binding.buy.getText().toString());

        int uid = uid(PHONE);
        // Each of the four visits must have left exactly one history row for this user under the
        // listed product id.
        for (String id : new String[]{"101", seckillId, "951", "801"}) {
            assertEquals(id, 1, rows("history", r -> r.get("uid").getAsInt() == uid && r.get("product_id").getAsString().equals(id)).size());
        }
    }

    @Test
    public void j18ReviewsFilterByRating() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        GoodDetailActivity good = detail(main, "101", 0);
        Phone.tap(good.binding.goodComment);
        GoodCommentActivity reviews = Phone.next();
        int all = rows("replies", r -> r.get("product_id").getAsString().equals("101")).size();
        // Reviews rated 4 or more count as positive and the rest as neutral or negative, e.g. 5
        // replies with 3 rated 4+ give tabs of 3 and 2.
        int best = rows("replies", r -> r.get("product_id").getAsString().equals("101") && r.get("rate").getAsDouble() >= 4).size();
        assertTrue(Phone.waitForText(reviews, "好评(" + best + ")"));
        assertTrue(Phone.texts(reviews).contains("中差评(" + (all - best) + ")"));
        assertTrue(Phone.texts(reviews).contains("米很香，顾客都说好吃，还会再订。"));

        // Switching to the lower-rated tab must show its review and hide the positive one.
        Phone.tap(reviews, "中差评(" + (all - best) + ")");
        assertTrue(Phone.texts(reviews).contains("包装有点破损，米还可以。"));
        assertFalse(Phone.texts(reviews).contains("米很香，顾客都说好吃，还会再订。"));
    }

    @Test
    public void j19JoiningAnOpenGroupTakesTheGroupToTheOrder() throws Exception {
        String phone = smsSignIn(newPhone());
        // The new account is verified so the group-buy flow shows real prices.
        server().verifyUser(phone);
        MainActivity main = openMain();
        Phone.tap(main, "拼团");
        GroupBuyActivity list = Phone.next();
        assertTrue(Phone.waitForText(list, "3人团压榨花生油5L 拼团"));
        Phone.tap(list, "3人团压榨花生油5L 拼团");
        GoodDetailActivity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "个团正在进行，可直接参与"));

        Phone.tap(detail, "立即参团");
        // Adds one unit of the first SKU row before buying.
        Phone.tap(((ViewGroup) detail.binding.singleSkuRv).getChildAt(0).findViewById(R.id.add));
        Phone.tap(detail.binding.singleSkuBuy);
        // The open group's id is read from the server's group detail for product 41, taking the
        // first group listed.
        String group = call("GET", "/api/store/product/group/detail/41", null).getAsJsonObject().getAsJsonArray("groupBuying").get(0).getAsJsonObject()
                .get("group_buying_id").getAsString();
        int uid = uid(phone);
        // Joining must create exactly one cart row for this user with that group id and is_new set
        // to 1.
        assertEquals(1, rows("carts", r -> r.get("uid").getAsInt() == uid && r.get("group_buying_id").getAsString().equals(group)
                && r.get("is_new").getAsInt() == 1).size());
        assertTrue(Phone.next() instanceof PlaceOrderActivity);
    }

    // ---- the rules the screens rest on ----

    @Test
    public void pricesStayMaskedUntilTheStandInVerifiesTheUser() throws Exception {
        String phone = smsSignIn(newPhone());
        MainActivity main = openMain();
        // A new, unverified account sees masked prices on the home page and on the detail page.
        assertTrue(Phone.texts(main).contains("✻✻✻✻"));
        GoodDetailActivity masked = detail(main, "101", 0);
        assertEquals("✻✻✻✻", masked.binding.price.getText().toString());
        assertEquals("✻组起订，1组=✻袋", masked.binding.buyDesc.getText().toString());

        // After verification, a freshly opened detail page shows the real price.
        server().verifyUser(phone);
        GoodDetailActivity shown = detail(main, "101", 0);
        assertEquals("¥39.90", shown.binding.price.getText().toString());
    }

    @Test
    public void searchingWithoutAKeywordStaysOnTheSearchPage() throws Exception {
        MainActivity main = signedInMain(PHONE, false);
        Phone.tap(main.findViewById(R.id.searchView));
        SearchActivity search = Phone.next();
        Phone.tap(search, "搜索");
        // An empty keyword must show a toast, save no history and start no screen.
        assertEquals("请输入搜索关键字", toast());
        assertTrue(LitePal.findAll(HistorySearch.class).isEmpty());
        assertNull(Phone.next());
        assertFalse(search.isFinishing());
    }

    @Test
    public void aBannerWithAnUnknownLinkOpensNothing() throws Exception {
        // seed() returns the server's own object, so this edit changes what the server sends.
        JsonArray banners = seed().getAsJsonObject("home").getAsJsonArray("banner");
        JsonObject first = banners.get(0).getAsJsonObject();
        String link = first.get("android_url").getAsString();
        first.addProperty("android_url", "app://LuckyDraw?id=1");
        try {
            MainActivity main = signedInMain(PHONE, false);
            Phone.tap(bannerPage(main));
            assertNull(Phone.next());
            assertFalse(main.isFinishing());
        } finally {
            // Restores the link even when an assertion fails, so later tests see the original
            // seed.
            first.addProperty("android_url", link);
        }
    }

    // ---- helpers ----

    private static JsonObject seed() throws Exception {
        // Reads the private seed field of ShopServer by reflection; Field.get returns the object
        // itself, not a copy.
        Field seed = ShopServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        return (JsonObject) seed.get(server());
    }

    private static GoodDetailActivity detail(Activity from, String id, int type) {
        // Starts the page through the activity's own goIntent, then waits up to 5000 ms for the
        // reviews header as a sign the page has loaded.
        GoodDetailActivity.goIntent(from, id, type);
        GoodDetailActivity detail = Phone.next();
        Phone.waitUntil(() -> Phone.texts(detail).contains("商品评价"), 5000);
        return detail;
    }

    /** The page the home banner shows first. */
    private static View bannerPage(Activity main) {
        // Takes the banner's first child as the pager, then the first child twice more to reach
        // the first page's view.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bannerView)).getChildAt(0);
        return ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
    }

    private static String badge(View view) {
        // A badge that is not VISIBLE reads as "", whatever text it holds.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }
}
