// Stand-in for Tencent TAI oral evaluation SDK: a word of the result (times in ms, accuracy 0-100, fluency 0-1).
package com.tencent.taisdk;

import java.util.List;

public class TAIOralEvaluationWord {
    public String word;
    public int beginTime;
    public int endTime;
    public float pronAccuracy;
    public float pronFluency;
    public List<TAIOralEvaluationPhoneInfo> phoneInfos;
}
