// Stand-in for Tencent TAI oral evaluation SDK: receives the evaluation's results.
package com.tencent.taisdk;

public interface TAIOralEvaluationListener {
    void onEvaluationData(TAIOralEvaluationData data, TAIOralEvaluationRet ret, TAIError error);

    void onEndOfSpeech();

    void onVolumeChanged(int volume);
}
