package refactor.business.dub.LessonWorkDetail.data;

import refactor.common.base.FZBean;

/**
 * A teacher's spoken comment on a light-lesson work: the audio and its length in seconds.
 */
public class LessonCommentEntity implements FZBean {

    public String audio;
    public int audio_time;
}
