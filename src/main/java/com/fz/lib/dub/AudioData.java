/*
 * Carries one chunk of audio bytes with its valid length and timestamp, and reuses instances
 * through a shared synchronized pool of up to ten.
 */
package com.fz.lib.dub;

import androidx.core.util.Pools;

public class AudioData implements Cloneable {
    private static final Pools.SynchronizedPool<AudioData> pool = new Pools.SynchronizedPool<>(10);
    private byte[] data;
    private int length;
    private double timestamp;

    public AudioData() {
    }

    public AudioData(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }

    public static AudioData obtain() {
        AudioData dataPoll = pool.acquire();
        // Pooled instances come back with the data, length and timestamp of their last use, since
        // recycle clears nothing.
        return dataPoll == null ? new AudioData() : dataPoll;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getLength() {
        return this.length;
    }

    public double getTimestamp() {
        return this.timestamp;
    }

    public void recycle() {
        pool.release(this);
    }

    public void setData(byte[] data) {
        if (this.data == null) {
            // A buffer kept from earlier use is reused as is, so it must hold at least data.length
            // bytes or arraycopy throws.
            this.data = new byte[data.length];
        }

        System.arraycopy(data, 0, this.data, 0, data.length);
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }
}
