/*
 * Looks up the view with id recyclerView in the source view and assigns it to the fragment's
 * recyclerView field, and unbind clears it again. The lookup fails when the id is missing or the
 * view is not a RecyclerView.
 */
package refactor.business.me.collection.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Fragment ViewBinding
 *
 */
public class FZTabCollectionFragment_ViewBinding implements Unbinder {
    private FZTabCollectionFragment target;

    public FZTabCollectionFragment_ViewBinding(FZTabCollectionFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FZTabCollectionFragment target = this.target;
        // A second unbind call throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
