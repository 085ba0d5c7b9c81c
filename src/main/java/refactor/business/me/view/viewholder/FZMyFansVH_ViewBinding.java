/*
 * Looks up FZMyFansVH's eight view fields in the row view by id. findRequiredViewAsType checks
 * each view's class, so a layout missing an id or using another widget fails at bind time rather
 * than later in updateView. unbind nulls all eight fields and refuses a second call.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.common.baseUi.FZFollowView;

public class FZMyFansVH_ViewBinding implements Unbinder {
  private FZMyFansVH target;

  public FZMyFansVH_ViewBinding(FZMyFansVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    // The name view must be a GifTextView; a plain TextView here fails the type check.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", GifTextView.class);
    target.mTvDubCount = Utils.findRequiredViewAsType(source, R.id.tv_dub_count, "field 'mTvDubCount'", TextView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mViewFollow = Utils.findRequiredViewAsType(source, R.id.view_follow, "field 'mViewFollow'", FZFollowView.class);
    // The divider is fetched without a type check because the holder stores it as a plain View.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    FZMyFansVH target = this.target;
    // target is cleared by the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mTvDubCount = null;
    target.mTvFansCount = null;
    target.mViewFollow = null;
    target.mViewLine = null;
    target.mTvLevel = null;
  }
}
