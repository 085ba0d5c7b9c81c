/*
 * Models a student's evaluation result for a task: scores and counts kept as strings, the
 * teacher's comment, and the words not yet mastered. Each NotMasteredWordsListBean keeps its raw
 * grade_result JSON text and turns it into a GradeResult only on request, through a GradeEngine
 * supplied by the caller. The parsed object is cached on the bean, so later calls skip parsing.
 */
package refactor.business.schoolClass.model.bean;

import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.utils.FZUtils;

import java.util.List;

import refactor.common.base.FZBean;

public class FZStudentTaskDetailBean implements FZBean {

    /**
     * grade : 76
     * is_complete :
     * evalue_type :
     * score : 33
     * word_right_num : 3
     * word_total : 13
     * mastered_sentences :
     * comment :
     * mastered_words : FunMix
     * top :
     * star_uid :
     * not_mastered_words_list : [{"word":"FunMix","audio_key":"18150959577650271111","grade_result":"{\"sentence_total_num\":1,\"sentence_uneval_num\":0,\"word_total_num\":1,\"sencore_pron_score\":0,\"word_right_num\":0,\"word_right_precision\":0,\"word_right_integrity\":0,\"sentence_total_time\":1620,\"efficiency\":\"\",\"mastered_words\":\"FunMix\",\"sentence_right_num\":0,\"combos\":0,\"mastered_sentences\":\"\"}","start":0,"end":480,"youdao_trans":{"word":"mix","meaning":"n. 混合，结合，(不同种类或性质的东西)组合 vt. 使混合；使和谐；使和睦相处 vi. 混合；结合；相容","usphonetic":"mɪks"},"show_id":1809,"gradeResultBean":{"sentence_total_num":1,"sentence_uneval_num":0,"word_total_num":1,"sencore_pron_score":0,"word_right_num":0,"word_right_precision":0,"word_right_integrity":0,"sentence_total_time":1620,"efficiency":"","mastered_words":"FunMix","sentence_right_num":0,"combos":0,"mastered_sentences":""}}]
     * comment_type :
     * comment_duration :
     * avatar_list : []
     * avg_score :
     * not_mastered_words : ["FunMix"]
     */

    public String grade;
    public String is_complete;
    public int evalue_type; //学单测评 1：老师结论 0：pa的评测结果
    public String score;
    public String word_right_num;
    public String word_total;
    public String mastered_sentences;
    public String comment;
    public String mastered_words;
    public String top;
    public String star_uid;
    public String comment_type; //音频评语
    public String comment_duration;
    public String avg_score; // 音频评语的平均分
    public List<NotMasteredWordsListBean> not_mastered_words_list;
    public List<String> avatar_list;
    /**
     * Plain word strings, alongside the richer entries in not_mastered_words_list.
     */
    public List<String> not_mastered_words;

    public static class NotMasteredWordsListBean implements FZBean {
        /**
         * word : FunMix
         * audio_key : 18150959577650271111
         * grade_result : {"sentence_total_num":1,"sentence_uneval_num":0,"word_total_num":1,"sencore_pron_score":0,"word_right_num":0,"word_right_precision":0,"word_right_integrity":0,"sentence_total_time":1620,"efficiency":"","mastered_words":"FunMix","sentence_right_num":0,"combos":0,"mastered_sentences":""}
         * start : 0
         * end : 480
         * youdao_trans : {"word":"mix","meaning":"n. 混合，结合，(不同种类或性质的东西)组合 vt. 使混合；使和谐；使和睦相处 vi. 混合；结合；相容","usphonetic":"mɪks"}
         * show_id : 1809
         */

        public String word;
        public String audio_key;
        public String grade_result;
        public int start;
        public int end;
        public YoudaoTransBean youdao_trans;
        public int show_id;
        //原始数据的转换
        public GradeResult gradeResultBean;

        /**
         * When FZUtils.isEmptyString reports grade_result empty, this returns null without
         * touching mGradeEngine, so the engine may be null in that case. Otherwise the first call
         * parses and stores the result. Later calls return that stored object even if a different
         * engine is passed or grade_result has changed since.
         */
        public GradeResult getGradeResultBean(GradeEngine mGradeEngine) {
            if (FZUtils.isEmptyString(grade_result)) {
                return null;
            }else {
                if (gradeResultBean == null){
                    gradeResultBean = mGradeEngine.parserResult(grade_result);
                }
                return gradeResultBean;
            }
        }

        /**
         * Dictionary entry for the word: headword, meaning text and US phonetic, as in the sample
         * above.
         */
        public static class YoudaoTransBean implements FZBean {
            /**
             * word : mix
             * meaning : n. 混合，结合，(不同种类或性质的东西)组合 vt. 使混合；使和谐；使和睦相处 vi. 混合；结合；相容
             * usphonetic : mɪks
             */

            public String word;
            public String meaning;
            public String usphonetic;
        }

    }
}
