// Stand-in for Tencent TAI oral evaluation SDK (com.tencent.taisdk, not served). The cloud service cannot
// be had: chunks are collected per session, and the last one (bEnd) is scored with
// standin.speech.SpeechScorer and answered through the listener, one word entry per word of refText.
package com.tencent.taisdk;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import standin.speech.SpeechScorer;

public class TAIOralEvaluation {
    private TAIOralEvaluationListener listener;
    private final Map<String, ByteArrayOutputStream> sessions = new HashMap<>();

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public void oralEvaluation(TAIOralEvaluationParam param, TAIOralEvaluationData data, TAIOralEvaluationCallback callback) {
        ByteArrayOutputStream audio;
        synchronized (sessions) {
            audio = sessions.get(param.sessionId);
            if (audio == null) {
                audio = new ByteArrayOutputStream();
                sessions.put(param.sessionId, audio);
            }
            if (data.audio != null) {
                audio.write(data.audio, 0, data.length);
            }
            if (data.bEnd) {
                sessions.remove(param.sessionId);
            }
        }
        callback.onResult(new TAIError(0, ""));
        if (data.bEnd && listener != null) {
            listener.onEvaluationData(data, result(param, SpeechScorer.stripWavHeader(audio.toByteArray())), new TAIError(0, ""));
        }
    }

    private static TAIOralEvaluationRet result(TAIOralEvaluationParam param, byte[] pcm) {
        SpeechScorer.Result scored = SpeechScorer.score(param.refText, pcm);
        TAIOralEvaluationRet ret = new TAIOralEvaluationRet();
        ret.sessionId = param.sessionId;
        ret.audioUrl = "";
        ret.pronAccuracy = scored.overall;
        ret.suggestedScore = scored.overall;
        ret.pronFluency = scored.fluency / 100f;
        ret.pronCompletion = scored.integrity / 100f;
        ret.words = new ArrayList<>();
        for (SpeechScorer.Word word : scored.words) {
            TAIOralEvaluationWord w = new TAIOralEvaluationWord();
            w.word = word.text;
            w.beginTime = word.start;
            w.endTime = word.end;
            w.pronAccuracy = word.score;
            w.pronFluency = scored.fluency / 100f;
            ret.words.add(w);
        }
        return ret;
    }
}
