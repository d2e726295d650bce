/*
 * Lets a merchant pick a business-license image, uploads it to Qiniu storage and submits the
 * resulting URL for verification. openAlbum passes the chosen file's path to getQiniuToken.
 * getQiniuToken either reuses the cached upload token or fetches one, and then uploadImage sends
 * the file and gives the public URL to the activity. licenseVerify is a separate call that takes
 * that URL. The qiniuToken field is the shared state: it is filled on the first successful fetch
 * and cleared when an upload reports status -5, so the next upload asks for a fresh token.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.QiniuToken;
import cn.torlenia.app.enums.FileType;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.MerchantVerifyActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.FileModel;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.UserUtils;
import cn.torlenia.app.utils.pictureselector.GlideEngine;
import cn.torlenia.app.utils.pictureselector.ImageCompressEngine;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MerchantVerifyPresenter extends BasePresenter {

    /**
     * Upload token cached across picks; while it is null or empty, the next upload must fetch one
     * first.
     */
    private String qiniuToken;
    private final FileModel fileModel;
    private final UserModel userModel;
    private final MerchantVerifyActivity mView;

    public MerchantVerifyPresenter(MerchantVerifyActivity view) {
        mView = view;

        fileModel = new FileModel();
        userModel = new UserModel();
    }

    public void openAlbum() {
        PictureSelectionModel model = PictureSelector.create(mView).openGallery(SelectMimeType.ofImage());
        model.setImageEngine(GlideEngine.createGlideEngine());
        model.setSelectionMode(1);
        model.isDisplayCamera(true);
        model.setCompressEngine(new ImageCompressEngine());
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first selected item is uploaded; a null or empty result does nothing.
                if (ListUtils.isListNotEmpty(result)) {
                    LocalMedia file = result.get(0);
                    String path;
                    // Chooses the path by processing state: a compressed file uses its compressed
                    // path, a cropped but uncompressed file its cut path, and a file that is
                    // neither its real path.
                    if (file.isCut() && !file.isCompressed()) {
                        path = file.getCutPath();
                    } else if (!file.isCompressed() && !(file.isCut() && file.isCompressed())) {
                        path = file.getRealPath();
                    } else {
                        path = file.getCompressPath();
                    }
                    getQiniuToken(path);
                }
            }

            @Override
            public void onCancel() {
                // 相册关闭的回调
            }
        });
    }

    private void getQiniuToken(String path) {
        // This dialog is dismissed on each failure path below or, once the upload runs, in
        // uploadImage's callback.
        mView.showDialog();
        if (!TextUtils.isEmpty(qiniuToken)) {
            uploadImage(path);
            return;
        }
        fileModel.getQiniuToken(new JsonCallback<BaseData<QiniuToken>>() {
            @Override
            public void onSuccess(BaseData<QiniuToken> data) {
                // A response with no data or no token counts as failure, so uploadImage never runs
                // with a null token.
                if (data.getData() != null && data.getData().getToken() != null) {
                    qiniuToken = data.getData().getToken();
                    uploadImage(path);
                    return;
                }
                mView.dismiss();
                mView.showToast("获取上传token失败");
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

    private void uploadImage(String path) {
        fileModel.uploadFile(path, FileType.businessLicense, qiniuToken, (key, info, response) -> {
            mView.dismiss();
            // A null info is handled the same way as a non-OK status.
            if (info != null) {
                if (info.isOK()) {
                    // The public URL is the fixed CDN prefix joined with the storage key that the
                    // upload returns.
                    mView.onImageUploadSuccess("http://cdn.shop.example/" + key);
                } else {
                    if (info.statusCode == -5) {
                        // Clearing the token makes the next getQiniuToken call fetch a new one
                        // instead of reusing this one.
                        qiniuToken = null;
                        mView.showToast("七牛云token失效，请重新上传");
                    } else {
                        mView.showToast("图片上传失败");
                    }
                }
            } else {
                mView.showToast("图片上传失败");
            }
        });
    }

    public void licenseVerify(String businessPic) {
        Map<String, String> map = new HashMap<>();
        map.put("business_pic", businessPic);
        // verified_id is only sent when an earlier review exists (a resubmission after rejection).
        if (UserUtils.getInstance().getUserinfo().getVerifyInfo() != null) {
            map.put("verified_id", UserUtils.getInstance().getUserinfo().getVerifyInfo().getVerified_id());
        }
        userModel.licenseVerify(map, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                // finish dismisses the loading dialog; on success the activity is also closed.
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("认证已提交审核");
                mView.finish();
            }
        });
    }

}
