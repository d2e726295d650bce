/*
 * Robolectric tests that sign in as one phone number and move through the shop-browsing screens:
 * seckill, goods zones, shops, favourites, followed shops, footprint and the share poster. Each
 * test opens the next screen with Phone.tap and Phone.next, waits for text to appear, and then
 * checks what is shown. It also checks this user's rows as read through the inherited rows()
 * helper. The private helpers turn those rows into yes/no answers, find a button inside one list
 * row, pick names out of the screen in shown order and decode the poster's QR code.
 * nextAcrossProcessBoundary hands a started screen a parcelled copy of its intent.
 */
package cn.torlenia.app.jobs;

import static cn.torlenia.app.Phone.find;
import static cn.torlenia.app.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import cn.torlenia.app.AppTest;
import cn.torlenia.app.Phone;
import cn.torlenia.app.R;
import cn.torlenia.app.page.activity.ClassifyGoodActivity;
import cn.torlenia.app.page.activity.CollectGoodActivity;
import cn.torlenia.app.page.activity.CollectMerchantActivity;
import cn.torlenia.app.page.activity.FootprintActivity;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.activity.GoodZoneActivity;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.activity.MerchantInfoActivity;
import cn.torlenia.app.page.activity.MerchantRecommendActivity;
import cn.torlenia.app.page.activity.SearchActivity;
import cn.torlenia.app.page.activity.SearchResultActivity;
import cn.torlenia.app.page.activity.SeckillGoodActivity;
import cn.torlenia.app.utils.FileUtils;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/** J20–J27: seckill, goods zones, shops, favourites, followed shops, footprint and the share poster. */
// A tall screen, so the rows of a list are all laid out and readable at once.
@Config(qualifiers = "h3000dp")
public class BrowseMoreJobsTest extends AppTest {

    /**
     * The account every test signs in as; mine() keeps only rows whose uid is this number's, so
     * collected, hasCoupon and viewed see no other user's data.
     */
    private static final String PHONE = "13800000002";

    // ---- the jobs ----

    @Test
    public void j20SeckillShowsTheRunningSlotAndOpensItsGood() {
        Activity main = signedInMain(PHONE, true);
        Phone.tap(main, "限时秒杀");
        SeckillGoodActivity seckill = Phone.next();

        // The expected goods come from whatever slot runningSlot() reports, so the test follows
        // the current slot instead of naming one.
        int slot = runningSlot();
        List<String> goods = seckillNames(slot);
        assertTrue(Phone.waitForText(seckill, goods.get(0)));
        assertTrue(Phone.texts(seckill).containsAll(goods));
        assertTrue(Phone.texts(seckill).contains("马上抢"));

        Phone.tap(seckill, goods.get(0));
        GoodDetailActivity detail = Phone.next();
        // A seckill good opens its detail with extra_good_type 1; the -1 default makes a missing
        // extra fail the check.
        assertEquals(1, detail.getIntent().getIntExtra("extra_good_type", -1));
        assertTrue(Phone.waitForText(detail, goods.get(0)));
    }

    @Test
    public void j21AHomeMenuLinkOpensItsGoodsZone() {
        Activity main = signedInMain(PHONE, true);
        Phone.tap(main, "饮品专区");
        GoodZoneActivity zone = Phone.next();

        assertTrue(Phone.waitForText(zone, "天然矿泉水550ml"));
        // 红烧牛肉面 is passed to only() as well, so a non-drink on this page would lengthen the list
        // and break the equality.
        List<String> texts = Phone.texts(zone);
        assertTrue(texts.contains("饮品专区"));
        // zone 2 holds the four drinks, cheapest first
        assertEquals(List.of("饮用纯净水", "天然矿泉水550ml", "经典可乐330ml", "鲜榨橙汁1L"), only(texts, "饮用纯净水", "天然矿泉水550ml", "经典可乐330ml", "鲜榨橙汁1L", "红烧牛肉面"));
    }

    @Test
    public void j22VisitAShopFromAGood() {
        Activity main = signedInMain(PHONE, true);
        GoodDetailActivity.goIntent(main, "202");
        GoodDetailActivity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "进店逛逛"));
        Phone.tap(detail, "进店逛逛");
        MerchantActivity shop = Phone.next();

        // home: name, followers, the second-level categories, the recommended goods
        assertTrue(Phone.waitForText(shop, "清泉饮品商行"));
        // The expected count is a base of 8 plus the follow rows for shop 2 from any user, counted
        // by follows(). For example, one such row means the page must show 9人关注.
        int followers = 8 + follows("2");
        assertTrue(Phone.texts(shop).contains(followers + "人关注"));
        assertTrue(Phone.texts(shop).containsAll(List.of("矿泉水", "纯净水", "碳酸", "果汁")));
        assertTrue(Phone.waitForText(shop, "天然矿泉水550ml"));
        // the sort bar shows 销量 and 价格 whole, as tall as 最新
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when nothing of 销量 is on screen. The visible height
        // then equals 最新's height only if the text is not clipped.
        assertTrue(shop.findViewById(R.id.saleText).getGlobalVisibleRect(seen));
        assertEquals(shop.findViewById(R.id.newest).getHeight(), seen.height());
        assertEquals(shop.findViewById(R.id.newest).getHeight(), shop.findViewById(R.id.priceText).getHeight());
        Phone.tap(shop, "矿泉水");
        ClassifyGoodActivity category = Phone.next();
        assertTrue(Phone.waitForText(category, "天然矿泉水550ml"));
        // no blank band between the category menu's last row and the sort bar
        View juice = find(category.getWindow().getDecorView(), "果汁");
        int[] cell = new int[2], bar = new int[2];
        juice.getLocationOnScreen(cell);
        category.findViewById(R.id.sortView).getLocationOnScreen(bar);
        // The sort bar's top must lie less than two cell heights below the 果汁 cell's top. With 40
        // px cells the gap must stay under 80 px: room for the cell itself, but not for a blank
        // band as tall as it.
        assertTrue(bar[1] - cell[1] < 2 * juice.getHeight());
        // endsWith is used because a name may follow its label badges; no text may end with 饮用纯净水,
        // so that good is not under 矿泉水.
        assertFalse(Phone.texts(category).stream().anyMatch(t -> t.endsWith("饮用纯净水")));

        // follow
        Phone.tap(shop, "关注");
        assertTrue(Phone.waitForText(shop, "取消关注"));
        // followed() looks for this user's relation row of type 10 with type_id 2, so the server
        // must hold the follow and not just the button text.
        assertTrue(followed("2"));

        // categories, coupons (receive one)
        Phone.tap(shop.findViewById(R.id.classify));
        assertTrue(Phone.waitForText(shop, "饮用水"));
        Phone.tap(shop.findViewById(R.id.coupon));
        assertTrue(Phone.waitForText(shop, "清泉饮品满100减8"));
        Phone.tap(shop, "点击领取");
        assertTrue(Phone.waitForText(shop, "已领取"));
        assertTrue(hasCoupon("6"));

        // customer service
        Phone.tap(shop.findViewById(R.id.customerService));
        assertTrue(Phone.waitForText(shop, "020-88880002"));
        // The customer-service dialog is closed so the following taps reach the shop page again.
        Phone.dialog().dismiss();

        // shop search
        Phone.tap(shop, "搜索店内商品");
        SearchActivity search = Phone.next();
        Phone.type(search.binding.keyword, "可乐");
        Phone.tap(search.findViewById(R.id.search));
        SearchResultActivity result = Phone.next();
        assertTrue(Phone.waitForText(result, "经典可乐330ml"));
        // Only goods matching 可乐 may be listed; the shop's juice must not be.
        assertFalse(Phone.texts(result).contains("鲜榨橙汁1L"));

        // shop info
        Phone.tap(shop, "清泉饮品商行");
        // The info page is opened from a parcelled copy of the intent. It must still show the
        // follow made above and the same follower count.
        MerchantInfoActivity info = nextAcrossProcessBoundary();
        List<String> texts = Phone.texts(info);
        assertTrue(texts.containsAll(List.of("饮用水、饮料整箱批发，同城配送。", "4.7", "4.9", "4.8", "取消关注", followers + "人关注")));
    }

    @Test
    public void j23RecommendedShopsInTheirOrder() {
        Activity main = signedInMain(PHONE, true);
        Phone.tap(main, "推荐商家");
        MerchantRecommendActivity recommend = Phone.next();

        assertTrue(Phone.waitForText(recommend, "好味零食仓"));
        // only() keeps the screen's order, so this compares the order in which the three shops are
        // listed.
        assertEquals(List.of("丰收粮油批发", "清泉饮品商行", "好味零食仓"), only(Phone.texts(recommend), "丰收粮油批发", "清泉饮品商行", "好味零食仓"));
        Phone.tap(recommend, "好味零食仓");
        MerchantActivity shop = Phone.next();
        assertTrue(Phone.waitForText(shop, "好味零食仓"));
    }

    @Test
    public void j24CollectAGoodThenFindAndRemoveItInTheFavourites() {
        Activity main = signedInMain(PHONE, true);
        GoodDetailActivity.goIntent(main, "103");
        GoodDetailActivity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "丝苗米"));
        Phone.tap(detail.findViewById(R.id.collect));
        assertTrue(Phone.waitForText(detail, "已收藏"));
        // Type "0" is the relation kind for an ordinary good, as against "5" for a points good and
        // "10" for a shop.
        assertTrue(collected("103", "0"));

        Phone.tap(main.findViewById(R.id.my));
        Phone.tap(main, "收藏");
        CollectGoodActivity collect = Phone.next();
        assertTrue(Phone.waitForText(collect, "丝苗米"));
        assertEquals(app().getColor(R.color.colorPrimary), tabStripColour(collect));

        Phone.tap(collect, "删除");
        // Removal happens asynchronously, so the test polls the texts for up to 3000 ms instead of
        // checking once.
        assertTrue(Phone.waitUntil(() -> !Phone.texts(collect).contains("丝苗米"), 3000));
        assertFalse(collected("103", "0"));
        // Going back, the detail page must have switched from 已收藏 to 收藏.
        assertTrue(Phone.waitForText(detail, "收藏"));
    }

    @Test
    public void j25FollowedShopsListAndUnfollow() {
        Activity main = signedInMain(PHONE, true);
        // The follow is made by a direct API call, so the list screen is the only UI this test
        // exercises.
        call("POST", "/api/user/relation/create", "type=10&type_id=3"); // followed before, on another day

        Phone.tap(main.findViewById(R.id.my));
        Phone.tap(main, "关注店铺");
        CollectMerchantActivity list = Phone.next();
        assertTrue(Phone.waitForText(list, "好味零食仓"));

        // Every row has its own 取消关注, so tapInRow picks the one in the 好味零食仓 row.
        tapInRow(list, "好味零食仓", "取消关注");
        assertTrue(Phone.waitUntil(() -> !Phone.texts(list).contains("好味零食仓"), 3000));
        assertFalse(followed("3"));
    }

    @Test
    public void j26AViewedGoodIsInTheFootprintUntilCleared() {
        Activity main = signedInMain(PHONE, true);
        GoodDetailActivity.goIntent(main, "302");
        GoodDetailActivity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "自热米饭"));

        Phone.tap(main, "我的足迹");
        FootprintActivity footprint = Phone.next();
        assertTrue(Phone.waitForText(footprint, "自热米饭"));

        Phone.tap(footprint, "清空");
        Phone.tap(footprint, "确定");
        // Clearing must empty the screen, raise the 删除成功 toast and leave this user no history
        // rows.
        assertTrue(Phone.waitForText(footprint, "暂无数据！"));
        assertEquals("删除成功", toast());
        assertEquals(0, history().size());
    }

    @Test
    public void j27SharePosterCarriesTheGoodsQrAndIsSaved() throws Exception {
        Activity main = signedInMain(PHONE, true);
        GoodDetailActivity.goIntent(main, "101");
        GoodDetailActivity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "五常稻花香大米"));

        Phone.tap(detail.findViewById(R.id.share));
        assertTrue(Phone.texts(detail).contains("五常稻花香大米"));
        // The QR code on the poster must decode to the goods page address with the good's id.
        assertEquals("http://shop.example/pages/goods_details/index?id=101", qr(Phone.dialog().findViewById(R.id.qrcode)));

        // no WeChat on the phone: the poster closes and nothing is handed to another app
        Phone.tap(detail, "微信好友");
        // Without WeChat the poster dialog is gone and no activity was started for another app.
        assertNull(Phone.dialog());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Storage is granted before the second share, so saving can succeed. The last test leaves
        // it ungranted and expects a refusal.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Phone.tap(detail.findViewById(R.id.share));
        Phone.tap(detail, "在线好友");
        assertEquals("保存成功", toast());
        // Only saved files ending in _101.jpg count; exactly one must exist and it must not be
        // empty.
        File[] saved = new File(FileUtils.ROOT_DIRECTORY).listFiles((dir, name) -> name.endsWith("_101.jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    // ---- the rules these screens rest on ----

    @Test
    public void seckillEndedSlotsAreRefusedAndUpcomingOnesListTheirGoodsNotYetOnSale() {
        Activity main = signedInMain(PHONE, true);
        Phone.tap(main, "限时秒杀");
        SeckillGoodActivity seckill = Phone.next();
        int running = runningSlot();
        assertTrue(Phone.waitForText(seckill, seckillNames(running).get(0)));

        // Slots are numbered from 1, so an ended slot exists only when the running one is 2 or
        // later. Tapping the first slot's label is refused, and the running slot's 马上抢 stays
        // listed.
        if (running > 1) {
            Phone.tap(seckill, SLOT_START[0] + ":00");
            assertEquals("活动已结束", toast());
            assertTrue(Phone.texts(seckill).contains("马上抢"));
        }
        // SLOT_START is indexed from 0 while slots count from 1, so SLOT_START[running] is the
        // next slot's start. For example, with running 2 it taps the third start and expects slot
        // 3's goods, shown as 未开始 with no 马上抢.
        if (running < SLOT_START.length) {
            Phone.tap(seckill, SLOT_START[running] + ":00");
            List<String> goods = seckillNames(running + 1);
            assertTrue(Phone.waitUntil(() -> Phone.texts(seckill).containsAll(goods) && !Phone.texts(seckill).contains("马上抢"), 3000));
            assertTrue(Phone.texts(seckill).contains("未开始"));
        }
    }

    @Test
    public void favouritesToggleOnTheDetailAndPointsGoodsKeepToTheirOwnTab() {
        Activity main = signedInMain(PHONE, true);
        GoodDetailActivity.goIntent(main, "104");
        GoodDetailActivity good = Phone.next();
        assertTrue(Phone.waitForText(good, "压榨花生油"));
        Phone.tap(good.findViewById(R.id.collect));
        assertTrue(Phone.waitForText(good, "已收藏"));
        // A condition that is never true just lets 500 ms pass before the second tap.
        Phone.waitUntil(() -> false, 500); // the button ignores a second tap within 500 ms
        Phone.tap(good.findViewById(R.id.collect));
        assertTrue(Phone.waitUntil(() -> Phone.texts(good).contains("收藏"), 3000));
        assertFalse(collected("104", "0"));

        // The third argument opens the good as a points good (type 5); collected("802", "5") then
        // looks for a relation row of that type.
        GoodDetailActivity.goIntent(main, "802", 5);
        GoodDetailActivity points = Phone.next();
        assertTrue(Phone.waitForText(points, "店铺收银小票纸"));
        Phone.tap(points.findViewById(R.id.collect));
        assertTrue(Phone.waitForText(points, "已收藏"));
        assertTrue(collected("802", "5"));

        Phone.tap(main.findViewById(R.id.my));
        Phone.tap(main, "收藏");
        CollectGoodActivity collect = Phone.next();
        // The list is let settle first, since the absence checks would pass on an empty,
        // still-loading screen.
        Phone.settle();
        assertFalse(Phone.texts(collect).contains("店铺收银小票纸"));
        // The oil was collected and then un-collected above, so it must not reappear here.
        assertFalse(Phone.texts(collect).contains("压榨花生油5L"));
        Phone.tap(collect, "积分商品");
        assertTrue(Phone.waitForText(collect, "店铺收银小票纸"));
    }

    @Test
    public void followingTwiceUnfollowsAndAFollowOnTheInfoPageTurnsTheShopPageToo() {
        Activity main = signedInMain(PHONE, true);
        MerchantActivity.goIntent(main, "1");
        MerchantActivity shop = Phone.next();
        assertTrue(Phone.waitForText(shop, "丰收粮油批发"));

        Phone.tap(shop, "关注");
        assertTrue(Phone.waitForText(shop, "取消关注"));
        Phone.waitUntil(() -> false, 500); // the button ignores a second tap within 500 ms
        Phone.tap(shop, "取消关注");
        assertTrue(Phone.waitUntil(() -> Phone.texts(shop).contains("关注"), 3000));
        assertFalse(followed("1"));

        Phone.tap(shop, "丰收粮油批发");
        MerchantInfoActivity info = nextAcrossProcessBoundary();
        Phone.tap(info, "关注");
        assertTrue(Phone.waitForText(info, "取消关注"));
        // The shop page, still open under the info page, must have switched to 取消关注 as well.
        assertTrue(Phone.texts(shop).contains("取消关注"));
        assertTrue(followed("1"));
    }

    @Test
    public void theShopsGroupBuyTabStrikesTheOriginalPrice() {
        Activity main = signedInMain(PHONE, true);
        MerchantActivity.goIntent(main, "1");
        MerchantActivity shop = Phone.next();
        assertTrue(Phone.waitForText(shop, "丰收粮油批发"));
        Phone.tap(shop, "拼团");
        assertTrue(Phone.waitForText(shop, "压榨花生油5L 拼团"));
        // The group-buy price and the struck original price must both be shown.
        assertTrue(Phone.texts(shop).containsAll(List.of("75.00", "原价¥99.00")));
    }

    @Test
    public void deletingOneFootprintKeepsTheOthers() {
        Activity main = signedInMain(PHONE, true);
        GoodDetailActivity.goIntent(main, "301");
        assertTrue(Phone.waitForText(Phone.next(), "红烧牛肉面"));
        GoodDetailActivity.goIntent(main, "303");
        assertTrue(Phone.waitForText(Phone.next(), "奶油夹心饼干"));

        Phone.tap(main, "我的足迹");
        FootprintActivity footprint = Phone.next();
        assertTrue(Phone.waitForText(footprint, "红烧牛肉面"));
        assertTrue(Phone.texts(footprint).contains("奶油夹心饼干"));

        tapInRow(footprint, "奶油夹心饼干", "删除");
        assertTrue(Phone.waitUntil(() -> !Phone.texts(footprint).contains("奶油夹心饼干"), 3000));
        assertTrue(Phone.texts(footprint).contains("红烧牛肉面"));
        // Only the deleted good's history row is gone; the other viewed good keeps its row.
        assertFalse(viewed("303"));
        assertTrue(viewed("301"));
    }

    @Test
    public void savingThePosterNeedsStorageAndASeckillPosterCarriesItsEndTime() throws Exception {
        Activity main = signedInMain(PHONE, true);
        // Type 1 opens the good as a seckill good, as in j20.
        GoodDetailActivity.goIntent(main, "901", 1);
        GoodDetailActivity detail = Phone.next();
        assertTrue(Phone.waitForText(detail, "五常稻花香大米5kg 秒杀"));

        Phone.tap(detail.findViewById(R.id.share));
        // The seckill poster's address adds a time parameter of exactly ten digits after the
        // good's id.
        assertTrue(qr(Phone.dialog().findViewById(R.id.qrcode))
                .matches("http://shop\\.example/pages/activity/goods_seckill_details/index\\?id=901&time=\\d{10}"));

        Phone.tap(detail, "在线好友");
        // Without storage permission the app shows this toast, the poster dialog stays open and no
        // file is written. listFiles returns null when the directory does not exist, so null
        // counts as no file.
        assertEquals("保存图片需要储存权限", toast());
        assertNotNull(Phone.dialog());
        File[] saved = new File(FileUtils.ROOT_DIRECTORY).listFiles((dir, name) -> name.endsWith("_901.jpg"));
        assertTrue(saved == null || saved.length == 0);
    }

    // ---- helpers ----

    private static List<JsonObject> mine(String table) {
        // Reads the whole table and keeps the rows whose uid matches PHONE's.
        return rows(table, r -> r.get("uid").getAsInt() == uid(PHONE));
    }

    private static boolean collected(String goodId, String type) {
        // Both fields are compared as strings, so an id held as a number in the table still
        // matches.
        return mine("relations").stream().anyMatch(r -> r.get("type").getAsString().equals(type) && r.get("type_id").getAsString().equals(goodId));
    }

    private static boolean followed(String merId) {
        // A followed shop is kept as a relation row of type 10 whose type_id is the shop id.
        return collected(merId, "10");
    }

    private static int follows(String merId) {
        // Unlike followed(), this counts every user's follow rows for the shop, which is what its
        // follower number adds to the seed's base.
        return rows("relations", r -> r.get("type").getAsString().equals("10") && r.get("type_id").getAsString().equals(merId)).size();
    }

    private static boolean hasCoupon(String couponId) {
        return mine("userCoupons").stream().anyMatch(c -> c.get("coupon_id").getAsString().equals(couponId));
    }

    private static List<JsonObject> history() {
        return mine("history");
    }

    private static boolean viewed(String goodId) {
        return history().stream().anyMatch(h -> h.get("product_id").getAsString().equals(goodId));
    }

    /** Names of the seed's seckill goods in a slot. */
    private static List<String> seckillNames(int slot) {
        // Keeps the order of seckillGoods(slot), so index 0 is the first seed good of that slot.
        List<String> names = new ArrayList<>();
        for (JsonObject g : seckillGoods(slot)) {
            names.add(g.get("store_name").getAsString());
        }
        return names;
    }

    /**
     * Phone.next(), with the intent parcelled as Android does when it starts an activity: the
     * started screen gets its own copy of a Serializable extra (Robolectric would hand on the
     * sender's object itself).
     */
    private static <A extends Activity> A nextAcrossProcessBoundary() {
        // Takes the intent the app last asked to start, writes it into a Parcel and reads it back
        // from position 0. The new screen therefore holds a copy of each Serializable extra, not
        // the sender's object. The parcel is recycled once read.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Phone.open(copy);
    }

    /** Taps the button with this text in the list row that shows rowText. */
    private static void tapInRow(Activity activity, String rowText, String button) {
        View view = find(activity.getWindow().getDecorView(), rowText);
        // Climbs from the view that shows rowText through its parents until one contains the
        // button, which is that row's own button.
        while (view != null && find(view, button) == null) {
            view = (View) view.getParent();
        }
        Phone.tap(find(view, button));
    }

    /** The given names in the order the screen shows them (a name may follow its label badges). */
    private static List<String> only(List<String> texts, String... wanted) {
        // The outer loop runs over the screen texts, so the result follows screen order, not the
        // order of wanted. For example, texts [标签饮用纯净水, 价格] with wanted 饮用纯净水 give [饮用纯净水].
        List<String> out = new ArrayList<>();
        for (String t : texts) {
            for (String w : wanted) {
                if (t.endsWith(w)) out.add(w);
            }
        }
        return out;
    }

    /** Decodes the QR code an ImageView shows. */
    private static String qr(ImageView view) throws Exception {
        // Copies the shown bitmap into an ARGB pixel array for ZXing. decode throws when no code
        // is found, which fails the calling test.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
