package refactor.business.schoolClass.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A task's report for the teacher: the words the class got wrong.
 */
public class FZTaskReportDetail implements FZBean {
    public List<WordsBean> words;

    public static class WordsBean implements FZBean {
        public String text;
        public String percent;
    }
}
