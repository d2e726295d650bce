/*
 * Drives the good detail screen. It loads details for ordinary, group-buy, seckill and integral
 * goods, plus coupons, cart count and service phone, and it performs collect, add-to-cart and
 * coupon-claim actions, each through one of seven model objects. Each call returns its result
 * through a JsonCallback that hands it to a GoodDetailActivity method. On the loading calls, null
 * stands for failure. Every method here that calls showDialog closes the dialog in finish, so it
 * closes on success and on failure. Changes that other screens react to are announced over
 * EventBus rather than returned.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Coupon;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.GoodValue;
import cn.torlenia.app.bean.GroupBuyGood;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.ServicePhoneData;
import cn.torlenia.app.event.EventCollectGood;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.network.params.AddShoppingCarGoodParam;
import cn.torlenia.app.page.activity.GoodDetailActivity;
import cn.torlenia.app.page.adapter.CouponCenterAdapter;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.CollectModel;
import cn.torlenia.app.page.model.CouponModel;
import cn.torlenia.app.page.model.GoodModel;
import cn.torlenia.app.page.model.GroupBuyModel;
import cn.torlenia.app.page.model.SeckillModel;
import cn.torlenia.app.page.model.ShoppingCarModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.DateUtils;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.UserUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GoodDetailPresenter extends BasePresenter {

    private final GoodDetailActivity mView;
    private final GoodModel goodModel;
    private final GroupBuyModel groupBuyModel;
    private final SeckillModel seckillModel;
    private final ShoppingCarModel shoppingCarModel;
    private final CollectModel collectModel;
    private final SystemModel systemModel;
    private final CouponModel couponModel;

    public GoodDetailPresenter(GoodDetailActivity view) {
        mView = view;
        goodModel = new GoodModel();
        groupBuyModel = new GroupBuyModel();
        seckillModel = new SeckillModel();
        shoppingCarModel = new ShoppingCarModel();
        collectModel = new CollectModel();
        systemModel = new SystemModel();
        couponModel = new CouponModel();
    }

    /**
     * The four detail loaders share one shape: show the dialog, dismiss it in finish, and pass
     * data or null to a loader-specific view method. This one and selectIntegralGoodDetail both
     * use goodModel but call different endpoints and view methods.
     */
    public void selectGoodDetail(String id) {
        mView.showDialog();
        goodModel.selectGoodDetail(id, new JsonCallback<BaseData<Good>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Good> baseData) {
                mView.onGetGoodDetailSuccess(baseData.getData());
            }

            @Override
            public void onFail(BaseData<Good> baseData) {
                super.onFail(baseData);
                mView.onGetGoodDetailSuccess(null);
            }
        });
    }

    /**
     * Sends the good id and the merchant id in one request, so a single coupon list covers both.
     * No dialog is shown, and a failure gives the view null.
     */
    public void selectGoodAndMerchantCoupon(String id, String merId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("mer_id", merId);
        couponModel.selectGoodAndMerchantCoupon(params, new JsonCallback<BaseData<List<Coupon>>>() {
            @Override
            public void onSuccess(BaseData<List<Coupon>> baseData) {
                mView.onGetCouponSuccess(baseData.getData());
            }

            @Override
            public void onFail(BaseData<List<Coupon>> baseData) {
                super.onFail(baseData);
                mView.onGetCouponSuccess(null);
            }
        });
    }

    public void selectGroupBuyGoodDetail(String id) {
        mView.showDialog();
        groupBuyModel.selectGroupBuyGoodDetail(id, new JsonCallback<BaseData<GroupBuyGood>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<GroupBuyGood> baseData) {
                mView.onGetGroupBuyGoodDetailSuccess(baseData.getData());
            }

            @Override
            public void onFail(BaseData<GroupBuyGood> baseData) {
                super.onFail(baseData);
                mView.onGetGroupBuyGoodDetailSuccess(null);
            }
        });
    }

    public void selectSeckillGoodDetail(String id) {
        mView.showDialog();
        seckillModel.selectSeckillGoodDetail(id, new JsonCallback<BaseData<Good>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Good> baseData) {
                mView.onGetSeckillGoodDetailSuccess(baseData.getData());
            }

            @Override
            public void onFail(BaseData<Good> baseData) {
                super.onFail(baseData);
                mView.onGetSeckillGoodDetailSuccess(null);
            }
        });
    }

    public void selectIntegralGoodDetail(String id) {
        mView.showDialog();
        goodModel.selectIntegralGoodDetail(id, new JsonCallback<BaseData<Good>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<Good> baseData) {
                mView.onGetIntegralGoodDetailSuccess(baseData.getData());
            }

            @Override
            public void onFail(BaseData<Good> baseData) {
                super.onFail(baseData);
                mView.onGetIntegralGoodDetailSuccess(null);
            }
        });
    }

    public void selectShoppingCarCount() {
        shoppingCarModel.selectShoppingCarCount(new JsonCallback<BaseData<PageData>>() {
            @Override
            public void onSuccess(BaseData<PageData> baseData) {
                // A response with no data counts as an empty cart, so the view always gets a
                // number, 0 in that case.
                mView.onGetShoppingCarCountSuccess(baseData.getData() == null ? 0 : baseData.getData().getCount());
            }
        });
    }

    /**
     * type is sent as a decimal string under "type" and goodId under "type_id". A failure gets
     * only the base handling and posts no event.
     */
    public void collectGoodCreate(final String goodId, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("type_id", goodId);

        collectModel.collectCreate(params, new JsonCallback<BaseData>() {

            @Override
            public void onSuccess(BaseData baseData) {
                // The event carries only the good id, so listeners can update that good's collect
                // state.
                EventBus.getDefault().post(new EventCollectGood(goodId));
            }

        });
    }

    /**
     * Same request shape as collectGoodCreate but sent to collectDelete. Both post the same event
     * type with only the id, so the event does not say whether the good was added or removed.
     */
    public void collectGoodDelete(final String goodId, int type) {

        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("type_id", goodId);

        collectModel.collectDelete(params, new JsonCallback<BaseData>() {

            @Override
            public void onSuccess(BaseData baseData) {
                EventBus.getDefault().post(new EventCollectGood(goodId));
            }

        });
    }

    /**
     * Builds one cart line per selected value. Every line shares productId, type, isNew and
     * groupBuyingId and takes its own buy count and attribute unique key. For example, two
     * selected specs with counts 1 and 3 give two lines. An empty selectedValueList still sends a
     * request, with an empty product list.
     */
    public void addShoppingCar(String productId, int type, List<GoodValue> selectedValueList,
                               int isNew, String groupBuyingId) {
        mView.showDialog();

        Map<String, Object> params = new HashMap<>();

        List<AddShoppingCarGoodParam> productList = new ArrayList<>();
        for (int i = 0; i < selectedValueList.size(); i++) {
            AddShoppingCarGoodParam param = new AddShoppingCarGoodParam();
            param.setIs_new(isNew);
            param.setProduct_id(productId);
            param.setGroup_buying_id(groupBuyingId);
            param.setProduct_type(type);
            param.setCart_num(selectedValueList.get(i).getBuyCount());
            param.setProduct_attr_unique(selectedValueList.get(i).getUnique());

            productList.add(param);
        }
        params.put("product", productList);

        shoppingCarModel.addShoppingCar(params, new JsonCallback<BaseData<List<String>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<List<String>> baseData) {
                // The server returns a list of strings. A missing or empty list is reported as a
                // system error whatever isNew is.
                if (ListUtils.isListNotEmpty(baseData.getData())) {
                    // isNew 0 stays on the page and announces the cart change. isNew 1 passes the
                    // returned strings on to the order step. Any other value with a non-empty list
                    // gives no feedback beyond closing the dialog.
                    if (isNew == 0) {
                        mView.showToast("加入购物车成功");
                        EventBus.getDefault().post(EventName.REFRESH_SHOPPING_CAR);
                    } else if (isNew == 1)
                        mView.onGoPlaceOrderCallback(baseData.getData());
                } else
                    mView.showToast("系统异常");
            }
        });
    }

    public void selectServicePhone(String merId){
        mView.showDialog();
        systemModel.selectServicePhone(merId, new JsonCallback<BaseData<ServicePhoneData>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<ServicePhoneData> baseData) {
                // Missing data and an empty phone list get the same toast, and the view callback
                // is skipped.
                if (baseData.getData()==null || !ListUtils.isListNotEmpty(baseData.getData().getPhone())){
                    mView.showToast("获取客服电话失败");
                    return;
                }
                mView.onGetServicePhoneSuccess(baseData.getData().getPhone());
            }
        });
    }

    /**
     * The coupon is looked up by position in the adapter twice: once to send its id, and again
     * inside the success callback.
     */
    public void receiveCoupon(int position,CouponCenterAdapter adapter){
        couponModel.receiveCoupon(adapter.getData().get(position).getCoupon_id(), new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("领取成功");
                EventBus.getDefault().post(EventName.REFRESH_USERINFO);

                // Instead of refetching, a local issue record is built. It holds the coupon id,
                // the current user id and the current time formatted by
                // DateUtils.yyyyMMddHHmmssDf. It is attached to the item, and only that row is
                // redrawn.
                Coupon.CouponIssue couponIssue = new Coupon.CouponIssue();
                couponIssue.setCoupon_id(adapter.getData().get(position).getCoupon_id());
                couponIssue.setUid(UserUtils.getInstance().getUserId());
                couponIssue.setCreate_time(DateUtils.yyyyMMddHHmmssDf.format(new Date()));

                adapter.getData().get(position).setIssue(couponIssue);
                adapter.notifyItemChanged(position);
            }
        });
    }

}
