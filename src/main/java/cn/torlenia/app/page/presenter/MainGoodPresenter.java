package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MainGoodFragment;
import cn.torlenia.app.page.model.GoodModel;

import java.util.Map;

/**
 * Presenter for the goods list fragment.
 */
public class MainGoodPresenter extends BasePresenter {

    private final MainGoodFragment mView;

    private final GoodModel goodModel;

    public MainGoodPresenter(MainGoodFragment view) {
        this.mView = view;

        goodModel = new GoodModel();
    }

    public void selectGoodList(Map<String, String> params) {
        goodModel.selectGoodList(params, new JsonCallback<BaseData<PageData<Good>>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Good>> data) {
                // The view gets only the list, so page metadata such as counts is dropped.
                mView.onGetGoodListSuccess(data.getData().getList());
            }

            // A failed fetch still reports to the view, with null, so paging or refresh state can
            // be reset; the view must accept null.
            @Override
            public void onFail(BaseData<PageData<Good>> data) {
                super.onFail(data);
                mView.onGetGoodListSuccess(null);
            }
        });
    }
}
