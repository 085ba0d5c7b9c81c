/*
 * Grading result that Gson can turn into text and back. change(GradeResult, int) copies the
 * scores, per-word details and per-phone entries out of any GradeResult. getOriginalResult writes
 * the public fields as JSON behind the HEADER prefix, and change(String) reverses that. Word and
 * phone data live only in details and are exposed through the GradeResult interfaces as fresh
 * lists, so several interface setters accept values and discard them.
 */
package com.fz.lib.lib_grade;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonGradeResult extends StringGradeResult implements IKeep {
    public int overall;//总分
    public int supplier;//语音测评供应商
    public String audioUrl;//语音url
    public String tokenId;
    public String text;//评测文本
    public int accuracy;//准确度得分
    public int integrity;//完整度得分
    public int fluency;//流利度得分
    public List<Detail> details;//每个子项的明细
    /**
     * Marks strings produced by getOriginalResult, and change(String) accepts only text that
     * starts with it. Being static, it is not written out by Gson.
     */
    private static final String HEADER = "common:";

    /**
     * text is not copied and stays null, and each phone score is truncated from float to int, so
     * 87.9 becomes 87. A null word list or phone list yields an empty list, never a null one.
     */
    public static CommonGradeResult change(GradeResult result, int type) {
        CommonGradeResult commonGradeResult = new CommonGradeResult();
        commonGradeResult.overall = result.getTotalScore();
        commonGradeResult.accuracy = result.getAccuracyScore();
        commonGradeResult.integrity = result.getIntegrityScore();
        commonGradeResult.fluency = result.getFluencyScore();
        List<Detail> detailList = new ArrayList<>();
        if (result.getWordResultList() != null) {
            for (GradeResult.WordResult wordResult : result.getWordResultList()) {
                Detail detail = new Detail();
                detail.word = wordResult.getWord();
                detail.score = wordResult.getScore();
                detail.start = wordResult.getStart();
                detail.end = wordResult.getEnd();
                List<Phone> phones = new ArrayList<>();
                if (wordResult.getPhoneResults() != null) {
                    for (GradeResult.WordPhoneResult phoneResult : wordResult.getPhoneResults()) {
                        Phone phone = new Phone();
                        phone.score = (int) phoneResult.getScore();
                        phone.text = phoneResult.getPhone();
                        phone.ph2alpha = phoneResult.getPh2alpha();
                        phones.add(phone);
                    }
                }
                detail.phone = phones;
                detailList.add(detail);
            }
        }
        commonGradeResult.details = detailList;
        // supplier records the caller's type argument, not a value read from result.
        commonGradeResult.supplier = type;
        commonGradeResult.tokenId = result.getTokenId();
        commonGradeResult.audioUrl = result.getAudioUrl();
        return commonGradeResult;
    }

    /**
     * originResult must be non-null. Input common:{"overall":80} yields overall 80, while text
     * without the prefix returns null. Malformed JSON after the prefix makes Gson throw
     * JsonSyntaxException.
     */
    public static CommonGradeResult change(String originResult) {
        if (originResult.startsWith(HEADER)) {
            String json = originResult.substring(HEADER.length());
            Gson gson = new Gson();
            CommonGradeResult result = gson.fromJson(json, CommonGradeResult.class);
            return result;
        } else {
            return null;
        }
    }

    public int getTotalScore() {
        return overall;
    }

    public void setTotalScore(int totalScore) {
        this.overall = totalScore;
    }

    /**
     * Always null; phone data is reached per word through details instead.
     */
    @Override
    public List<GradeResult.PhoneResult> getPhoneResults() {
        return null;
    }

    @Override
    public void setPhoneResults(List<GradeResult.PhoneResult> phoneResultList) {

    }

    public int getAccuracyScore() {
        return accuracy;
    }

    public int getFluencyScore() {
        return fluency;
    }

    public int getIntegrityScore() {
        return integrity;
    }

    /**
     * Builds a new list on each call, so adding to it or removing from it leaves details
     * unchanged. Null details give an empty list.
     */
    public List<GradeResult.WordResult> getWordResultList() {
        List<GradeResult.WordResult> gradeResultWords = new ArrayList<>();
        if (details != null) {
            gradeResultWords.addAll(details);
        }
        return gradeResultWords;
    }

    /**
     * Does nothing; the word list is derived from details on each read.
     */
    public void setWordResultList(List<GradeResult.WordResult> wordResultList) {

    }

    /**
     * Writes the public fields, with Phone.text under the key char, and prefixes HEADER so that
     * change(String) can read the result back.
     */
    @Override
    public String getOriginalResult() {
        return HEADER.concat(new Gson().toJson(this));
    }

    @Override
    public void setOriginalResult(String originalResult) {

    }

    @Override
    public void setAccuracyScore(int score) {
        accuracy = score;
    }

    @Override
    public void setFluencyScore(int score) {
        fluency = score;
    }

    /**
     * Rhythm is not tracked: this returns 0, and setRhythmScore drops its value.
     */
    @Override
    public int getRhythmScore() {
        return 0;
    }

    @Override
    public void setRhythmScore(int score) {

    }

    @Override
    public void setIntegrityScore(int score) {
        integrity = score;
    }

    @Override
    public String getTokenId() {
        return tokenId;
    }

    @Override
    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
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
        this.text = text;
    }

    /**
     * One graded word with its score, time span and phones, filled either by change or by Gson
     * from the details array.
     */
    public static class Detail implements Serializable, IKeep, GradeResult.WordResult {
        public String word;
        public int score;
        public List<Phone> phone;

        public int start;
        public int end;

        @Override
        public String getWord() {
            return word;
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
        public float getFluency() {
            return 0;
        }

        /**
         * Copies phone into a new list on each call; a null phone field gives an empty list.
         */
        @Override
        public List<GradeResult.WordPhoneResult> getPhoneResults() {
            List<GradeResult.WordPhoneResult> wordPhoneResults = new ArrayList<>();
            if (phone != null) {
                wordPhoneResults.addAll(phone);
            }
            return wordPhoneResults;
        }

        @Override
        public void setPhoneResults(List<GradeResult.WordPhoneResult> wordPhoneResultList) {

        }

        @Override
        public GradeResult.WordPhonemeResult getWordPhonemeResult() {
            return null;
        }

        @Override
        public void setWordPhonemeResult(GradeResult.WordPhonemeResult wordPhonemeResult) {

        }

        @Override
        public String getAudioUrl() {
            return null;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        /**
         * Duration as end minus start, in the same units; start 120 and end 480 give 360.
         */
        public int getDur() {
            return end - start;
        }
    }

    /**
     * Gson-mappable holder for prons and letters, exposed through WordPhonemeResult.
     */
    public static class Phoneme implements Serializable, IKeep, GradeResult.WordPhonemeResult {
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

    /**
     * The score is stored as an int, so getScore returns a whole-number float. getPhid always
     * returns null.
     */
    public static class Phone implements Serializable, IKeep, GradeResult.WordPhoneResult {
        @SerializedName("char")
        public String text;
        public int score;
        public String ph2alpha;
        public String rec;

        @Override
        public float getScore() {
            return score;
        }

        @Override
        public String getPhone() {
            return text;
        }

        @Override
        public String getRec() {
            return rec;
        }

        @Override
        public String getPhid() {
            return null;
        }

        @Override
        public String getPh2alpha() {
            return ph2alpha;
        }
    }
}
