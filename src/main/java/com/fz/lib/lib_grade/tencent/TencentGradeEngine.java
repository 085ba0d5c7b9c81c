/*
 * Adapts the Tencent TAI oral evaluation SDK to the GradeEngine interface: the start methods each
 * build a session parameter object and register it, writeAudio streams recorded bytes to the SDK
 * in chunks of about 10 KB, and stop sends the final chunk. The SDK reports each session's outcome
 * through the listener installed in init, which looks the session up by its id, converts the SDK
 * result into a GradeResult and forwards it to the result listener and the SDK-wide global
 * listener. init must run before any start call, and a start call must precede writeAudio and
 * stop, because the chunk sender reads the current session parameters, sequence counter and stop
 * flag that registration sets.
 */
package com.fz.lib.lib_grade.tencent;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.EngineUtils;
import com.fz.lib.lib_grade.GradeConfig;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.GradeSDK;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.lib_grade.parser.IPhonemeParser;
import com.fz.lib.logger.FZLogger;
import com.google.gson.Gson;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationCallback;
import com.tencent.taisdk.TAIOralEvaluationData;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationPhoneInfo;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.tencent.taisdk.TAIOralEvaluationWord;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements the SDK callback as well, so this instance is passed to every oralEvaluation call and
 * receives the per-chunk submission status in onResult.
 */
public class TencentGradeEngine implements GradeEngine, TAIOralEvaluationCallback {

    private static final String TAG = "TencentGradeEngine";
    /**
     * Capacity of the staging buffer; a pending write that would bring it to this size or beyond
     * flushes what is buffered first.
     */
    private static final int BUFFER_SIZE = 1024 * 10;
    private Context mContext;
    private GradeConfig mGradeConfig;

    private TAIOralEvaluation mTAIOralEvaluation;
    private ByteBuffer mByteBuffer = ByteBuffer.allocate(BUFFER_SIZE);
    /**
     * Sequence number for the next chunk; reset to 1 on each start and incremented only after a
     * non-final chunk is sent.
     */
    private int mSeqId;
    /**
     * Set by stop so that a second stop, for example from destroy, sends no further final chunk
     * for the same session.
     */
    private boolean mIsStop;
    private Gson mGson = new Gson();
    /**
     * Parameters of the most recently started session; chunks are always sent with these, so
     * starting a new session redirects later audio to it.
     */
    private TencentStartParam mStartParam;
    /**
     * Keyed by session id so a final result can be matched to the index of the session that
     * produced it, even after another session has started; entries are removed only when a final
     * result carrying that id arrives.
     */
    private Map<String, TencentStartParam> mStartParamMap;
    private ResultListener mResultListener;
    /**
     * Makes the global onGradeStart fire once per session, on the first audio write; stop clears
     * it.
     */
    private boolean hasStart;

    @Override
    public boolean init(Context context, GradeConfig config) {
        mGson = new Gson();
        mStartParamMap = new ArrayMap<>();
        // Keeps the application context rather than the caller's, so the engine does not hold on
        // to an Activity.
        mContext = context.getApplicationContext();
        mGradeConfig = config;
        mTAIOralEvaluation = new TAIOralEvaluation();
        mTAIOralEvaluation.setListener(new TAIOralEvaluationListener() {
            @Override
            public void onVolumeChanged(int i) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onEvaluationData(TAIOralEvaluationData tData, TAIOralEvaluationRet tRet, TAIError error) {
                // Errors are logged here for every callback, but listeners hear about them only
                // once the final chunk's result arrives.
                if (error.code != 0) {
                    FZLogger.error(TAG, "error " + error.code + error.desc);
                }

                if (tData.bEnd) {
                    if (mResultListener != null) {
                        if (tRet != null) {
                            // Removing the entry ends the session's bookkeeping; if it is missing,
                            // the index falls back to 0 and the result is built without the
                            // reference text.
                            TencentStartParam param = mStartParamMap.remove(tRet.sessionId);
                            int index = param != null ? param.index : 0;
                            if (error.code == 0) {
                                FZLogger.json(mGson.toJson(tRet));
                                // parseGradeResult runs again for the global listener, so each
                                // listener gets its own result object.
                                mResultListener.onResult(parseGradeResult(tRet, param), index);
                                if (GradeSDK.getInstance().getGlobalListener() != null) {
                                    GradeSDK.getInstance().getGlobalListener().onGradeResult(parseGradeResult(tRet, param), index, 3);
                                }
                            } else {
                                mResultListener.onError(error.code, error.desc, index);
                                if (GradeSDK.getInstance().getGlobalListener() != null) {
                                    GradeSDK.getInstance().getGlobalListener().onGradeError(error.code, error.desc, index, 3);
                                }
                                FZLogger.error(TAG, "result error " + error.code + error.desc);
                            }
                        } else {
                            // With no result object there is no session id to look up, so the
                            // error is reported against index 0.
                            mResultListener.onError(error.code, error.desc, 0);
                            if (GradeSDK.getInstance().getGlobalListener() != null) {
                                GradeSDK.getInstance().getGlobalListener().onGradeError(error.code, error.desc, 0, 3);
                            }
                            FZLogger.error(TAG, "result error null" + error.code + error.desc);
                        }
                    }
                }

            }
        });
        // Always reports success; the SDK object is created without any check here.
        return true;
    }

    @Override
    public void onResult(TAIError error) {
        int code = error.code;
        if (code != 0) {
            ResultListener resultListener = mResultListener;
            if (resultListener != null) {
                // Uses the index of the current session, which is the one whose chunks are being
                // sent by writeAudio and stop.
                resultListener.onError(code, error.desc, mStartParam.index);
                if (GradeSDK.getInstance().getGlobalListener() != null) {
                    GradeSDK.getInstance().getGlobalListener().onGradeError(error.code, error.desc, mStartParam.index, 3);
                }
            }
            FZLogger.error(TAG, "onResult fail " + error.code + error.desc);
        } else {
            FZLogger.info(TAG, "onResult success");
        }
    }

    @Override
    public int startWordenPron(String refText, GradeStartConfig config) {
        // Not supported by this engine: returns 0 without registering a session.
        return 0;
    }

    @Override
    public int startWord(String refText, GradeStartConfig config) {
        TencentStartParam param = createCommonParam();
        // Word mode; sentence and paragraph use 1 and 2, and the plain refText is replaced by
        // phoneme JSON when the parser finds custom phonemes.
        param.evalMode = 0;
        param.refText = changeRefText(refText, param, config.phonemeParser);
        startRecordAndEvaluation(param, config);
        return 1;
    }

    @Override
    @Deprecated
    public int start(String refText, int index, String audioNameBase) {
        return start(mGradeConfig.coreType, refText, index, audioNameBase);
    }

    @Override
    public int startSentence(String refText, GradeStartConfig config) {
        // Counts space-separated tokens, so a text of 31 words is evaluated in paragraph mode
        // while 30 words stay in sentence mode; consecutive spaces add empty tokens to the count.
        if (refText.split(" ").length > 30) {
            return startParagraph(refText, config);
        } else {
            TencentStartParam param = createCommonParam();
            param.evalMode = 1;
            param.refText = changeRefText(refText, param, config.phonemeParser);
            startRecordAndEvaluation(param, config);
            return 1;
        }
    }

    @Override
    public int startParagraph(String refText, GradeStartConfig config) {
        TencentStartParam param = createCommonParam();
        param.evalMode = 2;
        param.refText = changeRefText(refText, param, config.phonemeParser);
        startRecordAndEvaluation(param, config);
        return 1;
    }

    @Override
    @Deprecated
    public int start(int coreType, String refText, int index, String audioNameBase) {
        return start(coreType, refText, index, audioNameBase, null);
    }

    @Override
    @Deprecated
    public int start(int coreType, String refText, int index, String audioNameBase, String fileName) {
        // Maps the legacy core type onto the newer start methods: 2 for paragraph, 0 for word, 3
        // for phonetic and anything else for sentence; audioNameBase and fileName are not used.
        switch (coreType) {
            case 2:
                startParagraph(refText, new GradeStartConfig.Builder().setIndex(index).create());
                break;
            case 0:
                startWord(refText, new GradeStartConfig.Builder().setIndex(index).create());
                break;
            case 3:
                startPhonetic(refText, new GradeStartConfig.Builder().setIndex(index).create());
                break;
            default:
                startSentence(refText, new GradeStartConfig.Builder().setIndex(index).create());
        }

        return 1;
    }

    @Override
    public int startPhonetic(String text, GradeStartConfig config) {
        return startPhonetic(text, text, config);
    }

    @Override
    public int startPhonetic(String refText, String phoneStr, GradeStartConfig config) {
        // Builds a single word whose phoneme list holds one entry, phoneStr, and sends it as JSON
        // with textMode 1, the same encoding changeRefText produces for custom phonemes.
        List<PhoneticText.Word> wordList = new ArrayList<>();
        List<List<String>> phoneList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.add(phoneStr);
        phoneList.add(list);
        wordList.add(new PhoneticText.Word(refText, phoneList));
        PhoneticText phoneticText = new PhoneticText(wordList);
        TencentStartParam param = createCommonParam();
        param.evalMode = 0;
        param.refText = mGson.toJson(phoneticText);
        param.textMode = 1;
        startRecordAndEvaluation(param, config);
        return 1;
    }

    @Override
    public int startTranslate(List<String> refTextList) {
        return startKeyMatch(refTextList, new GradeStartConfig());
    }

    @Override
    public int startKeyMatch(List<String> refTextList, GradeStartConfig config) {
        // Joins the candidate answers with " | ", so ["yes", "no"] becomes "yes | no"; a null list
        // yields an empty reference text.
        StringBuilder sb = new StringBuilder();
        if (refTextList != null) {
            for (int i = 0; i < refTextList.size(); i++) {
                String text = refTextList.get(i);
                if (i != refTextList.size() - 1) {
                    sb.append(text).append(" | ");
                } else {
                    sb.append(text);
                }
            }
        }
        TencentStartParam param = createCommonParam();
        param.evalMode = 5;
        param.refText = sb.toString();
        startRecordAndEvaluation(param, config);
        FZLogger.info(TAG, param.refText);
        return 1;
    }

    @Override
    public int startBlend(String refText, GradeStartConfig config) {
        // The modes below are not handled by this engine and return 888 without starting a
        // session.
        return 888;
    }

    @Override
    public int startChineseSentence(String refText, GradeStartConfig config) {
        return 888;
    }

    @Override
    public int startChineseParagraph(String refText, GradeStartConfig config) {
        return 888;
    }

    @Override
    public int startJapanSentence(String refText, GradeStartConfig config) {
        return 888;
    }

    @Override
    public int startCustomSentence(String audioNameBase, String refText, GradeStartConfig config) {
        return 888;
    }

    @Override
    public int startQuestion(List<String> refTextList, List<String> alternativeList, GradeStartConfig config) {
        // Only alternativeList is joined into the reference text, in the same " | " format as
        // startKeyMatch; refTextList is not read.
        StringBuilder sb = new StringBuilder();
        if (alternativeList != null) {
            for (int i = 0; i < alternativeList.size(); i++) {
                String text = alternativeList.get(i);
                if (i != alternativeList.size() - 1) {
                    sb.append(text).append(" | ");
                } else {
                    sb.append(text);
                }
            }
        }
        TencentStartParam param = createCommonParam();
        param.evalMode = 6;
        param.refText = sb.toString();
        startRecordAndEvaluation(param, config);
        FZLogger.info(TAG, param.refText);
        return 1;
    }

    @Override
    public int startQuestion(List<String> refTextList, List<String> alternativeList) {
        return startQuestion(refTextList, alternativeList, new GradeStartConfig());
    }

    @Override
    public void writeAudio(byte[] buffer, int count) {
        // Flushes before adding: with 9000 bytes buffered and a write of 2048, 11048 reaches the
        // limit, so the 9000 bytes go out as one chunk and the 2048 start the next; each count
        // must be smaller than BUFFER_SIZE for the put after a flush to fit.
        if (mByteBuffer.position() + count >= BUFFER_SIZE) {
            byte[] data = new byte[mByteBuffer.position()];
            // flip and get copy exactly the bytes written so far, and clear readies the buffer to
            // be filled again from position 0.
            mByteBuffer.flip();
            mByteBuffer.get(data).clear();

            TAIOralEvaluationData tData = new TAIOralEvaluationData();
            // seqId必须自增，从1开始
            tData.seqId = mSeqId;

            tData.audio = data;
            tData.length = data.length;
            tData.bEnd = false;

            // 语音分片传输时，bEnd为FALSE，最后一片时需传入TRUE
            mTAIOralEvaluation.oralEvaluation(mStartParam, tData, this);
            // Incremented only after a successful hand-off, so the next chunk, or the final one
            // sent by stop, carries the following number.
            mSeqId = mSeqId + 1;
        }
        mByteBuffer.put(buffer, 0, count);
        // The start notification follows the first buffered write even though no chunk may have
        // been sent yet.
        if (GradeSDK.getInstance().getGlobalListener() != null && !hasStart) {
            hasStart = true;
            GradeSDK.getInstance().getGlobalListener().onGradeStart(3);
        }
    }

    @Override
    public void writeAudio(String filePath) {

    }

    @Override
    public void stop() {
        FZLogger.log(TAG, "stop");
        hasStart = false;
        // Requires a started session; without one the buffered bytes stay in place and nothing is
        // sent.
        if (!mIsStop && mStartParam != null) {
            mIsStop = true;

            int size = mByteBuffer.position();
            byte[] data = new byte[size];
            mByteBuffer.flip();
            mByteBuffer.get(data).clear();

            // 语音实时传输结束，必须传TRUE通知分片传输结束
            TAIOralEvaluationData tData = new TAIOralEvaluationData();
            tData.seqId = mSeqId;
            tData.audio = data;
            tData.length = size;
            tData.bEnd = true;

            // The final chunk may be empty when the last write exactly triggered a flush, but it
            // still carries bEnd so the SDK can produce the result.
            mTAIOralEvaluation.oralEvaluation(mStartParam, tData, this);
        }
    }

    @Override
    public void destroy() {
        // Clearing the listener first means the result produced by the final chunk is not
        // delivered, since the SDK listener checks mResultListener before dispatching.
        setResultListener(null);
        stop();
    }

    @Override
    public void cancelWithCustomAudio() {

    }

    @Override
    public void startWithCustomAudio() {

    }

    @Override
    public void stopWithCustomAudio() {

    }

    @Override
    public void ssoundFeedWithCustomAudio(byte[] buffer, int count) {

    }

    @Override
    public void setResultListener(ResultListener resultListener) {
        mResultListener = resultListener;
    }

    @Override
    public void setRealTimeEvalListener(RealTimeEvalListener realTimeEvalListener) {

    }

    @Override
    public void setDegradeEngine(GradeEngine gradeEngine) {
        EngineUtils.linkEngines(this, gradeEngine);
    }

    @Override
    public CommonGradeResult parseCommonResult(String result) {
        // Returns null whenever parserResult does, instead of converting a missing result.
        GradeResult r = parserResult(result);
        return r == null ? null : CommonGradeResult.change(r, 3);
    }

    @Override
    public GradeResult parserResult(String result) {
        try {
            // No start parameters are available for stored JSON, so the result carries no
            // reference text; any parse or mapping exception yields null.
            return parseGradeResult(mGson.fromJson(result, TAIOralEvaluationRet.class), null);
        } catch (Exception e) {
            FZLogger.e(TAG, e.getMessage());
            return null;
        }
    }

    private GradeResult parseGradeResult(TAIOralEvaluationRet tRet, TencentStartParam tencentStartParam) {
        GradeResultImpl gradeResult = new GradeResultImpl();
        // Completion and fluency are multiplied by 100 before truncation (0.87 becomes 87) while
        // accuracy and the suggested score are only truncated to int.
        gradeResult.setIntegrityScore((int) (tRet.pronCompletion * 100));
        gradeResult.setAccuracyScore((int) (tRet.pronAccuracy));
        gradeResult.setFluencyScore((int) (tRet.pronFluency * 100));
        gradeResult.setOriginalResult(mGson.toJson(tRet));
        gradeResult.setTotalScore((int) (tRet.suggestedScore));
        gradeResult.setAudioUrl(tRet.audioUrl);
        gradeResult.setTokenId(tRet.sessionId);
        if (tencentStartParam != null) {
            gradeResult.setText(tencentStartParam.refText);
        }
        List<GradeResult.WordResult> wordList = new ArrayList<>();
        if (tRet.words != null) {
            for (TAIOralEvaluationWord tWord : tRet.words) {
                List<GradeResult.WordPhoneResult> phoneList = new ArrayList<>();
                if (tWord.phoneInfos != null) {
                    for (TAIOralEvaluationPhoneInfo tPhone : tWord.phoneInfos) {
                        phoneList.add(new GradeResultImpl.WordPhone(tPhone.phone, (int) tPhone.pronAccuracy, null));
                    }
                }
                // Word duration is derived as endTime minus beginTime, and per-word fluency is
                // scaled by 100 like the overall score.
                wordList.add(new GradeResultImpl.Word(tWord.word, null, (int) tWord.pronAccuracy, tWord.beginTime, tWord.endTime, tWord.endTime - tWord.beginTime,
                        (int) (tWord.pronFluency * 100), phoneList));
            }
        }
        gradeResult.setWordResultList(wordList);
        return gradeResult;
    }

    /**
     * Only registers the session and resets per-session state; audio reaches the SDK only through
     * writeAudio and stop, and the staging buffer is not reset here.
     */
    private void startRecordAndEvaluation(TencentStartParam param, GradeStartConfig config) {
        FZLogger.log(TAG, param.refText);
        param.scoreCoeff = config.scoreCoeff;
        param.index = config.index;
        mStartParamMap.put(param.sessionId, param);
        mStartParam = param;
        mSeqId = 1;
        mIsStop = false;
    }

    private TencentStartParam createCommonParam() {
        TencentStartParam param = new TencentStartParam();
        param.context = mContext;
        param.appId = mGradeConfig.appId;
        // A fresh random id per session is what lets the result listener find this parameter
        // object in mStartParamMap.
        param.sessionId = UUID.randomUUID().toString();
        // Credentials and app ids come from the GradeConfig given to init, while the remaining
        // mode values are the same for every session.
        param.workMode = 0;
        param.secretId = mGradeConfig.secretId;
        param.secretKey = mGradeConfig.secretKey;
        param.storageMode = 1;
        param.serverType = 0;
        param.fileType = 1;
        param.soeAppId = mGradeConfig.soeAppId;
        return param;
    }

    private String changeRefText(String refText, TencentStartParam param, IPhonemeParser parser) {
        // config.phonemeParser must be non-null here; when it reports custom phonemes the text is
        // replaced by the JSON form of its word list and textMode is switched to 1, otherwise
        // refText is returned unchanged.
        if (parser.isHaveCustomPhoneme(refText)) {
            param.textMode = 1;
            List<PhoneticText.Word> wordList = new ArrayList<>();
            for (IPhonemeParser.Word word : parser.parserWordList(refText)) {
                wordList.add(new PhoneticText.Word(word.word, word.phoneme));
            }
            PhoneticText phoneticText = new PhoneticText(wordList);
            refText = mGson.toJson(phoneticText);
        }
        return refText;
    }

    @Deprecated
    @Override
    public GradeConfig getGradeConfig() {
        return mGradeConfig;
    }
}
