/*
 * Shows one learning plan's course list, with today's progress header on top and a one-time report
 * tip overlay. The presenter calls showDetail, which forwards the detail to the hosting
 * FZLearnPlanDetailActivity and shows the tip only the first time a plan id is seen. It calls
 * showComplete to fill the header. dismissReportTip lets the host close a visible tip.
 */
package refactor.business.learnPlan.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learnPlan.activity.FZLearnPlanDetailActivity;
import refactor.business.learnPlan.contract.FZLearnPlanDetailContract$IView;
import refactor.business.learnPlan.model.bean.FZILearnPlanComplete;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanDetailReportTipVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanItemVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanToDayHeaderVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZLearnPlanDetailFragment extends FZListDataFragment<FZListDataContract$Presenter<FZILearnPlanCourse>, FZILearnPlanCourse> implements FZLearnPlanDetailContract$IView {

    FZLearnPlanToDayHeaderVH toDayHeader;
    FZLearnPlanDetailReportTipVH reportTipHolder;
    SharedPreferences preferences;

    @Override
    protected FZBaseViewHolder<FZILearnPlanCourse> createItemViewHolder() {
        return new FZLearnPlanItemVH();
    }

    /**
     * Returns false when a visible tip was just hidden, and true when nothing was showing, so the
     * caller can tell whether the tip took the call. It needs onCreateView to have run first.
     */
    public boolean dismissReportTip() {
        if (reportTipHolder.isShowing()) {
            reportTipHolder.hide();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        reportTipHolder = new FZLearnPlanDetailReportTipVH();
        // The tip is layered over the list layout and starts hidden. The layout is cast to
        // ViewGroup, so the base fragment's root must be one.
        reportTipHolder.attachTo((ViewGroup) layout);
        reportTipHolder.hide();
        // A private preferences file that remembers which plans' tips were already shown.
        preferences = mActivity.getSharedPreferences("LearnPlanDetailShare", Context.MODE_PRIVATE);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshView.setLoadMoreEnable(false);
    }

    @Override
    public void showComplete(FZILearnPlanComplete complete) {
        toDayHeader.updateView(complete,0);
    }

    @Override
    public void showDetail(FZLearnPlanDetail detail) {
        ((FZLearnPlanDetailActivity)mActivity).bindDetail(detail);
        // The key is per plan: detail id 42 gives "ishow_42". Once it is stored as true, later
        // loads skip the tip. The flag is written with commit, which is synchronous, before the
        // tip is shown.
        String share = "ishow_" + detail.id;
        if (!preferences.getBoolean(share, false)) {
            preferences.edit().putBoolean(share, true).commit();
            reportTipHolder.updateView(detail, 0);
            reportTipHolder.show();
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
    }

    @Override
    protected CommonRecyclerAdapter<FZILearnPlanCourse> createAdapter() {
        CommonRecyclerAdapter<FZILearnPlanCourse> adapter = super.createAdapter();
        // The header is created inside createAdapter, so toDayHeader is null until the adapter
        // exists. showComplete depends on that order.
        toDayHeader = new FZLearnPlanToDayHeaderVH();
        adapter.addHeader(toDayHeader);
        return adapter;
    }
}
