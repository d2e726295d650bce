/*
 * Lets the user pick one image from the gallery with a square crop engine and a compressor
 * attached, uploads it to Qiniu storage, and hands the resulting CDN address back to
 * UserinfoActivity; it also submits profile edits. A picker result flows from openAlbum to
 * getQiniuToken, which reuses the cached upload token when present or fetches one first, and then
 * to uploadImage. The token lives in a field shared by these steps and is cleared only when an
 * upload reports the expired-token status, so the next attempt fetches a new one. Every failure
 * path dismisses the loading dialog opened in getQiniuToken.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.QiniuToken;
import cn.torlenia.app.enums.FileType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.UserinfoActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.FileModel;
import cn.torlenia.app.page.model.UserModel;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.pictureselector.GlideEngine;
import cn.torlenia.app.utils.pictureselector.ImageCompressEngine;
import cn.torlenia.app.utils.pictureselector.ImageCropEngine;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserinfoPresenter extends BasePresenter {

    /**
     * View that receives dialogs, toasts and results; it is also the Activity context handed to
     * the picker and the crop engine.
     */
    private final UserinfoActivity mView;
    private final UserModel userModel;
    private final FileModel fileModel;
    /**
     * Cached upload token; a null or empty value makes getQiniuToken request a new one before
     * uploading.
     */
    private String qiniuToken;

    public UserinfoPresenter(UserinfoActivity mView) {
        this.mView = mView;
        this.fileModel = new FileModel();
        this.userModel = new UserModel();
    }

    public void openAlbum() {
        final PictureSelectionModel model = PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage());
        model.setImageEngine(GlideEngine.createGlideEngine());
        // Only the first item of the result is read below, whatever this mode allows.
        model.setSelectionMode(1);
        model.isDisplayCamera(true);
        model.setCropEngine(new ImageCropEngine(mView, 1.0F, 1.0F));
        model.setCompressEngine(new ImageCompressEngine());
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty or missing result does nothing, so no dialog is shown and no upload
                // starts.
                if (ListUtils.isListNotEmpty(result)) {
                    LocalMedia media = result.get(0);
                    String path;
                    // Picks the most processed file: the crop path when the image was only
                    // cropped, the compress path whenever it was compressed, and otherwise the
                    // original real path.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getRealPath();
                    }
                    getQiniuToken(path);
                }
            }

            // Cancelling the picker leaves all state untouched.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 获取token
     *
     * @param path 上传的路径
     */
    private void getQiniuToken(String path) {
        // The dialog is shown before either branch, so both the direct upload and the token fetch
        // run under it.
        mView.showDialog();
        if (!TextUtils.isEmpty(qiniuToken)) {
            // 直接上传
            uploadImage(path);
        } else {
            //获取上传token
            fileModel.getQiniuToken(new JsonCallback<BaseData<QiniuToken>>() {
                @Override
                public void onSuccess(BaseData<QiniuToken> baseData) {
                    // A response with no data or no token counts as a failure; nothing is cached,
                    // so the next pick retries the fetch.
                    if (baseData.getData() != null && baseData.getData().getToken() != null) {
                        // 拿到token
                        qiniuToken = baseData.getData().getToken();
                        uploadImage(path);
                    } else {
                        // 获取token失败
                        mView.dismiss();
                        mView.showToast("获取上传token失败");
                    }
                }

                @Override
                public void onTokenInvalid() {
                    mView.dismiss();
                    // The dialog is dismissed before the base callback's own handling runs.
                    super.onTokenInvalid();
                }

                @Override
                public void onFail(BaseData<QiniuToken> baseData) {
                    mView.dismiss();
                    super.onFail(baseData);
                }
            });
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(String path) {
        // The upload is filed under FileType.businessLicense with the cached token; the callback
        // receives the stored key, the response info and the response body.
        fileModel.uploadFile(path, FileType.businessLicense, qiniuToken, (key, info, response) -> {
            if (info != null) {
                // On success the key is appended to the fixed CDN prefix, and that address is
                // passed to the view.
                if (info.isOK()) {
                    // 上传成功
                    mView.onImageUploadSuccess("http://cdn.app.example/" + key);
                } else {
                    if (info.statusCode == -5) {
                        // token失效
                        mView.dismiss();
                        // Clearing the token makes the next getQiniuToken call fetch a fresh one
                        // instead of reusing the rejected one.
                        qiniuToken = null;
                        mView.showToast("七牛云token失效，请重新上传");
                    } else {
                        // 上传失败
                        mView.dismiss();
                        mView.showToast("图片上传失败");
                    }
                }
            } else {
                // 上传失败
                mView.dismiss();
                mView.showToast("图片上传失败");
            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param params 修改的参数
     */
    public void updateUserinfo(Map<String, String> params) {
        // Sends only the given fields; on success a REFRESH_USERINFO event is posted on the
        // default EventBus so subscribers reload the profile.
        userModel.updateUserinfo(params, new JsonCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData baseData) {
                mView.showToast("修改成功");
                // 刷新个人信息
                EventBus.getDefault().post(EventName.REFRESH_USERINFO);
            }

            @Override
            public void finish() {
                super.finish();
                // The dismiss call runs after the base finish handling.
                mView.dismiss();
            }
        });
    }
}
