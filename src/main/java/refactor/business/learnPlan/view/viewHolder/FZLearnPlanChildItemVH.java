/*
 * Binds one course card inside a horizontal strip of a plan's courses. findView fixes each card's
 * width once, when the views are bound. updateView then sets edge padding from the card's position
 * and the bean's isLastOne flag. It fills the image, view count, title and subtitle, and shows a
 * completion tag for finished courses. study_status decides whether the status layout is visible.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZLearnPlanChildItemVH extends FZBaseViewHolder<FZLearnPlan.LearnPlanCourse> {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.textTag)
    TextView textTag;
    @BindView(R.id.textViews)
    TextView textViews;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textSubTitle)
    TextView textSubTitle;
    @BindView(R.id.layoutStatus)
    LinearLayout layoutStatus;

    @Override
    public void updateView(FZLearnPlan.LearnPlanCourse item, int position) {
        if (item != null) {
            if (position == 0) {
                // Padding works out as 14dp on both outer edges and 14dp between neighbouring
                // cards, since each inner side contributes 7dp. The position 0 check comes first,
                // so a single-course list gets 14dp left and 7dp right even if it is flagged last.
                rootView.setPadding(FZScreenUtils.dp2px(mContext, 14), 0, FZScreenUtils.dp2px(mContext, 7), 0);
            } else {
                if (item.isLastOne) {
                    rootView.setPadding(FZScreenUtils.dp2px(mContext, 7), 0, FZScreenUtils.dp2px(mContext, 14), 0);
                } else {
                    rootView.setPadding(FZScreenUtils.dp2px(mContext, 7), 0, FZScreenUtils.dp2px(mContext, 7), 0);
                }
            }

            FZImageLoadHelper.create().loadImage(this, imgBg, item.pic,
                    R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
            textViews.setText(item.views);
            textTitle.setText(item.title);
            // A missing subtitle shows as empty text, so a recycled card never keeps an old
            // subtitle.
            textSubTitle.setText(item.sub_title == null ? "" : item.sub_title);

            if (item.isFinished()) {
                // The fixed label is shown only for finished courses and hidden otherwise.
                textTag.setText("完成");
                textTag.setVisibility(View.VISIBLE);
            } else {
                textTag.setVisibility(View.GONE);
            }

            // Status 0 shows the status layout, while 1 and 2 hide it. Any other value leaves
            // whatever visibility a recycled card already had.
            switch (item.study_status) {
                case 0:
                    layoutStatus.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    layoutStatus.setVisibility(View.GONE);
                    break;
                case 2:
                    layoutStatus.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_today_child_item;
    }

    @Override
    public void findView(View view) {
        // rootLayout is read only after the base findView call.
        super.findView(view);
        // item width is the screen width minus 75dp
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        // For example, a 1080px-wide screen at density 3 gives 1080 - 225 = 855px.
        layoutParams.width = FZScreenUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 75);
        // The params are assigned back so the new width takes effect in the next layout pass.
        rootLayout.setLayoutParams(layoutParams);
    }
}
