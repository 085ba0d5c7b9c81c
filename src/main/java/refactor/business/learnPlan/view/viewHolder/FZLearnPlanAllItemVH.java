/*
 * Binds one learning plan into a list row. The row shows a background image and a tag that is
 * hidden for official plans. It shows the title, and a finished/total course count only when the
 * plan is joined. The plan bean fills in the action label, and the delete button appears only
 * while the plan is in edit mode. updateView keeps the bound plan so that a delete click can hand
 * it to the listener passed to the constructor. A null plan leaves the row exactly as it was.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZLearnPlanAllItemVH extends FZBaseViewHolder<FZLearnPlan> {

    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.textTag)
    TextView textTag;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textAction)
    TextView textAction;
    @BindView(R.id.textCount)
    TextView textCount;
    @BindView(R.id.btnDel)
    RelativeLayout btnDel;
    LearnPlanAllItemListener listener;

    /**
     * Last non-null plan bound by updateView; onClick reports this one, and it stays null until
     * the first bind.
     */
    FZLearnPlan plan;

    public interface LearnPlanAllItemListener {
        void onDeleteClick(FZLearnPlan plan);
    }

    public FZLearnPlanAllItemVH(LearnPlanAllItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(FZLearnPlan plan, int position) {
        if (plan != null) {
            this.plan = plan;
            // Only the first row gets 10dp of top padding; the else branch resets it because a
            // recycled holder may still carry it.
            if (position == 0) {
                rootView.setPadding(0, FZScreenUtils.dp2px(mContext, 10), 0, 0);
            } else {
                rootView.setPadding(0, 0, 0, 0);
            }
            FZImageLoadHelper.create().loadImage(this, imgBg, this.plan.pic, R.drawable.drawable_transparent, R.drawable.drawable_transparent);

            if (plan.isOfficial()) {
                textTag.setVisibility(View.GONE);
            } else {
                textTag.setVisibility(View.VISIBLE);
            }

            textTitle.setText(this.plan.title);

            if (plan.isJoined()) {
                textCount.setVisibility(View.VISIBLE);
                // For example, 3 finished out of 10 total reads "3 / 10".
                textCount.setText(plan.finish_courses + " / " + plan.total_courses);
            } else {
                textCount.setVisibility(View.GONE);
            }

            // The bean receives the view itself and decides the action label's content.
            this.plan.setStatus(textAction);

            btnDel.setVisibility(plan.isEdit() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_all_item;
    }

    @OnClick(R.id.btnDel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDel:
                // The listener may be null, in which case the click is dropped.
                if (listener != null) {
                    listener.onDeleteClick(plan);
                }
                break;
        }
    }
}
