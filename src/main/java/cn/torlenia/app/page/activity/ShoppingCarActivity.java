package cn.torlenia.app.page.activity;

import androidx.fragment.app.FragmentTransaction;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.ShoppingCarActivityBinding;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.fragment.ShoppingCarFragment;

import com.gyf.barlibrary.ImmersionBar;

public class ShoppingCarActivity extends BaseActivity<ShoppingCarActivityBinding, BasePresenter> {
    @Override
    protected void initView() {
        // The cart fragment is added unless one was already restored into the container;
        // commitAllowingStateLoss avoids a crash if state was already saved, at the cost of
        // possibly losing this commit.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ShoppingCarFragment shoppingCarFragment = new ShoppingCarFragment();
        ft.add(R.id.frame_layout, shoppingCarFragment);
        ft.show(shoppingCarFragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
