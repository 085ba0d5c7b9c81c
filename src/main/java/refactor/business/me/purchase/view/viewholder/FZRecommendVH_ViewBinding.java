/*
 * Connects FZRecommendVH's four fields to views found by id, and sends btnEmpty taps to its
 * onClick through a debouncing listener. unbind clears the fields and the button's listener, and
 * may run only once.
 */
package refactor.business.me.purchase.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRecommendVH_ViewBinding implements Unbinder {
    private FZRecommendVH target;

    private View btnEmptyView;

    public FZRecommendVH_ViewBinding(final FZRecommendVH target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.textEmpty = Utils.findRequiredViewAsType(source, R.id.textEmpty, "field 'textEmpty'", TextView.class);
        // One lookup serves both the field and the click wiring. The message names both, so a
        // missing id reports either use.
        view = Utils.findRequiredView(source, R.id.btnEmpty, "field 'btnEmpty' and method 'onClick'");
        target.btnEmpty = Utils.castView(view, R.id.btnEmpty, "field 'btnEmpty'", TextView.class);
        btnEmptyView = view;
        // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.textReTip = Utils.findRequiredViewAsType(source, R.id.textReTip, "field 'textReTip'", TextView.class);
    }

    @Override
    public void unbind() {
        FZRecommendVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textEmpty = null;
        target.btnEmpty = null;
        target.textReTip = null;

        // The listener is removed as well, so the button keeps no reference to the holder after
        // unbind.
        btnEmptyView.setOnClickListener(null);
        btnEmptyView = null;
    }
}
