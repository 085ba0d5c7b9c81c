package refactor.business.schoolClass.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A student's error-word report of a task: scores, time and the words done.
 */
public class FZErrorWord implements FZBean {
    public String avg_score;
    public int use_time;
    public int error_words;
    public String word_total;
    public String word_right_num;
    public List<String> words;
}
