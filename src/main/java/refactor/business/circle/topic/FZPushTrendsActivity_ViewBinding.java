/*
 * Connects FZPushTrendsActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and wires the two toolbar areas to onLeftClick
 * and onRightClick; unbind reverses all of it.
 */
package refactor.business.circle.topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPushTrendsActivity_ViewBinding implements Unbinder {
    private FZPushTrendsActivity target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View leftView;
    private View rightView;

    public FZPushTrendsActivity_ViewBinding(final FZPushTrendsActivity target, View source) {
        this.target = target;

        View view;
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.dividerDebate = Utils.findRequiredView(source, R.id.divider_debate, "field 'dividerDebate'");
        target.layDebate = Utils.findRequiredViewAsType(source, R.id.lay_debate, "field 'layDebate'", ViewGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.v_left, "method 'onLeftClick'");
        leftView = view;
        // Debouncing listeners drop rapid repeat taps, so a quick double tap on the right area
        // does not reach onRightClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_right, "method 'onRightClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FZPushTrendsActivity target = this.target;
        // A second unbind throws: target is cleared first, so the check catches the repeat call.
        // The fields and listeners are then set to null so the views no longer hold the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubTitle = null;
        target.etContent = null;
        target.dividerDebate = null;
        target.layDebate = null;
        target.recyclerView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
