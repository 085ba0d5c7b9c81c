/*
 * Connects the course detail header holder's five views to their fields and routes the info
 * button's clicks to its onClick. The button has no field of its own, so its view is kept here to
 * remove the listener on unbind. A missing or wrongly typed view throws during construction.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTVDetailHeaderVH_ViewBinding implements Unbinder {
  private FZTVDetailHeaderVH target;

  private View btnInfoView;

  public FZTVDetailHeaderVH_ViewBinding(final FZTVDetailHeaderVH target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.ratingBarLevel = Utils.findRequiredViewAsType(source, R.id.ratingBarLevel, "field 'ratingBarLevel'", RatingBar.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.textInfo, "field 'textInfo'", TextView.class);
    target.mLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'mLayoutCoupon'", LinearLayout.class);
    // The info button must exist even though only the click method uses it.
    view = Utils.findRequiredView(source, R.id.btnInfo, "method 'onClick'");
    btnInfoView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession before
    // forwarding one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZTVDetailHeaderVH target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.textTitle = null;
    target.ratingBarLevel = null;
    target.textInfo = null;
    target.mLayoutCoupon = null;

    // Removing the listener stops it from calling into the released holder.
    btnInfoView.setOnClickListener(null);
    btnInfoView = null;
  }
}
