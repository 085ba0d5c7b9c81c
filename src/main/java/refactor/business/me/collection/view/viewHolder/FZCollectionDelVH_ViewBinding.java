/*
 * Binds the btnDel button of an FZCollectionDelVH and routes its clicks, through a debouncing
 * listener, to the holder's onClick; unbind clears the field and the listener.
 */
package refactor.business.me.collection.view.viewHolder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * ViewHolder ViewBinding
 *
 */
public class FZCollectionDelVH_ViewBinding implements Unbinder {
    private FZCollectionDelVH target;

    private View btnDelView;

    public FZCollectionDelVH_ViewBinding(final FZCollectionDelVH target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onClick'");
        target.btnDel = Utils.castView(view, R.id.btnDel, "field 'btnDel'", Button.class);
        // The view is kept so unbind can remove the click listener after the holder's field is
        // cleared.
        btnDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZCollectionDelVH target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnDel = null;

        btnDelView.setOnClickListener(null);
        btnDelView = null;
    }
}
