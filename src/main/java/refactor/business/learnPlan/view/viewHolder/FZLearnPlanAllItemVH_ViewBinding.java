/*
 * Connects the all-plans row holder to its inflated layout. The constructor looks up every
 * required view in source, casts it, and stores it in the holder's fields. It also routes btnDel
 * clicks, through a debouncing listener, to the holder's onClick. unbind reverses this by clearing
 * the fields and detaching the click listener, and it can run only once.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnPlanAllItemVH_ViewBinding implements Unbinder {
  private FZLearnPlanAllItemVH target;

  private View btnDelView;

  public FZLearnPlanAllItemVH_ViewBinding(final FZLearnPlanAllItemVH target, View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.textTag = Utils.findRequiredViewAsType(source, R.id.textTag, "field 'textTag'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textAction = Utils.findRequiredViewAsType(source, R.id.textAction, "field 'textAction'", TextView.class);
    target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    // btnDel is both a bound field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onClick'");
    target.btnDel = Utils.castView(view, R.id.btnDel, "field 'btnDel'", RelativeLayout.class);
    // The raw view is kept so unbind can remove the click listener it registers below.
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZLearnPlanAllItemVH target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.textTag = null;
    target.textTitle = null;
    target.textAction = null;
    target.textCount = null;
    target.btnDel = null;

    // Detaching the listener drops its reference to the holder before the view reference is
    // released.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
