/*
 * Assigns FZMoreViewHolder's progress bar and no-more text from the source view, failing at once
 * if either id is missing or has the wrong type. unbind nulls both fields. Subclass bindings call
 * this constructor first and this unbind last.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMoreViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second call throws IllegalStateException instead of nulling the
     * fields again.
     */
    private FZMoreViewHolder target;

    public FZMoreViewHolder_ViewBinding(FZMoreViewHolder target, View source) {
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'mTvNoMore'", TextView.class);
    }

    @Override
    public void unbind() {
        FZMoreViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mTvNoMore = null;
    }
}
