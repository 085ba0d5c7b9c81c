package refactor.common.utils.watermark;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import refactor.business.FZAppConstants;

/**
 * Appends the app's closing clip (tail mark) to a saved dubbing video. Tail clips are kept in the
 * "tail" folder, one per frame size and rotation; when there is none for a size the video is
 * saved without one.
 */
public class TailMarkMaker {

    private static final TailMarkMaker INSTANCE = new TailMarkMaker();

    public static TailMarkMaker getInstance() {
        return INSTANCE;
    }

    private File tailDir() {
        return new File(FZAppConstants.tempDir, "tail");
    }

    /**
     * The tail clip matching a width x height video with the given rotation, or null if there is
     * none.
     */
    public String getScaledVideo(int width, int height, int rotation) {
        File tail = new File(tailDir(), "tail_" + width + "x" + height + "_" + rotation + ".mp4");
        return tail.isFile() ? tail.getPath() : null;
    }

    /**
     * Writes sourcePath followed by tailPath into a new file next to the source; its path, or
     * null when the two cannot be joined.
     */
    public String concatVideos(String sourcePath, String tailPath) {
        try (FileDataSourceImpl sourceData = new FileDataSourceImpl(new File(sourcePath));
             FileDataSourceImpl tailData = new FileDataSourceImpl(new File(tailPath))) {
            Movie[] movies = {MovieCreator.build(sourceData), MovieCreator.build(tailData)};
            List<Track> videoTracks = new LinkedList<>();
            List<Track> audioTracks = new LinkedList<>();
            for (Movie movie : movies) {
                for (Track track : movie.getTracks()) {
                    if ("vide".equals(track.getHandler())) {
                        videoTracks.add(track);
                    } else if ("soun".equals(track.getHandler())) {
                        audioTracks.add(track);
                    }
                }
            }
            Movie result = new Movie();
            List<Track> tracks = new ArrayList<>();
            if (!videoTracks.isEmpty()) {
                tracks.add(new AppendTrack(videoTracks.toArray(new Track[0])));
            }
            if (audioTracks.size() == movies.length) {
                tracks.add(new AppendTrack(audioTracks.toArray(new Track[0])));
            }
            result.setTracks(tracks);
            Container container = new DefaultMp4Builder().build(result);
            File out = new File(sourcePath + ".tail.mp4");
            try (FileOutputStream stream = new FileOutputStream(out); FileChannel channel = stream.getChannel()) {
                container.writeContainer(channel);
            }
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
