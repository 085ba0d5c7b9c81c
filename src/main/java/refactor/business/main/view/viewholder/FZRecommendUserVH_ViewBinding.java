/*
 * Assigns the recommended-user row's eight views from the inflated layout to the holder's fields,
 * and nulls them all on unbind. The required lookups fail immediately, naming the field, if an id
 * is absent or a view has the wrong class. The holder's fields are therefore non-null from
 * construction until unbind.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZFollowView;

public class FZRecommendUserVH_ViewBinding implements Unbinder {
  private FZRecommendUserVH target;

  public FZRecommendUserVH_ViewBinding(FZRecommendUserVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mTvShows = Utils.findRequiredViewAsType(source, R.id.tv_shows, "field 'mTvShows'", TextView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'mBtnFollow'", FZFollowView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    // The divider is looked up as a plain View, so its class is not checked.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    FZRecommendUserVH target = this.target;
    // Calling unbind a second time throws, because the target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTvFans = null;
    target.mTvShows = null;
    target.mBtnFollow = null;
    target.imgIcon = null;
    target.mViewLine = null;
  }
}
