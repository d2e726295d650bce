package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.HomeData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.MainPageFragment;
import cn.torlenia.app.page.model.GoodModel;

import com.lzy.okgo.model.Response;

/**
 * Presenter for the home page fragment.
 */
public class MainPagePresenter extends BasePresenter {

    private final MainPageFragment mView;

    private final GoodModel goodModel;

    public MainPagePresenter(MainPageFragment view) {
        this.mView = view;

        goodModel = new GoodModel();
    }

    public void selectHomeData() {
        goodModel.selectHomeData(new JsonCallback<BaseData<HomeData>>() {

            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<HomeData> data) {
                mView.onGetHomeDataSuccess(data.getData());
            }

            // Only transport errors are forwarded to the view, as null; a business failure
            // reaching onFail leaves the view without a callback apart from the dismiss in finish.
            @Override
            public void onError(Response<BaseData<HomeData>> response) {
                super.onError(response);
                mView.onGetHomeDataSuccess(null);
            }
        });
    }
}
