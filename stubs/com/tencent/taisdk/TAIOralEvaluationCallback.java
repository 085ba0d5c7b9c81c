// Stand-in for Tencent TAI oral evaluation SDK: told whether a chunk was taken.
package com.tencent.taisdk;

public interface TAIOralEvaluationCallback {
    void onResult(TAIError error);
}
