/*
 * Holds one grading result in the shape the GradeResult interface expects, with public fields for
 * the overall scores and the raw result string. Word results passed in are copied into nested Word
 * objects, and each word's phone results into WordPhone objects, so the stored data no longer
 * refers to the caller's objects. The getters hand back new lists on each call, so callers can
 * change those lists without touching the stored ones. Word passes its phoneme lookups to
 * WordPhonemeUtils, giving it the word itself.
 */
package refactor.business.dub.model.bean;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.WordPhonemeUtils;
import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class FZGradeResult implements GradeResult, FZBean {

    /**
     * Filled only by setWordResultList and null until a non-empty list arrives; getWordResultList
     * turns null into an empty list.
     */
    public List<Word> wordResultList;
    public String tokenId;
    public String audioUrl;
    public String text;
    public int totalScore;
    public int accuracyScore;
    public int fluencyScore;
    public int rhythmScore;
    public int integrityScore;
    /**
     * Holds whatever string setOriginalResult was given, and getOriginalResult reads it back.
     */
    public String gradeResult;

    @Override
    public String getTokenId() {
        return tokenId;
    }

    @Override
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public void setRhythmScore(int rhythmScore) {
        this.rhythmScore = rhythmScore;
    }

    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
    }

    @Override
    public int getTotalScore() {
        return totalScore;
    }

    @Override
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public int getAccuracyScore() {
        return accuracyScore;
    }

    @Override
    public void setAccuracyScore(int accuracyScore) {
        this.accuracyScore = accuracyScore;
    }


    @Override
    public int getFluencyScore() {
        return fluencyScore;
    }

    @Override
    public void setFluencyScore(int fluencyScore) {
        this.fluencyScore = fluencyScore;
    }


    @Override
    public int getIntegrityScore() {
        return integrityScore;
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
    public String getOriginalResult() {
        return gradeResult;
    }

    @Override
    public void setOriginalResult(String result) {
        gradeResult = result;
    }

    @Override
    public List<PhoneResult> getPhoneResults() {
        return null;
    }

    @Override
    public void setPhoneResults(List<PhoneResult> phoneResults) {

    }

    @Override
    public List<WordResult> getWordResultList() {
        // Returns a new list holding the same Word objects, so adding or removing entries leaves
        // wordResultList unchanged; when nothing was set it returns an empty list, never null.
        return wordResultList != null ? new ArrayList<>(wordResultList) : new ArrayList<WordResult>();
    }

    @Override
    public void setWordResultList(List<WordResult> wordList) {
        // Replaces the stored list only when FZUtils.isListEmpty reports the input non-empty,
        // otherwise the earlier list stays. Each WordResult becomes a Word with the same text and
        // score, and Word.setPhoneResults then copies its phones.
        if (!FZUtils.isListEmpty(wordList)) {
            wordResultList = new ArrayList<>();
            for (WordResult word : wordList) {
                Word w = new Word(word.getWord(), word.getScore());
                w.setPhoneResults(word.getPhoneResults());
                wordResultList.add(w);
            }
        }
    }


    /**
     * A word with its text, integer score and its own copy of the phone list.
     */
    public static class Word implements WordResult, FZBean {

        public List<WordPhone> wordPhoneList;
        public String word;
        public int score;

        public Word(String w, int s) {
            word = w;
            score = s;
        }

        @Override
        public String getAudioUrl() {
            return null;
        }

        @Override
        public List<WordPhoneResult> getPhoneResults() {
            // Builds a new list on each call so the caller cannot alter wordPhoneList; the list is
            // empty when no phones were stored.
            List<WordPhoneResult> wordPhoneResults = new ArrayList<>();
            if (!FZUtils.isListEmpty(wordPhoneList)) {
                wordPhoneResults.addAll(wordPhoneList);
            }
            return wordPhoneResults;
        }

        @Override
        public void setPhoneResults(List<WordPhoneResult> phoneResults) {
            // Follows the same rule as the outer setter: a list that FZUtils.isListEmpty reports
            // empty keeps the earlier phones. Each entry is copied into a WordPhone holding its
            // phone, phid and score.
            if (!FZUtils.isListEmpty(phoneResults)) {
                wordPhoneList = new ArrayList<>();
                for (WordPhoneResult p : phoneResults) {
                    wordPhoneList.add(new WordPhone(p.getPhone(), p.getPhid(), p.getScore()));
                }
            }
        }

        @Override
        public int getScore() {
            return score;
        }

        @Override
        public int getDur() {
            return 0;
        }

        @Override
        public String getWord() {
            return word;
        }

        @Override
        public int getStart() {
            return 0;
        }

        @Override
        public int getEnd() {
            return 0;
        }

        @Override
        public float getFluency() {
            return 0;
        }

        @Override
        public void setScore(int score) {
        }

        @Override
        public WordPhonemeResult getWordPhonemeResult() {
            // Delegates to WordPhonemeUtils with this word, and the setter below does the same, so
            // phoneme data is both read and written through that helper.
            return WordPhonemeUtils.getWordPhonemeResult(this);
        }

        @Override
        public void setWordPhonemeResult(WordPhonemeResult phonemeResult) {
            WordPhonemeUtils.setWordPhonemeResult(this, phonemeResult);
        }

        @Override
        public String toString() {
            // Prints the word and then the score, e.g. "apple = 85".
            return word + " = " + score;
        }
    }

    /**
     * One phone of a word, kept as a plain copy; its score is a float because
     * WordPhoneResult.getScore returns one.
     */
    public static class WordPhone implements WordPhoneResult, FZBean {
        public String phone;
        public String phid;
        public float score;

        public WordPhone(String phone, String phid, float score) {
            this.phone = phone;
            this.phid = phid;
            this.score = score;
        }

        @Override
        public String getRec() {
            return null;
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
        public float getScore() {
            return score;
        }

        @Override
        public String getPh2alpha() {
            return null;
        }
    }
}
