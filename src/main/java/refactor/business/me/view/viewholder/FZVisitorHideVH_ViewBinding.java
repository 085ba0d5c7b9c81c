/*
 * Binds FZVisitorHideVH's five views (the count text, the open-VIP button, the two RecyclerViews
 * and the mask image) and clears them on unbind. Each lookup throws IllegalStateException naming
 * the field if its id is missing or the view is not the expected class.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVisitorHideVH_ViewBinding implements Unbinder {
  private FZVisitorHideVH target;

  public FZVisitorHideVH_ViewBinding(FZVisitorHideVH target, View source) {
    this.target = target;

    // The field mTvVisitorLeft is filled from the id tv_visitor_count, so a rename on either side
    // must keep this pairing.
    target.mTvVisitorLeft = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'mTvVisitorLeft'", TextView.class);
    target.mTvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
    target.mRvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_vip_privilege, "field 'mRvPrivilege'", RecyclerView.class);
    target.mRvVisitors = Utils.findRequiredViewAsType(source, R.id.rv_visitors, "field 'mRvVisitors'", RecyclerView.class);
    target.mImgMark = Utils.findRequiredViewAsType(source, R.id.img_mark, "field 'mImgMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZVisitorHideVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVisitorLeft = null;
    target.mTvOpenVip = null;
    target.mRvPrivilege = null;
    target.mRvVisitors = null;
    target.mImgMark = null;
  }
}
