/*
 * Binds six views of a date-picker screen into fields of its activity and later clears them. The
 * constructor looks up each required view by id under the given root view and casts it to the
 * field's type. unbind drops the stored target and nulls every field, so it works once and a
 * second call throws.
 */
package refactor.testReady;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.wx.wheelview.widget.WheelView;

public class SelectBirthdayActivity_ViewBinding implements Unbinder {
  private SelectBirthdayActivity target;

  public SelectBirthdayActivity_ViewBinding(SelectBirthdayActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name appears in
    // the error message.
    target.mSelectedDate = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'mSelectedDate'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'mCancel'", TextView.class);
    target.mSure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'mSure'", TextView.class);
    target.mYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYear'", WheelView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", WheelView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", WheelView.class);
  }

  @Override
  public void unbind() {
    SelectBirthdayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectedDate = null;
    target.mCancel = null;
    target.mSure = null;
    target.mYear = null;
    target.mMonth = null;
    target.mDay = null;
  }
}
