/*
 * Holds two Gson-parsed word lists, badWords and goodWords, each word with a translation block of
 * meaning, US phonetic and word. In badWords each entry carries DetailsBean scoring data that
 * implements GradeResult.WordResult, and its PhoneBean entries implement WordPhoneResult, so
 * grading code can read this parsed data through the same interfaces it uses for FZGradeResult.
 * @SerializedName("char") maps the JSON key char, a Java keyword, onto the field charX.
 */
package refactor.business.dub.model.bean;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.WordPhonemeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class FZShowResult implements FZBean, Serializable {


    public List<BadWordsBean> badWords;
    public List<GoodWordsBean> goodWords;


    public static class BadWordsBean implements FZBean, Serializable {

        public YoudaoTransBeanX youdao_trans;

        public DetailsBean details;

        /**
         * index, tokenId and audioUrl belong to the bad word as a whole, apart from the scoring
         * kept in details.
         */
        public int index;
        public String tokenId;
        public String audioUrl;

        public static class YoudaoTransBeanX implements FZBean, Serializable {
            public String meaning;
            public String usphonetic;
            public String word;
        }

        public static class DetailsBean implements FZBean, Serializable, GradeResult.WordResult {

            public int index;
            public int start;
            public int end;
            public int score;
            public int dp_type;
            public int sensescore;
            public int fluency;
            public int senseref;
            public int toneref;
            public int liaisonref;
            public int liaisonscore;
            public int stressref;
            public int stressscore;
            /**
             * Filled from the JSON key char and returned as the word by getWord.
             */
            @SerializedName("char")
            public String charX;

            public String audioUrl;



            public List<PhoneBean> phone;
            public int tonescore;

            @Override
            public String getWord() {
                return charX;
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
            public int getScore() {
                return score;
            }

            @Override
            public int getDur() {

                // Duration from the two offsets, e.g. start 120 and end 480 give 360; the result
                // is negative if end comes before start.
                return end-start;
            }

            @Override
            public float getFluency() {
                // The integer fluency widens to the float that the interface expects.
                return fluency;
            }

            @Override
            public List<GradeResult.WordPhoneResult> getPhoneResults() {
                // Copies phone into a new list on each call so callers can change it freely; the
                // list is empty when phone is null.
                List<GradeResult.WordPhoneResult> list=new ArrayList<>();
                if(phone!=null){
                    list.addAll(phone);
                }
                return list;
            }

            @Override
            public void setPhoneResults(List<GradeResult.WordPhoneResult> phoneResults) {

            }

            @Override
            public String getAudioUrl() {
                return audioUrl;
            }

            @Override
            public void setScore(int score) {

            }

            @Override
            public GradeResult.WordPhonemeResult getWordPhonemeResult() {
                // Both phoneme methods delegate to WordPhonemeUtils with this object, as
                // FZGradeResult.Word does, so the two word types share the same phoneme handling.
                return WordPhonemeUtils.getWordPhonemeResult(this);
            }

            @Override
            public void setWordPhonemeResult(GradeResult.WordPhonemeResult phonemeResult) {
                WordPhonemeUtils.setWordPhonemeResult(this, phonemeResult);
            }

            /**
             * One phone of a word: getPhone returns charX, and getScore widens the integer score
             * to a float.
             */
            public static class PhoneBean implements FZBean, Serializable, GradeResult.WordPhoneResult {
                public int start;
                public int end;

                public int score;
                public String phid;
                public int pherr;
                @SerializedName("char")
                public String charX;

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
                    return charX;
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
    }

    public static class GoodWordsBean implements FZBean, Serializable {

        /**
         * Translation block with meaning, US phonetic and word, laid out as in BadWordsBean.
         */
        public YoudaoTransBean youdao_trans;

        @SerializedName("char")
        public String charX;

        public static class YoudaoTransBean implements FZBean, Serializable {
            public String meaning;
            public String usphonetic;
            public String word;
        }
    }
}
