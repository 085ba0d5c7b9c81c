/*
 * Binds FZGroupMsgFragment's views and routes clicks on the pending-matters layout to
 * onMatterClick, then undoes both the fields and the listener on unbind.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGroupMsgFragment_ViewBinding implements Unbinder {
    private FZGroupMsgFragment target;

    private View matterClickView;

    public FZGroupMsgFragment_ViewBinding(final FZGroupMsgFragment target, View source) {
        this.target = target;

        target.rvGroupMsg = Utils.findRequiredViewAsType(source, R.id.rv_groupMsg, "field 'rvGroupMsg'", RecyclerView.class);
        View view;
        // layout_matter is looked up once and serves both as the mLayoutMatter field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.layout_matter, "field 'mLayoutMatter' and method 'onMatterClick'");
        target.mLayoutMatter = Utils.castView(view, R.id.layout_matter, "field 'mLayoutMatter'", LinearLayout.class);
        // Kept so unbind can detach the listener from this exact view after the fragment's fields
        // are nulled.
        matterClickView = view;
        // Debounced, so taps landing in quick succession reach onMatterClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMatterClick(view);
            }
        });
        target.mTvMatterCount = Utils.findRequiredViewAsType(source, R.id.tv_matter_count, "field 'mTvMatterCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FZGroupMsgFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroupMsg = null;
        target.mLayoutMatter = null;
        target.mTvMatterCount = null;

        // Removing the listener drops the view's reference to the fragment, which the listener
        // holds through the captured target.
        matterClickView.setOnClickListener(null);
        matterClickView = null;
    }
}
