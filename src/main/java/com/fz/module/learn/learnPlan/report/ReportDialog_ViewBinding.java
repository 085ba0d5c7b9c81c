/*
 * Binds ReportDialog's content text and hooks the see-report button to onViewClicked through a
 * debounced listener. unbind may run once; it nulls mTvContent and detaches the listener.
 */
package com.fz.module.learn.learnPlan.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  private View seeReportView;

  public ReportDialog_ViewBinding(final ReportDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The button has no field, so its view is kept in seeReportView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_see_report, "method 'onViewClicked'");
    seeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportDialog target = this.target;
    // A repeated call throws here, before the already-nulled seeReportView is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    seeReportView.setOnClickListener(null);
    seeReportView = null;
  }
}
