/*
 * Holds a spoken question: either a single content string or a keyword list, a type code, and a
 * recording length that the fragment uses as its countdown. For paragraph subjects getDuration
 * returns a fixed 90. A positive getTimeLimit() value decides isAnswered against a threshold of
 * 60.
 */
package com.fz.module.evaluation.question.followUp;

import com.fz.module.evaluation.question.BaseQuestion;
import com.fz.module.evaluation.question.subject.ParagraphSubject;

import java.util.List;

public class FollowUpQuestion extends BaseQuestion {
    private String content;
    private List<String> keywords;
    private int type;
    private int timeLimit2;

    public FollowUpQuestion(String content, int type, int duration) {
        this.content = content;
        this.type = type;
        this.timeLimit2 = duration;
    }

    public FollowUpQuestion(List<String> keywords, int type, int duration) {
        this.keywords = keywords;
        this.type = type;
        this.timeLimit2 = duration;
    }

    public String getContent() {
        return content;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the recording length passed to the constructor. It is separate from getDuration,
     * which this class overrides.
     */
    public int getRecordDuration() {
        return timeLimit2;
    }

    @Override
    public int getDuration() {
        if (getSubject() instanceof ParagraphSubject) {
            return 90;
        }
        return super.getDuration();
    }

    @Override
    public boolean isAnswered() {
        // Example: 72 counts as answered and 45 does not. A value of zero or less falls back to
        // the base class.
        if (getTimeLimit() > 0) {
            return getTimeLimit() >= 60;
        }
        return super.isAnswered();
    }
}
