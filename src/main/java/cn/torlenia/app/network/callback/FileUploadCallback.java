/*
 * Reports an upload's outcome through three callbacks: rejected storage token, success with a
 * string list, or failure.
 */
package cn.torlenia.app.network.callback;

import java.util.List;

public interface FileUploadCallback {

    void onQiniuTokenInvalid();
    void onUploadSuccess(List<String> imgs);
    void onUploadFailed();

}
