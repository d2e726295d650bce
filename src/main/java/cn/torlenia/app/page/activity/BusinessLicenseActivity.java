/*
 * Shows a business license image from a URL or path passed in the launch intent and, for users not
 * yet verified, lets them pick and upload a replacement. The change button leads to openAlbum,
 * which checks verification status, review status and camera/storage permissions before asking the
 * presenter to open the album. After an upload, the presenter calls onImageUploadSuccess, which
 * broadcasts the new file on EventBus and shows it.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.torlenia.app.R;
import cn.torlenia.app.databinding.BusinessLicenseActivityBinding;
import cn.torlenia.app.event.EventBusinessLicenseChange;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IBusinessLicenseView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.presenter.BusinessLicensePresenter;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class BusinessLicenseActivity extends BaseActivity<BusinessLicenseActivityBinding, BusinessLicensePresenter> implements IBusinessLicenseView {

    private static final String EXTRA_BUSINESS_LICENSE = "extra_business_license";
    private static final int REQUEST_CODE_PERMS = 1;
    private String businessLicense;

    public static void goIntent(Context context, String businessLicense) {
        Intent intent = new Intent(context, BusinessLicenseActivity.class);
        intent.putExtra(EXTRA_BUSINESS_LICENSE, businessLicense);
        context.startActivity(intent);
    }

    @Override
    protected boolean getIntentData(Intent intent) {
        businessLicense = intent.getStringExtra(EXTRA_BUSINESS_LICENSE);
        // An empty or missing image string rejects the launch.
        return !TextUtils.isEmpty(businessLicense);
    }
    @Override
    protected void initTitle() {}
    @Override
    protected void initView() {
        Glide.with(this).load(businessLicense).into(binding.photoView);
        // Verified "1" hides the change button. openAlbum repeats the same check, so it also
        // returns early when called by the permission callback.
        if (TextUtils.equals("1", UserUtils.getInstance().getUserinfo().getVerified())) {
            binding.change.setVisibility(View.GONE);
        } else {
            binding.change.setVisibility(View.VISIBLE);
        }

        binding.back.setOnClickListener(onClick);
        binding.change.setOnClickListener(onClick);
    }
    @Override
    protected BusinessLicensePresenter getPresenter() {
        return new BusinessLicensePresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions match REQUEST_CODE_PERMS and call openAlbum again once
        // all permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onImageUploadSuccess(String file) {
        // Posted before the image is reloaded, so subscribers receive the new file value.
        EventBus.getDefault().post(new EventBusinessLicenseChange(file));
        Glide.with(this).load(file).into(binding.photoView);
    }

    /**
     * Guards run in order: verified users return silently, status 2 shows an under-review toast,
     * and missing permissions trigger a request. Only then does the presenter open the album.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMS)
    private void openAlbum() {
        if (TextUtils.equals("1", UserUtils.getInstance().getUserinfo().getVerified())) {
            return;
        }
        if (UserUtils.getInstance().getUserinfo().getVerifyInfo().getStatus() == 2) {
            showToast("营业执照审核中");
            return;
        }
        if (!EasyPermissions.hasPermissions(this, chooseImageAlbumPerms)) {
            showToast("未获取到相机和储存权限");
            EasyPermissions.requestPermissions(this, "选择图片需要相机和储存权限", REQUEST_CODE_PERMS, chooseImageAlbumPerms);
            return;
        }
        mPresenter.openAlbum();
    }
    /**
     * Initialized along with the instance, so it is ready before any click calls openAlbum even
     * though it is declared after it.
     */
    private final String[] chooseImageAlbumPerms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.change:
                    openAlbum();
                    break;
            }
        }
    };

}
