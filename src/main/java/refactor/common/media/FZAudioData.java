package refactor.common.media;

import androidx.core.util.Pools;

/**
 * 一段录音数据: PCM 字节, 有效长度和音量(分贝)
 */
public class FZAudioData {
    private static final Pools.SynchronizedPool<FZAudioData> POOL = new Pools.SynchronizedPool<>(10);

    public byte[] data;
    public int size;
    public double volume;

    public static FZAudioData obtain() {
        FZAudioData data = POOL.acquire();
        return data == null ? new FZAudioData() : data;
    }

    public void recycle() {
        POOL.release(this);
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
