package refactor.business.learn.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * One user's review of an FM course: who wrote it, when, the stars given, the text and the tags
 * picked.
 */
public class FZFmCourseEvaluate implements FZBean {
    public String uid;
    public String avatar;
    public String nickname;
    public String content;
    public long create_time;
    public float star;
    public List<String> tags;
}
