// Stand-in for the Chivox speech-scoring SDK (com.chivox.aiengine, vendor AAR only). The cloud scoring it
// calls cannot be had: start() takes the request, feed() collects the 16 kHz 16-bit mono audio, and stop()
// scores it with standin.speech.SpeechScorer and answers through the listener (from its own thread, as the SDK
// answers after the cloud) in the SDK's JSON shape
// (params.request echoed, result with overall, accuracy, integrity, fluency and one detail per word).
package com.chivox.aiengine;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

import standin.speech.SpeechScorer;

public class Engine {
    public interface CreateCallback {
        void onSuccess(Engine engine);

        void onFail(RetValue retValue);
    }

    private JSONObject params;
    private EvalResultListener listener;
    private String tokenId;
    private ByteArrayOutputStream audio;

    public static void create(Context context, JSONObject cfg, CreateCallback callback) {
        callback.onSuccess(new Engine());
    }

    public synchronized RetValue start(Context context, AudioSrc audioSrc, StringBuilder tokenIdOut, JSONObject params,
                                       EvalResultListener listener) {
        if (params == null || params.optJSONObject("request") == null) {
            return new RetValue(60010, "no request");
        }
        this.params = params;
        this.listener = listener;
        this.tokenId = UUID.randomUUID().toString().replace("-", "");
        this.audio = new ByteArrayOutputStream();
        tokenIdOut.setLength(0);
        tokenIdOut.append(tokenId);
        return new RetValue(0, "");
    }

    public synchronized RetValue feed(byte[] data, int length) {
        if (audio == null) {
            return new RetValue(60011, "not started");
        }
        audio.write(data, 0, length);
        return new RetValue(0, "");
    }

    public RetValue stop() {
        JSONObject params;
        EvalResultListener listener;
        byte[] pcm;
        String tokenId;
        synchronized (this) {
            if (audio == null) {
                return new RetValue(0, "");
            }
            params = this.params;
            listener = this.listener;
            tokenId = this.tokenId;
            pcm = SpeechScorer.stripWavHeader(audio.toByteArray());
            audio = null;
        }
        // the SDK answers from its own thread once the cloud has scored, after stop() has returned
        new Thread(() -> {
            try {
                listener.onEvalResult(tokenId, new EvalResult(answer(params, tokenId, pcm).toString()));
            } catch (JSONException e) {
                listener.onError(tokenId, new EvalResult("{\"errId\":60012,\"error\":\"" + e.getMessage() + "\"}"));
            }
        }, "chivox-eval").start();
        return new RetValue(0, "");
    }

    public synchronized RetValue cancel() {
        audio = null;
        return new RetValue(0, "");
    }

    public void destroy() {
        cancel();
    }

    private static JSONObject answer(JSONObject params, String tokenId, byte[] pcm) throws JSONException {
        JSONObject request = params.getJSONObject("request");
        String coreType = request.optString("coreType");
        SpeechScorer.Result scored = SpeechScorer.score(refText(request), pcm);
        JSONArray details = new JSONArray();
        for (SpeechScorer.Word word : scored.words) {
            details.put(new JSONObject()
                    .put("char", word.text)
                    .put("score", word.score)
                    .put("start", word.start)
                    .put("end", word.end)
                    .put("dur", word.end - word.start)
                    .put("fluency", scored.fluency));
        }
        JSONObject result = new JSONObject()
                .put("overall", scored.overall)
                .put("accuracy", scored.overall)
                .put("pron", scored.overall)
                .put("integrity", scored.integrity)
                .put("wavetime", scored.durationMs);
        if ("en.pred.exam".equals(coreType)) {
            result.put("fluency", scored.fluency);
            result.put("details", new JSONArray().put(new JSONObject().put("words", details)));
        } else {
            result.put("fluency", new JSONObject().put("overall", scored.fluency));
            result.put("details", details);
        }
        return new JSONObject()
                .put("tokenId", tokenId)
                .put("audioUrl", "")
                .put("params", params)
                .put("result", result);
    }

    /** The text to read: refText as given, or its paragraph (lm), its text or its word list. */
    private static String refText(JSONObject request) {
        JSONObject ref = request.optJSONObject("refText");
        if (ref == null) {
            return request.optString("refText");
        }
        if (ref.has("lm")) {
            return ref.optString("lm");
        }
        if (ref.has("text")) {
            return ref.optString("text");
        }
        StringBuilder text = new StringBuilder();
        JSONArray list = ref.optJSONArray("wordlist");
        for (int i = 0; list != null && i < list.length(); i++) {
            text.append(list.optJSONObject(i).optString("word")).append(' ');
        }
        return text.toString();
    }
}
