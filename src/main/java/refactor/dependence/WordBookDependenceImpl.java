/*
 * Implements the word-book module's dependency interface, registered under a router path, by
 * forwarding calls to host-app state, screens and services. init stores the application context,
 * which openNewWords and getGradeEngine read, so init must run before them. Other calls read the
 * current user, write a preference timestamp, look up the VIP-area service, open the add-word page
 * through AppRouter, or post an event that asks for the learn-course tab.
 */
package refactor.dependence;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.module.wordbook.WordBookDependence;
import com.prilavex.peiyin.IShowDubbingApplication;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.event.EventToLearnCourseTab;
import refactor.business.nwords.NewWordsActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.GradeEngineHelper;

@Route(path = "/dependenceWordBook/wordbook")
public class WordBookDependenceImpl implements WordBookDependence {
    private Context appContext;

    @Override
    public void init(Context context) {
        appContext = context;
    }

    @Override
    public String getStudyStage() {
        // Reads the study stage from the login manager's user without a null check.
        return FZLoginManager.getInstance().getUser().study_stage;
    }

    @Override
    public void openNewWords() {
        // The intent uses the application context but starts from the current foreground activity,
        // passing a fixed label string.
        IShowDubbingApplication.getInstance().appManager.getCurrentActivity().startActivity(NewWordsActivity.getStartIntent(appContext, "词书"));
    }

    @Override
    public void saveWordBookTime() {
        // Stores the current time in milliseconds as the word-book time.
        FZPreferenceHelper.getInstance().setWordBookTime(System.currentTimeMillis());
    }

    @Override
    public void setWordCount(int count) {
    }

    @Override
    public GradeEngine getGradeEngine() {
        // Creates a new engine from the application context on each call.
        return GradeEngineHelper.create(appContext);
    }

    @Override
    public void refreshWordBook() {
        VipAreaService service = (VipAreaService) Router.getInstance().getService("/serviceVipArea/vipArea");
        if (service != null) {
            // Passes a fixed label string to the VIP-area service's openAdPage. If no service is
            // registered, nothing happens.
            service.openAdPage("词书");
        }
    }

    @Override
    public boolean isLoggedIn() {
        return FZApplicationGlobalData.getInstance().isLoggedIn();
    }

    @Override
    public void openAddNewWord(String word) {
        AppRouter.openAddNewWordBook(word);
    }

    @Override
    public void showLearnCourseTab() {
        // Posts to the default EventBus, so only subscribers registered for this event type react.
        EventBus.getDefault().post(new EventToLearnCourseTab());
    }
}
