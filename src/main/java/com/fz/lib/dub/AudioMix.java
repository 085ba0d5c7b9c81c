/*
 * Mixes a 16-bit little-endian mono PCM buffer into an interleaved stereo one sample by sample,
 * adding the mono sample to each channel through a soft-clipping formula. A lazily created
 * singleton with no state runs it.
 */
package com.fz.lib.dub;

import android.util.Log;

import java.nio.ByteBuffer;

public class AudioMix {
    private static AudioMix sInstance;
    private AudioMix() {
    }

    public static AudioMix getInstance(){
        if(sInstance==null)sInstance=new AudioMix();
        return sInstance;
    }


    /**
     * Gives a + b + a·b/32767 when both samples are negative and a + b − a·b/32767 otherwise,
     * truncated to short. For example, 16384 and 16384 give 32768 − 8192.25 = 24575.75, which
     * becomes 24575, and two samples of −16384 give −24575.
     */
    private short mixSample(short sample1, int gain) {
        double sum;
        double product;
        if (sample1 < 0 && gain < 0) {
            sum = sample1 + gain;
            product = sample1 * gain / -(Math.pow(2.0D, 15.0D) - 1.0D);
        } else {
            sum = sample1 + gain;
            product = sample1 * gain / (Math.pow(2.0D, 15.0D) - 1.0D);
        }


        return (short) (int) (sum - product);
    }

    /***
     * 单声道pcm与立体声pcm混合，结果写入out_buf
     * @param background 背景音
     * @param foreground 原音
     * @param background_datalen 背景音总大小
     * @param foreground_datalen 原音总大小
     * @param out_buf 输出buffer
     * @return 输出数据长度，失败返回-1
     */
    public int mixPcm(byte[] background, byte[] foreground, int background_datalen, int foreground_datalen, ByteBuffer out_buf) {
        if (background_datalen > 0 && foreground_datalen > 0) {
            if (background != null && foreground != null) {
                // Stereo needs twice the bytes of mono: 2 bytes per mono sample against 4 per
                // stereo frame.
                if (background_datalen * 2 != foreground_datalen) {
                    Log.d("AudioMix", "pcmMixEx datalen != datalen");
                    return -1;
                } else {
                    // This is the mono sample count; for example, 4 background bytes give 2
                    // samples, with 8 foreground bytes and 8 output bytes.
                    int len = background_datalen >> 1;
                    Log.d("AudioMix", "pcmMixEx len：" + len);

                    for (int cur_sample_offset = 0; cur_sample_offset < len; ++cur_sample_offset) {
                        short mono_temp_sample = (short) (background[cur_sample_offset * 2] & 255 | (background[cur_sample_offset * 2 + 1] & 255) << 8);
                        short stereo_temp_sample_left = (short) (foreground[cur_sample_offset * 4] & 255 | (foreground[cur_sample_offset * 4 + 1] & 255) << 8);
                        short stereo_temp_sample_right = (short) (foreground[cur_sample_offset * 4 + 2] & 255 | (foreground[cur_sample_offset * 4 + 3] & 255) << 8);
                        short mono_mix_sample_left = mixSample(mono_temp_sample, stereo_temp_sample_left);
                        short mono_mix_sample_right = mixSample((short) (background[cur_sample_offset * 2] & 255 | (background[cur_sample_offset * 2 + 1] & 255) << 8), stereo_temp_sample_right);
                        // Writes straight into the backing array from index 0, ignoring the
                        // buffer's position and limit, so out_buf must be array-backed with room
                        // for background_datalen * 2 bytes.
                        out_buf.array()[cur_sample_offset * 4] = (byte) (mono_mix_sample_left >>> 0 & 255);
                        out_buf.array()[cur_sample_offset * 4 + 1] = (byte) (mono_mix_sample_left >>> 8 & 255);
                        out_buf.array()[cur_sample_offset * 4 + 2] = (byte) (mono_mix_sample_right >>> 0 & 255);
                        out_buf.array()[cur_sample_offset * 4 + 3] = (byte) (mono_mix_sample_right >>> 8 & 255);
                    }

                    return background_datalen * 2;
                }
            } else {
                Log.d("AudioMix", "pcmMixEx in_buf || in_buf == null");
                return -1;
            }
        } else {
            Log.d("AudioMix", "mono_datalen <= 0 || storo_datalen <= 0");
            return -1;
        }
    }
}
