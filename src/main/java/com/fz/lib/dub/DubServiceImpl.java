/*
 * Plays raw PCM files through AudioPlayer, records through RxAudioRecorder, decodes audio to PCM
 * and encodes PCM to AAC with an ADTS header on each frame, with each job wrapped in an RxJava
 * Observable that does its work on subscribe. Playback is steered by the shared stopped and paused
 * flags: pausePlayback, resumePlayback and release change them, and the playback loop waits on
 * lock while paused. Recording keeps one current recorder, which reset stops before a new one is
 * made. Decoding goes through FFmpeg for non-aac paths, with the static pendingEmitter letting
 * cancelPendingDecode drop a result that is still running, and falls back to MediaCodec when no
 * provider is configured.
 */
package com.fz.lib.dub;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class DubServiceImpl implements DubService{

    private static final String TAG = DubServiceImpl.class.getSimpleName();
    /**
     * Set by release and cleared by playPcmFile; the playback loop checks it after reading each
     * 2048-byte chunk, so playback ends at the next chunk boundary.
     */
    private boolean stopped = false;
    /**
     * Set by pausePlayback; while it is true the playback thread waits on lock until
     * resumePlayback or release clears it and calls notifyAll.
     */
    private boolean paused = false;
    /**
     * Monitor for the pause wait and its notifyAll, and for creating the recorder and draining the
     * recorders queue.
     */
    private final Object lock = new Object();
    /**
     * Capacity 16, but startRecordingWithBuffer drains it through reset before each add, so it
     * holds at most the one current recorder.
     */
    private LinkedBlockingQueue<RxAudioRecorder> recorders = new LinkedBlockingQueue<>(16);
    /**
     * Current recorder; reset stops it and sets it to null, and startRecordingWithBuffer then
     * makes a new one.
     */
    private RxAudioRecorder recorder;

    /**
     * Static, so all instances and calls share one slot and the latest non-aac decodeToPcm call
     * owns it. cancelPendingDecode clears it, and then a running FFmpeg result is not delivered.
     */
    private static ObservableEmitter<String> pendingEmitter;

    /**
     * Writes the 7-byte ADTS header. freChannel is the sample rate and profile is written as the
     * channel configuration; encodePcmToAac passes channelCount there. packetLen includes these 7
     * bytes and must fit in 13 bits (at most 8191).
     */
    private void writeAdtsHeader(byte[] packet, int packetLen, int profile, int freChannel) {
        // Maps the rate to its ADTS index, for example 44100 gives 4; an unlisted rate gives 15.
        int freqIdx = sampleRateIndex(freChannel);
        int chanCfg = profile;
        // Audio object type 2 is AAC LC; the header stores it minus one, so the top two bits of
        // byte 2 are 01.
        int profile1 = 2;
        packet[0] = (byte) 0xFF;
        // With 0xFF, this forms the 12-bit sync word 0xFFF, then MPEG-2 ID 1, layer 00 and
        // protection absent 1, so no CRC follows and the header stays 7 bytes.
        packet[1] = (byte) 0xF9;
        // Example for 44100 Hz stereo: (1<<6) + (4<<2) + (2>>2) = 64 + 16 + 0 = 80.
        packet[2] = (byte) (((profile1 - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        // The 13-bit frame length is split over three bytes: its top 2 bits go here, the middle 8
        // into byte 4 and the low 3 into byte 5. For packetLen 371 this gives 0 here, 46 in byte
        // 4, and (3<<5)+31 = 127 in byte 5.
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        // 0x1F here and 0xFC in byte 6 set buffer fullness to all ones, and the last two bits (0)
        // mean one raw data block per frame.
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    /**
     * Decodes track 0 synchronously with the legacy buffer arrays and appends each decoded output
     * buffer to pcmFilePath as raw bytes, then emits pcmFilePath with onNext. An IOException goes
     * to onError; the caller still calls onComplete afterwards, which the emitter ignores once it
     * has terminated.
     */
    private void decodeAacToPcm(String aacFilePath, String pcmFilePath, ObservableEmitter<String> abstractEmitter) {
        int timeOutUs = 5000;  //超时时间，单位微秒
        final int maxFailCount = 50;   //超时50*5000=250毫秒后，尝试最大的次数
        MediaExtractor extractor = null;
        MediaCodec localMediaCodec = null;
        FileOutputStream fs = null;
        try {

            extractor = new MediaExtractor();
            extractor.setDataSource(aacFilePath);
            // Only track 0 is read, and its format both picks the decoder by MIME type and
            // configures it.
            extractor.selectTrack(0);
            MediaFormat format = extractor.getTrackFormat(0);

            String mime = format.getString(MediaFormat.KEY_MIME);
            localMediaCodec = MediaCodec.createDecoderByType(mime);

            //使用同步方式
            localMediaCodec.configure(format, null, null, 0);
            localMediaCodec.start();

            // Start decoding and get converted PCM data back
            ByteBuffer[] inputBuffers = localMediaCodec.getInputBuffers();
            ByteBuffer[] outputBuffers = localMediaCodec.getOutputBuffers();

            fs = new FileOutputStream(new File(pcmFilePath));

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean isEncodeInputEnd = false;
            boolean isDecodeOutputEnd = false;
            // Loop count without output data
            int totalWaitTime = 0;
            // Do the decoding loop.
            while(!isDecodeOutputEnd && totalWaitTime < maxFailCount) {
                // Input data to decoder.
                totalWaitTime++;
                if(!isEncodeInputEnd) {
                    int inputBufferId = localMediaCodec.dequeueInputBuffer(timeOutUs);

                    if(inputBufferId >= 0) {
                        ByteBuffer inputBuffer = inputBuffers[inputBufferId];
                        // Get one input data.
                        int sampleSize = extractor.readSampleData(inputBuffer, 0);
                        //读取结束
                        if (sampleSize < 0) {
                            // We shouldn't stop the playback at this point, just pass the EOS
                            // flag to decoder, we will get it again from the
                            // dequeueOutputBuffer
                            isEncodeInputEnd = true;
                            // An empty buffer is still queued, carrying the END_OF_STREAM flag, so
                            // the decoder can flush and signal EOS on output.
                            sampleSize = 0;
                        }

                        localMediaCodec.queueInputBuffer(inputBufferId, 0, sampleSize,
                                timeOutUs, isEncodeInputEnd ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        // Advance only after a real sample, so no sample is skipped and no advance
                        // is made past the end.
                        if (!isEncodeInputEnd) {
                            extractor.advance();
                        }
                    }
                }

                // Get output data after decoding.
                int outputBufferIndex = localMediaCodec.dequeueOutputBuffer(info, timeOutUs);

                if (outputBufferIndex >= 0) {
                    int outputBufferSize = info.size;
                    if (outputBufferSize > 0) {
                        totalWaitTime = 0;
                    }
                    ByteBuffer outBuffer = outputBuffers[outputBufferIndex];
                    // Copies exactly info.size bytes; an empty EOS buffer writes nothing.
                    byte[] tempBuffer = new byte[outputBufferSize];
                    outBuffer.get(tempBuffer);
                    fs.write(tempBuffer);
                    // The buffer must go back to the codec after copying, or dequeueOutputBuffer
                    // runs out of buffers and the loop times out.
                    localMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        FZLogger.log(TAG,"saw output EOS.");
                        isDecodeOutputEnd = true;
                    }
                }else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {  // Output buffers have changed.
                    // The legacy index-based arrays go stale after this status, so they are
                    // fetched again before the next index is used.
                    outputBuffers = localMediaCodec.getOutputBuffers();
                    FZLogger.log(TAG,"output buffers have changed.");
                }else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {  // Output format has changed.
                    FZLogger.log(TAG,"output format has changed to " + localMediaCodec.getOutputFormat());
                }else {   // Just ignore the other status.
                    FZLogger.log(TAG,"dequeueOutputBuffer returned " + outputBufferIndex);
                }
            }
            // Release decoder resource.
            localMediaCodec.stop();
            localMediaCodec.release();
            // Nulled after release so the finally block does not release the codec a second time.
            localMediaCodec = null;

            fs.close();
            fs = null;
            // Emitted whether the loop ended at EOS or hit the wait limit.
            abstractEmitter.onNext(pcmFilePath);
        } catch (IOException e) {
            abstractEmitter.onError(e);
        } finally {
            // On the error path this closes the stream and releases codec and extractor; on the
            // normal path fs and the codec are already null.
            FZUtils.closeQuietly(fs);
            if (localMediaCodec != null) {
                localMediaCodec.release();
            }
            if (extractor != null) {
                extractor.release();
            }
        }
    }

    @Override
    public void release() {
        // Clears paused and wakes a waiting playback thread so it can reach the stopped check and
        // exit.
        synchronized (lock){
            paused = false;
            lock.notifyAll();
        }
        // Set after the wake-up, so the woken loop still tries to write its current chunk before
        // it next checks stopped; recorders are not touched here.
        stopped = true;
        AudioPlayer.getInstance().stop();
    }

    /**
     * Stops and removes every queued recorder. take cannot block, because size is checked and
     * every add happens under the same lock.
     */
    private void releaseRecorders(){
        try {
            synchronized (lock){
                while (recorders.size() > 0) {
                    RxAudioRecorder audioRecorder = recorders.take();
                    if(audioRecorder != null){
                        audioRecorder.stop();
                    }
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建录音对象之前会调用reset()，停止并释放已有的录音对象
     */
    @Override
    public void reset() {
        // Stops the current recorder first, then drains the queue, which also holds that same
        // recorder.
        if(recorder != null){
            recorder.stop();
            recorder = null;
        }
        releaseRecorders();
    }

    @Override
    public void cancelPendingDecode() {
        // pendingEmitter is static, so this cancels the newest FFmpeg decode started through any
        // instance.
        pendingEmitter = null;
    }

    @Override
    public void resumePlayback() {
        synchronized (lock){
            paused = false;
            lock.notifyAll();
        }
    }

    /**
     * 读取文件并交给AudioPlayer播放
     * @param audioPath 待解码文件路径
     */
    @Override
    public Observable<AudioData> playPcmFile(String audioPath, int sampleRate, int channelConfig, int audioFormat) {
        // Flags are reset when the Observable is built, not on subscribe, so a release between the
        // two makes the loop exit after reading the first chunk, before it plays.
        stopped = false;
        paused = false;
        return Observable.create(new ObservableOnSubscribe<AudioData>() {
            @Override
            public void subscribe(ObservableEmitter<AudioData> emitter) throws IOException {
                if(TextUtils.isEmpty(audioPath)){
                    emitter.onError(new Throwable("audioPath is null"));
                    return;
                }
                final File audioFile = new File(audioPath);
                if(!audioFile.exists()){
                    emitter.onError(new Throwable("audioFile is not exists"));
                    return;
                }
                FileInputStream inputStream = null;
                try {
                    // The player is started before the file is opened, so a failure to open still
                    // leaves it running until finally stops it.
                    AudioPlayer.getInstance().start(sampleRate,
                            channelConfig,
                            audioFormat);
                    inputStream = new FileInputStream(audioFile);
                    // One 2048-byte array is reused for every chunk and passed to each AudioData
                    // together with its length.
                    byte[] buffer = new byte[2048];//每次读取并播放的长度
                    int len = -1;
                    // A read returning -1 (end of file) or 0 ends the loop, and so does stopped,
                    // which is checked after each read.
                    while ((len = inputStream.read(buffer)) > 0 && !stopped) {
                        //暂停播放
                        if (paused) {
                            // paused is checked again inside the lock loop, so a spurious wake-up
                            // or a pause set again keeps the thread waiting.
                            synchronized (lock) {
                                try {
                                    while (paused) {
                                        lock.wait();
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    // An interrupt during the pause ends playback, which then
                                    // completes normally rather than with an error.
                                    break;
                                }
                            }
                        }
                        // A failed write ends playback early, yet the stream still completes
                        // normally.
                        if(!AudioPlayer.getInstance().write(buffer, len)){
                            break;
                        }
                        emitter.onNext(new AudioData(buffer, len));
                    }
                    inputStream.close();
                    // Nulled so finally does not stop the player and close the stream a second
                    // time.
                    inputStream = null;
                    AudioPlayer.getInstance().stop();
                    emitter.onComplete();
                } catch (IllegalStateException e) {
                    emitter.onError(e);
                } finally {
                    // Non-null only when an exception came after the file was opened, so only that
                    // path stops the player here.
                    if (inputStream != null) {
                        AudioPlayer.getInstance().stop();
                        inputStream.close();
                    }
                }
            }
        });
    }

    /**
     * Intentionally empty: playback ends through release and recording through reset.
     */
    @Override
    public void stop() {

    }

    @Override
    public Observable<AudioData> recordAudio(int sampleRate, int channelConfig, int audioFormat) {
        return startRecordingWithBuffer(sampleRate, channelConfig, audioFormat, 2048);
    }

    @Override
    public void pausePlayback() {
        // Pauses playPcmFile playback. resumePlayback or release wakes it.
        paused = true;
    }

    /**
     * 每次都创建录音对象
     */
    public Observable<AudioData> startRecordingWithBuffer(int sampleRate, int channelConfig, int audioFormat,
                                                          int bufferSize){
        RxAudioRecorder current;
        // reset runs inside the lock, so stopping the old recorder and making the new one happen
        // as one step with respect to other callers.
        synchronized (lock){
            reset();
            // Always true after reset, so each call makes and queues a new recorder.
            if(recorder == null){
                recorder = new RxAudioRecorder(sampleRate, channelConfig, audioFormat, bufferSize);
                recorders.add(recorder);
            }
            current = recorder;
        }
        // Called outside the lock on the local copy, so a later reset cannot change which recorder
        // this Observable uses.
        return current.getAudioData();
    }

    @Override
    public Observable<String> decodeToPcm(final String mp3Path, final String decodedPath) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                if(mp3Path == null || mp3Path.isEmpty()){
                    e.onError(new Throwable("mp3FilePath is empty"));
                    return;
                }
                if(decodedPath == null || decodedPath.isEmpty()){
                    e.onError(new Throwable("decodedFilePath is empty"));
                    return;
                }
                if(mp3Path.endsWith(".aac")){
                    // onComplete after decodeAacToPcm is ignored when that method has already
                    // called onError.
                    DubServiceImpl.this.decodeAacToPcm(mp3Path, decodedPath, e);
                    e.onComplete();
                    return;
                }
                // Stored before execute runs, so cancelPendingDecode can clear it; a later
                // decodeToPcm overwrites it, and only a null value drops this result.
                pendingEmitter = e;
                // FFmpeg writes headerless signed 16-bit little-endian PCM, 2 channels at 44100
                // Hz, and overwrites the target because of -y.
                String script = String.format("-y -i %s -acodec pcm_s16le -f s16le -ab 16000 -ac 2 -ar 44100 %s",mp3Path,decodedPath);
                FFmpegProvider provider = DubSdk.getInstance().getConfig().getProvider();
                if(provider != null){
                    // Blocks the subscribing thread until FFmpeg returns.
                    int msgCode = provider.execute(script);
                    // cancelPendingDecode cleared the emitter while execute ran, so the result is
                    // dropped.
                    if(pendingEmitter == null){
                        return;
                    }
                    // 0 is success; any other code becomes an error carrying the code.
                    if(msgCode == 0){
                        e.onNext(decodedPath);
                        e.onComplete();
                    }else{
                        Throwable throwable = new Throwable("rxDecodeMp3 msgCode == " + msgCode);
                        e.onError(throwable);
                    }
                }else{
                    // Without a provider even mp3 input goes to MediaCodec, which then uses
                    // whatever decoder matches the track's MIME type.
                    DubServiceImpl.this.decodeAacToPcm(mp3Path, decodedPath, e);
                    e.onComplete();
                }

            }
        });
    }

    /**
     * 将pcm文件编码为带ADTS头的AAC文件
     * @param srcPath 待编码的pcm文件
     * @param dstPath 编码输出的文件地址
     */
    @Override
    public Observable<String> encodePcmToAac(final String srcPath, final String dstPath, final int sampleRate, final int bitrate, final int channelCount) {
        // Feeds the PCM file into an AAC LC encoder in chunks the size of each input buffer and
        // writes every encoded frame with a 7-byte ADTS header in front of it, so the result is a
        // playable .aac stream. It emits dstPath and completes; an IOException goes to onError.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                if(srcPath == null || srcPath.isEmpty()){
                    emitter.onError(new Throwable("encodePath is empty"));
                    return;
                }
                if(dstPath == null || dstPath.isEmpty()){
                    emitter.onError(new Throwable("encodedPath is empty"));
                    return;
                }
                // MediaCodec dequeue timeouts are in microseconds, so each wait is at most 5 ms.
                final int TIMEOUT_MS = 5000;
                final int maxFailCount = 50;   //超时50*5000=250毫秒后，尝试最大的次数
                MediaCodec mediaCodec = null;                   //音频编码
                //配置AAC参数
                MediaFormat format = new MediaFormat();
                format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
                format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                        MediaCodecInfo.CodecProfileLevel.AACObjectLC);
                format.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
                format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                FileOutputStream fileOutputStream = null;
                FileInputStream inputPCM = null;
                //实例化编码器
                try {
                    mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
                    mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                    //启动编码器
                    mediaCodec.start();

                    fileOutputStream = new FileOutputStream(dstPath);
                    //待编码的pcm文件
                    inputPCM = new FileInputStream(srcPath);

                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    boolean isEncodeInputEnd = false;
                    boolean isDecodeOutputEnd = false;
                    // Loop count without output data
                    int totalWaitTime = 0;
                    // Do the encoding loop.
                    while (!isDecodeOutputEnd && totalWaitTime < maxFailCount) {
                        totalWaitTime++;
                        if (!isEncodeInputEnd) {
                            //获取有用的buffer索引,并配置数据
                            int inputBufferId = mediaCodec.dequeueInputBuffer(TIMEOUT_MS);
                            if (inputBufferId >= 0) {
                                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferId);
                                if (inputBuffer != null) {
                                    // Sized to the buffer limit; on a short read the whole array
                                    // is still put, but queueInputBuffer passes readLen, so only
                                    // the bytes actually read count.
                                    byte[] bytes = new byte[inputBuffer.limit()];
                                    int readLen = inputPCM.read(bytes);
                                    if (readLen < 0) {
                                        // End of file queues an empty buffer with END_OF_STREAM so
                                        // the encoder flushes and marks its last output.
                                        isEncodeInputEnd = true;
                                        readLen = 0;
                                    } else {
                                        inputBuffer.put(bytes);
                                    }

                                    // Every input is queued with presentation time 0; the ADTS
                                    // output carries no timestamps.
                                    mediaCodec.queueInputBuffer(inputBufferId, 0, readLen, 0, isEncodeInputEnd ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                                }
                            }
                        }
                        //获取有用的buffer索引,并将数据填入资源文件
                        int outputBufferId = mediaCodec.dequeueOutputBuffer(info, TIMEOUT_MS);
                        if (outputBufferId >= 0) {
                            //拿到输出 AAC
                            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                // 这是配置信息，不写入文件
                                mediaCodec.releaseOutputBuffer(outputBufferId, false);
                                // continue skips the wait-counter reset and the EOS check for this
                                // buffer.
                                continue;
                            }
                            //获取缓冲区中的编码数据
                            int outputBufferSize = info.size;
                            if (outputBufferSize > 0) {
                                totalWaitTime = 0;
                            }
                            //+7留给ADTS头
                            int outPacketLength = outputBufferSize + 7;
                            ByteBuffer outBuffer = mediaCodec.getOutputBuffer(outputBufferId);
                            //申请byte数组保存原始的AAC码流
                            if (outBuffer != null) {

                                byte[] outData = new byte[outPacketLength];
                                //在之前增加ADTS的头，生成文件可以直接播放
                                writeAdtsHeader(outData, outPacketLength, channelCount, sampleRate);
                                //7表示写数据开始的位置，outputBufferSize表示读取的数据长度
                                outBuffer.get(outData, 7, outputBufferSize);
                                //写AAC文件
                                fileOutputStream.write(outData);
                            }
                            //释放输出缓存区
                            mediaCodec.releaseOutputBuffer(outputBufferId, false);
                            // EOS is checked after the frame is written and its buffer released,
                            // so the last frame is kept.
                            if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                FZLogger.log(TAG,"saw output EOS.");
                                isDecodeOutputEnd = true;
                            }
                        }else if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {  // Output format has changed.
                            MediaFormat outFormat = mediaCodec.getOutputFormat();
                            FZLogger.log(TAG,"output format has changed to " + outFormat);
                        }else {   // Just ignore the other status.
                            FZLogger.log(TAG,"dequeueOutputBuffer returned " + outputBufferId);
                        }

                    }

                    mediaCodec.stop();
                    mediaCodec.release();
                    // Codec and streams are nulled after closing so the finally block does nothing
                    // more on the normal path.
                    mediaCodec = null;
                    inputPCM.close();
                    inputPCM = null;
                    fileOutputStream.close();
                    fileOutputStream = null;
                    // Emitted whether the loop ended at EOS or hit the 50-iteration wait limit.
                    emitter.onNext(dstPath);
                    emitter.onComplete();
                } catch (IOException e) {
                    emitter.onError(e);
                } finally {
                    // Releases the codec and closes the streams when an exception left them open.
                    if (mediaCodec != null) {
                        mediaCodec.release();
                    }
                    FZUtils.closeQuietly(inputPCM);
                    FZUtils.closeQuietly(fileOutputStream);
                }
            }
        });

    }

    /**
     * 返回ADTS头中的采样率索引
     */
    private int sampleRateIndex(final int sampleRate){
        switch (sampleRate){
            case 96000:
                return 0;
            case 88200:
                return 1;
            case 64000:
                return 2;
            case 48000:
                return 3;
            case 44100:
                return 4;
            case 32000:
                return 5;
            case 24000:
                return 6;
            case 22050:
                return 7;
            case 16000:
                return 8;
            case 12000:
                return 9;
            case 11025:
                return 10;
            case 8000:
                return 11;
        }
        return 15;
    }

}
