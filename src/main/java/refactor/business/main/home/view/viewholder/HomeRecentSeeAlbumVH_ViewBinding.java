/*
 * Binds the recent-album view holder's RecyclerView field to the view with id rv_recent_see_album
 * inside the given root, and sets it back to null on unbind.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class HomeRecentSeeAlbumVH_ViewBinding implements Unbinder {
  private HomeRecentSeeAlbumVH target;

  public HomeRecentSeeAlbumVH_ViewBinding(HomeRecentSeeAlbumVH target, View source) {
    this.target = target;

    target.mRvRecentSeeAlbum = Utils.findRequiredViewAsType(source, R.id.rv_recent_see_album, "field 'mRvRecentSeeAlbum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRecentSeeAlbumVH target = this.target;
    // Because target is set to null on the first unbind, a second unbind call throws instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecentSeeAlbum = null;
  }
}
