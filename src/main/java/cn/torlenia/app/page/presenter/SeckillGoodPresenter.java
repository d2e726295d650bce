/*
 * Loads the flash-sale screen's data through SeckillModel: banners, time slots and the goods of
 * one slot. Each response goes back to SeckillGoodActivity through a success method, and failures
 * and empty data arrive there as null. selectSeckillTime opens the loading dialog but does not
 * close it. The dialog stays up until a selectSeckillGood request finishes, so both loads share
 * one dialog.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.bean.Banner;
import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Good;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.SeckillTimeData;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.SeckillGoodActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.SeckillModel;
import cn.torlenia.app.utils.ListUtils;

import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class SeckillGoodPresenter extends BasePresenter {

    private final SeckillGoodActivity mView;
    private final SeckillModel seckillModel;

    public SeckillGoodPresenter(SeckillGoodActivity mView) {
        this.mView = mView;
        seckillModel = new SeckillModel();
    }

    public void selectSeckillBanner() {

        seckillModel.selectSeckillBanner(new JsonCallback<BaseData<List<Banner>>>() {
            @Override
            public void onSuccess(BaseData<List<Banner>> listBaseData) {
                // The banner list is passed on exactly as received, so it may be null or empty
                // when the server sends no data.
                mView.onGetGroupBannerSuccess(listBaseData.getData());
            }

            @Override
            public void onFail(BaseData<List<Banner>> listBaseData) {
                super.onFail(listBaseData);
                mView.onGetGroupBannerSuccess(null);
            }
        });
    }

    public void selectSeckillTime() {
        mView.showDialog();
        seckillModel.selectSeckillTime(new JsonCallback<BaseData<SeckillTimeData>>() {
            @Override
            public void onSuccess(BaseData<SeckillTimeData> seckillTimeBaseData) {
                // A missing data object and an empty time list are both turned into null. The
                // activity then only has to test for null before reading the slots.
                if (seckillTimeBaseData.getData() == null || !ListUtils.isListNotEmpty(seckillTimeBaseData.getData().getSeckillTime())) {
                    mView.onGetSeckillTimeSuccess(null);
                } else {
                    mView.onGetSeckillTimeSuccess(seckillTimeBaseData.getData());
                }
            }

            @Override
            public void onFail(BaseData<SeckillTimeData> seckillTimeBaseData) {
                super.onFail(seckillTimeBaseData);
                mView.onGetSeckillTimeSuccess(null);
            }
        });
    }

    public void selectSeckillGood(Map<String, String> map) {

        seckillModel.selectSeckillGood(map, new JsonCallback<BaseData<PageData<Good>>>() {
            // This closes the dialog that selectSeckillTime opened. The order matters: a goods
            // request made without an earlier time request will still call dismiss.
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<Good>> pageDataBaseData) {
                mView.onGetSeckillGoodSuccess(pageDataBaseData.getData().getList());
            }

            // Unlike the banner and time requests, this one returns null to the activity from
            // OkGo's error callback, which receives the Response, instead of from onFail.
            @Override
            public void onError(Response<BaseData<PageData<Good>>> response) {
                super.onError(response);
                mView.onGetSeckillGoodSuccess(null);
            }
        });
    }

}
