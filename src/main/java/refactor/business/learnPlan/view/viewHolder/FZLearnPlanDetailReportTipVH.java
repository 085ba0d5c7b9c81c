/*
 * Shows a banner saying the report for a plan is ready. The banner is added directly to a parent
 * ViewGroup through attachTo, not created by an adapter. updateView stores the plan detail and
 * writes its title into the message. The start button opens the report screen with the plan's id
 * and title and then hides the banner. show, hide and isShowing toggle and read the root view's
 * visibility.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZLearnPlanDetailReportTipVH extends FZBaseViewHolder<FZLearnPlanDetail> {

    @BindView(R.id.textDesc)
    TextView textDesc;

    FZLearnPlanDetail detail;

    /**
     * Call this before show, hide or isShowing, because those all act on the root view set up by
     * this binding.
     */
    public void attachTo(ViewGroup rootView) {
        // The layout is inflated without attaching to the parent, so it gets the parent's layout
        // params; it is then added explicitly on the next line.
        bindView(LayoutInflater.from(rootView.getContext()).inflate(getLayoutResId(), rootView, false));
        rootView.addView(getItemView());
    }

    public boolean isShowing(){
        return rootView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void updateView(FZLearnPlanDetail item, int position) {
        if (item != null) {
            detail = item;
            textDesc.setText("您参加的 \"" + detail.getTitle() + "\" 报告已经生成");

        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_learn_plan_detail_report_tip;
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnStart)
    public void onClick(View view) {
        // Relies on updateView having stored a non-null detail before the button is tapped. The id
        // is passed as a string.
        mContext.startActivity(AptIntent.create(FZIntentCreator.class).learnPlanReportActivity(mContext, String.valueOf(detail.id),detail.title));

        hide();
    }
}
