/*
 * Binds FZCollationDetailFragment's view fields to the inflated layout and connects its click
 * handler. The constructor looks up each view by id and assigns it to the fragment; it throws if a
 * view is missing or has the wrong type. The two back buttons and the add button get debouncing
 * click listeners that call onViewClicked, and those views are kept so unbind can remove the
 * listeners. unbind clears all of these and may run only once per binding.
 */
package refactor.business.learn.collation.collationDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZCollationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private FZCollationDetailFragment target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View imgBackView;

  private View imgBackNormalView;

  private View tvAddDownloadView;

  public FZCollationDetailFragment_ViewBinding(final FZCollationDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type, and names the field in the
    // message.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvAlbumTag = Utils.findRequiredViewAsType(source, R.id.tv_album_tag, "field 'mTvAlbumTag'", TextView.class);
    target.mTvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'mTvAlbumTitle'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mLayoutAlbumTitle = Utils.findRequiredViewAsType(source, R.id.layout_album_title, "field 'mLayoutAlbumTitle'", LinearLayout.class);
    // Found and cast in two steps because the same view also gets a click listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // A second click that arrives before the first has been handled is dropped, so a double tap
    // cannot call finish or addToLearn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRefreshViewCourse = Utils.findRequiredViewAsType(source, R.id.refresh_view_course, "field 'mRefreshViewCourse'", FZSwipeRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back_normal, "field 'mImgBackNormal' and method 'onViewClicked'");
    target.mImgBackNormal = Utils.castView(view, R.id.img_back_normal, "field 'mImgBackNormal'", ImageView.class);
    imgBackNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_download, "field 'mTvAddDownload' and method 'onViewClicked'");
    target.mTvAddDownload = Utils.castView(view, R.id.tv_add_download, "field 'mTvAddDownload'", TextView.class);
    tvAddDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZCollationDetailFragment target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    target.mImgCover = null;
    target.mTvAlbumTag = null;
    target.mTvAlbumTitle = null;
    target.mTvIntroduction = null;
    target.mLayoutAlbumTitle = null;
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mLayoutTitle = null;
    target.mToolbar = null;
    target.mCollapsingToolbar = null;
    target.mAppbar = null;
    target.mRefreshViewCourse = null;
    target.mImgBackNormal = null;
    target.mTvAddDownload = null;

    // Removing the listeners keeps the views from still holding the fragment through target after
    // unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgBackNormalView.setOnClickListener(null);
    imgBackNormalView = null;
    tvAddDownloadView.setOnClickListener(null);
    tvAddDownloadView = null;
  }
}
