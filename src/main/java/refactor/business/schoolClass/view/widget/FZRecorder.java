package refactor.business.schoolClass.view.widget;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone (16 kHz, 16-bit mono) to a WAV file on its own thread. Each buffer read
 * goes to the Callback and its loudness in dB (0 for silence, about 90 at full scale) to the volume listener.
 */
public class FZRecorder {
    private static final int SAMPLE_RATE = 16000;

    public interface Callback {
        void run(byte[] bytes, int len);
    }

    public interface OnVolumeChangeListener {
        void onVolumeChanged(double DBValue);
    }

    private volatile boolean recording;
    private volatile Thread recordThread;
    private OnVolumeChangeListener volumeChangeListener;

    public void setVolumeChangeListener(OnVolumeChangeListener listener) {
        volumeChangeListener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord(final String path, final Callback callback) {
        if (recording) {
            return;
        }
        recording = true;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(path, callback);
            }
        }, "FZRecorder");
        recordThread.start();
    }

    public void stopRecord() {
        recording = false;
    }

    private void record(String path, Callback callback) {
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioRecord audioRecord = null;
        try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            int total = 0;
            while (recording && recordThread == Thread.currentThread()) {
                int len = audioRecord.read(buffer, 0, buffer.length);
                if (len < 0) {
                    break;
                }
                if (len > 0) {
                    out.write(buffer, 0, len);
                    total += len;
                    if (callback != null) {
                        callback.run(buffer, len);
                    }
                    if (volumeChangeListener != null) {
                        volumeChangeListener.onVolumeChanged(decibels(buffer, len));
                    }
                }
            }
            out.seek(0);
            out.write(wavHeader(total));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (recordThread == Thread.currentThread()) {
                recording = false;
            }
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                    // never started
                }
                audioRecord.release();
            }
        }
    }

    /**
     * Loudness of the samples in dB relative to one unit, 0 for silence (at most about 90).
     */
    static double decibels(byte[] buffer, int len) {
        double sum = 0;
        int count = len / 2;
        for (int i = 0; i + 1 < len; i += 2) {
            short sample = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            sum += sample * (double) sample;
        }
        if (count == 0 || sum == 0) {
            return 0;
        }
        return 10 * Math.log10(sum / count);
    }

    private static byte[] wavHeader(int dataLength) {
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[44];
        writeString(h, 0, "RIFF");
        writeInt(h, 4, 36 + dataLength);
        writeString(h, 8, "WAVE");
        writeString(h, 12, "fmt ");
        writeInt(h, 16, 16);
        h[20] = 1;
        h[22] = 1;
        writeInt(h, 24, SAMPLE_RATE);
        writeInt(h, 28, byteRate);
        h[32] = 2;
        h[34] = 16;
        writeString(h, 36, "data");
        writeInt(h, 40, dataLength);
        return h;
    }

    private static void writeString(byte[] h, int offset, String s) {
        for (int i = 0; i < s.length(); i++) {
            h[offset + i] = (byte) s.charAt(i);
        }
    }

    private static void writeInt(byte[] h, int offset, int value) {
        h[offset] = (byte) value;
        h[offset + 1] = (byte) (value >> 8);
        h[offset + 2] = (byte) (value >> 16);
        h[offset + 3] = (byte) (value >> 24);
    }
}
