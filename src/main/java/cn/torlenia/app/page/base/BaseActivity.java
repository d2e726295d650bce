/*
 * Gives subclassing activities one setup path. onCreate inflates the view binding by reflection on
 * the subclass's first generic type argument, sets it as the content view and registers the
 * activity with AppManager. If getIntentData accepts the launch intent, it runs initView,
 * initTitle, getPresenter and loadData in that order; otherwise it shows a toast and finishes. The
 * IBaseView methods send loading dialogs, toasts, token-expiry handling and list empty views
 * through mActivity. Glide requests follow onResume and onPause, and onDestroy removes the
 * activity from AppManager and from EventBus if it was registered.
 */
package cn.torlenia.app.page.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.BaseDataSimple;
import cn.torlenia.app.databinding.EmptyViewBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.base.iview.IBaseView;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.dialog.LoadingDialog;
import cn.torlenia.app.page.dialog.TokenInvalidDialog;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.StatusBarUtils;
import cn.torlenia.app.utils.ToastUtils;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Set by initBiding before setContentView; subclasses reach their views through it.
     */
    public T binding;
    /**
     * Null until getPresenter runs, which is after initView and initTitle, so those two hooks
     * cannot use it.
     */
    public P mPresenter;

    /**
     * Kept so that hooks with no bundle parameter can read restore state through
     * getSavedInstanceState.
     */
    private Bundle savedInstanceState;

    /**
     * Points to this activity and is the context passed to dialogs and toasts.
     */
    public BaseActivity<? extends ViewBinding, ? extends BasePresenter> mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before any hook runs so getSavedInstanceState already works inside initView.
        this.savedInstanceState = savedInstanceState;

        // The binding must exist here because setContentView reads its root view on the next line.
        initBiding();
        setContentView(binding.getRoot());

        mActivity = this;
        // Registered before the intent check; on the reject path, finish leads to onDestroy, which
        // removes it again.
        AppManager.getAppManager().addActivity(this);
        // loadData runs last so it can use both the views and the presenter.
        if (getIntentData(getIntent())) {
            initView();
            initTitle();
            mPresenter = getPresenter();
            loadData();
        } else {
            showToast(R.string.jump_empty_param);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        // The check lets subclasses that never register with EventBus skip any cleanup of their
        // own.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 加载视图绑定类
     */
    @SuppressWarnings("unchecked")
    protected void initBiding() {
        // Only the direct superclass is read. The binding class is found when the concrete
        // activity extends BaseActivity itself, for example with a type argument such as
        // LoginActivityBinding.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class<T> entityClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                // Generated ViewBinding classes have a static inflate(LayoutInflater), so invoke
                // is given a null receiver.
                Method method = entityClass.getMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化标题栏及通知栏
     */
    protected void initTitle() {
        // Default status bar style of dark icons; subclasses override this to change the title
        // bar.
        StatusBarUtils.setStatusBarDarkIcon(this, true);
    }

    /**
     * 获取启动页面传递的数据{@link Intent}或{@link Intent#getExtras()}
     *
     * @param intent 页面启动接收的intent
     * @return 启动参数获取是否成功
     */
    protected boolean getIntentData(Intent intent) {
        // Accepts every launch by default; override it to read extras and return false to abort
        // the screen.
        return true;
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
        // No presenter by default, so mPresenter stays null unless a subclass overrides this.
        return null;
    }

    /**
     * 请求页面数据
     */
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Util.isOnMainThread()) {
            // Resumes image loads that onPause paused for this activity.
            Glide.with(this).resumeRequests();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The main-thread check skips the Glide call when the callback runs on another thread.
        if (Util.isOnMainThread()) {
            Glide.with(this).pauseRequests();
        }
    }

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    /**
     * 页面跳转
     *
     * @param clazz 将要跳转的页面
     */
    public void startActivity(Class<?> clazz) {
        // A negative request code makes startActivityForResult deliver no result, so this acts as
        // a plain start.
        startActivity(clazz, -1);
    }

    /**
     * 页面跳转
     *
     * @param clazz       将要跳转的页面
     * @param requestCode 请求码
     */
    public void startActivity(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void showDialog() {
        // A null message makes LoadingDialog show its default text.
        showDialog(null);
    }

    @Override
    public void showDialog(String msg) {
        // LoadingDialog holds one shared dialog, so a second call while it is showing only
        // replaces its text.
        LoadingDialog.build(mActivity, msg);
    }

    @Override
    public void dismiss() {
        // Skips the dismiss once this activity has been destroyed.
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
        // msg is a string resource id, resolved here before the toast is shown.
        ToastUtils.showToast(mActivity, getResources().getString(msg));
    }

    @Override
    public void showToast(BaseDataSimple response) {
        // The server message is preferred; a null response or an empty message falls back to
        // network_error.
        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
            showToast(response.getMessage());
        } else {
            showToast(R.string.network_error);
        }
    }

    @Override
    public void onTokenInvalid() {
        // The login state is cleared before the dialog about the invalid token appears.
        UserUtils.getInstance().logout();
        TokenInvalidDialog.build(mActivity);
    }

    @Override
    public void showEmptyView(BaseQuickAdapter adapter, @DrawableRes int icon, String tip, String desc, String buttonText, OnNoFastClickListener onClickListener) {
        // The old empty view is removed first, so an adapter that now has items shows none.
        if (adapter.hasEmptyView()) {
            adapter.removeEmptyView();
        }
        if (adapter.getItemCount() == 0) {
            EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater());
            // An icon id of 0 means no icon, and the image is hidden.
            if (icon != 0) {
                binding.emptyIcon.setVisibility(View.VISIBLE);
                binding.emptyIcon.setImageResource(icon);
            } else {
                binding.emptyIcon.setVisibility(View.GONE);
            }
            // An empty tip leaves the layout's own title text in place.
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
                // With a null listener the button is still shown but does nothing when tapped.
                if (onClickListener != null) {
                    binding.emptyButton.setOnClickListener(onClickListener);
                }
            } else {
                // INVISIBLE keeps the button's space in the layout.
                binding.emptyButton.setVisibility(View.INVISIBLE);
            }
            adapter.setEmptyView(binding.getRoot());
        }
    }

}
