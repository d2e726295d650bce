/*
 * Runs the requests behind the merchant authentication screen: picking and uploading an image,
 * loading the area list, saving the profile and submitting a business license. A picked image goes
 * from openAlbum to getQiniuToken, which reuses the token held in qiniuToken or fetches a new one.
 * It then goes to uploadImage, whose callback hands the view a CDN URL tagged with the same type
 * number. saveUserinfo may chain into licenseVerify, and the loading dialog it shows stays up
 * until that second request ends.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.Province;
import cn.torlenia.app.bean.QiniuToken;
import cn.torlenia.app.bean.Userinfo;
import cn.torlenia.app.enums.FileType;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.MainActivity;
import cn.torlenia.app.page.activity.MerchantAuthenticationActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.FileModel;
import cn.torlenia.app.page.model.SystemModel;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.AppManager;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.UserUtils;
import cn.torlenia.app.utils.pictureselector.GlideEngine;
import cn.torlenia.app.utils.pictureselector.ImageCompressEngine;
import cn.torlenia.app.utils.pictureselector.ImageCropEngine;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantAuthenticationPresenter extends BasePresenter {

    private final MerchantAuthenticationActivity mView;
    private final UserModel userModel;
    private final SystemModel systemModel;
    private final FileModel fileModel;
    /**
     * Upload token cached across uploads. Null or empty means the next upload fetches one first,
     * and uploadImage sets it back to null when an upload reports status code -5.
     */
    private String qiniuToken;

    public MerchantAuthenticationPresenter(MerchantAuthenticationActivity mView) {
        this.mView = mView;
        userModel = new UserModel();
        systemModel = new SystemModel();
        fileModel = new FileModel();
    }

    /**
     * type picks both the crop step and the FileType. Types 1, 2 and any other value get a crop
     * engine built with 1.0F, 1.0F, while 3 (business license) is uploaded uncropped.
     */
    public void openAlbum(final int type) {
        PictureSelectionModel model = PictureSelector.create(mView).openGallery(SelectMimeType.ofImage());
        model.setImageEngine(GlideEngine.createGlideEngine());
        model.setSelectionMode(1);
        model.isDisplayCamera(true);
        model.setCompressEngine(new ImageCompressEngine());
        if (type != 3) {
            model.setCropEngine(new ImageCropEngine(mView, 1.0F, 1.0F));
        }
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is used; an empty result does nothing and shows no
                // dialog.
                if (ListUtils.isListNotEmpty(result)) {
                    String path;
                    LocalMedia media = result.get(0);
                    // Picks the file to upload. A cropped-only image uses its cut path, any
                    // compressed image uses its compress path, and an untouched one uses its real
                    // path; for example, cropped and compressed gives the compress path.
                    if (media.isCut() && !media.isCompressed()) {
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getRealPath();
                    }
                    getQiniuToken(path, type);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Shows the loading dialog, which finish() hides once the request ends; on success the
     * province list goes to the view as returned.
     */
    public void selectAreaList() {
        mView.showDialog();
        systemModel.selectAreaList(new JsonCallback<BaseData<List<Province>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<List<Province>> data) {
                mView.onGetAreaDataSuccess(data.getData());
            }
        });
    }

    /**
     * The dialog shown here is hidden by uploadImage's callback. When a token has to be fetched,
     * it is also hidden by the empty-token, token-invalid and fail branches.
     */
    private void getQiniuToken(String path, int type) {
        mView.showDialog();
        if (!TextUtils.isEmpty(qiniuToken)) {
            uploadImage(path, type);
        } else {
            fileModel.getQiniuToken(new JsonCallback<BaseData<QiniuToken>>() {
                @Override
                public void onSuccess(BaseData<QiniuToken> data) {
                    // A response without data or token counts as failure and leaves qiniuToken
                    // unset, so the next pick fetches again.
                    if (data.getData() != null && data.getData().getToken() != null) {
                        qiniuToken = data.getData().getToken();
                        uploadImage(path, type);
                    } else {
                        mView.dismiss();
                        mView.showToast("获取上传token失败");
                    }
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    super.onTokenInvalid();
                }

                @Override
                public void onFail(BaseData<QiniuToken> data) {
                    mView.dismiss();
                    super.onFail(data);
                }
            });
        }
    }

    /**
     * Maps type to FileType: 1 is avatar, 2 is store image, 3 is business license, and anything
     * else is the default image.
     */
    private void uploadImage(String path, int type) {
        FileType fileType;
        switch (type) {
            case 1:
                fileType = FileType.userAvatar;
                break;
            case 2:
                fileType = FileType.storeImage;
                break;
            case 3:
                fileType = FileType.businessLicense;
                break;
            default:
                fileType = FileType.defaultImage;
                break;
        }
        // The callback dismisses the dialog first. On success the returned key is appended to the
        // fixed CDN base and reported back with the original type.
        fileModel.uploadFile(path, fileType, qiniuToken, (key, info, response) -> {
            mView.dismiss();
            if (info == null) {
                mView.showToast("图片上传失败");
            } else {
                if (info.isOK()) {
                    mView.onImageUploadSuccess(type, "http://cdn.mall.example/" + key);
                } else if (info.statusCode == -5) {
                    qiniuToken = null;
                    mView.showToast("七牛云token失效，重新上传");
                } else {
                    mView.showToast("图片上传失败");
                }
            }
        });
    }

    /**
     * On success the user info in UserUtils is replaced with the response first. If activation
     * code verification already passed or no license image was given, it goes straight to
     * MainActivity. Otherwise the dialog stays up and licenseVerify submits the license and
     * dismisses it in its finish().
     */
    public void saveUserinfo(Map<String, String> map, String licenseImage, boolean isActiveCodeVerify) {
        mView.showDialog();
        userModel.saveUserinfo(map, new JsonCallback<BaseData<Userinfo>>() {
            @Override
            public void onSuccess(BaseData<Userinfo> data) {
                UserUtils.getInstance().setUserinfo(data.getData());
                if (isActiveCodeVerify || TextUtils.isEmpty(licenseImage)) {
                    mView.dismiss();
                    mView.startActivity(MainActivity.class);
                    AppManager.getAppManager().finishAllActivity();
                } else {
                    licenseVerify(licenseImage);
                }
            }

            @Override
            public void onTokenInvalid() {
                mView.dismiss();
                super.onTokenInvalid();
            }

            @Override
            public void onFail(BaseData<Userinfo> data) {
                super.onFail(data);
                mView.dismiss();
            }
        });
    }

    /**
     * Sends the license URL as business_pic. Success shows a "submitted for review" toast before
     * opening MainActivity and calling finishAllActivity.
     */
    public void licenseVerify(String licenseImage) {
        Map<String, String> map = new HashMap<>();
        map.put("business_pic", licenseImage);
        userModel.licenseVerify(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("认证已提交审核");
                mView.startActivity(MainActivity.class);
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void onFail(BaseData data) { // 认证接口失败不影响进入首页
                super.onFail(data);
                mView.startActivity(MainActivity.class);
                AppManager.getAppManager().finishAllActivity();
            }
        });
    }
}
