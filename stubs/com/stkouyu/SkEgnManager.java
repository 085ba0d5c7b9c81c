// Stand-in for the SpeechTone scoring SDK (com.stkouyu, vendor AAR only). Its cloud service cannot be had:
// existsAudioTrans scores the recorded file against the text with standin.speech.SpeechScorer and answers
// through onRecordEnd in the SDK's JSON shape (request echoed in params, one entry per word in result.words).
package com.stkouyu;

import android.content.Context;

import com.stkouyu.listener.OnRecordListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import standin.speech.SpeechScorer;

public class SkEgnManager {
    private static SkEgnManager instance;
    private boolean ready;

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager();
        }
        return instance;
    }

    public void initCloudEngine(String appKey, String secretKey, String userId, EngineSetting setting) {
        if (setting.getOnInitEngineListener() != null) {
            setting.getOnInitEngineListener().onStartInitEngine();
        }
        ready = true;
        if (setting.getOnInitEngineListener() != null) {
            setting.getOnInitEngineListener().onInitEngineSuccess();
        }
    }

    public void recycle() {
        ready = false;
    }

    public void existsAudioTrans(RecordSetting setting, OnRecordListener listener) {
        listener.onRecordStart();
        JSONObject answer;
        try {
            answer = answer(setting);
        } catch (IOException | JSONException e) {
            answer = new JSONObject();
            try {
                answer.put("errId", 20000).put("error", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
                // keys and values are plain strings
            }
        }
        listener.onRecordEnd(answer.toString());
    }

    private JSONObject answer(RecordSetting setting) throws IOException, JSONException {
        if (!ready) {
            return new JSONObject().put("errId", 20001).put("error", "engine not initialised");
        }
        byte[] pcm = SpeechScorer.readPcm(new File(setting.getRecordFilePath()));
        SpeechScorer.Result scored = SpeechScorer.score(setting.getRefText(), pcm);
        JSONArray words = new JSONArray();
        for (SpeechScorer.Word word : scored.words) {
            words.put(new JSONObject()
                    .put("word", word.text)
                    .put("scores", new JSONObject().put("overall", word.score))
                    .put("span", new JSONObject().put("start", word.start).put("end", word.end)));
        }
        JSONObject result = new JSONObject()
                .put("overall", scored.overall)
                .put("pronunciation", scored.overall)
                .put("fluency", scored.fluency)
                .put("integrity", scored.integrity)
                .put("rhythm", scored.fluency)
                .put("words", words);
        JSONObject answer = new JSONObject()
                .put("tokenId", UUID.randomUUID().toString().replace("-", ""))
                .put("audioUrl", "")
                .put("refText", setting.getRefText())
                .put("result", result);
        if (setting.isNeedRequestParamsInResult()) {
            answer.put("params", new JSONObject().put("request", setting.request()));
        }
        return answer;
    }
}
