/*
 * Binds the eight views of FZVisitorVH's row layout to the holder, and on unbind sets them to null
 * so the holder no longer holds the views. Construction throws IllegalStateException naming the
 * field when an id is missing or a view has the wrong class.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVisitorVH_ViewBinding implements Unbinder {
  private FZVisitorVH target;

  public FZVisitorVH_ViewBinding(FZVisitorVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mTvShowsCount = Utils.findRequiredViewAsType(source, R.id.tv_shows_count, "field 'mTvShowsCount'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The divider is kept as a plain View, since FZVisitorVH only toggles its visibility.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    target.ivToDetail = Utils.findRequiredViewAsType(source, R.id.iv_to_detail, "field 'ivToDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZVisitorVH target = this.target;
    // target is cleared before the fields are set to null, so a repeated unbind hits this check
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvDetail = null;
    target.mTvFansCount = null;
    target.mTvShowsCount = null;
    target.mTvTime = null;
    target.mViewLine = null;
    target.layoutDetail = null;
    target.ivToDetail = null;
  }
}
