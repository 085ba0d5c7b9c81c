// Stand-in for Tencent TAI oral evaluation SDK: one chunk of audio; bEnd marks the last.
package com.tencent.taisdk;

public class TAIOralEvaluationData {
    public int seqId;
    public boolean bEnd;
    public byte[] audio;
    public int length;
}
