/*
 * Binds the title holder's single text view by required id at construction, failing early if the
 * layout lacks it, and nulls that field on unbind. A second unbind throws because target has
 * already been cleared.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCommentTitleVH_ViewBinding implements Unbinder {
  private FZCommentTitleVH target;

  public FZCommentTitleVH_ViewBinding(FZCommentTitleVH target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZCommentTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
  }
}
