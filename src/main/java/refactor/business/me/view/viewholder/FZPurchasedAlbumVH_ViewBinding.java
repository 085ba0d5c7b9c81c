/*
 * Finds the nine views an FZPurchasedAlbumVH uses by id in the source view, stores them in its
 * fields, and nulls them all on unbind. mViewLine is fetched with findRequiredView as a plain
 * View, and the other eight with findRequiredViewAsType, which also checks the view's class. Any
 * missing id makes the constructor throw with the quoted field name in the message.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPurchasedAlbumVH_ViewBinding implements Unbinder {
  private FZPurchasedAlbumVH target;

  public FZPurchasedAlbumVH_ViewBinding(FZPurchasedAlbumVH target, View source) {
    this.target = target;

    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTagStrategy = Utils.findRequiredViewAsType(source, R.id.tv_tag_strategy, "field 'mTvTagStrategy'", TextView.class);
    target.mTvOutOfDate = Utils.findRequiredViewAsType(source, R.id.tv_out_of_date, "field 'mTvOutOfDate'", TextView.class);
    target.mTvAddOther = Utils.findRequiredViewAsType(source, R.id.tvAddOther, "field 'mTvAddOther'", TextView.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layoutAdd, "field 'layoutAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZPurchasedAlbumVH target = this.target;
    // Only one unbind is allowed, because a repeated call finds target already null and throws.
    // target is cleared before the fields, so this binding drops its reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mImgCover = null;
    target.mTvTag = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvTagStrategy = null;
    target.mTvOutOfDate = null;
    target.mTvAddOther = null;
    target.layoutAdd = null;
  }
}
