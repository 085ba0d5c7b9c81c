/*
 * Step-by-step plan setup: description, level, identity, then interests, each a view holder
 * attached to rootLayout, with only the description showing at start. The holders call back
 * through FZLearnPlanStepListener. onStepClick stores the level and fetches identities,
 * onStepChanged stores the identity and fetches interests, and onStepTitle opens the detail screen
 * for result. Back closes the shown steps from last to first. The activity finishes on a RESULT_OK
 * result or on FZEventAddedLearnPlan, and onDestroy clears selection flags on the level and
 * identity enum constants.
 */
package refactor.business.learnPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.contract.FZLearnPlanStepListener;
import refactor.business.learnPlan.model.FZEventAddedLearnPlan;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.business.learnPlan.model.bean.FZLearnPlanIdentity;
import refactor.business.learnPlan.model.bean.FZLearnPlanLevel;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanStepDesVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanStepIdentityVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanStepInterestVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanStepLevelVH;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZLearnPlanStepActivity extends FZBaseActivity implements FZLearnPlanStepListener {

    public static Intent createIntent(Context context, FZLearnPlan plan) {

        Intent intent = new Intent(context, FZLearnPlanStepActivity.class);
        intent.putExtra("plan", plan);
        return intent;
    }

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    FZEmptyView emptyView;
    CompositeSubscription subscriptions = new CompositeSubscription();

    FZLearnPlanStepDesVH desVH;
    FZLearnPlanStepLevelVH levelVH;
    FZLearnPlanStepIdentityVH identityVH;
    FZLearnPlanStepInterestVH interestVH;

    /**
     * The chosen ids, held as text across steps; loadInterests sends both levelId and identityId,
     * so onStepChanged is expected after onStepClick.
     */
    String levelId;
    String identityId;
    String interestIds;
    @Override
    public void onStepClick(int i) {
        // The level value arrives as an int and is sent to the identities request as text.
        levelId = String.valueOf(i);
        loadIdentities();
        setToolbarTitle(getResources().getString(R.string.plan_identity));
    }

    void loadIdentities() {
        emptyView.showLoadingView();
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getPlanIdentities(levelId)
                , new FZNetBaseSubscriber<FZResponse<String[]>>() {
                    @Override
                    public void showErrorToast(String message) {
                        emptyView.showErrorView();
                    }

                    @Override
                    public void onSuccess(FZResponse<String[]> response) {
                        emptyView.hide();
                        // Keeps the enum constants whose getIdentity value, as text, equals an id
                        // from the response, in response order, once per matching id; for a
                        // response of "2","1" the constant with identity 2 comes first.
                        List<FZLearnPlanIdentity> identity = new ArrayList<FZLearnPlanIdentity>(Arrays.asList(FZLearnPlanIdentity.values()));
                        List<FZLearnPlanIdentity> backIden = new ArrayList<FZLearnPlanIdentity>();
                        for (String id : response.data){
                            for (FZLearnPlanIdentity i : identity){
                                if (id.equals(String.valueOf(i.getIdentity())))
                                    backIden.add(i);
                            }
                        }
                        identityVH.updateView(backIden, 0);
                    }
                }));
    }

    void loadInterests() {
        emptyView.showLoadingView();
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().getPlanInterests(levelId, identityId)
                , new FZNetBaseSubscriber<FZResponse<List<FZLearnPlan.LearnPlanInterests>>>() {
                    @Override
                    public void showErrorToast(String message) {
                        emptyView.showErrorView();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZLearnPlan.LearnPlanInterests>> response) {
                        emptyView.hide();
                        interestVH.updateView(response.data, 0);
                    }
                }));
    }

    @Override
    public void onStepChanged(int i) {
        identityId = String.valueOf(i);
        loadInterests();
        setToolbarTitle(getResources().getString(R.string.plan_interest));
    }

    /**
     * plan.title, the holder's string s and the interest ids i are passed on; request code 0 is
     * not checked in onActivityResult.
     */
    @Override
    public void onStepTitle(String s, String i) {
        interestIds = i;
        Intent intent = AptIntent.create(FZIntentCreator.class)
                .learnPlanDetailActivity(activity, plan.title, s, interestIds);
        startActivityForResult(intent, 0);
    }
    @Override
    public void onStepReset() {
        // Refreshes the level holder with an empty string and puts the level title back on the
        // toolbar.
        levelVH.updateView("", 0);
        setToolbarTitle(getResources().getString(R.string.plan_level));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK ends this wizard too, whatever the request code.
        if (resultCode == RESULT_OK)
            finish();
    }

    @Override
    public void onBackPressed() {
        // Each check closes the topmost shown step and returns, so one press goes back one step;
        // only with no step shown does the press leave the activity.
        if (interestVH.isVisible()) {
            interestVH.hide();
            setToolbarTitle(getResources().getString(R.string.plan_identity));
            return;
        }
        // Hiding the loading or error overlay does not cancel its request, which stays in
        // subscriptions and can still update its holder when it completes.
        if (emptyView.getView().getVisibility() == View.VISIBLE) {
            emptyView.hide();
            return;
        }
        if (identityVH.isVisible()){
            // Enum constants keep their selection flag between visits, so leaving the identity
            // step clears it on the listed identities.
            if (identityVH.getIdentities() != null ){
                for (FZLearnPlanIdentity iden : identityVH.getIdentities()){
                    iden.setSelected(false);
                }
            }
            identityVH.hide();
            setToolbarTitle(getResources().getString(R.string.plan_level));
            return;
        }
        if (levelVH.isVisible()) {
            levelVH.hide();
            setToolbarTitle(getResources().getString(R.string.plan_title));
            return;
        }
        super.onBackPressed();
    }

    /**
     * Read from the Serializable "plan" extra in onCreate; onStepTitle reads its title.
     */
    FZLearnPlan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_learn_plan_step);
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy so onEvent can close the wizard.
        EventBus.getDefault().register(this);

        setToolbarTitle(getResources().getString(R.string.plan_title));
        desVH = new FZLearnPlanStepDesVH(this);
        desVH.attachTo(rootLayout);
        levelVH = new FZLearnPlanStepLevelVH(this);
        levelVH.attachTo(rootLayout);
        // Every step holder except the description starts hidden, as does the empty view.
        levelVH.hide();
        identityVH = new FZLearnPlanStepIdentityVH(this);
        identityVH.attachTo(rootLayout);
        identityVH.hide();
        interestVH = new FZLearnPlanStepInterestVH(this);
        interestVH.attachTo(rootLayout);
        interestVH.hide();
        emptyView = new FZEmptyView(this);
        emptyView.attachTo(rootLayout);
        emptyView.hide();

        plan = (FZLearnPlan) getIntent().getSerializableExtra("plan");
        desVH.updateView(plan, 0);
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        EventBus.getDefault().unregister(this);
        // Enum constants are shared for the whole process, so without this reset a later wizard
        // would start with the old level and identity choices still marked.
        FZLearnPlanLevel[] levels = FZLearnPlanLevel.values();
        for (FZLearnPlanLevel level : levels) level.setSelected(false);
        FZLearnPlanIdentity[] identities = FZLearnPlanIdentity.values();
        for (FZLearnPlanIdentity identity : identities) identity.setSelected(false);
        super.onDestroy();
    }

    /**
     * MAIN delivery runs finish on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventAddedLearnPlan event) {
        finish();
    }
}
