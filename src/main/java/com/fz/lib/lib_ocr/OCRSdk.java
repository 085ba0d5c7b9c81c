/*
 * Singleton entry point for the OCR feature, which configure must set up first with a session tag,
 * API key, secret and listener. recognize fetches an access token with the key and secret on its
 * first successful use, then sends the image to the SDK's accurate recognizer. The recognized
 * words are converted through WordsResult and passed to the scan listener, or its onError gets the
 * message. showResults seeds AppData with one page and opens TextEditActivity. openPicker empties
 * AppData and opens PhotoPickerDialog.
 */
package com.fz.lib.lib_ocr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class OCRSdk {
    private static OCRSdk instance;

    private OCRSdkListener listener;
    /**
     * Set only after a successful token fetch and never reset here, so later calls go straight to
     * recognition.
     */
    private boolean tokenReady;

    private String apiKey;
    private String apiSecret;
    /**
     * PhotoPickerDialog uses this value directly as the directory path for image files.
     */
    private String sessionTag;

    private OCRSdk() {

    }

    public static OCRSdk getInstance() {
        if (instance == null) {
            synchronized (OCRSdk.class) {
                if (instance == null) {
                    instance = new OCRSdk();
                }
            }
        }
        return instance;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    /**
     * Returns null until configure has run.
     */
    public OCRSdkListener getListener() {
        return listener;
    }

    public void configure(String sessionTag, String apiKey, String apiSecret, OCRSdkListener listener) {
        this.listener = listener;
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.sessionTag = sessionTag;
    }

    public void showResults(Context context, ArrayList<WordsResult.WordInfo> wordInfos) {
        // Clearing first makes the given words the only stored page; an empty list stores nothing,
        // and the editor still opens.
        AppData.getInstance().clearAll();
        AppData.getInstance().addPageWords(wordInfos);
        TextEditActivity.start(context);
    }

    public void recognize(Context context, String imagePath, OCRScanListener listener) {
        // Calls made before a token arrives each start their own token request.
        if (!this.tokenReady) {
            if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(apiSecret)) {
                // Thrown to the caller at once rather than reported through the listener.
                throw new NullPointerException("APIKey and APISecret must be specify");
            }

            OCR.getInstance(context).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    tokenReady = true;
                    // The pending request goes on only after the token succeeds; on error no
                    // recognition is attempted and only onError fires.
                    recognizeImage(context, imagePath, listener);
                }

                @Override
                public void onError(OCRError error) {
                    error.printStackTrace();
                    listener.onError(error.getMessage());
                }
            }, context.getApplicationContext(), apiKey, apiSecret);
        } else {
            recognizeImage(context, imagePath, listener);
        }
    }

    public void openPicker(Context context) {
        AppData.getInstance().clearAll();

        Intent intent = new Intent(context, PhotoPickerDialog.class);
        context.startActivity(intent);

    }

    private void recognizeImage(Context context, String imagePath, OCRScanListener listener) {
        GeneralParams param = new GeneralParams();
        // Asks the SDK to detect text direction and to return vertex positions for the words.
        param.setDetectDirection(true);
        param.setVertexesLocation(true);
        param.setImageFile(new File(imagePath));

        OCR.getInstance(context).recognizeAccurate(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // Results go only to the listener; AppData is not touched, so the caller decides
                // whether to call showResults.
                ArrayList<WordsResult.WordInfo> wordInfos = WordsResult.conversionWordResults(result.getWordList());
                listener.onWordsResult(wordInfos);
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error.getMessage());
            }
        });
    }

    public interface OCRSdkListener {
        void onWordsResult(ArrayList<WordsResult.WordInfo> wordInfos);
        void onEvent(String eventName, Map<String, Object> params);
    }

    /**
     * Adds onError, so a recognize listener gets both word results and failure messages.
     */
    public interface OCRScanListener extends OCRSdkListener {
        void onError(String error);
    }
}
