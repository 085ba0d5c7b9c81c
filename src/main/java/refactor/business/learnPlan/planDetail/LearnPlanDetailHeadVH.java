/*
 * Shows the head of a learning plan detail list: the cover, the description, the joined count, a
 * horizontal strip of overlapping joined-user avatars ending in a three-dot marker, and a
 * completion progress bar. updateView fills these from any ILearnPlanDetail, while findView adds a
 * one-shot layout listener that shifts the description block vertically once its height is known.
 * The avatar strip uses a nested adapter, created on first need and then reused, whose rows are
 * JoinedPersonVH items. The string "more" in the avatar list is the marker row, which
 * JoinedPersonVH draws with MorePointDrawable instead of loading an image.
 */
package refactor.business.learnPlan.planDetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 学习计划详情-Head
 */
public class LearnPlanDetailHeadVH<D extends ILearnPlanDetail> extends FZBaseViewHolder<D> {

    /**
     * Fixed at construction; it chooses between the learn-count and join-count strings for
     * mTvJoinCount.
     */
    private boolean     isLearnMode;

    @BindView(R.id.img_cover)       ImageView             mImgCover;
    @BindView(R.id.tv_description)  TextView              mTvDescription;
    @BindView(R.id.tv_join_count)   TextView              mTvJoinCount;
    @BindView(R.id.rv_join_person)  RecyclerView          mRvJoinPerson;
    @BindView(R.id.progress)        ProgressBar           mProgress;
    @BindView(R.id.tv_complete_progress)    TextView      mTvCompleteProgress;
    @BindView(R.id.tv_complete_count)       TextView      mTvCompleteCount;
    @BindView(R.id.layout_progress)         LinearLayout  mLayoutProgress;
    @BindView(R.id.layout_description)      LinearLayout  mLayoutDescription;

    /**
     * Created lazily on the first bind that has avatars, then kept across rebinds so later binds
     * only swap its data.
     */
    private CommonRecyclerAdapter<String> joinAvatarAdapter;

    LearnPlanDetailHeadVH(boolean isLearnMode) {
        this.isLearnMode = isLearnMode;
    }

    @Override
    public void updateView(D d, int position) {
        // A null item hides the whole head rather than showing empty views; the else branch
        // restores visibility when the holder is rebound with data.
        if (d == null) {
            rootView.setVisibility(View.GONE);
            return;
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        FZImageLoadHelper.create().loadImage(this, mImgCover, d.getCover());
        mTvDescription.setText(d.getDescription());
        if (isLearnMode) {
            mTvJoinCount.setText(mContext.getString(R.string.detail_learn_count, d.getJoinedCount()));
        } else {
            mTvJoinCount.setText(mContext.getString(R.string.join_count, d.getJoinedCount()));
        }
        // With a null or empty avatar list, the strip is left as it was last bound, neither
        // cleared nor hidden.
        if (FZUtils.isListNotEmpty(d.getJoinedAvatarList())) {
            if (joinAvatarAdapter == null) {
                joinAvatarAdapter = new CommonRecyclerAdapter<String>() {
                    @Override
                    public BaseViewHolder<String> createViewHolder(int viewType) {
                        return new JoinedPersonVH();
                    }
                };
            }
            //最后一个item是省略号
            if(!d.getJoinedAvatarList().contains("more")){
                // The marker is appended to the detail object's own list, so it stays there; the
                // contains check keeps repeated binds of the same object from adding a second one.
                d.getJoinedAvatarList().add("more");
            }
            joinAvatarAdapter.setDatas(d.getJoinedAvatarList());
            // Keeps the horizontal strip out of nested scrolling with the parent list.
            mRvJoinPerson.setNestedScrollingEnabled(false);
            mRvJoinPerson.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRvJoinPerson.setAdapter(joinAvatarAdapter);
        }
        // The progress section shows only when there is at least one course; with a zero total it
        // is hidden, which also keeps the division below from running with a zero divisor.
        if (d.getTotalCount() > 0) {
            mLayoutProgress.setVisibility(View.VISIBLE);
            // The percent is rounded, not truncated: 3 of 7 done gives 300/7 ≈ 42.86, shown as 43.
            int progress = d.getTotalCount() == 0 ? 0 : Math.round((float) d.getCompletedCount()*100 / d.getTotalCount());
            mProgress.setProgress(progress);
            mTvCompleteProgress.setText(mContext.getString(R.string.complete_percent, progress));
            // Raw counts, e.g. "3/7", shown beside the percent.
            String str = d.getCompletedCount() + "/" + d.getTotalCount();
            mTvCompleteCount.setText(str);
        } else {
            mLayoutProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View v) {
        super.findView(v);
        // The text view's height is zero before the first layout pass, so the measurement waits
        // for a global layout.
        mTvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the adjustment runs once, not on every later layout.
                mTvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //把描述文字居中和屏幕中间对齐
                int descriptionHeight = mTvDescription.getHeight() - FZScreenUtils.dp2px(mContext, 60);
                // Only text taller than 60dp moves the block; it is raised by half the excess from
                // a 160dp base. For example, text 100dp high gives an excess of 40dp and a top
                // margin of 140dp. Shorter text keeps the layout's own margin.
                if (descriptionHeight > 0) {
                    ViewGroup.LayoutParams lp = mLayoutDescription.getLayoutParams();
                    // The cast requires mLayoutDescription to sit in a RelativeLayout; any other
                    // parent makes it throw ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lp;
                    layoutParams.topMargin = FZScreenUtils.dp2px(mContext, 160) - descriptionHeight/2;
                    mLayoutDescription.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * A non-static inner class, so each instance belongs to a head holder; the nested adapter
     * creates them with the enclosing holder implicitly.
     */
    public class JoinedPersonVH extends FZBaseViewHolder<String> {

        @BindView(R.id.img_head)    ImageView  mImgHead;

        @Override
        public void updateView(String avatar, int pos) {
            // The "more" marker gets the drawn dot icon; every other string is loaded as an avatar
            // image.
            if ("more".equals(avatar)) {
                mImgHead.setImageDrawable(new MorePointDrawable(mContext));
            } else {
                FZImageLoadHelper.create().loadAvatar(mContext, mImgHead, avatar);
            }
            //Overlap
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // Each avatar after the first is pulled 8dp left onto its neighbour, so the strip
            // overlaps, while the first keeps zero so the strip starts flush. Holders are
            // recycled, so the margin is set on every bind.
            layoutParams.leftMargin = pos == 0 ? 0 : FZScreenUtils.dp2px(mContext, -8);
            rootView.setLayoutParams(layoutParams);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_head;
        }
    }

    /**
     * Draws a fixed 28dp white circle with three small dots in a row, used as the last item of the
     * avatar strip.
     */
    private class MorePointDrawable extends Drawable {

        private Paint backgroundPaint = new Paint();
        private Paint dotPaint;
        private Context context;

        MorePointDrawable(Context context) {
            backgroundPaint.setAntiAlias(true);
            this.context = context;
            backgroundPaint.setColor(ContextCompat.getColor(context, R.color.white));
            dotPaint = new Paint();
            dotPaint.setAntiAlias(true);
            dotPaint.setColor(ContextCompat.getColor(this.context, R.color.c6));
        }

        @Override
        public void draw(Canvas canvas) {
            // Positions come from fixed dp sizes measured from the canvas origin; the drawable's
            // bounds are never read.
            float radius = FZScreenUtils.dp2px(context, 28)/2;
            float dotR = FZScreenUtils.dp2px(context, 3)/2;
            canvas.drawCircle(radius, radius, radius, backgroundPaint);
            canvas.drawCircle(radius, radius, dotR, dotPaint);
            // margin splits the space left of the centre dot, and the outer dots sit at
            // margin+dotR from either edge, so the row is symmetric. With radius 40px and dotR
            // 4px: margin = (40-6)/2 = 17, giving dots centred at 21, 40 and 59.
            double margin = (radius - 1.5*dotR) / 2;
            canvas.drawCircle((float)(margin+dotR), radius, dotR, dotPaint);
            canvas.drawCircle((float)(2*radius-margin-dotR), radius, dotR, dotPaint);
        }

        /**
         * Alpha and color filters are ignored; the paints keep their fixed colors.
         */
        @Override
        public void setAlpha(int alpha) {}

        @Override
        public void setColorFilter(ColorFilter colorFilter) {}

        @Override
        public int getOpacity() {
            return 0;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_detail_head;
    }
}
