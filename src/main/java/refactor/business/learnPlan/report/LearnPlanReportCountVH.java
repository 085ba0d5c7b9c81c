/*
 * Binds one LearnPlanReportCount tile. Error-word counts are masked behind an open-VIP icon unless
 * the user is a VIP. The two icons open the new-words list or the VIP purchase page.
 */
package refactor.business.learnPlan.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.nwords.NewWordsActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

public class LearnPlanReportCountVH extends FZBaseViewHolder<LearnPlanReportCount> {

    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.img_see_un_know_word)
    ImageView mImgSeeUnKnowWord;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_open_vip)
    ImageView mImgOpenVip;

    /**
     * The VIP state is read once, when the holder is constructed. A change in membership shows
     * only in holders created afterwards.
     */
    private boolean isVip = FZLoginManager.getInstance().getUser().isVip();

    LearnPlanReportCountVH() {
    }

    @Override
    public void updateView(LearnPlanReportCount item, int position) {
        mTvTitle.setText(item.title);
        // Only error-word tiles are gated. A non-VIP user sees "? " instead of the number, plus
        // the open-VIP icon.
        if (item.type == LearnPlanReportCount.TYPE_ERROR_WORD) {
            mTvCount.setText(isVip ? String.valueOf(item.count) : "? ");
            mImgOpenVip.setVisibility(isVip ? View.GONE : View.VISIBLE);
        } else {
            mTvCount.setText(String.valueOf(item.count));
            // The VIP icon is hidden explicitly here so a recycled holder does not keep it from an
            // earlier error-word tile.
            mImgOpenVip.setVisibility(View.GONE);
        }
        mTvUnit.setText(item.unit);
        mImgSeeUnKnowWord.setVisibility(item.isUnKnowWord ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_report_count;
    }

    /**
     * One handler serves both icons and switches on the clicked view's id. Each target screen
     * receives the same page label that the report activity returns from getTrackName.
     */
    @OnClick({R.id.img_see_un_know_word, R.id.img_open_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_see_un_know_word:
                mContext.startActivity(NewWordsActivity.getStartIntent(mContext, "学习报告"));
                break;
            case R.id.img_open_vip:
                FZVipPayActivity.buildJump(mContext, "学习报告", null, null).start();
                break;
            default:
                break;
        }
    }
}
