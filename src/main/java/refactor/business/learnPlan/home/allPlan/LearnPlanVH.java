/*
 * Renders one learning-plan card for a two-column grid. findView sizes the card from the screen
 * width, and updateView fills the cover, title, join count and days, then picks the text,
 * background, padding and click action of the status button. In removable mode the button always
 * offers removal. Otherwise a completed plan gets a completed label, and study_status 0, 1 or 2
 * picks a join button, a joined label or an ended label. Clicks reach whatever LearnPlanListener
 * was last passed to setListener, and with none set they do nothing.
 */
package refactor.business.learnPlan.home.allPlan;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learnPlan.home.LearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class LearnPlanVH<D extends LearnPlan> extends FZBaseViewHolder<D> {
    /**
     * Callbacks for the status button: onRemove fires only in removable mode, and onJoin only for
     * a plan that is neither complete nor joined (study_status 0).
     */
    public interface LearnPlanListener {
        void onRemove(LearnPlan learnPlan);

        void onJoin(LearnPlan learnPlan);
    }

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_join_count)
    TextView mTvJoinCount;
    @BindView(R.id.tv_days)
    TextView mTvDays;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.img_add)
    ImageView mImgAdd;
    @BindView(R.id.tv_complete_status)
    TextView mTvCompleteStatus;

    /**
     * Fixed at construction; when true, updateView shows the remove layout for every item whatever
     * its status.
     */
    private boolean removable;
    private LearnPlanListener listener;
    /**
     * Pixel gap between the two columns, set in findView; updateView gives half of it to each
     * neighbouring card, so findView must run first.
     */
    private int itemGap;

    public LearnPlanVH() {
        showSpacing = false;
    }

    /**
     * When true, every card gets 10dp of bottom padding as row spacing; the no-arg constructor
     * leaves it off.
     */
    private boolean showSpacing;

    public LearnPlanVH(boolean showSpacing, boolean removable) {
        this.showSpacing = showSpacing;
        this.removable = removable;
    }

    public void setListener(LearnPlanListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        itemGap = FZScreenUtils.dp2px(mContext, 7);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The card is half the width left after the gap, scaled by 46/87 with integer division.
        // Example: on a 1080px screen where 7dp is 21px, (1080 - 21) / 2 = 529, and 529 * 46 / 87
        // = 279px.
        lp.height = (FZScreenUtils.getScreenWidth(mContext) - itemGap) / 2 * 46 / 87;
        view.setLayoutParams(lp);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan;
    }

    @Override
    public void updateView(final D item, int i) {
        // A null item hides the whole card and returns before any child view is touched.
        if (item == null) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
        // Even positions are left-column cards and get the half gap on their right; odd positions
        // get it on their left, so two neighbours end up itemGap apart.
        if (i % 2 == 0) {
            rootView.setPadding(0, 0, itemGap / 2, showSpacing ? FZScreenUtils.dp2px(mContext, 10) : 0);
        } else {
            rootView.setPadding(itemGap / 2, 0, 0, showSpacing ? FZScreenUtils.dp2px(mContext, 10) : 0);
        }
        FZImageLoadHelper.create().loadWithRadius(mContext, mImgCover, item.pic, FZScreenUtils.dp2px(mContext, 3));
        mTvTitle.setText(item.title);
        mTvJoinCount.setText(mContext.getString(R.string.join_count, item.joined_nums));
        mTvDays.setText(mContext.getString(R.string.learn_plan_cycle, item.days));
        // Remove mode returns early, so the completed and study_status branches below never run;
        // the complete badge is its only sign of completion.
        if (removable) {
            mTvStatus.setText(R.string.remove);
            mTvStatus.setBackgroundResource(R.drawable.bg_oval_doing);
            mTvStatus.setPadding(0, 0, FZScreenUtils.dp2px(mContext, 8), 0);
            mTvStatus.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            mImgAdd.setVisibility(View.VISIBLE);
            mImgAdd.setBackgroundResource(R.drawable.img_circle_red);
            mImgAdd.setImageResource(R.drawable.ic_remove);
            mTvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRemove(item);
                    }
                }
            });
            // The complete badge is set only in this branch.
            mTvCompleteStatus.setVisibility(item.isComplete() ? View.VISIBLE : View.GONE);
            return;
        } else {
            // Drops any click action left from an earlier bind, so a reused card does not keep a
            // remove action for a different item.
            mTvStatus.setOnClickListener(null);
        }
        // A completed plan skips the study_status switch and keeps the click action cleared above.
        if (item.isComplete()) {
            mTvStatus.setText(R.string.text_completed);
            mTvStatus.setBackgroundResource(R.drawable.fz_bg_oval_c1);
            mTvStatus.setPadding(0, 0, 0, 0);
            mTvStatus.setGravity(Gravity.CENTER);
            mImgAdd.setVisibility(View.GONE);
            return;
        }
        // A value other than 0, 1 or 2 changes none of the status views.
        switch (item.study_status) {
            case 0:
                mTvStatus.setText(R.string.plan);
                mTvStatus.setBackgroundResource(R.drawable.bg_oval_doing);
                mTvStatus.setPadding(0, 0, FZScreenUtils.dp2px(mContext, 8), 0);
                mTvStatus.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                mImgAdd.setVisibility(View.VISIBLE);
                // Only the join state gets a click action; the joined and ended states keep the
                // cleared one.
                mTvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onJoin(item);
                        }
                    }
                });
                break;
            case 1:
                mTvStatus.setText(R.string.plan_joined);
                mTvStatus.setBackgroundResource(R.drawable.bg_oval_doing);
                mTvStatus.setPadding(0, 0, 0, 0);
                mTvStatus.setGravity(Gravity.CENTER);
                mImgAdd.setVisibility(View.GONE);
                break;
            case 2:
                mTvStatus.setText(R.string.contest_end);
                mTvStatus.setBackgroundResource(R.drawable.fz_bg_oval_c1);
                mTvStatus.setPadding(0, 0, 0, 0);
                mTvStatus.setGravity(Gravity.CENTER);
                mImgAdd.setVisibility(View.GONE);
                break;
        }
    }
}
