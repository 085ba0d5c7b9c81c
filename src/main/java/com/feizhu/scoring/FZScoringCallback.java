package com.feizhu.scoring;

import org.json.JSONObject;

/**
 * Receives the answer to an uploaded recording: the request echoed in params.request and the
 * scores in result (or errId and error), on the main thread.
 */
public interface FZScoringCallback {
    void evaluatingDidEndWithResult(JSONObject resultObject);

    void evaluatingDidEndError();
}
