/*
 * Connects a TollLearnPlanRemainDialog to its layout. The constructor finds four views inside
 * source and stores the remaining-days text and the "no longer remind" text in the dialog's
 * fields. Clicks on that text, the renew button and the close icon all go to the dialog's single
 * onViewClicked, which tells them apart by view id. unbind undoes this and may run once per
 * binding.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class TollLearnPlanRemainDialog_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind; a null value marks the binding as already cleared.
     */
    private TollLearnPlanRemainDialog target;

    private View viewNoLongerRemind;
    private View viewRenewRightNow;
    private View viewClose;

    public TollLearnPlanRemainDialog_ViewBinding(final TollLearnPlanRemainDialog target, View source) {
        this.target = target;

        View view;
        target.mTvRemainDay = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'mTvRemainDay'", TextView.class);
        // The description string is used only in the exception message when the id is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_no_longer_remind, "field 'mTvNoLongerRemind' and method 'onViewClicked'");
        target.mTvNoLongerRemind = Utils.castView(view, R.id.tv_no_longer_remind, "field 'mTvNoLongerRemind'", TextView.class);
        viewNoLongerRemind = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The renew button has a click handler but no field in the dialog; it is kept here only so
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_renew_right_now, "method 'onViewClicked'");
        viewRenewRightNow = view;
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
        TollLearnPlanRemainDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRemainDay = null;
        target.mTvNoLongerRemind = null;

        // Removing each listener drops the anonymous class's reference to the dialog, so the views
        // stop holding it.
        viewNoLongerRemind.setOnClickListener(null);
        viewNoLongerRemind = null;
        viewRenewRightNow.setOnClickListener(null);
        viewRenewRightNow = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
