package com.fz.lib.dub;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Records PCM from the microphone and emits it in chunks of bufferSize bytes, on an io thread,
 * until stop(). A recorder that cannot start (no permission, no microphone) ends with
 * NoRecordPermissionException.
 */
public class RxAudioRecorder {
    private final int sampleRate;
    private final int channelConfig;
    private final int audioFormat;
    private final int bufferSize;
    private volatile boolean stopped;

    public RxAudioRecorder(int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
        this.bufferSize = bufferSize;
    }

    public Observable<AudioData> getAudioData() {
        return Observable.create(new ObservableOnSubscribe<AudioData>() {
            @Override
            public void subscribe(ObservableEmitter<AudioData> emitter) {
                record(emitter);
            }
        }).subscribeOn(Schedulers.io());
    }

    private void record(ObservableEmitter<AudioData> emitter) {
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat,
                    Math.max(minSize, bufferSize));
        } catch (RuntimeException e) {
            emitter.tryOnError(new NoRecordPermissionException());
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            emitter.tryOnError(new NoRecordPermissionException());
            return;
        }
        try {
            audioRecord.startRecording();
            while (!stopped && !emitter.isDisposed()) {
                byte[] buffer = new byte[bufferSize];
                int len = audioRecord.read(buffer, 0, bufferSize);
                if (len < 0) {
                    emitter.tryOnError(new NoRecordPermissionException());
                    return;
                }
                if (len > 0) {
                    emitter.onNext(new AudioData(buffer, len));
                }
            }
            emitter.onComplete();
        } finally {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            audioRecord.release();
        }
    }

    public void stop() {
        stopped = true;
    }
}
