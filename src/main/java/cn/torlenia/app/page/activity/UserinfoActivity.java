/*
 * Profile screen that shows the stored user's avatar, nickname, masked phone, store name, member
 * level and area, and lets the user change the avatar, nickname and store name. Each change is
 * shown in the views first, and updateUserinfo then builds the request from what the views hold,
 * with the avatar URL kept in the avatar view's content description. A new avatar needs camera and
 * storage permission before the presenter opens the album, and the uploaded URL comes back through
 * onImageUploadSuccess.
 */
package cn.torlenia.app.page.activity;

import android.Manifest;
import android.view.View;

import cn.torlenia.app.R;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.databinding.UserinfoActivityBinding;
import cn.torlenia.app.enums.DictCode;
import cn.torlenia.app.interfaces.OnNoFastClickListener;
import cn.torlenia.app.page.activity.iview.IUserinfoView;
import cn.torlenia.app.page.base.BaseActivity;
import cn.torlenia.app.page.dialog.SingleLineInputDialog;
import cn.torlenia.app.page.presenter.UserinfoPresenter;
import cn.torlenia.app.page.widget.navigation.NavigationBar;
import cn.torlenia.app.utils.StringUtils;
import cn.torlenia.app.utils.UserUtils;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UserinfoActivity extends BaseActivity<UserinfoActivityBinding, UserinfoPresenter>
        implements IUserinfoView {
    private static final int REQUEST_CODE_PERMS = 1;

    @Override
    protected void initView() {
        Userinfo userinfo = UserUtils.getInstance().getUserinfo();
        // Without a stored user the fields keep their layout text, but the rows still get their
        // click listeners.
        if (userinfo != null) {
            Glide.with(this)
                    .load(userinfo.getAvatar())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .into(binding.avatar);
            // The content description also holds the current avatar URL, which updateUserinfo
            // sends.
            binding.avatar.setContentDescription(userinfo.getAvatar());
            binding.nickname.setText(userinfo.getReal_name());
            binding.telephone.setText(StringUtils.telephoneMask(userinfo.getPhone()));
            binding.merchantName.setText(userinfo.getStore_name());
            if (userinfo.getUserLevel() != null) {
                binding.levelName.setText(userinfo.getUserLevel().getBrokerage_name());
            }
            if (userinfo.getArea() != null) {
                // Area parts are joined with single spaces, province first and street address
                // last.
                binding.verifyArea.setText(userinfo.getArea().getProvince() + " " +
                                userinfo.getArea().getCity() + " " +
                                userinfo.getArea().getDistrict() + " " +
                                userinfo.getArea().getAddress());
            }
        }
        binding.avatarView.setOnClickListener(onClick);
        binding.nicknameView.setOnClickListener(onClick);
        binding.merchantNameView.setOnClickListener(onClick);
        binding.levelView.setOnClickListener(onClick);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this)
                .setTitle("个人信息")
                .builder();
    }

    @Override
    protected UserinfoPresenter getPresenter() {
        return new UserinfoPresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions run openAlbum again through
        // @AfterPermissionGranted once every requested permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onImageUploadSuccess(String imageUrl) {
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.mipmap.ic_default_avatar)
                .into(binding.avatar);
        binding.avatar.setContentDescription(imageUrl);
        // The new URL is set on the view before updateUserinfo runs, because that method reads the
        // URL from the view.
        updateUserinfo();
    }

    private final OnNoFastClickListener onClick = new OnNoFastClickListener() {
        @Override
        public void onMyClick(View v) {
            switch (v.getId()) {
                case R.id.avatarView:
                    openAlbum();
                    break;
                case R.id.nicknameView:
                    SingleLineInputDialog.build(mActivity, "设置昵称", "请设置昵称",
                            binding.nickname.getText().toString(), 10,
                            "取消", "确定", text -> {
                                // The label is updated before the request, since updateUserinfo
                                // reads the nickname from this view; the store name below works
                                // the same way.
                                binding.nickname.setText(text);
                                updateUserinfo();
                            });
                    break;
                case R.id.merchantNameView:
                    SingleLineInputDialog.build(mActivity, "店铺名称", "请设置店铺名称",
                            binding.merchantName.getText().toString(), 10,
                            "取消", "确定", text -> {
                                binding.merchantName.setText(text);
                                updateUserinfo();
                            });
                    break;
                case R.id.levelView:
                    WebViewDictDataActivity.goIntent(mActivity, "会员等级介绍", DictCode.SYS_MEMBER);
                    break;
            }
        }
    };

    /**
     * All three are needed together, and hasPermissions fails if any one is missing.
     */
    private final String[] chooseImageAlbumPerms = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @AfterPermissionGranted(REQUEST_CODE_PERMS)
    private void openAlbum() {
        if (!EasyPermissions.hasPermissions(this, chooseImageAlbumPerms)) {
            showToast("未获取到相机和储存权限");
            // This return ends the current attempt; a later grant reaches openAlbum through the
            // annotation and the forwarded result.
            EasyPermissions.requestPermissions(this, "选择图片需要相机和储存权限", REQUEST_CODE_PERMS, chooseImageAlbumPerms);
            return;
        }
        mPresenter.openAlbum();
    }

    private void updateUserinfo() {
        Map<String, String> map = new HashMap<>();
        // Only non-blank values go into the map, so an empty store name leaves out store_name.
        // Nickname and store name are trimmed, while the avatar URL is sent as stored.
        if (binding.avatar.getContentDescription() != null
                && !StringUtils.isNoChars(binding.avatar.getContentDescription().toString()))
            map.put("avatar", binding.avatar.getContentDescription().toString());
        if (!StringUtils.isNoChars(binding.nickname.getText().toString()))
            map.put("real_name", binding.nickname.getText().toString().trim());
        if (!StringUtils.isNoChars(binding.merchantName.getText().toString()))
            map.put("store_name", binding.merchantName.getText().toString().trim());
        mPresenter.updateUserinfo(map);
    }
}
