package refactor.business.dub.model.bean;

/**
 * A course that can be dubbed.
 */
public interface FZIDubbingCourse {

    String getId();

    String getTitle();

    String getPic();

    boolean isAlbum();

    String getVideo();

    String getAudio();

    String getSrt();

    String getFeedbackUrl();

    float getUpScore(int score);

    void setAudio(String netPath);

    void setSrt(String netPath);

    void setVideo(String netPath);

    boolean isCanScore();
}
