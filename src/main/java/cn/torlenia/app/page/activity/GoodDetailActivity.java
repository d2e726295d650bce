/*
 * Shows one product's detail page for ordinary, flash-sale, group-buy and points goods, and lets
 * the user choose specifications and quantities, add to the cart, buy, join or open a group,
 * collect the product, take coupons and share a poster. The launch extras give a product id and a
 * type. initView builds every list, the two-page multi-spec sheet and the layout for that type,
 * then loadData asks the presenter for the cart count and the detail for that type, whose callback
 * stores the product in good and fills the page. The scroll listener and the four tab buttons
 * share lastPos and isScroll to keep the tab bar in step with the scrolled section. Quantities are
 * kept on GoodValue objects, and the buy and cart buttons collect every entry with a positive
 * count before calling the presenter.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.GoodAttr;
import cn.torlenia.app.bean.GoodValue;
import cn.torlenia.app.bean.GroupBuyGood;
import cn.torlenia.app.databinding.ChooseDataDialogBinding;
import cn.torlenia.app.databinding.GoodDetailActivityBinding;
import cn.torlenia.app.databinding.GoodDetailChooseCouponDialogBinding;
import cn.torlenia.app.databinding.GoodDetailMultiSkuChooseItemViewBinding;
import cn.torlenia.app.databinding.GoodDetailMultiSkuConfirmItemViewBinding;
import cn.torlenia.app.databinding.GoodDetailShareDialogBinding;
import cn.torlenia.app.event.EventCollectGood;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IGoodDetailView;
import cn.torlenia.app.page.adapter.ClassifyBannerAdapter;
import cn.torlenia.app.page.adapter.CouponCenterAdapter;
import cn.torlenia.app.page.adapter.GoodCommentAdapter;
import cn.torlenia.app.page.adapter.GoodDetailGroupAdapter;
import cn.torlenia.app.page.adapter.GoodMultiSkuAdapter;
import cn.torlenia.app.page.adapter.GoodMultiSkuConfirmAdapter;
import cn.torlenia.app.page.adapter.GoodSingleSkuOptionAdapter;
import cn.torlenia.app.page.adapter.IntegralGoodRecommendAdapter;
import cn.torlenia.app.page.adapter.MainGoodAdapter;
import cn.torlenia.app.page.adapter.ViewPagerAdapter;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.CallPhoneDialog;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.popup.ImagePopup;
import cn.torlenia.app.page.presenter.GoodDetailPresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.GridSpaceItemDecoration;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.BitmapUtils;
import cn.torlenia.app.utils.CountDownTimerUtils;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.FileUtils;
import cn.torlenia.app.utils.HtmlUtil;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.ShareUtils;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;
import com.chaincotec.richtext.RichUtils;
import com.chaincotec.zxing.util.CodeUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view half of the presenter pair: presenter callbacks land in the on...Success
 * methods, and every click on the page goes through the shared onClick listener.
 */
public class GoodDetailActivity extends BaseActivity<GoodDetailActivityBinding, GoodDetailPresenter> implements IGoodDetailView {
    /**
     * Keys for the two launch extras, written by goIntent and read back in getIntentData; the two
     * must stay identical.
     */
    private static final String EXTRA_GOOD_TABLE_ID = "extra_good_id";
    private static final String EXTRA_GOOD_TYPE = "extra_good_type";

    /**
     * 是否滚动中
     */
    private boolean isScroll;

    /**
     * Toolbar height plus status bar height, in pixels. It is subtracted from section tops so that
     * a section scrolled to lands just below the translucent toolbar instead of under it.
     */
    private float toolbarHeight;
    /**
     * 上次滚动位置
     */
    private int lastPos;
    /**
     * The direct children of the scroll container in layout order. Indexes 0 to 3 are treated as
     * the product, detail, comment and support sections that the tab buttons scroll to, so the
     * container needs at least four children.
     */
    private final List<View> mContainerChildList = new ArrayList<>();
    /**
     * Holds the flash-sale or group-buy countdown. timerCancel stops it before a new one is made
     * and when the page is destroyed.
     */
    private CountDownTimerUtils countDownTimer;
    //server
    private String goodTableId;
    /**
     * goodType starts from the launch extra and is later overwritten by the product type in
     * onGetGoodDetailSuccess. oncePayCount is the per-order group limit for flash-sale and
     * group-buy goods, and 0 means no limit is checked.
     */
    private int goodType, oncePayCount;
    private Good good;
    /**
     * The group the user chose to join. Null means the sheet opens a new group, and
     * closeChooseAttribute resets it to null each time the sheet closes.
     */
    private GroupBuyGood.GroupBuying groupBuying;
    /**
     * The full list of open groups from the last group-buy detail. The page list shows at most
     * four of them, and the dialog lists all of them.
     */
    private final List<GroupBuyGood.GroupBuying> groupBuyingList = new ArrayList<>();
    //adapter
    private GoodSingleSkuOptionAdapter singleSkuOptionAdapter;
    private GoodCommentAdapter commentAdapter;
    private MainGoodAdapter goodAdapter;
    private GoodMultiSkuAdapter multiSkuAdapter;
    private GoodMultiSkuConfirmAdapter skuConfirmAdapter;
    private IntegralGoodRecommendAdapter integralGoodAdapter;
    private GoodDetailGroupAdapter groupAdapter;
    //skuView
    private GoodDetailMultiSkuChooseItemViewBinding chooseItemViewBinding;
    /**
     * The second page of the multi-spec pager. It lists the combinations already confirmed, and
     * its buttons add them to the cart or buy them.
     */
    private GoodDetailMultiSkuConfirmItemViewBinding confirmItemViewBinding;
    //dialog
    private ApplicationDialog mShareDialog, mChooseCouponDialog, mChooseGroupDialog;

    /**
     * Opens the page as an ordinary product (type 0).
     */
    public static void goIntent(Context context, String goodTableId) {
        goIntent(context, goodTableId, 0);
    }

    /**
     * @param goodType 0:普通商品
     *                 1:秒杀商品
     *                 4:拼团商品
     *                 5:积分商品
     */
    public static void goIntent(Context context, String goodTableId, int goodType) {
        // Every launch of this page goes through here, so the id and the type are always present
        // as extras.
        Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.putExtra(EXTRA_GOOD_TABLE_ID, goodTableId);
        intent.putExtra(EXTRA_GOOD_TYPE, goodType);
        context.startActivity(intent);
    }

    /**
     * 获取Intent数据
     *
     * @param intent Intent
     * @return true:isRight false:isError
     */
    @Override
    protected boolean getIntentData(@NonNull Intent intent) {
        // A missing id makes this return false. A missing type falls back to 0, so the page is
        // then treated as an ordinary product.
        goodTableId = intent.getStringExtra(EXTRA_GOOD_TABLE_ID);
        goodType = intent.getIntExtra(EXTRA_GOOD_TYPE, 0);
        return goodTableId != null;
    }

    /**
     * 初始化title
     */
    @Override
    protected void initTitle() {
        // Uses dark status-bar icons and lets the statusBar view stand in for the bar area, which
        // the scroll listener later fades in.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(binding.statusBar)
                .init();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        // Example: with a 50dp dimension of 150px and a 75px status bar, toolbarHeight is 225px.
        toolbarHeight = getResources().getDimension(R.dimen.dp_50) + ImmersionBar.getStatusBarHeight(this);
        final float screenWidth = (float) DisplayUtils.getDisplayMetrics().widthPixels;
        // The scroll distance over which the toolbar fades in fully. It equals the screen width
        // minus the toolbar, for example 1080 − 225 = 855px.
        final float distanceHeight = screenWidth - toolbarHeight;

        // The children are captured once here, so a section added to or reordered in the container
        // later would shift every tab index.
        for (int i = 0; i < binding.container.getChildCount(); i++) {
            mContainerChildList.add(binding.container.getChildAt(i));
        }

        // A finger touching down marks the scroll as user-driven, which re-enables tab syncing
        // after a tab tap turned it off. The method returns false so the scroll view still handles
        // the touch.
        binding.scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isScroll = true;
            }
            return false;
        });

        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: with distanceHeight 855, scrollY 300 gives 0.35 and scrollY 1200 gives 1.4,
            // which is clamped to 1. A negative overscroll value would stay below 0.
            float percent = (float) scrollY / distanceHeight;

            if (percent > 1f) {
                percent = 1f;
            }

            // Up to halfway, the buttons keep round backgrounds with white icons so they stay
            // readable over the banner. Beyond that, the backgrounds are removed and the icons
            // turn black on the now mostly opaque toolbar.
            if (percent <= 0.5f) {
                binding.back.setBackgroundResource(R.drawable.good_detail_arrow_back);
                binding.back.setImageResource(R.mipmap.ic_good_detail_arrow_back_white);
                binding.shoppingCar.setBackgroundResource(R.drawable.good_detail_arrow_back);
                binding.shoppingCar.setImageResource(R.mipmap.ic_good_detail_shopping_car_white);
                binding.share.setBackgroundResource(R.drawable.good_detail_arrow_back);
                binding.share.setImageResource(R.mipmap.ic_good_detail_share_white);
            } else {
                binding.back.setBackgroundResource(0);
                binding.back.setImageResource(R.mipmap.ic_good_detail_arrow_back_black);
                binding.shoppingCar.setBackgroundResource(0);
                binding.shoppingCar.setImageResource(R.mipmap.ic_good_detail_shopping_car_black);
                binding.share.setBackgroundResource(0);
                binding.share.setImageResource(R.mipmap.ic_good_detail_share_black);
            }

            // The status-bar strip, toolbar background and tab bar all share the same alpha, so
            // they fade in together from 0 to 1.
            binding.statusBar.setAlpha(percent);
            binding.toolbarBack.setAlpha(percent);
            binding.tabView.setAlpha(percent);

            // Runs only for user-driven scrolls. A tab tap clears isScroll, so its smooth scroll
            // does not move the highlight through the sections in between.
            if (isScroll) {
                // Scans from the last section upward and picks the first one whose top, less the
                // toolbar, is above scrollY. Example: with tops 0, 800 and 1500, toolbarHeight 225
                // and scrollY 700, index 1 wins because 700 > 575, and 700 > 1275 is false.
                // setTabLayoutUI runs only when the index changes.
                for (int i = 3; i >= 0; i--) {
                    if (scrollY > mContainerChildList.get(i).getTop() - toolbarHeight) {
                        if (lastPos != i) {
                            lastPos = i;
                            setTabLayoutUI();
                        }
                        break;
                    }
                }
            }
        });

        // Clicking a banner page opens the image viewer on the banner's own image list at that
        // position.
        binding.bannerView.setAdapter(new ClassifyBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_4))
                .setOnPageClickListener((holder, position) -> ImagePopup.show(mActivity, binding.bannerView.getData(), position, (ImageView) holder))
                .create();

        binding.goodCommentRv.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new GoodCommentAdapter();
        binding.goodCommentRv.setAdapter(commentAdapter);
        binding.goodCommentRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .firstLineVisible(true)
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .paddingEnd((int) getResources().getDimension(R.dimen.dp_15))
                .build());

        binding.goodRv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        goodAdapter = new MainGoodAdapter();
        // Opens another copy of this page for the recommended product as an ordinary product,
        // stacked on top of this one.
        goodAdapter.setOnItemClickListener((adapter, view, position) -> goIntent(mActivity, goodAdapter.getData().get(position).getProduct_id()));
        binding.goodRv.setAdapter(goodAdapter);
        binding.goodRv.addItemDecoration(new GridSpaceItemDecoration((int) getResources().getDimension(R.dimen.dp_5)));

        binding.integralGoodRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        integralGoodAdapter = new IntegralGoodRecommendAdapter();
        // Recommended points items reopen this page with type 5, so the points layout and points
        // detail request are used.
        integralGoodAdapter.setOnItemClickListener((adapter, view, position) -> goIntent(this, integralGoodAdapter.getData().get(position).getProduct_id(), 5));
        binding.integralGoodRv.setAdapter(integralGoodAdapter);
        binding.integralGoodRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .mode(1)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_15))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());

        binding.singleSkuRv.setLayoutManager(new LinearLayoutManager(this));
        singleSkuOptionAdapter = new GoodSingleSkuOptionAdapter();
        // Handles the minus and plus buttons of the single-spec rows. Each click changes the row's
        // buy count, refreshes the row and recomputes the selected totals.
        singleSkuOptionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int number;
            GoodValue goodValue = singleSkuOptionAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.less:
                    // Pressing minus on a count of zero does nothing, so the count never becomes
                    // negative.
                    if (goodValue.getBuyCount() <= 0) {
                        return;
                    }

                    try {
                        // For types 0 and 6, the count drops straight from the minimum order to
                        // zero. Example: with start_buy_num "3", a count of 3 becomes 0 and a
                        // count of 5 becomes 4. Other types use 1 as the floor.
                        if (goodType == 0 || goodType == 6) {
                            if (goodValue.getBuyCount() == Integer.parseInt(goodValue.getStart_buy_num())) {
                                goodValue.setBuyCount(0);
                            } else {
                                goodValue.setBuyCount(goodValue.getBuyCount() - 1);
                            }
                        } else {
                            if (goodValue.getBuyCount() == 1) {
                                goodValue.setBuyCount(0);
                            } else {
                                goodValue.setBuyCount(goodValue.getBuyCount() - 1);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // An unparsable minimum order clears the row instead of leaving a count
                        // that cannot be validated.
                        goodValue.setBuyCount(0);
                    }

                    singleSkuOptionAdapter.notifyItemChanged(position);
                    setSingleSkuBuyNumberAndPrice();
                    break;
                case R.id.add:
                    try {
                        // The first plus jumps to the minimum order for types 0 and 6, and to 1
                        // for other types. After that, each plus adds one group.
                        if (goodValue.getBuyCount() <= 0) {
                            if (goodType == 0 || goodType == 6) {
                                number = Integer.parseInt(goodValue.getStart_buy_num());
                            } else {
                                number = 1;
                            }
                        } else {
                            number = goodValue.getBuyCount() + 1;
                        }

                        // Stock is counted in units, so groups are multiplied by the units per
                        // group. Example: 3 groups × sku_count "10" = 30 > stock 25, so a toast is
                        // shown and the count stays unchanged.
                        if (number * Integer.parseInt(goodValue.getSku_count()) > goodValue.getStock()) {
                            showToast("库存不足");
                            return;
                        } else {
                            goodValue.setBuyCount(number);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        goodValue.setBuyCount(0);
                    }

                    singleSkuOptionAdapter.notifyItemChanged(position);
                    setSingleSkuBuyNumberAndPrice();
                    break;
                default:
                    break;
            }
        });
        binding.singleSkuRv.setAdapter(singleSkuOptionAdapter);
        binding.singleSkuRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .lastLineVisible(true)
                .build());

        List<View> viewList = new ArrayList<>();
        // Inflated without attaching, because the ViewPager adapter below adds the page itself.
        chooseItemViewBinding = GoodDetailMultiSkuChooseItemViewBinding.inflate(getLayoutInflater(), binding.multiSkuViewPager, false);
        chooseItemViewBinding.multiSkuRv.setLayoutManager(new LinearLayoutManager(this));
        multiSkuAdapter = new GoodMultiSkuAdapter();
        // A selectPosition of -1 means the attribute was deselected. The chosen value text is
        // stored on the attribute, and setMultiChoosedAttribute then looks up the matching sku
        // combination.
        multiSkuAdapter.setOnAttributeSelectChangeListener((position, selectPosition) -> {
            if (selectPosition == -1) {
                multiSkuAdapter.getData().get(position).setAttrValue(null);
            } else {
                multiSkuAdapter.getData().get(position).setAttrValue(multiSkuAdapter.getData().get(position).getAttr_values().get(selectPosition));
            }
            setMultiChoosedAttribute();
        });
        chooseItemViewBinding.multiSkuRv.setAdapter(multiSkuAdapter);
        chooseItemViewBinding.multiSkuRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_15))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
        viewList.add(chooseItemViewBinding.getRoot());
        confirmItemViewBinding = GoodDetailMultiSkuConfirmItemViewBinding.inflate(getLayoutInflater(), binding.multiSkuViewPager, false);
        confirmItemViewBinding.multiChooseSkuRv.setLayoutManager(new LinearLayoutManager(this));
        skuConfirmAdapter = new GoodMultiSkuConfirmAdapter();
        // Handles minus and plus on confirmed combinations. Unlike the single-spec list, reaching
        // the floor removes the entry instead of leaving a zero-count row.
        skuConfirmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int number;
            GoodValue goodValue = skuConfirmAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.less:
                    if (goodValue.getBuyCount() <= 0) {
                        return;
                    }

                    try {
                        if (goodType == 0 || goodType == 6) {
                            if (goodValue.getBuyCount() == Integer.parseInt(goodValue.getStart_buy_num())) {
                                // At the minimum order, minus removes the whole entry. Example:
                                // start_buy_num "2" and count 2 remove it, while count 4 becomes
                                // 3.
                                skuConfirmAdapter.removeAt(position);
                            } else {
                                goodValue.setBuyCount(goodValue.getBuyCount() - 1);
                                skuConfirmAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (goodValue.getBuyCount() == 1) {
                                skuConfirmAdapter.removeAt(position);
                            } else {
                                goodValue.setBuyCount(goodValue.getBuyCount() - 1);
                                skuConfirmAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // An unparsable minimum order removes the entry.
                        skuConfirmAdapter.removeAt(position);
                    }
                    setMultiConfirmGroupNumber();
                    break;
                case R.id.add:
                    try {
                        // Uses the same step rules as the single-spec plus: the first step is the
                        // minimum order for types 0 and 6 and 1 otherwise, and later steps add
                        // one. In practice confirmed entries already hold a positive count.
                        if (goodType == 0 || goodType == 6) {
                            if (goodValue.getBuyCount() <= 0) {
                                number = Integer.parseInt(goodValue.getStart_buy_num());
                            } else {
                                number = goodValue.getBuyCount() + 1;
                            }
                        } else {
                            if (goodValue.getBuyCount() <= 0) {
                                number = 1;
                            } else {
                                number = goodValue.getBuyCount() + 1;
                            }
                        }

                        // Checks stock in units again, using the entry's units per group; on
                        // failure the count is left unchanged.
                        if (number * Integer.parseInt(goodValue.getSku_count()) > goodValue.getStock()) {
                            showToast("库存不足");
                            return;
                        } else {
                            goodValue.setBuyCount(number);
                            skuConfirmAdapter.notifyItemChanged(position);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // A parse failure on plus removes the entry.
                        skuConfirmAdapter.removeAt(position);
                    }
                    // Refreshes the chosen-count badge and the confirm-page totals after every
                    // change.
                    setMultiConfirmGroupNumber();
                    break;
                default:
                    break;
            }
        });
        confirmItemViewBinding.multiChooseSkuRv.setAdapter(skuConfirmAdapter);
        confirmItemViewBinding.multiChooseSkuRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .lastLineVisible(true)
                .build());
        viewList.add(confirmItemViewBinding.getRoot());
        // Page 0 is the attribute picker and page 1 is the confirm list, matching the
        // setCurrentItem indexes used by the two tab buttons.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(viewList);
        binding.multiSkuViewPager.setAdapter(viewPagerAdapter);
        binding.multiSkuViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the two sheet tabs in step with swipes as well as taps: the current page's
                // label is bold and dark with its indicator shown, and the other label and
                // indicator are muted or hidden.
                switch (position) {
                    case 0:
                        binding.multiSkuChooseText.getPaint().setFakeBoldText(true);
                        binding.multiSkuChooseText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                        binding.multiSkuChooseTab.setVisibility(View.VISIBLE);
                        binding.multiSkuConfirmText.getPaint().setFakeBoldText(false);
                        binding.multiSkuConfirmText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                        binding.multiSkuConfirmTab.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        binding.multiSkuChooseText.getPaint().setFakeBoldText(false);
                        binding.multiSkuChooseText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_333333));
                        binding.multiSkuChooseTab.setVisibility(View.INVISIBLE);
                        binding.multiSkuConfirmText.getPaint().setFakeBoldText(true);
                        binding.multiSkuConfirmText.setTextColor(ContextCompat.getColor(mActivity, R.color.color_111111));
                        binding.multiSkuConfirmTab.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Highlights the first tab before any scrolling, because lastPos starts at 0.
        setTabLayoutUI();

        binding.webView.setInputEnabled(false);
        // Finds the clicked URL among all image URLs in the current HTML so the viewer opens on
        // that image. Without a match, it starts at the first image.
        binding.webView.setImageClickListener(imageUrl -> {
            List<String> imageList = RichUtils.returnImageUrlsFromHtml(binding.webView.getHtml());
            int position = 0;
            //记录点击的哪张图片
            for (int i = 0; i < imageList.size(); i++) {
                if (TextUtils.equals(imageUrl, imageList.get(i))) {
                    position = i;
                    break;
                }
            }
            // 打开图片浏览器
            ImagePopup.show(mActivity, imageList, position);
        });
        // Replaces the paint flags so the original price is struck through and anti-aliased.
        binding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        binding.groupRv.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new GoodDetailGroupAdapter();
        // Groups the user has already joined are rejected. Otherwise the tapped group is
        // remembered, so the sheet opens with join labels.
        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (groupAdapter.getData().get(position).isIs_join()) {
                showToast("已参加此团，不能重复申请");
                return;
            }
            groupBuying = groupAdapter.getData().get(position);
            showChooseAttribute();
        });
        binding.groupRv.setAdapter(groupAdapter);
        binding.groupRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .firstLineVisible(true)
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .build());

        // Every tap target shares one OnNoFastClickListener, which dispatches on view id in
        // onClick.
        binding.back.setOnClickListener(onClick);
        binding.shoppingCar.setOnClickListener(onClick);
        binding.share.setOnClickListener(onClick);
        binding.product.setOnClickListener(onClick);
        binding.detail.setOnClickListener(onClick);
        binding.comment.setOnClickListener(onClick);
        binding.support.setOnClickListener(onClick);
        binding.couponView.setOnClickListener(onClick);
        binding.chooseSku.setOnClickListener(onClick);
        binding.buy.setOnClickListener(onClick);

        binding.attributeView.setOnClickListener(onClick);
        binding.singleSkuClose.setOnClickListener(onClick);
        binding.multiSkuChooseView.setOnClickListener(onClick);
        binding.multiSkuConfirmView.setOnClickListener(onClick);
        binding.service.setOnClickListener(onClick);
        binding.goodComment.setOnClickListener(onClick);
        binding.merchant.setOnClickListener(onClick);
        binding.enterMerchant.setOnClickListener(onClick);

        binding.collect.setOnClickListener(onClick);
        binding.singleSkuAddShoppingCar.setOnClickListener(onClick);
        binding.singleSkuBuy.setOnClickListener(onClick);
        binding.singleSkuView.setOnClickListener(onClick);
        binding.multipleSkuView.setOnClickListener(onClick);
        binding.multiSkuClose.setOnClickListener(onClick);
        binding.groupBuy.setOnClickListener(onClick);
        binding.groupView.setOnClickListener(onClick);

        confirmItemViewBinding.multiSkuAddShoppingCar.setOnClickListener(onClick);
        confirmItemViewBinding.multiSkuBuy.setOnClickListener(onClick);

        // Sets the first layout for each type before any data arrives. The detail callbacks may
        // later change some of the same views, such as the buy button text and the coupon and
        // group rows.
        if (goodType == 5) {
            //积分商品
            binding.couponLine.setVisibility(View.GONE);
            binding.couponView.setVisibility(View.GONE);
            binding.normalPriceView.setVisibility(View.GONE);
            binding.activityPriceView.setVisibility(View.GONE);
            binding.activityTimeView.setVisibility(View.GONE);
            binding.timeView.setVisibility(View.GONE);
            binding.collect.setVisibility(View.VISIBLE);
            binding.buy.setText("立即兑换");
            binding.singleSkuBuy.setText("立即兑换");
            confirmItemViewBinding.multiSkuBuy.setText("立即兑换");
            confirmItemViewBinding.multiSkuAddShoppingCar.setVisibility(View.GONE);
            binding.singleSkuAddShoppingCar.setVisibility(View.GONE);
            binding.merchant.setVisibility(View.GONE);
            binding.merchantView.setVisibility(View.GONE);
            binding.integralPriceView.setVisibility(View.VISIBLE);
            binding.recommendView.setVisibility(View.GONE);
            binding.integralRecommendView.setVisibility(View.VISIBLE);
            binding.groupView.setVisibility(View.GONE);
            binding.groupRv.setVisibility(View.GONE);
            binding.groupLine.setVisibility(View.GONE);
            binding.groupBuy.setVisibility(View.GONE);
        } else if (goodType == 4) {
            //拼团商品
            binding.couponLine.setVisibility(View.GONE);
            binding.couponView.setVisibility(View.GONE);
            binding.normalPriceView.setVisibility(View.GONE);
            binding.activityPriceView.setVisibility(View.VISIBLE);
            binding.activityTimeView.setVisibility(View.VISIBLE);
            binding.activityIcon.setImageResource(R.mipmap.ic_group_buy_good_detail_hot);
            binding.activityTitle.setText("火热拼团中");
            binding.timeView.setVisibility(View.VISIBLE);
            binding.collect.setVisibility(View.GONE);
            // For group-buy goods the main button buys the product on its own. Its click opens the
            // ordinary product behind the group, and the group button opens the spec sheet.
            binding.buy.setText("单独购买");
            binding.buy.setBackgroundResource(R.drawable.solid_efefef_selector);
            binding.buy.setTextColor(ContextCompat.getColor(this, R.color.color_111111));
            binding.activityPriceTitle.setText("拼团单价");
            binding.merchant.setVisibility(View.VISIBLE);
            binding.merchantView.setVisibility(View.VISIBLE);
            binding.integralPriceView.setVisibility(View.GONE);
            binding.recommendView.setVisibility(View.VISIBLE);
            binding.integralRecommendView.setVisibility(View.GONE);
            binding.groupView.setVisibility(View.VISIBLE);
            binding.groupRv.setVisibility(View.VISIBLE);
            binding.groupLine.setVisibility(View.VISIBLE);
            binding.groupBuy.setVisibility(View.VISIBLE);
            binding.singleSkuAddShoppingCar.setVisibility(View.GONE);
            confirmItemViewBinding.multiSkuAddShoppingCar.setVisibility(View.GONE);
        } else if (goodType == 1) {
            //秒杀商品
            binding.couponLine.setVisibility(View.GONE);
            binding.couponView.setVisibility(View.GONE);
            binding.normalPriceView.setVisibility(View.GONE);
            binding.activityPriceView.setVisibility(View.VISIBLE);
            binding.activityTimeView.setVisibility(View.VISIBLE);
            binding.activityIcon.setImageResource(R.mipmap.ic_seckill_good_detail_clock);
            binding.collect.setVisibility(View.GONE);
            binding.buy.setText("立即抢购");
            binding.activityPriceTitle.setText("抢购单价");
            binding.singleSkuBuy.setText("立即抢购");
            confirmItemViewBinding.multiSkuBuy.setText("立即抢购");
            confirmItemViewBinding.multiSkuAddShoppingCar.setVisibility(View.GONE);
            binding.singleSkuAddShoppingCar.setVisibility(View.GONE);
            binding.merchant.setVisibility(View.VISIBLE);
            binding.merchantView.setVisibility(View.VISIBLE);
            binding.integralPriceView.setVisibility(View.GONE);
            binding.recommendView.setVisibility(View.VISIBLE);
            binding.integralRecommendView.setVisibility(View.GONE);
            binding.groupView.setVisibility(View.GONE);
            binding.groupRv.setVisibility(View.GONE);
            binding.groupLine.setVisibility(View.GONE);
            binding.groupBuy.setVisibility(View.GONE);
        } else {
            // Every type other than 5, 4 and 1 gets the ordinary layout with coupons, collect and
            // add-to-cart.
            binding.couponLine.setVisibility(View.VISIBLE);
            binding.couponView.setVisibility(View.VISIBLE);
            binding.normalPriceView.setVisibility(View.VISIBLE);
            binding.activityPriceView.setVisibility(View.GONE);
            binding.collect.setVisibility(View.VISIBLE);
            binding.buy.setText("立即购买");
            binding.singleSkuBuy.setText("立即购买");
            confirmItemViewBinding.multiSkuBuy.setText("立即购买");
            confirmItemViewBinding.multiSkuAddShoppingCar.setVisibility(View.VISIBLE);
            binding.singleSkuAddShoppingCar.setVisibility(View.VISIBLE);
            binding.merchant.setVisibility(View.VISIBLE);
            binding.merchantView.setVisibility(View.VISIBLE);
            binding.integralPriceView.setVisibility(View.GONE);
            binding.recommendView.setVisibility(View.VISIBLE);
            binding.integralRecommendView.setVisibility(View.GONE);
            binding.groupView.setVisibility(View.GONE);
            binding.groupRv.setVisibility(View.GONE);
            binding.groupLine.setVisibility(View.GONE);
            binding.groupBuy.setVisibility(View.GONE);
        }

        // Recommendation lists and the support tab are shown only when this user flag is set. The
        // detail callbacks check the same flag before filling the recommendation lists.
        if (UserUtils.getInstance().isPersonalSupport()) {
            binding.recommendParentView.setVisibility(View.VISIBLE);
            binding.support.setVisibility(View.VISIBLE);
        } else {
            binding.recommendParentView.setVisibility(View.GONE);
            binding.support.setVisibility(View.GONE);
        }
    }

    /**
     * 获取presenter
     *
     * @return IPresenter
     */
    @Override
    protected GoodDetailPresenter getPresenter() {
        return new GoodDetailPresenter(this);
    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Subscribes to REFRESH_SHOPPING_CAR, ACTIVE_CODE_VERIFIED and collect events before the
        // first requests go out.
        EventBus.getDefault().register(this);
        // The cart badge is requested separately from the detail and filled in by
        // onGetShoppingCarCountSuccess.
        mPresenter.selectShoppingCarCount();

        // Each type has its own request and its own callback. The same choice is repeated in
        // onEvent when the detail is reloaded.
        if (goodType == 5) {
            mPresenter.selectIntegralGoodDetail(goodTableId);
        } else if (goodType == 4) {
            mPresenter.selectGroupBuyGoodDetail(goodTableId);
        } else if (goodType == 1) {
            mPresenter.selectSeckillGoodDetail(goodTableId);
        } else {
            mPresenter.selectGoodDetail(goodTableId);
        }
    }

    /**
     * Throttles repeated taps through OnNoFastClickListener. Many branches read good, so they
     * assume a detail callback has already stored a product.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.shoppingCar:
                    startActivity(ShoppingCarActivity.class);
                    break;
                case R.id.share:
                    buildShareDialog();
                    break;
                case R.id.product:
                    // Tapping the tab that is already selected does nothing, which avoids a
                    // redundant scroll.
                    if (lastPos == 0) {
                        return;
                    }

                    lastPos = 0;
                    setTabLayoutUI();
                    // Turns off scroll-driven tab syncing so the smooth scroll does not override
                    // the tab just chosen. The next touch-down turns syncing back on.
                    isScroll = false;
                    int scrollY = mContainerChildList.get(lastPos).getTop();
                    binding.scrollView.smoothScrollTo(0, (int) (scrollY - toolbarHeight));
                    break;
                case R.id.detail:
                    if (lastPos == 1) {
                        return;
                    }

                    lastPos = 1;
                    setTabLayoutUI();
                    isScroll = false;
                    scrollY = mContainerChildList.get(lastPos).getTop();
                    binding.scrollView.smoothScrollTo(0, (int) (scrollY - toolbarHeight));
                    break;
                case R.id.comment:
                    if (lastPos == 2) {
                        return;
                    }

                    lastPos = 2;
                    setTabLayoutUI();
                    isScroll = false;
                    scrollY = mContainerChildList.get(lastPos).getTop();
                    binding.scrollView.smoothScrollTo(0, (int) (scrollY - toolbarHeight));
                    break;
                case R.id.support:
                    if (lastPos == 3) {
                        return;
                    }

                    lastPos = 3;
                    setTabLayoutUI();
                    isScroll = false;
                    scrollY = mContainerChildList.get(lastPos).getTop();
                    binding.scrollView.smoothScrollTo(0, (int) (scrollY - toolbarHeight));
                    break;
                case R.id.couponView:
                    // With no coupons loaded, the coupon row is inert and no dialog opens.
                    if (!ListUtils.isListNotEmpty(couponList)) {
                        return;
                    }
                    buildChooseCouponDialog();
                    break;
                case R.id.groupView:
                    // The full group dialog opens only when there are more than four groups, which
                    // is the case where the inline list is cut off and the more hint is shown.
                    if (groupBuyingList.size() <= 4) {
                        return;
                    }
                    buildChooseGroupDialog();
                    break;
                case R.id.buy:
                case R.id.chooseSku:
                    // For group-buy goods, buy and choose-spec open the underlying ordinary
                    // product via old_product_id. For other types they open the spec sheet.
                    if (goodType == 4) {
                        GoodDetailActivity.goIntent(mActivity, good.getOld_product_id());
                    } else {
                        showChooseAttribute();
                    }
                    break;
                case R.id.collect:
                    // Sends the collect request with category 5 for points goods and 0 for
                    // everything else. The icon flips later, in onCollectGoodEvent, and not here.
                    if (good.isRelation()) {
                        //取消收藏
                        mPresenter.collectGoodDelete(good.getProduct_id(), goodType == 5 ? 5 : 0);
                    } else {
                        //收藏商品
                        mPresenter.collectGoodCreate(good.getProduct_id(), goodType == 5 ? 5 : 0);
                    }
                    break;
                case R.id.groupBuy:
                    // The group button acts only on group-buy pages. With groupBuying null at this
                    // point, the sheet opens as a new group.
                    if (goodType != 4) {
                        return;
                    }
                    showChooseAttribute();
                    break;
                case R.id.attributeView:
                case R.id.singleSkuClose:
                case R.id.multiSkuClose:
                    closeChooseAttribute();
                    break;
                case R.id.singleSkuAddShoppingCar:
                    // Only rows with a positive count are sent. An empty selection shows a toast
                    // and keeps the sheet open.
                    List<GoodValue> singleSkuAddList = getSingleSkuBuyList();
                    if (!ListUtils.isListNotEmpty(singleSkuAddList)) {
                        showToast("请选择要加入购物车的商品规格");
                        return;
                    }

                    // "0" is sent when no group was chosen. groupBuying is read before
                    // closeChooseAttribute, because closing resets it to null.
                    String groupBuyingId = "0";
                    if (groupBuying != null) {
                        groupBuyingId = groupBuying.getGroup_buying_id();
                    }

                    closeChooseAttribute();
                    // The flag argument is 0 for the two add-to-cart buttons and 1 for the two buy
                    // buttons. The remaining arguments are the same.
                    mPresenter.addShoppingCar(goodTableId, good.getProduct_type(), singleSkuAddList, 0, groupBuyingId);
                    break;
                case R.id.singleSkuBuy:
                    List<GoodValue> singleSkuBuyList = getSingleSkuBuyList();
                    if (!ListUtils.isListNotEmpty(singleSkuBuyList)) {
                        showToast("请选择要购买的商品规格");
                        return;
                    }

                    // The per-order limit applies to types other than 0 and 6 when it is set.
                    // Example: a limit of 5 and counts of 3 and 3 sum to 6 groups, so a toast is
                    // shown and nothing is sent.
                    if (goodType != 0 && goodType != 6 && oncePayCount != 0) {
                        int buyNumber = 0;
                        for (int i = 0; i < singleSkuBuyList.size(); i++) {
                            buyNumber = buyNumber + singleSkuBuyList.get(i).getBuyCount();
                        }
                        if (buyNumber > oncePayCount) {
                            showToast("最多购买" + oncePayCount + good.getUnit_name());
                            return;
                        }
                    }

                    groupBuyingId = "0";
                    if (groupBuying != null) {
                        groupBuyingId = groupBuying.getGroup_buying_id();
                    }

                    closeChooseAttribute();
                    mPresenter.addShoppingCar(goodTableId, good.getProduct_type(), singleSkuBuyList, 1, groupBuyingId);
                    break;
                case R.id.multiSkuChooseView:
                    // These two taps switch the sheet's pages. The pager listener then updates the
                    // tab look.
                    binding.multiSkuViewPager.setCurrentItem(0);
                    break;
                case R.id.multiSkuConfirmView:
                    binding.multiSkuViewPager.setCurrentItem(1);
                    break;
                case R.id.multiSkuAddShoppingCar:
                    List<GoodValue> multiSkuAddList = getMultiSkuBuyList();
                    if (!ListUtils.isListNotEmpty(multiSkuAddList)) {
                        showToast("请选择要加入购物车的商品规格");
                        return;
                    }

                    groupBuyingId = "0";
                    if (groupBuying != null) {
                        groupBuyingId = groupBuying.getGroup_buying_id();
                    }

                    closeChooseAttribute();
                    mPresenter.addShoppingCar(goodTableId, good.getProduct_type(), multiSkuAddList, 0, groupBuyingId);
                    break;
                case R.id.multiSkuBuy:
                    List<GoodValue> multiSkuBuyList = getMultiSkuBuyList();
                    if (!ListUtils.isListNotEmpty(multiSkuBuyList)) {
                        showToast("请选择要购买的商品规格");
                        return;
                    }

                    if (goodType != 0 && goodType != 6 && oncePayCount != 0) {
                        int buyNumber = 0;
                        for (int i = 0; i < multiSkuBuyList.size(); i++) {
                            buyNumber = buyNumber + multiSkuBuyList.get(i).getBuyCount();
                        }
                        if (buyNumber > oncePayCount) {
                            showToast("最多购买" + oncePayCount + good.getUnit_name());
                            return;
                        }
                    }

                    groupBuyingId = "0";
                    if (groupBuying != null) {
                        groupBuyingId = groupBuying.getGroup_buying_id();
                    }

                    closeChooseAttribute();
                    mPresenter.addShoppingCar(goodTableId, good.getProduct_type(), multiSkuBuyList, 1, groupBuyingId);
                    break;
                case R.id.service:
                    // Asks the presenter for this merchant's phone numbers.
                    // onGetServicePhoneSuccess then shows the call dialog.
                    if (good.getMerchant() == null) {
                        showToast("未获取到店铺信息");
                        return;
                    }
                    mPresenter.selectServicePhone(good.getMerchant().getMer_id());
                    break;
                case R.id.enterMerchant:
                case R.id.merchant:
                    // Both merchant areas need a merchant with an id before opening the merchant
                    // page.
                    if (good.getMerchant() == null || good.getMerchant().getMer_id() == null) {
                        showToast("未获取到店铺信息");
                        return;
                    }
                    //商家详情
                    MerchantActivity.goIntent(mActivity, good.getMerchant().getMer_id());
                    break;
                case R.id.goodComment:
                    //商品评价
                    GoodCommentActivity.goIntent(mActivity, good.getProduct_id());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // While the spec sheet is open, back closes the sheet instead of leaving the page.
        if (binding.attributeView.getVisibility() == View.VISIBLE) {
            closeChooseAttribute();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the web view's client, stops and destroys it, then cancels the page countdown
        // and the group list's timers before the base teardown.
        binding.webView.setWebChromeClient(null);
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        timerCancel();
        if (groupAdapter != null) {
            groupAdapter.cancelAllTimers();
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the presenter calls and view updates here run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName event) {
        switch (event) {
            // Another page changed the cart, so the badge is fetched again.
            case REFRESH_SHOPPING_CAR:
                mPresenter.selectShoppingCarCount();
                break;
            case ACTIVE_CODE_VERIFIED:
                // After verification the detail is reloaded so price and stock that were masked
                // before verification are filled in. Points goods (type 5) reload through
                // selectIntegralGoodDetail.
                if (goodType == 5) {
                    //积分商品
                    mPresenter.selectIntegralGoodDetail(goodTableId);
                } else if (goodType == 4) {
                    //拼团商品
                    mPresenter.selectGroupBuyGoodDetail(goodTableId);
                } else if (goodType == 1) {
                    //秒杀商品
                    mPresenter.selectSeckillGoodDetail(goodTableId);
                } else {
                    //普通商品
                    mPresenter.selectGoodDetail(goodTableId);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectGoodEvent(EventCollectGood eventCollectGood) {
        // Reacts only to events for this page's product id. The stored flag is inverted, not
        // re-read from the server, so each matching event toggles the collect state once.
        if (TextUtils.equals(eventCollectGood.getGoodId(), goodTableId)) {
            good.setRelation(!good.isRelation());
            setCollectUI();
        }
    }

    @Override
    public void onGetGoodDetailSuccess(Good data) {
        // A null detail closes the loading state and then the page.
        if (data == null) {
            dismiss();
            finish();
            return;
        }
        //更新用户
        EventBus.getDefault().post(EventName.REFRESH_USERINFO);

        good = data;
        // After this line, goodType holds the server's product type. That is why the spec rules
        // also test for type 6, which no launch path passes.
        goodType = good.getProduct_type();

        // A price containing "*" is treated as masked: a placeholder is shown and the unit is
        // blanked.
        if (good.getPrice().contains("*")) {
            binding.unit.setText("");
            binding.price.setText("✻✻✻✻");
        } else {
            binding.price.setText("¥" + good.getPrice());
            binding.unit.setText("/" + good.getUnit_name());
        }

        // Example: start_buy_num "2", sku_count "6" and unit "box" give "2组起订，1组=6box". A masked
        // value shows as a single ✻.
        binding.buyDesc.setText((good.getStart_buy_num().contains("*") ? "✻" : good.getStart_buy_num())
                + "组起订，1组=" + (good.getSku_count().contains("*") ? "✻" : good.getSku_count()) + good.getUnit_name());

        setGoodDetailUI();

        setMerchantAndRecommendGoodUI();

        setCollectUI();

        // Only type 0 with a merchant loads coupons. That request ends the loading state through
        // its own callback, so dismiss() is called here only on the other path.
        if (goodType == 0 && good.getMerchant() != null) {
            binding.couponView.setVisibility(View.VISIBLE);
            binding.couponLine.setVisibility(View.VISIBLE);
            // The merchant id comes from the merchant checked above.
            mPresenter.selectGoodAndMerchantCoupon(goodTableId, good.getMerchant().getMer_id());
        } else {
            dismiss();
            binding.couponView.setVisibility(View.GONE);
            binding.couponLine.setVisibility(View.GONE);
        }

        // Overwrites the button text set in initView, so an in-stock ordinary product shows the
        // buy label and a sold-out one shows the out-of-stock label on a grey background.
        if (good.getStock() > 0) {
            binding.buy.setBackgroundResource(R.drawable.solid_020202_selector);
            binding.buy.setText("立即购买");
        } else {
            binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_selector);
            binding.buy.setText("库存不足");
        }
    }

    @Override
    public void onGetGroupBuyGoodDetailSuccess(GroupBuyGood data) {
        // Unlike the other detail callbacks, this branch calls finish without dismiss.
        if (data == null) {
            finish();
            return;
        }
        //更新用户
        EventBus.getDefault().post(EventName.REFRESH_USERINFO);

        good = data.getProduct();
        // The group-buy limit comes from the outer object. The product itself is taken from
        // data.getProduct().
        oncePayCount = data.getOnce_pay_count();

        binding.activityPrice.setText("¥" + data.getPrice());
        binding.activityUnit.setText("/" + good.getUnit_name());
        binding.originalPrice.setText("原价：¥" + data.getProduct().getPrice());

        long time;
        try {
            // Remaining time is the parsed end time minus now, in milliseconds. An unparsable end
            // time counts as 0 and shows zeros.
            time = Objects.requireNonNull(DateUtils.yyyyMMddHHmmssDf.parse(data.getEnd_time())).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }

        // Cancels any earlier countdown first so two timers never write the clock views at once
        // after a reload.
        timerCancel();
        // Example: an end time 90 seconds away gives 90,000 ms. The timer ticks every second and
        // passes whole seconds left, 89, 88 and so on, to setTimeUI, and ends with setTimeUI(0).
        if (time > 0) {
            countDownTimer = CountDownTimerUtils.getCountDownTimer()
                    .setMillisInFuture(time)
                    .setCountDownInterval(1000)
                    .setTickDelegate(millisUntilFinished -> setTimeUI(millisUntilFinished / 1000))
                    .setFinishDelegate(() -> setTimeUI(0));
            countDownTimer.start();
        } else {
            binding.hour.setText("00");
            binding.hour.setText("00");
            binding.minute.setText("00");
            binding.second.setText("00");
        }

        binding.price.setText("¥" + data.getPrice());

        // An empty or null group list hides the whole group section. Otherwise the full list is
        // kept for the dialog.
        if (ListUtils.isListNotEmpty(data.getGroupBuying())) {
            groupBuyingList.clear();
            groupBuyingList.addAll(data.getGroupBuying());

            binding.groupView.setVisibility(View.VISIBLE);
            binding.groupRv.setVisibility(View.VISIBLE);
            binding.groupLine.setVisibility(View.VISIBLE);

            binding.groupNumber.setText(data.getGroupBuying().size() + "个团正在进行，可直接参与");

            groupAdapter.getData().clear();
            // With more than four groups, only the first four are shown inline and the more hint
            // appears. Example: seven groups show four rows, and the header counts all seven.
            if (data.getGroupBuying().size() > 4) {
                binding.groupMore.setVisibility(View.VISIBLE);
                binding.groupToRight.setVisibility(View.VISIBLE);

                groupAdapter.addData(data.getGroupBuying().subList(0, 4));
            } else {
                binding.groupMore.setVisibility(View.INVISIBLE);
                binding.groupToRight.setVisibility(View.INVISIBLE);

                groupAdapter.addData(data.getGroupBuying());
            }
            groupAdapter.notifyDataSetChanged();
        } else {
            binding.groupView.setVisibility(View.GONE);
            binding.groupRv.setVisibility(View.GONE);
            binding.groupLine.setVisibility(View.GONE);
        }

        setGoodDetailUI();
        setMerchantAndRecommendGoodUI();
    }

    @Override
    public void onGetSeckillGoodDetailSuccess(Good data) {
        if (data == null) {
            dismiss();
            finish();
            return;
        }

        good = data;
        // The limit comes from the flash-sale activity object, which this line needs to be
        // present.
        oncePayCount = good.getSeckillActive().getOnce_pay_count();

        binding.activityPrice.setText("¥" + good.getPrice());
        binding.activityUnit.setText("/" + good.getUnit_name());
        binding.originalPrice.setText("原价：¥" + good.getOt_price());

        timerCancel();
        // Status -1 and 0 show a finished or not-started title and a grey button with no clock.
        // Status 1 starts the clock. Other values leave the layout from initView.
        switch (good.getSeckill_status()) {
            case -1:
                binding.activityTitle.setText("已结束");
                binding.timeView.setVisibility(View.GONE);
                binding.buy.setText("已结束");
                binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_selector);
                break;
            case 0:
                binding.activityTitle.setText("未开始");
                binding.timeView.setVisibility(View.GONE);
                binding.buy.setText("未开始");
                binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_selector);
                break;
            case 1:
                binding.activityTitle.setText("限时抢购中");

                // getStop is read as seconds. Example: a stop 1,000 seconds after now gives
                // 1,000,000 ms, and a stop already passed hides the clock.
                long time = good.getStop() * 1000L - System.currentTimeMillis();
                if (time > 0) {
                    binding.timeView.setVisibility(View.VISIBLE);
                    countDownTimer = CountDownTimerUtils.getCountDownTimer()
                            .setMillisInFuture(time)
                            .setCountDownInterval(1000)
                            .setTickDelegate(millisUntilFinished -> setTimeUI(millisUntilFinished / 1000))
                            .setFinishDelegate(() -> setTimeUI(0));
                    countDownTimer.start();
                } else {
                    binding.timeView.setVisibility(View.GONE);
                }

                binding.buy.setText("立即抢购");
                binding.buy.setBackgroundResource(R.drawable.solid_020202_selector);
                break;
            default:
                break;
        }

        setGoodDetailUI();
        setMerchantAndRecommendGoodUI();
    }

    @Override
    public void onGetIntegralGoodDetailSuccess(Good data) {
        if (data == null) {
            dismiss();
            finish();
            return;
        }
        good = data;

        // Points goods show their points total in place of a money price.
        binding.integralPrice.setText(data.getIntegral_total());
        binding.integralUnit.setText("积分/" + data.getUnit_name());
        // The redeemed count adds real sales and ficti. Example: 12 + 30 shows 42 units redeemed.
        binding.integralSale.setText("已兑：" + (good.getSales() + good.getFicti()) + good.getUnit_name());

        setGoodDetailUI();

        // Recommended points goods are shown only with the support flag and a non-empty list.
        // Otherwise the section is hidden.
        if (UserUtils.getInstance().isPersonalSupport()) {
            integralGoodAdapter.getData().clear();
            if (data.getRecommend() != null) {
                integralGoodAdapter.addData(data.getRecommend());
            }
            integralGoodAdapter.notifyDataSetChanged();

            if (ListUtils.isListNotEmpty(integralGoodAdapter.getData())) {
                binding.integralRecommendView.setVisibility(View.VISIBLE);
            } else {
                binding.integralRecommendView.setVisibility(View.GONE);
            }
        } else {
            binding.integralRecommendView.setVisibility(View.GONE);
        }

        if (good.getStock() > 0) {
            // Compares the user's points with the product's cost as floats. Example: "120" against
            // "150" shows the not-enough-points label, and "150" against "150" allows redeeming.
            // Both strings must parse.
            if (Float.parseFloat(UserUtils.getInstance().getUserinfo().getIntegral()) >= Float.parseFloat(data.getIntegral_total())) {
                binding.buy.setBackgroundResource(R.drawable.solid_020202_selector);
                binding.buy.setText("立即兑换");
            } else {
                binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_selector);
                binding.buy.setText("积分不足");
            }
        } else {
            binding.buy.setBackgroundResource(R.drawable.solid_bbbbbb_selector);
            binding.buy.setText("来晚一步，已抢光");
        }

        setCollectUI();
    }

    /**
     * 设置商品详情UI
     */
    private void setGoodDetailUI() {
        // The old banner data is cleared first so a reload with no images leaves the banner empty
        // rather than showing stale images.
        binding.bannerView.getData().clear();
        if (ListUtils.isListNotEmpty(good.getSlider_image())) {
            binding.bannerView.refreshData(good.getSlider_image());
        }

        // Each label is drawn as an image by inflating the label layout, turning it into a bitmap
        // and placing it as an ImageSpan over the label's own text. The spans are placed in front
        // of the product name.
        SpannableStringBuilder ssbName = new SpannableStringBuilder();
        if (ListUtils.isListNotEmpty(good.getLabels())) {
            for (int i = 0; i < good.getLabels().size(); i++) {
                SpannableString spannabStrLabel = new SpannableString(good.getLabels().get(i));

                View view = LayoutInflater.from(this).inflate(R.layout.main_good_label, null);
                TextView label = view.findViewById(R.id.label);
                label.setText(good.getLabels().get(i));
                label.setHeight((int) getResources().getDimension(R.dimen.dp_14));
                // The drawable's bounds are taken from the label's width and height after this
                // conversion, and the 14dp height set above is applied before it.
                Bitmap bitmap = BitmapUtils.view2Bitmap(view);
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                drawable.setBounds(0, 0, label.getWidth(), label.getHeight());
                ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_CENTER);
                spannabStrLabel.setSpan(span, 0, good.getLabels().get(i).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssbName.append(spannabStrLabel);
            }
        }
        // The plain name follows the label images in the same text.
        ssbName.append(good.getStore_name());
        binding.goodName.setText(ssbName);

        if (!StringUtils.isNoChars(good.getStore_info())) {
            binding.remarkView.setVisibility(View.VISIBLE);
            binding.remark.setText(good.getStore_info());
        } else {
            binding.remarkView.setVisibility(View.GONE);
        }

        // Without content, the web view keeps whatever HTML it had. The CSS is added to the
        // fragment before it is loaded.
        if (good.getContent() != null) {
            String html = HtmlUtil.appendCss(good.getContent().getContent());
            binding.webView.setHtml(html);
        }

        commentAdapter.getData().clear();
        if (ListUtils.isListNotEmpty(good.getTopReply())) {
            commentAdapter.addData(good.getTopReply());
        }
        commentAdapter.notifyDataSetChanged();

        // Both row adapters need the unit and the current type, since the minimum-order rules
        // depend on the type.
        singleSkuOptionAdapter.setUnitNameAndGoodType(good.getUnit_name(), goodType);
        skuConfirmAdapter.setUnitNameAndGoodType(good.getUnit_name(), goodType);

        // Points goods have no spec picker. The buy flow for them goes straight to the points
        // order page in showChooseAttribute.
        if (goodType == 5) {
            //积分商品
            binding.singleSkuView.setVisibility(View.GONE);
            binding.multipleSkuView.setVisibility(View.GONE);
            binding.chooseSku.setVisibility(View.GONE);
            binding.chooseSkuLine.setVisibility(View.GONE);
        } else if (good.getAttr() == null || good.getAttr().size() <= 1) {
            //只有零个或一个属性，单独布局
            binding.multipleSkuView.setVisibility(View.GONE);
            binding.singleSkuView.setVisibility(View.VISIBLE);
            binding.chooseSku.setVisibility(View.VISIBLE);
            binding.chooseSkuLine.setVisibility(View.VISIBLE);

            // Zero attributes is shown as a single default spec. The row name comes from the only
            // attribute when there is one.
            GoodAttr goodAttr = null;
            if (ListUtils.isListNotEmpty(good.getAttr())) {
                goodAttr = good.getAttr().get(0);
            }

            binding.singleSkuName.setText(goodAttr == null ? "默认规格" : goodAttr.getAttr_name());
            singleSkuOptionAdapter.getData().clear();
            if (good.getSku() != null) {
                // Each sku map value becomes one row with its own minus and plus buttons, so every
                // combination can get a count.
                for (Map.Entry<String, GoodValue> goodValueEntry : good.getSku().entrySet()) {
                    singleSkuOptionAdapter.addData(goodValueEntry.getValue());
                }
            }
            singleSkuOptionAdapter.notifyDataSetChanged();
        } else if (good.getAttr().size() > 1) {
            //多于一个属性，多属性布局
            binding.singleSkuView.setVisibility(View.GONE);
            binding.multipleSkuView.setVisibility(View.VISIBLE);
            binding.chooseSku.setVisibility(View.VISIBLE);
            binding.chooseSkuLine.setVisibility(View.VISIBLE);

            // Each attribute becomes one selectable group on the choose page, and the chosen
            // values are combined later in getMultiSku.
            multiSkuAdapter.getData().clear();
            multiSkuAdapter.addData(good.getAttr());
            multiSkuAdapter.notifyDataSetChanged();
        } else {
            binding.singleSkuView.setVisibility(View.GONE);
            binding.multipleSkuView.setVisibility(View.GONE);
            binding.chooseSku.setVisibility(View.GONE);
            binding.chooseSkuLine.setVisibility(View.GONE);
        }
    }

    /**
     * 设置商品的下半部分UI
     */
    private void setMerchantAndRecommendGoodUI() {
        // Without a merchant, only the recommendation section is hidden. The merchant header keeps
        // its previous contents.
        if (good.getMerchant() != null) {
            Glide.with(this).load(good.getMerchant().getMer_avatar()).placeholder(R.color.color_dddddd).into(binding.merchantAvatar);
            binding.merchantName.setText(good.getMerchant().getMer_name());
            binding.collectCount.setText(good.getMerchant().getCare_count() + "人关注");
            binding.productScore.setText(good.getMerchant().getProduct_score());
            binding.serviceScore.setText(good.getMerchant().getService_score());
            binding.postageScore.setText(good.getMerchant().getPostage_score());

            if (UserUtils.getInstance().isPersonalSupport()) {
                goodAdapter.getData().clear();
                if (ListUtils.isListNotEmpty(good.getMerchant().getRecommend())) {
                    goodAdapter.addData(good.getMerchant().getRecommend());
                }
                goodAdapter.notifyDataSetChanged();

                if (ListUtils.isListNotEmpty(goodAdapter.getData())) {
                    binding.recommendView.setVisibility(View.VISIBLE);
                } else {
                    binding.recommendView.setVisibility(View.GONE);
                }
            } else {
                binding.recommendView.setVisibility(View.GONE);
            }
        } else {
            binding.recommendView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取购物车数量成功
     *
     * @param data 购物车数量
     */
    @Override
    public void onGetShoppingCarCountSuccess(int data) {
        // Example: 0 hides the badge, 42 shows "42", and 100 or more shows "99+".
        if (data > 0) {
            binding.shoppingCarCount.setVisibility(View.VISIBLE);
            if (data < 100) {
                binding.shoppingCarCount.setText(String.valueOf(data));
            } else {
                binding.shoppingCarCount.setText("99+");
            }
        } else {
            binding.shoppingCarCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onGoPlaceOrderCallback(@NonNull List<String> uniques) {
        // Called after the presenter handles a buy request. The unique ids it returns are passed
        // to the order page.
        PlaceOrderActivity.goIntent(GoodDetailActivity.this, uniques);
    }

    @Override
    public void onGetServicePhoneSuccess(List<String> phones) {
        CallPhoneDialog.build(mActivity, "拨打客服电话", phones);
    }

    /**
     * Coupons for this product and its merchant. The coupon row opens the dialog only when this
     * list has entries.
     */
    private final List<Coupon> couponList = new ArrayList<>();

    @Override
    public void onGetCouponSuccess(List<Coupon> data) {
        // Cleared first, so a null result empties the list and shows the no-coupons text.
        couponList.clear();
        if (data != null) {
            couponList.addAll(data);
        }

        if (couponList.size() > 0) {
            binding.couponCount.setText(couponList.size() + "张优惠券");
        } else {
            binding.couponCount.setText("暂无可用优惠券");
        }
    }

    /**
     * Example: counts 2 and 3, sku_count "10" and "5", prices "12.5" and "4" give 5 groups, 20 +
     * 15 = 35 units and 25 + 12 = 37 in total. Price is multiplied by groups, not by units.
     */
    private void setSingleSkuBuyNumberAndPrice() {
        List<GoodValue> goodValueList = getSingleSkuBuyList();
        int totalNumber = 0, unitNumber = 0;
        float allPrice = 0;
        for (int i = 0; i < goodValueList.size(); i++) {
            try {
                // The group count is added before the parses, so a row whose sku_count or price
                // fails to parse still counts its groups but adds nothing after the failed step.
                totalNumber = totalNumber + (goodValueList.get(i).getBuyCount());
                unitNumber = unitNumber + (goodValueList.get(i).getBuyCount() * Integer.parseInt(goodValueList.get(i).getSku_count()));
                allPrice = allPrice + (goodValueList.get(i).getBuyCount() * Float.parseFloat(goodValueList.get(i).getPrice()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        binding.singBuyDesc.setText("已选商品:" + totalNumber + "组" + unitNumber + good.getUnit_name());
        binding.singlePrice.setText(StringUtils.decimalFormat(allPrice, true));
    }

    /**
     * Returns the single-spec rows whose count is above zero, in adapter order. An empty list
     * means nothing was chosen.
     */
    private List<GoodValue> getSingleSkuBuyList() {
        List<GoodValue> goodValueList = new ArrayList<>();
        for (GoodValue goodValue : singleSkuOptionAdapter.getData()) {
            if (goodValue.getBuyCount() > 0) {
                goodValueList.add(goodValue);
            }
        }
        return goodValueList;
    }

    /**
     * Same selection rule for the confirm list. Zero-count entries are normally removed already by
     * the minus handler.
     */
    private List<GoodValue> getMultiSkuBuyList() {
        List<GoodValue> goodValueList = new ArrayList<>();
        for (GoodValue goodValue : skuConfirmAdapter.getData()) {
            if (goodValue.getBuyCount() > 0) {
                goodValueList.add(goodValue);
            }
        }
        return goodValueList;
    }

    /**
     * Called after every attribute change and when the multi sheet opens. It shows the matching
     * combination's image, price and minimum order, and rebinds the choose page's buttons to that
     * combination.
     */
    private void setMultiChoosedAttribute() {
        // A null result means some attribute has no value yet or no combination matches, and the
        // sku summary is hidden.
        GoodValue goodValue = getMultiSku();
        if (goodValue != null) {
            chooseItemViewBinding.skuLine.setVisibility(View.VISIBLE);
            chooseItemViewBinding.skuView.setVisibility(View.VISIBLE);
            Glide.with(this).load(goodValue.getImage()).placeholder(R.color.color_999999).into(chooseItemViewBinding.skuImage);
            chooseItemViewBinding.skuName.setText(goodValue.getSku());
            chooseItemViewBinding.skuPrice.setText("¥" + goodValue.getPrice());
            chooseItemViewBinding.unit.setText("/" + goodValue.getSku_count() + good.getUnit_name());

            StringBuilder sb = new StringBuilder();
            // The minimum-order part appears only for types 0 and 6, so other types show just the
            // group size. Example: "2组起订，1组=6" followed by the unit.
            if (goodValue.getStart_buy_num() != null) {
                if (goodType == 0 || goodType == 6) {
                    sb.append(goodValue.getStart_buy_num().contains("*") ? "✻" : goodValue.getStart_buy_num()).append("组起订，");
                }
            }
            if (goodValue.getSku_count() != null) {
                sb.append("1组=").append(goodValue.getSku_count().contains("*") ? "✻" : goodValue.getSku_count());
            }
            if (!TextUtils.isEmpty(sb)) {
                sb.append(good.getUnit_name());
            }
            if (!TextUtils.isEmpty(sb)) {
                chooseItemViewBinding.skuDesc.setText(sb);
                chooseItemViewBinding.skuDesc.setVisibility(View.VISIBLE);
            } else {
                chooseItemViewBinding.skuDesc.setVisibility(View.INVISIBLE);
            }
        } else {
            chooseItemViewBinding.skuLine.setVisibility(View.GONE);
            chooseItemViewBinding.skuView.setVisibility(View.GONE);
        }
        setMultiSkuBuyDescAndPrice(goodValue);

        // The listeners are replaced on every call and capture the current combination. Counts are
        // set on the combination from the product's sku map, so returning to the same choice shows
        // its earlier count.
        chooseItemViewBinding.less.setOnClickListener(view -> {
            if (goodValue == null) {
                return;
            }

            if (goodValue.getBuyCount() <= 0) {
                return;
            }

            try {
                if (goodType == 0 || goodType == 6) {
                    if (goodValue.getBuyCount() == Integer.parseInt(goodValue.getStart_buy_num())) {
                        goodValue.setBuyCount(0);
                    } else {
                        goodValue.setBuyCount(goodValue.getBuyCount() - 1);
                    }
                } else {
                    if (goodValue.getBuyCount() == 1) {
                        goodValue.setBuyCount(0);
                    } else {
                        goodValue.setBuyCount(goodValue.getBuyCount() - 1);
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                goodValue.setBuyCount(0);
            }

            setMultiSkuBuyDescAndPrice(goodValue);
        });
        // Applies the same step and stock rules as the single-spec plus to the chosen combination,
        // then refreshes the count, units and price on the choose page.
        chooseItemViewBinding.add.setOnClickListener(view -> {
            if (goodValue == null) {
                return;
            }

            int number;
            try {
                if (goodType == 0 || goodType == 6) {
                    if (goodValue.getBuyCount() <= 0) {
                        number = Integer.parseInt(goodValue.getStart_buy_num());
                    } else {
                        number = goodValue.getBuyCount() + 1;
                    }
                } else {
                    if (goodValue.getBuyCount() <= 0) {
                        number = 1;
                    } else {
                        number = goodValue.getBuyCount() + 1;
                    }
                }

                if (number * Integer.parseInt(goodValue.getSku_count()) > goodValue.getStock()) {
                    showToast("库存不足");
                    return;
                } else {
                    goodValue.setBuyCount(number);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                goodValue.setBuyCount(0);
            }
            setMultiSkuBuyDescAndPrice(goodValue);
        });
        // Confirming moves the chosen combination and its count into the confirm list.
        chooseItemViewBinding.multiSkuConfirm.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                multiAddSkuToConfirmList(goodValue);
            }
        });
    }

    /**
     * With no combination chosen, the toast names the attributes still missing, built by
     * getMultiUnChooseSkuTip.
     */
    private void multiAddSkuToConfirmList(@Nullable GoodValue goodValue) {
        if (goodValue == null) {
            showToast(getMultiUnChooseSkuTip());
            return;
        }

        if (goodValue.getBuyCount() == 0) {
            showToast("请设置购买数量");
            return;
        }

        // Entries are matched by their unique id, so confirming the same combination twice merges
        // the counts instead of adding a second row.
        if (ListUtils.isListNotEmpty(skuConfirmAdapter.getData())) {
            //判断需要加入列表是否拥有已加入列表的数据（唯一ID），有则直接修改数量
            int position = -1;
            for (int i = 0; i < skuConfirmAdapter.getData().size(); i++) {
                if (TextUtils.equals(goodValue.getUnique(), skuConfirmAdapter.getData().get(i).getUnique())) {
                    position = i;
                    break;
                }
            }

            if (position != -1) {
                //不为-1表示已添加过此商品
                int number = skuConfirmAdapter.getData().get(position).getBuyCount() + goodValue.getBuyCount();
                if (number * Integer.parseInt(goodValue.getSku_count()) > goodValue.getStock()) {
                    showToast("库存不足");
                    return;
                } else {
                    skuConfirmAdapter.getData().get(position).setBuyCount(number);
                }
            } else {
                if (goodValue.getBuyCount() * Integer.parseInt(goodValue.getSku_count()) > goodValue.getStock()) {
                    showToast("库存不足");
                    return;
                } else {
                    // The confirm list receives a new GoodValue constructed from the selection,
                    // not the selected instance itself.
                    skuConfirmAdapter.addData(new GoodValue(goodValue));
                }
            }
        } else {
            if (goodValue.getBuyCount() * Integer.parseInt(goodValue.getSku_count()) > goodValue.getStock()) {
                showToast("库存不足");
                return;
            } else {
                skuConfirmAdapter.addData(new GoodValue(goodValue));
            }
        }
        skuConfirmAdapter.notifyDataSetChanged();

        setMultiConfirmGroupNumber();
    }

    /**
     * Totals the confirm list the same way as setSingleSkuBuyNumberAndPrice, and also drives the
     * number badge on the confirm tab.
     */
    private void setMultiConfirmGroupNumber() {
        int totalNumber = 0, unitNumber = 0;
        float allPrice = 0;

        for (int i = 0; i < skuConfirmAdapter.getData().size(); i++) {
            try {
                totalNumber = totalNumber + skuConfirmAdapter.getData().get(i).getBuyCount();
                unitNumber = unitNumber + (skuConfirmAdapter.getData().get(i).getBuyCount() * Integer.parseInt(skuConfirmAdapter.getData().get(i).getSku_count()));
                allPrice = allPrice + (skuConfirmAdapter.getData().get(i).getBuyCount() * Float.parseFloat(skuConfirmAdapter.getData().get(i).getPrice()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (totalNumber > 0) {
            binding.multiSkuChooseNumber.setVisibility(View.VISIBLE);
            binding.multiSkuChooseNumber.setText(String.valueOf(totalNumber));
        } else {
            binding.multiSkuChooseNumber.setVisibility(View.INVISIBLE);
        }

        // The summary row is hidden unless both groups and units are positive. Example: a
        // sku_count of "0" gives units 0, which keeps it hidden.
        if (totalNumber <= 0 || unitNumber <= 0) {
            confirmItemViewBinding.choosedView.setVisibility(View.GONE);
        } else {
            confirmItemViewBinding.choosedView.setVisibility(View.VISIBLE);
            confirmItemViewBinding.singBuyDesc.setText("已选商品:" + totalNumber + "组" + unitNumber + good.getUnit_name());
            confirmItemViewBinding.multiSkuPrice.setText(StringUtils.decimalFormat(allPrice, true));
        }
    }

    /**
     * A null combination resets the choose page to 0 groups and 0.00. Otherwise it shows count,
     * units and count × price for the one combination.
     */
    private void setMultiSkuBuyDescAndPrice(@Nullable GoodValue goodValue) {
        if (goodValue != null) {
            chooseItemViewBinding.number.setText(String.valueOf(goodValue.getBuyCount()));
            chooseItemViewBinding.buyDesc.setText("共" + goodValue.getBuyCount() + "组"
                    + (goodValue.getBuyCount() * Integer.parseInt(goodValue.getSku_count())) + good.getUnit_name());
            chooseItemViewBinding.totalPrice.setText(StringUtils.decimalFormat(goodValue.getBuyCount() * Float.parseFloat(goodValue.getPrice()), true));
        } else {
            chooseItemViewBinding.number.setText("0");
            chooseItemViewBinding.totalPrice.setText("0.00");
            chooseItemViewBinding.buyDesc.setText("共0组0" + good.getUnit_name());
        }
    }

    /**
     * Joins the chosen values in attribute order with commas to build the sku map key. Example:
     * "Red" and "L" give "Red,L,", trimmed to "Red,L". A key with no entry yields null.
     */
    @Nullable
    private GoodValue getMultiSku() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < multiSkuAdapter.getData().size(); i++) {
            if (!TextUtils.isEmpty(multiSkuAdapter.getData().get(i).getAttrValue())) {
                sb.append(multiSkuAdapter.getData().get(i).getAttrValue()).append(",");
            }
        }

        String attrName = null;
        // Stays null when no attribute has a value, since the builder is then empty.
        if (sb.length() > 1) {
            attrName = sb.substring(0, sb.length() - 1);
        }

        if (attrName == null) {
            return null;
        }

        // The returned object is the product's own sku entry, so counts set on it persist on good.
        return good.getSku().get(attrName);
    }

    /**
     * Example: with two attributes unchosen, the text is the choose prefix followed by both names,
     * each followed by a space. When every attribute has a value, it returns null.
     */
    @Nullable
    private String getMultiUnChooseSkuTip() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < multiSkuAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(multiSkuAdapter.getData().get(i).getAttrValue())) {
                sb.append(multiSkuAdapter.getData().get(i).getAttr_name()).append(" ");
            }
        }

        if (sb.length() > 0) {
            // The prefix is added only when at least one name was collected.
            sb.insert(0, "请选择 ");
        }

        return TextUtils.isEmpty(sb) ? null : sb.toString();
    }

    /**
     * Opens the spec sheet after a chain of checks: stock, login, identity check, points and
     * flash-sale rules, exclusive sale list and spec presence. Each failed check ends with a
     * toast, a dialog or nothing.
     */
    private void showChooseAttribute() {
        // Exactly zero stock does nothing, with no toast.
        if (good.getStock() == 0) {
            return;
        }

        // The group-buy labels are set before the login check, so they depend only on whether a
        // group was picked: join for a chosen group, open otherwise.
        if (goodType == 4) {
            //拼团商品
            if (groupBuying != null) {
                binding.singleSkuBuy.setText("立即参团");
                confirmItemViewBinding.multiSkuBuy.setText("立即参团");
            } else {
                binding.singleSkuBuy.setText("立即开团");
                confirmItemViewBinding.multiSkuBuy.setText("立即开团");
            }
        }

        // Both user checks read the stored user info. A verified value other than "1" shows a
        // dialog that can lead to the verification page.
        if (UserUtils.getInstance().getUserinfo() == null) {
            showToast("请先登录");
            return;
        }
        if (!TextUtils.equals("1", UserUtils.getInstance().getUserinfo().getVerified())) {
            OperateConfirmDialog.build(mActivity, R.mipmap.ic_real_name_verify,
                    "实名认证提示", "检测到您还未进行实名认证，未认证用户\n只可浏览商品，不能下单",
                    "下次再说", "立即认证", click -> {
                        if (click) {
                            startActivity(MerchantVerifyActivity.class);
                        }
                    });
            return;
        }

        // Points goods skip the sheet and open the points order page directly when the user has at
        // least the product's points total.
        if (goodType == 5) {
            //积分商品
            if (good.getStock() != 0) {
                if (Float.parseFloat(UserUtils.getInstance().getUserinfo().getIntegral()) < Float.parseFloat(good.getIntegral_total())) {
                    return;
                }
                IntegralPlaceOrderActivity.goIntent(mActivity, good);
            }
            return;
        } else if (goodType == 1) {
            //秒杀商品
            if (good.getSeckill_status() == 0) {
                showToast("秒杀未开始");
                return;
            } else if (good.getSeckill_status() == -1) {
                showToast("秒杀已结束");
                return;
            }
        }

        //如果存在独家销售用户则校验当前用户是否拥有购买权限
        if (ListUtils.isListNotEmpty(good.getSelectUserLst())) {
            // When an exclusive buyer list is present, the current user id must appear in it.
            // Otherwise a notice dialog blocks the purchase.
            int position = -1;
            for (int i = 0; i < good.getSelectUserLst().size(); i++) {
                if (good.getSelectUserLst().get(i).getUid() == UserUtils.getInstance().getUserId()) {
                    position = i;
                    break;
                }
            }

            if (position == -1) {
                OperateConfirmDialog.build(mActivity, 0, "此商品为区域独家销售，您暂无权限购买！", null, null, "确定", null);
                return;
            }
        }

        // With neither spec list filled, there is nothing to pick and the sheet does not open.
        if (singleSkuOptionAdapter.getData().size() == 0 && multiSkuAdapter.getData().size() == 0) {
            showToast("商品暂无规格");
            return;
        }

        // An already visible sheet is not animated again.
        if (binding.attributeView.getVisibility() == View.VISIBLE) {
            return;
        }

        // The overlay becomes visible at once, and the panel slides in from the bottom.
        binding.attributeView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_in);
        // The single-spec panel takes precedence when it has rows. The multi panel also refreshes
        // the chosen combination on opening.
        if (singleSkuOptionAdapter.getData().size() > 0) {
            //单个属性
            binding.singleSkuView.startAnimation(animation);
        } else if (multiSkuAdapter.getData().size() > 1) {
            //多个属性
            binding.multipleSkuView.startAnimation(animation);
            setMultiChoosedAttribute();
        }
    }

    /**
     * Does nothing when the sheet is not showing. Otherwise it clears the chosen group and slides
     * the panel out.
     */
    private void closeChooseAttribute() {
        if (binding.attributeView.getVisibility() != View.VISIBLE) {
            return;
        }

        // Cleared on every close, so a later tap on the plain group button starts a new group
        // instead of joining the earlier one.
        groupBuying = null;

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_from_bottom_anim_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // The overlay is hidden only after the exit animation ends, so the slide-out stays
                // visible.
                binding.attributeView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Animates the same panel that showChooseAttribute chose, using the same adapter size
        // checks.
        if (singleSkuOptionAdapter.getData().size() > 0) {
            binding.singleSkuView.startAnimation(animation);
        } else if (multiSkuAdapter.getData().size() > 1) {
            binding.multipleSkuView.startAnimation(animation);
        }
    }

    /**
     * Reflects good's relation flag as the collected or not-collected icon and text.
     */
    private void setCollectUI() {
        if (good.isRelation()) {
            binding.collectIcon.setImageResource(R.mipmap.ic_good_detail_collect_checked);
            binding.collectText.setText("已收藏");
        } else {
            binding.collectIcon.setImageResource(R.mipmap.ic_good_detail_collect_normal);
            binding.collectText.setText("收藏");
        }
    }

    /**
     * Highlights tab lastPos (0 product, 1 detail, 2 comment, 3 support) in the primary colour
     * with a bold label and its indicator, and resets the other three. Any other value changes
     * nothing.
     */
    private void setTabLayoutUI() {
        switch (lastPos) {
            case 0:
                binding.productText.getPaint().setFakeBoldText(true);
                binding.productText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.productTab.setVisibility(View.VISIBLE);

                binding.detailText.getPaint().setFakeBoldText(false);
                binding.detailText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.detailTab.setVisibility(View.INVISIBLE);

                binding.commentText.getPaint().setFakeBoldText(false);
                binding.commentText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.commentTab.setVisibility(View.INVISIBLE);

                binding.supportText.getPaint().setFakeBoldText(false);
                binding.supportText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.supportTab.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.productText.getPaint().setFakeBoldText(false);
                binding.productText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.productTab.setVisibility(View.INVISIBLE);

                binding.detailText.getPaint().setFakeBoldText(true);
                binding.detailText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.detailTab.setVisibility(View.VISIBLE);

                binding.commentText.getPaint().setFakeBoldText(false);
                binding.commentText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.commentTab.setVisibility(View.INVISIBLE);

                binding.supportText.getPaint().setFakeBoldText(false);
                binding.supportText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.supportTab.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.productText.getPaint().setFakeBoldText(false);
                binding.productText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.productTab.setVisibility(View.INVISIBLE);

                binding.detailText.getPaint().setFakeBoldText(false);
                binding.detailText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.detailTab.setVisibility(View.INVISIBLE);

                binding.commentText.getPaint().setFakeBoldText(true);
                binding.commentText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.commentTab.setVisibility(View.VISIBLE);

                binding.supportText.getPaint().setFakeBoldText(false);
                binding.supportText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.supportTab.setVisibility(View.INVISIBLE);
                break;
            case 3:
                binding.productText.getPaint().setFakeBoldText(false);
                binding.productText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.productTab.setVisibility(View.INVISIBLE);

                binding.detailText.getPaint().setFakeBoldText(false);
                binding.detailText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.detailTab.setVisibility(View.INVISIBLE);

                binding.commentText.getPaint().setFakeBoldText(false);
                binding.commentText.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
                binding.commentTab.setVisibility(View.INVISIBLE);

                binding.supportText.getPaint().setFakeBoldText(true);
                binding.supportText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                binding.supportTab.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Lists every open group in a bottom dialog with its own adapter, separate from the inline
     * list of four.
     */
    private void buildChooseGroupDialog() {
        ChooseDataDialogBinding dialogBinding = ChooseDataDialogBinding.inflate(getLayoutInflater());
        dialogBinding.title.setText("可参与拼团(" + groupBuyingList.size() + ")");
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                mChooseGroupDialog.dismiss();
            }
        });

        dialogBinding.dataRv.setLayoutManager(new LinearLayoutManager(this));
        GoodDetailGroupAdapter adapter = new GoodDetailGroupAdapter();
        adapter.addData(groupBuyingList);
        // Uses the same rules as the inline list: joined groups are refused. Otherwise the dialog
        // closes, the group is remembered and the sheet opens with join labels.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter.getData().get(position).isIs_join()) {
                showToast("已参加此团，不能重复申请");
                return;
            }
            mChooseGroupDialog.dismiss();
            groupBuying = adapter.getData().get(position);
            showChooseAttribute();
        });
        dialogBinding.dataRv.setAdapter(adapter);
        dialogBinding.dataRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness((int) getResources().getDimension(R.dimen.dp_0_5))
                .firstLineVisible(true)
                .paddingStart((int) getResources().getDimension(R.dimen.dp_15))
                .build());

        // -1 and -2 are the values of the platform's MATCH_PARENT and WRAP_CONTENT. The dialog
        // adapter's timers are cancelled when it is dismissed.
        mChooseGroupDialog = new ApplicationDialog.Builder(this)
                .setWidthAndHeight(-1, -2)
                .setContentView(dialogBinding.getRoot())
                .setOnDismissListener(dialogInterface -> adapter.cancelAllTimers())
                .fromBottom(true)
                .show();
    }

    /**
     * Builds a bottom dialog listing the loaded coupons. The receive button hands the position and
     * this adapter to the presenter.
     */
    private void buildChooseCouponDialog() {
        GoodDetailChooseCouponDialogBinding dialogBinding = GoodDetailChooseCouponDialogBinding.inflate(getLayoutInflater());
        dialogBinding.couponRv.setLayoutManager(new LinearLayoutManager(this));
        CouponCenterAdapter adapter = new CouponCenterAdapter();
        if (couponList != null) {
            adapter.addData(couponList);
        }
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.receive:
                    // The presenter gets the dialog's adapter, so it can update the tapped coupon
                    // in place.
                    mPresenter.receiveCoupon(position, adapter);
                    break;
                default:
                    break;
            }
        });
        dialogBinding.couponRv.setAdapter(adapter);
        dialogBinding.couponRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());
        // Shows the empty-coupon view when the adapter has no items.
        showEmptyView(adapter, R.mipmap.ic_empty_coupon_poster, "暂无优惠券！", null, null, null);
        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                mChooseCouponDialog.dismiss();
            }
        });
        // Example: a 2400px-tall screen gives a 1600px dialog, two thirds of the height.
        mChooseCouponDialog = new ApplicationDialog.Builder(mActivity)
                .setWidthAndHeight(-1, DisplayUtils.getDisplayMetrics().heightPixels * 2 / 3)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

    /**
     * Builds a full-screen share poster with the user's avatar and name, the product image, name
     * and price, and a QR code. Its buttons share the poster as an image or save it to storage.
     */
    private void buildShareDialog() {
        if (UserUtils.getInstance().getUserinfo() == null) {
            showToast("请先登录");
            return;
        }

        if (good == null) {
            return;
        }
        GoodDetailShareDialogBinding dialogBinding = GoodDetailShareDialogBinding.inflate(getLayoutInflater());
        Glide.with(this).load(UserUtils.getInstance().getUserinfo().getAvatar()).placeholder(R.mipmap.ic_default_avatar).into(dialogBinding.avatar);
        dialogBinding.nickname.setText((UserUtils.getInstance().getUserinfo().getReal_name() == null ? "" : UserUtils.getInstance().getUserinfo().getReal_name()) + "给你分享了一个好物");
        Glide.with(this).load(good.getImage()).placeholder(R.color.color_dddddd).into(dialogBinding.goodImage);
        dialogBinding.goodName.setText(good.getStore_name());

        // Each type encodes its own product page link with this page's id into a 256-pixel QR
        // code. The flash-sale link also carries getStop, and price labels differ by type.
        Bitmap qrCodeBitmap;
        if (goodType == 5) {
            //积分商品
            qrCodeBitmap = CodeUtils.createQRCode("http://shop.example/pages/activity/integral_details/index?id=" + goodTableId, 256);
            dialogBinding.price.setText(good.getIntegral_total() + "积分");
            dialogBinding.unit.setText("/" + good.getUnit_name());
            dialogBinding.buyDesc.setText("");
            dialogBinding.priceTitle.setText("");
        } else if (goodType == 4) {
            //拼团商品
            dialogBinding.price.setText("¥" + good.getPrice());
            dialogBinding.unit.setText("/" + good.getUnit_name() + "起");
            qrCodeBitmap = CodeUtils.createQRCode("http://shop.example/pages/activity/combination_details/index?id=" + goodTableId, 256);
            dialogBinding.buyDesc.setText("1组=" + (good.getSku_count().contains("*") ? "✻" : good.getSku_count()) + good.getUnit_name());
            dialogBinding.priceTitle.setText("拼团价");
        } else if (goodType == 1) {
            //秒杀商品
            dialogBinding.price.setText("¥" + good.getPrice());
            dialogBinding.unit.setText("/" + good.getUnit_name() + "起");
            qrCodeBitmap = CodeUtils.createQRCode(String.format("http://shop.example/pages/activity/goods_seckill_details/index?id=%1s&time=%2s", goodTableId, good.getStop()), 256);
            dialogBinding.buyDesc.setText("1组=" + (good.getSku_count().contains("*") ? "✻" : good.getSku_count()) + good.getUnit_name());
            dialogBinding.priceTitle.setText("秒杀价");
        } else {
            //普通商品
            dialogBinding.price.setText("¥" + good.getPrice());
            dialogBinding.unit.setText("/" + good.getUnit_name() + "起");
            qrCodeBitmap = CodeUtils.createQRCode("http://shop.example/pages/goods_details/index?id=" + goodTableId, 256);
            dialogBinding.buyDesc.setText((good.getStart_buy_num().contains("*") ? "✻" : good.getStart_buy_num()) + "组起订，1组=" + (good.getSku_count().contains("*") ? "✻" : good.getSku_count()) + good.getUnit_name());
            dialogBinding.priceTitle.setText("销售价");
        }
        // The QR bitmap is set after the type branch, which assigns it on every path.
        dialogBinding.qrcode.setImageBitmap(qrCodeBitmap);

        dialogBinding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                mShareDialog.dismiss();
            }
        });

        // A tap outside the poster dismisses the dialog. The empty listener on content consumes
        // taps on the poster so they do not reach the parent view.
        dialogBinding.parentView.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                mShareDialog.dismiss();
            }
        });
        dialogBinding.content.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
            }
        });

        dialogBinding.wechatFriend.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // The poster view's drawing cache is used as the shared bitmap. Target 0 is used
                // by this button and target 1 by the next.
                dialogBinding.content.setDrawingCacheEnabled(true);
                dialogBinding.content.buildDrawingCache();
                ShareUtils.shareImage2Wechat(0, dialogBinding.content.getDrawingCache());
                mShareDialog.dismiss();
            }
        });
        dialogBinding.wechatCircle.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                dialogBinding.content.setDrawingCacheEnabled(true);
                dialogBinding.content.buildDrawingCache();
                ShareUtils.shareImage2Wechat(1, dialogBinding.content.getDrawingCache());
                mShareDialog.dismiss();
            }
        });
        dialogBinding.onlineFriend.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (!isHaveExternal()) {
                    return;
                }

                dialogBinding.content.setDrawingCacheEnabled(true);
                dialogBinding.content.buildDrawingCache();

                // Saving needs the storage permissions. The file name joins a timestamp and the
                // product id, for example "<timestamp>_<id>.jpg", and a null path means the save
                // failed.
                String path = FileUtils.saveBitmap2Sdcard(dialogBinding.content.getDrawingCache(), FileUtils.ROOT_DIRECTORY, DateUtils.getTimestamp() + "_" + goodTableId + ".jpg");
                dialogBinding.content.destroyDrawingCache();
                if (path == null) {
                    showToast("保存失败");
                    return;
                }
                showToast("保存成功");
                // Scanning the saved JPEG registers it with the media store so it appears in the
                // gallery.
                MediaScannerConnection.scanFile(GoodDetailActivity.this, new String[]{path}, new String[]{"image/jpeg"}, null);
                mShareDialog.dismiss();
            }
        });

        // Built after all listeners are set, because those listeners refer to mShareDialog.
        mShareDialog = new ApplicationDialog.Builder(this)
                .setWidthAndHeight(-1, -1)
                .setContentView(dialogBinding.getRoot())
                .show();
    }

    /**
     * Returns true when both storage permissions are granted. Otherwise it shows a toast, requests
     * them with request code 0 and returns false, so the user has to tap save again after
     * granting.
     */
    private boolean isHaveExternal() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showToast("保存图片需要储存权限");
            EasyPermissions.requestPermissions(this, "选择图片需要相机和储存权限", 0, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Safe to call before any timer exists, because it checks for null first.
     */
    private void timerCancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Splits whole seconds into days, hours, minutes and seconds. The day views are shown only
     * when at least one full day remains.
     */
    private void setTimeUI(long s) {
        // Example: 90061 s gives 90061 / 3600 / 24 = 1 day, 90061 % 86400 / 3600 = 1 hour, 90061 %
        // 3600 / 60 = 1 minute and 1 second, shown as 01 day 01:01:01.
        long day = s / (60 * 60) / 24;
        long hour = s % (60 * 60 * 24) / (60 * 60);
        long minute = s % (60 * 60) / 60;
        long second = s % 60;
        if (day > 0) {
            binding.day.setVisibility(View.VISIBLE);
            binding.dayUnit.setVisibility(View.VISIBLE);
            binding.day.setText(DateUtils.getDoubleDigit(day));
        } else {
            binding.day.setVisibility(View.GONE);
            binding.dayUnit.setVisibility(View.GONE);
        }
        binding.hour.setText(DateUtils.getDoubleDigit(hour));
        binding.minute.setText(DateUtils.getDoubleDigit(minute));
        binding.second.setText(DateUtils.getDoubleDigit(second));
    }
}
