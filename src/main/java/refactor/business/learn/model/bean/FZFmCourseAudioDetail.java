package refactor.business.learn.model.bean;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * What the audio course player opens with: the course, its contents, the audio to start at and
 * where (position, currentDuration, isNeedSeek), and a comment to show.
 */
public class FZFmCourseAudioDetail implements FZBean, Serializable {
    public String fmCourseId;
    public String courseId;
    public int audioId;
    public String learnPlanId;
    public int position;
    public long currentDuration;
    public boolean isNeedSeek;
    public int locationCommentRankRow;
    public String locationCommentId;
    public FZFmCourseDetail fmCourseDetail;
    public List<FZFmCourseContent> fmCourseContentList;
}
