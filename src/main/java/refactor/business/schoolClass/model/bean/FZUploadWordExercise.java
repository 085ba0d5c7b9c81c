package refactor.business.schoolClass.model.bean;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * The result of a word exercise to submit: how many words, how many answered right, and each word answered.
 */
public class FZUploadWordExercise implements FZBean {
    public int total;
    public int right_num;
    public List<FZWordContent> content = new ArrayList<>();
}
