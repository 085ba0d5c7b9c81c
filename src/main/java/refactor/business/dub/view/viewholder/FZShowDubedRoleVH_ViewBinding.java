/*
 * ButterKnife binding for FZShowDubedRoleVH. The constructor looks up the count text, the recycler
 * and the more row in the source view and stores them in the holder's fields, failing if any id is
 * missing or has the wrong type. unbind clears those fields and detaches the click listener.
 * Calling unbind a second time throws IllegalStateException.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubedRoleVH_ViewBinding implements Unbinder {
  private FZShowDubedRoleVH target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after it
   * nulls mLayoutMore.
   */
  private View viewLayoutMore;

  public FZShowDubedRoleVH_ViewBinding(final FZShowDubedRoleVH target, View source) {
    this.target = target;

    View view;
    target.mtextNums = Utils.findRequiredViewAsType(source, R.id.textNums, "field 'mtextNums'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'mLayoutMore' and method 'onClick'");
    target.mLayoutMore = view;
    viewLayoutMore = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZShowDubedRoleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtextNums = null;
    target.mRecyclerView = null;
    target.mLayoutMore = null;

    viewLayoutMore.setOnClickListener(null);
    viewLayoutMore = null;
  }
}
