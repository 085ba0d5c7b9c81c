/*
 * Attaches FZNewFansVH's five @BindView fields to views found by id under the source view, and
 * nulls them in unbind. A missing or mistyped view makes the constructor throw, and the error
 * names the field. unbind may run only once.
 */
package refactor.business.message.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZFollowView;

public class FZNewFansVH_ViewBinding implements Unbinder {
  private FZNewFansVH target;

  public FZNewFansVH_ViewBinding(FZNewFansVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", AvatarView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'mBtnFollow'", FZFollowView.class);
    // The divider is fetched as a plain View, with no cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws at the null check.
    FZNewFansVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mBtnFollow = null;
    target.mViewLine = null;
    target.mTvLevel = null;
  }
}
