/*
 * Connects FZCollationHomeLoopActionVH to its inflated layout. The constructor looks up required
 * views by id into the holder's fields. It also registers debouncing click listeners on the stop,
 * play and back views, all routed to target.onClick. unbind undoes this and may run only once: a
 * second call finds target null and throws IllegalStateException. A missing id or a view of the
 * wrong type makes the lookup fail at bind time.
 */
package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollationHomeLoopActionVH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and so it also marks whether the bindings are still
   * live.
   */
  private FZCollationHomeLoopActionVH target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners, because the
   * holder has no fields for them.
   */
  private View layoutStopView;

  private View layoutPlayView;

  private View imgBackView;

  public FZCollationHomeLoopActionVH_ViewBinding(final FZCollationHomeLoopActionVH target,
      View source) {
    this.target = target;

    View view;
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layoutBack, "field 'layoutBack'", RelativeLayout.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.textPlay = Utils.findRequiredViewAsType(source, R.id.textPlay, "field 'textPlay'", TextView.class);
    target.layoutRootPlay = Utils.findRequiredViewAsType(source, R.id.layoutRootPlay, "field 'layoutRootPlay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutStop, "method 'onClick'");
    layoutStopView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a fast
    // double tap on play toggles once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPlay, "method 'onClick'");
    layoutPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZCollationHomeLoopActionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything else makes any repeated unbind fail at the check
    // above.
    this.target = null;

    // Drops the holder's references to the views of this layout.
    target.layoutBack = null;
    target.imgPlay = null;
    target.textPlay = null;
    target.layoutRootPlay = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // into the holder.
    layoutStopView.setOnClickListener(null);
    layoutStopView = null;
    layoutPlayView.setOnClickListener(null);
    layoutPlayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
