/*
 * Drives the verification screen, which offers two routes: a business licence image sent for
 * review, or an activation code. setVerifyInfo lays out the views from the cached user info in
 * UserUtils. Clicks on the licence row go through openAlbum and its permission check to the
 * presenter. The uploaded image URL is stored as the licence ImageView's content description, and
 * the preview and submit read it back from there. EventBus events either replace the licence image
 * or switch the screen to the activation-code-verified layout.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.MerchantVerifyActivityBinding;
import cn.torlenia.app.event.EventBusinessLicenseChange;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IMerchantVerifyView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.MerchantVerifyPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用途：实名认证界面
 */
public class MerchantVerifyActivity extends BaseActivity<MerchantVerifyActivityBinding, MerchantVerifyPresenter> implements IMerchantVerifyView {

    private static final int REQUEST_CODE_PERMS = 1;

    /**
     * All three permissions must be held before the album opens.
     */
    private final String[] chooseImageAlbumPerms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void initView() {
        // All five views share one no-fast-click listener, which branches on the view id.
        binding.licenseView.setOnClickListener(onClick);
        binding.businessLicense.setOnClickListener(onClick);
        binding.reason.setOnClickListener(onClick);
        binding.activationCodeView.setOnClickListener(onClick);
        binding.submit.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("实名认证")
                .builder();
    }

    @Override
    protected MerchantVerifyPresenter getPresenter() {
        return new MerchantVerifyPresenter(this);
    }

    @Override
    protected void loadData() {
        // Registered before the layout is set, so replayed sticky events are handled first and
        // setVerifyInfo may then override what they showed.
        EventBus.getDefault().register(this);
        setVerifyInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls openAlbum again when every
        // permission was granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventName event) {
        // Other EventName values are ignored. After an activation code is verified, this asks for
        // a user-info refresh and applies the same layout setVerifyInfo uses for verified type
        // "1".
        if (event == EventName.ACTIVE_CODE_VERIFIED) {
            EventBus.getDefault().post(EventName.REFRESH_USERINFO);
            binding.businessLine.setVisibility(View.GONE);
            binding.licenseView.setVisibility(View.GONE);
            binding.businessLicense.setVisibility(View.GONE);
            binding.licenseVerifyStatusView.setVisibility(View.GONE);
            binding.activeCodeLine.setVisibility(View.VISIBLE);
            binding.activationCodeView.setVisibility(View.VISIBLE);
            binding.activityCodeToRight.setVisibility(View.GONE);
            binding.activeCodeStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Being sticky, the last licence change is replayed on register and shown through the same
     * path as a fresh upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBusinessLicenseChangeEvent(EventBusinessLicenseChange event) {
        onImageUploadSuccess(event.getBusinessLicense());
    }

    /**
     * The link is stored in the content description because that is where the preview and submit
     * handlers read the current image URL.
     */
    @Override
    public void onImageUploadSuccess(String link) {
        binding.businessLicense.setVisibility(View.VISIBLE);
        Glide.with(this).load(link).into(binding.businessLicense);
        binding.businessLicense.setContentDescription(link);
    }

    /**
     * Can be called both from the licence click and by EasyPermissions after a grant, so it
     * repeats the verified check itself.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMS)
    private void openAlbum() {
        if (TextUtils.equals("1", UserUtils.getInstance().getUserinfo().getVerified())) {
            return;
        }
        if (!EasyPermissions.hasPermissions(this, chooseImageAlbumPerms)) {
            showToast("未获取到相机和储存权限");
            // Shows a toast, then asks for the permissions. The album opens only on a later call,
            // once everything has been granted.
            EasyPermissions.requestPermissions(this, "选择图片需要相机和储存权限", REQUEST_CODE_PERMS, chooseImageAlbumPerms);
            return;
        }

        mPresenter.openAlbum();
    }

    /**
     * Each branch reads the user info fresh from UserUtils, so a refreshed cache takes effect
     * without rebuilding the screen.
     */
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.businessLicense:
                    // Opens the preview with the URL last stored in the image's content
                    // description.
                    BusinessLicenseActivity.goIntent(mActivity, binding.businessLicense.getContentDescription().toString());
                    break;

                case R.id.licenseView:
                    // Does nothing once verified. While a review is pending (status 2), it shows a
                    // toast instead of picking a new image.
                    if (TextUtils.equals("1", UserUtils.getInstance().getUserinfo().getVerified())) {
                        return;
                    }
                    if (UserUtils.getInstance().getUserinfo().getVerifyInfo() != null
                            && UserUtils.getInstance().getUserinfo().getVerifyInfo().getStatus() == 2) {
                        showToast("营业执照审核中");
                        return;
                    }

                    openAlbum();
                    break;

                case R.id.activationCodeView:
                    // When verified it only shows the "passed" toast; otherwise it opens the
                    // activation code screen.
                    if (TextUtils.equals("1", UserUtils.getInstance().getUserinfo().getVerified())) {
                        showToast("激活码认证已通过");
                    } else {
                        startActivity(ActivationCodeActivity.class);
                    }
                    break;

                case R.id.submit:
                    // Submit is skipped when already verified or while a review is pending.
                    // Otherwise it sends whatever URL the licence image currently holds.
                    if (TextUtils.equals("1", UserUtils.getInstance().getUserinfo().getVerified())) {
                        return;
                    }
                    if (UserUtils.getInstance().getUserinfo().getVerifyInfo() != null) {
                        if (UserUtils.getInstance().getUserinfo().getVerifyInfo().getStatus() == 2) {
                            showToast("认证审核中");
                            return;
                        }
                    }
                    mPresenter.licenseVerify(binding.businessLicense.getContentDescription().toString());
                    break;

                case R.id.reason:
                    // Shows a dialog only when there is a rejection remark. The dialog combines
                    // the remark with the record's create time.
                    if (TextUtils.isEmpty(UserUtils.getInstance().getUserinfo().getVerifyInfo().getRemark())) {
                        return;
                    }
                    OperateConfirmDialog.build(mActivity, 0, "认证信息", "驳回原因：" +
                                    UserUtils.getInstance().getUserinfo().getVerifyInfo().getRemark() +
                                    "\n审核时间：" +
                                    UserUtils.getInstance().getUserinfo().getVerifyInfo().getCreate_time(),
                            Gravity.START, null, "确定", null);
                    break;

                default:
                    break;
            }
        }
    };

    private void setVerifyInfo() {
        // Layout depends first on the verified flag. When verified, verified_type "1" shows the
        // activation-code row and "2" shows the approved licence. Any other type leaves those
        // views as they are but still hides the tip and the submit button.
        Userinfo info = UserUtils.getInstance().getUserinfo();
        if (TextUtils.equals("1", info.getVerified())) {
            switch (info.getVerified_type()) {
                case "1":
                    binding.businessLine.setVisibility(View.GONE);
                    binding.licenseView.setVisibility(View.GONE);
                    binding.businessLicense.setVisibility(View.GONE);
                    binding.licenseVerifyStatusView.setVisibility(View.GONE);
                    binding.activeCodeLine.setVisibility(View.VISIBLE);
                    binding.activationCodeView.setVisibility(View.VISIBLE);
                    binding.activityCodeToRight.setVisibility(View.GONE);
                    binding.activeCodeStatus.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    binding.businessLine.setVisibility(View.VISIBLE);
                    binding.licenseView.setVisibility(View.VISIBLE);
                    binding.licenseToRight.setVisibility(View.GONE);
                    binding.businessLicense.setVisibility(View.VISIBLE);
                    // The approved licence is loaded and its URL stored so that tapping it still
                    // opens the preview.
                    Glide.with(this).load(info.getVerifyInfo().getBusiness_pic()).into(binding.businessLicense);
                    binding.businessLicense.setContentDescription(info.getVerifyInfo().getBusiness_pic());
                    binding.licenseVerifyStatusView.setVisibility(View.VISIBLE);
                    binding.licenseVerifyStatus.setText("认证完成");
                    binding.reason.setVisibility(View.INVISIBLE);
                    binding.activeCodeLine.setVisibility(View.GONE);
                    binding.activationCodeView.setVisibility(View.GONE);
                    binding.activeCodeStatus.setVisibility(View.GONE);
                    break;
            }
            binding.verifyTip.setVisibility(View.GONE);
            binding.submit.setVisibility(View.GONE);
        } else {
            // When not verified, the licence row and its arrow are always shown. The image and
            // status appear only if an earlier verification record exists.
            binding.businessLine.setVisibility(View.VISIBLE);
            binding.licenseView.setVisibility(View.VISIBLE);
            binding.licenseToRight.setVisibility(View.VISIBLE);
            if (info.getVerifyInfo() != null) {
                binding.businessLicense.setVisibility(View.VISIBLE);
                Glide.with(this).load(info.getVerifyInfo().getBusiness_pic()).into(binding.businessLicense);
                binding.businessLicense.setContentDescription(info.getVerifyInfo().getBusiness_pic());
                binding.licenseVerifyStatusView.setVisibility(View.VISIBLE);
                // Status -1 shows the rejected text, and the reason link appears only when a
                // remark exists. Status 2 shows under review. Any other status leaves the status
                // text unchanged.
                switch (info.getVerifyInfo().getStatus()) {
                    case -1:
                        binding.licenseVerifyStatus.setText("审核不通过");
                        if (!TextUtils.isEmpty(info.getVerifyInfo().getRemark())) {
                            binding.reason.setVisibility(View.VISIBLE);
                        } else {
                            binding.reason.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case 2:
                        binding.licenseVerifyStatus.setText("审核中");
                        break;
                }
            } else {
                // With no earlier record, neither the image nor the status is shown until
                // something is uploaded.
                binding.businessLicense.setVisibility(View.GONE);
                binding.licenseVerifyStatusView.setVisibility(View.GONE);
            }

            // Unverified users always see the activation-code row without its status, plus the tip
            // and submit button, so either route stays open.
            binding.activeCodeLine.setVisibility(View.VISIBLE);
            binding.activationCodeView.setVisibility(View.VISIBLE);
            binding.activationCodeView.setVisibility(View.VISIBLE);
            binding.activeCodeStatus.setVisibility(View.GONE);
            binding.verifyTip.setVisibility(View.VISIBLE);
            binding.submit.setVisibility(View.VISIBLE);
        }
    }
}
