/*
 * Connects FZLearnPlanStepIdentityVH to its layout. It stores the grid list and the confirm button
 * into the holder, and routes button taps to the holder's onClick through a debouncing listener.
 * unbind clears both fields and the listener, and throws if it is called a second time.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepIdentityVH_ViewBinding implements Unbinder {
    private FZLearnPlanStepIdentityVH target;

    private View viewBtnOk;

    public FZLearnPlanStepIdentityVH_ViewBinding(final FZLearnPlanStepIdentityVH target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // One lookup serves both the btnOk field and the click handler. castView then checks that
        // the view it found is a TextView before assigning it.
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", TextView.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZLearnPlanStepIdentityVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.btnOk = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;

        this.target = null;
    }
}
