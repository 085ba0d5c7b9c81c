/*
 * Renders the paid plan detail and shows the prompts the presenter decides on: a renewal reminder,
 * a level-complete test offer, and a training-camp invite that opens a WeChat mini program. Its
 * "no longer remind" buttons write per-user preference flags, which the presenter reads before
 * prompting again. The logged-in user is cached in onCreate and used for those preference keys.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.peiyin.R;

import refactor.business.FZPreferenceHelper;
import refactor.business.learnPlan.learnPlanTest.dubTest.levelTest.LevelTestBeginActivity;
import refactor.business.learnPlan.learnPlanTest.payLearnPlan.PayLearnPlanActivity;
import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$Presenter;
import refactor.business.learnPlan.planDetail.LearnPlanDetailFragment;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZMainDialog;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class TollLearnPlanDetailFragment extends LearnPlanDetailFragment implements TollLearnPlanDetailContract$View {

    /**
     * The same object as the base mPresenter, kept with the paid plan type so its extra getters
     * can be reached.
     */
    private TollLearnPlanDetailContract$Presenter presenter;
    private FZUser user;

    @Override
    public void setPresenter(LearnPlanDetailContract$Presenter presenter) {
        super.setPresenter(presenter);
        // The cast throws ClassCastException if a presenter of another type is passed.
        this.presenter = (TollLearnPlanDetailContract$Presenter) presenter;
    }

    @Override
    protected FZBaseViewHolder createDetailViewHolder() {
        // Relies on setPresenter having run, since both presenter fields are read here.
        return new TollLearnPlanDetailVH(mPresenter.isJoined(), presenter.getUserPlanId());
    }

    @Override
    public void showRemainDays(int remainDays) {
        new FZMainDialog.Builder(mActivity)
                .setContent(getString(R.string.toll_learn_plan_remain_days, remainDays))
                .setLeftButton(R.string.no_longer_remind, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FZSensorsTrack.trackSimpleEvent("renewal_reminder_nolonger_remind");
                        // Clears the flag the presenter checks with isTollPlanRemainDay, so the
                        // remaining-days prompt stops for this user.
                        FZPreferenceHelper.getInstance().setTollPlanRemainDay(user.getStringUid(), false);
                    }
                })
                .setLeftColor(ContextCompat.getColor(mActivity, R.color.c5))
                .setRightButton(R.string.immediate_renewal, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FZSensorsTrack.trackSimpleEvent("renewal_reminder_immediately");
                        startActivity(PayLearnPlanActivity.createIntent(mActivity));
                    }
                })
                .setShowButtons(true)
                .create().show();
    }

    @Override
    public void showLevelComplete(String title) {
        new FZMainDialog.Builder(mActivity)
                .setContent(getString(R.string.learn_plan_level_complete, title))
                .setLeftButton(R.string.not_testing_now, null)
                .setLeftColor(ContextCompat.getColor(mActivity, R.color.c5))
                .setRightButton(R.string.test_right_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLevel reads the loaded user detail, so this works only after the
                        // detail has loaded.
                        startActivity(LevelTestBeginActivity.newIntent(mActivity, presenter.getLevel()));
                    }
                })
                .setShowButtons(true)
                .create().show();
    }

    @Override
    public void showJoinTrainingCamp(final boolean isFreePlan, final boolean isFirst) {
        // Free plans get the unlock-SVIP message; other plans get the unlock-more message.
        String msg = isFreePlan ? getString(R.string.join_training_camp_unlock_svip)
                : getString(R.string.join_training_camp_unlock_more);
        new TollLearnPlanWelcomeDialog(mActivity, msg, isFirst, new TollLearnPlanWelcomeDialog.WelcomeListener() {
            @Override
            public void onNoLongerRemind() {
                if (isFreePlan) {
                    FZSensorsTrack.trackSimpleEvent("nolonger_remind_add_5days");
                } else {
                    FZSensorsTrack.trackSimpleEvent("nolonger_remind_add_others");
                }
                // Turns off the preference the presenter checks with isDubCamp, which ends the
                // daily camp reminders. The first-buy welcome has its own separate flag.
                FZPreferenceHelper.getInstance().setDubCamp(user.getStringUid(), false);
            }

            @Override
            public void onAddRightNow() {
                // One of four events is tracked, chosen from isFirst and isFreePlan; for example,
                // isFirst true with a paid plan logs first_immediately_add_others.
                if (isFirst) {
                    if (isFreePlan) {
                        FZSensorsTrack.trackSimpleEvent("first_immediately_add_5days");
                    } else {
                        FZSensorsTrack.trackSimpleEvent("first_immediately_add_others");
                    }
                } else {
                    if (isFreePlan) {
                        FZSensorsTrack.trackSimpleEvent("immediately_add_5days");
                    } else {
                        FZSensorsTrack.trackSimpleEvent("immediately_add_others");
                    }
                }
                // The share SDK is initialised with the shared config before launch. The mini path
                // and id come from the last loaded detail and are null if no detail has loaded.
                WechatShare wechatShare = new WechatShare();
                wechatShare.init(mActivity, ShareProxy.getInstance().getConfig());
                WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
                params.path = presenter.getMiniPath();
                params.userName = presenter.getMiniId();
                params.miniProgramType = 0;
                wechatShare.launchMiniProgram(params);
            }
        }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here for the preference keys. The dialog listeners read it later, so they assume
        // onCreate has already run.
        this.user = FZLoginManager.getInstance().getUser();
    }
}
