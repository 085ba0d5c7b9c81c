package refactor.business.learn.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A user's evaluation of an audio course: stars, text and tags.
 */
public class FZFmCourseEvaluate implements FZBean {
    public String uid;
    public String nickname;
    public String avatar;
    public String content;
    public float star;
    public List<String> tags;
    public long create_time;
}
