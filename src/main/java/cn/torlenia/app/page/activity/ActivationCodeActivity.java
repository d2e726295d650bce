/*
 * Screen for entering an activation code. A text watcher switches the submit button between two
 * background drawables depending on whether the field has characters. The submit click validates
 * the input and sends it to the presenter as a one-entry map under the key "code". The background
 * is only a visual cue: the button stays clickable, and the empty case is caught again in
 * activeCodeForVerify.
 */
package cn.torlenia.app.page.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.ActivationCodeActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IActivationCodeView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.ActivationCodePresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ActivationCodeActivity extends BaseActivity<ActivationCodeActivityBinding, ActivationCodePresenter> implements IActivationCodeView {
    @Override
    protected void initView() {
        ((ActivationCodeActivityBinding) binding).activeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so clearing the field restores the faded drawable at
                // once.
                if (StringUtils.isNoChars(editable.toString())) {
                    ((ActivationCodeActivityBinding) binding).active.setBackgroundResource(R.drawable.solid_66020202_selector);
                } else {
                    ((ActivationCodeActivityBinding) binding).active.setBackgroundResource(R.drawable.solid_020202_selector);
                }
            }
        });

        ((ActivationCodeActivityBinding) binding).active.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                activeCodeForVerify();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("信息认证")
                .showBottomShadow(0)
                .builder();
    }

    @Override
    protected ActivationCodePresenter getPresenter() {
        return new ActivationCodePresenter(this);
    }

    private void activeCodeForVerify() {
        // Empty input shows the field's own hint as the toast message and sends nothing.
        if (StringUtils.isNoChars(((ActivationCodeActivityBinding) binding).activeCode.getText().toString())) {
            showToast(((ActivationCodeActivityBinding) binding).activeCode.getHint().toString());
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The value sent is trimmed; for example, "  AB12 " goes out as "AB12".
        params.put("code", ((ActivationCodeActivityBinding) binding).activeCode.getText().toString().trim());

        mPresenter.activeCodeForVerify(params);
    }
}
