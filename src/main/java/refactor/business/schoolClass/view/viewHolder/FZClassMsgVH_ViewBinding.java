/*
 * ButterKnife binding for the class message holder. The constructor looks up seven views by id and
 * assigns them to the holder's fields, and unbind sets them all to null.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZClassMsgVH_ViewBinding implements Unbinder {
  private FZClassMsgVH target;

  /**
   * Each lookup throws if its id is missing from source, and the quoted field name appears in the
   * message.
   */
  public FZClassMsgVH_ViewBinding(FZClassMsgVH target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The divider is kept as a plain View, so no cast type is given.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCountSystem = Utils.findRequiredViewAsType(source, R.id.tv_count_system, "field 'tvCountSystem'", TextView.class);
  }

  @Override
  public void unbind() {
    FZClassMsgVH target = this.target;
    // Calling unbind twice throws. The first call drops the target, so the holder no longer holds
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mViewLine = null;
    target.tvContent = null;
    target.tvCountSystem = null;
  }
}
