/*
 * Connects a TollLearnPlanWelcomeDialog to its layout. The content text and the "no longer remind"
 * text go into the dialog's fields. The "no longer remind", "add now" and close views all send
 * clicks to onViewClicked, which branches on the view id. unbind clears the fields, removes the
 * three listeners and refuses to run a second time.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class TollLearnPlanWelcomeDialog_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind, which is how a repeated unbind is detected.
     */
    private TollLearnPlanWelcomeDialog target;

    private View viewNoLongerRemind;
    private View viewAddRightNow;
    private View viewClose;

    public TollLearnPlanWelcomeDialog_ViewBinding(final TollLearnPlanWelcomeDialog target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        // The view is looked up once and used both as a field and as a click source; castView
        // fails if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_no_longer_remind, "field 'mTvNoLongerRemind' and method 'onViewClicked'");
        target.mTvNoLongerRemind = Utils.castView(view, R.id.tv_no_longer_remind, "field 'mTvNoLongerRemind'", TextView.class);
        viewNoLongerRemind = view;
        // Debouncing ignores a click that comes too soon after the last one, so a fast double tap
        // does not add or dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // "Add now" and the close icon are kept only in this binding so unbind can reach them.
        view = Utils.findRequiredView(source, R.id.tv_add_right_now, "method 'onViewClicked'");
        viewAddRightNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TollLearnPlanWelcomeDialog target = this.target;
        // A second unbind throws here instead of calling methods on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTvNoLongerRemind = null;

        // Removing the listeners breaks the views' references back to the dialog through the
        // anonymous classes.
        viewNoLongerRemind.setOnClickListener(null);
        viewNoLongerRemind = null;
        viewAddRightNow.setOnClickListener(null);
        viewAddRightNow = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
