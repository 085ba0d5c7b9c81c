/*
 * Finds the RecyclerView that hosts the horizontal press strip in the given source view and
 * assigns it to the holder's field. unbind clears that field and the stored target, and throws if
 * it is called a second time.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomePressVH_ViewBinding implements Unbinder {
    private FZHomePressVH target;

    public FZHomePressVH_ViewBinding(FZHomePressVH target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FZHomePressVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
