/*
 * Decides a learner's level in the formal dub test and turns the graded answers into a report.
 * applyGradeScores runs for each graded answer until levelDecided is set: it stores each result by
 * course index and moves currentLevel against three score thresholds. isLastCourse can then end
 * the test early, and loadNextCourse clears the per-course best failing attempt. getResult reads
 * the state that grading leaves in these fields. It averages the sub-scores, picks the achievement
 * texts and fills a DubTestResult.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.formalTest;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.module.common.crash.CrashManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$View;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestPresenter;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FormalTestPresenter extends DubTestPresenter implements FormalTestContract$Presenter {
    /**
     * Level reached so far. It starts at 1 and is rewritten by both applyGradeScores and
     * getResult.
     */
    private int currentLevel;
    /**
     * One slot per course, indexed by courseIndex; slots for courses that were never graded stay
     * null.
     */
    private GradeResult[] levelResults;
    private GradeResult bestResult;
    /**
     * Set when a non-final answer scores from threshold 1 up to just below threshold 2, so that
     * the next answer settles the level.
     */
    private boolean advancing;
    /**
     * Once true, applyGradeScores ignores further grades and isLastCourse can end the test.
     */
    private boolean levelDecided;
    private int questionCount;
    private FormalTestContract$View formalView;

    /**
     * mTestCourseList must already be filled by the super constructor, since its size fixes the length
     * of levelResults. currentLevel starts at 1.
     */
    FormalTestPresenter(DubTestContract$View view, FZIVideoView videoView,
                        FZLearnPlanModel learnPlanModel, TestQuestionData questionData, DubService dubService, GradeEngine gradeEngine) {
        super(view, videoView, learnPlanModel, questionData, dubService, gradeEngine);
        currentLevel = 1;
        formalView = (FormalTestContract$View) view;
        questionCount = mTestCourseList.size();
        levelResults = new GradeResult[questionCount];
    }

    /**
     * Maps a score to a band: below threshold 0 gives 0, below threshold 1 gives 1, below
     * threshold 2 gives 2, otherwise 3. getResult uses the band to index achievement lists C, D
     * and E.
     */
    private int scoreToLevel(int score) {
        return score >= getScoreThreshold(0) ? (score < getScoreThreshold(1) ? 1 :
                (score < getScoreThreshold(2) ? 2 : 3)) : 0;
    }

    private int randomSpeed(int level) {
        // Speed falls between 10 * (level - 1) and that value plus 9, so level 1 gives 0-9 and
        // level 3 gives 20-29. A new Random is created on each call.
        return 10 * (level - 1) + new Random().nextInt(10);
    }


    @Override
    protected List<TestQuestionData.TestCourse> loadTestCourses() {
        return mTestData.getQuestionCourses();
    }

    @Override
    protected void applyGradeScores(GradeResult gradeResult) {
        // Grades that arrive after the level is decided are dropped, so levelResults only holds
        // answers up to that point.
        if (!levelDecided) {
            levelResults[courseIndex] = gradeResult;
            int totalScore = gradeResult.getTotalScore();
            // This is the answer that follows an advancing answer: a score of at least threshold 1
            // takes the next index as the level, and anything lower takes one less.
            if (advancing) {
                if (totalScore >= getScoreThreshold(1)) {
                    currentLevel = getNextIndex(courseIndex);
                } else {
                    currentLevel = getNextIndex(courseIndex) - 1;
                }
                levelDecided = true;
            } else {
                if (totalScore >= getScoreThreshold(0)) {
                    // The answer passed threshold 0 but not threshold 1, so the level settles at
                    // one below the next index, never below 1.
                    if (totalScore < getScoreThreshold(1)) {
                        levelDecided = true;
                        currentLevel = getNextIndex(courseIndex) - 1;
                        if (currentLevel < 1) {
                            currentLevel = 1;
                        }
                    } else {
                        if (totalScore < getScoreThreshold(2)) {
                            // The score is between thresholds 1 and 2. On the last course this
                            // sets the level; otherwise the following answer decides it.
                            if (courseIndex == questionCount - 1) {
                                levelDecided = true;
                                currentLevel = getNextIndex(courseIndex);
                            } else {
                                advancing = true;
                            }
                        } else {
                            // At threshold 2 or above the test simply moves on, and only the last
                            // course settles the level.
                            if (courseIndex == questionCount - 1) {
                                levelDecided = true;
                                currentLevel = getNextIndex(courseIndex);
                            }
                        }
                    }
                } else {
                    // Keeps the highest failing attempt across retries. loadNextCourse resets it.
                    if (bestResult == null) {
                        bestResult = gradeResult;
                    } else {
                        if (bestResult.getTotalScore() < gradeResult.getTotalScore()) {
                            bestResult = gradeResult;
                        }
                    }
                    // When retries run out, the level drops to one below the next index. If that
                    // would go under 1, level 1 is kept and the best failing attempt is stored in
                    // slot 0 for the report.
                    if (!canRetry(mRetryCount)) {
                        currentLevel = getNextIndex(courseIndex) - 1;
                        if (currentLevel < 1) {
                            currentLevel = 1;
                            levelResults[0] =bestResult;
                        }
                        levelDecided = true;
                    }
                }
            }
        }
    }

    @Override
    protected void onRecordError(Throwable throwable) {
        CrashManager.reportThrowable(throwable);
    }

    @Override
    protected void onCourseFinished() {
        loadNextCourse();
    }

    @Override
    protected boolean isLastCourse() {
        // Ends the test early once the level is decided and getNextIndex(courseIndex) is 3 or
        // more; before that, only the base rule applies.
        return super.isLastCourse() || (getNextIndex(courseIndex) >= 3 && levelDecided);
    }

    /**
     * onCourseFinished also moves to the next course, so best-attempt tracking restarts for each
     * course.
     */
    @Override
    public void loadNextCourse() {
        super.loadNextCourse();
        bestResult = null;
    }

    @Override
    public DubTestResult getResult() {
        DubTestResult dubTestResult = new DubTestResult();
        // At or above the top level, cunNum is subtracted from the field itself, so the rest of
        // this method and any later call see the lowered level.
        if (currentLevel >= mTestData.getTopLevel()) {
            currentLevel -= mTestData.getCunNum();
        }
        int level = currentLevel;
        StringBuilder scores = new StringBuilder();
        int sInt = 0;
        int yInt = 0;
        int jInt = 0;
        int zInt = 0;
        // Sums the sub-scores of slots 0 to currentLevel - 1 and skips null slots. The scores
        // string lists each total followed by a comma.
        for (int i = 0; i < currentLevel; i++) {
            if (levelResults[i] != null) {
                sInt += levelResults[i].getIntegrityScore();
                yInt += levelResults[i].getAccuracyScore();
                jInt += levelResults[i].getFluencyScore();
                zInt += levelResults[i].getTotalScore();
                scores.append(levelResults[i].getTotalScore()).append(",");
            }
        }
        // Also appends the total at currentLevel + 1, with no trailing comma, when that slot
        // exists and was graded.
        if (currentLevel + 1 < levelResults.length) {
            if (levelResults[currentLevel + 1] != null) {
                scores.append(levelResults[currentLevel + 1].getTotalScore());
            }
        }
        FZSensorsTrack.trackEventVarargs("test_finish_page", "test_level_scores", scores.toString());
        // Each average divides by the level even when some slots were null, so a missing answer
        // counts as zero. Example: level 2 with totals 80 and 60 gives 70.
        sInt /= level;//完整度
        yInt /= level;//准确度
        jInt /= level;//流利度
        zInt /= level;//总得分

        // Speed is drawn at random within the level's band; it is not measured from the recording.
        int cInt = randomSpeed(currentLevel);//语速

        dubTestResult.setLevel(currentLevel);
        dubTestResult.setSpeed(cInt);
        dubTestResult.setIntegrity(sInt);
        dubTestResult.setAccuracy(yInt);
        dubTestResult.setFluency(jInt);
        dubTestResult.setTotalScore(zInt);

        //按分数升序排序，最高项对应 A，最低项对应 F
        List<ScoreItem> scoreItems = new ArrayList<>();
        // Type codes are 0 for speed, 1 for integrity, 2 for fluency and 3 for accuracy; they
        // index achievement lists A and F.
        scoreItems.add(new ScoreItem(0, cInt));
        scoreItems.add(new ScoreItem(1, sInt));
        scoreItems.add(new ScoreItem(2, jInt));
        scoreItems.add(new ScoreItem(3, yInt));

        // Collections.sort is stable, so tied scores keep their insertion order. With all four
        // scores equal, A uses type 3 and F uses type 0.
        Collections.sort(scoreItems, new Comparator<ScoreItem>() {
            @Override
            public int compare(ScoreItem o1, ScoreItem o2) {
                return o1.getScore() - o2.getScore();
            }
        });
            try {
                // A uses the type of the highest item, B uses the level minus 1, C, D and E use
                // the score bands, and F uses the type of the lowest item. If a list is too short,
                // the exception is reported, the remaining setters are skipped, and the partly
                // filled result is still returned.
                dubTestResult.setA(mTestData.getAchievement().getA().get(scoreItems.get(3).getType()));
                dubTestResult.setB(mTestData.getAchievement().getB().get(currentLevel - 1));
                dubTestResult.setC(mTestData.getAchievement().getC().get(scoreToLevel(sInt)));
                dubTestResult.setD(mTestData.getAchievement().getD().get(scoreToLevel(jInt)));
                dubTestResult.setE(mTestData.getAchievement().getE().get(scoreToLevel(yInt)));
                dubTestResult.setF(mTestData.getAchievement().getF().get(scoreItems.get(0).getType()));
            }catch (IndexOutOfBoundsException e){
                CrashManager.reportException(e);
            }
        return dubTestResult;
    }

    @Override
    protected boolean canRetry(int retryCount) {
        // True only for counts 0 and 1. applyGradeScores passes mRetryCount here to decide when a
        // failing answer ends the test.
        return retryCount < 2;
    }

    /**
     * Pairs a sub-score with its type code, so that after sorting the code shows which score ended
     * up highest and which lowest.
     */
    private class ScoreItem {

        private int type;
        private int score;

        ScoreItem(int type, int score) {
            this.type = type;
            this.score = score;
        }

        public int getType() {
            return type;
        }

        public int getScore() {
            return score;
        }
    }
}
