/*
 * Connects the success screen's two text views and its notify button to the activity. Button
 * clicks are routed to onViewClicked, and unbind undoes all of this.
 */
package refactor.business.classTask.addTask;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class AddTaskSuccessActivity_ViewBinding implements Unbinder {
  private AddTaskSuccessActivity target;

  private View viewNotifyTask;

  public AddTaskSuccessActivity_ViewBinding(final AddTaskSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    // The button is kept in a field so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_notify_task, "method 'onViewClicked'");
    viewNotifyTask = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap opens the share dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddTaskSuccessActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassName = null;
    target.mTvEndTime = null;

    viewNotifyTask.setOnClickListener(null);
    viewNotifyTask = null;
  }
}
