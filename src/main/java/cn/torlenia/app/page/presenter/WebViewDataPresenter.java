/*
 * Loads one dictionary entry for WebViewDictDataActivity. selectDictInfo asks SystemModel for the
 * entry named by the DictCode, parses the raw JSON body, and passes the view the string stored
 * under that same name inside data. A non-200 status, a parse error or a request error each shows
 * a toast and closes the activity.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.page.activity.WebViewDictDataActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.SystemModel;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView页面的字典数据
 */
public class WebViewDataPresenter extends BasePresenter {

    private final WebViewDictDataActivity mView;
    private final SystemModel systemModel;

    public WebViewDataPresenter(WebViewDictDataActivity mView) {
        this.mView = mView;
        this.systemModel = new SystemModel();
    }

    /**
     * 获取字典信息
     */
    public void selectDictInfo(DictCode dictCode) {
        mView.showDialog();
        systemModel.selectDictInfo(dictCode.getName(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog closes as soon as a body arrives, before parsing, so every branch
                // below runs without it.
                mView.dismiss();
                // 解析数据
                try {
                    JSONObject object = new JSONObject(response.body());
                    // optInt yields 0 when status is absent or not numeric, so such a body takes
                    // the error branch.
                    int status = object.optInt("status");
                    if (status == 200) {
                        // 请求成功
                        JSONObject data = object.getJSONObject("data");
                        // If data is missing, getJSONObject throws a JSONException, which the
                        // catch below handles. A missing key yields an empty string.
                        mView.onGetDictInfoSuccess(data.optString(dictCode.getName()));
                    } else {
                        // 服务器出现未知错误
                        mView.showToast("服务器未知错误");
                        // On failure the page is closed rather than left without content.
                        mView.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.showToast("数据解析失败");
                    mView.finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base error handling runs first; the toast and close follow.
                super.onError(response);
                // 服务器出现未知错误
                mView.showToast("服务器未知错误");
                mView.finish();
            }
        });
    }
}
