// Stand-in for the Baidu OCR SDK (com.baidu.ocr, vendor AAR only). Baidu's recognition service cannot be
// reached from here: the access token is granted for any non-empty key pair, and recognition answers with an
// error saying the service is not available.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    /** Baidu's code for a request that could not reach the service. */
    public static final int SERVICE_UNAVAILABLE = 283504;
    private static OCR instance;
    private AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            listener.onError(new OCRError(110, "Access token invalid or no longer valid"));
            return;
        }
        accessToken = new AccessToken(Integer.toHexString((ak + ":" + sk).hashCode()));
        listener.onResult(accessToken);
    }

    public void recognizeAccurate(GeneralParams params, OnResultListener<GeneralResult> listener) {
        if (accessToken == null) {
            listener.onError(new OCRError(110, "Access token invalid or no longer valid"));
            return;
        }
        listener.onError(new OCRError(SERVICE_UNAVAILABLE, "OCR service is not available"));
    }
}
