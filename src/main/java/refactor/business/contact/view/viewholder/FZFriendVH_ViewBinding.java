/*
 * Connects FZFriendVH to its inflated row layout. The constructor finds each of the eight views by
 * id, checks the type of every typed field, and stores it in the holder. Utils throws if a
 * required view is missing. unbind clears all eight fields and drops the holder reference.
 */
package refactor.business.contact.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZFollowView;

public class FZFriendVH_ViewBinding implements Unbinder {
  private FZFriendVH target;

  public FZFriendVH_ViewBinding(FZFriendVH target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mIvHead'", ImageView.class);
    target.mIvMaster = Utils.findRequiredViewAsType(source, R.id.imgMaster, "field 'mIvMaster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvWorks = Utils.findRequiredViewAsType(source, R.id.tv_works, "field 'mTvWorks'", TextView.class);
    target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
    target.mFollowView = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'mFollowView'", FZFollowView.class);
    // The divider is kept as a plain View, so no type check is made for it.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    FZFriendVH target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvMaster = null;
    target.mTvName = null;
    target.mTvWorks = null;
    target.mTvFans = null;
    target.mFollowView = null;
    target.mLine = null;
    target.mTvLevel = null;
  }
}
