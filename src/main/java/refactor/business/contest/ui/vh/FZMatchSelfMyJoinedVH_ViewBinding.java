/*
 * Connects a FZMatchSelfMyJoinedVH holder to the views of its row and releases them again. The
 * constructor finds each required view by id, stores the typed view in the holder, and gives the
 * cover image and the contestArt text debouncing listeners that call the holder's onClick. Those
 * two views are also kept here, so unbind can detach their listeners once the holder's fields are
 * cleared.
 */
package refactor.business.contest.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMatchSelfMyJoinedVH_ViewBinding implements Unbinder {
  private FZMatchSelfMyJoinedVH target;

  /**
   * Raw clickable views kept only so unbind can detach their listeners.
   */
  private View imgCoverView;

  private View contestArtView;

  public FZMatchSelfMyJoinedVH_ViewBinding(final FZMatchSelfMyJoinedVH target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the string describes the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover' and method 'onClick'");
    target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
    imgCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and status are display-only, so they get a combined find-and-cast with no listener.
    target.contestTitle = Utils.findRequiredViewAsType(source, R.id.contest_title, "field 'contestTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contest_art, "field 'contestArt' and method 'onClick'");
    target.contestArt = Utils.castView(view, R.id.contest_art, "field 'contestArt'", TextView.class);
    contestArtView = view;
    // Routes to the same onClick as the cover, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FZMatchSelfMyJoinedVH target = this.target;
    // Guards against a second unbind, which would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.contestTitle = null;
    target.contestArt = null;
    target.tvStatus = null;

    // Removing listeners releases the anonymous classes that hold the holder.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    contestArtView.setOnClickListener(null);
    contestArtView = null;
  }
}
