/*
 * Binds the nine views of an FZHomeCourseVH from its inflated layout into the holder's fields and
 * clears them again on unbind. The constructor does every lookup at once, so a layout that lacks
 * any listed id, or holds a view of another class under it, throws as soon as the binding is
 * built. unbind must follow the constructor and may run only once; afterwards all of the holder's
 * view fields are null.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeCourseVH_ViewBinding implements Unbinder {
  private FZHomeCourseVH target;

  public FZHomeCourseVH_ViewBinding(FZHomeCourseVH target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mImgAnim = Utils.findRequiredViewAsType(source, R.id.img_anim, "field 'mImgAnim'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGvVideo = Utils.findRequiredViewAsType(source, R.id.gv_video, "field 'mGvVideo'", RecyclerView.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", RelativeLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", RelativeLayout.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    target.mPbRefresh = Utils.findRequiredViewAsType(source, R.id.pb_refresh, "field 'mPbRefresh'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FZHomeCourseVH target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are nulled, so the binding keeps no reference to the
    // holder after this call.
    this.target = null;

    target.mImgIcon = null;
    target.mImgAnim = null;
    target.mTvTitle = null;
    target.mGvVideo = null;
    target.mLayoutMore = null;
    target.mLayoutRefresh = null;
    target.mTvRank = null;
    target.mTvRefresh = null;
    target.mPbRefresh = null;
  }
}
