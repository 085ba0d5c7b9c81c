/*
 * Connects FZCircleRankVH to its layout. The constructor finds the required avatar container and
 * attaches a debouncing listener on the rank entry that calls onLayImgClick. unbind clears the
 * container field and the listener, and it throws IllegalStateException if the bindings were
 * already cleared.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCircleRankVH_ViewBinding implements Unbinder {
  private FZCircleRankVH target;

  /**
   * Held so that unbind can detach the listener.
   */
  private View circleRankView;

  public FZCircleRankVH_ViewBinding(final FZCircleRankVH target, View source) {
    this.target = target;

    View view;
    target.layImg = Utils.findRequiredViewAsType(source, R.id.lay_img, "field 'layImg'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.lay_circle_rank, "method 'onLayImgClick'");
    circleRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    FZCircleRankVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layImg = null;

    circleRankView.setOnClickListener(null);
    circleRankView = null;
  }
}
