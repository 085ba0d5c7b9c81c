/*
 * Assigns the RecyclerView to FZHomeBestShowVH.mRecyclerView and throws if R.id.recyclerView is
 * missing or of another type. unbind sets it back to null.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * 高手秀场 view binding
 */

public class FZHomeBestShowVH_ViewBinding implements Unbinder {
    private FZHomeBestShowVH target;

    public FZHomeBestShowVH_ViewBinding(FZHomeBestShowVH target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field " +
                "'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FZHomeBestShowVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds target null and throws IllegalStateException.
        this.target = null;

        target.mRecyclerView = null;
    }
}
