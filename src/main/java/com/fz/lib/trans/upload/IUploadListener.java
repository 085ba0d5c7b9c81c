/*
 * Callbacks an upload reports: start, whole-number percent progress, failure with response info,
 * and success with key and JSON.
 */
package com.fz.lib.trans.upload;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface IUploadListener {

    void onStart();

    void onProgress(int percent);

    void onFailure(ResponseInfo responseInfo);

    void onSuccess(String key, ResponseInfo responseInfo, JSONObject jsonObject);

}
