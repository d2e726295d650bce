/*
 * Opens the image gallery for a single picture, without a camera entry, and hands the chosen
 * file's path back to ScanActivity. Cancelling does nothing.
 */
package cn.torlenia.app.page.presenter;

import cn.torlenia.app.page.activity.ScanActivity;
import cn.torlenia.app.page.base.presenter.BasePresenter;
import cn.torlenia.app.utils.ListUtils;
import cn.torlenia.app.utils.pictureselector.GlideEngine;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class ScanPresenter extends BasePresenter {

    private final ScanActivity mView;

    public ScanPresenter(ScanActivity view) {
        mView = view;
    }

    /**
     * Configured with the Glide engine and single selection, so only the first entry of the result
     * is read.
     */
    public void openAlbum() {
        PictureSelector.create(mView)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result sends nothing to the view.
                        if (ListUtils.isListNotEmpty(result)) {
                            LocalMedia media = result.get(0);
                            String path;
                            // Path by flags: cut and not compressed gives the cut path, neither
                            // cut nor compressed gives the real path, and any compressed image,
                            // cut or not, gives the compress path. Example: cut=true and
                            // compressed=true skip both branches and use the compress path.
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                                // 原图
                                path = media.getRealPath();
                            } else {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            }
                            mView.onGetImageSuccess(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
