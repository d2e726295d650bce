/*
 * Drives the shopping-cart fragment: it loads the cart, regroups the server response into a
 * merchant → product → cart-line tree for display, and handles deleting lines, changing
 * quantities, adding products to favourites and claiming merchant coupons. selectShoppingCar first
 * builds one flat list. Valid lines come first, each given a copy of its merchant, and invalid
 * lines follow with the fail flag set. That list is then grouped by merchant id and product id in
 * a single pass. A successful delete calls selectShoppingCar again to rebuild the whole tree.
 * Methods that show the loading dialog close it in the callback's finish.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.NetShoppingCarData;
import cn.torlenia.app.bean.ShoppingCarMerchant;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.adapter.CouponCenterAdapter;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.ShoppingCarFragment;
import cn.torlenia.app.page.model.CouponModel;
import cn.torlenia.app.page.model.ShoppingCarModel;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCarPresenter extends BasePresenter {

    private final ShoppingCarFragment mView;
    private final ShoppingCarModel shoppingCarModel;
    private final CouponModel couponModel;

    public ShoppingCarPresenter(ShoppingCarFragment mView) {
        this.mView = mView;
        shoppingCarModel = new ShoppingCarModel();
        couponModel = new CouponModel();
    }

    public void selectShoppingCar() {
        shoppingCarModel.selectShoppingCar(new JsonCallback<BaseData<NetShoppingCarData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<NetShoppingCarData> shoppingCarMerchantData) {
                //原始数据
                List<NetShoppingCarData.ShoppingCar> array = new ArrayList<>();
                // Valid lines arrive nested under their merchants. getValidShoppingCar flattens
                // them and attaches a merchant object to each line, and getMerchant and getGood
                // later read that object.
                if (ListUtils.isListNotEmpty(shoppingCarMerchantData.getData().getList())) {
                    array.addAll(getValidShoppingCar(shoppingCarMerchantData.getData().getList()));
                }
                // Invalid lines are flagged before they are appended, so they always come after
                // every valid line, and getAttr copies the flag into each cart line. Their
                // getMerchant() value comes from the response itself, not from
                // getValidShoppingCar.
                if (ListUtils.isListNotEmpty(shoppingCarMerchantData.getData().getFail())) {
                    for (int i = 0; i < shoppingCarMerchantData.getData().getFail().size(); i++) {
                        shoppingCarMerchantData.getData().getFail().get(i).setFail(true);
                    }
                    array.addAll(shoppingCarMerchantData.getData().getFail());
                }
                if (ListUtils.isListNotEmpty(array)) {
                    //数转换后的集合
                    List<ShoppingCarMerchant> newArray = new ArrayList<>();
                    //遍历原始数据
                    for (int i = 0; i < array.size(); i++) {
                        //原始数据中的购物车对象
                        NetShoppingCarData.ShoppingCar _shoppingCar = array.get(i);
                        // The first line starts the first merchant group directly.
                        // setShoppingCarData would also create a group when nothing matches, so
                        // this branch only skips searching an empty list.
                        if (i == 0) {
                            //第一条数据直接添加
                            newArray.add(getMerchant(_shoppingCar));
                        } else {
                            //遍历新集合，判断是否已存在此商家
                            setShoppingCarData(_shoppingCar, newArray);
                        }
                    }
                    // Merchant groups keep the order in which each merchant first appears. For
                    // example, lines A(mer 1, prod 10), B(mer 2, prod 20), C(mer 1, prod 10) and
                    // D(mer 1, prod 11) give [mer 1: [prod 10: A, C], [prod 11: D]], [mer 2: [prod
                    // 20: B]].
                    mView.onGetShoppingCarSuccess(newArray);
                } else {
                    // Both an empty cart and a failed request reach the fragment as null.
                    mView.onGetShoppingCarSuccess(null);
                }
            }

            @Override
            public void onFail(BaseData<NetShoppingCarData> shoppingCarMerchantData) {
                super.onFail(shoppingCarMerchantData);
                mView.onGetShoppingCarSuccess(null);
            }
        });
    }

    /**
     * Places one cart line in the tree using linear searches. The line's own mer_id is compared
     * with the group id, which getMerchant took from the attached merchant object, so the two ids
     * must match for lines to merge. Inside a matched merchant, product_id decides whether the
     * line joins an existing product or starts a new one.
     */
    private void setShoppingCarData(NetShoppingCarData.ShoppingCar _shoppingCar, List<ShoppingCarMerchant> newArray) {
        int newArrayMerchantIndex = -1;
        for (int j = 0; j < newArray.size(); j++) {
            if (TextUtils.equals(_shoppingCar.getMer_id(), newArray.get(j).getMer_id())) {
                newArrayMerchantIndex = j;
                break;
            }
        }
        if (newArrayMerchantIndex == -1) {
            newArray.add(getMerchant(_shoppingCar));
        } else {
            //新集合中商家已经存在,再判断商品是否已经存在
            int newArrayGoodIndex = -1;
            for (int k = 0; k < newArray.get(newArrayMerchantIndex).getList().size(); k++) {
                if (TextUtils.equals(_shoppingCar.getProduct_id(), newArray.get(newArrayMerchantIndex).getList().get(k).getProduct_id())) {
                    newArrayGoodIndex = k;
                    break;
                }
            }
            if (newArrayGoodIndex == -1) {
                if (newArray.get(newArrayMerchantIndex).getList() == null) {
                    newArray.get(newArrayMerchantIndex).setList(new ArrayList<>());
                }
                newArray.get(newArrayMerchantIndex).getList().add(getGood(_shoppingCar));
            } else {
                if (newArray.get(newArrayMerchantIndex).getList().get(newArrayGoodIndex).getList() == null) {
                    newArray.get(newArrayMerchantIndex).getList().get(newArrayGoodIndex).setList(new ArrayList<>());
                }
                newArray.get(newArrayMerchantIndex).getList().get(newArrayGoodIndex).getList().add(getAttr(_shoppingCar));
            }
        }
    }

    /**
     * Builds a new merchant group that already holds one product and one cart line. The merchant
     * fields come from the attached merchant object, not from the line's own fields.
     */
    private ShoppingCarMerchant getMerchant(NetShoppingCarData.ShoppingCar _shoppingCar) {
        //新的商家属性对象
        ShoppingCarMerchant merchant = new ShoppingCarMerchant();
        merchant.setMer_id(_shoppingCar.getMerchant().getMer_id());
        merchant.setHasCoupon(_shoppingCar.getMerchant().getHasCoupon());
        merchant.setMer_name(_shoppingCar.getMerchant().getMer_name());
        merchant.setMer_avatar(_shoppingCar.getMerchant().getMer_avatar());

        List<ShoppingCarMerchant.ShoppingCarGood> shoppingCarGoods = new ArrayList<>();
        shoppingCarGoods.add(getGood(_shoppingCar));
        merchant.setList(shoppingCarGoods);
        return merchant;
    }

    /**
     * The product fields are copied only when the line has a product. Otherwise product_id and the
     * display fields stay at their defaults, and only mer_id and the single cart line are set.
     */
    private ShoppingCarMerchant.ShoppingCarGood getGood(NetShoppingCarData.ShoppingCar _shoppingCar) {
        ShoppingCarMerchant.ShoppingCarGood good = new ShoppingCarMerchant.ShoppingCarGood();
        good.setMer_id(_shoppingCar.getMerchant().getMer_id());
        if (_shoppingCar.getProduct() != null) {
            good.setProduct_id(_shoppingCar.getProduct().getProduct_id());
            good.setImage(_shoppingCar.getProduct().getImage());
            good.setStore_name(_shoppingCar.getProduct().getStore_name());
            good.setUnit_name(_shoppingCar.getProduct().getUnit_name());
            good.setPrice(_shoppingCar.getProduct().getPrice());
            good.setProduct_type(_shoppingCar.getProduct().getProduct_type());
        }
        List<ShoppingCarMerchant.ShoppingCarGoodAttr> shoppingCarGoodAttrs = new ArrayList<>();
        shoppingCarGoodAttrs.add(getAttr(_shoppingCar));
        good.setList(shoppingCarGoodAttrs);
        return good;
    }

    /**
     * Copies the per-line fields, including the quantity and the fail flag, into one leaf of the
     * tree. Each cart line produces exactly one of these.
     */
    public ShoppingCarMerchant.ShoppingCarGoodAttr getAttr(NetShoppingCarData.ShoppingCar _shoppingCar) {
        ShoppingCarMerchant.ShoppingCarGoodAttr goodAttr = new ShoppingCarMerchant.ShoppingCarGoodAttr();
        goodAttr.setCart_id(_shoppingCar.getCart_id());
        goodAttr.setUid(_shoppingCar.getUid());
        goodAttr.setMer_id(_shoppingCar.getMer_id());
        goodAttr.setProduct_id(_shoppingCar.getProduct_id());
        goodAttr.setCart_num(_shoppingCar.getCart_num());
        goodAttr.setCreate_time(_shoppingCar.getCreate_time());
        goodAttr.setActiveSku(_shoppingCar.getActiveSku());
        goodAttr.setIs_new(_shoppingCar.getIs_new());
        goodAttr.setFail(_shoppingCar.isFail());
        return goodAttr;
    }

    /**
     * Flattens merchant → lines into one list and changes each input line by giving it a new copy
     * of its merchant's id, name, avatar and coupon flag. For example, merchants with 3 and 1
     * lines give 4 entries, in merchant order.
     */
    private List<NetShoppingCarData.ShoppingCar> getValidShoppingCar(List<NetShoppingCarData.ShoppingCarMerchant> list) {
        List<NetShoppingCarData.ShoppingCar> array = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                NetShoppingCarData.ShoppingCarMerchant merchant = new NetShoppingCarData.ShoppingCarMerchant();
                merchant.setMer_id(list.get(i).getMer_id());
                merchant.setMer_name(list.get(i).getMer_name());
                merchant.setMer_avatar(list.get(i).getMer_avatar());
                merchant.setHasCoupon(list.get(i).getHasCoupon());
                list.get(i).getList().get(j).setMerchant(merchant);
                array.add(list.get(i).getList().get(j));
            }
        }
        return array;
    }

    public void collectGoodCreate(String productId) {
        collectGoodCreate(Collections.singletonList(productId));
    }

    /**
     * Sends type "1" and the product ids as a collection under type_id. The single-id overload
     * wraps its id with Collections.singletonList, so both overloads go through this request.
     */
    public void collectGoodCreate(Collection<String> productIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        map.put("type_id", productIds);
        shoppingCarModel.collectShoppingCarGood(map, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("收藏成功");
            }
        });
    }

    public void deleteShoppingCar(String shoppingCanId) {
        deleteShoppingCar(Collections.singletonList(shoppingCanId));
    }

    /**
     * On success the cart is fetched again, and that reload's finish calls dismiss a second time.
     */
    public void deleteShoppingCar(Collection<String> shoppingCarIds) {
        mView.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cart_id", shoppingCarIds);
        shoppingCarModel.deleteShoppingCar(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("删除成功");
                selectShoppingCar();
            }
        });
    }

    /**
     * A successful quantity change does not update the view. The fragment is expected to have
     * already applied the new count locally.
     */
    public void changeCarNumber(String shoppingCarId, int count) {
        shoppingCarModel.changeCarNumber(shoppingCarId, count, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData) {

            }
        });
    }

    public void selectMerchantCoupon(String merId) {
        mView.showDialog();
        couponModel.selectMerchantCoupon(merId, new JsonCallback<BaseData<List<Coupon>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<List<Coupon>> couponBaseData) {
                mView.onGetMerchantCouponSuccess(couponBaseData.getData());
            }

            @Override
            public void onFail(BaseData<List<Coupon>> couponBaseData) {
                super.onFail(couponBaseData);
                mView.onGetMerchantCouponSuccess(null);
            }
        });
    }

    /**
     * The position is read again inside the success callback, so the adapter's list must keep that
     * coupon at the same index until the response arrives.
     */
    public void receiveCoupon(int position, CouponCenterAdapter couponAdapter) {
        couponModel.receiveCoupon(couponAdapter.getData().get(position).getCoupon_id(), new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("领取成功");
                // Other screens are told to refresh user information, since claiming a coupon
                // changes what the user holds.
                EventBus.getDefault().post(EventName.REFRESH_USERINFO);

                // A local CouponIssue with the current user and the current time is attached to
                // the row, so the row shows the coupon as claimed without fetching the coupon list
                // again.
                Coupon.CouponIssue couponIssue = new Coupon.CouponIssue();
                couponIssue.setCoupon_id(couponAdapter.getData().get(position).getCoupon_id());
                couponIssue.setUid(UserUtils.getInstance().getUserId());
                couponIssue.setCreate_time(DateUtils.yyyyMMddHHmmssDf.format(new Date()));
                couponAdapter.getData().get(position).setIssue(couponIssue);

                couponAdapter.notifyItemChanged(position);
            }
        });
    }
}
