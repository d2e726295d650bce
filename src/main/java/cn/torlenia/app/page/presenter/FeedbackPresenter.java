/*
 * Runs the feedback form. Opening it loads the feedback types and then the user's default address.
 * The user picks images into an adapter, and submission goes getQiniuToken, uploadImages,
 * publishFeedback. A Qiniu upload token is cached in qiniuToken, the images are uploaded with it,
 * and the returned remote paths go into the params map under "images" before the feedback is
 * published. The dialog opened at the start of a submission stays up through the chain and is
 * dismissed by whichever step ends it.
 */
package cn.torlenia.app.page.presenter;

import android.text.TextUtils;

import cn.torlenia.app.bean.BaseData;
import cn.torlenia.app.bean.DeliveryAddress;
import cn.torlenia.app.bean.FeedbackType;
import cn.torlenia.app.bean.PageData;
import cn.torlenia.app.bean.QiniuToken;
import cn.torlenia.app.enums.FileType;
import cn.torlenia.app.event.EventName;
import cn.torlenia.app.network.callback.FileUploadCallback;
import cn.torlenia.app.network.callback.JsonCallback;
import cn.torlenia.app.page.activity.FeedbackActivity;
import cn.torlenia.app.page.adapter.CommentPublishImageAdapter;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.page.model.DeliveryAddressModel;
import cn.torlenia.app.page.model.FeedbackModel;
import cn.torlenia.app.page.model.FileModel;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.pictureselector.GlideEngine;
import cn.torlenia.app.utils.pictureselector.ImageCompressEngine;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FeedbackPresenter extends BasePresenter {
    private final FeedbackActivity mView;
    private final FeedbackModel feedbackModel;
    private final DeliveryAddressModel deliveryAddressModel;
    private final FileModel fileModel;
    /**
     * Cached upload token, kept across submissions. An empty value means it must be fetched, and
     * it is cleared when the uploader reports it invalid.
     */
    private String qiniuToken;

    public FeedbackPresenter(FeedbackActivity activity) {
        mView = activity;
        feedbackModel = new FeedbackModel();
        deliveryAddressModel = new DeliveryAddressModel();
        fileModel = new FileModel();
    }

    public void selectFeedbackType() {
        // The dialog opened here stays up until the address request, chained from this callback's
        // finish, closes it.
        mView.showDialog();
        feedbackModel.selectFeedbackType(new JsonCallback<BaseData<List<FeedbackType>>>() {
            @Override
            public void finish() {
                super.finish();
                // Calling the address load from finish runs the two requests in sequence, whether
                // or not the type request succeeded.
                selectDeliveryAddress();
            }

            @Override
            public void onSuccess(BaseData<List<FeedbackType>> data) {
                // The type list is passed as is.
                mView.onGetFeedbackTypeSuccess(data.getData());
            }
        });
    }

    public void selectDeliveryAddress() {
        // showDialog is called again here, since this method is also public and can run on its
        // own.
        mView.showDialog();
        deliveryAddressModel.selectDeliveryAddress(new JsonCallback<BaseData<PageData<DeliveryAddress>>>() {
            @Override
            public void finish() {
                super.finish();
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData<PageData<DeliveryAddress>> data) {
                // Picks the first address whose is_default is 1, scanning in list order; e.g.
                // flags [0, 1, 1] give index 1. It stays null for an empty list, missing data or
                // no default.
                DeliveryAddress address = null;
                if (data.getData() != null && ListUtils.isListNotEmpty(data.getData().getList())) {
                    for(int i = 0; i < data.getData().getList().size(); i++) {
                        if (data.getData().getList().get(i).getIs_default() == 1) {
                            address = data.getData().getList().get(i);
                            break;
                        }
                    }
                }
                // The view always gets a result on success, which is null when there is no default
                // address.
                mView.onGetDeliveryAddressSuccess(address);
            }
        });
    }

    public void openAlbum(CommentPublishImageAdapter adapter) {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .setCompressEngine(new ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(9 - adapter.getData().size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (ListUtils.isListNotEmpty(result)) {
                            for (int i = 0; i < result.size(); i++) {
                                LocalMedia media = result.get(i);
                                String path;
                                // The path is chosen by what happened to the image: cropped only
                                // gives the crop path, any compressed image gives the compressed
                                // path, and otherwise the original path is used.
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
                                // Paths are appended in the order the selector returned them.
                                adapter.addData(path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void getQiniuToken(Map<String,Object> params, List<String> pathList) {
        // The dialog is shown before either branch; a cached token skips the network fetch.
        mView.showDialog();
        if (!TextUtils.isEmpty(qiniuToken)) {
            uploadImages(params,pathList);
        }else {
            fileModel.getQiniuToken(new JsonCallback<BaseData<QiniuToken>>() {
                @Override
                public void onSuccess(BaseData<QiniuToken> data) {
                    // A response without a token ends the chain here with a toast, and nothing is
                    // uploaded.
                    if (data.getData() != null && data.getData().getToken() != null) {
                        qiniuToken = data.getData().getToken();
                        uploadImages(params,pathList);
                    }else {
                        mView.dismiss();
                        mView.showToast("获取上传token失败");
                    }
                }

                @Override
                public void onTokenInvalid() {
                    // The dialog is closed before the base handler runs, since the chain stops
                    // here.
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

    private void uploadImages(Map<String,Object> params,List<String> pathList) {
        // The token is read from the field at call time, so it is the value just cached or the
        // value kept from an earlier submission.
        fileModel.uploadFiles(pathList, FileType.feedback, qiniuToken, new FileUploadCallback() {
            @Override
            public void onUploadSuccess(List<String> paths) {
                // The caller's params map is changed in place, with "images" set to the uploaded
                // paths, before publishing.
                params.put("images", paths);
                publishFeedback(params);
            }

            @Override
            public void onQiniuTokenInvalid() {
                mView.dismiss();
                // Clearing the cache makes the next submission fetch a new token; there is no
                // automatic retry, so the user must submit again.
                qiniuToken = null;
                mView.showToast("七牛云token失效，请重新上传");
            }

            @Override
            public void onUploadFailed() {
                mView.dismiss();
                // An upload failure keeps the token, so a retry reuses it.
                mView.showToast("图片上传失败");
            }
        });
    }

    private void publishFeedback(Map<String, Object> paramMap) {
        feedbackModel.publishFeedback(paramMap, new JsonCallback<BaseData>() {
            @Override
            public void finish() {
                super.finish();
                // This is the end of the chain, so the dialog is closed here.
                mView.dismiss();
            }

            @Override
            public void onSuccess(BaseData data) {
                mView.showToast("返回成功");
                // The refresh event goes out before the activity finishes, so subscribers are told
                // of the new feedback.
                EventBus.getDefault().post(EventName.REFRESH_FEEDBACK);
                mView.finish();
            }
        });
    }
}
