/*
 * Looks up the eight views of the person result row in the inflated layout and assigns them to the
 * holder's package-visible fields. unbind sets all eight back to null. Each lookup uses the
 * required variant, so a missing id or a view of the wrong class fails at once with a message
 * naming the field.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZFollowView;

public class FZPersonResultVH_ViewBinding implements Unbinder {
  private FZPersonResultVH target;

  public FZPersonResultVH_ViewBinding(FZPersonResultVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvShows = Utils.findRequiredViewAsType(source, R.id.tv_shows, "field 'mTvShows'", TextView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'mBtnFollow'", FZFollowView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    // The divider is fetched as a plain View, so no class check is made on it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    FZPersonResultVH target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvFans = null;
    target.mTvShows = null;
    target.mBtnFollow = null;
    target.imgIcon = null;
    target.mViewLine = null;
  }
}
