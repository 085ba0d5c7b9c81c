package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

/**
 * The user's dub of a lesson's clip: the clip's ids and files and the best scores.
 */
public class DubDataEntity implements IKeep {
    public String video_id;
    public String video;
    public String audio;
    public int max_score;
    public int accuracy;
    public int fluency;
    public int integrate;
}
