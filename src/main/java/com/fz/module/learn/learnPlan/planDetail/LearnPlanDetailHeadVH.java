/*
 * Binds the header row of the plan detail list from any ILearnPlanDetail: cover, description, a
 * count line, a horizontal strip of joined avatars and a completion bar. The avatar strip uses the
 * nested JoinedPersonVH. The sentinel string "more" is appended to the avatar list, and
 * JoinedPersonVH draws it as a dotted disc using MorePointDrawable. findView also adds a one-shot
 * layout listener that lifts the description block when its text is taller than 60dp.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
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
import butterknife.ButterKnife;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class LearnPlanDetailHeadVH<D extends ILearnPlanDetail> extends BaseViewHolder<D> {
    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_description)
    TextView mTvDescription;
    @BindView(R2.id.tv_join_count)
    TextView mTvJoinCount;
    @BindView(R2.id.rv_join_person)
    RecyclerView mRvJoinPerson;
    @BindView(R2.id.tv_complete_progress)
    TextView mTvCompleteProgress;
    @BindView(R2.id.progress)
    ProgressBar mProgress;
    @BindView(R2.id.tv_complete_count)
    TextView mTvCompleteCount;
    @BindView(R2.id.layout_progress)
    LinearLayout mLayoutProgress;
    @BindView(R2.id.layout_description)
    LinearLayout mLayoutDescription;

    private CommonRecyclerAdapter<String> joinedAdapter;
    /**
     * These default image options are for the cover; the avatars use the avatar options in
     * JoinedPersonVH.
     */
    private LoaderOptions loaderOptions = Injection.provideDefaultOptions();
    private boolean showLearnCount;//true：已学贯群数 false：参与人数

    /**
     * showLearnCount picks which count string the header uses; LearnPlanDetailFragment passes
     * presenter.isJoined() here.
     */
    LearnPlanDetailHeadVH(boolean showLearnCount) {
        this.showLearnCount = showLearnCount;
    }

    @Override
    public void updateView(D data, int position) {
        // A null item hides the whole row; the next non-null bind shows it again.
        if (data == null) {
            mItemView.setVisibility(View.GONE);
            return;
        } else {
            mItemView.setVisibility(View.VISIBLE);
        }

        ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(data.getCover()));
        mTvDescription.setText(data.getDescription());
        // Both strings format the same getJoinedCount value; only the wording differs.
        if (showLearnCount) {
            mTvJoinCount.setText(mContext.getString(R.string.module_learn_detail_learn_count, data.getJoinedCount()));
        } else {
            mTvJoinCount.setText(mContext.getString(R.string.module_learn_join_count, data.getJoinedCount()));
        }

        // Without avatars, this bind does not touch the strip.
        if(FZUtils.isNotEmpty(data.getJoinedAvatarList())){
            // Created once per holder and reused for later binds.
            if (joinedAdapter == null) {
                joinedAdapter = new CommonRecyclerAdapter<String>() {

                    @Override
                    public BaseViewHolder<String> createViewHolder(int viewType) {
                        return new JoinedPersonVH();
                    }
                };
            }

            // Appends the "more" sentinel to the data's own list, so it persists across binds, and
            // the contains check stops it from being added twice, e.g. [a, b] becomes [a, b, more]
            // and stays that way.
            if(!data.getJoinedAvatarList().contains("more")){
                data.getJoinedAvatarList().add("more");
            }
            joinedAdapter.setDatas(data.getJoinedAvatarList());
            mRvJoinPerson.setNestedScrollingEnabled(false);
            mRvJoinPerson.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRvJoinPerson.setAdapter(joinedAdapter);
        }

        if (data.getTotalCount() > 0) {
            mLayoutProgress.setVisibility(View.VISIBLE);
            // The percentage is truncated, e.g. 3 of 8 done gives 0.375 * 100 = 37.5, which is
            // shown as 37.
            int percent = data.getTotalCount() == 0 ? 0 : (int) (data.getCompletedCount() * 1.0f / data.getTotalCount() * 100);

            mProgress.setProgress(percent);
            mTvCompleteProgress.setText(mContext.getString(R.string.module_learn_complete_percent, percent));
            // Raw counts shown beside the percent, e.g. "3/8".
            String countString = data.getCompletedCount() + "/" + data.getTotalCount();
            mTvCompleteCount.setText(countString);
        } else {
            mLayoutProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View convertView) {
        ButterKnife.bind(this, convertView);

        // The description's height is known only after layout, which is why this uses a listener
        // instead of checking here.
        mTvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the lift is measured once per
                // inflated view and not redone when later binds change the text.
                mTvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int diff = mTvDescription.getHeight() - FZUtils.dp2px(mContext, 60);

                if (diff > 0) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutDescription.getLayoutParams();
                    // Starts from a 160dp top margin and moves up by half the excess, e.g. at 3x
                    // density a 240px text is 60px over 180px, so the margin becomes 480 - 30 =
                    // 450px. The cast requires mLayoutDescription to sit in a RelativeLayout.
                    layoutParams.topMargin = FZUtils.dp2px(mContext, 160) - diff / 2;

                    mLayoutDescription.setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_learn_plan_detail_head;
    }

    /**
     * Draws one avatar in the strip: the "more" sentinel gets the dotted drawable, and any other
     * string is loaded as an image URL.
     */
    public class JoinedPersonVH extends BaseViewHolder<String> {

        @BindView(R2.id.img_head)
        ImageView mImgHead;

        private LoaderOptions loaderOptions = Injection.provideAvatarOptions();

        @Override
        public void updateView(String data, int position) {
            if("more".equals(data)){
                mImgHead.setImageDrawable(new MorePointDrawable(mContext));
            }else{
                ImageLoader.getInstance().display(mImgHead, loaderOptions.setUrl(data));
            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            // Every item after the first is pulled 8dp left, so the avatars overlap; this is set
            // on each bind because it depends on position.
            layoutParams.leftMargin = position == 0 ? 0 : FZUtils.dp2px(mContext, -8);
            mItemView.setLayoutParams(layoutParams);
        }

        @Override
        public void findView(View convertView) {
           ButterKnife.bind(this,convertView);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_learn_item_head;
        }
    }

    /**
     * A 28dp white disc with three dots across its middle, drawn at fixed pixel positions measured
     * from the canvas origin.
     */
    private class MorePointDrawable extends Drawable {
        private Context context;
        private Paint backgroundPaint = new Paint();
        private Paint dotPaint;

        MorePointDrawable(Context context) {
            backgroundPaint.setAntiAlias(true);
            this.context = context;
            backgroundPaint.setColor(Color.WHITE);

            dotPaint = new Paint();
            dotPaint.setAntiAlias(true);
            dotPaint.setColor(ContextCompat.getColor(this.context, R.color.c6));
        }

        @Override
        public void draw(Canvas canvas) {
            // dp2px returns an int, so the halving is integer division before the float cast, e.g.
            // 84px at 3x density gives centre 42 and radius 42.
            float centerX = (float) (FZUtils.dp2px(context, 28) / 2);
            float centerY = (float) (FZUtils.dp2px(context, 28) / 2);
            float radius = (float) (FZUtils.dp2px(context, 28) / 2);
            // At 3x density, 3dp is 9px, and 9 / 2 truncates to a dot radius of 4.
            float dotRadius = (float) (FZUtils.dp2px(context,3) / 2);

            canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
            canvas.drawCircle(centerX, centerY, dotRadius, dotPaint);
            // The outer dots sit the same distance either side of the centre, e.g. with centre 42
            // and dot radius 4, offset is (42 - 6) / 2 = 18, placing the dots at x = 22, 42 and 84
            // - 18 - 4 = 62.
            double offset = (centerX - 1.5 * dotRadius) / 2;
            canvas.drawCircle((float) (offset + dotRadius), centerY, dotRadius, dotPaint);
            canvas.drawCircle((float) (2 * centerX - offset - dotRadius), centerY, dotRadius, dotPaint);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return 0;
        }
    }



}
