// Stand-in for Tencent TAI oral evaluation SDK: the result of a session (accuracy and score 0-100,
// fluency and completion 0-1).
package com.tencent.taisdk;

import java.util.List;

public class TAIOralEvaluationRet {
    public String sessionId;
    public String audioUrl;
    public float pronAccuracy;
    public float pronFluency;
    public float pronCompletion;
    public float suggestedScore;
    public List<TAIOralEvaluationWord> words;
}
