/*
 * Connects the view fields of a FZFmCourseEvaluateVH to views found in a source view, and routes
 * avatar clicks to its onViewClicked. All lookups run in the constructor and fail if any id is
 * missing or has the wrong type. unbind clears the fields, detaches the avatar click listener and
 * can run only once.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import org.apmem.tools.layouts.FlowLayout;

public class FZFmCourseEvaluateVH_ViewBinding implements Unbinder {
    private FZFmCourseEvaluateVH target;

    /**
     * Kept apart from the target's field so that unbind can still remove the click listener after
     * the fields have been nulled.
     */
    private View headClickView;

    public FZFmCourseEvaluateVH_ViewBinding(final FZFmCourseEvaluateVH target, View source) {
        this.target = target;

        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        View view;
        // The avatar is looked up once and serves both as the ImageView field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'mImgHead' and method 'onViewClicked'");
        target.mImgHead = Utils.castView(view, R.id.img_head, "field 'mImgHead'", ImageView.class);
        headClickView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mRbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'mRbStar'", RatingBar.class);
        target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLayoutTags = Utils.findRequiredViewAsType(source, R.id.layout_tags, "field 'mLayoutTags'", FlowLayout.class);
    }

    @Override
    public void unbind() {
        FZFmCourseEvaluateVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewLine = null;
        target.mImgHead = null;
        target.mTvName = null;
        target.mRbStar = null;
        target.mTvEvaluate = null;
        target.mTvTime = null;
        target.mLayoutTags = null;

        // Removing the listener drops the view's reference back to the view holder.
        headClickView.setOnClickListener(null);
        headClickView = null;
    }
}
