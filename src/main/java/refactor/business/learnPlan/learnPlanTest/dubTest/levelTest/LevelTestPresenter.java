package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.module.common.crash.CrashManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import refactor.business.dub.view.FZIVideoView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$View;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestPresenter;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Level test of the paid plan: every question of one level is dubbed, then the average scores are
 * reported for that level and the report opens.
 */
public class LevelTestPresenter extends DubTestPresenter implements LevelTestContract$Presenter {

    private final LevelTestContract$View levelView;
    private final List<GradeResult> results = new ArrayList<>();

    LevelTestPresenter(DubTestContract$View view, FZIVideoView videoView, FZLearnPlanModel learnPlanModel,
                       TestQuestionData testData, DubService dubService, GradeEngine gradeEngine) {
        super(view, videoView, learnPlanModel, testData, dubService, gradeEngine);
        levelView = (LevelTestContract$View) view;
    }

    @Override
    protected List<TestQuestionData.TestCourse> loadTestCourses() {
        return mTestData.getQuestionCourses();
    }

    /**
     * A retried question keeps only its last grade.
     */
    @Override
    protected void applyGradeScores(GradeResult gradeResult) {
        if (results.size() > courseIndex) {
            results.set(courseIndex, gradeResult);
        } else {
            results.add(gradeResult);
        }
    }

    @Override
    protected boolean canRetry(int retryCount) {
        return retryCount < 2;
    }

    @Override
    protected void onCourseFinished() {
        loadNextCourse();
    }

    @Override
    protected void onRecordError(Throwable throwable) {
        CrashManager.reportThrowable(throwable);
    }

    /**
     * Reports the finished test (again, after a failed report).
     */
    @Override
    public void submitResult() {
        levelView.showReportingProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(mLearnPlanModel.submitDubTestResult(getResult(), getLevel()),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        levelView.showReportFailDialog();
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        super.onSuccess(response);
                        levelView.openReport();
                    }
                }));
    }

    @Override
    public int getLevel() {
        return mTestData.getLevel();
    }

    /**
     * Averages of the graded questions; the achievements are picked as the formal test picks them:
     * A by the best and F by the weakest of speed, integrity, fluency and accuracy, B by the level,
     * C, D and E by the band of integrity, fluency and accuracy.
     */
    private DubTestResult getResult() {
        int integrity = 0;
        int accuracy = 0;
        int fluency = 0;
        int total = 0;
        for (GradeResult result : results) {
            integrity += result.getIntegrityScore();
            accuracy += result.getAccuracyScore();
            fluency += result.getFluencyScore();
            total += result.getTotalScore();
        }
        int count = Math.max(1, results.size());
        integrity /= count;
        accuracy /= count;
        fluency /= count;
        total /= count;
        int level = Math.max(1, getLevel());
        // Speed is not measured: random within the level's band of ten, as in the formal test.
        int speed = 10 * (level - 1) + new Random().nextInt(10);

        DubTestResult dubTestResult = new DubTestResult();
        dubTestResult.setLevel(level);
        dubTestResult.setSpeed(speed);
        dubTestResult.setIntegrity(integrity);
        dubTestResult.setAccuracy(accuracy);
        dubTestResult.setFluency(fluency);
        dubTestResult.setTotalScore(total);

        int[] scores = {speed, integrity, fluency, accuracy};
        int best = 0;
        int weakest = 0;
        for (int type = 1; type < scores.length; type++) {
            if (scores[type] >= scores[best]) {
                best = type;
            }
            if (scores[type] < scores[weakest]) {
                weakest = type;
            }
        }
        try {
            TestQuestionData.Achievement achievement = mTestData.getAchievement();
            dubTestResult.setA(achievement.getA().get(best));
            dubTestResult.setB(achievement.getB().get(level - 1));
            dubTestResult.setC(achievement.getC().get(scoreToBand(integrity)));
            dubTestResult.setD(achievement.getD().get(scoreToBand(fluency)));
            dubTestResult.setE(achievement.getE().get(scoreToBand(accuracy)));
            dubTestResult.setF(achievement.getF().get(weakest));
        } catch (IndexOutOfBoundsException e) {
            CrashManager.reportException(e);
        }
        return dubTestResult;
    }

    private int scoreToBand(int score) {
        return score >= getScoreThreshold(0) ? (score < getScoreThreshold(1) ? 1 :
                (score < getScoreThreshold(2) ? 2 : 3)) : 0;
    }
}
