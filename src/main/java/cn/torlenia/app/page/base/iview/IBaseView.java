/*
 * Callbacks a presenter-driven screen exposes: showing and dismissing the loading dialog, toasts
 * from text, a resource id or a server response, handling an invalid token, and filling a list
 * adapter's empty view.
 */
package cn.torlenia.app.page.base.iview;

import androidx.annotation.DrawableRes;

import cn.torlenia.app.bean.BaseDataSimple;
import cn.torlenia.app.interfaces.OnNoFastClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface IBaseView {

    void showDialog();

    void showDialog(String msg);

    void dismiss();

    void showToast(String msg);

    void showToast(int msg);

    void showToast(BaseDataSimple response);

    void onTokenInvalid();

    void showEmptyView(BaseQuickAdapter adapter, @DrawableRes int icon, String tip, String desc, String buttonText, OnNoFastClickListener onClickListener);
}
