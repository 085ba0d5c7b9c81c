/*
 * Finds the RecyclerView for a FZLearnFmVH by id in a source view and clears it on unbind. A
 * missing or wrongly typed view fails at construction, and a second unbind throws.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnFmVH_ViewBinding implements Unbinder {
    private FZLearnFmVH target;

    public FZLearnFmVH_ViewBinding(FZLearnFmVH target, View source) {
        this.target = target;

        target.mRvFm = Utils.findRequiredViewAsType(source, R.id.rv_fm, "field 'mRvFm'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FZLearnFmVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFm = null;
    }
}
