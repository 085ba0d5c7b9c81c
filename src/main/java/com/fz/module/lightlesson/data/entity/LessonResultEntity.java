/*
 * Lesson result summary with stars, grasp counts, scores, share data and review and level-0 flags.
 * Three scores arrive as strings, and their getters return -1 when FZUtils reports the string
 * empty, otherwise the parsed int. The other flags read true only for 1 or "1".
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.data.IKeep;

public class LessonResultEntity implements IKeep{
    public int stars; // 达成星数
    /** 已掌握词句 */
    public int grasp_vocabulary;
    public int grasp_sentence;
    /** 解释知识点得分 */
    public String knowledge_grasp_score;
    /** 挑战闯关得分 */
    public String challenge_grasp_score;
    /** 智能配音得分 */
    public String dub_grasp_score;
    /** 平均发音评分 */
    public int pronounce_avg_score;
    /** 开口说 */
    public int speaking_outputs;
    /** 解题准确率 */
    public int correct_answer_percent;
    private String is_include_vocabulary; // 表示成绩中是否包含词音，值为1含有
    private String is_include_sentence;
    public String type; // 分享类型
    public ShareEntity share_elements;
    /** 值1表示课程回顾 */
    private int is_review;
    public boolean isReviewLesson() {
        return is_review == 1;
    }
    /** 是否是0级关卡课 */
    private int is_level0;
    public boolean isLevel0() {
        return is_level0 == 1;
    }
    public String beyond_percent;// 超越了全国百分之多少的用户

    public int getExplainScore(){
        if(FZUtils.isEmptyString(knowledge_grasp_score)){
            return -1;
        }
        // Only emptiness is checked first, so text like "8.5" makes parseInt throw
        // NumberFormatException, while "85" returns 85.
        return Integer.parseInt(knowledge_grasp_score);
    }
    public int getChallengeScore(){
        if(FZUtils.isEmptyString(challenge_grasp_score)){
            return -1;
        }
        return Integer.parseInt(challenge_grasp_score);
    }
    public int getDubScore(){
        if(FZUtils.isEmptyString(dub_grasp_score)){
            return -1;
        }
        return Integer.parseInt(dub_grasp_score);
    }

    public boolean isIncludeVocabulary() {
        return "1".equals(is_include_vocabulary);
    }

    public boolean isIncludeSentence() {
        return "1".equals(is_include_sentence);
    }

    /**
     * Share payload carried with the result: the title, description, picture and link handed to
     * sharing code.
     */
    public static class ShareEntity implements IKeep{
        public String title;
        public String description;
        public String share_pic;
        public String link;
    }
}
