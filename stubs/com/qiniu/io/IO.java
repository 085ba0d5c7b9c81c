// Stand-in for the Qiniu Android SDK 6.x (com.qiniu.io). Qiniu's upload servers cannot be reached from here:
// an upload with a readable file and a token fails as the SDK reports an unreachable host (status -1);
// without them it fails as a bad request (status 400).
package com.qiniu.io;

import android.content.Context;
import android.net.Uri;

import com.qiniu.auth.Authorizer;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.PutExtra;

import java.io.File;

public class IO {
    public static void putFile(Context context, Authorizer authorizer, String key, Uri uri, PutExtra extra, CallBack callBack) {
        String path = uri == null ? null : uri.getPath();
        boolean readable = path != null && new File(path).canRead();
        String token = authorizer == null ? null : authorizer.getUploadToken();
        if (!readable || token == null || token.isEmpty()) {
            callBack.onFailure(new CallRet(400, "{\"error\":\"bad request\"}"));
            return;
        }
        callBack.onFailure(new CallRet(-1, "{\"error\":\"upload host unreachable\"}"));
    }
}
