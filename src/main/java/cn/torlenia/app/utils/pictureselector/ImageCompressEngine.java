package cn.torlenia.app.utils.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Describe:PictureSelector 图片压缩引擎(Luban)
 * Each source is reported back with its compressed file, so LocalMedia.isCompressed() and
 * getCompressPath() hold the result; a failed one is reported with a null path and the original
 * is used.
 */
public class ImageCompressEngine implements CompressFileEngine {

    // 小于100KB的图片不压缩
    private static final int IGNORE_SIZE_KB = 100;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Each result is answered with its source string as the key. The picker matches results by
        // key, not by position.
        Luban.with(context)
                .load(source)
                .ignoreBy(IGNORE_SIZE_KB)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // The picker may pass no listener, in which case results are dropped.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // A null path tells the picker this source has no compressed file.
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }
}
