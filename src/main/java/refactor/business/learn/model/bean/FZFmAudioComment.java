package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/**
 * A comment posted on an audio course.
 */
public class FZFmAudioComment implements FZBean {
    public String id;
    public String uid;
    public String avatar;
    public String nickname;
    public String comment;
    public String comment_id;
    public String to_nickname;
    public String audio;
    public int audio_timelen;
}
