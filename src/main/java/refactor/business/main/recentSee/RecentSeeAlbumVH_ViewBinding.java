/*
 * Binds a RecentSeeAlbumVH to its item layout with ButterKnife. The constructor looks up ten views
 * into the holder's fields and attaches click handlers to three more, and unbind reverses both
 * steps. Every lookup is required, so a layout missing any of these ids fails when the binding is
 * built rather than later. All three clickable views call the same onViewClicked and pass it the
 * clicked view, so the holder tells them apart by the view it receives.
 */
package refactor.business.main.recentSee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class RecentSeeAlbumVH_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the binding as cleared.
   */
  private RecentSeeAlbumVH target;

  /**
   * The click views are kept only so that unbind can remove their listeners.
   */
  private View viewImgClose;

  private View viewTvUnlike;

  private View viewTvCancel;

  public RecentSeeAlbumVH_ViewBinding(final RecentSeeAlbumVH target, View source) {
    this.target = target;

    View view;
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'mTvAlbumTitle'", TextView.class);
    target.mTvAlbumSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_sub_title, "field 'mTvAlbumSubTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mImgExplain = Utils.findRequiredViewAsType(source, R.id.img_explain, "field 'mImgExplain'", ImageView.class);
    target.mGroupOperation = Utils.findRequiredViewAsType(source, R.id.group_operation, "field 'mGroupOperation'", Group.class);
    target.mViewOperationMask = Utils.findRequiredView(source, R.id.view_operation_mask, "field 'mViewOperationMask'");
    target.mGroupMore = Utils.findRequiredViewAsType(source, R.id.group_more, "field 'mGroupMore'", Group.class);
    target.mGroupRecentSeeAlbum = Utils.findRequiredViewAsType(source, R.id.group_recent_see_album, "field 'mGroupRecentSeeAlbum'", Group.class);
    target.mTvAlbumNum = Utils.findRequiredViewAsType(source, R.id.tv_album_num, "field 'mTvAlbumNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    // The debouncing listener filters rapid repeat clicks, so one burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unlike, "method 'onViewClicked'");
    viewTvUnlike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RecentSeeAlbumVH target = this.target;
    // A second unbind call throws instead of passing silently, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvAlbumTitle = null;
    target.mTvAlbumSubTitle = null;
    target.mTvTag = null;
    target.mImgExplain = null;
    target.mGroupOperation = null;
    target.mViewOperationMask = null;
    target.mGroupMore = null;
    target.mGroupRecentSeeAlbum = null;
    target.mTvAlbumNum = null;

    // Removing the listeners lets the anonymous handlers, which hold the holder, be released along
    // with the views.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTvUnlike.setOnClickListener(null);
    viewTvUnlike = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
