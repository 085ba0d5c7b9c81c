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
     * Drops the result of a decodeToPcm FFmpeg run still in progress.
     */
    public void cancelPendingDecode();

    /***
     * Resumes playback paused by pausePlayback.
     */
    public void resumePlayback();

    /***
     * 停止
     */
    public void stop();

    /***
     * 将pcm文件编码为带ADTS头的AAC文件
     * @param pcmPath 待编码的pcm文件
     * @param aacPath 编码输出的文件地址
     * @param sampleRate 采样率
     * @param bitrate 码率
     * @param channelCount 声道数
     */
    public Observable<String> encodePcmToAac(String pcmPath, String aacPath, int sampleRate, int bitrate, int channelCount);
    /***
     * 读取pcm文件并播放
     * @param pcmPath pcm文件路径
     * @param sampleRate 采样率
     * @param channelConfig 声道配置
     * @param audioFormat 采样格式 一般采用16位
     */
    public Observable<AudioData> playPcmFile(String pcmPath,int sampleRate,int channelConfig,int audioFormat);
    /**
     * 麦克风采集音频帧数据
     *
     * @param sampleRate 采样率
     * @param channel 频道
     * @param bitWidth 位宽
     */
    public Observable<AudioData> recordAudio(int sampleRate, int channel, int bitWidth);

    /***
     * 将音频文件解码为pcm
     * @param audioPath 待解码的音频文件
     * @param pcmPath 解码输出的pcm文件
     */
    public Observable<String> decodeToPcm(String audioPath,String pcmPath);
    /***
     * Pauses playPcmFile playback.
     */
    public void pausePlayback();
    public void reset();
}
