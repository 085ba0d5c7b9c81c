/*
 * Attaches a debounced click listener to each of four views in FZTopicHasJoinItemVH's layout: the
 * root container, cover, title and info. All four call onItemClick, and unbind removes them. No
 * holder fields are assigned here; the views are kept only so their listeners can be detached.
 */
package refactor.business.circle.topic.vh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTopicHasJoinItemVH_ViewBinding implements Unbinder {
  private FZTopicHasJoinItemVH target;

  /**
   * This binding's own reference to the clickable root container, separate from any field of the
   * holder.
   */
  private View rootView;

  private View coverView;

  private View titleView;

  private View infoView;

  public FZTopicHasJoinItemVH_ViewBinding(final FZTopicHasJoinItemVH target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_root_hasjoin_item, "method 'onItemClick'");
    rootView = view;
    // The cover, title and info carry their own listeners, so a tap on them is handled by that
    // child rather than the root, yet every path reaches onItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cover, "method 'onItemClick'");
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onItemClick'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "method 'onItemClick'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is checked and cleared directly on the field, since there are no holder fields to
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases its reference to the holder.
    rootView.setOnClickListener(null);
    rootView = null;
    coverView.setOnClickListener(null);
    coverView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
