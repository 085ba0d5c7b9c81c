/*
 * Hosts the plan detail fragment and owns the title bar confirm button, whose label shows the
 * selected count out of a fixed 10. On creation it builds the detail presenter, with the fragment
 * as list view and itself as main view, using the plan id that AptIntent copies from the launch
 * intent. Confirming saves the selection into ClassTaskModel and finishes with RESULT_OK, but when
 * the model already has a current plan id a dialog asks first. Leaving with back removes this
 * screen's marked courses from the model.
 */
package refactor.business.classTask.taskPlanDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.classTask.ClassTaskModel;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseUi.FZMainDialog;

public class TaskPlanDetailActivity extends FZBaseFragmentActivity<TaskPlanDetailFragment>
        implements TaskPlanDetailContract$MainView {
    /**
     * Filled by the Binder from the id extra, and left null if the intent has none.
     */
    String planId;
    private FZMainDialog changeDialog;
    private TaskPlanDetailContract$Presenter presenter;

    @Override
    protected void initViews() {
        super.initViews();
        AptIntent.bind(this);
    }

    @Override
    public void showSelectedCount(int count) {
        // A count of zero disables the confirm button. The label is formatted with the count and
        // the cap of 10.
        rightTitleView.setEnabled(count > 0);
        rightTitleView.setText(getString(R.string.selected_count, count, 10));
    }

    @Override
    protected TaskPlanDetailFragment createFragment() {
        return new TaskPlanDetailFragment();
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then drops every currently marked course from the
        // model through the presenter.
        super.onBackPressed();
        cancelSelection();
    }

    private void cancelSelection() {
        presenter.removeSelectedCourses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.task_plan_detail);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty current id means no plan is active, so saving goes ahead directly. Any
                // non-empty id, even this plan's own, shows the confirm dialog instead.
                if (TextUtils.isEmpty(ClassTaskModel.getInstance().getCurrentId())) {
                    presenter.saveSelection();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    changeDialog.show();
                }
            }
        });
        // The presenter's constructor also hands itself to the fragment through setPresenter, so
        // the fragment's presenter calls reach this instance.
        presenter = new TaskPlanDetailPresenter(fragment, this, ClassTaskModel
                .getInstance(), planId);
        changeDialog = new FZMainDialog
                .Builder(activity)
                .setContentRes(R.string.task_plan_change)
                .setShowButtons(true)
                .setLeftButton(R.string.cancel, null)
                .setRightButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same path as the no-current-plan branch: save, report RESULT_OK, then
                        // finish.
                        presenter.saveSelection();
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .setRightColor(ContextCompat.getColor(activity, R.color.c1))
                .setLeftColor(ContextCompat.getColor(activity, R.color.c4))
                .create();
    }
}
