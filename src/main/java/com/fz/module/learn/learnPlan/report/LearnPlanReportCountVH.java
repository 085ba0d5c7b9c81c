/*
 * Renders one statistic tile of the plan report: a title, a count with its unit, and two optional
 * icons. The user's VIP status is read once, at construction, and decides whether the error-word
 * count is revealed, so a status change only shows on holders created afterwards.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.R;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnPlanReportCountVH extends BaseViewHolder<LearnPlanReportCount> {
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @BindView(2852)
    TextView mTvTitle;
    @BindView(2788)
    TextView mTvCount;
    @BindView(2860)
    TextView mTvUnit;
    @BindView(2468)
    ImageView mImgSeeUnKnowWord;
    @BindView(2461)
    ImageView mImgOpenVip;

    private boolean isVip;

    /**
     * Injection has to run before isVip is read, because mUserService stays null until then.
     */
    LearnPlanReportCountVH() {
        Router.getInstance().inject(this);
        isVip = mUserService.isVip();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan_report_count;
    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateView(LearnPlanReportCount data, int position) {
        mTvTitle.setText(data.title);
        // Type 2 (error words) is only revealed to VIP users
        if (data.type == 2) {
            // For example, a count of 5 shows "5" to a VIP user, and "? " with the open-VIP icon
            // to anyone else.
            mTvCount.setText(isVip ? String.valueOf(data.count) : "? ");
            mImgOpenVip.setVisibility(isVip ? View.GONE : View.VISIBLE);
        } else {
            mTvCount.setText(String.valueOf(data.count));
            mImgOpenVip.setVisibility(View.GONE);
        }
        mTvUnit.setText(data.unit);
        // The unknown-word icon is visible only when the tile's isUnKnowWord flag is true.
        mImgSeeUnKnowWord.setVisibility(!data.isUnKnowWord ? View.GONE : View.VISIBLE);
    }

    @OnClick({2468, 2461})
    public void onViewClicked(View view) {
        view.getId();
    }
}
