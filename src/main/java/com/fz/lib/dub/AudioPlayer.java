package com.fz.lib.dub;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays PCM written to it through one AudioTrack, shared by the whole app: start opens it for the
 * given format, write plays a chunk (false once it is stopped), stop releases it.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private AudioTrack audioTrack;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * channelConfig is a recording channel mask (AudioFormat.CHANNEL_IN_*); mono and stereo map to
     * the matching output masks.
     */
    public synchronized void start(int sampleRate, int channelConfig, int audioFormat) {
        stop();
        int outChannels = channelConfig == AudioFormat.CHANNEL_IN_STEREO
                ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int minSize = AudioTrack.getMinBufferSize(sampleRate, outChannels, audioFormat);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, outChannels, audioFormat,
                Math.max(minSize, 2048), AudioTrack.MODE_STREAM);
        if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            audioTrack.release();
            audioTrack = null;
            throw new IllegalStateException("AudioTrack could not be opened");
        }
        audioTrack.play();
    }

    public synchronized boolean write(byte[] data, int length) {
        return audioTrack != null && audioTrack.write(data, 0, length) >= 0;
    }

    public synchronized void stop() {
        if (audioTrack != null) {
            try {
                audioTrack.stop();
            } catch (IllegalStateException ignored) {
                // not playing
            }
            audioTrack.release();
            audioTrack = null;
        }
    }
}
