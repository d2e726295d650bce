/*
 * Lets the user pick one business-license image, uploads it to Qiniu storage and reports the
 * resulting URL to the activity. The chain runs openAlbum, then getQiniuToken, then uploadImage.
 * The upload token is fetched once and cached in qiniuToken for later uploads. It is cleared when
 * an upload reports it expired, so the next pick fetches a fresh one. The loading dialog opens in
 * getQiniuToken and is closed by whichever step ends the chain.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.QiniuToken;
import cn.torlenia.app.enums.FileType;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.BusinessLicenseActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.FileModel;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.pictureselector.GlideEngine;
import cn.torlenia.app.utils.pictureselector.ImageCompressEngine;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 营业执照上传
 */
public class BusinessLicensePresenter extends BasePresenter {

    private final BusinessLicenseActivity mView;
    private final FileModel fileModel;
    /**
     * Cached upload token. When it is null or empty it must be fetched before any upload.
     */
    private String qiniuToken;

    public BusinessLicensePresenter(BusinessLicenseActivity mView) {
        this.mView = mView;
        this.fileModel = new FileModel();
    }

    public void openAlbum() {
        PictureSelectionModel model = PictureSelector.create(mView).openGallery(SelectMimeType.ofImage());
        model.setImageEngine(GlideEngine.createGlideEngine());
        // 单选
        model.setSelectionMode(1);
        model.isDisplayCamera(true);
        model.setCompressEngine(new ImageCompressEngine());
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (ListUtils.isListNotEmpty(result)) {
                    LocalMedia localMedia = result.get(0);
                    //原图路径
                    String path;
                    // Chooses the file that holds the final image. A cropped-only image uses its
                    // crop path, and any compressed image uses its compress path, since the
                    // compressed file counts as final. Anything else uses the real path. For
                    // example, an image both cropped and compressed resolves to getCompressPath.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        // 裁剪过
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过的图片为准
                        path = localMedia.getCompressPath();
                    } else {
                        // 原图
                        path = localMedia.getRealPath();
                    }

                    // Only the first selected item is used. An empty result or a cancel starts
                    // nothing.
                    getQiniuToken(path);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void getQiniuToken(String path) {
        mView.showDialog();
        // With a cached token the server round trip is skipped and the upload starts at once.
        // Otherwise the token is fetched first, and the upload continues from its success
        // callback.
        if (!TextUtils.isEmpty(qiniuToken)) {
            uploadImage(path);
        } else {
            fileModel.getQiniuToken(new JsonCallback<BaseData<QiniuToken>>() {
                @Override
                public void onSuccess(BaseData<QiniuToken> data) {
                    if (data.getData() == null || data.getData().getToken() == null) {
                        mView.dismiss();
                        mView.showToast("获取上传token失败");
                    } else {
                        qiniuToken = data.getData().getToken();
                        uploadImage(path);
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
     * 七牛云图片上传
     */
    private void uploadImage(String imagePath) {
        fileModel.uploadFile(imagePath, FileType.businessLicense, qiniuToken, (key, info, response) -> {
            mView.dismiss();
            if (info != null) {
                if (info.isOK()) {
                    mView.onImageUploadSuccess("http://cdn.shop.example/" + key);
                } else if (info.statusCode == -5) {
                    qiniuToken = null;
                    mView.showToast("七牛云token失效，请重新上传");
                } else {
                    mView.showToast("图片上传失败");
                }
            } else {
                mView.showToast("图片上传失败");
            }
        });
    }

}
