/*
 * Writes a bitmap as a JPEG file into a directory, creating the directory first, and builds
 * timestamped upload names that keep a local file's extension.
 */
package cn.torlenia.app.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Describe:文件工具
 */
public class FileUtils {

    // 图片保存目录(系统相册目录)
    public static final String ROOT_DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

    /**
     * 保存图片到SD卡
     *
     * @param bitmap   图片
     * @param dir      目录
     * @param fileName 文件名
     * @return 文件的绝对路径, 保存失败时返回null
     */
    public static String saveBitmap2Sdcard(Bitmap bitmap, String dir, String fileName) {
        File directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File file = new File(directory, fileName);
        // Try-with-resources closes the stream on every path; an existing file with the same name
        // is overwritten.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always JPEG at quality 100, whatever extension fileName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 上传到服务器的文件名: 文件夹/时间戳+随机数.扩展名, e.g. "userAvatar/12151230451234567.jpg"
     *
     * @param folder 服务器文件夹
     * @param file   本地文件
     */
    public static String getFileName(String folder, File file) {
        String name = file.getName();
        int index = name.lastIndexOf('.');
        // A name without a dot gets no extension.
        String extension = index >= 0 ? name.substring(index) : "";
        // nextInt(9000) + 1000 yields 1000 to 9999, so the random part is always four digits.
        return folder + "/" + System.currentTimeMillis() + (new Random().nextInt(9000) + 1000) + extension;
    }
}
