/*
 * Performs PictureSelector's crop step without any crop screen or user input. onStartCrop runs
 * crop on a new thread, saves the result as JPEG at quality 90 to the destination path, and posts
 * an Intent describing the outcome to the main thread. crop decodes the picture at reduced size,
 * reads its EXIF orientation, and cuts, scales and rotates the area in a single createBitmap call.
 * The aspect and the activity whose ContentResolver reads the source are fixed at construction.
 */
package cn.torlenia.app.utils.pictureselector;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Describe:PictureSelector 图片裁剪引擎
 * Cuts the largest centred area of the asked aspect out of the picked image (Android's own
 * Bitmap API, no crop screen), writes it to the file PictureSelector names and hands the result
 * back through the picker fragment's onActivityResult, as a crop screen would; the picker then
 * sets LocalMedia.isCut() and getCutPath().
 */
public class ImageCropEngine implements CropFileEngine {

    // 裁剪结果的Uri (the key Crop.getOutput reads)
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    // 裁剪结果的最大边长
    private static final int MAX_SIZE = 1080;

    private final Activity activity;
    private final float aspectX;
    private final float aspectY;

    public ImageCropEngine(Activity activity, float aspectX, float aspectY) {
        this.activity = activity;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ContentResolver resolver = activity.getContentResolver();
        // Made on the calling thread but bound to the main looper, so the result is delivered on
        // the main thread where fragment callbacks run.
        Handler handler = new Handler(Looper.getMainLooper());
        // 子线程裁剪, 主线程回调
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                Bitmap cropped = crop(resolver, srcUri);
                File destination = new File(destinationUri.getPath());
                destination.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(destination)) {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                data.putExtra(EXTRA_OUTPUT_URI, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth());
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectX / aspectY);
                cropped.recycle();
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                // An IOException or RuntimeException, such as an unreadable source or a failed
                // write, is handed back as the error extra with the crop-error code.
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            // Copied into a final local because resultCode is assigned in two branches and the
            // lambda below needs an effectively final value.
            int code = resultCode;
            handler.post(() -> {
                // Skipped when the fragment was removed while cropping ran, so no result reaches a
                // detached fragment.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, data);
                }
            });
        }).start();
    }

    /**
     * 按比例裁剪中间区域(按照EXIF方向摆正)
     */
    private Bitmap crop(ContentResolver resolver, Uri srcUri) throws IOException {
        // 读取尺寸, 计算采样率
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Each decode consumes its stream, so the source is opened three times: once for bounds,
        // once for pixels, once for EXIF.
        try (InputStream in = resolver.openInputStream(srcUri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("image crop error");
        }
        int sampleSize = 1;
        // Doubles the sample size while the short side would still be at least 1080 after one more
        // halving; a 4000x3000 source gives 2 (1500 passes, 750 does not), so it decodes at about
        // 2000x1500.
        while (Math.min(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap source;
        try (InputStream in = resolver.openInputStream(srcUri)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        if (source == null) {
            throw new IOException("image crop error");
        }
        int degrees = 0;
        try (InputStream in = resolver.openInputStream(srcUri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        }

        // 原图中按比例最大的居中区域
        int width = source.getWidth();
        int height = source.getHeight();
        boolean rotated = degrees == 90 || degrees == 270;
        // Rotation comes after the crop, so at 90 or 270 degrees the ratio is inverted: 16:9 on a
        // 2000x1500 bitmap takes 844x1500, which turns into 1500x844 upright.
        float ratio = rotated ? aspectY / aspectX : aspectX / aspectY;
        int cropWidth = width;
        // Tries the full width first and falls back to the full height: 2000x1500 at 16:9 gives
        // 2000x1125, which fits.
        int cropHeight = Math.round(width / ratio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * ratio);
        }
        // 缩放到最大边长以内
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(cropWidth, cropHeight));
        Matrix matrix = new Matrix();
        // The scale is min(1, 1080 / longer crop side), so it shrinks and never enlarges:
        // 2000x1125 gives 0.54, about 1080x608.
        matrix.postScale(scale, scale);
        matrix.postRotate(degrees);
        Bitmap result = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight, matrix, true);
        // createBitmap can return the source itself when no transform is needed, so the source is
        // recycled only when a new bitmap was made.
        if (result != source) {
            source.recycle();
        }
        return result;
    }
}
