/*
 * Binds the divider, avatar and name views of FZSinglePersonListVH from the source view by id.
 * unbind nulls all three fields and allows only one call.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSinglePersonListVH_ViewBinding implements Unbinder {
  private FZSinglePersonListVH target;

  public FZSinglePersonListVH_ViewBinding(FZSinglePersonListVH target, View source) {
    this.target = target;

    // The divider uses findRequiredView with no type check because its field is a plain View. The
    // other two views are checked against their widget types.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZSinglePersonListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mImgHead = null;
    target.mTvName = null;
  }
}
