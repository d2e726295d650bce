/*
 * Shows the shopping cart as a three-level tree of merchants, goods and attribute rows, all held
 * in the adapter's data, and keeps checked flags, the select-all icon and the total price in step
 * with each other. Taps arrive through the shared click listener and the adapter's operate
 * callbacks, which change the tree in place and hand server work to the presenter. The presenter
 * answers through onGetShoppingCarSuccess and onGetMerchantCouponSuccess. Loading begins in
 * loadData, which registers for EventBus events before the first refresh, so later
 * REFRESH_SHOPPING_CAR events reload the cart. Edit mode swaps the footer between price and settle
 * on one side and collect and delete on the other.
 */
package cn.torlenia.app.page.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.ShoppingCarMerchant;
import cn.torlenia.app.databinding.GoodDetailChooseCouponDialogBinding;
import cn.torlenia.app.databinding.ShoppingCarFragmentBinding;
import cn.torlenia.app.databinding.ShoppingCarOperateDialogBinding;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.MerchantActivity;
import cn.torlenia.app.page.activity.PlaceOrderActivity;
import cn.torlenia.app.page.adapter.CouponCenterAdapter;
import cn.torlenia.app.page.adapter.ShoppingCarMerchantAdapter;
import cn.torlenia.app.page.base.BaseFragment;
import cn.torlenia.app.page.fragment.iview.IShoppingCarView;
import cn.torlenia.app.page.presenter.ShoppingCarPresenter;
import cn.torlenia.app.page.widget.dialog.ApplicationDialog;
import cn.torlenia.app.page.widget.itemDecoration.SpacesItemDecoration;
import cn.torlenia.app.utils.DisplayUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.StringUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view interface so the presenter can push cart data, coupon lists and
 * loading-state changes back into this fragment.
 */
public class ShoppingCarFragment extends BaseFragment<ShoppingCarFragmentBinding, ShoppingCarPresenter> implements IShoppingCarView {

    /**
     * Holds the whole cart tree; every helper below reads and mutates getData() directly instead
     * of keeping a separate model.
     */
    private ShoppingCarMerchantAdapter merchantAdapter;
    //是否编辑
    private boolean isEdit;
    //购物车操作
    private ApplicationDialog mShoppingCarOperateDialog;
    //可领优惠券
    private ApplicationDialog mChooseCouponDialog;

    /**
     * One throttled listener serves every footer and title button and picks the action by view id.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    mActivity.finish();
                    break;
                case R.id.edit:
                    // Flipping the flag alone is not enough; setEditUI must run so the footer
                    // shows the matching controls.
                    isEdit = !isEdit;
                    setEditUI();
                    break;
                case R.id.collect:
                    List<ShoppingCarMerchant.ShoppingCarGoodAttr> collectList = getCheckedAttr();
                    if (!ListUtils.isListNotEmpty(collectList)) {
                        showToast("请选择要收藏的商品");
                        return;
                    }
                    // A set is used because several checked attribute rows of the same product
                    // share one product_id, so two checked rows of one good send a single id.
                    Set<String> collectIds = new HashSet<>();
                    for (int i = 0; i < collectList.size(); i++) {
                        collectIds.add(collectList.get(i).getProduct_id());
                    }
                    mPresenter.collectGoodCreate(collectIds);
                    break;
                case R.id.delete:
                    List<ShoppingCarMerchant.ShoppingCarGoodAttr> deleteList = getCheckedAttr();
                    if (!ListUtils.isListNotEmpty(deleteList)) {
                        showToast("请选择要删除的商品");
                        return;
                    }
                    // Deletion works per attribute row, so each checked row adds its own cart id.
                    List<String> cartIds = new ArrayList<>();
                    for (int i = 0; i < deleteList.size(); i++) {
                        cartIds.add(deleteList.get(i).getCart_id());
                    }
                    mPresenter.deleteShoppingCar(cartIds);
                    break;
                case R.id.allCheck:
                    // Passing -1 at the merchant level selects the whole-cart branch of
                    // setChecked.
                    setChecked(-1, -1, -1);
                    break;
                case R.id.settle:
                    List<ShoppingCarMerchant.ShoppingCarGoodAttr> checkedAttr = getCheckedAttr();
                    List<ShoppingCarMerchant.ShoppingCarGood> checkedProduct = getCheckedProduct();
                    // Both lists are derived from the same checked flags, so a single checked
                    // attribute row makes both non-empty.
                    if (!ListUtils.isListNotEmpty(checkedAttr) || !ListUtils.isListNotEmpty(checkedProduct)) {
                        showToast("请选择购买的商品");
                        return;
                    }

                    // Each checked good is compared with the first one, and one mismatching
                    // product type is enough to cancel checkout with a toast.
                    if (checkedProduct.size() > 1) {
                        ShoppingCarMerchant.ShoppingCarGood item = checkedProduct.get(0);
                        for (int i = 1; i < checkedProduct.size(); i++) {
                            if (item.getProduct_type() != checkedProduct.get(i).getProduct_type()) {
                                showToast("特价商品不支持与普通商品一起结算");
                                return;
                            }
                        }
                    }

                    // Every checked row goes into the order, but if any of them is marked failed
                    // the whole checkout is refused.
                    List<String> placeCartIds = new ArrayList<>();
                    List<String> failIds = new ArrayList<>();
                    for (int i = 0; i < checkedAttr.size(); i++) {
                        placeCartIds.add(checkedAttr.get(i).getCart_id());
                        if (checkedAttr.get(i).isFail()) {
                            failIds.add(checkedAttr.get(i).getCart_id());
                        }
                    }

                    if (ListUtils.isListNotEmpty(failIds)) {
                        showToast("商品已失效");
                        return;
                    }

                    // The next screen receives only cart ids; prices and quantities are not passed
                    // along.
                    PlaceOrderActivity.goIntent(mActivity, placeCartIds);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // INVISIBLE rather than GONE keeps the title layout the same when the fragment sits inside
        // MainActivity and has no back action.
        if (getActivity() instanceof MainActivity) {
            binding.back.setVisibility(View.INVISIBLE);
        } else {
            binding.back.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh only starts a reload; the spinner is stopped later in dismiss.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.shoppingCarRv.setLayoutManager(new LinearLayoutManager(mActivity));
        merchantAdapter = new ShoppingCarMerchantAdapter();
        // The callbacks report positions as pos1 for the merchant, pos2 for the good and pos3 for
        // the attribute row, the same scheme setChecked and the dialog builder use.
        merchantAdapter.setOnOperateClickListener(new ShoppingCarMerchantAdapter.OnOperateClickListener() {
            @Override
            public void onCheckClick(int pos1, int pos2, int pos3) {
                setChecked(pos1, pos2, pos3);
            }

            @Override
            public void onLessClick(int pos1, int pos2, int pos3) {
                ShoppingCarMerchant.ShoppingCarGoodAttr attr = merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(pos3);
                // A quantity of zero or less never goes lower and sends nothing to the server.
                if (attr.getCart_num() <= 0) {
                    return;
                }
                try {
                    // The minimum order quantity arrives as a string; when the count already
                    // equals it, for example 2 with start_buy_num "2", the toast shows and nothing
                    // is sent.
                    if (attr.getCart_num() == Integer.parseInt(attr.getActiveSku().getStart_buy_num())) {
                        showToast("不能小于起订数量");
                        return;
                    }
                    attr.setCart_num(attr.getCart_num() - 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // After the local change, the merchant row is redrawn and changeCarNumber sends
                // the new count and recomputes the price.
                merchantAdapter.notifyItemChanged(pos1);
                changeCarNumber(pos1, pos2, pos3);
            }

            @Override
            public void onAddClick(int pos1, int pos2, int pos3) {
                ShoppingCarMerchant.ShoppingCarGoodAttr attr = merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(pos3);
                try {
                    int i = attr.getCart_num() + 1;
                    // Stock is checked against sku_count times the new quantity: with sku_count
                    // "3" and cart_num 4, the new quantity 5 needs 15 units, so a stock of 14
                    // gives the toast and the count stays.
                    if (Integer.parseInt(attr.getActiveSku().getSku_count()) * i > attr.getActiveSku().getStock()) {
                        showToast("库存不足");
                        return;
                    }
                    attr.setCart_num(i);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                merchantAdapter.notifyItemChanged(pos1);
                changeCarNumber(pos1, pos2, pos3);
            }

            @Override
            public void onMerchantClick(String merchantId) {
                MerchantActivity.goIntent(mActivity, merchantId);
            }

            @Override
            public void onReceiveCouponClick(String merchantId) {
                // The coupon list comes back asynchronously and is shown in
                // onGetMerchantCouponSuccess.
                mPresenter.selectMerchantCoupon(merchantId);
            }

            @Override
            public void onGoodClick(String productId) {
                GoodDetailActivity.goIntent(mActivity, productId);
            }

            @Override
            public void onGoodLongClick(int pos1, int pos2) {
                // A long press on a good passes -1 as the attribute position, so the dialog offers
                // collect and deletes every row of that good.
                buildShoppingCarOperateDialog(pos1, pos2, -1);
            }

            @Override
            public void onAttrLongClick(int pos1, int pos2, int pos3) {
                buildShoppingCarOperateDialog(pos1, pos2, pos3);
            }
        });
        binding.shoppingCarRv.setAdapter(merchantAdapter);
        // Adds 10dp of transparent spacing between merchant cards, including above the first one.
        binding.shoppingCarRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .thickness((int) getResources().getDimension(R.dimen.dp_10))
                .color(Color.TRANSPARENT)
                .firstLineVisible(true)
                .build());

        binding.back.setOnClickListener(onClick);
        binding.edit.setOnClickListener(onClick);
        binding.allCheck.setOnClickListener(onClick);
        binding.settle.setOnClickListener(onClick);
        binding.collect.setOnClickListener(onClick);
        binding.delete.setOnClickListener(onClick);

        // Applies the starting non-edit state, since isEdit defaults to false.
        setEditUI();
    }

    @Override
    protected void initTitle() {
        ImmersionBar.setStatusBarView(this, binding.statusBar);
    }

    @Override
    protected ShoppingCarPresenter getPresenter() {
        return new ShoppingCarPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registration happens before the first refresh so no refresh event is missed while
        // loading.
        EventBus.getDefault().register(this);
        
        onRefresh();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Whenever the presenter ends a loading state, the pull-to-refresh spinner is also
        // cleared.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Runs on the main thread because it triggers a reload that ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventName eventName) {
        if (eventName == EventName.REFRESH_SHOPPING_CAR) {
            onRefresh();
        }
    }

    @Override
    public void onGetShoppingCarSuccess(List<ShoppingCarMerchant> data) {
        // Replaces the data rather than appending; a null result leaves the list empty so the
        // empty view shows.
        merchantAdapter.getData().clear();
        if (data != null) {
            merchantAdapter.addData(data);
        }
        // The empty view's button asks the host, through an event, to switch to the home page.
        showEmptyView(merchantAdapter, R.mipmap.ic_empty_collect_poster, "暂无购物车数据！", null, "快去购物吧", new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                EventBus.getDefault().post(EventName.CHECKED_HOME_PAGE);
            }
        });

        // Edit and the footer only make sense with items, so both are hidden when the cart is
        // empty.
        if (ListUtils.isListNotEmpty(merchantAdapter.getData())) {
            binding.edit.setVisibility(View.VISIBLE);
            binding.footerView.setVisibility(View.VISIBLE);
        } else {
            binding.edit.setVisibility(View.INVISIBLE);
            binding.footerView.setVisibility(View.GONE);
        }

        // After a full reload, the select-all icon and the total are rebuilt from whatever checked
        // flags the server data carries.
        merchantAdapter.notifyDataSetChanged();
        setCheckAll();
        setPrice();
    }

    @Override
    public void onGetMerchantCouponSuccess(List<Coupon> data) {
        buildChooseCouponDialog(data);
    }

    private void onRefresh() {
        mPresenter.selectShoppingCar();
    }

    /**
     * Toggles checked state at one level and cascades it down; -1 marks where the path stops: all
     * -1 means whole cart, pos2 -1 a merchant, pos3 -1 a good, otherwise a single attribute row.
     */
    private void setChecked(int pos1, int pos2, int pos3) {
        //全选
        if (pos1 == -1) {
            //判断是否全选
            boolean hasChecked = true;
            // Counts checked merchants: with 3 of 3 checked the target becomes false and
            // everything is cleared, with 2 of 3 it stays true and everything is checked.
            int checkCount = 0;
            for (int i = 0; i < merchantAdapter.getData().size(); i++) {
                if (merchantAdapter.getData().get(i).isChecked()) {
                    checkCount++;
                }
            }
            if (checkCount == merchantAdapter.getData().size()) {
                hasChecked = false;
            }
            for (int i = 0; i < merchantAdapter.getData().size(); i++) {
                merchantAdapter.getData().get(i).setChecked(hasChecked);
                for (int j = 0; j < merchantAdapter.getData().get(i).getList().size(); j++) {
                    merchantAdapter.getData().get(i).getList().get(j).setChecked(hasChecked);
                    for (int k = 0; k < merchantAdapter.getData().get(i).getList().get(j).getList().size(); k++) {
                        merchantAdapter.getData().get(i).getList().get(j).getList().get(k).setChecked(hasChecked);
                    }
                }
            }

            setCheckAll();
        } else if (pos2 == -1) {
            // The new merchant state is the inverse of its current one and is copied onto every
            // good and attribute row beneath it.
            boolean hasChecked = !merchantAdapter.getData().get(pos1).isChecked();
            merchantAdapter.getData().get(pos1).setChecked(hasChecked);
            for (int j = 0; j < merchantAdapter.getData().get(pos1).getList().size(); j++) {
                merchantAdapter.getData().get(pos1).getList().get(j).setChecked(hasChecked);
                for (int k = 0; k < merchantAdapter.getData().get(pos1).getList().get(j).getList().size(); k++) {
                    merchantAdapter.getData().get(pos1).getList().get(j).getList().get(k).setChecked(hasChecked);
                }
            }
            setCheckAll();
        } else if (pos3 == -1) {
            boolean hasChecked = !merchantAdapter.getData().get(pos1).getList().get(pos2).isChecked();
            merchantAdapter.getData().get(pos1).getList().get(pos2).setChecked(hasChecked);
            for (int k = 0; k < merchantAdapter.getData().get(pos1).getList().get(pos2).getList().size(); k++) {
                merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(k).setChecked(hasChecked);
            }

            // After a good changes, its merchant is checked only when every good in it is checked.
            int checkCount = 0;
            for (int i = 0; i < merchantAdapter.getData().get(pos1).getList().size(); i++) {
                if (merchantAdapter.getData().get(pos1).getList().get(i).isChecked()) {
                    checkCount++;
                }
            }
            merchantAdapter.getData().get(pos1).setChecked(checkCount == merchantAdapter.getData().get(pos1).getList().size());

            setCheckAll();
        } else {
            // Toggles one row, then recomputes both parents: if a good has 3 rows and this makes
            // the third checked, the good becomes checked, and a merchant with 1 of 2 goods
            // checked stays unchecked.
            merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(pos3).setChecked(!merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(pos3).isChecked());

            int checkCount1 = 0;
            for (int k = 0; k < merchantAdapter.getData().get(pos1).getList().get(pos2).getList().size(); k++) {
                if (merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(k).isChecked()) {
                    checkCount1++;
                }
            }
            merchantAdapter.getData().get(pos1).getList().get(pos2).setChecked(checkCount1 == merchantAdapter.getData().get(pos1).getList().get(pos2).getList().size());

            int checkCount2 = 0;
            for (int k = 0; k < merchantAdapter.getData().get(pos1).getList().size(); k++) {
                if (merchantAdapter.getData().get(pos1).getList().get(k).isChecked()) {
                    checkCount2++;
                }
            }
            merchantAdapter.getData().get(pos1).setChecked(checkCount2 == merchantAdapter.getData().get(pos1).getList().size());

            setCheckAll();
        }

        // Changes can touch many rows across merchants, so the whole list is redrawn and the total
        // recomputed.
        merchantAdapter.notifyDataSetChanged();
        setPrice();
    }

    /**
     * Compares the number of checked merchants with the merchant count; an empty cart gives 0
     * equal to 0 and so shows the checked icon.
     */
    private void setCheckAll() {
        int checkCount = 0;
        for (int i = 0; i < merchantAdapter.getData().size(); i++) {
            if (merchantAdapter.getData().get(i).isChecked()) {
                checkCount++;
            }
        }
        if (checkCount == merchantAdapter.getData().size()) {
            binding.allCheck.setImageResource(R.mipmap.ic_login_radio_box_checked);
        } else {
            binding.allCheck.setImageResource(R.mipmap.ic_login_radio_box_normal);
        }
    }

    /**
     * Sends the row's cart id and its already updated count to the server, then recomputes the
     * total locally without waiting for a reply.
     */
    private void changeCarNumber(int pos1, int pos2, int pos3) {
        mPresenter.changeCarNumber(merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(pos3).getCart_id(), merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(pos3).getCart_num());
        setPrice();
    }

    /**
     * Sums cart_num times the string price over every checked attribute row; 2 at "12.50" plus 1
     * at "3.00" gives 28.0, and a row whose price fails to parse adds nothing.
     */
    private void setPrice() {
        float price = 0;
        for (int i = 0; i < merchantAdapter.getData().size(); i++) {
            for (int j = 0; j < merchantAdapter.getData().get(i).getList().size(); j++) {
                for (int k = 0; k < merchantAdapter.getData().get(i).getList().get(j).getList().size(); k++) {
                    if (merchantAdapter.getData().get(i).getList().get(j).getList().get(k).isChecked()) {
                        try {
                            price += merchantAdapter.getData().get(i).getList().get(j).getList().get(k).getCart_num() * Float.parseFloat(merchantAdapter.getData().get(i).getList().get(j).getList().get(k).getActiveSku().getPrice());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        binding.price.setText(StringUtils.decimalFormat(price, true));
    }

    /**
     * Edit mode shows the collect and delete controls and hides price and settle; normal mode does
     * the reverse, and the button text names the next action.
     */
    private void setEditUI() {
        if (isEdit) {
            binding.edit.setText("完成");
            binding.priceView.setVisibility(View.GONE);
            binding.settle.setVisibility(View.GONE);
            binding.operateView.setVisibility(View.VISIBLE);
        } else {
            binding.edit.setText("编辑");
            binding.priceView.setVisibility(View.VISIBLE);
            binding.settle.setVisibility(View.VISIBLE);
            binding.operateView.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens the tree into the checked attribute rows in display order; goods and merchants add
     * nothing themselves, only their rows' flags count.
     */
    private List<ShoppingCarMerchant.ShoppingCarGoodAttr> getCheckedAttr() {
        List<ShoppingCarMerchant.ShoppingCarGoodAttr> list = new ArrayList<>();
        for (int i = 0; i < merchantAdapter.getData().size(); i++) {
            for (int j = 0; j < merchantAdapter.getData().get(i).getList().size(); j++) {
                for (int k = 0; k < merchantAdapter.getData().get(i).getList().get(j).getList().size(); k++) {
                    if (merchantAdapter.getData().get(i).getList().get(j).getList().get(k).isChecked()) {
                        list.add(merchantAdapter.getData().get(i).getList().get(j).getList().get(k));
                    }
                }
            }
        }
        return list;
    }

    /**
     * A good counts when at least one of its rows is checked, whatever its own checked flag says.
     */
    public List<ShoppingCarMerchant.ShoppingCarGood> getCheckedProduct() {
        List<ShoppingCarMerchant.ShoppingCarGood> list = new ArrayList<>();
        for (int i = 0; i < merchantAdapter.getData().size(); i++) {
            for (int j = 0; j < merchantAdapter.getData().get(i).getList().size(); j++) {
                if (getProductCheckedAttr(merchantAdapter.getData().get(i).getList().get(j)) > 0) {
                    list.add(merchantAdapter.getData().get(i).getList().get(j));
                }
            }
        }
        return list;
    }

    public int getProductCheckedAttr(ShoppingCarMerchant.ShoppingCarGood product) {
        int count = 0;
        for (int i = 0; i < product.getList().size(); i++) {
            if (product.getList().get(i).isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds a new dialog on each long press; -1 as pos3 means the press was on a whole good
     * rather than one attribute row.
     */
    private void buildShoppingCarOperateDialog(int pos1, int pos2, int pos3) {

        // This local binding is the dialog's layout and hides the fragment's field of the same
        // name inside this method.
        ShoppingCarOperateDialogBinding binding = ShoppingCarOperateDialogBinding.inflate(getLayoutInflater());

        if (pos3 == -1) {
            binding.collect.setVisibility(View.VISIBLE);
            binding.collectLine.setVisibility(View.VISIBLE);
        } else {
            binding.collect.setVisibility(View.GONE);
            binding.collectLine.setVisibility(View.GONE);
        }

        binding.collect.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Uses the field assigned at the end of this method; the click can only happen
                // once the dialog is shown, so it is set by then.
                mShoppingCarOperateDialog.dismiss();
                // Collecting works on the product id of the pressed good.
                String productId = merchantAdapter.getData().get(pos1).getList().get(pos2).getProduct_id();
                mPresenter.collectGoodCreate(productId);
            }
        });
        binding.delete.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                mShoppingCarOperateDialog.dismiss();
                // A pressed attribute row deletes only its own cart id; a pressed good deletes the
                // cart ids of all of its rows.
                if (pos3 != -1) {
                    mPresenter.deleteShoppingCar(merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(pos3).getCart_id());
                } else {
                    List<String> cartIds = new ArrayList<>();
                    for (int i = 0; i < merchantAdapter.getData().get(pos1).getList().get(pos2).getList().size(); i++) {
                        cartIds.add(merchantAdapter.getData().get(pos1).getList().get(pos2).getList().get(i).getCart_id());
                    }
                    mPresenter.deleteShoppingCar(cartIds);
                }
            }
        });

        // Shows a 290dp wide dialog with wrap-content height and the scale animation style.
        mShoppingCarOperateDialog = new ApplicationDialog.Builder(mActivity, R.style.dialog_scale_anim)
                .setContentView(binding.getRoot())
                .setWidthAndHeight(DisplayUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT)
                .show();
    }


    /**
     * Shows the merchant's claimable coupons in a bottom dialog; a null list just leaves the
     * adapter empty.
     */
    private void buildChooseCouponDialog(List<Coupon> couponList) {
        GoodDetailChooseCouponDialogBinding binding = GoodDetailChooseCouponDialogBinding.inflate(getLayoutInflater());

        binding.couponRv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        CouponCenterAdapter adapter = new CouponCenterAdapter();
        if (couponList != null) {
            adapter.addData(couponList);
        }
        // Only taps on the receive button are handled; the presenter gets the position and the
        // adapter so it can act on that coupon.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.receive) {
                ((ShoppingCarPresenter) mPresenter).receiveCoupon(position, adapter);
            }
        });
        binding.couponRv.setAdapter(adapter);
        binding.couponRv.addItemDecoration(new SpacesItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .thickness((int) getResources().getDimension(R.dimen.dp_12))
                .firstLineVisible(true)
                .lastLineVisible(true)
                .build());

        // With no coupons, the list shows a poster and text without an action button.
        showEmptyView(adapter, R.mipmap.ic_empty_coupon_poster, "暂无优惠券！", null, null, null);

        binding.close.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                // Closes the field-held dialog, which is assigned once show returns, before any
                // tap can reach this listener.
                mChooseCouponDialog.dismiss();
            }
        });

        // The sheet fills the width and is two thirds of the screen height, so a 1920-pixel-tall
        // display gives 1280 pixels.
        mChooseCouponDialog = new ApplicationDialog.Builder(mActivity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayMetrics().heightPixels * 2 / 3)
                .setContentView(binding.getRoot())
                .fromBottom(true)
                .show();
    }
}
