/*
 * Drives a cloud speech-evaluation engine from the Chivox SDK. Each start method turns a reference
 * text into a request JSON. commonStart then wraps that request with app, audio and provider
 * settings and stores it in engineParams, without starting anything. writeAudio later starts the
 * engine with those stored params and feeds a recorded file in chunks. The result callback parses
 * the returned JSON into a GradeResult for both the result listener and the SDK-wide global
 * listener. Calls must come in the order init, then a start method, then writeAudio, then stop;
 * because init creates the engine asynchronously, any start made before creation succeeds returns
 * 888.
 */
package com.fz.lib.lib_grade.chisheng;

import android.content.Context;
import android.text.TextUtils;

import com.chivox.aiengine.AudioSrc;
import com.chivox.aiengine.Engine;
import com.chivox.aiengine.EvalResult;
import com.chivox.aiengine.EvalResultListener;
import com.chivox.aiengine.RetValue;
import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.EngineUtils;
import com.fz.lib.lib_grade.GradeConfig;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeSDK;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.lib_grade.chisheng.parser.ResultParserFactory;
import com.fz.lib.lib_grade.chisheng.response.RequestDeserializer;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.fz.lib.lib_grade.format.WordFormat;
import com.fz.lib.logger.FZLogger;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChiShengGradeEngine2 implements GradeEngine {
    private static final String TAG = "ChiShengGradeEngine";

    // 句子得分
    public static final String S_CORE_TYPE_SENT = "en.sent.score";
    // AI 得分
    public static final String S_CORE_TYPE_AI = "en.sent.recscore";
    // qapred
    public static final String S_CORE_TYPE_PRED = "en.pred.exam";
    // 词得分
    public static final String S_CORE_TYPE_WORD = "en.word.score";

    /**
     * Core type used by startWordenPron, which also sends voiced set to 1.
     */
    public static final String S_CORE_TYPE_WORD_PRON = "en.word.pron";
    // 中文句子
    public static final String S_CORE_TYPE_CN_SENT = "cn.sent.raw";
    // 效验
    public static final String S_CORE_TYPE_SENT_REC = "en.sent.rec";
    /**
     * Application context, passed to the engine when writeAudio starts an evaluation.
     */
    private Context mContext;
    private GradeConfig mGradeConfig;
    private Engine mEngine;
    private GradeEngine.ResultListener mResultListener;
    /**
     * True between the first successful writeAudio and stop, so onGradeStart fires once per run of
     * evaluations.
     */
    private boolean hasStart;
    /**
     * Passed to every engine start call; the same builder is reused across evaluations.
     */
    private final StringBuilder tokenIdBuilder = new StringBuilder();
    /**
     * Set by each commonStart and read by writeAudio. While it is still null, writeAudio returns
     * without doing anything.
     */
    private JSONObject engineParams = null;

    /**
     * The listener is cleared before stopping, so the result callback, which checks
     * mResultListener, reports nothing to it afterwards. Once the engine is dropped, every start
     * returns 888.
     */
    @Override
    public void destroy() {
        setResultListener(null);
        stop();
        if (mEngine != null) {
            mEngine.destroy();
            mEngine = null;
        }
    }

    @Override
    public GradeConfig getGradeConfig() {
        return mGradeConfig;
    }

    /**
     * 第一参数是coreType 第二个参数是属性 音标或者changshengRef pronRef
     * 词： {标准音}
     * 段落： lm:Ref
     * 符号含义： z : 注音           {}：词        [] ：标准音标    []? : 可选音标
     */
    @Override
    @Deprecated
    public int start(int coreType, String ref, int index, String parmas) {
        // Codes 0, 1 and 2 choose word, sentence and paragraph scoring with only the index set;
        // any other code returns 888 without building a request.
        GradeStartConfig startConfig = new GradeStartConfig.Builder().setIndex(index).create();
        switch (coreType) {
            case 0:
                return startWord(ref, startConfig);
            case 1:
                return startSentence(ref, startConfig);
            case 2:
                return startParagraph(ref, startConfig);
            default:
                return 888;
        }
    }


    @Override
    @Deprecated
    public int start(int coreType, String ref, int index, String parmas, String option) {
        // Uses the same code mapping as the four-argument form.
        GradeStartConfig startConfig = new GradeStartConfig.Builder().setIndex(index).create();
        switch (coreType) {
            case 0:
                return startWord(ref, startConfig);
            case 1:
                return startSentence(ref, startConfig);
            case 2:
                return startParagraph(ref, startConfig);
            default:
                return 888;
        }
    }

    /**
     * 词得分
     *
     * @param ref   标准音
     */
    @Override
    public int startWord(String ref, GradeStartConfig config) {
        // Each configured WordFormat is applied in list order, each one receiving the previous
        // one's output. startChineseSentence, startSentence and startParagraph do the same.
        if (mGradeConfig.wordFormat != null) {
            for (WordFormat wordFormat : mGradeConfig.wordFormat) {
                ref = wordFormat.format(ref);
            }
        }
        // config must be non-null because rank is read from it; a JSONException while building the
        // request returns 100.
        try {
            JSONObject request = new JSONObject();
            request.put("coreType", S_CORE_TYPE_WORD);
            request.put("rank", config.rank);
            request.put("attachAudioUrl", 1);
            request.put("refText", ref);
            return commonStart(request, config);
        } catch (JSONException e) {
            return 100;
        }
    }

    /**
     * @param ref   标准音
     */
    @Override
    public int startWordenPron(String ref, GradeStartConfig config) {
        // Unlike startWord, this method sends the reference without the WordFormat pass.
        try {
            JSONObject request = new JSONObject();
            request.put("coreType", S_CORE_TYPE_WORD_PRON);
            request.put("rank", config.rank);
            request.put("attachAudioUrl", 1);
            request.put("voiced", 1);
            request.put("refText", ref);

            return commonStart(request, config);
        } catch (JSONException e) {
            return 100;
        }
    }

    /**
     * @param parmas 预留
     */
    @Override
    public int startPhonetic(String parmas, String ref, GradeStartConfig config) {
        // Forwards to the two-argument startPhonetic.
        return startPhonetic(ref, config);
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
    public void ssoundFeedWithCustomAudio(byte[] data, int length) {

    }

    @Override
    public void setDegradeEngine(GradeEngine degradeEngine) {
        EngineUtils.linkEngines(this, degradeEngine);
    }

    @Override
    public void setRealTimeEvalListener(RealTimeEvalListener realTimeEvalListener) {

    }

    @Override
    public int startChineseParagraph(String text, GradeStartConfig config) {
        return 0;
    }

    @Override
    public int startCustomSentence(String text, String phonetics, GradeStartConfig config) {
        return 888;
    }

    @Override
    public int startBlend(String paragraph, GradeStartConfig config) {
        return 888;
    }

    @Override
    @Deprecated
    public int start(String answer, int type, String userId) {
        // Maps onto the four-argument start with index 0, so type follows the same 0/1/2 codes.
        return start(type, answer, 0, userId);
    }

    @Override
    public int startJapanSentence(String text, GradeStartConfig config) {
        return 0;
    }

    /**
     * 语音识别引擎入参ref的格式为"This is第二段 test“的格式，即 前半段为英文，采用的分词方式为空格，后半段为中文，采用的分词方式的字”。最终采用“|”分开，即"This is|第|二|段|test"，或者“标准答案1#标准答案2。
     */
    @Override
    public int startTranslate(List<String> data) {
        // commonStart is given no config here, so the request carries no index and the callbacks
        // report index 0 for it.
        try {
            JSONObject request = new JSONObject();
            request.put("coreType", S_CORE_TYPE_AI);
            StringBuilder result = new StringBuilder();
            for (String refText : data) {
                result.append(refText).append("#");
            }
            String destResult = result.toString();
            // Drops the trailing '#', e.g. ["a b", "c"] gives "a b#c"; an empty list gives an
            // empty refText.
            request.put("refText", destResult.substring(0, Math.max(0, destResult.length() - 1)));
            request.put("attachAudioUrl", 1);
            JSONObject result1 = new JSONObject();
            result1.put("use_details", 1);
            request.put("result", result1);
            return commonStart(request, null);
        } catch (JSONException e) {
            return 100;
        }
    }

    @Override
    public int startKeyMatch(List<String> keys, GradeStartConfig config) {
        StringBuilder sentence = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // Keys are separated by single spaces, e.g. ["up", "go", "up"] gives "up go up".
            if (i != keys.size() - 1) {
                sentence.append(key);
                sentence.append(" ");
            } else {
                sentence.append(key);
            }
        }
        return startSentence(sentence.toString(), config);
    }

    @Override
    public int startPhonetic(String lebal, GradeStartConfig config) {
        // textMode 1 makes parseJson choose the textMode-1 parser for the result.
        try {
            JSONObject request = new JSONObject();
            request.put("coreType", S_CORE_TYPE_WORD);
            request.put("textMode", 1);
            JSONObject refText = new JSONObject();
            JSONArray array = new JSONArray();
            // With isChiYinPhonics set, the label must itself be JSON array text; it becomes the
            // pron of the fixed word "demo", and non-array text raises JSONException and returns
            // 100. Otherwise the label is the word, and its pron is a string, e.g. "p" gives
            // "[[p]]".
            if (config.isChiYinPhonics) {
                JSONObject object = new JSONObject();
                JSONArray jsonArray1 = new JSONArray(lebal);
                object.put("word", "demo");
                object.put("pron", jsonArray1);
                array.put(object);
            } else {
                JSONObject object = new JSONObject();
                object.put("word", lebal);
                object.put("pron", "[[" + lebal + "]]");
                array.put(object);
            }
            refText.put("wordlist", array);
            request.put("refText", refText);
            request.put("rank", config.rank);
            return commonStart(request, config);
        } catch (JSONException e) {
            return 100;
        }
    }

    @Override
    public int startQuestion(List<String> question, List<String> DBref) {
        // Uses a default GradeStartConfig.
        return startQuestion(question, DBref, new GradeStartConfig());
    }

    @Override
    public int startQuestion(List<String> question, List<String> DBref, GradeStartConfig config) {
        try {
            JSONObject request = new JSONObject();
            // commonStart gets null here too, so listeners receive index 0 for these results.
            request.put("coreType", S_CORE_TYPE_SENT_REC);
            StringBuilder result = new StringBuilder();
            for (String refText : DBref) {
                result.append(refText).append("|");
            }
            String destResult = result.toString();
            // Joined with '|' and the trailing '|' is removed; an empty DBref gives an empty
            // refText, as in startTranslate.
            request.put("refText", destResult.substring(0, Math.max(0, destResult.length() - 1)));
            request.put("attachAudioUrl", 1);
            JSONObject result1 = new JSONObject();
            result1.put("use_details", 1);
            request.put("result", result1);
            return commonStart(request, null);
        } catch (JSONException e) {
            return 100;
        }
    }

    @Override
    public int startChineseSentence(String ref, GradeStartConfig config) {
        if (mGradeConfig.wordFormat != null) {
            for (WordFormat wordFormat : mGradeConfig.wordFormat) {
                ref = wordFormat.format(ref);
            }
        }
        try {
            JSONObject request = new JSONObject();
            request.put("coreType", S_CORE_TYPE_CN_SENT);
            request.put("res", "chn.snt.G4.A2");
            request.put("rank", config.rank);
            request.put("attachAudioUrl", 1);
            request.put("refText", ref);
            JSONObject result = new JSONObject();
            JSONObject detail = new JSONObject();
            detail.put("raw", 1);
            detail.put("sym", 1);
            detail.put("phone", 1);
            result.put("details", detail);
            request.put("result", result);
            return commonStart(request, config);
        } catch (JSONException e) {
            return 100;
        }
    }

    @Override
    public int startSentence(String ref, GradeStartConfig config) {
        if (mGradeConfig.wordFormat != null) {
            for (WordFormat wordFormat : mGradeConfig.wordFormat) {
                ref = wordFormat.format(ref);
            }
        }
        try {
            JSONObject request = new JSONObject();
            request.put("coreType", S_CORE_TYPE_SENT);
            request.put("rank", config.rank);
            request.put("attachAudioUrl", 1);
            // When the parser finds custom phoneme markup, the request switches to textMode 3 with
            // an object refText. That object holds the text, with each hint replaced by "(p:1)",
            // and a prons array built from the hints. Otherwise the plain string is sent.
            if (config.phonemeParser.isHaveCustomPhoneme(ref)) {
                request.put("textMode", 3);
                JSONObject refText = new JSONObject();
                // getCustomPhonics returns JSON text, so malformed text raises JSONException here
                // and the call returns 100.
                JSONArray jsonArray1 = new JSONArray(getCustomPhonics(ref));
                refText.put("text", getCustomWord(ref));
                refText.put("prons", jsonArray1);
                request.put("refText", refText);
            } else {
                request.put("refText", ref);
            }
            JSONObject result = new JSONObject();
            JSONObject detail = new JSONObject();
            detail.put("raw", 1);
            detail.put("sym", 1);
            detail.put("phone", 1);
            result.put("details", detail);
            request.put("result", result);
            return commonStart(request, config);
        } catch (JSONException e) {
            return 100;
        }
    }

    @Override
    public int startParagraph(String ref, GradeStartConfig config) {
        if (mGradeConfig.wordFormat != null) {
            for (WordFormat wordFormat : mGradeConfig.wordFormat) {
                ref = wordFormat.format(ref);
            }
        }
        try {
            JSONObject request = new JSONObject();
            // The paragraph is sent as the lm field of an object refText, and precision is taken
            // from config.
            request.put("coreType", S_CORE_TYPE_PRED);
            JSONObject refText = new JSONObject();
            refText.put("lm", ref);
            request.put("refText", refText);
            request.put("rank", config.rank);
            request.put("attachAudioUrl", 1);
            request.put("precision", config.precision);
            return commonStart(request, config);
        } catch (JSONException e) {
            return 100;
        }
    }

    /**
     * Returns 888 while the engine does not exist (creation pending or failed, or after destroy),
     * 100 when building fails, and 1 otherwise. The index is copied into the request only when a
     * config is given, and the callbacks read it back from there.
     */
    private int commonStart(JSONObject request, GradeStartConfig startConfig) {
        int result = 1;
        if (this.mEngine == null) {
            return 888;
        }
        // Replaced on every start, so writeAudio always uses the most recent request.
        engineParams = new JSONObject();
        try {
            if (startConfig != null) {
                request.put("index", startConfig.index);
            }
            engineParams.put("coreProvideType", "cloud");
            engineParams.put("volumeEnable", 0);
            JSONObject appParames = new JSONObject();
            appParames.put("userId", mGradeConfig.userId);
            engineParams.put("app", appParames);
            JSONObject audio = new JSONObject();
            // Describes the audio that writeAudio will feed: wav, one channel, 2-byte samples at
            // 16000 Hz. The file passed there should match this format.
            audio.put("audioType", "wav");
            audio.put("channel", 1);
            audio.put("sampleBytes", 2);
            audio.put("sampleRate", 16000);
            engineParams.put("audio", audio);
            engineParams.put("request", request);
        } catch (JSONException e) {
            result = 100;
        }
        return result;
    }

    /**
     * Every parenthesised span counts, not only hints, and both "z:" and "Z:" are rewritten. For
     * example, "{hi(z:h ai)}" gives "[[[h, ai],[h, ai, sil]]]", each entry pairing the phones with
     * the same phones plus "sil". With no span the result is "]", which the JSONArray in
     * startSentence rejects.
     */
    private String getCustomPhonics(String data) {
        String stripped = data.replaceAll("\\{", "")
                .replaceAll("\\}", "")
                .replaceAll("\\((z|Z):", "(");
        // The lookbehind captures the text after each '(' up to the next ')'.
        String regex = "(?<=\\()[^\\)]+"; // 提取(音标)
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(stripped);
        StringBuilder value = new StringBuilder();
        value.append("[");
        while (m.find()) {
            String[] arr = m.group().split(" ");
            String[] destArr = new String[arr.length + 1];

            for (int i = 0; i < arr.length; i++) {
                destArr[i] = arr[i];
            }
            destArr[arr.length] = "sil";
            value.append("[")
                    .append(Arrays.toString(arr))
                    .append(",")
                    .append(Arrays.toString(destArr))
                    .append("]")
                    .append(",");
        }
        value.delete(value.length() - 1, value.length());//最后添加了多余的“,”
        value.append("]");
        return value.toString();
    }

    /**
     * Keeps the first line, turns each (z:...) or (Z:...) span into "(p:1)" and drops braces. For
     * example, "{hi(z:h ai)} there" becomes "hi(p:1) there". Empty or null input is returned
     * unchanged.
     */
    private String getCustomWord(String temp) {
        if (TextUtils.isEmpty(temp)) {
            return temp;
        }
        return temp.split("\n")[0]
                .replaceAll("\\((z|Z):[^\\)]*\\)", "(p:1)")
                .replaceAll("\\{", "")
                .replaceAll("\\}", "")
                .replaceAll("\r", "")
                .trim();
    }

    @Override
    public boolean init(Context context, GradeConfig config) {
        // Keeps the application context, which writeAudio passes to the engine start.
        this.mContext = context.getApplicationContext();
        // mGradeConfig must be set before getEngineNewParam runs, because that method reads keys
        // and paths from it.
        this.mGradeConfig = config;
        // Creation completes in the callback, and init returns true at once whatever the outcome.
        // A failure is only logged and leaves mEngine null, so every start returns 888.
        Engine.create(context, getEngineNewParam(), new Engine.CreateCallback() {
            @Override
            public void onSuccess(Engine engine) {
                FZLogger.log(TAG, "引擎创建成功");
                mEngine = engine;
            }

            @Override
            public void onFail(RetValue retValue) {
                FZLogger.log(TAG, "引擎创建失败:" + retValue.toString());
            }
        });
        return true;
    }

    private JSONObject getEngineNewParam() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appKey", mGradeConfig.appKey);
            jsonObject.put("secretKey", mGradeConfig.secretKey);
            jsonObject.put("provision", mGradeConfig.provisionPath);
            // Profiling is enabled only in debug mode, with an output path only when logPath is
            // non-empty; cloud use is always enabled.
            if (mGradeConfig.isDebug) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("enable", 1);
                if (mGradeConfig.logPath != null && mGradeConfig.logPath.length() > 0) {
                    jsonObject1.put("output", mGradeConfig.logPath);
                }
                jsonObject.put("prof", jsonObject1);
            }
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("enable", 1);
            jsonObject.put("cloud", jsonObject2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public CommonGradeResult parseCommonResult(String data) {
        GradeResult gradeResult = parserResult(data);
        // Returns null when the JSON cannot be parsed.
        return gradeResult != null ? CommonGradeResult.change(gradeResult, 1) : null;
    }

    @Override
    public void setResultListener(ResultListener listener) {
        this.mResultListener = listener;
    }

    @Override
    public void stop() {
        // Resetting hasStart makes the next successful writeAudio fire onGradeStart again; an
        // engine stop error is only logged.
        hasStart = false;
        if (mEngine != null) {
            RetValue ret = mEngine.stop();
            if (ret.errId != 0) {
                FZLogger.info(TAG, "stop_errorid" + ret.errId);
            }
        }
    }

    @Override
    public void writeAudio(byte[] b, int l) {

    }

    @Override
    public void writeAudio(String filePath) {
        try {
            // Captured once so the callbacks read the request of this evaluation even if a later
            // start replaces engineParams.
            final JSONObject params = this.engineParams;
            if (TextUtils.isEmpty(filePath) || params == null) {
                return;
            }
            // OuterFeed means the engine takes audio only from the feed calls further down.
            int resultErrID = mEngine.start(mContext, new AudioSrc.OuterFeed(), tokenIdBuilder, engineParams, new EvalResultListener() {
                @Override
                public void onError(String s, EvalResult evalResult) {
                    // On error, the global listener gets code 888 with the result text, the result
                    // listener gets code 0 with empty text, and then the engine is cancelled.
                    int index = 0;
                    try {
                        // Reads the params captured when this evaluation started; the index
                        // falls back to 0.
                        index = params.getJSONObject("request").getInt("index");
                    } catch (JSONException ignored) {
                        ignored.printStackTrace();
                    }
                    if (GradeSDK.getInstance().getGlobalListener() != null) {
                        GradeSDK.getInstance().getGlobalListener().onGradeError(888, evalResult == null ? "" : evalResult.toString(), index, 1);
                    }
                    if (evalResult != null) {
                        FZLogger.e(TAG, "驰声测评失败:" + evalResult.toString());
                    }
                    if (mResultListener != null) {
                        mResultListener.onError(0, "", index);
                    }
                    if (mEngine != null) {
                        mEngine.cancel();
                    }
                }

                @Override
                public void onVad(String s, EvalResult evalResult) {

                }

                @Override
                public void onEvalResult(String s, EvalResult evalResult) {
                    // Nothing is parsed or reported, even to the global listener, when no result
                    // listener is set.
                    String resultJson = evalResult.text();
                    FZLogger.json(TAG, resultJson);
                    if (mResultListener != null) {
                        int index = 0;
                        try {
                            // The index comes from params.request inside the result JSON, not from
                            // the captured params; it stays 0 if absent.
                            index = new JSONObject(resultJson).getJSONObject("params").getJSONObject("request").getInt("index");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GradeResult gradeResult = parseJson(resultJson);
                        if (gradeResult != null) {
                            mResultListener.onResult(gradeResult, index);
                            if (GradeSDK.getInstance().getGlobalListener() != null) {
                                GradeSDK.getInstance().getGlobalListener().onGradeResult(gradeResult, index, 1);
                            }
                        } else {
                            // When no GradeResult can be built, the errId in the JSON is reported;
                            // if errId is absent, code 100 is reported with the exception text.
                            try {
                                int errId = new JSONObject(resultJson).getInt("errId");
                                mResultListener.onError(errId, "", index);
                                if (GradeSDK.getInstance().getGlobalListener() != null) {
                                    GradeSDK.getInstance().getGlobalListener().onGradeError(errId, "", index, 1);
                                }
                            } catch (JSONException e) {
                                mResultListener.onError(100, e.toString(), index);
                                if (GradeSDK.getInstance().getGlobalListener() != null) {
                                    GradeSDK.getInstance().getGlobalListener().onGradeError(100, e.toString(), index, 1);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onBinResult(String s, EvalResult evalResult) {

                }

                @Override
                public void onSoundIntensity(String s, EvalResult evalResult) {

                }

                @Override
                public void onOther(String s, EvalResult evalResult) {

                }
            }).errId;
            // A failed start is reported to the listeners with the engine's errId.
            if (resultErrID != 0) {
                // optInt gives 0 when the request has no index.
                int index = params.optJSONObject("request") != null ? params.optJSONObject("request").optInt("index") : 0;
                if (mResultListener != null) {
                    mResultListener.onError(resultErrID, "", index);
                }
                if (GradeSDK.getInstance().getGlobalListener() != null) {
                    GradeSDK.getInstance().getGlobalListener().onGradeError(resultErrID, "", index, 1);
                }
                return;
            }
            // onGradeStart fires only once until stop resets hasStart.
            if (GradeSDK.getInstance().getGlobalListener() != null && !hasStart) {
                hasStart = true;
                GradeSDK.getInstance().getGlobalListener().onGradeStart(1);
            }
            // The file is read up to 3072 bytes at a time and fed to the engine with a 3 ms pause
            // between chunks. Reading stops at end of file or at the first feed error.
            int len = 0;
            byte[] bytes = new byte[4096];
            InputStream inputstream = new FileInputStream(filePath);
            do {
                len = inputstream.read(bytes, 0, 3072);
                if (len <= 0) {
                    break;
                }
                if (mEngine.feed(bytes, len).errId != 0) {
                    break;
                }
                Thread.sleep(3);
            } while (true);

            // Feeding ends here without finishing the evaluation; stop() is what calls the
            // engine's stop.
            inputstream.close();
        } catch (Exception e) {
            // Any failure here, such as a missing file or an interrupted sleep, is only logged,
            // and no listener is told.
            FZLogger.e(FZLogger.tag(TAG), e.toString());
        }
    }

    @Override
    public GradeResult parserResult(String result) {
        return parseJson(result);
    }

    /**
     * The Request part is read through RequestDeserializer. The parser is chosen by whether
     * textMode is 1 and by coreType, and it is given the whole JSON. Malformed JSON, or a missing
     * result or params, gives null.
     */
    private GradeResult parseJson(String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Response.Params.Request.class, new RequestDeserializer());
        try {
            Response response = gsonBuilder.create().fromJson(json, Response.class);
            if (response != null && response.result != null && response.params != null) {
                Response.Params.Request request = response.params.request;
                return ResultParserFactory
                        .createParser(request.textMode == 1, request.coreType)
                        .parseResult(json);
            }
        } catch (JsonSyntaxException e) {
            return null;
        }
        return null;
    }
}
