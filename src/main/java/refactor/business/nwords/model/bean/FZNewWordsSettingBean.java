package refactor.business.nwords.model.bean;

import refactor.common.base.FZBean;

/**
 * The new-words book's settings (each switch 1 on, 0 off) and the review plan.
 */
public class FZNewWordsSettingBean implements FZBean {
    public int read_grasp;
    public int score_low_add;
    public int score_high_grasp;
    public int reviews;
}
