/*
 * Binds the load-more layout to its holder: the progress bar and button are looked up by required
 * id, and button taps are forwarded, with rapid repeats debounced, to the holder's onClick. unbind
 * clears both fields, detaches the listener, and throws if called twice.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCommentLoadMoreVH_ViewBinding implements Unbinder {
  private FZCommentLoadMoreVH target;

  private View btnLoadMoreView;

  public FZCommentLoadMoreVH_ViewBinding(final FZCommentLoadMoreVH target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnLoadMore, "field 'btnLoadMore' and method 'onClick'");
    target.btnLoadMore = Utils.castView(view, R.id.btnLoadMore, "field 'btnLoadMore'", TextView.class);
    // Kept only so unbind can remove the click listener, since that listener's closure holds a
    // reference to the holder.
    btnLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZCommentLoadMoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.btnLoadMore = null;

    btnLoadMoreView.setOnClickListener(null);
    btnLoadMoreView = null;
  }
}
