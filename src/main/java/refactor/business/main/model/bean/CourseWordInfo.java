package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * How many words and sentence patterns a course or album teaches, read from its fields.
 */
public abstract class CourseWordInfo implements FZBean {

    public abstract String getSubtitleNum();

    public abstract String getWords();

    public String getWordCount() {
        return getWords();
    }

    public String getSentencePatternCount() {
        return getSubtitleNum();
    }
}
