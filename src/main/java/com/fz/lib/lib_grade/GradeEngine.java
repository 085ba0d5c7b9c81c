/*
 * Contract for a speech grading engine. It declares initialization with a GradeConfig and the
 * registration of result and real-time listeners. It declares one start call per task type: word,
 * sentence, paragraph, phonetic, Chinese text, question, key match or blend. The start overloads
 * and the startQuestion overload that take no GradeStartConfig are deprecated. Callers can also
 * supply audio themselves through the custom-audio and writeAudio methods. The parse methods turn
 * raw result strings into GradeResult or CommonGradeResult.
 */
package com.fz.lib.lib_grade;

import android.content.Context;

import java.util.List;

public interface GradeEngine {
    //评测开始成功
    int START_SUCCESS = 1;

    //返回的json有问题
    int ERROR_JSON = 100;

    //返回的结果为null
    int ERROR_NO_RESULT = 101;

    int ERROR_CODE = 888;

    /**
     * Grading types are consecutive ints from 0 to 10, so a new type needs a number outside that
     * range.
     */
    int CORE_TYPE_WORD = 0;

    int CORE_TYPE_SENT = 1;

    int CORE_TYPE_PRED = 2;

    int CORE_TYPE_PHONETIC = 3;

    //4.问答
    int CORE_TYPE_QA = 4;

    int CORE_TYPE_KID_WORD = 5;

    int CORE_TYPE_KID_SENT = 6;

    int CORE_TYPE_CHINESE_SENTENCE = 7;

    int CORE_TYPE_CHINESE_PRED = 8;

    int CORE_TYPE_CHINESE_POET = 9;

    int CORE_TYPE_MPDSCORE = 10;

    void setDegradeEngine(GradeEngine degradeEngine);

    boolean init(Context context, GradeConfig gradeConfig);

    int startJapanSentence(String text, GradeStartConfig config);

    int startWord(String word, GradeStartConfig config);

    int startSentence(String text, GradeStartConfig config);

    int startWordenPron(String word, GradeStartConfig config);

    int startCustomSentence(String text, String phonetics, GradeStartConfig config);

    int startParagraph(String text, GradeStartConfig config);

    /**
     * @param answer
     * @param type      评测类型
     * @param userId    用户ID，需要使用语音评测
     */
    @Deprecated
    int start(String answer, int type, String userId);

    /**
     * @param requestId 请求ID，用户区别每一次评测，回调中可根据这个requestId区分是哪一次请求
     * @param answer
     * @param type      评测类型
     * @param userId    用户ID，需要使用语音评测
     */
    @Deprecated
    int start(int requestId, String answer, int type, String userId);

    /**
     *
     * @param requestId 请求ID，用户区别每一次评测，回调中可根据这个requestId区分是哪一次请求
     * @param answer 评测内容
     * @param type 评测类型
     * @param userId 用户ID，需要使用语音评测
     * @param remakeId 语音评测分类判别用字符串
     */
    @Deprecated
    int start(int requestId, String answer, int type, String userId, String remakeId);

    int startTranslate(List<String> voiceTexts);

    void cancelWithCustomAudio();

    void ssoundFeedWithCustomAudio(byte[] data, int len);

    void startWithCustomAudio();

    void stop();

    void stopWithCustomAudio();

    void writeAudio(String value);

    void writeAudio(byte[] value, int length);

    /**
     *
     * @param question 题目
     * @param voiceTexts 评语
     * @param config 评测config
     */
    int startQuestion(List<String> question, List<String> voiceTexts, GradeStartConfig config);

    /**
     *
     * @param question 题目
     * @param voiceTexts 评语
     */
    @Deprecated
    int startQuestion(List<String> question, List<String> voiceTexts);

    int startKeyMatch(List<String> keys, GradeStartConfig config);

    int startPhonetic(String text, String phonogram, GradeStartConfig config);

    int startPhonetic(String text, GradeStartConfig config);

    int startChineseSentence(String text, GradeStartConfig config);

    int startChineseParagraph(String text, GradeStartConfig config);

    /**
     *
     * @param paragraph 长段落
     * @param config
     */
    int startBlend(String paragraph, GradeStartConfig config);

    /**
     * ResultListener callbacks carry the request ID, and its errors also carry the supplier.
     * RealTimeEvalListener callbacks have no request ID, and its errors give an error code
     * instead.
     */
    void setResultListener(ResultListener listener);

    void setRealTimeEvalListener(RealTimeEvalListener listener);

    /**
     * 解析语音评测返回结果
     */
    GradeResult parserResult(String originResult);

    @Deprecated
    GradeConfig getGradeConfig();

    /**
     * Counterpart of parserResult that returns the CommonGradeResult form.
     */
    CommonGradeResult parseCommonResult(String originResult);

    void destroy();

    interface ResultListener {
        void onResult(GradeResult gradeResult, int requestID);

        void onError(int requestID, String errorMessage, int supplier);
    }

    interface RealTimeEvalListener {
        void onResult(GradeResult gradeResult);

        void onError(int errorCode, String result);
    }
}
