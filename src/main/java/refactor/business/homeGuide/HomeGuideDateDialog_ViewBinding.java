/*
 * Binds a HomeGuideDateDialog's year, month and day WheelViews and its cancel and confirm
 * TextViews from a source view. Both buttons send their clicks to the dialog's onViewClicked. The
 * constructor must run before the dialog reads those fields. unbind clears them, detaches both
 * listeners and may be called only once.
 */
package refactor.business.homeGuide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.wx.wheelview.widget.WheelView;

public class HomeGuideDateDialog_ViewBinding implements Unbinder {

  private HomeGuideDateDialog target;

  /**
   * Kept so unbind can remove the click listeners after the target's own fields are nulled.
   */
  private View cancleView;
  private View sureView;

  public HomeGuideDateDialog_ViewBinding(final HomeGuideDateDialog target, View source) {
    this.target = target;

    View view;
    target.mYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'mYear'", WheelView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", WheelView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.day, "field 'mDay'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    // Both buttons use the same onViewClicked, which has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeGuideDateDialog target = this.target;
    // A second unbind fails here rather than calling setOnClickListener on the nulled cancleView
    // and sureView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYear = null;
    target.mMonth = null;
    target.mDay = null;
    target.cancle = null;
    target.sure = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
