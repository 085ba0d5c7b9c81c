/*
 * Adapts app services for the light lesson module: grade engines, preference reads, and screen
 * launches for web pages, feedback, work details and group sharing. Each open method builds an
 * intent with the caller's context and starts it there. getGradeEngine instead uses the context
 * stored by init, so init must come first.
 */
package refactor.dependence;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.LessonWorkDetail.LessonWorkDetailActivity;
import refactor.business.event.FZEventFinishLightLessonDubTest;
import refactor.business.feedback.lightlesson.LessonFeedBackActivity;
import refactor.business.feedback.lightmain.LessonMainFeedBackActivity;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.common.utils.GradeEngineHelper;

@Route(path = "/dependenceLightLesson/lightLesson")
public class LightLessonDependenceImpl implements LightLessonDependence {
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public void finishLightLessonDub() {
        // Posts an event with no payload; subscribers to it on the default bus do the actual
        // finishing.
        EventBus.getDefault().post(new FZEventFinishLightLessonDubTest());
    }

    @Override
    public GradeEngine getGradeEngine() {
        // The saved dub grade type is read on each call, so a new engine follows the current
        // setting. mContext is null until init runs.
        return GradeEngineHelper.createGradeEngine(mContext, FZPreferenceHelper.getInstance().getDubGradeType());
    }

    @Override
    public void openDubPreview(String videoId, String courseId, String lessonDetailId, String lessonId, String videoUrl, String audioUrl, int highestScore, int accuracy, int fluency,int integrity) {
        // The argument order differs from this method's. videoUrl and audioUrl move to the end,
        // after integrity, so both signatures must be kept in step when either changes.
        AppRouter.openLightLessonVideoPreview(videoId, courseId, lessonDetailId, lessonId, highestScore, accuracy, fluency,integrity, videoUrl, audioUrl);
    }

    @Override
    public void openWebPage(Context context, String url) {
        context.startActivity(WebViewActivity.createIntent(context, url, ""));
    }

    @Override
    public void openLessonFeedback(Activity context, String courseId, String classId, String lessonId) {
        // Starts the screen from the Activity passed in rather than from the context stored by
        // init.
        context.startActivity(LessonFeedBackActivity.createIntent(context, courseId, classId, lessonId));
    }

    @Override
    public void shareToGroup(Context context, String title, String content, String imgUrl, String url) {
        FZGroupShareInfo shareInfo = new FZGroupShareInfo();
        // The share type is 15 here and the link goes into url. The mini video share methods use
        // types 20 and 21 and put their link into id instead.
        shareInfo.type = 15;
        shareInfo.title = title;
        shareInfo.content = content;
        shareInfo.picture = imgUrl;
        shareInfo.url = url;
        context.startActivity(GroupListShareActivity.newIntentForShareInfo(context, shareInfo));
    }

    @Override
    public void openLessonWorkDetail(Activity context, String worksId) {
        context.startActivity(LessonWorkDetailActivity.newIntent(context, worksId));
    }

    @Override
    public void openCourseFeedback(Activity context, String courseId) {
        context.startActivity(LessonMainFeedBackActivity.createIntent(context, courseId));
    }

    @Override
    public boolean isWifiChangeNotify() {
        // Both wifi settings are read fresh from preferences on every call, so a settings change
        // takes effect without recreating this object.
        return FZPreferenceHelper.getInstance().isWifiChangeNotify();
    }

    @Override
    public boolean isNotifyNotWifi() {
        return FZPreferenceHelper.getInstance().isNotifyNotWifi();
    }
}
