// Stand-in for the Qiniu Android SDK 6.x (com.qiniu.io; only 7.x is served, with other packages). An upload is
// handed on to the served SDK 7's UploadManager with the app's upload settings (FZNetConfig.uploadConfiguration:
// the backend host when peiyin.api.base is set, Qiniu's own hosts when not), so the file goes out as the app's
// other uploads send it: a multipart form of token, key, the x: parameters and the file. Its progress, and its
// answer (the key and hash the store answers, else the key sent and Qiniu's etag of the file) or failure (status,
// reason), come back through the caller's CallBack on the main thread.
package com.qiniu.io;

import android.content.Context;
import android.net.Uri;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.Etag;
import com.qiniu.auth.Authorizer;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.PutExtra;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.io.IOException;

import refactor.service.net.FZNetConfig;

public class IO {
    public static void putFile(Context context, Authorizer authorizer, String key, Uri uri, PutExtra extra, CallBack callBack) {
        final File file = new File(uri == null || uri.getPath() == null ? "" : uri.getPath());
        String token = authorizer == null ? null : authorizer.getUploadToken();
        UploadOptions options = new UploadOptions(extra == null ? null : extra.params, null, false,
                (name, percent) -> callBack.onProcess((long) (percent * file.length()), file.length()), null);
        new UploadManager(FZNetConfig.uploadConfiguration()).put(file, key, token, (storedKey, info, response) -> {
            if (!info.isOK()) {
                callBack.onFailure(new CallRet(info.statusCode, String.valueOf(info.error)));
                return;
            }
            String hash = response == null ? "" : response.optString("hash");
            try {
                callBack.onSuccess(new UploadCallRet(info.statusCode, response == null ? storedKey : response.optString("key", storedKey),
                        hash.isEmpty() ? Etag.file(file) : hash));
            } catch (IOException e) {
                callBack.onFailure(new CallRet(ResponseInfo.InvalidFile, String.valueOf(e)));
            }
        }, options);
    }
}
