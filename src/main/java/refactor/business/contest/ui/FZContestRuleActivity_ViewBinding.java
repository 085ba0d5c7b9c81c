/*
 * Binds the contest rule screen's twelve views by id into FZContestRuleActivity fields and routes
 * clicks on the four row layouts to its onClick. The constructor looks up each row, its key label
 * and its indicator image in turn, and throws if a required view is missing or has the wrong
 * class. The four row views are also kept here so that unbind can detach their click listeners
 * after the activity's fields are nulled. unbind may run only once per binding.
 */
package refactor.business.contest.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestRuleActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null marks the binding as cleared.
     */
    private FZContestRuleActivity target;

    /**
     * Kept separately because unbind nulls the target's fields before it removes these listeners.
     */
    private View viewLayoutHot;
    private View viewLayoutShare;
    private View viewLayoutZan;
    private View viewLayoutScore;

    public FZContestRuleActivity_ViewBinding(final FZContestRuleActivity target, View source) {
        this.target = target;

        View view;
        // The lookup description names both the field and the click method, so a missing view
        // fails with a message naming both.
        view = Utils.findRequiredView(source, R.id.mLayoutHot, "field 'mLayoutHot' and method 'onClick'");
        target.mLayoutHot = Utils.castView(view, R.id.mLayoutHot, "field 'mLayoutHot'", ViewGroup.class);
        viewLayoutHot = view;
        // ButterKnife's debouncing listener drops further clicks until the first one has been
        // handled, so a double tap calls onClick and its finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvHotKey = Utils.findRequiredViewAsType(source, R.id.mTvHotKey, "field 'mTvHotKey'", TextView.class);
        target.mImageHot = Utils.findRequiredViewAsType(source, R.id.mImageHot, "field 'mImageHot'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mLayoutZan, "field 'mLayoutZan' and method 'onClick'");
        target.mLayoutZan = Utils.castView(view, R.id.mLayoutZan, "field 'mLayoutZan'", ViewGroup.class);
        viewLayoutZan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvZanKey = Utils.findRequiredViewAsType(source, R.id.mTvZanKey, "field 'mTvZanKey'", TextView.class);
        target.mImageZan = Utils.findRequiredViewAsType(source, R.id.mImageZan, "field 'mImageZan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mLayoutShare, "field 'mLayoutShare' and method 'onClick'");
        target.mLayoutShare = Utils.castView(view, R.id.mLayoutShare, "field 'mLayoutShare'", ViewGroup.class);
        viewLayoutShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvShareKey = Utils.findRequiredViewAsType(source, R.id.mTvShareKey, "field 'mTvShareKey'", TextView.class);
        target.mImageShare = Utils.findRequiredViewAsType(source, R.id.mImageShare, "field 'mImageShare'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mLayoutScore, "field 'mLayoutScore' and method 'onClick'");
        target.mLayoutScore = Utils.castView(view, R.id.mLayoutScore, "field 'mLayoutScore'", ViewGroup.class);
        viewLayoutScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvScoreKey = Utils.findRequiredViewAsType(source, R.id.mTvScoreKey, "field 'mTvScoreKey'", TextView.class);
        target.mImageScore = Utils.findRequiredViewAsType(source, R.id.mImageScore, "field 'mImageScore'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZContestRuleActivity target = this.target;
        // A second unbind throws rather than failing later on the already-nulled row views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutHot = null;
        target.mTvHotKey = null;
        target.mImageHot = null;
        target.mLayoutZan = null;
        target.mTvZanKey = null;
        target.mImageZan = null;
        target.mLayoutShare = null;
        target.mTvShareKey = null;
        target.mImageShare = null;
        target.mLayoutScore = null;
        target.mTvScoreKey = null;
        target.mImageScore = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners that capture target.
        viewLayoutHot.setOnClickListener(null);
        viewLayoutHot = null;
        viewLayoutZan.setOnClickListener(null);
        viewLayoutZan = null;
        viewLayoutShare.setOnClickListener(null);
        viewLayoutShare = null;
        viewLayoutScore.setOnClickListener(null);
        viewLayoutScore = null;
    }
}
