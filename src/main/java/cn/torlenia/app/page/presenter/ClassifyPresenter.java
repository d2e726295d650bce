/*
 * Feeds the category tab with the top-level category list and the hot-search keywords used as
 * search hints. Neither request shows a loading dialog.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Classify;
import cn.torlenia.app.bean.HotSearchData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.ClassifyFragment;
import cn.torlenia.app.page.model.GoodModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分类
 */
public class ClassifyPresenter extends BasePresenter {

    private final ClassifyFragment mView;
    private final GoodModel goodModel;
    private final SystemModel systemModel;

    public ClassifyPresenter(ClassifyFragment mView) {
        this.mView = mView;
        this.goodModel = new GoodModel();
        this.systemModel = new SystemModel();
    }

    /**
     * 选择分类
     */
    public void selectClassify() {
        goodModel.selectClassify(new JsonCallback<BaseData<List<Classify>>>() {
            @Override
            public void onSuccess(BaseData<List<Classify>> data) {
                // The list is passed through unchanged. onFail is not overridden, so a failed
                // request gives the view no callback.
                mView.onGetClassifySuccess(data.getData());
            }
        });
    }

    /**
     * 选择热门搜索关键字
     */
    public void selectHotSearch() {
        systemModel.selectHotSearch(new JsonCallback<BaseData<HotSearchData>>() {
            @Override
            public void onSuccess(BaseData<HotSearchData> data) {
                List<String> list = new ArrayList<>();
                // Merges system keywords first and the user's own searches after them into one
                // flat list. For example, system [a, b] and user [c] give [a, b, c]. System
                // entries supply getKeyword and user entries supply getContent. Null data yields
                // an empty list.
                if (data != null && data.getData() != null) {

                    if (ListUtils.isListNotEmpty(data.getData().getSysKeyword())) {
                        //系统推荐
                        for (int i = 0; i < data.getData().getSysKeyword().size(); i++) {
                            list.add(data.getData().getSysKeyword().get(i).getKeyword());
                        }
                    }

                    if (ListUtils.isListNotEmpty(data.getData().getUserKeyword())) {
                        //用户搜索
                        for (int i = 0; i < data.getData().getUserKeyword().size(); i++) {
                            list.add(data.getData().getUserKeyword().get(i).getContent());
                        }
                    }

                }
                mView.onGetHotSearchSuccess(list);

            }

            @Override
            public void onFail(BaseData<HotSearchData> data) {
                super.onFail(data);
                // On failure the view gets a one-item list holding a fixed placeholder hint.
                mView.onGetHotSearchSuccess(Collections.singletonList("搜索商品"));
            }
        });
    }

}
