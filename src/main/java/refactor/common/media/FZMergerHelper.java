package refactor.common.media;

import com.fz.lib.dub.DubService;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import io.reactivex.disposables.Disposable;
import rx.Emitter;
import rx.Observable;

/**
 * PCM 处理: 重采样, WAV 头, 录音(单声道)与背景音(双声道)混音, AAC 编码
 */
public class FZMergerHelper {

    /**
     * 16 位单声道 PCM 重采样(线性插值)
     */
    public static byte[] resample(byte[] pcm, int fromRate, int toRate) {
        int samples = pcm.length / 2;
        int outSamples = (int) ((long) samples * toRate / fromRate);
        byte[] out = new byte[outSamples * 2];
        for (int i = 0; i < outSamples; i++) {
            double pos = (double) i * fromRate / toRate;
            int p = (int) pos;
            double frac = pos - p;
            int a = sampleAt(pcm, p);
            int b = p + 1 < samples ? sampleAt(pcm, p + 1) : a;
            int v = (int) Math.round(a + (b - a) * frac);
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }

    /**
     * 44 字节的 16 位 PCM WAV 头
     */
    public static byte[] writeWavHeader(long totalAudioLen, long totalDataLen, long sampleRate,
                                        int channels, long byteRate) {
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, totalDataLen);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = (byte) channels;
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        h[32] = (byte) (channels * 2);
        h[34] = 16;
        putAscii(h, 36, "data");
        putInt(h, 40, totalAudioLen);
        return h;
    }

    public static byte[] createWavHeader(long totalAudioLen, long totalDataLen, long sampleRate,
                                         int channels, long byteRate) {
        return writeWavHeader(totalAudioLen, totalDataLen, sampleRate, channels, byteRate);
    }

    /**
     * iOS 草稿解码出的是双声道, 取两声道平均转成单声道; 返回 dst 中的字节数
     */
    public static int convertIosPcm(byte[] src, int length, byte[] dst) {
        int frames = Math.min(length / 4, dst.length / 2);
        for (int i = 0; i < frames; i++) {
            int v = (sampleAt(src, 2 * i) + sampleAt(src, 2 * i + 1)) / 2;
            dst[2 * i] = (byte) v;
            dst[2 * i + 1] = (byte) (v >> 8);
        }
        return frames * 2;
    }

    /**
     * 单声道录音与 bg 当前位置的双声道背景混合, 写入 out; 两者都前进
     */
    public static void mixToStream(byte[] record, int length, OutputStream out,
                                   RandomAccessFile bg) throws IOException {
        out.write(mix(record, length, bg));
    }

    /**
     * 同 mixToStream, 混合结果写入 mix 的当前位置
     */
    public static void mixToFile(byte[] record, int length, RandomAccessFile mix,
                                 RandomAccessFile bg) throws IOException {
        mix.write(mix(record, length, bg));
    }

    /**
     * 写出一段录音(mixBackground 时先与背景混合), 发出该段的字节数
     */
    public static Observable<Integer> mixRecording(FZAudioData data, OutputStream out,
                                                   RandomAccessFile bg, RandomAccessFile mix,
                                                   boolean mixBackground) {
        try {
            if (mixBackground) {
                mixToFile(data.data, data.size, mix, bg);
            } else {
                out.write(data.data, 0, data.size);
            }
            return Observable.just(data.size);
        } catch (IOException e) {
            return Observable.error(e);
        }
    }

    /**
     * PCM 文件编码为带 ADTS 头的 AAC 文件, 发出输出路径
     */
    public static Observable<String> encodeToAac(String pcmPath, String aacPath, int sampleRate,
                                                 int bitRate, int channels) {
        return Observable.create(emitter -> {
            DubService service = DubService.Factory.getInstance().createService();
            Disposable d = service.encodePcmToAac(pcmPath, aacPath, sampleRate, bitRate, channels)
                    .subscribe(emitter::onNext, emitter::onError, emitter::onCompleted);
            emitter.setCancellation(d::dispose);
        }, Emitter.BackpressureMode.BUFFER);
    }

    private static byte[] mix(byte[] record, int length, RandomAccessFile bg) throws IOException {
        int samples = length / 2;
        byte[] back = new byte[samples * 4];
        int read = Math.max(bg.read(back), 0);
        byte[] out = new byte[samples * 4];
        for (int i = 0; i < samples; i++) {
            int v = sampleAt(record, i);
            for (int c = 0; c < 2; c++) {
                int k = 2 * i + c;
                int b = 2 * k + 1 < read ? sampleAt(back, k) : 0;
                int m = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v + b));
                out[2 * k] = (byte) m;
                out[2 * k + 1] = (byte) (m >> 8);
            }
        }
        return out;
    }

    private static int sampleAt(byte[] pcm, int index) {
        return (short) ((pcm[2 * index] & 0xff) | (pcm[2 * index + 1] << 8));
    }

    private static void putAscii(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) h[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] h, int at, long v) {
        for (int i = 0; i < 4; i++) h[at + i] = (byte) (v >> (8 * i));
    }
}
