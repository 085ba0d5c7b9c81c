/*
 * Adapts the FZScoring SDK to the GradeEngine interface for scoring an uploaded audio file. init
 * creates the SDK instance and registers FZScoringCallbackImpl. A sentence, word, paragraph or
 * phonetic start call then hands the SDK a JSON params object holding a coreType, the reference
 * text and the caller's index, and writeAudio(path) uploads the recording. The callback reads the
 * index back from params.request, picks a parser by the echoed coreType, and reports a GradeResult
 * or an error code to the result listener and to the GradeSDK global listener. init must run
 * before any start or upload call.
 */
package com.fz.lib.lib_grade.feizhuscoring;

import android.content.Context;
import android.util.Log;

import com.feizhu.scoring.FZScoring;
import com.feizhu.scoring.FZScoringCallback;
import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.EngineUtils;
import com.fz.lib.lib_grade.GradeConfig;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeSDK;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.lib_grade.feizhuscoring.resultParse.ResultParserFactory;
import com.fz.lib.logger.FZLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FZscoringGradeEngine implements GradeEngine {

    private static final String TAG = "FZscoringGradeEngine";

    /**
     * Read when a result arrives, not when it is registered; if it is null at that moment, the
     * result is dropped.
     */
    private GradeEngine.ResultListener mResultListener;
    /**
     * Used here only as a switch: when it is non-null, the callback logs each raw result.
     */
    private GradeConfig mGradeConfig;
    /**
     * Created in init; every start method that sets params and writeAudio(path) dereference it
     * without a null check.
     */
    private FZScoring mFzEngine;

    /**
     * These coreType strings go into the params object and come back in params.request.coreType,
     * where ResultParserFactory uses them to pick a parser. Of these, only WORD, SENT, PRED and
     * ALPHA are sent by start methods shown here.
     */
    public static final String FZ_CORE_TYPE_WORD = "en.word.score";

    public static final String FZ_CORE_TYPE_SENT = "en.sent.score";

    public static final String FZ_CORE_TYPE_PRED = "en.pred.score";

    public static final String FZ_CORE_TYPE_ALPHA = "en.alpha.score";

    public static final String FZ_CORE_TYPE_PQAN = "en.pqan.score";

    public static final String FZ_CORE_TYPE_SENT_KID = "en.sent_kid.score";

    public static final String FZ_CORE_TYPE_WORD_KID = "en.word_kid.score";

    public static final String FZ_CORE_TYPE_BLEND = "en.nsp.score";

    public static final String FZ_CORE_LM = "en.pcha.score";

    public static final String FZ_CORE_TYPE_CHINESE_SENT = "cn.sent.score";

    public static final String FZ_CORE_TYPE_CHINESE_PRED = "cn.pred.score";

    public static final String FZ_CORE_TYPE_CHINESE_POET = "cn.poet.score";


    @Override
    public boolean init(Context context, GradeConfig gradeConfig) {
        // The SDK is given the application context rather than the caller's context, so a
        // short-lived context such as an Activity is not what it receives.
        mFzEngine = FZScoring.create(context.getApplicationContext());
        // The callback is set before any params can be sent, so no result can arrive without a
        // handler.
        FZScoringCallbackImpl impl = new FZScoringCallbackImpl();
        mFzEngine.setCallback(impl);
        this.mGradeConfig = gradeConfig;
        FZLogger.log(TAG, String.valueOf(gradeConfig.coreType));
        // Returns true unconditionally, so the return value does not report whether the SDK was
        // created properly.
        return true;
    }

    @Override
    public void setResultListener(GradeEngine.ResultListener resultListener) {
        mResultListener = resultListener;
    }

    /**
     * 设置降级引擎
     * @param degradeEngine
     */
    @Override
    public void setDegradeEngine(GradeEngine degradeEngine) {
        EngineUtils.linkEngines(this, degradeEngine);
    }

    /**
     * 设置实时返回回调
     * @param realTimeEvalListener
     */
    @Override
    public void setRealTimeEvalListener(RealTimeEvalListener realTimeEvalListener) {

    }

    @Override
    public GradeConfig getGradeConfig() {
        return null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public int start(int mode, String customText, int index, String uuid, String recordPath) {
        return 0;
    }

    @Override
    public int start(int mode, String customText, int index, String uuid) {
        return 0;
    }

    @Override
    public int start(String customText, int index, String uuid) {
        return 0;
    }

    @Override
    public void writeAudio(byte[] data, int length) {

    }

    @Override
    public CommonGradeResult parseCommonResult(String result) {
        // Returns null whenever parserResult does; otherwise the result is converted with the
        // fixed code 5.
        GradeResult gradeResult = parserResult(result);
        if (gradeResult != null) {
            return CommonGradeResult.change(gradeResult, 5);
        }
        return null;
    }

    @Override
    public GradeResult parserResult(String resultJson) {
        // Stays null when the string is not valid JSON, when params.request.coreType is missing
        // (JSONException is caught and logged), or when no parser accepts the coreType.
        GradeResult gradeResult = null;
        try {
            JSONObject resultObject = new JSONObject(resultJson);
            gradeResult = parseResult(resultObject);
        } catch (JSONException e) {
            FZLogger.e(TAG, e.getMessage());
        }
        return gradeResult;
    }

    private GradeResult parseResult(JSONObject resultObject) throws JSONException {
        // Expects the SDK to echo the request under params.request; a missing level throws
        // JSONException to the caller.
        JSONObject info = resultObject.getJSONObject("params").getJSONObject("request");
        String coreTy = info.getString("coreType");
        try {
            // An IllegalArgumentException from creating or running the parser becomes a null
            // result rather than propagating to the callback.
            return ResultParserFactory.createParser(coreTy).parsedResult(resultObject);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void cancelWithCustomAudio() {

    }

    @Override
    public int startChineseParagraph(String refText, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startParagraph(String refText, GradeStartConfig config) {
        // The index is echoed back in params.request.index, which lets the callback tag the
        // result. Returns 100 if building the params throws JSONException and 1 once setParams is
        // called; audio is only sent later by writeAudio(path).
        JSONObject content = new JSONObject();
        try {
            content.put("coreType", FZ_CORE_TYPE_PRED);
            content.put("refText", refText);
            content.put("index", config.index);
            mFzEngine.setParams(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return 100;
        }
        return 1;
    }

    @Override
    public int startJapanSentence(String refText, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startPhonetic(String refText, GradeStartConfig config) {
        // Same pattern as startParagraph, with the alpha coreType.
        JSONObject content = new JSONObject();
        try {
            content.put("coreType", FZ_CORE_TYPE_ALPHA);
            content.put("refText", refText);
            content.put("index", config.index);
            mFzEngine.setParams(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return 100;
        }
        return 1;
    }

    @Override
    public int startSentence(String refText, GradeStartConfig config) {
        FZLogger.log(TAG, String.valueOf(2));
        JSONObject content = new JSONObject();
        try {
            // Same pattern with the sentence coreType; refText is sent as given.
            content.put("coreType", FZ_CORE_TYPE_SENT);
            content.put("refText", refText);
            content.put("index", config.index);
            mFzEngine.setParams(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return 100;
        }
        return 1;
    }

    @Override
    public int startChineseSentence(String refText, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startCustomSentence(String refText, String maskedText, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startKeyMatch(List<String> keyMatch, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startTranslate(List<String> translate) {
        return 0;
    }

    @Override
    public int startQuestion(List<String> mask, List<String> question) {
        return 0;
    }

    @Override
    public int startQuestion(List<String> mask, List<String> question, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startWordenPron(String refText, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startWord(String refText, GradeStartConfig config) {
        FZLogger.log(TAG, String.valueOf(2));
        JSONObject content = new JSONObject();
        try {
            // Same pattern with the word coreType; for example, index 3 here comes back as
            // params.request.index 3 in the callback.
            content.put("coreType", FZ_CORE_TYPE_WORD);
            content.put("refText", refText);
            content.put("index", config.index);
            mFzEngine.setParams(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return 100;
        }
        return 1;
    }

    @Override
    public int startBlend(String refText, GradeStartConfig config) {
        return 0;
    }

    @Override
    public void ssoundFeedWithCustomAudio(byte[] data, int length) {

    }

    @Override
    public void stopWithCustomAudio() {

    }

    @Override
    public void stop() {

    }

    @Override
    public int startPhonetic(String refText, String maskedText, GradeStartConfig config) {
        // maskedText is scored as the reference text, and the refText argument is ignored.
        return startPhonetic(maskedText, config);
    }

    @Override
    public void startWithCustomAudio() {

    }

    @Override
    public void writeAudio( String path) {
        // The global listener hears that grading has started before the upload begins; the outcome
        // arrives later through FZScoringCallbackImpl.
        if (GradeSDK.getInstance().getGlobalListener() != null){
            GradeSDK.getInstance().getGlobalListener().onGradeStart(5);
        }
        mFzEngine.uploadAudio(path);
    }

    /**
     * An inner, non-static class, so it reads the outer fields at callback time; a listener set
     * after init still gets results.
     */
    class FZScoringCallbackImpl implements FZScoringCallback {

        @Override
        public void evaluatingDidEndWithResult(JSONObject resultObject) {
            if (mGradeConfig != null) {
                try {
                    // Indents the raw result by one space for the debug log; a JSONException while
                    // formatting is rethrown unchecked.
                    Log.d(TAG, resultObject.toString(1));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            // 接收评测结果
            if (mResultListener != null && resultObject != null) {
                try {
                    JSONObject params = resultObject.optJSONObject("params");
                    JSONObject request = params.optJSONObject("request");
                    // optInt yields 0 when index is missing, so such results are reported under
                    // index 0.
                    int index = request.optInt("index");
                    // result is null when "result" is absent, which takes the error branch below.
                    JSONObject result = resultObject.optJSONObject("result");
                    if (result != null) {
                        // A present result that no parser accepts is reported as error 101 rather
                        // than being silently dropped.
                        GradeResult gradeResult = parseResult(resultObject);
                        if (gradeResult != null) {
                            mResultListener.onResult(gradeResult, index);
                            if (GradeSDK.getInstance().getGlobalListener() != null){
                                GradeSDK.getInstance().getGlobalListener().onGradeResult(gradeResult, index, 2);
                            }
                        } else {
                            mResultListener.onError(101, "GradeResult is null", index);
                            if (GradeSDK.getInstance().getGlobalListener() != null){
                                GradeSDK.getInstance().getGlobalListener().onGradeError(101, "GradeResult is null", index, 2);
                            }
                        }
                    } else {
                        // Both errId and error must be present. If getInt or getString throws, the
                        // JSONException is swallowed below and neither listener hears about the
                        // failure.
                        mResultListener.onError(resultObject.getInt("errId"), resultObject.getString("error"), index);
                        if (GradeSDK.getInstance().getGlobalListener() != null){
                            GradeSDK.getInstance().getGlobalListener().onGradeError(resultObject.getInt("errId"), resultObject.getString("error"), index, 2);
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        }

        /**
         * Takes no action, so listeners learn of failures only through the errId and error fields
         * handled in evaluatingDidEndWithResult.
         */
        @Override
        public void evaluatingDidEndError() {

        }

    }
}
