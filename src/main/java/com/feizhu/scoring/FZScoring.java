package com.feizhu.scoring;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.speech.SpeechScorer;

/**
 * The in-house scoring client: setParams holds the request of the next recording (coreType,
 * refText, index), uploadAudio has that recording scored and answers through the callback. The
 * scoring service it sends to cannot be had here; its stand-in, standin.speech.SpeechScorer, scores
 * each word of refText.
 */
public class FZScoring {
    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JSONObject params;
    private FZScoringCallback callback;

    private FZScoring() {
    }

    public static FZScoring create(Context context) {
        return new FZScoring();
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setCallback(FZScoringCallback callback) {
        this.callback = callback;
    }

    public void uploadAudio(final String path) {
        final JSONObject request = params;
        UPLOADS.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject answer = answer(request, path);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (answer == null) {
                            callback.evaluatingDidEndError();
                        } else {
                            callback.evaluatingDidEndWithResult(answer);
                        }
                    }
                });
            }
        });
    }

    /** The service's answer to one recording; null when the request or the file cannot be read. */
    static JSONObject answer(JSONObject request, String path) {
        if (request == null || path == null) {
            return null;
        }
        try {
            String refText = request.optString("refText");
            String taskId = UUID.randomUUID().toString().replace("-", "");
            SpeechScorer.Result scored = SpeechScorer.score(refText, SpeechScorer.readPcm(new File(path)));
            JSONArray details = new JSONArray();
            for (SpeechScorer.Word word : scored.words) {
                details.put(new JSONObject()
                        .put("word", word.text)
                        .put("char", word.text)
                        .put("score", word.score)
                        .put("overall", word.score)
                        .put("start", word.start)
                        .put("end", word.end)
                        .put("dur", word.end - word.start)
                        .put("fluency", scored.fluency)
                        .put("phone", new JSONArray()));
            }
            JSONObject result = new JSONObject()
                    .put("overall", scored.overall)
                    .put("accuracy", scored.overall)
                    .put("integrity", scored.integrity)
                    .put("fluency", scored.fluency)
                    .put("text", refText)
                    .put("word", refText)
                    .put("audioUrl", path)
                    .put("taskId", taskId)
                    .put("details", details)
                    .put("sentence_details", details);
            return new JSONObject()
                    .put("params", new JSONObject().put("request", request))
                    .put("result", result);
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
