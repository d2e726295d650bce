/*
 * Supplies the category-goods screen with third-level categories and paged goods. Categories come
 * either from the platform tree, as the children of a parent id, or from a merchant's own category
 * list, optionally narrowed to one second-level category. Goods come either from the platform list
 * or from one merchant. Both go through the shared callback field, so results, failures and dialog
 * dismissal are handled the same way.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.ClassifyGoodActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.GoodModel;
import cn.torlenia.app.page.model.MerchantModel;
import cn.torlenia.app.utils.ListUtils;

import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类商品
 */
public class ClassifyGoodPresenter extends BasePresenter {

    private final ClassifyGoodActivity mView;
    private final GoodModel goodModel;
    private final MerchantModel merchantModel;

    public ClassifyGoodPresenter(ClassifyGoodActivity mView) {
        this.mView = mView;
        this.goodModel = new GoodModel();
        this.merchantModel = new MerchantModel();
    }

    /**
     * 选择三级分类
     */
    public void selectThirdClassify(String id) {
        mView.showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("pid", id);
        // Success and fail both report through onGetThirdClassifySuccess, with null standing for
        // no children. Null data on success is treated the same way.
        goodModel.selectChildClassify(map, new JsonCallback<BaseData<Classify>>() {
            @Override
            public void onSuccess(BaseData<Classify> data) {
                if (data.getData() != null) {
                    mView.onGetThirdClassifySuccess(data.getData().getChildren());
                } else {
                    mView.onGetThirdClassifySuccess(null);
                }

            }

            @Override
            public void onTokenInvalid() {
                mView.dismiss();
                super.onTokenInvalid();
            }

            @Override
            public void onFail(BaseData<Classify> data) {
                super.onFail(data);
                mView.onGetThirdClassifySuccess(null);
            }
        });

    }

    /**
     * 选择商家二级分类列表
     */
    public void selectMerchantSecondClassify(String merchantId, String secondClassify) {
        mView.showDialog();
        merchantModel.selectMerchantSecondClassify(merchantId, new JsonCallback<BaseData<List<Classify>>>() {
            @Override
            public void onSuccess(BaseData<List<Classify>> data) {
                // When secondClassify is set, only entries whose pid equals it are kept, in a new
                // list that may be empty. For example, pids [a, b, a] filtered by a keep the first
                // and third entries. When it is null, the full merchant list passes through
                // unchanged.
                if (secondClassify != null) {
                    List<Classify> list = new ArrayList<>();
                    if (ListUtils.isListNotEmpty(data.getData())) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (TextUtils.equals(secondClassify, data.getData().get(i).getPid())) {
                                list.add(data.getData().get(i));
                            }
                        }
                    }
                    mView.onGetThirdClassifySuccess(list);
                } else {
                    mView.onGetThirdClassifySuccess(data.getData());
                }

            }

            @Override
            public void onTokenInvalid() {
                mView.dismiss();
                super.onTokenInvalid();
            }

            @Override
            public void onError(Response<BaseData<List<Classify>>> response) {
                super.onError(response);
                mView.onGetThirdClassifySuccess(null);
            }
        });
    }


    /**
     * 选择商家商品列表
     */
    public void selectMerchantGoodList(String merchantId, Map<String, String> map) {
        // Shares the callback field with selectGoodList, so both searches report to the same view
        // methods. Neither method opens a dialog, but finish dismisses one.
        merchantModel.selectMerchantGood(merchantId, map, callback);
    }

    /**
     * 选择商品列表
     */
    public void selectGoodList(Map<String, String> map) {
        goodModel.selectGoodList(map, callback);
    }

    /**
     * A single instance is reused for every goods request, whether platform or merchant. A failure
     * reports null, and success assumes non-null page data.
     */
    private final JsonCallback<BaseData<PageData<Good>>> callback = new JsonCallback<BaseData<PageData<Good>>>() {
        @Override
        public void finish() {
            super.finish();
            mView.dismiss();
        }

        @Override
        public void onSuccess(BaseData<PageData<Good>> data) {
            mView.onGetGoodListSuccess(data.getData().getList());
        }

        @Override
        public void onFail(BaseData<PageData<Good>> data) {
            super.onFail(data);
            mView.onGetGoodListSuccess(null);
        }
    };
}
