/*
 * Fills the header of a plan preview page with an image, title, description, joined-member count
 * and a row of overlapping member avatars. updateView caches the last non-null plan, so binding
 * null redraws that plan. It returns early when there is no plan yet or the views are not bound.
 * The avatar list is copied and given a trailing null entry. JoinedPersonVH renders avatar URLs
 * through the image loader and renders that null as MorePointDrawable, a white circle with three
 * dots. Each avatar after the first gets a negative left margin, so the row reads as a stack.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learnPlan.model.bean.FZLearnPlan;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZLearnPlanPreviewHeaderVH extends FZBaseViewHolder<FZLearnPlan> {

    @BindView(R.id.rv_join_person)
    RecyclerView mRvJoinCount;

    @BindView(R.id.tv_join_count)
    TextView mTvJoinCount;

    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.textDes)
    TextView textDes;

    /**
     * Cached plan; a null item keeps the previous one.
     */
    FZLearnPlan plan;

    @Override
    public void updateView(FZLearnPlan item, int position) {
        if (item != null) {
            this.plan = item;
        }

        // imgBg is null when the views have not been bound, which makes an early call here
        // harmless.
        if(plan == null || imgBg == null){
            return;
        }

        FZImageLoadHelper.create().loadImage(this, imgBg, plan.pic, R.drawable.module_common_ic_placeholder, R.drawable.module_common_ic_placeholder);
        textTitle.setText(plan.title);
        textDes.setText(plan.description);
        // The join_count string resource is formatted with joined_nums.
        mTvJoinCount.setText(mContext.getString(R.string.join_count, plan.joined_nums));

        // With no avatars, the row's adapter and data are left as an earlier bind set them.
        if (FZUtils.isListNotEmpty(plan.joined_avatars)) {
            if (avatarAdapter == null) {
                avatarAdapter = new CommonRecyclerAdapter<String>() {
                    @Override
                    public BaseViewHolder<String> createViewHolder(int viewType) {
                        return new JoinedPersonVH();
                    }
                };
            }
            // a null entry is drawn as the "more" dots
            List<String> avatars = new ArrayList<>(plan.joined_avatars);
            avatars.add(null);
            avatarAdapter.setDatas(avatars);
            mRvJoinCount.setNestedScrollingEnabled(false);
            // A new layout manager and the same adapter are set on every bind that has avatars.
            mRvJoinCount.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRvJoinCount.setAdapter(avatarAdapter);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_learn_plan_preview_header;
    }

    /**
     * Avatar adapter, created on the first bind that has avatars and reused afterwards.
     */
    private CommonRecyclerAdapter<String> avatarAdapter;

    /**
     * Draws one avatar, or the dots marker for a null item, and sets its overlap margin. As an
     * inner class it is created only through the header's adapter.
     */
    public class JoinedPersonVH extends FZBaseViewHolder<String> {

        @BindView(R.id.img_head)
        ImageView mImgHead;

        @Override
        public void updateView(String item, int position) {
            if (item == null) {
                mImgHead.setImageDrawable(new MorePointDrawable(mContext));
            } else {
                FZImageLoadHelper.create().loadAvatar(mContext, mImgHead, item);
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // The -8dp left margin pulls each later avatar over the one before it, and the first
            // avatar stays flush.
            params.leftMargin = position == 0 ? 0 : FZScreenUtils.dp2px(mContext, -8);
            rootView.setLayoutParams(params);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_head;
        }
    }

    /**
     * White circle with three grey dots.
     */
    private class MorePointDrawable extends Drawable {
        /**
         * bgPaint fills the background circle, and dotPaint draws the three dots.
         */
        private Paint bgPaint = new Paint();
        private Paint dotPaint;
        private Context context;

        MorePointDrawable(Context context) {
            bgPaint.setAntiAlias(true);
            this.context = context;
            bgPaint.setColor(ContextCompat.getColor(context, R.color.white));
            dotPaint = new Paint();
            dotPaint.setAntiAlias(true);
            dotPaint.setColor(ContextCompat.getColor(this.context, R.color.c6));
        }

        @Override
        public void draw(Canvas canvas) {
            // The drawing fits a 28dp circle with 3dp dots from the top-left corner. For example,
            // with radius 42 and dotRadius 4, margin = (42 - 6) / 2 = 18, so the dots centre at x
            // = 22, 42 and 62, symmetric about the middle.
            float radius = FZScreenUtils.dp2px(context, 28) / 2;
            float dotRadius = FZScreenUtils.dp2px(context, 3) / 2;
            canvas.drawCircle(radius, radius, radius, bgPaint);
            canvas.drawCircle(radius, radius, dotRadius, dotPaint);
            double margin = (radius - 1.5 * dotRadius) / 2.0;
            canvas.drawCircle((float) (margin + dotRadius), radius, dotRadius, dotPaint);
            canvas.drawCircle((float) (2.0F * radius - margin - dotRadius), radius, dotRadius, dotPaint);
        }

        /**
         * Alpha is ignored, so both paints keep their set colours.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        /**
         * Colour filters are ignored as well.
         */
        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // UNKNOWN opacity leaves the framework to make no assumption about transparent pixels.
            return PixelFormat.UNKNOWN;
        }
    }
}
