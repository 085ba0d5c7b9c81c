package demo;

/**
 * One video of the demo list: its title, cover picture and address.
 */
public class VideoBean {

  private final String title;
  private final String thumb;
  private final String url;

  public VideoBean(String title, String thumb, String url) {
    this.title = title;
    this.thumb = thumb;
    this.url = url;
  }

  public String getTitle() {
    return title;
  }

  public String getThumb() {
    return thumb;
  }

  public String getUrl() {
    return url;
  }
}
