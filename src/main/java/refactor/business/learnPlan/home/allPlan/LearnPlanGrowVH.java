/*
 * Binds the growth-plan banner: the rounded cover image, title and description, and a badge whose
 * text, colours, background and arrow icon reflect the plan's state. A click on the cover goes to
 * the user's exclusive plan for joined or expired plans. Otherwise it goes to the test report or
 * the test start page, depending on whether the plan is rated. The cover height is fixed in
 * findView relative to screen width.
 */
package refactor.business.learnPlan.home.allPlan;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LearnPlanGrowVH<D extends LearnPlanGrowVH.LearnPlanGrow> extends FZBaseViewHolder<D> {

    @BindView(R.id.img_cover)
    ImageView mImgCover;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_customized_plan)
    TextView mTvCustomizedPlan;
    @BindView(R.id.tv_description)
    TextView mTvDescription;

    @Override
    public void updateView(final D item, int position) {
        FZImageLoadHelper.create()
                .loadWithRadius(mContext, mImgCover, item.pic, FZScreenUtils.dp2px(mContext, getCoverPadding()));
        mTvTitle.setText(item.title);
        mTvDescription.setText(item.description);

        // study_status is checked before isComplete, so a joined or expired plan shows that badge
        // even when complete. Every branch sets all four badge properties because the holder is
        // reused for other items.
        if (item.study_status == 1) { //已加入
            mTvCustomizedPlan.setText(R.string.plan_joined);
            mTvCustomizedPlan.setTextColor(Color.WHITE);
            mTvCustomizedPlan.setBackgroundResource(R.drawable.bg_oval_doing);
            mTvCustomizedPlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }else if (item.study_status == 2) { //已过期
            mTvCustomizedPlan.setText(R.string.expired);
            mTvCustomizedPlan.setTextColor(Color.WHITE);
            mTvCustomizedPlan.setBackgroundResource(R.drawable.bg_oval_doing);
            mTvCustomizedPlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (item.isComplete()) { //已完成
            mTvCustomizedPlan.setText(R.string.text_completed);
            mTvCustomizedPlan.setTextColor(Color.WHITE);
            mTvCustomizedPlan.setBackgroundResource(R.drawable.bg_oval_doing);
            mTvCustomizedPlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {  //未加入
            mTvCustomizedPlan.setText(R.string.customized_plan_right_now);
            mTvCustomizedPlan.setTextColor(ContextCompat.getColor(mContext, R.color.custom_text));
            mTvCustomizedPlan.setBackgroundResource(R.drawable.fz_bg_oval_white);
            mTvCustomizedPlan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.test_icon_arrow, 0);
        }

        mImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joined and expired plans open the exclusive plan detail by user_plan_id and are
                // tracked with the study-page entrance.
                if (item.study_status == 1 || item.study_status == 2) {
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                            .exclusivePlanDetailActivity(mContext, item.user_plan_id));
                    FZSensorsTrack.trackEventVarargs("myplan_click", "myplan_click_entrance", "学习页");
                    return;
                }

                if (item.isRated()) {  //跳转到测试结果页
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).dubTestReportRemoteActivity(mContext));
                } else {  //点击计划跳转到去测试页
                    mContext.startActivity(AptIntent.create(FZIntentCreator.class).testStartActivity(mContext, "学习页"));
                }
            }
        });
    }

    /**
     * Overridable radius in dp for the cover image, used by updateView.
     */
    protected int getCoverPadding() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_grow;
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        ViewGroup.LayoutParams layoutParams = mImgCover.getLayoutParams();
        // Keeps a 375:127 width-to-height ratio, and multiplying before dividing keeps integer
        // precision: a 1080px-wide screen gives 1080 * 127 / 375 = 365px.
        layoutParams.height = FZScreenUtils.getScreenWidth(mContext) * 127 / 375;
        mImgCover.setLayoutParams(layoutParams);
    }

    /**
     * Marker subclass of LearnPlan so the fragment's adapter can pick view type 1 for it.
     */
    public static class LearnPlanGrow extends LearnPlan {
    }
}
