/*
 * Fragment version of the same base screen. onCreateView inflates the binding by reflection on the
 * first generic type argument and captures the host activity in mActivity. onViewCreated then runs
 * getIntentData on the arguments and, if it returns true, calls initView, initTitle, getPresenter
 * and loadData in that order. A false result skips those hooks without a toast or a finish. The
 * IBaseView callbacks behave as in BaseActivity but use the host activity as the context.
 */
package cn.torlenia.app.page.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.BaseDataSimple;
import cn.torlenia.app.databinding.EmptyViewBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.iview.IBaseView;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.dialog.LoadingDialog;
import cn.torlenia.app.page.dialog.TokenInvalidDialog;
import cn.torlenia.app.utils.ToastUtils;
import cn.torlenia.app.utils.UserUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewBinding, P extends BasePresenter> extends Fragment implements IBaseView {

    public T binding;
    public P mPresenter;

    public Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the direct superclass is read, so the concrete fragment must extend BaseFragment
        // with concrete type arguments.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class<T> entityClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                // Uses the three-argument inflate with attachToParent set to false, because a
                // fragment returns its view unattached and the framework adds it.
                Method method = entityClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (T) method.invoke(null, getLayoutInflater(), viewGroup, false);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Captured here, so the methods that use mActivity need the view to have been created
        // first.
        mActivity = getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments may be null when no arguments were set, and that null is passed on to
        // getIntentData.
        if (getIntentData(getArguments())) {
            initView();
            initTitle();
            mPresenter = getPresenter();
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy rather than onDestroyView, so a subscription lasts while the
        // fragment instance lives.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 获取启动页面传递的数据{@link Intent}或{@link Intent#getExtras()}
     *
     * @param bundle 页面启动接收的bundle
     * @return 启动参数获取是否成功
     */
    protected boolean getIntentData(Bundle bundle) {
        // Accepts any arguments by default; return false to skip the setup hooks.
        return true;
    }

    /**
     * 初始化标题栏及通知栏
     */
    protected void initTitle() {

    }

    /**
     * 初始化视图
     */
    protected void initView() {

    }

    /**
     * 获取页面的Presenter
     */
    @SuppressWarnings("unchecked")
    protected P getPresenter() {
        // No presenter by default; mPresenter stays null.
        return null;
    }

    /**
     * 请求页面数据
     */
    protected void loadData() {

    }

    /**
     * 页面跳转
     *
     * @param clazz 将要跳转的页面
     */
    public void startActivity(Class<?> clazz) {
        // A request code of -1 means no result is delivered.
        startActivity(clazz, -1);
    }

    /**
     * 页面跳转
     *
     * @param clazz       将要跳转的页面
     * @param requestCode 请求码
     */
    public void startActivity(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(mActivity, clazz);
        // Called on the fragment, so any result goes to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showDialog() {
        showDialog(null);
    }

    @Override
    public void showDialog(String msg) {
        // A null message shows LoadingDialog's default text.
        LoadingDialog.build(mActivity, msg);
    }

    @Override
    public void dismiss() {
        if (mActivity.isDestroyed()) {
            return;
        }
        LoadingDialog.dismiss();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showToast(int msg) {
        ToastUtils.showToast(mActivity, getResources().getString(msg));
    }

    @Override
    public void showToast(BaseDataSimple response) {
        // A null response or an empty message falls back to the network_error string.
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            showToast(response.getMessage());
        } else {
            showToast(R.string.network_error);
        }
    }

    @Override
    public void onTokenInvalid() {
        UserUtils.getInstance().logout();
        TokenInvalidDialog.build(mActivity);
    }

    @Override
    public void showEmptyView(BaseQuickAdapter adapter, @DrawableRes int icon, String tip, String desc, String buttonText, OnNoFastClickListener onClickListener) {
        // Any previous empty view is cleared before the item count is checked.
        if (adapter.hasEmptyView()) {
            adapter.removeEmptyView();
        }
        if (adapter.getItemCount() == 0) {
            EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater());
            if (icon != 0) {
                binding.emptyIcon.setVisibility(View.VISIBLE);
                binding.emptyIcon.setImageResource(icon);
            } else {
                binding.emptyIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tip)) {
                binding.tipTitle.setText(tip);
            }
            if (!TextUtils.isEmpty(desc)) {
                binding.tipDesc.setVisibility(View.VISIBLE);
                binding.tipDesc.setText(desc);
            } else {
                binding.tipDesc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(buttonText)) {
                binding.emptyButton.setVisibility(View.VISIBLE);
                binding.emptyButton.setText(buttonText);
                if (onClickListener != null) {
                    binding.emptyButton.setOnClickListener(onClickListener);
                }
            } else {
                // GONE removes the button from the layout entirely when no button text is given.
                binding.emptyButton.setVisibility(View.GONE);
            }
            adapter.setEmptyView(binding.getRoot());
        }
    }
}
