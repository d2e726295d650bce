/*
 * Fetches an upload token over OkGo and uploads local files to Qiniu storage one at a time.
 * uploadFiles stores the batch in three shared fields and starts with the first path. Each
 * successful completion turns the returned key into a CDN URL and starts the next upload, so the
 * URLs keep the input order. The batch ends with onUploadSuccess after the last file, or stops at
 * the first failure. getQiniuToken only requests the token; the caller passes it into uploadFiles.
 */
package cn.torlenia.app.page.model;

import cn.torlenia.app.enums.FileType;
import cn.torlenia.app.network.callback.FileUploadCallback;
import cn.torlenia.app.utils.FileUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileModel {

    /**
     * The batch in progress; each public uploadFiles call replaces it, so one instance runs only
     * one batch at a time.
     */
    private List<String> pathList;
    private List<String> urlList;
    /**
     * Index of the next path to upload; it also equals the number of URLs collected so far.
     */
    private int currentIndex;

    /**
     * 获取七牛的token
     * */
    public void getQiniuToken(Callback callback){
        OkGo.<Object>get("http://mall.example/api/common/getQiNiuToken")
                .execute(callback);
    }

    /**
     * 上传文件列表到七牛文件服务器
     * @param pathList 文件路径
     * @param fileType 文件类型
     * @param token 七牛token
     * @param uploadCallback 文件上传回调
     * */
    public void uploadFiles(List<String> pathList, FileType fileType, String token, FileUploadCallback uploadCallback){
        this.pathList = pathList;
        urlList = new ArrayList<>();
        currentIndex = 0;
        // An empty list makes get(0) throw IndexOutOfBoundsException before any upload starts.
        uploadFiles(this.pathList.get(0), fileType, token, uploadCallback);
    }
    private void uploadFiles(String path, FileType fileType, String token, FileUploadCallback uploadCallback){
        uploadFile(path, fileType, token, (key, info, response) -> {
            if (null != info){
                if (info.isOK()){
                    // Example with three paths: after the first success currentIndex is 1, so path
                    // 1 is uploaded; after the third it is 3, equal to the size, and all three
                    // URLs are reported.
                    currentIndex ++;
                    urlList.add("http://cdn.mall.example/" + key);
                    if (currentIndex == pathList.size()){
                        if (null != uploadCallback){
                            uploadCallback.onUploadSuccess(urlList);
                        }
                    }else {
                        uploadFiles(pathList.get(currentIndex), fileType, token, uploadCallback);
                    }
                }else {
                    // A status code of -5 goes to onQiniuTokenInvalid instead of onUploadFailed;
                    // either way no further file is uploaded and the URLs already gathered are not
                    // reported.
                    if (-5 == info.statusCode){
                        if (null != uploadCallback){
                            uploadCallback.onQiniuTokenInvalid();
                        }
                    } else {
                        if (null != uploadCallback){
                            uploadCallback.onUploadFailed();
                        }
                    }
                }
            }else {
                // A null info is handled as a plain failure.
                if (null != uploadCallback){
                    uploadCallback.onUploadFailed();
                }
            }
        });
    }

    /**
     * 上传文件到七牛文件服务器
     * @param path 文件路径
     * @param fileType 服务器文件类型
     * @param token 七牛token
     * @param completionHandler 上传回调
     * */
    public void uploadFile(String path, FileType fileType, String token, UpCompletionHandler completionHandler){
        // A new UploadManager is created for each file; the storage key comes from
        // FileUtils.getFileName with the file type's name, and the handler receives that key back.
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, FileUtils.getFileName(fileType.getName(), new File(path)),
                token, completionHandler, null);
    }

}
