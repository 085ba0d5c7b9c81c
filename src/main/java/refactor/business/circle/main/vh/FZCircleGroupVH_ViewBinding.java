/*
 * Wires FZCircleGroupVH to its layout. The constructor looks up each required view by id in the
 * source view and assigns it to the matching holder field. It also routes taps on the see-more
 * text to onSeeMoreClick through a debouncing listener. unbind reverses this once: it clears the
 * holder's view fields and the listener, and a second call throws IllegalStateException.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCircleGroupVH_ViewBinding implements Unbinder {
  private FZCircleGroupVH target;

  /**
   * Kept here so that unbind can still detach the click listener after it has nulled the holder's
   * fields and its own target.
   */
  private View seeMoreView;

  public FZCircleGroupVH_ViewBinding(final FZCircleGroupVH target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'onSeeMoreClick'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeMoreClick(v);
      }
    });
    target.layGroupList = Utils.findRequiredViewAsType(source, R.id.lay_grouplist, "field 'layGroupList'", ViewGroup.class);
    target.layGroupEmpty = Utils.findRequiredViewAsType(source, R.id.lay_group_empty, "field 'layGroupEmpty'", ViewGroup.class);
    target.tvGroupEmpty = Utils.findRequiredViewAsType(source, R.id.tv_group_empty, "field 'tvGroupEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FZCircleGroupVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSeeMore = null;
    target.layGroupList = null;
    target.layGroupEmpty = null;
    target.tvGroupEmpty = null;

    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
  }
}
