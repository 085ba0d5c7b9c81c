/*
 * Previews a plan before joining it. The list shows the plan's courses under a header filled by
 * showPlan. A fixed 45dp bar pinned to the bottom of the root RelativeLayout calls the presenter's
 * joinPlan. Load-more is off throughout, and item taps do nothing.
 */
package refactor.business.learnPlan.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learnPlan.contract.FZLearnPlanPreviewContract$IPresenter;
import refactor.business.learnPlan.contract.FZLearnPlanPreviewContract$IView;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanItemVH;
import refactor.business.learnPlan.view.viewHolder.FZLearnPlanPreviewHeaderVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;

public class FZLearnPlanPreviewFragment extends FZListDataFragment<FZLearnPlanPreviewContract$IPresenter, FZILearnPlanCourse> implements FZLearnPlanPreviewContract$IView {

    FZLearnPlanPreviewHeaderVH previewHeader;

    @Override
    protected FZBaseViewHolder<FZILearnPlanCourse> createItemViewHolder() {
        return new FZLearnPlanItemVH();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // The requested value is ignored, so load-more stays off.
        super.setLoadMoreEnabled(false);
    }

    @Override
    protected void onItemClick(View view, int position) {
    }

    @Override
    public void showPlan(FZLearnPlan basic) {
        // previewHeader is created in createAdapter, so this call must come after the adapter is
        // set up.
        previewHeader.updateView(basic,0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the base layout's root is a RelativeLayout, which the
        // ALIGN_PARENT_BOTTOM rule below needs.
        RelativeLayout view = (RelativeLayout) super.onCreateView(inflater, container, savedInstanceState);

        TextView textView = new TextView(mActivity);
        // The bar is full width and 45dp high. The same 45dp is used as bottom padding on the
        // refresh layout, so the last rows are not hidden under the bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FZScreenUtils.dp2px(mActivity,45));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView.setLayoutParams(lp);
        textView.setTextColor(FZResourceUtils.getColor(R.color.white));
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        textView.setText("加入计划");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the bar calls the presenter's joinPlan.
                mPresenter.joinPlan();
            }
        });
        textView.setBackgroundResource(R.color.c1);
        // The bar is added as the last child, so it draws above the list.
        view.addView(textView);
        refreshView.setLoadMoreEnable(false);
        refreshView.getSwipeRefreshLayout().setPadding(0,0,0,FZScreenUtils.dp2px(mActivity,45));
        refreshView.getSwipeRefreshLayout().setBackgroundColor(FZResourceUtils.getColor(R.color.white));
        return view;
    }

    @Override
    protected CommonRecyclerAdapter<FZILearnPlanCourse> createAdapter() {
        CommonRecyclerAdapter<FZILearnPlanCourse> adapter = super.createAdapter();
        // The header is added once, when the adapter is built.
        previewHeader = new FZLearnPlanPreviewHeaderVH();
        adapter.addHeader(previewHeader);
        return adapter;
    }
}
