package refactor.business.me.collection.model.bean;

import refactor.common.base.FZBean;

/**
 * Counts of the user's collections by kind.
 */
public class FZCollectNum implements FZBean {
    public int course;
    public int album;
    public int weekly_column;
    public int audio;
    public int record_video;
    public String dub_create;
    public String dub_collect;
}
