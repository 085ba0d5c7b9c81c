package refactor.business.dub.model.bean;

import android.text.SpannableString;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

/**
 * A dubbing's report as the report pages show it: the scores, and the words and sentences read
 * well and those to practise.
 */
public class FZDubReportHandle implements FZBean, Serializable {

    public int show_id;
    public int totalScore;
    public int accuracyScore;
    public int fluencyScore;
    public int integrityScore;
    public boolean isAllScored;
    public List<Word> fineWords;
    public List<Word> generalWords;
    public List<Sentence> fineSentences;
    public List<Sentence> generalSentences;

    /**
     * A word with its scoring: phonetics (and the phoneme read wrong), where it sits in which
     * sentence's audio, and its dictionary entry.
     */
    public static class Word implements FZBean, Serializable {
        public String valueEn;
        public String valueCh;
        public String phonetic;
        public String phoneticUs;
        public String errorPhonetic;
        public String errorPhoneme;
        public transient SpannableString phoneticSpannableString;
        public String pic;
        public String suggest;
        public String audioUrl;
        public int index;
        public int statrt;
        public int end;
        public int dur;
        public int totalScore;
        public boolean isAdded;
    }

    /**
     * A sentence with its scores and its words read well and to practise.
     */
    public static class Sentence implements FZBean, Serializable {
        public String valueEn;
        public String valueCh;
        public transient SpannableString spannableString;
        public int totalScore;
        public int accuracyScore;
        public int fluencyScore;
        public int integrityScore;
        public List<Word> fineWords;
        public List<Word> generalWords;
    }
}
