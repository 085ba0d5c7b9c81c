/*
 * Hosts the learn-plan detail fragment, builds its presenter from the "plan_id" extra, and sets
 * the toolbar title from the "title" extra, falling back to a string resource when that extra is
 * empty. The right title view starts visible but blank. It gets its "查看报告" label and click action
 * only once bindDetail receives a loaded detail, and that click opens the report screen with the
 * detail's id and the intent title. Back presses are offered to the fragment first.
 */
package refactor.business.learnPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.business.learnPlan.presenter.FZLearnPlanDetailPresenter;
import refactor.business.learnPlan.view.FZLearnPlanDetailFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.utils.FZResourceUtils;

public class FZLearnPlanDetailActivity extends FZBaseFragmentActivity<FZLearnPlanDetailFragment> {
    /**
     * Both extras are read back under these same keys by onCreate and bindDetail; a null title is
     * allowed and leads to the fallback toolbar title.
     */
    public static Intent createIntent(Context context, String plan_id, String title) {
        Intent intent = new Intent(context, FZLearnPlanDetailActivity.class);
        intent.putExtra("plan_id", plan_id);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected FZLearnPlanDetailFragment createFragment() {
        return new FZLearnPlanDetailFragment();
    }

    public void bindDetail(final FZLearnPlanDetail detail) {
        String title = getIntent().getStringExtra("title");
        // The loaded detail's title is overwritten with the caller's title, which may be null, so
        // the report screen receives what the caller passed rather than a title from the loaded
        // data.
        detail.title = title;
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText("查看报告");
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail is captured as final, so the click uses the detail from the most
                // recent bindDetail call; its numeric id is sent as text.
                Intent intent = AptIntent.create(FZIntentCreator.class)
                        .learnPlanReportActivity(activity, String.valueOf(detail.id), detail.title);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes ahead only when dismissReportTip returns true; a false return consumes the
        // press and keeps the screen open.
        if (!fragment.dismissReportTip())
            return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The right title slot is made visible here with empty text and its color set, so
        // bindDetail only has to fill in the label and listener.
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setTextColor(FZResourceUtils.getColor(R.color.c5));
        rightTitleView.setText("");

        // The presenter is not kept in a field; if the "plan_id" extra is absent it receives null.
        FZLearnPlanDetailPresenter presenter
                = new FZLearnPlanDetailPresenter(fragment, getIntent().getStringExtra("plan_id"));

        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title))
            setToolbarTitle(FZResourceUtils.getString(R.string.plan_title));
        else
            setToolbarTitle(title);
    }
}
