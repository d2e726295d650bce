/*
 * Shows one merchant's details and lets the user follow or unfollow it. The merchant arrives as a
 * serializable intent extra from goIntent, is kept in a field, and is drawn once in initView. A
 * follow click only asks the presenter to create or delete the follow. The local flag and the
 * button text change only when a matching EventCollectMerchant arrives through EventBus, so the
 * button depends on that event being posted.
 */
package cn.torlenia.app.page.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Merchant;
import cn.torlenia.app.databinding.MerchantInfoActivityBinding;
import cn.torlenia.app.event.EventCollectMerchant;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IMerchantInfoView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.MerchantInfoPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用途：店铺信息界面
 */
public class MerchantInfoActivity extends BaseActivity<MerchantInfoActivityBinding, MerchantInfoPresenter> implements IMerchantInfoView {

    /**
     * Intent key shared by goIntent and getIntentData; both must use it for the merchant to
     * arrive.
     */
    private static final String EXTRA_MERCHANT = "extra_merchant";

    /**
     * The one merchant shown, filled by getIntentData. Its care flag is flipped in place by the
     * event handler, so it is the only record of the current follow state.
     */
    private Merchant merchant;

    /**
     * Passes the merchant as a Serializable extra, so the screen gets its own deserialized copy
     * rather than the caller's object.
     */
    public static void goIntent(Context context, Merchant merchant) {
        Intent intent = new Intent(context, MerchantInfoActivity.class);
        intent.putExtra(EXTRA_MERCHANT, merchant);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        // Returns whether a merchant was supplied; initView and the handlers read merchant without
        // null checks.
        merchant = (Merchant) intent.getSerializableExtra(EXTRA_MERCHANT);
        return merchant != null;
    }

    @Override
    protected void initView() {
        // The grey colour resource is shown while the avatar loads.
        Glide.with(this).load(merchant.getMer_avatar()).placeholder(R.color.color_999999).into(binding.merchantAvatar);
        binding.merchantName.setText(merchant.getMer_name());
        // Builds the follow-count text, e.g. 12 becomes "12人关注".
        binding.careCount.setText(merchant.getCare_count() + "人关注");
        binding.productScore.setText(merchant.getProduct_score());
        binding.serviceScore.setText(merchant.getService_score());
        binding.postageScore.setText(merchant.getPostage_score());
        // INVISIBLE rather than GONE keeps the introduction's space in the layout when there is no
        // remark.
        if (!TextUtils.isEmpty(merchant.getMark())) {
            binding.introduceView.setVisibility(View.VISIBLE);
            binding.introduce.setText(merchant.getMark());
        } else {
            binding.introduceView.setVisibility(View.INVISIBLE);
        }
        setCollectUI();

        // The current flag picks the call: followed means delete, otherwise create. Both pass the
        // merchant id.
        binding.isCare.setOnClickListener(new OnNoFastClickListener() {
            @Override
            public void onMyClick(View v) {
                if (merchant.isCare()) {
                    mPresenter.collectMerchantDelete(merchant.getMer_id());
                } else {
                    mPresenter.collectMerchantCreate(merchant.getMer_id());
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        new NavigationBar.Builder(this)
                .setToolbarBack(R.color.colorPrimary)
                .setNavigationIcon(R.mipmap.ic_arrow_back_white)
                .setTitle("店铺信息")
                .setTitleTextColor(ContextCompat.getColor(this, R.color.white))
                .builder();
    }

    @Override
    protected MerchantInfoPresenter getPresenter() {
        return new MerchantInfoPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registering here also delivers the last sticky EventCollectMerchant, because the
        // subscriber is sticky.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCollectMerchantEvent(EventCollectMerchant event) {
        // Events for other merchants are ignored by comparing ids with TextUtils.equals, which
        // also handles null ids.
        if (TextUtils.equals(merchant.getMer_id(), event.getMerchantId())) {
            // Inverts the flag instead of reading a state from the event, so each matching event
            // toggles it once.
            merchant.setCare(!merchant.isCare());
            setCollectUI();
        }
    }

    /**
     * Maps the flag to the button text: followed shows "取消关注", otherwise "关注".
     */
    private void setCollectUI() {
        if (merchant.isCare()) {
            binding.isCare.setText("取消关注");
        } else {
            binding.isCare.setText("关注");
        }
    }
}
