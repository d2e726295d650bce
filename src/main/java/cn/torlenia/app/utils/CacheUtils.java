/*
 * Measures and clears the app's cache storage. getTotalCacheSize sums file lengths under the
 * internal cache directory and, when external storage reports mounted, the external cache
 * directory as well. It then passes the byte count to getFormatSize, which returns a two-decimal
 * string with a unit. clearAllCache walks the same two directories through deleteDir, which
 * removes their contents depth first. The measuring and clearing paths check the same mounted
 * state, so they cover the same directories.
 */
package cn.torlenia.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 获取应用缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        long flolderSize = 0;
        flolderSize += getFolderSize(context.getCacheDir());
        // The external cache directory is counted only when the storage state equals
        // MEDIA_MOUNTED.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            flolderSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(flolderSize);
    }

    /**
     * Recurses into subdirectories and adds the length of every regular file it finds, so only
     * file contents contribute to the total.
     */
    private static long getFolderSize(File file) {
        long size = 0;
        File[] fileList = file.listFiles();
        for (File aFileList : fileList) {
            if (aFileList.isDirectory()) {
                size += getFolderSize(aFileList);
            } else {
                size += aFileList.length();
            }
        }
        return size;
    }

    /**
     * byte数转换成KB\M\GB、方便阅读显示
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        double gigaByte = megaByte / 1024;
        double teraBytes = gigaByte / 1024;
        // Uses the largest unit whose value is at least 1, except that anything under 1 MB is
        // shown in K: 1536 bytes gives 1.5 and prints "1.50K", while 512 bytes prints "0.50K".
        if (megaByte < 1) {
            // Building from Double.toString gives the BigDecimal the double's shortest decimal
            // form before it is rounded half up to two places.
            BigDecimal result2 = new BigDecimal(Double.toString(kiloByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        if (teraBytes < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        BigDecimal result2 = new BigDecimal(teraBytes);
        return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    /**
     * 方法描述：clearAllCache-清空所有缓存
     *
     * @see CacheUtils
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the children before the directory itself, because File.delete only removes empty
     * directories. It stops and returns false at the first child that fails, and returns false for
     * null. The directory passed in is deleted too, not just emptied.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }
}
