/*
 * Connects FZLearnPlanStepDesVH to its inflated layout. It fills the image, title and list fields
 * from the source view, and wires the confirm button to the holder's onClick through a debouncing
 * listener. The button is kept in its own field because the holder has no field for it, which lets
 * unbind still detach the listener before clearing everything.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanStepDesVH_ViewBinding implements Unbinder {
    private FZLearnPlanStepDesVH target;

    private View viewBtnOk;

    public FZLearnPlanStepDesVH_ViewBinding(final FZLearnPlanStepDesVH target, View source) {
        this.target = target;

        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        viewBtnOk = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
        viewBtnOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZLearnPlanStepDesVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBg = null;
        target.textTitle = null;
        target.recyclerView = null;

        // Removing the listener drops its reference to the holder, so taps no longer reach a
        // holder whose views have been cleared.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;

        this.target = null;
    }
}
