/*
 * Connects the selection holder's title, RecyclerView and "see more" view to the inflated layout,
 * and forwards clicks on "see more" to the holder's onClick.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTVDetailSelectionsVH_ViewBinding implements Unbinder {
  private FZTVDetailSelectionsVH target;

  private View viewLayoutSeeMore;

  /**
   * Every lookup is a required one, so a layout without one of these ids fails here rather than
   * later. The debouncing listener drops taps that come in rapid succession.
   */
  public FZTVDetailSelectionsVH_ViewBinding(final FZTVDetailSelectionsVH target, View source) {
    this.target = target;

    View view;
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutSeeMore, "method 'onClick'");
    viewLayoutSeeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws, because the target is cleared on the first call. The holder's fields and
   * the click listener are released so the views no longer point back to it.
   */
  @Override
  public void unbind() {
    FZTVDetailSelectionsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.mRecyclerView = null;

    viewLayoutSeeMore.setOnClickListener(null);
    viewLayoutSeeMore = null;
  }
}
