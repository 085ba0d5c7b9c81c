/*
 * Lists all of the user's learning plans. Each row is an FZLearnPlanAllItemVH that reports delete
 * taps back here, and a delete goes through a confirmation dialog to the presenter's quitPlan. A
 * row tap opens a preview, step or detail screen, chosen by the plan's status. The presenter
 * drives edit mode; this view turns pull-to-refresh off while editing and keeps load-more off in
 * every case.
 */
package refactor.business.learnPlan.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import refactor.business.learnPlan.activity.FZLearnPlanDetailActivity;
import refactor.business.learnPlan.activity.FZLearnPlanPreviewActivity;
import refactor.business.learnPlan.activity.FZLearnPlanStepActivity;
import refactor.business.learnPlan.contract.FZLearnPlanAllContract$IPresenter;
import refactor.business.learnPlan.contract.FZLearnPlanAllContract$IView;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanAllItemVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZLearnPlanAllFragment extends FZListDataFragment<FZLearnPlanAllContract$IPresenter, FZLearnPlan>
        implements FZLearnPlanAllContract$IView, FZLearnPlanAllItemVH.LearnPlanAllItemListener {
    @Override
    protected FZBaseViewHolder<FZLearnPlan> createItemViewHolder() {
        // Passing this fragment as the listener lets each row call onDeleteClick.
        return new FZLearnPlanAllItemVH(this);
    }

    @Override
    public void onDeleteClick(final FZLearnPlan item) {
        // Only the confirm button removes the plan; cancel just closes the dialog. item is final
        // so that both anonymous listeners can capture it.
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.plan_del)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.quitPlan(item);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void setEditable(boolean b) {
        // Refresh is disabled while editing (b true) and enabled again when editing ends. The null
        // check skips the call if refreshView is not set yet.
        if (refreshView != null) {
            refreshView.setRefreshEnable(!b);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // The requested value is ignored, so load-more is forced off.
        super.setLoadMoreEnabled(false);
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZLearnPlan item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Status 2 sends official plans to the preview screen, keyed by plan_id, and other plans
        // to the step screen with the whole item. Any other status opens the detail screen, keyed
        // by user_plan_id.
        if(item.getStatus() == 2) {
            if (item.isOfficial()) {
                mActivity.startActivity(FZLearnPlanPreviewActivity.createIntent(mActivity, item.plan_id+"", "", item.title));
            } else {
                mActivity.startActivity(FZLearnPlanStepActivity.createIntent(mActivity, item));
            }
        }else {
            mActivity.startActivity(FZLearnPlanDetailActivity.createIntent(mActivity, item.user_plan_id+"", item.title));
            // Tracking exceptions are swallowed so they cannot disturb the screen already started.
            // plan_type 1 is tagged with the first label, and any other value with the second.
            try {
                FZSensorsTrack.trackEventVarargs
                        ("learning_plan_detailpage",
                                "learning_plandetail_entrance", "学习计划首页",
                                "learning_plandetail_state", item.status,
                                "learning_plan_type", (item.plan_type == 1 ? "个性" : "官方"),
                                "learning_plan_name", item.title);

            } catch (Exception ignored) {
            }
        }
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more is also switched off on the view itself, and the empty view's retry button
        // triggers a full reload.
        refreshView.setLoadMoreEnable(false);
        refreshView.getSwipeRefreshLayout().setBackgroundColor(FZResourceUtils.getColor(R.color.white));
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reload();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPresenter may still be null, since visibility hints can arrive before setup. Becoming
        // visible leaves edit mode and calls reload.
        if(isVisibleToUser && mPresenter != null && mPresenter.isEditMode()) {
            mPresenter.setEditMode(false);
            mPresenter.reload();
        }
    }
}
