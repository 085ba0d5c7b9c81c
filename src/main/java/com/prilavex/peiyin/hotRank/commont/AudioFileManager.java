/*
 * Process-wide singleton that records microphone audio to a file and plays back one local file at
 * a time. startRecord configures and starts a MediaRecorder, resets the counters and starts a 200
 * ms timer. Each tick turns the recorder's peak amplitude into a level and advances the elapsed
 * time, and onRecordProgress forwards these to the amplitude callback or, from 51 s on, to the
 * message callback. stopRecord cancels the timer before releasing the recorder. startPlay and
 * stopPlay share the player, the playing flag and the path, and stopPlay passes completion on to
 * the caller's listener.
 */
package com.prilavex.peiyin.hotRank.commont;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;

import com.prilavex.peiyin.view.CLog;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class AudioFileManager {

	private static AudioFileManager instance;

	private MediaRecorder recorder = null;
	private boolean recording = false;
	private MediaPlayer player;		//播放内容的播放器
    public boolean playing = false;
    /**
     * Counted from timer ticks of 200 ms each rather than read from the recorder; each successful
     * startRecord resets it to 0.
     */
    private int elapsedMs = 0;
    /**
     * Set when playback starts and cleared to empty by stopPlay.
     */
    public String playingPath = "";
    /**
     * The view passed to the last successful startPlay; stopPlay does not clear it.
     */
    public View view;

    private IAudioMesageCallback messageCallback;
    private IAudioAmplitudeCallback amplitudeCallback;
    private MediaPlayer.OnCompletionListener completionListener;
    /**
     * Last seconds-past-50 value sent to the message callback, so each second is sent only once.
     */
    private int elapsedSeconds;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Only logs recorder errors; the recording state is not changed.
     */
    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            CLog.logInfo("AudioFileManager", "OnErrorListener onError");
        }
    };

	private AudioFileManager() {

	}

    /**
     * Created lazily; synchronized so concurrent first calls share one instance.
     */
    public static synchronized AudioFileManager getInstance() {
		if (instance == null) {
			instance = new AudioFileManager();
		}
		return instance;
	}

	/**
	 * Last level sent to the amplitude callback; -1 matches no computed level, so the first level
	 * is always sent.
	 */
	private int lastAmplitude = -1;

    /**
     * Rounds milliseconds to seconds, with exactly half rounding down: 1500 gives 1 and 1501 gives
     * 2.
     */
    private int toSeconds(int millis) {
	    int seconds = millis/1000;
	    if (millis%1000 > 500) seconds += 1;
	    return seconds;
    }
	private void onRecordProgress(int elapsedMs, int amplitude) {
	    // Ticks that arrive while not recording are dropped.
	    if (!recording) return;

	    // From 51000 ms on, the countdown takes over and levels stop being reported, as long as a
	    // message callback is set; without one, levels keep flowing.
	    if (elapsedMs >= 51000 && messageCallback != null) {
	        // At 51000 ms toSeconds gives 51, so 1 is sent. The ticks at 51200 and 51400 repeat 1
	        // and are skipped, and 51600 rounds to 52 and sends 2.
	        int elapsedSeconds = toSeconds(elapsedMs) - 50;
            if (this.elapsedSeconds == elapsedSeconds) return;

            CLog.logError("AudioFileManager", "onAudioMesageCallback timeMount：" + this.elapsedSeconds);
            messageCallback.onTimeTick(1, elapsedSeconds);
            this.elapsedSeconds = elapsedSeconds;
        } else if (amplitudeCallback != null) {
            // Only a change in level reaches the callback.
            if(lastAmplitude == amplitude) return;
            lastAmplitude = amplitude;
            amplitudeCallback.onAmplitude(amplitude);
        }
    }

    private void startAmplitudeTimer() {
	    // Reuses a live Timer and cancels any previous task, so only one task ticks at a time.
	    if (timer == null) timer = new Timer();
	    if (timerTask != null) timerTask.cancel();
	    timerTask = new TimerTask() {
            @Override
            public void run() {
                // maps the recorder amplitude onto the range π/8 .. 7π/8
                float maxAmplitude = 0.3926991F;
                // Copied to a local so the null check and the call use the same object even if
                // stopRecord clears the field; a call on a released recorder throws
                // IllegalStateException, which leaves the base level.
                MediaRecorder current = recorder;
                if (current != null) {
                    try {
                        int value = current.getMaxAmplitude();
                        // getMaxAmplitude returns the peak since the previous call. Silence leaves
                        // π/8, and a full-scale 32767 gives about 2.7488, just under 7π/8.
                        maxAmplitude += value * 2.3561947F / 32768;
                    } catch (IllegalStateException ignored) {
                    }
                }

                maxAmplitude = Math.min(2.7488937F, maxAmplitude > 0 ? maxAmplitude : Math.max(maxAmplitude, -0.18F));

                // Scales to a level: π/8 gives ceil(0.916) = 1 and 7π/8 gives ceil(6.41) = 7, so
                // normal readings fall in 1 to 7.
                int amplitude = maxAmplitude <= 0 ? 0 : (int) Math.ceil(7 * maxAmplitude / 3);

                // Runs on the Timer's own thread, so both callbacks fire off the UI thread.
                elapsedMs += 200;
                onRecordProgress(elapsedMs, amplitude);
            }
        };
        // The first tick runs immediately, then one every 200 ms.
        timer.schedule(timerTask, 0, 200);
    }

    /**
     * Drops both references so the next startAmplitudeTimer builds a fresh Timer and task.
     */
    private void stopTimers() {
	    if (timer != null) {
	        timer.cancel();
	        timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

	public int getElapsedSeconds() {
		// Uses the same rounding as the countdown: 1400 ms reports 1 and 1600 ms reports 2.
		return toSeconds(elapsedMs);
	}

	public View getView() {
		return view;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setAmplitudeCallback(IAudioAmplitudeCallback callback) {
		this.amplitudeCallback = callback;
	}

	public void setMessageCallback(IAudioMesageCallback callback) {
		this.messageCallback = callback;
	}

	/**
	 * Refuses a second start while playing. On any setup failure the player is reset, playing
	 * stays false and the view is not recorded; the player object is kept for reuse.
	 */
	public synchronized boolean startPlay(String localFilePath, MediaPlayer.OnCompletionListener completionListener, View view) {
        if (playing) {
            CLog.logInfo("AudioFileManager", "startPlayFile is playing");
            return false;
        }
        this.completionListener = completionListener;
		if (null == player) {
			player = new MediaPlayer();
		}
		try {
            playingPath = localFilePath;
            player.setDataSource(localFilePath);
			// Playback that ends on its own goes through stopPlay, so the state is cleared and the
			// caller's listener is told.
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					stopPlay();
				}
			});
			player.prepare();
			player.start();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			player.reset();
			return false;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			player.reset();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			player.reset();
			return false;
		}

		this.view = view;
        playing = true;
		return true;
	}

	/**
	 * Returns false without recording for a null or empty path, or when setup throws. The counters
	 * and the timer start only after the recorder has started.
	 */
	public synchronized boolean startRecord(String audioPath, boolean isIm) {
		if (null == audioPath || audioPath.isEmpty())
			return false;

		if(null == recorder) {
            recorder = new MediaRecorder();
		} else {
            // An existing recorder is returned to its initial state before it is reconfigured.
            recorder.reset();
		}

		if(audioPath.isEmpty()){
            CLog.logError("AudioFileManager", "startRecordAudioFile audioPath == null");
			return false;
		}
        CLog.logError("AudioFileManager", "startRecordAudioFile audioPath:" + audioPath);
        CLog.logInfo("AudioFileManager", "isIm" + String.valueOf(isIm));

		try {
			// Source, format and encoder are set in the order MediaRecorder requires. The isIm
			// branch records 8 kHz mono AMR narrowband, and the other branch records AAC in a 3GPP
			// container.
			if (isIm) {
                recorder.setAudioSamplingRate(8000);
                recorder.setAudioEncodingBitRate(7950);
                recorder.setAudioChannels(1);
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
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

        elapsedMs = 0;
        lastAmplitude = -1;
        elapsedSeconds = 0;
        startAmplitudeTimer();
		recording = true;
        CLog.logError("AudioFileManager", "startRecordAudioFile success");
 		return true;
	}
	
	/**
	 * Acts only while playing. The player is released and set to null, so the next startPlay
	 * builds a new one, and the caller's listener receives null instead of the player.
	 */
	public synchronized void stopPlay() {
		if (playing) {
            playing = false;
            playingPath = "";
			if (null != player) {
				try {
					player.stop();
					player.reset();
					player.release();
				} catch (IllegalStateException e) {
				}
				player = null;
				if (null != completionListener) {
					completionListener.onCompletion(null);
				}
            }
		}
	}

	public synchronized void stopRecord() {
		// Timers stop first so no tick reads the recorder while it is being released; this runs
		// even when not recording.
		stopTimers();
		if (recording && null != recorder) {
			try {
				// stop can throw, for example when no audio was captured; reset and release are
				// still attempted in their own try.
				recorder.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				recorder.reset();
				recorder.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
			recorder = null;
		}
		recording = false;
        CLog.logError("AudioFileManager", "stopRecordAudioFile success");
    }

}
