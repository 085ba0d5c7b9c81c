/*
 * Shows one paid plan as a card sized to the screen width. findView binds the views, fixes the
 * size and fetches image options once. updateView fills the title, the expiry or renew text, the
 * cover, the position-based margins and the trained badge from a TollLearnPlanItem, which holds
 * values fixed by its constructor.
 */
package com.fz.module.learn.home.viewholder.learnPlan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 学习计划项
 */

public class TollLearnPlanItemVH<D extends TollLearnPlanItemVH.TollLearnPlanItem> extends BaseViewHolder<D> {

    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_time_expired)
    TextView mTvTimeExpired;
    @BindView(R2.id.tv_plan_status)
    TextView mTvPlanStatus;
    @BindView(R2.id.tv_progress)
    TextView mTvProgress;

    private LoaderOptions loaderOptions;
    /**
     * One formatter per holder, giving year/month/day with slashes.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_toll_learn_plan_item;
    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);
        //适配到屏幕大小 宽156 高82 屏幕宽度375
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Integer scaling that multiplies first; a width of 750 gives 312.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 156 / 375;
        // Keeps the 156:82 ratio, so 312 gives 164.
        layoutParams.height = layoutParams.width * 82 / 156;
        itemView.setLayoutParams(layoutParams);

        // Fetched once and reused; updateView sets a new URL on it for each bind.
        loaderOptions = Injection.provideDefaultOptions();
    }

    @Override
    public void updateView(D tollLearnPlanItem, int position) {
        mTvTitle.setText(tollLearnPlanItem.getTitle());
        // Expired plans show fixed expired and renew texts and never read expireTime; only the
        // other branch converts it with FZUtils.toMillis and formats it as a date.
        if (tollLearnPlanItem.isExpired()) {
            mTvTimeExpired.setText(R.string.module_learn_expired);
            mTvPlanStatus.setText(R.string.module_learn_go_renew);
        } else {
            mTvTimeExpired.setText(mContext.getString(R.string.module_learn_time_expired, dateFormat.format(new Date(FZUtils.toMillis(tollLearnPlanItem.getExpireTime())))));
            mTvPlanStatus.setText(R.string.module_learn_plan_joined);
        }

        ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(tollLearnPlanItem.getCover()).
                setBorderWidth(FZUtils.dip2px(mContext, 2)).
                setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));

        // Position 0 gets 10dp on both sides, while later items get 0 on the left and 10dp on the
        // right, so neighbours are spaced by exactly 10dp.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
        if (position == 0) {
            layoutParams.leftMargin = FZUtils.dip2px(mContext, 10);
            layoutParams.rightMargin = FZUtils.dip2px(mContext, 10);
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = FZUtils.dip2px(mContext, 10);
        }

        mItemView.setLayoutParams(layoutParams);

        mTvTitle.setText(tollLearnPlanItem.getTitle());
        // Trained plans get the trained label on the doing background, and others get the waiting
        // label on the c1 background.
        if (tollLearnPlanItem.isTrained()) {
            mTvProgress.setText(R.string.module_learn_trained);
            mTvProgress.setBackgroundResource(R.drawable.module_learn_bg_oval_doing);
        } else {
            mTvProgress.setText(R.string.module_learn_wait_train);
            mTvProgress.setBackgroundResource(R.drawable.module_learn_bg_oval_c1);
        }
    }

    /**
     * Has only getters, so each value is fixed when the item is built.
     */
    public static class TollLearnPlanItem {
        private String id;
        private String title;
        private String cover;
        private boolean expired;
        /**
         * Given to FZUtils.toMillis before formatting, so it is not read directly as milliseconds
         * here.
         */
        private long expireTime;
        private boolean trained;

        public TollLearnPlanItem(String id, String title, String cover, boolean expired, long expireTime, boolean trained) {
            this.id = id;
            this.title = title;
            this.cover = cover;
            this.expired = expired;
            this.expireTime = expireTime;
            this.trained = trained;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public boolean isExpired() {
            return expired;
        }

        public boolean isTrained() {
            return trained;
        }
    }
}
