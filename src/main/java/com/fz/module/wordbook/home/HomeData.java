/*
 * Immutable snapshot of one word-book plan, built from a PlanInfoEntity by fromPlanInfo.
 * fromPlanInfo derives the daily completion flag, whole study minutes and the finished flag, and
 * marks each review exercise type the user has chosen. The getters return the stored values.
 * getPlanStatus, getRemainingCount and isAllLearned compute their answers from those same fields,
 * so no call order matters after construction.
 */
package com.fz.module.wordbook.home;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.data.entity.PlanInfoEntity;
import com.fz.module.wordbook.data.entity.WordTestSettingEntity;
import com.fz.module.wordbook.test.WordTestType;

import java.util.ArrayList;
import java.util.List;

public class HomeData {

    /**
     * Counts are copied from the plan entity unchanged, except studyMinutes, which fromPlanInfo
     * converts from seconds.
     */
    private final int dayNum, learnNum, totalWordsNum,
            learnNewNum, dayPlanNum, learnReviewNum, totalReviewNum, allHasGrasp, studyMinutes,
            studyDays, groupNum;
    private final String title, shareEn, shareCn, sharePic, image;
    private final boolean finished, planCompleted;
    /**
     * Holds one entry per exercise type the plan offers, each flagged with whether the user chose
     * it. The list passed in is stored as is.
     */
    private final List<WordTestType> testTypes;
    private final int surplusDays, notLearnNum;

    public HomeData(String image, String title, int dayNum, int surplusDays, int learnNum, int totalWordsNum, int learnNewNum,
                    int dayPlanNum, int learnReviewNum, int totalReviewNum, int allHasGrasp,
                    int studyMinutes, int studyDays, boolean planCompleted, boolean finished,
                    int groupNum, String shareEn, String shareCn, String sharePic, int notLearnNum
            , List<WordTestType> testTypes, int allHasLearn) {
        this.testTypes = testTypes;
        this.image = image;
        this.surplusDays = surplusDays;
        this.title = title;
        this.dayNum = dayNum;
        this.learnNum = learnNum;
        this.totalWordsNum = totalWordsNum;
        this.learnNewNum = learnNewNum;
        this.dayPlanNum = dayPlanNum;
        this.learnReviewNum = learnReviewNum;
        this.totalReviewNum = totalReviewNum;
        this.allHasGrasp = allHasGrasp;
        this.studyMinutes = studyMinutes;
        this.studyDays = studyDays;
        this.planCompleted = planCompleted;
        this.finished = finished;
        this.groupNum = groupNum;
        this.shareEn = shareEn;
        this.shareCn = shareCn;
        this.sharePic = sharePic;
        this.notLearnNum = notLearnNum;
    }

    /**
     * Passes the entity's fields to the constructor in its parameter order, deriving only
     * planCompleted, testTypes, studyMinutes and finished.
     */
    public static HomeData fromPlanInfo(PlanInfoEntity entity) {
        // Both daily targets must be met. With 20/20 new words but 5/8 reviews this is false.
        // getPlanStatus reports this value.
        boolean planCompleted = entity.learn_new_num >= entity.day_plan_num &&
                entity.learn_review_num >= entity.total_review_num;
        boolean selected;
        List<WordTestType> testTypes = new ArrayList<>();
        // When the entity has no exercise types, testTypes stays an empty list rather than null.
        if (FZUtils.isNotEmpty(entity.review_exercise_type)) {
            for (WordTestSettingEntity.ExerciseTypeEntity exerciseTypeEntity : entity.review_exercise_type) {
                // Reset for each type so that a match found for the previous type does not carry
                // over.
                selected = false;
                // The user's choices arrive as a comma-separated string of values. An empty string
                // leaves every type unselected.
                if (!FZUtils.isEmptyString(entity.user_review_exercise_type)) {
                    for (String type : entity.user_review_exercise_type.split(",")) {
                        // Tokens are compared without trimming. With "1,3", a type whose value is
                        // 3 matches the second token, but "1, 3" yields " 3", which matches
                        // nothing.
                        selected = String.valueOf(exerciseTypeEntity.value).equals(type);
                        if (selected) {
                            // Stopping at the first match is required, because checking the next
                            // token would reassign selected and could set it back to false.
                            break;
                        }
                    }
                }
                testTypes.add(new WordTestType(selected, exerciseTypeEntity.title,
                        exerciseTypeEntity.type, exerciseTypeEntity.value));
            }
        }

        // Integer division truncates study time, so 150 seconds become 2 minutes. is_finish counts
        // as finished only when it equals 1.
        return new HomeData(entity.image, entity.title, entity.day_num, entity.surplus_days, entity.learn_num, entity.total_words_num,
                entity.learn_new_num, entity.day_plan_num, entity.learn_review_num, entity.total_review_num,
                entity.all_has_grasp, entity.study_seconds / 60,
                entity.study_days, planCompleted, entity.is_finish == 1, entity.group_num, entity.share_en, entity.share_cn, entity.share_pic,entity.not_learn_num
                ,testTypes,entity.all_has_learn);
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getDayNum() {
        return dayNum;
    }

    public int getStudyDays() {
        return studyDays;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public int getStudyMinutes() {
        return studyMinutes;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public int getTotalWordsNum() {
        return totalWordsNum;
    }

    public int getAllHasGrasp() {
        return allHasGrasp;
    }

    public int getLearnNewNum() {
        return learnNewNum;
    }

    public int getDayPlanNum() {
        return dayPlanNum;
    }

    public int getNotLearnNum() {
        return notLearnNum;
    }

    public int getLearnReviewNum() {
        return learnReviewNum;
    }

    public int getTotalReviewNum() {
        return totalReviewNum;
    }

    public String getShareEn() {
        return shareEn;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareCn() {
        return shareCn;
    }

    public String getPlanStatus() {
        // A finished book takes precedence over the daily status. The daily status requires both
        // new words and reviews to meet their targets.
        return isFinished() ? "单词全部已掌握" :
                (isPlanCompleted() ? "今日计划已完成" : "今日计划未完成");
    }

    public int getSurplusDays() {
        return surplusDays;
    }

    /**
     * Adds the unlearned new words to the unfinished reviews. With a plan of 20, 12 learned, 8
     * reviews and 5 done, the result is 8 + 3 = 11. Nothing clamps the result, so 25 of 20 new
     * words with 8 of 8 reviews gives -5.
     */
    public int getRemainingCount() {
        return getDayPlanNum() - getLearnNewNum() + getTotalReviewNum() - getLearnReviewNum();
    }

    public List<WordTestType> getTestTypes() {
        return testTypes;
    }

    /**
     * Uses exact equality, so a book with 0 of 0 words also counts as all learned.
     */
    public boolean isAllLearned() {
        return learnNum == totalWordsNum;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isPlanCompleted() {
        return planCompleted;
    }
}
