/*
 * Looks up a filter row holder's tag list and divider by id when constructed and sets them back to
 * null on unbind; the holder must not use them after that.
 */
package refactor.business.main.home.homepage.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeVideoFilterVH_ViewBinding implements Unbinder {
  private FZHomeVideoFilterVH target;

  /**
   * Each lookup throws if the view is missing, and the list view must also be a RecyclerView.
   */
  public FZHomeVideoFilterVH_ViewBinding(FZHomeVideoFilterVH target, View source) {
    this.target = target;

    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    FZHomeVideoFilterVH target = this.target;
    // target is cleared on the first unbind, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTag = null;
    target.mViewLine = null;
  }
}
