// Stand-in for the SpeechTone scoring SDK: evaluation listener; onRecordEnd carries the result JSON.
package com.stkouyu.listener;

public interface OnRecordListener {
    void onRecordStart();

    void onRecording(int volume, int status);

    void onRecordEnd(String data);
}
