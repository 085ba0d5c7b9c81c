package com.fz.lib.lib_grade;

import java.io.Serializable;
import java.util.List;

/**
 * The GradeResult the engines' parsers fill in.
 */
public class GradeResultImpl extends StringGradeResult {
    private String originalResult;
    private int totalScore;
    private int accuracyScore;
    private int fluencyScore;
    private int integrityScore;
    private int rhythmScore;
    private String audioUrl;
    private String tokenId;
    private String text;
    private List<WordResult> wordResultList;
    private List<PhoneResult> phoneResults;

    @Override
    public String getOriginalResult() {
        return originalResult;
    }

    @Override
    public void setOriginalResult(String originalResult) {
        this.originalResult = originalResult;
    }

    @Override
    public int getTotalScore() {
        return totalScore;
    }

    @Override
    public int getAccuracyScore() {
        return accuracyScore;
    }

    @Override
    public int getFluencyScore() {
        return fluencyScore;
    }

    @Override
    public int getIntegrityScore() {
        return integrityScore;
    }

    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public String getTokenId() {
        return tokenId;
    }

    @Override
    public List<WordResult> getWordResultList() {
        return wordResultList;
    }

    @Override
    public void setWordResultList(List<WordResult> wordResultList) {
        this.wordResultList = wordResultList;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Override
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public void setAccuracyScore(int accuracyScore) {
        this.accuracyScore = accuracyScore;
    }

    @Override
    public void setFluencyScore(int fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    @Override
    public void setIntegrityScore(int integrityScore) {
        this.integrityScore = integrityScore;
    }

    @Override
    public int getRhythmScore() {
        return rhythmScore;
    }

    @Override
    public void setRhythmScore(int rhythmScore) {
        this.rhythmScore = rhythmScore;
    }

    @Override
    public List<PhoneResult> getPhoneResults() {
        return phoneResults;
    }

    @Override
    public void setPhoneResults(List<PhoneResult> phoneResults) {
        this.phoneResults = phoneResults;
    }

    public static class Word implements WordResult, Serializable {
        public String word;
        public String audioUrl;
        public int score;
        public int start;
        public int end;
        public int dur;
        public float fluency;
        private List<WordPhoneResult> phoneResults;
        private WordPhonemeResult wordPhonemeResult;

        public Word() {
        }

        public Word(String word, String audioUrl, int score, int start, int end, int dur, float fluency,
                    List<WordPhoneResult> phoneResults) {
            this.word = word;
            this.audioUrl = audioUrl;
            this.score = score;
            this.start = start;
            this.end = end;
            this.dur = dur;
            this.fluency = fluency;
            this.phoneResults = phoneResults;
        }

        @Override
        public List<WordPhoneResult> getPhoneResults() {
            return phoneResults;
        }

        @Override
        public void setPhoneResults(List<WordPhoneResult> phoneResults) {
            this.phoneResults = phoneResults;
        }

        @Override
        public WordPhonemeResult getWordPhonemeResult() {
            return wordPhonemeResult;
        }

        @Override
        public void setWordPhonemeResult(WordPhonemeResult wordPhonemeResult) {
            this.wordPhonemeResult = wordPhonemeResult;
        }

        @Override
        public String getWord() {
            return word;
        }

        @Override
        public float getFluency() {
            return fluency;
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public void setScore(int score) {
            this.score = score;
        }

        @Override
        public int getStart() {
            return start;
        }

        @Override
        public int getEnd() {
            return end;
        }

        @Override
        public int getDur() {
            return dur;
        }

        @Override
        public String getAudioUrl() {
            return audioUrl;
        }

        @Override
        public String toString() {
            return word + ":" + score;
        }
    }

    public static class WordPhone implements WordPhoneResult, Serializable {
        public String phid;
        public String phone;
        public String ph2alpha;
        public String rec;
        public String value;
        public float score;

        public WordPhone() {
        }

        public WordPhone(String phone, float score, String ph2alpha) {
            this.phone = phone;
            this.score = score;
            this.ph2alpha = ph2alpha;
        }

        @Override
        public String getPhid() {
            return phid;
        }

        @Override
        public String getPhone() {
            return phone;
        }

        @Override
        public String getPh2alpha() {
            return ph2alpha;
        }

        @Override
        public String getRec() {
            return rec;
        }

        @Override
        public float getScore() {
            return score;
        }
    }

    public static class WordPhoneme implements WordPhonemeResult, Serializable {
        public String prons;
        public String letters;

        @Override
        public String getProns() {
            return prons;
        }

        @Override
        public String getLetters() {
            return letters;
        }
    }

    public static class Phone implements PhoneResult, Serializable {
        public String phone;
        public int count;
        public float score;

        @Override
        public String getPhone() {
            return phone;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public float getScore() {
            return score;
        }
    }
}
