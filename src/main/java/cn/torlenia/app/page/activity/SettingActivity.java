/*
 * Settings screen that shows cache size, installed version and chosen text size, sends each
 * settings row to its screen or action, and offers an app update. loadData asks the presenter for
 * the latest version, and the result returns through onGetAppVersionSuccess, which stores it in
 * appVersion and toggles the new-version badge. A tap on the update row runs checkUpdate, which
 * first needs storage permission, then compares the stored version with the installed one and
 * opens a confirm dialog that starts the APK download.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.AppVersion;
import cn.torlenia.app.databinding.SettingActivityBinding;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.ISettingView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.OperateConfirmDialog;
import cn.torlenia.app.page.presenter.SettingPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.CacheUtils;
import cn.torlenia.app.utils.UserUtils;

import com.azhon.appupdate.manager.DownloadManager;
import com.luck.picture.lib.manager.PictureCacheManager;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity<SettingActivityBinding, SettingPresenter> implements ISettingView {
    private final static int PERMISSION_CODE_STORAGE = 0x01;
    /**
     * Latest version from the presenter; stays null until onGetAppVersionSuccess receives a
     * non-null result, and checkUpdate reads it.
     */
    private AppVersion appVersion;

    @Override
    protected void initView() {
        binding.cacheSize.setText(CacheUtils.getTotalCacheSize(this));
        binding.version.setText("当前版本" + AppManager.getVersionName(this));
        // A text size outside these three cases leaves the label as the layout set it.
        switch (UserUtils.getInstance().getTextSize()){
            case SMALL:
                binding.fontSize.setText("较小");
                break;
            case NORMAL:
                binding.fontSize.setText("正常");
                break;
            case BIG:
                binding.fontSize.setText("较大");
                break;
        }
        binding.userinfo.setOnClickListener(onClick);
        binding.accountSafe.setOnClickListener(onClick);
        binding.appUpdate.setOnClickListener(onClick);
        binding.aboutUs.setOnClickListener(onClick);
        binding.deliveryAddress.setOnClickListener(onClick);
        binding.clearCache.setOnClickListener(onClick);
        binding.fontSizeView.setOnClickListener(onClick);
        binding.logout.setOnClickListener(onClick);
        binding.personalSupport.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("设置")
                .builder();
    }

    @Override
    protected SettingPresenter getPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.checkUpdate();
    }

    @Override
    public void onGetAppVersionSuccess(AppVersion appVersion) {
        if (appVersion == null) {
            return;
        }
        this.appVersion = appVersion;
        try {
            // Versions are compared as integers: a server version "12" against an installed number
            // 11 shows the badge, and 11 or less hides it. A non-numeric version is only logged,
            // so the badge keeps its earlier visibility even though appVersion has already been
            // stored.
            if (Integer.parseInt(appVersion.getVersion()) > AppManager.getVersionNum(this)) {
                binding.isNew.setVisibility(View.VISIBLE);
            }else {
                binding.isNew.setVisibility(View.INVISIBLE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @AfterPermissionGranted(PERMISSION_CODE_STORAGE)
    private void checkUpdate() {
        //检查权限
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showToast("未获取到储存权限");
            // Once the user grants both permissions, EasyPermissions can run checkUpdate again
            // through the annotation, so this return only ends the current attempt.
            EasyPermissions.requestPermissions(this, getString(R.string.install_app_need_external_permission),
                    PERMISSION_CODE_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        // No version has been received, so the user is told there is nothing newer.
        if (appVersion == null){
            showToast("已是最新版本！");
            return;
        }
        // A version that fails to parse leaves newVersion at 0, which the next check treats as not
        // newer than any installed number of 0 or more.
        int newVersion = 0;
        try {
            newVersion = Integer.parseInt(appVersion.getVersion());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (newVersion <= AppManager.getVersionNum(mActivity)) {
            showToast("已是最新版本！");
            return;
        }

        // An is_force of "1" passes null instead of the dismiss label, so the dialog offers no way
        // to postpone the update.
        OperateConfirmDialog.build(mActivity, 0, "软件更新（新版本v" + appVersion.getVersion_name() + "）",
                appVersion.getContent(), Gravity.START,
                TextUtils.equals("1", appVersion.getIs_force()) ? null : "暂不",
                "立即更新", isConfirmed -> {
                    if (isConfirmed) {
                        // The APK is named from the app name and the version, so version "12"
                        // gives "<app name>_12.apk", and the download address appends
                        // appVersion.getApp() to a fixed base.
                        DownloadManager.getInstance(this)
                                .setApkName(getString(R.string.app_name) + "_" + appVersion.getVersion() + ".apk")
                                .setApkUrl("https://app-download.example/" + appVersion.getApp())
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .download();
                    }
                });

    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.userinfo:
                    startActivity(UserinfoActivity.class);
                    break;
                case R.id.accountSafe:
                    startActivity(AccountSafeActivity.class);
                    break;
                case R.id.appUpdate:
                    checkUpdate();
                    break;
                case R.id.aboutUs:
                    startActivity(AboutUsActivity.class);
                    break;
                case R.id.deliveryAddress:
                    startActivity(DeliveryAddressActivity.class);
                    break;
                case R.id.clearCache:
                    // The picture selector's cache is removed before the general app cache, and
                    // the size label is then set to "0KB" directly instead of being measured
                    // again.
                    PictureCacheManager.deleteAllCacheDirFile(mActivity);
                    CacheUtils.clearAllCache(mActivity);
                    binding.cacheSize.setText("0KB");
                    showToast("缓存清除成功");
                    break;
                case R.id.fontSizeView:
                    startActivity(FontSizeActivity.class);
                    break;
                case R.id.logout:
                    // Logout reaches the presenter only after the user confirms; cancelling leaves
                    // the session unchanged.
                    OperateConfirmDialog.build(mActivity, 0, "确定退出登录吗？",
                            null, "取消", "确定",
                            isConfirmed -> {
                                if (isConfirmed) {
                                    mPresenter.logout();
                                }
                            });
                    break;
                case R.id.personalSupport:
                    startActivity(PersonalSupportActivity.class);
                    break;
            }
        }
    };
}
