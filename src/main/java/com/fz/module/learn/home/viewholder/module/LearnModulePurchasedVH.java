/*
 * Shows the purchased-courses row: a cover image and a count of courses being learned, where
 * tapping the cover opens the purchased-course screen. findView binds the annotated views through
 * ButterKnife and sizes the cover container from the screen width. updateView then loads the cover
 * URL and formats the count into a string resource. The constructor requests injection of the
 * track service.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * @desc : 已购课程
 */
public class LearnModulePurchasedVH<D extends LearnModulePurchasedVH.LearnModulePurchased> extends BaseViewHolder<D> {
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public LearnModulePurchasedVH() {
        // Injection runs in the constructor, so mTrackService is filled before any view work
        // happens.
        Router.getInstance().inject(this);
    }

    @BindView(R2.id.img_purchased_cover)
    ImageView mImgPurchasedCover;
    @BindView(R2.id.tv_learning_count)
    TextView mTvLearningCount;
    @BindView(R2.id.layout_cover)
    View mLayoutCover;

    @Override
    public void updateView(D data, int position) {
        ImageLoader.getInstance().display(mImgPurchasedCover,Injection.provideDefaultOptions().setUrl(data.getCover()));
        // The count is passed as the format argument of the string resource.
        mTvLearningCount.setText(mContext.getString(R.string.module_learn_d_learning_course, data.getLearningCount()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_purchased;
    }

    @Override
    public void findView(View itemView) {
        ButterKnife.bind(this, itemView);
        ViewGroup.LayoutParams params = mLayoutCover.getLayoutParams();
        params.width = FZUtils.getScreenWidth(mContext);
        // Height keeps an 80:375 ratio using integer division, so a width of 1080 gives 1080 * 80
        // / 375 = 230.
        params.height = params.width * 80 / 375;
        mLayoutCover.setLayoutParams(params);
    }

    @OnClick(R2.id.img_purchased_cover)
    public void onViewClicked(View view) {
        // The listener is attached only to the cover, and this id check limits navigation to that
        // view.
        if (view.getId() == R.id.img_purchased_cover) {
            LearnRouter.navigateToPurchasedCourse();
        }
    }

    /**
     * An immutable pair of a cover URL and a count, both set once in the constructor.
     */
    public static class LearnModulePurchased {
        private String cover;
        private int learningCount;

        public LearnModulePurchased(String cover, int count) {
            this.cover = cover;
            this.learningCount = count;
        }

        public int getLearningCount() {
            return learningCount;
        }

        public String getCover() {
            return cover;
        }
    }
}
