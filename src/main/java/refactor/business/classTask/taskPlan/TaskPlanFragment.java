/*
 * Shows the list of task plans inside TaskPlanActivity with pull-to-refresh and load-more turned
 * off, so the list changes only through presenter loads such as applyFilter. Tapping a plan opens
 * its detail screen for a result, and an OK result from that screen closes the host activity.
 */
package refactor.business.classTask.taskPlan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class TaskPlanFragment extends FZLazyFetchListDataFragment<TaskPlanContract$Presenter, TaskPlan>
        implements TaskPlanContract$View {
    @Override
    protected FZBaseViewHolder<TaskPlan> createItemViewHolder() {
        return new TaskPlanVH();
    }

    /**
     * Needs mPresenter to be set; the activity passes empty strings for levels left at '全部'.
     */
    public void applyFilter(String versionId, String gradeId, String volumeId) {
        mPresenter.loadFilteredPlans(versionId, gradeId, volumeId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one used in onItemClick, so only the detail screen's OK result
        // finishes the host.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            mActivity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshView.setLoadMoreEnable(false);
        refreshView.getSwipeRefreshLayout().setEnabled(false);
        return view;
    }

    @Override
    protected void onItemClick(View view, int position) {
        TaskPlan taskPlan = adapter.getItem(position);
        if (taskPlan != null) {
            Intent intent = AptIntent.create(FZIntentCreator.class).taskPlanDetailActivity(mActivity, taskPlan.id);
            startActivityForResult(intent, 1);
        }
    }
}
