/*
 * Adapts a cloud speech-scoring SDK to the GradeEngine interface. init registers one record
 * listener and starts the cloud engine. A start* method then builds a RecordSetting with the
 * evaluation type and reference text and stores it in mRecordSetting. writeAudio(String) attaches
 * an audio file and submits it, and the score arrives asynchronously in onRecordEnd, where the
 * JSON is mapped to a GradeResult and sent to the instance listener and the global listener with
 * engine code 4. Question, translate and key-match requests go to an optional degrade engine, or
 * return 888 when there is none.
 */
package com.fz.lib.lib_grade.shengtong;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeConfig;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.GradeSDK;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.lib_grade.format.WordFormat;
import com.fz.lib.lib_grade.shengtong.response.ShengTongSentenceEntity;
import com.fz.lib.logger.FZLogger;
import com.google.gson.Gson;
import com.stkouyu.CustomParam;
import com.stkouyu.SkEgnManager;
import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnRecordListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-request state lives in mRecordSetting and mIndex, so one instance tracks one pending
 * evaluation at a time; each successful start call replaces the previous setting.
 */
public class ShengTongGradeEngine implements GradeEngine {

    private static final String TAG = "ShengTongGradeEngine";
    private Context mContext;
    private GradeEngine.ResultListener mResultListener;
    private OnRecordListener mRecordListener;
    /**
     * Null until setDegradeEngine is called; the delegating methods check it and return 888 while
     * it is null.
     */
    private GradeEngine mDegradeEngine;//降级引擎

    /**
     * Written by each successful start* call and read by writeAudio(String); it is null until the
     * first such call.
     */
    private RecordSetting mRecordSetting;
    private GradeConfig mGradeConfig;
    /**
     * Shared by the record callback and parserResult; init replaces it with a fresh instance.
     */
    private Gson mGson = new Gson();
    /**
     * Index of the most recent request; error callbacks report it, while successful results report
     * the index echoed back in the response.
     */
    private int mIndex;

    @Override
    public boolean init(Context context, GradeConfig configuration) {
        mContext = context;
        mGson = new Gson();
        mGradeConfig = configuration;
        // Created once per init and passed to every submission in writeAudio, so all scoring
        // results flow through this one callback.
        mRecordListener = new OnRecordListener() {
            @Override
            public void onRecordStart() {
                Log.d("TAG", "onRecordStart");
            }

            @Override
            public void onRecording(int volume, int status) {
            }

            @Override
            public void onRecordEnd(String data) {
                Log.d("TAG", "onRecordEnd");
                if (mGradeConfig.isDebug) {
                    FZLogger.json(TAG, data);
                }
                // With no instance listener set, the result is dropped and the global listener is
                // not told either.
                if (mResultListener != null) {
                    try {
                        // The payload is parsed twice: here only to read the echoed request index,
                        // and again inside parserResult. Malformed JSON or missing params/request
                        // throws here and is reported as code 101 in the catch.
                        ShengTongSentenceEntity shengTongSentenceEntity = mGson.fromJson(data,
                                ShengTongSentenceEntity.class);
                        GradeResult gradeResult = parserResult(data);
                        // parserResult returns null when its own parse fails, which sends this
                        // down the error branch with code 101.
                        if (gradeResult != null) {
                            mResultListener.onResult(gradeResult, shengTongSentenceEntity.params.request.index);
                            if (GradeSDK.getInstance().getGlobalListener() != null) {
                                // 4 identifies this engine to the global listener; the same code
                                // is used in onGradeStart and parseCommonResult.
                                GradeSDK.getInstance().getGlobalListener().onGradeResult(gradeResult, shengTongSentenceEntity.params.request.index, 4);
                            }
                        } else {
                            // The response could not be mapped, so the index of the latest start
                            // call stands in as the request index.
                            mResultListener.onError(101, "GradeResult is null", mIndex);
                            if (GradeSDK.getInstance().getGlobalListener() != null) {
                                GradeSDK.getInstance().getGlobalListener().onGradeError(101,
                                        "GradeResult is null", mIndex, 4);
                            }
                        }
                    } catch (Exception e) {
                        mResultListener.onError(101, "ShengTongSentenceEntity is null", mIndex);
                        if (GradeSDK.getInstance().getGlobalListener() != null) {
                            GradeSDK.getInstance().getGlobalListener().onGradeError(101,
                                    "ShengTongSentenceEntity is null", mIndex, 4);
                        }
                    }
                }
            }
        };
        // The engine is set to cloud mode. Success or failure is reported later through the
        // listener below, so init returning true does not mean the engine is ready.
        EngineSetting engineSetting = EngineSetting.getInstance(context);
        engineSetting.setEngineType("cloud");
        engineSetting.setOnInitEngineListener(new OnInitEngineListener() {
            @Override
            public void onStartInitEngine() {

            }

            @Override
            public void onInitEngineSuccess() {
                FZLogger.log(TAG, "创建成功");
            }

            @Override
            public void onInitEngineFailed() {
                // Reported with index 0 because no request is in progress; the global listener is
                // told even when no instance listener is set.
                if (mResultListener != null) {
                    mResultListener.onError(-1, "初始化失败", 0);
                }
                if (GradeSDK.getInstance().getGlobalListener() != null) {
                    GradeSDK.getInstance().getGlobalListener().onGradeError(-1,
                            "初始化失败", 0, 4);
                }
            }
        });
        // Credentials and user id come from the GradeConfig passed to init.
        SkEgnManager.getInstance(context).initCloudEngine(configuration.appKey, configuration.secretKey, configuration.userId, engineSetting);
        return true;
    }

    @Override
    public void destroy() {
        SkEgnManager.getInstance(mContext).recycle();
    }

    @Override
    public void setResultListener(GradeEngine.ResultListener listener) {
        mResultListener = listener;
    }

    @Override
    public int start(String audioName, int index, String text) {
        // Uses the core type configured in GradeConfig.
        return start(mGradeConfig.coreType, audioName, index, text);
    }

    @Override
    public int start(int coreType, String audioName, int index, String text) {
        // the core type passed in is used
        return start(coreType, audioName, index, text, "");
    }

    @Override
    public int start(int coreType, String audioName, int index, String text, String extra) {
        // Stored before the core type is checked, so even an unsupported type updates mIndex.
        mIndex = index;
        List<WordFormat> wordFormats = mGradeConfig.wordFormat;
        if (wordFormats != null) {
            // Each WordFormat is applied in list order, each receiving the previous one's output.
            // The final string becomes the RecordSetting's second argument.
            for (WordFormat wordFormat : wordFormats) {
                audioName = wordFormat.format(audioName);
            }
        }
        try {
            // 创建录音设置对象(每次录音时都需要一个新的对象)
            if (0 == coreType || 3 == coreType) {
                // 单词评测
                mRecordSetting = new RecordSetting("word.eval", audioName);
            } else if (1 == coreType) {
                // 句子自由评测
                mRecordSetting = new RecordSetting("sent.eval", audioName);
            } else if (2 == coreType) {
                // 段落自由评测
                mRecordSetting = new RecordSetting("para.eval", audioName);
            } else if (4 == coreType) {
                // 开放式句子评测
                mRecordSetting = new RecordSetting("open.eval", audioName);
                // Open evaluation also sets question type 6.
                mRecordSetting.setqType(6);
            } else if (coreType == 5) {
                // 单词评测 儿童模式
                mRecordSetting = new RecordSetting("word.eval", audioName);
                // Age group 2 is the only difference from core types 0 and 3; type 6 differs from
                // type 1 in the same way.
                mRecordSetting.setAgegroup(2);
            } else if (6 == coreType) {
                // 句子自由评测 儿童模式
                mRecordSetting = new RecordSetting("sent.eval", audioName);
                mRecordSetting.setAgegroup(2);
            } else {
                FZLogger.e(TAG, String.format("不支持的打分类型: %s", coreType));
                // 888 marks an unsupported request. mRecordSetting keeps its previous value in
                // this case.
                return 888;
            }
            TextUtils.isEmpty(extra);

            ArrayList<CustomParam> paramList = new ArrayList<>();
            // The index is sent as a custom parameter. setNeedRequestParamsInResult makes the
            // response echo it under params.request.index, which onRecordEnd reads to match
            // results to requests.
            CustomParam customParam = new CustomParam("index", mIndex);
            paramList.add(customParam);
            mRecordSetting.setNewParams(paramList);
            //新增参数，在回调时可以返回新增加的参数字段
            mRecordSetting.setNeedRequestParamsInResult(true);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the setting returns 100; success returns 1.
            return 100;
        }
        return 1;
    }

    @Override
    public void startWithCustomAudio() {

    }

    @Override
    public void stopWithCustomAudio() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void writeAudio(byte[] voice, int volume) {

    }

    @Override
    public void setRealTimeEvalListener(GradeEngine.RealTimeEvalListener listener) {

    }

    @Override
    public void ssoundFeedWithCustomAudio(byte[] voice, int volume) {

    }

    @Override
    public void writeAudio(String filePath) {
        // A prior successful start* call is required, because mRecordSetting is null until then.
        mRecordSetting.setRecordFilePath(filePath);
        if (GradeSDK.getInstance().getGlobalListener() != null) {
            GradeSDK.getInstance().getGlobalListener().onGradeStart(4);
        }
        // Submits the existing file for scoring. The result comes back later in
        // mRecordListener.onRecordEnd, not as a return value.
        SkEgnManager.getInstance(mContext).existsAudioTrans(mRecordSetting, mRecordListener);
    }

    @Override
    public void cancelWithCustomAudio() {

    }

    @Override
    public GradeConfig getGradeConfig() {
        return mGradeConfig;
    }

    @Override
    public void setDegradeEngine(GradeEngine gradeEngine) {
        mDegradeEngine = gradeEngine;
    }

    @Override
    public int startQuestion(List<String> audioNameList, List<String> textList) {
        return startQuestion(audioNameList, textList, new GradeStartConfig());
    }

    @Override
    public int startQuestion(List<String> audioNameList, List<String> textList, GradeStartConfig config) {
        // With no degrade engine, 888 signals that this engine cannot handle the request.
        return mDegradeEngine != null ? mDegradeEngine.startQuestion(audioNameList, textList, config) : 888;
    }

    @Override
    public int startTranslate(List<String> audioNameList) {
        return mDegradeEngine != null ? mDegradeEngine.startTranslate(audioNameList) : 888;
    }

    @Override
    public CommonGradeResult parseCommonResult(String data) {
        GradeResult gradeResult = parserResult(data);
        if (gradeResult != null) {
            // Returns null when parsing fails; otherwise the result is tagged with this engine's
            // code 4.
            return CommonGradeResult.change(gradeResult, 4);
        }
        return null;
    }

    @Override
    public int startKeyMatch(List<String> words, GradeStartConfig config) {
        return mDegradeEngine != null ? mDegradeEngine.startKeyMatch(words, config) : 888;
    }

    /**
     * Used by the GradeStartConfig-based start methods. It copies config.index into mIndex and
     * into the echoed params, adds extraJson when present, and then sets age group, precision and
     * slack.
     */
    private void setCustomParams(RecordSetting recordSetting, GradeStartConfig config) {
        mIndex = config.index;
        ArrayList<CustomParam> paramList = new ArrayList<>();
        CustomParam param = new CustomParam("index", config.index);
        paramList.add(param);
        if (config.extraJson != null) {
            CustomParam extra = new CustomParam("extraJson", config.extraJson);//新增字段，结果中会返回
            paramList.add(extra);
        }
        if (config.isKid) {
            recordSetting.setAgegroup(2);
        }
        // A precision of exactly 1 is treated as the default and is not sent.
        if (config.precision != 1f) {
            recordSetting.setPrecision(config.precision);
        }
        // typeThres 1 to 4 each map to a fixed slack; values not listed leave the SDK default.
        switch (config.typeThres) {
            case 4:
                recordSetting.setSlack(1);
                break;
            case 1:
                recordSetting.setSlack(0);
                break;
            case 2:
                recordSetting.setSlack(0.5);
                break;
            case 3:
                recordSetting.setSlack(-0.2);
                break;
            case -1:
                // derive the slack from the speech rate scale
                if (config.rateScale != 1f) {
                    if (config.rateScale < 1f) {
                        recordSetting.setSlack(-0.2);
                    } else if (config.rateScale > 1.2f) {
                        recordSetting.setSlack(0.5);
                    } else {
                        recordSetting.setSlack(1);
                    }
                }
                break;
        }
        // Every GradeStartConfig request uses the CMU dictionary type.
        recordSetting.setDict_type("CMU");
        recordSetting.setNewParams(paramList);
        recordSetting.setNeedRequestParamsInResult(true);
    }

    @Override
    public int startWord(String audioName, GradeStartConfig config) {
        // These start methods only prepare the setting and return 1; scoring begins in
        // writeAudio(String).
        mRecordSetting = new RecordSetting("word.eval", audioName);
        setCustomParams(mRecordSetting, config);
        return 1;
    }

    @Override
    public int startSentence(String audioName, GradeStartConfig config) {
        mRecordSetting = new RecordSetting("sent.eval", audioName);
        setCustomParams(mRecordSetting, config);
        return 1;
    }

    @Override
    public int startParagraph(String text, GradeStartConfig config) {
        mRecordSetting = new RecordSetting("para.eval", text);
        setCustomParams(mRecordSetting, config);
        return 1;
    }

    @Override
    public int startPhonetic(String audioName, String text, GradeStartConfig config) {
        // audioName is ignored, and phonetic requests are scored as word evaluations of text.
        return startPhonetic(text, config);
    }

    @Override
    public int startCustomSentence(String audioName, String text, GradeStartConfig config) {
        // 888, with no delegation to the degrade engine.
        return 888;
    }

    @Override
    public int startPhonetic(String text, GradeStartConfig config) {
        mRecordSetting = new RecordSetting("word.eval", text);
        setCustomParams(mRecordSetting, config);
        return 1;
    }

    @Override
    public int startWordenPron(String audioName, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startBlend(String id, GradeStartConfig config) {
        return 888;
    }

    @Override
    public int startJapanSentence(String text, GradeStartConfig config) {
        // The Japanese and Chinese variants differ only in the evaluation type string.
        mRecordSetting = new RecordSetting("sent.eval.jp", text);
        setCustomParams(mRecordSetting, config);
        return 1;
    }

    @Override
    public int startChineseSentence(String text, GradeStartConfig config) {
        mRecordSetting = new RecordSetting("sent.eval.cn", text);
        setCustomParams(mRecordSetting, config);
        return 1;
    }

    @Override
    public int startChineseParagraph(String text, GradeStartConfig config) {
        mRecordSetting = new RecordSetting("para.eval.cn", text);
        setCustomParams(mRecordSetting, config);
        return 1;
    }

    @Override
    public GradeResult parserResult(String data) {
        try {
            // Any parse or mapping error, such as a missing result object, is logged and yields
            // null.
            ShengTongSentenceEntity entity = mGson.fromJson(data, ShengTongSentenceEntity.class);
            return parseGradeResult(entity, data);
        } catch (Exception e) {
            FZLogger.e(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Overall, fluency, integrity, pronunciation (stored as accuracy) and rhythm become the
     * sentence scores. Each word is mapped with its span and phoneme scores, and the raw JSON is
     * kept as the original result.
     */
    private GradeResult parseGradeResult(ShengTongSentenceEntity mEntity, String originResult) {
        GradeResultImpl gradeResult = new GradeResultImpl();
        gradeResult.setAudioUrl(mEntity.audioUrl);
        gradeResult.setTokenId(mEntity.tokenId);
        gradeResult.setTotalScore(mEntity.result.overall);
        gradeResult.setFluencyScore(mEntity.result.fluency);
        gradeResult.setIntegrityScore(mEntity.result.integrity);
        gradeResult.setAccuracyScore(mEntity.result.pronunciation);
        gradeResult.setRhythmScore(mEntity.result.rhythm);
        gradeResult.setText(mEntity.refText);
        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        List<ShengTongSentenceEntity.ShengTongResult.Word> words = mEntity.result.words;
        // Missing words or phonemes give empty lists rather than null.
        if (words != null) {
            for (ShengTongSentenceEntity.ShengTongResult.Word word : words) {
                GradeResultImpl.Word w = new GradeResultImpl.Word();
                w.score = word.scores.overall;
                w.word = word.word;
                // Duration is span end minus start: a word from 120 to 480 gets 360, in the span's
                // own units.
                w.dur = word.span.end - word.span.start;
                w.end = word.span.end;
                w.start = word.span.start;
                List<GradeResult.WordPhoneResult> phoneResultList = new ArrayList<>();
                List<ShengTongSentenceEntity.ShengTongResult.Phonemes> phonemes = word.phonemes;
                if (phonemes != null) {
                    for (ShengTongSentenceEntity.ShengTongResult.Phonemes phoneme : phonemes) {
                        GradeResultImpl.WordPhone wp = new GradeResultImpl.WordPhone();
                        // Phoneme symbols are lowercased. A null symbol leaves phone unset, but
                        // its score is still added.
                        if (phoneme.phoneme != null) {
                            wp.phone = phoneme.phoneme.toLowerCase();
                        }
                        wp.score = phoneme.pronunciation;
                        phoneResultList.add(wp);
                    }
                }
                w.setPhoneResults(phoneResultList);
                wordResultList.add(w);
            }
        }
        // Set even when empty, so callers always get a list.
        gradeResult.setWordResultList(wordResultList);
        gradeResult.setOriginalResult(originResult);
        return gradeResult;
    }
}
