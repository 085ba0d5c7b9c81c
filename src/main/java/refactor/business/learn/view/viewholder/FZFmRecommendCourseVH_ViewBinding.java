/*
 * Connects the seven view fields of a FZFmRecommendCourseVH to views found by id in a source view,
 * and clears them on unbind. Every lookup runs in the constructor, so a missing id or wrong view
 * type fails at construction. unbind may run only once.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFmRecommendCourseVH_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, so a second call can be detected.
     */
    private FZFmRecommendCourseVH target;

    public FZFmRecommendCourseVH_ViewBinding(FZFmRecommendCourseVH target, View source) {
        this.target = target;

        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'mRbStar'", RatingBar.class);
        target.mTvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'mTvEvaluateCount'", TextView.class);
        target.mTvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
        // The divider is bound as a plain View, so no type check is made for it.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'mTvViews'", TextView.class);
    }

    @Override
    public void unbind() {
        FZFmRecommendCourseVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind throw rather than clearing twice.
        this.target = null;

        target.mImgCover = null;
        target.mTvTitle = null;
        target.mRbStar = null;
        target.mTvEvaluateCount = null;
        target.mTvBuyCount = null;
        target.mViewLine = null;
        target.mTvViews = null;
    }
}
