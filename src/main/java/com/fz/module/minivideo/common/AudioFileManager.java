/*
 * Records microphone audio to a file through one shared MediaRecorder. While recording, a Timer
 * thread reads the recorder's peak amplitude every 200 ms. Each tick turns the peak into a level
 * and adds to an elapsed-time counter. dispatchAmplitude sends level changes to the amplitude
 * callback, and after 51 seconds sends per-second counts to the message callback instead.
 * startRecording resets the counters and starts the timer; stopRecording cancels the timer before
 * it releases the recorder.
 */
package com.fz.module.minivideo.common;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.fz.lib.logger.FZLogger;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioFileManager {
    private static final String TAG = "AudioFileManager";
    private static AudioFileManager instance;

    private IAudioMesageCallback messageCallback;

    private AudioFileManager() {

    }

    public static synchronized AudioFileManager getInstance() {
        if (instance == null) {
            instance = new AudioFileManager();
        }
        return instance;
    }

    /**
     * Reused and reset on the next start. stopRecording releases it and sets it to null, so the
     * next start builds a new one.
     */
    private MediaRecorder recorder = null;//录音

    private MediaPlayer player;
    private MediaPlayer.OnCompletionListener completionListener;

    public boolean playing = false;
    private boolean recording = false;

    /**
     * Grows by 200 on every timer tick, so it counts ticks rather than reading a clock;
     * getRecordSeconds rounds it to seconds.
     */
    private int elapsedMillis = 0;// 毫秒数

    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            FZLogger.log(TAG, "OnErrorListener onError");
        }
    };

    private void dispatchAmplitude(int timeMount, int amplitudelevel) {
        if (!recording)
            return;
        // From 51000 ms on, the amplitude callback is no longer called. Instead the message
        // callback gets code 1 and the seconds past 50. Example: 51000 ms gives 1, and 51600 ms
        // rounds up to 52 and gives 2.
        if (timeMount >= 51 * 1000 && messageCallback != null) {
            int timeSeconds = toSeconds(timeMount) - 50;
            // lastTimeSeconds makes each count fire once, even though several 200 ms ticks fall
            // within the same second.
            if (lastTimeSeconds != timeSeconds) {
                FZLogger.debug(TAG, "onAudioMesageCallback timeMount：" + lastTimeSeconds);
                messageCallback.onMessage(1, timeSeconds);
                lastTimeSeconds = timeSeconds;
            }
            return;
        }
        // Repeated levels are skipped. lastAmplitudeLevel starts at -1, so the first level after a
        // start is always sent.
        if (amplitudeCallback == null || lastAmplitudeLevel == amplitudelevel) {
            return;
        }
        lastAmplitudeLevel = amplitudelevel;
        amplitudeCallback.onAmplitude(amplitudelevel);
    }

    private Timer timer;
    private TimerTask timerTask;
    private int lastTimeSeconds = 0;

    private void startAmplitudeTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                final float base = 0.3926991f;
                final float scale = 2.3561947f;
                final float maxX = 2.7488937f;
                float x = base;
                // recorder is read into a local because stopRecording can set the field to null
                // from another thread. An IllegalStateException from the recorder leaves x at its
                // base value.
                MediaRecorder current = recorder;
                try {
                    if (current != null) {
                        x += current.getMaxAmplitude() * scale / 32768f;//直接获取音频的最大振幅
                    }
                } catch (IllegalStateException e) {
                }

                if (x > 0) {
                    x = Math.min(maxX, x);
                } else {
                    x = Math.max(x, -0.18f);
                }
                // For a non-negative peak, x runs from base up to maxX, so level runs from 1 to 7.
                // Example: silence gives x = 0.3927 and ceil(0.916) = 1; a full-scale peak reaches
                // the cap 2.7489 and ceil(6.414) = 7.
                int level = x <= 0 ? 0 : (int) Math.ceil(7 * x / 3.0f);

                elapsedMillis += 200;
                dispatchAmplitude(elapsedMillis, level);
            }
        };

        timer.schedule(timerTask, 0, 200);
    }

    private void stopTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so it is dropped and
            // startAmplitudeTimer creates a new one.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private int toSeconds(int timeMount) {
        int sec = timeMount / 1000;
        // Only a remainder over 500 rounds up: 1500 ms gives 1 second and 1501 ms gives 2.
        if (timeMount % 1000 > 500) {
            sec++;
        }
        return sec;
    }

    private int lastAmplitudeLevel = -1;

    public int getRecordSeconds() {
        return toSeconds(elapsedMillis);
    }

    private IAudioAmplitudeCallback amplitudeCallback;

    public void setAmplitudeCallback(IAudioAmplitudeCallback callback) {
        amplitudeCallback = callback;
    }

    public void setMessageCallback(IAudioMesageCallback callback) {
        messageCallback = callback;
    }

    /**
     * Returns false without starting anything when the path is null or empty, or when configuring,
     * preparing or starting the recorder throws. The counters and the timer change only after
     * start succeeds.
     */
    public synchronized boolean startRecording(String audioPath, boolean isIm) {
        if (audioPath == null || audioPath.isEmpty())
            return false;

        if (recorder == null) {
            recorder = new MediaRecorder();
        } else {
            recorder.reset();
        }

        // 文件为空时直接结束录音
        if (audioPath.isEmpty()) {
            FZLogger.debug(TAG, "startRecordAudioFile audioPath == null");
            return false;
        }
        FZLogger.debug(TAG, "startRecordAudioFile audioPath:" + audioPath);
        FZLogger.log(TAG, "isIm" + isIm);
        //配置录音环境
        try {
            //需要声明<uses-permission android:name="android.permission.RECORD_AUDIO" />权限
            if (isIm) {
                // The IM branch records mono at 8 kHz into an AMR narrowband file; the other
                // branch writes a 3GP file with AAC audio.
                recorder.setAudioSamplingRate(8000);
                recorder.setAudioEncodingBitRate(7950);
                recorder.setAudioChannels(1);
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            } else {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setOutputFile(audioPath);
            recorder.setOnErrorListener(errorListener);
            recorder.prepare();
            recorder.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        elapsedMillis = 0;
        lastAmplitudeLevel = -1;
        lastTimeSeconds = 0;
        startAmplitudeTimer();
        recording = true;

        FZLogger.debug(TAG, "startRecordAudioFile success");
        return true;
    }

    public synchronized void stopPlaying() {
        if (!playing)
            return;
        playing = false;
        if (player != null) {
            try {
                player.stop();
                player.reset();
                player.release();
            } catch (IllegalStateException ignored) {
            }
            player = null;
            if (completionListener != null) {
                // The completion listener is called with a null player to signal that playback was
                // stopped here.
                completionListener.onCompletion(null);
            }
        }
    }

    public synchronized void stopRecording() {
        stopTimer();
        if (recording) {
            if (recorder != null) {
                try {
                    // stop and reset/release are in separate try blocks, so the recorder is still
                    // released when stop throws.
                    recorder.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    recorder.reset();   //reset录音机，可以重新录制
                    recorder.release(); //release之后就不能在使用录音机，除非重新new一个新的
                } catch (Exception e) {
                    e.printStackTrace();
                }
                recorder = null;
            }
        }
        // recording is cleared even when there was no recorder, so any later timer tick is
        // ignored.
        recording = false;

        FZLogger.debug(TAG, "stopRecordAudioFile success");
    }
}
