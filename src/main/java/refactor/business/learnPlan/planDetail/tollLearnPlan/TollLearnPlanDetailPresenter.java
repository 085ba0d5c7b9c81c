/*
 * Loads the paid plan's user detail, optionally for a chosen unit, and after each load picks at
 * most one prompt for a plan VIP user. The checks run in priority order: unfinished level test,
 * first-purchase welcome, a daily training-camp reminder, then a remaining-days reminder. Each is
 * gated by per-user preference values so it does not repeat. It also keeps the mini program path
 * and id and the free-plan flag for the view, and reloads when a refresh event arrives.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventRefreshTollPlanDetail;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$MainView;
import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$View;
import refactor.business.learnPlan.planDetail.LearnPlanDetailPresenter;
import refactor.business.learnPlan.planDetail.LearnPlanUserDetail;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZStringUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZResponse;

import rx.Observable;

public class TollLearnPlanDetailPresenter extends LearnPlanDetailPresenter implements TollLearnPlanDetailContract$Presenter {

    private TollLearnPlanDetailContract$View view10;
    private FZUser user;
    /**
     * Null or empty means the default detail; setUnitId sets it.
     */
    private String unitId;
    private TollLearnPlanDetailContract$MainView mainView2;
    private String miniPath;
    private String miniId;
    private boolean freePlan;

    TollLearnPlanDetailPresenter(LearnPlanDetailContract$View view, LearnPlanDetailContract$MainView mainView, FZLearnPlanModel model, String userPlanId) {
        super(view, mainView, model, userPlanId, "", true);
        // Typed copies of the views given to the base constructor. These casts throw if the views
        // do not implement the paid plan contracts.
        this.view10 = (TollLearnPlanDetailContract$View) view;
        this.mainView2 = (TollLearnPlanDetailContract$MainView) mainView;
        this.user = FZLoginManager.getInstance().getUser();
    }

    @Override
    protected void onUserDetailLoaded(FZResponse<LearnPlanUserDetail> response) {
        super.onUserDetailLoaded(response);
        // Reads the inherited userDetail after the base handler has run.
        mainView2.showMessage(userDetail.title);
        miniPath = userDetail.mini_path;
        miniId = userDetail.mini_id;
        if (user.isPlanVip()) {
            // A finished but not passed level takes priority and suppresses every other prompt.
            if (userDetail.isLevelOver() && !userDetail.isLevelPass()) {
                view10.showLevelComplete(userDetail.title);
            } else {
                boolean firstBuy = userDetail.isFirstBuy();
                boolean canShowWelcomeDialog = FZPreferenceHelper.getInstance().isShowFirstWelcome(user.getStringUid());
                boolean dubQuickEnterExpired = !FZTimeUtils.isSameDay(System.currentTimeMillis(), FZPreferenceHelper.getInstance().getDubCampRemindTime(user.getStringUid()));
                // Updated only on this branch. Otherwise freePlan keeps its last value, which is
                // false before any load.
                freePlan = userDetail.isFreePlan();
                if (firstBuy && canShowWelcomeDialog && !userDetail.isJoinClass()) {
                    // The welcome flag is cleared before the dialog shows, so the first-buy
                    // welcome appears at most once per user.
                    FZPreferenceHelper.getInstance().setShowFirstWelcome(user.getStringUid(), false);
                    view10.showJoinTrainingCamp(isFreePlan(), false);
                } else if (dubQuickEnterExpired && !userDetail.isJoinClass() && FZPreferenceHelper.getInstance().isDubCamp(user.getStringUid())) {
                    // Storing the current time makes dubQuickEnterExpired false for the rest of
                    // the day, which limits the camp reminder to once a day.
                    FZPreferenceHelper.getInstance().setDubCampRemindTime(user.getStringUid(), System.currentTimeMillis());
                    view10.showJoinTrainingCamp(isFreePlan(), true);
                } else {
                    // At most one remaining-days prompt per day
                    boolean showRemainDayPrompt = !FZTimeUtils.isSameDay(System.currentTimeMillis(), FZPreferenceHelper.getInstance().getTollPlanRemainTime(user.getStringUid()));
                    int leftDay = FZTimeUtils.daysBetween(FZTimeUtils.toMillis(user.plan_endtime), System.currentTimeMillis());
                    // Any leftDay under 5 qualifies, including zero or negative values. For
                    // example, 3 days left, no prompt yet today and reminders enabled shows the
                    // dialog with 3.
                    if (leftDay < 5 && showRemainDayPrompt && FZPreferenceHelper.getInstance().isTollPlanRemainDay(user.getStringUid())) {
                        FZPreferenceHelper.getInstance().setTollPlanRemainTime(user.getStringUid(), System.currentTimeMillis());
                        view10.showRemainDays(leftDay);
                    }
                }
            }
        }
    }

    @Override
    protected Observable<FZResponse<LearnPlanUserDetail>> loadUserDetail() {
        if (FZStringUtils.isEmpty(unitId)) {
            return super.loadUserDetail();
        } else {
            // With a unit chosen, the detail is fetched for that unit of planId instead.
            return ((FZLearnPlanModel) model).getLearnPlanUserDetailByUnit(planId, unitId);
        }
    }


    @Override
    public void setUnitId(String unitId) {
        this.unitId = unitId;
        // Stored before refresh, so any reload that refresh starts uses the unit in
        // loadUserDetail.
        refresh();
    }

    @Override
    public int getLevel() {
        // Valid only after a load, since userDetail is read without a null check.
        return userDetail.plan_level;
    }

    @Override
    public String getMiniPath() {
        return miniPath;
    }

    @Override
    public String getMiniId() {
        return miniId;
    }

    @Override
    public String getUserPlanId() {
        return planId;
    }

    @Override
    public boolean isFreePlan() {
        return freePlan;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventRefreshTollPlanDetail event) {
        subscribe();
    }
}
