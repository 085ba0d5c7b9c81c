/*
 * Connects the report-tip holder to its layout. The constructor binds textDesc and sends btnStart
 * clicks, through a debouncing listener, to the holder's onClick. btnStart is not stored as a
 * holder field, only here, so that unbind can detach its listener. unbind clears both and cannot
 * run twice.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanDetailReportTipVH_ViewBinding implements Unbinder {
  private FZLearnPlanDetailReportTipVH target;

  private View btnStartView;

  public FZLearnPlanDetailReportTipVH_ViewBinding(final FZLearnPlanDetailReportTipVH target,
      View source) {
    this.target = target;

    View view;
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    // Only the click is bound for btnStart; the holder holds no field for it.
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onClick'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZLearnPlanDetailReportTipVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDesc = null;

    // Removing the listener releases its reference to the holder.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
