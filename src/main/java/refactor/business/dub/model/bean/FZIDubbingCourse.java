package refactor.business.dub.model.bean;

/**
 * A course that can be dubbed.
 */
public interface FZIDubbingCourse {

    void setAudio(String netPath);

    void setSrt(String netPath);

    void setVideo(String netPath);

    boolean isCanScore();
}
