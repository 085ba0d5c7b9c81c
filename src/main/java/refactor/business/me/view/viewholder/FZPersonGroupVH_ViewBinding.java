/*
 * Finds the title, the see-more text and the two divider views of FZPersonGroupVH by id when the
 * holder is bound, and nulls those four fields on unbind.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonGroupVH_ViewBinding implements Unbinder {
    private FZPersonGroupVH target;

    public FZPersonGroupVH_ViewBinding(FZPersonGroupVH target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
        // The dividers are fetched with findRequiredView, without a type check, because their
        // fields are plain View.
        target.mLine1 = Utils.findRequiredView(source, com.fz.peiyin.R.id.line1, "field 'mLine1'");
        target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    }

    @Override
    public void unbind() {
        FZPersonGroupVH target = this.target;
        // Throws on a repeat unbind, because the first unbind clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSeeMore = null;
        target.mLine1 = null;
        target.mLine2 = null;
    }
}
