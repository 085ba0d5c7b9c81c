package refactor.business.schoolClass.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * The video a word exercise follows: the course dubbed and its subtitles.
 */
public class FZWordExercieVideo implements FZBean, Serializable {
    public String id;
    public String videoTitle;
    public String videoUrl;
    public String subtitle_en;
    public String if_subtitle;
}
