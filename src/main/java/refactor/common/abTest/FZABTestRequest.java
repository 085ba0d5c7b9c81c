/*
 * Fetches A/B test settings from the server and stores their effects in per-user preferences.
 * requestAbTests sends a score request and an eval request through the shared singleton. Each
 * request builds a parameter map, subscribes through the network layer and keeps its subscription
 * in one lazily created CompositeSubscription. A score result saves its score as the dub grade
 * type. An eval result goes to handleTestResult, which rewrites the user's daily free dub count
 * and may then consume a free grade that was left pending before login.
 */
package refactor.common.abTest;

import android.content.Context;

import com.feizhu.publicutils.FZDeviceIDUtil;
import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.utils.FZUtils;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.model.bean.DayFreeGradeCount;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * 类功能：AB 实验
 */
public class FZABTestRequest {

    /**
     * 类功能：AB 监听
     */

    public interface FZABTestRequestListener{
        void onResult(FZABTest test);
    }

    private CompositeSubscription subscriptions;
    /**
     * Single shared instance, created on the first getInstance call; nothing shown here clears it.
     */
    private static FZABTestRequest instance;

    private FZABTestRequest() {
    }

    public static FZABTestRequest getInstance() {
        if (instance == null) {
            instance = new FZABTestRequest();
        }
        return instance;
    }

    /**
     * A null context sends nothing. Only the eval request has a listener; the score request acts
     * solely through the preference write in onSuccess.
     */
    public void requestAbTests(Context context){
        if(context == null) return;
        FZABTestRequest.getInstance().requestAbTest(context, FZABTest.TYPE_SCORE, null);
        FZABTestRequest.getInstance().requestAbTest(context, FZABTest.TYPE_EVAL, this::handleTestResult);
    }

    /**
     * 发送请求
     *
     * @param context
     * @param type    score or eval
     */
    public void requestAbTest(Context context, String type, FZABTestRequestListener listener) {
        // Any exception while building or sending the request is caught and ignored, and in that
        // case the listener is never called.
        try {
            if (subscriptions == null) {
                subscriptions = new CompositeSubscription();
            }
            Map<String, String> map = new HashMap<>();
            map.put("uid", FZLoginManager.getInstance().getUser().uid + "");
            map.put("versionCode", SystemUtils.getVersionCode(context) + "");
            map.put("platform", "android");
            map.put("type", type);
            map.put("deviceId", FZDeviceIDUtil.getInstance().getDeviceId(context));
            subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getAbTest(map),
                    new FZNetBaseSubscriber<FZResponse<FZABTest>>() {
                        @Override
                        public void onSuccess(FZResponse<FZABTest> data) {
                            // The listener receives data.data even when it is null, so every
                            // listener has to handle a null test.
                            if(listener!=null){
                                listener.onResult(data.data);
                            }
                            if(data.data == null) return;
                            // Only a score-type request writes the preference, storing the test's
                            // score value as the dub grade type.
                            if (FZABTest.TYPE_SCORE.equals(type)) {
                                FZPreferenceHelper.getInstance().setDubGradeType(data.data.score);
                            }
                        }

                        @Override
                        public void showErrorToast(String msg) {
                            // On failure the listener gets null, the same value as a success with
                            // an empty body, so it cannot tell the two apart.
                            if(listener!=null){
                                listener.onResult(null);
                            }
                        }
                    }));
        } catch (Exception e) {

        }
    }

    /**
     * Applies an eval result to the current user's preferences, keyed by the user's string uid.
     * score_num goes through Integer.parseInt, which throws NumberFormatException when it is null
     * or not a whole number.
     */
    private void handleTestResult(FZABTest test){
        if(test == null){
            return ;
        }
        FZUser mUser = FZLoginManager.getInstance().getUser();
        if(test.score == 2){
            //更新免费打分数
            if(!FZTimeUtils.isSameDay(FZPreferenceHelper.getInstance().getFreeDubCountTime(mUser.getStringUid()),System.currentTimeMillis())){
                FZPreferenceHelper.getInstance().setDayFreeDubCount(mUser.getStringUid(),Integer.parseInt(test.score_num));
                FZPreferenceHelper.getInstance().setFreeDubCountTime(mUser.getStringUid(),System.currentTimeMillis());
            }
            FZPreferenceHelper.getInstance().setDayFreeDubCount(mUser.getStringUid(), 0);
        }else {
            // Writes 0 and then the parsed score_num, so for score_num "3" the stored count ends
            // at 3.
            FZPreferenceHelper.getInstance().setDayFreeDubCount(mUser.getStringUid(), 0);
            FZPreferenceHelper.getInstance().setDayFreeDubCount(mUser.getStringUid(), Integer.parseInt(test.score_num));
        }
        // A flag set elsewhere marks a free grade to consume; clearing it after consumeFreeGrade
        // keeps the consumption from repeating on later results.
        if (FZPreferenceHelper.getInstance().isConsumeNoLoginFreeGrade()) {
            consumeFreeGrade();
            FZPreferenceHelper.getInstance().setConsumeNoLoginFreeGrade(false);
        }
    }

    /**
     * 是否有每日免费评分次数
     */
    private boolean isFreeGradeAvailable() {
        // A free grade is available when the daily count is positive and today's record shows
        // fewer uses than that count. For example, a count of 3 with 2 used gives true, and 3 used
        // gives false. A missing record counts as available.
        int dayFreeDubCount = FZPreferenceHelper.getInstance().getDayFreeDubCount(FZLoginManager.getInstance().getUser().getStringUid());
        if (dayFreeDubCount > 0) {
            DayFreeGradeCount dayFreeGrade = FZPreferenceHelper.getInstance().getDayFreeGrade(FZLoginManager.getInstance().getUser().getStringUid());
            if (dayFreeGrade != null) {
                if (FZUtils.isSameDay(dayFreeGrade.time, System.currentTimeMillis())) {
                    return dayFreeGrade.gradeCourseCount < dayFreeDubCount;
                }
                // 不同一天则清除免费评分次数
                FZPreferenceHelper.getInstance().setDayFreeGrade(FZLoginManager.getInstance().getUser().getStringUid(), null);
            }
            // Reached with no record, or after a record from an earlier day was just cleared, so
            // today starts with no uses.
            return true;
        }
        return false;
    }

    /**
     * 是否有默认免费打分次数
     */
    private boolean hasPendingScore() {
        // Reads the same daily count as isFreeGradeAvailable; any positive value counts as
        // pending.
        int freeCount = FZPreferenceHelper.getInstance().getDayFreeDubCount(FZLoginManager.getInstance().getUser().getStringUid());
        return freeCount > 0;
    }

    /**
     * 消费免费评分
     */
    private void consumeFreeGrade() {
        if (hasPendingScore()) {
            FZPreferenceHelper.getInstance().setDayFreeDubCount(FZLoginManager.getInstance().getUser().getStringUid(), 0);
        }
        if (isFreeGradeAvailable()) {
            DayFreeGradeCount dayFreeGradeCount = FZPreferenceHelper.getInstance().getDayFreeGrade(FZLoginManager.getInstance().getUser().getStringUid());
            if (dayFreeGradeCount == null) {
                dayFreeGradeCount = new DayFreeGradeCount();
            }
            // The record is overwritten to a single use stamped with the current time rather than
            // incremented from its previous count.
            dayFreeGradeCount.gradeCourseCount = 1;
            dayFreeGradeCount.time = System.currentTimeMillis();
            FZPreferenceHelper.getInstance().setDayFreeGrade(FZLoginManager.getInstance().getUser().getStringUid(), dayFreeGradeCount);
        }
    }


}
