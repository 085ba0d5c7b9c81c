/*
 * Host activity for the plan detail fragment. It reads its title, plan id, join flag and interest
 * id from the intent, then builds the presenter that links the fragment view, this activity's main
 * view and the model. The right title button starts as "close" when an interest id is given, and
 * is repurposed as a report link once the user's detail arrives.
 */
package refactor.business.learnPlan.planDetail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseFragmentActivity;

public class LearnPlanDetailActivity extends FZBaseFragmentActivity<LearnPlanDetailFragment> implements LearnPlanDetailContract$MainView {
    /**
     * The four fields below are filled by LearnPlanDetailActivity_Binder from the keys "title",
     * "id", "bool" and "interest_id". A missing key leaves null or false.
     */
    String title;
    String planId;
    boolean joinOnOpen;
    String interestId;

    @Override
    protected LearnPlanDetailFragment createFragment() {
        return new LearnPlanDetailFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, where the fragment and title views are set up. It
        // must also precede the title and presenter lines, which read the bound fields.
        AptIntent.bind(this);
        titleView.setText(title);
        // The close button finishes with RESULT_OK, so the caller can react as if the flow
        // completed.
        if (!TextUtils.isEmpty(interestId)) {
            rightTitleView.setText(R.string.close);
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });
        }

        // The presenter receives the fragment as its list view and this activity as its main view,
        // together with all the bound intent values.
        new LearnPlanDetailPresenter(fragment, this, new FZLearnPlanModel(), planId, interestId, joinOnOpen);
    }

    @Override
    public void showUserDetail(final LearnPlanUserDetail detail) {
        // This replaces any earlier close listener on the same view with one that opens the plan
        // report.
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.plan_see_report);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AptIntent.create(FZIntentCreator.class).learnPlanReportActivity(activity, detail.id, detail.title));
            }
        });
        // Show the report dialog only the first time for this plan
        if (!FZPreferenceHelper.getInstance().isIshow(detail.id)) {
            // The plan id is marked before the dialog is shown, so a second call for the same plan
            // skips the dialog.
            FZPreferenceHelper.getInstance().markIshow(detail.id);
            new ReportDialog(activity, detail).show();
        }
    }

    @Override
    public void showMessage(String message) {

    }

}
