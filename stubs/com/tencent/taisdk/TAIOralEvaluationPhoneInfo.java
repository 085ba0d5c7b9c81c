// Stand-in for Tencent TAI oral evaluation SDK: a phone of a word.
package com.tencent.taisdk;

public class TAIOralEvaluationPhoneInfo {
    public String phone;
    public float pronAccuracy;
}
