package refactor.common.media;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.concurrent.atomic.AtomicInteger;

import com.fz.lib.dub.AudioPlayer;
import com.fz.lib.dub.NoRecordPermissionException;

import rx.Emitter;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 录音与播放: 录音以 FZAudioData 流的形式发出, 每段带有音量
 */
public class FZMediaHelper {
    private static final int BUFFER_SIZE = 2048;
    private static volatile boolean recording;
    private static final AtomicInteger session = new AtomicInteger();

    /**
     * 开始录音, 直到 stopRecording 或取消订阅
     */
    public static Observable<FZAudioData> streamRecording(int sampleRate, int channelConfig, int audioFormat) {
        return Observable.<FZAudioData>create(emitter -> {
            int minSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
            AudioRecord record;
            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                        audioFormat, Math.max(minSize, BUFFER_SIZE));
            } catch (RuntimeException e) {
                emitter.onError(new NoRecordPermissionException());
                return;
            }
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                emitter.onError(new NoRecordPermissionException());
                return;
            }
            final int id = session.incrementAndGet();
            recording = true;
            emitter.setCancellation(() -> {
                if (session.get() == id) recording = false;
            });
            try {
                record.startRecording();
                while (recording && session.get() == id) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int len = record.read(buffer, 0, BUFFER_SIZE);
                    if (len < 0) {
                        emitter.onError(new NoRecordPermissionException());
                        return;
                    }
                    if (len > 0) {
                        FZAudioData data = FZAudioData.obtain();
                        data.setData(buffer);
                        data.setSize(len);
                        data.setVolume(volumeOf(buffer, len));
                        emitter.onNext(data);
                    }
                }
                emitter.onCompleted();
            } finally {
                try {
                    record.stop();
                } catch (IllegalStateException ignored) {
                }
                record.release();
            }
        }, Emitter.BackpressureMode.BUFFER).subscribeOn(Schedulers.io());
    }

    public static void stopRecording() {
        recording = false;
    }

    public static void stopPlaying() {
        AudioPlayer.getInstance().stop();
    }

    /**
     * 16 位 PCM 的音量, 单位分贝(满幅约 90)
     */
    static double volumeOf(byte[] pcm, int len) {
        int samples = len / 2;
        if (samples == 0) return 0;
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            short v = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += v * v;
        }
        double mean = sum / samples;
        return mean <= 1 ? 0 : 10 * Math.log10(mean);
    }
}
