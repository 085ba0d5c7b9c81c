/*
 * Muxes the video track of an MP4 file with the sound track of a recording into a new MP4 file
 * using mp4parser. One shared instance, created on first use, holds an AudioContainer that wraps
 * raw AAC audio into an m4a file beside the input. mergeMp4Audio checks the paths and creates the
 * output folder. It then converts the audio unless its MIME type is audio/mp4, parses both files
 * into Movies, and takes the first video track and the first sound track. These go into a new
 * Movie, which is written to the output. Caught I/O errors are logged and give false.
 */
package com.fz.lib.dub.mp4parse;

import android.util.Log;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class Mp4Manager {
    private AudioContainer audioContainer;
    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one
     * AudioContainer.
     */
    private static Mp4Manager	instance = null;

    private Mp4Manager() {
        audioContainer =  new AudioContainer();
    };

    public static Mp4Manager getInstance() {
        if (instance == null) {
            instance = new Mp4Manager();
        }

        return instance;
    }

     /**
     * @brief: 视频和音频合成文件
     * @param inVideoPath: 输入的 视频文件路径
     * @param inAudioPath: 输入的 录音文件路径
     * @param outMpeg4Path: 输出的 视频文件路径
     *
     * 音频文件格式有可能是 aac 要先把 aac 换成 m4a
     *
     */
    public boolean mergeMp4Audio(String inVideoPath, String inAudioPath, String outMpeg4Path) {

        // Checks run in order: video path, video existence, output path, output folder, then the
        // audio path name. The first check that fails returns false before any media is read.
        if (inVideoPath == null || (inVideoPath.isEmpty())) {
            Log.d("Mp4Manager","MergeMp4Audio inVideoFile == null");
            return false;
        }

        File inVodeoFile = new File(inVideoPath);
        if (!inVodeoFile.exists()) {
            Log.d("Mp4Manager","MergeMp4Audio inVodeoFile not exists()");
            return false;
        }

        if (outMpeg4Path == null || (outMpeg4Path.isEmpty())) {
            Log.d("Mp4Manager","MergeMp4Audio outVideoFile == null");
            return false;
        }

        // The output folder is created at this point, so it stays in place even if a later step
        // fails.
        if (!FileUtils.makeFilePath(outMpeg4Path)) {
            Log.d("Mp4Manager","MergeMp4Audio makeFilePath " + outMpeg4Path + " fail ");
            return false;
        }
        // A recording path with no dot yields null and stops the merge here.
        String m4afilePath =  FileUtils.replaceExtension(inAudioPath,".m4a");///sdcard/video$music$1531465856.aac ->  sdcard/video$music$1531465856.  ->  sdcard/video$music$1531465856.m4a
        if (m4afilePath == null) {
            Log.d("Mp4Manager","MergeMp4Audio m4afilePath  == null");
            return false;
        }

        String type = MimeHelper.getMimeType(inAudioPath);

        // Any other type, including null, is treated as raw AAC and converted into m4afilePath.
        // When the type is audio/mp4, nothing is converted and inAudioPath is read directly
        // below.
        if(!"audio/mp4".equals(type)){
            if(!audioContainer.convertAacToM4a(inAudioPath,m4afilePath)){//aac to mp4
                Log.d("Mp4Manager","MergeMp4Audio aacTom4a fail");
                return false;
            }
        } else {
            // With this reuse, the file opened below is the recording itself and no m4a copy is
            // made.
            m4afilePath = inAudioPath;
        }

        FileInputStream videofis = null;
        FileChannel videofc = null;

        FileInputStream audiofis = null;
        FileChannel audiofc = null;

        FileOutputStream outfos = null;
        FileChannel outfc = null;
        try {
            // Each movie reads through its stream's channel, so both streams stay open until the
            // finally block closes them after the output is written.
            videofis = new FileInputStream(inVodeoFile);
            videofc = videofis.getChannel();
            // MovieCreator.build parses the MP4 box structure and exposes its tracks.
            Movie videoMovie = MovieCreator.build(new FileDataSourceImpl(videofc));//读文件 生成视频 Movie

            File inAudioFile = new File(m4afilePath);
            audiofis = new FileInputStream(inAudioFile);
            audiofc = audiofis.getChannel();
            Movie audioMovie = MovieCreator.build(new FileDataSourceImpl(audiofc));//读文件 生成音频 Movie

            // 从 视频文件摘取视频轨道
            List<Track> videoTracks  = new ArrayList<>();
            // Tracks are chosen by their ISO handler type: "vide" marks video and "soun" marks
            // audio. All other tracks in either file are dropped.
            for (Track track : videoMovie.getTracks()) {
                Log.d("Mp4Manager","MergeMp4Audio video track.getHandler:" + track.getHandler());
                if (track.getHandler().equals("vide")) {
                    Log.d("Mp4Manager","MergeMp4Audio  track vide");
                    videoTracks.add(track);
                }
            }

            // 从 音频文件摘取音频轨道
            List<Track> audioTracks  = new ArrayList<>();
            for (Track track : audioMovie.getTracks()) {
                Log.d("Mp4Manager","MergeMp4Audio audio track.getHandler:" + track.getHandler());
                if (track.getHandler().equals("soun")) {
                    Log.d("Mp4Manager","MergeMp4Audio track soun");
                    audioTracks.add(track);
                }
            }

            Movie resultMovie = new Movie();

            // Only the first track of each list is used. An empty list makes get(0) throw
            // IndexOutOfBoundsException, which neither catch handles, so it leaves the method
            // after the finally block closes the streams.
            resultMovie.addTrack(new AppendTrack(videoTracks.get(0)));
            resultMovie.addTrack(new AppendTrack(audioTracks.get(0)));
            // DefaultMp4Builder lays out the complete box tree for the two tracks before anything
            // is written.
            Container out = new DefaultMp4Builder().build(resultMovie);

            File outVodeoFile = new File(outMpeg4Path);

            outfos = new FileOutputStream(outVodeoFile);//指定输出文件
            outfc = outfos.getChannel();
            // A new FileOutputStream already truncates the file and starts at 0, so this only
            // makes the write start explicit.
            outfc.position(0);
            out.writeContainer(outfc);
            outfc.close();
            outfos.close();
            // The finally block still runs; it closes the input streams and the already closed
            // output streams again.
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // Closing a stream also closes its channel and the reverse, so the second close of
            // each pair does nothing.
            if(videofis != null){
                try {
                    videofis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(videofc != null){
                try {
                    videofc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(audiofis != null){
                try {
                    audiofis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(audiofc != null){
                try {
                    audiofc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(outfc != null){
                try {
                    outfc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outfos != null){
                try {
                    outfos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after a caught FileNotFoundException or IOException.
        return false;
    }

}
