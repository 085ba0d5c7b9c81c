/*
 * Binds FZAppToolVH to its row through ButterKnife. The constructor finds the icon, name, intro
 * and divider views by id. unbind nulls all four and then refuses further calls.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZAppToolVH_ViewBinding implements Unbinder {
  private FZAppToolVH target;

  public FZAppToolVH_ViewBinding(FZAppToolVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, so a layout change must keep these ids.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvAppIntro = Utils.findRequiredViewAsType(source, R.id.tv_app_intro, "field 'mTvAppIntro'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is checked, not its class.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    // Clearing target first is what makes a second unbind fail with IllegalStateException.
    FZAppToolVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvAppName = null;
    target.mTvAppIntro = null;
    target.mLine = null;
  }
}
