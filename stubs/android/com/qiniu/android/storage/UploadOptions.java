// Stand-in for Qiniu's com.qiniu.android.storage.UploadOptions: the code passes none (null).
package com.qiniu.android.storage;

public final class UploadOptions {
}
