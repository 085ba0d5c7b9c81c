/*
 * Public-field row for one listed word; the presenter matches rows by id when removing them, and
 * reads and course_views start as "0".
 */
package refactor.business.nwords.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZNewWordsBean implements FZBean, Serializable {

    public String id;
    public String word;
    public String meaning;
    public String reads = "0";
    public String course_views = "0";
    public String score;
    public int is_grasp;
    public int uploaded; // 单词是否已经上传
    public String usphonetic;
    public int have_video; // 是否有视频
}
