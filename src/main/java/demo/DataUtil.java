package demo;

import java.util.ArrayList;
import java.util.List;

/**
 * The sample videos the demo list plays.
 */
public final class DataUtil {

  private static final String HOST = "https://video.example/demo/";

  private DataUtil() {
  }

  /** A new list on each call, so callers may add it to their own list. */
  public static List<VideoBean> getVideoList() {
    List<VideoBean> videos = new ArrayList<>();
    for (int i = 1; i <= 3; i++) {
      videos.add(new VideoBean("Demo video " + i, HOST + i + ".jpg", HOST + i + ".mp4"));
    }
    return videos;
  }
}
