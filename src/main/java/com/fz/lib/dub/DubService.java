package com.fz.lib.dub;

import io.reactivex.Observable;

/**
 * Recording, decoding, mixing and dubbing operations; instances come from Factory.
 */
public interface DubService {

    public void release();

    /**
     * The Factory itself is created lazily once; createService builds a new DubServiceImpl on
     * every call.
     */
    public static class Factory {
        private static Factory instance;

        public static DubService.Factory getInstance() {
            if (instance == null) {
                instance = new DubService.Factory();
            }

            return instance;
        }

        public DubService createService() {
            return new DubServiceImpl();
        }
    }

    /***
     * Drops the result of a combineFiles FFmpeg run still in progress.
     */
    public void cancelPendingCombine();

    /***
     * Resumes playback paused by pausePlayback.
     */
    public void resumePlayback();

    /***
     * 停止
     */
    public void stop();

    /***
     * 配音
     * @param recordAudioPath
     * @param bgsoundPath
     * @param videoWidth
     * @param videoHeight
     * @param videoFrameRate
     */
    public Observable<String> dubVideo(String recordAudioPath, String bgsoundPath, int videoWidth, int videoHeight, int videoFrameRate);
    /***
     * 解码音频得到pcm
     * @param audioPath 音频路径
     * @param sampleRate 采样率
     * @param channel 频道
     * @param bitWidth 位宽 一般采用16
     */
    public Observable<AudioData> decodeAudio(String audioPath,int sampleRate,int channel,int bitWidth);
    /**
     * 麦克风采集音频帧数据
     *
     * @param sampleRate 采样率
     * @param channel 频道
     * @param bitWidth 位宽
     */
    public Observable<AudioData> recordAudio(int sampleRate, int channel, int bitWidth);

    /***
     * 合并两个pcm，并生成wavfile
     * @param foreground 前景音
     * @param background 背景音
     */
    public Observable<String> combineFiles(String foreground,String background);
    /***
     * Pauses decodeAudio playback.
     */
    public void pausePlayback();
    public void reset();
}
