/*
 * Binds the filter-tag row's grid RecyclerView and its divider view, and clears both on unbind. A
 * missing id or a grid of the wrong class fails immediately, with the field named in the message.
 */
package refactor.business.main.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSearchFilterTagVH_ViewBinding implements Unbinder {
  private FZSearchFilterTagVH target;

  public FZSearchFilterTagVH_ViewBinding(FZSearchFilterTagVH target, View source) {
    this.target = target;

    target.mRvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mRvTag'", RecyclerView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    FZSearchFilterTagVH target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTag = null;
    target.mViewLine = null;
  }
}
