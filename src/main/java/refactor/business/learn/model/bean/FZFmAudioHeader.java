package refactor.business.learn.model.bean;

import java.util.List;

/**
 * What the header of an FM lesson's page shows: the lesson, whether it is sold out or open to the
 * user, its lesson page, its album and the recommended lessons.
 */
public class FZFmAudioHeader {
    public String courseId;
    public boolean isSoldOut;
    public boolean available;
    public String lessonHtmlUrl;
    public String albumId;
    public List<FZFmRecommendCourse> recommendAudio;
}
