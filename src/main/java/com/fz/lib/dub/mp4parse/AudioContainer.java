/*
 * Wraps a raw AAC file in an MP4 container so it can be read as m4a. mp4parser parses the AAC
 * stream into one track, that track is placed in a Movie, DefaultMp4Builder turns the Movie into a
 * box tree, and the tree is written to the output path. Mp4Manager calls it when the recorded
 * audio is not already audio/mp4.
 */
package com.fz.lib.dub.mp4parse;

import android.util.Log;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class AudioContainer {
    public AudioContainer() {

    }

     /**
        @brief: aac 文件转换成 m4a 文件
        @param aacPath: aac 文件路径
        @param m4aPath: 输出的 m4a 文件路径
    */
    public boolean convertAacToM4a(String aacPath , String m4aPath) {
        File file = new File(aacPath);
        // A missing source returns false before any output file is created.
        if (!file.exists()) {
            Log.d("AudioContainer","aacTom4a file not exists()");
            return false;
        }

        FileOutputStream fos = null;
        FileChannel fc = null;
        boolean success = false;
        FileDataSourceImpl dataSource = null;
        // Only IOException is caught. success is set only after the container is written and the
        // stream closed, so a failure part way returns false and can leave an empty or partial
        // file at m4aPath.
        try {
            dataSource = new FileDataSourceImpl(aacPath);

            AACTrackImpl aacTrack = new AACTrackImpl(dataSource);

            Movie movie = new Movie();
            movie.addTrack(aacTrack);

            Container mp4 = new DefaultMp4Builder().build(movie);

            fos = new FileOutputStream(m4aPath);
            fc = fos.getChannel();
            mp4.writeContainer(fc);
            fos.close();

            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The data source is closed only after writing, because the AAC track was parsed from
            // it.
            if (dataSource != null) {
                try {
                    dataSource.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return success;

    }
}
