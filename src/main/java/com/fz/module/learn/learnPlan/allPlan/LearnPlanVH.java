/*
 * Binds one learn-plan card, showing its cover image, title, join count, cycle days and a status
 * pill. The pill's text, background, gravity, icon and tap action depend on whether the holder is
 * removable, whether the plan is complete and the plan's study status. findView must run first,
 * because it binds the views, computes the spacing that setItemPadding uses and fixes the card
 * height from the screen width. A listener given through setListener receives remove or join taps;
 * with no listener set, those taps do nothing. A null plan hides the card, so a caller can leave a
 * grid cell empty.
 */
package com.fz.module.learn.learnPlan.allPlan;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.learnPlan.home.LearnPlan;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LearnPlanVH<D extends LearnPlan> extends BaseViewHolder<D> {

    /**
     * Horizontal gap in pixels between two neighbouring cards, set in findView from 7 dp; each
     * card takes half of it on its inner side.
     */
    int spacing;
    /**
     * Both flags are set only by the two-argument constructor and stay false with the no-argument
     * one. bottomSpaced adds 10 dp of bottom padding, and removable turns the pill into a remove
     * button.
     */
    private boolean bottomSpaced = false;
    private boolean removable;

    /**
     * Even positions are left cells and pad on the right, while odd positions pad on the left, so
     * two cells side by side share one full gap. Example: with spacing 21 px, integer halving
     * gives 10 on each side, a 20 px gap.
     */
    protected void setItemPadding(int position) {
        if (position % 2 == 0) {
            mItemView.setPadding(0, 0, spacing / 2, bottomSpaced ? FZUtils.dip2px(mContext, 10) : 0);
        } else {
            mItemView.setPadding(spacing / 2, 0, 0, bottomSpaced ? FZUtils.dip2px(mContext, 10) : 0);
        }
    }

    @Override
    public void updateView(final D plan, int position) {
        // A null plan collapses the cell with GONE. The else branch must set VISIBLE again,
        // because a reused view may have been hidden by an earlier null bind.
        if (plan == null) {
            mItemView.setVisibility(View.GONE);
        } else {
            mItemView.setVisibility(View.VISIBLE);
            setItemPadding(position);
            // The options object gets the url, crop-and-round transformations and a 3 dp border on
            // every bind.
            ImageLoader.getInstance().display(mImgCover, imageOptions
                    .setUrl(plan.pic)
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    .setBorderWidth(FZUtils.dip2px(mContext, 3)));
            mTvTitle.setText(plan.title);
            mTvJoinCount.setText(mContext.getString(R.string.module_learn_join_count, plan.joined_nums));
            mTvDays.setText(mContext.getString(R.string.module_learn_learn_plan_cycle, plan.days));

            // In remove mode the pill always reads remove, whatever the study status, and the
            // completed badge shows only for completed plans.
            if (removable) {
                mTvStatus.setText(R.string.module_learn_remove);
                mTvStatus.setBackgroundResource(R.drawable.module_learn_oval_doing);
                mTvStatus.setPadding(0, 0, FZUtils.dip2px(mContext, 8), 0);
                mTvStatus.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                mImgAdd.setVisibility(View.VISIBLE);
                mImgAdd.setBackgroundResource(R.drawable.module_learn_circle_c10);
                mImgAdd.setImageResource(R.drawable.module_learn_ic_remove);

                // The listener field is read at tap time, so a listener set after binding still
                // gets the call; the plan passed is the one bound here.
                mTvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRemove(plan);
                        }
                    }
                });
                mTvCompleteStatus.setVisibility(plan.isComplete() ? View.VISIBLE : View.GONE);
            } else {
                // The handler is cleared first so that a reused pill does not keep a remove or
                // join handler from an earlier bind; only the not-begun case below sets a new one.
                mTvStatus.setOnClickListener(null);
                // Completion takes priority over study status, so a completed plan shows the
                // completed pill even if study_status says doing or not begun. Only status 1
                // counts, as LearnPlan.isComplete shows.
                if (plan.isComplete()) {
                    mTvStatus.setText(R.string.module_learn_completed);
                    mTvStatus.setBackgroundResource(R.drawable.module_learn_oval_c1);
                    mTvStatus.setPadding(0, 0, 0, 0);
                    mTvStatus.setGravity(Gravity.CENTER);
                    mImgAdd.setVisibility(View.GONE);
                } else {
                    // Each known status sets text, background, padding, gravity and icon together;
                    // a value outside these three changes none of them.
                    switch (plan.study_status) {
                        // Not begun: an add icon and right-aligned text with 8 dp of right
                        // padding; tapping the pill asks the listener to join.
                        case LearnPlan.STUDY_STATUS_NOT_BEGIN :
                            mTvStatus.setText(R.string.module_learn_plan);
                            mTvStatus.setBackgroundResource(R.drawable.module_learn_oval_doing);
                            mTvStatus.setPadding(0, 0, FZUtils.dip2px(mContext, 8), 0);
                            mTvStatus.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            mImgAdd.setVisibility(View.VISIBLE);
                            mTvStatus.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onJoin(plan);
                                    }
                                }
                            });
                            break;
                        // Doing and ended differ only in text and background; both centre the text
                        // and hide the add icon.
                        case LearnPlan.STUDY_STATUS_DOING:
                            mTvStatus.setText(R.string.module_learn_plan_joined);
                            mTvStatus.setBackgroundResource(R.drawable.module_learn_oval_doing);
                            mTvStatus.setPadding(0, 0, 0, 0);
                            mTvStatus.setGravity(Gravity.CENTER);
                            mImgAdd.setVisibility(View.GONE);
                            break;
                        case LearnPlan.STUDY_STATUS_END:
                            mTvStatus.setText(R.string.module_learn_end);
                            mTvStatus.setBackgroundResource(R.drawable.module_learn_oval_c1);
                            mTvStatus.setPadding(0, 0, 0, 0);
                            mTvStatus.setGravity(Gravity.CENTER);
                            mImgAdd.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }
    }

    @BindView(R2.id.img_add) ImageView mImgAdd;
    @BindView(R2.id.tv_status) TextView mTvStatus;
    @BindView(R2.id.tv_days) TextView mTvDays;
    @BindView(R2.id.tv_join_count) TextView mTvJoinCount;
    @BindView(R2.id.tv_title) TextView mTvTitle;
    @BindView(R2.id.img_cover) ImageView mImgCover;
    @BindView(R2.id.tv_complete_status) TextView mTvCompleteStatus;

    private LearnPlanListener listener;
    /**
     * Default loader options from Injection, held for the holder's lifetime and reconfigured on
     * each bind.
     */
    private LoaderOptions imageOptions = Injection.provideDefaultOptions();

    public void setListener(LearnPlanListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);
        // Must be set before the height below and before any updateView, since setItemPadding
        // reads it.
        spacing = FZUtils.dip2px(mContext, 7);

        // The view must already have layout params, as it does when inflated against a parent. The
        // height is half of what is left of the screen width after the spacing and the 20 offset,
        // scaled by 46/87. Example: 1080 with offsets 7 and 20 gives 1053 / 2 = 526, then * 46 /
        // 87 = 278.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (FZUtils.getScreenWidth(mContext) - spacing - FZUtils.dip2px(mContext, 20)) / 2 * 46 / 87;
        view.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan;
    }

    /**
     * Plain card with no bottom spacing and no remove mode; the wrapper row uses this form.
     */
    public LearnPlanVH() { }

    public LearnPlanVH(boolean bottomSpaced, boolean removable) {
        this.bottomSpaced = bottomSpaced;
        this.removable = removable;
    }

    /**
     * Callbacks for pill taps. onRemove fires only in removable mode, and onJoin only for a
     * not-begun, incomplete plan.
     */
    public interface LearnPlanListener {
        void onRemove(LearnPlan plan);
        void onJoin(LearnPlan plan);
    }
}
