/*
 * Serves the sync practice module: grade engines, screen launches through the routed dub and VIP
 * area services, a daily free dub allowance, and choosing the weakest phone of a graded word for
 * AI pronunciation correction. init stores the context and fills the two @Autowired service fields
 * through Router injection. It must therefore run before any method that uses those services or
 * the context. canAiCorrect and openAiCorrection apply the same test to a grade result, so the
 * first tells whether the second will open anything.
 */
package refactor.dependence;

import android.app.Activity;
import android.content.Context;

import aptintent.lib.AptIntent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResult.WordPhoneResult;
import com.fz.lib.lib_grade.GradeResult.WordResult;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.fz.module.viparea.service.VipAreaService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.feedback.syncPractice.SyncPracticeFeedbackActivity;
import refactor.business.login.model.FZUser;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.GradeEngineHelper;

@Route(path = "/dependenceSyncPractice/syncPractice")
public class SyncPracticeDependenceImpl implements SyncPracticeDependence {
    private Context mContext;
    /**
     * Filled by Router.inject in init; like any unset object field, it is null before that.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService   mDubService;
    @Autowired(name = "/serviceVipArea/vipArea")
    VipAreaService mVipAreaService;

    @Override
    public void init(Context context) {
        mContext = context;
        Router.getInstance().inject(this);
    }

    @Override
    public GradeEngine getGradeEngine() {
        return GradeEngineHelper.createGradeEngine(mContext, FZPreferenceHelper.getInstance().getDubGradeType());
    }

    @Override
    public void openWebPage(Activity context, String url) {
        FZWebViewActivity.createUrlJump(context, url).start();
    }

    @Override
    public boolean isLoggedIn() {
        FZUser user = FZLoginManager.getInstance().getUser();
        // True only when a grade mode has been saved and the user either has free dubs left today
        // or is a VIP. For example, a non-VIP user with a count of 0 gets false even with grade
        // mode set.
        return FZPreferenceHelper.getInstance().isGradeModeSet()
                && (FZPreferenceHelper.getInstance()
                .getDayFreeDubCount(user.getStringUid()) > 0
                || user.isVip());
    }

    @Override
    public void openPracticeWithType(Activity activity, int type, String name) {
        mVipAreaService.openAdPage(name);
    }

    @Override
    public void openOriginalVideo(Activity activity, String courseId) {
        mDubService.openVideoDetail(courseId);
    }

    @Override
    public void openSyncPracticeVideo(Activity activity, String videoId, String syncPracticePartId) {
        mDubService.openSyncPracticePage(videoId, syncPracticePartId);
    }

    @Override
    public void openCourseAlbum(Activity activity, String albumId, String bookId, String from) {
        // bookId goes where the album id is taken and albumId where the title is, the reverse of
        // this method's parameters. from is not passed on.
        activity.startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(activity, bookId, albumId, 1000, false));
    }

    @Override
    public void notifyLearnStatus(int scoreType) {
        FZUser user = FZLoginManager.getInstance().getUser();
        // The free dub count is kept per user id and lowered only while it is above 0: 3 becomes
        // 2, and 0 stays 0.
        int count = FZPreferenceHelper.getInstance().getDayFreeDubCount(user.getStringUid());
        if (count > 0) {
            FZPreferenceHelper.getInstance()
                    .setDayFreeDubCount(user.getStringUid(), count - 1);
        }
    }

    @Override
    public void openAiCorrection(Activity activity, GradeResult gradeResult) {
        WordResult wordResult;
        if (!FZUtils.isListEmpty(gradeResult.getWordResultList())) {
            wordResult = gradeResult.getWordResultList()
                    .get(0);
            // The phones are copied before sorting so the grade result's own list keeps word
            // order, which the transcription loop below depends on.
            List<WordPhoneResult> dataList = new ArrayList<>(wordResult.getPhoneResults());
            if (!FZUtils.isListEmpty(dataList)) {
                // 音低的排前面
                Collections.sort(dataList, (o1, o2) -> compareByScoreForCorrection(o1, o2));
                // dataList has been sorted ascending by score with decimals dropped, so this is
                // the lowest-scoring phone. Scores 80.5, 45.9 and 92 put 45.9 first.
                // Collections.sort is stable, so 45.9 and 45.2 tie and keep their original order.
                WordPhoneResult phoneResult = dataList.get(0);
                // Correction opens only when the weakest phone has a phonetic entry in
                // AiCorrectionHelper; otherwise the method returns without doing anything.
                if (AiCorrectionHelper.getInstance().getPhonetic(phoneResult.getPhone()) != null) {
                    StringBuilder outEn = new StringBuilder();
                    StringBuilder outUs = new StringBuilder();
                    Map<String, GradePhonogram> gradePhonograms = GradeUtils.getGradePhonograms(mContext.getApplicationContext());
                    // Rebuilds the whole word's en and us transcriptions by joining each phone's
                    // phonogram in word order. Phones with no phonogram, or with a null en value,
                    // are left out of both strings.
                    for (WordPhoneResult result : wordResult.getPhoneResults()) {
                        GradePhonogram phonogram = gradePhonograms.get(result.getPhone());
                        if (phonogram != null && phonogram.en != null) {
                            outEn.append(phonogram.en);
                            outUs.append(phonogram.us);
                        }
                    }
                    // Passes the word, both transcriptions and the weakest phone found above,
                    // along with fixed source labels.
                    AiCorrectionHelper.getInstance()
                            .openSoundRectify(activity, wordResult.getWord(), outEn.toString(), outUs.toString(), phoneResult.getPhone(), "同步练习AI纠音", false, "ai纠音提醒");
                }

            }
        }
    }

    @Override
    public boolean canAiCorrect(GradeResult gradeResult) {
        WordResult wordResult;
        if (!FZUtils.isListEmpty(gradeResult.getWordResultList())) {
            wordResult = gradeResult.getWordResultList()
                    .get(0);
            List<WordPhoneResult> dataList = new ArrayList<>(wordResult.getPhoneResults());
            if (!FZUtils.isListEmpty(dataList)) {
                // 音低的排前面
                Collections.sort(dataList, (o1, o2) -> compareByScore(o1, o2));
                // Same ordering and phonetic test as openAiCorrection, so true here means
                // openAiCorrection on the same result reaches openSoundRectify.
                WordPhoneResult phoneResult = dataList.get(0);
                if (AiCorrectionHelper.getInstance().getPhonetic(phoneResult.getPhone()) != null) {
                    Map<String, GradePhonogram> gradePhonograms = GradeUtils.getGradePhonograms(mContext.getApplicationContext());
                    for (WordPhoneResult result : wordResult.getPhoneResults()) {
                        GradePhonogram phonogram = gradePhonograms.get(result.getPhone());
                    }
                    return true;
                }

            }
        }
        // An empty word list, an empty phone list for the first word, or a weakest phone with no
        // phonetic entry all give false.
        return false;
    }

    private static int compareByScoreForCorrection(WordPhoneResult o1, WordPhoneResult o2) {
        // Each score is cast to int before subtracting, so scores within the same whole number
        // compare as equal.
        return (int) o1.getScore() - (int) o2.getScore();
    }

    private static int compareByScore(WordPhoneResult o1, WordPhoneResult o2) {
        return (int) o1.getScore() - (int) o2.getScore();
    }

    @Override
    public void openFeedback(Activity context, String unitId, String bookId) {
        context.startActivity(SyncPracticeFeedbackActivity.createIntent(context, unitId, bookId));
    }

}
