/*
 * Butterknife binding for FZChoosePublisherVH: the constructor fills the prefix, divider,
 * publisher name and check icon fields from the row view, throwing IllegalStateException if any id
 * is missing or of the wrong type, and unbind sets them to null.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZChoosePublisherVH_ViewBinding implements Unbinder {
  private FZChoosePublisherVH target;

  public FZChoosePublisherVH_ViewBinding(FZChoosePublisherVH target, View source) {
    this.target = target;

    target.mTvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'mTvPrefix'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'mTvPublisher'", TextView.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ImageView.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of running again.
   */
  @Override
  public void unbind() {
    FZChoosePublisherVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrefix = null;
    target.mViewLine = null;
    target.mTvPublisher = null;
    target.mImgChoose = null;
  }
}
