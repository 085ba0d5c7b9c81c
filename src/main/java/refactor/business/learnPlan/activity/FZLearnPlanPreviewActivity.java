/*
 * Hosts the plan preview fragment with a presenter built from the "plan_id" and "interest_ids"
 * extras, and titles the toolbar from "title" or from a string resource when that is empty. When
 * interest ids are present, a close action ends the screen with RESULT_OK.
 */
package refactor.business.learnPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.learnPlan.presenter.FZLearnPlanPreviewPresenter;
import refactor.business.learnPlan.view.FZLearnPlanPreviewFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZResourceUtils;

public class FZLearnPlanPreviewActivity extends FZBaseFragmentActivity<FZLearnPlanPreviewFragment> {

    /**
     * int_ids is stored under "interest_ids"; a null or empty value means onCreate shows no close
     * action.
     */
    public static Intent createIntent(Context context, String plan_id, String int_ids, String title) {
        Intent intent = new Intent(context, FZLearnPlanPreviewActivity.class);
        intent.putExtra("plan_id", plan_id);
        intent.putExtra("interest_ids", int_ids);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected FZLearnPlanPreviewFragment createFragment() {
        return new FZLearnPlanPreviewFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title))
            setToolbarTitle(FZResourceUtils.getString(R.string.plan_title));
        else
            setToolbarTitle(title);
        String int_ids = getIntent().getStringExtra("interest_ids");

        // RESULT_OK lets a caller that started this screen for result tell the close action apart
        // from a back press, which leaves the default canceled result.
        if (!TextUtils.isEmpty(int_ids)) {
            rightTitleView.setText(R.string.close);
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }

        // Receives int_ids exactly as read, so it may be null or empty; the presenter is not kept
        // in a field.
        FZLearnPlanPreviewPresenter presenter
                = new FZLearnPlanPreviewPresenter(fragment
                , getIntent().getStringExtra("plan_id")
                , int_ids);
    }
}
