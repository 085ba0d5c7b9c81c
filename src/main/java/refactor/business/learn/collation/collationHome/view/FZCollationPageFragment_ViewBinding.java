/*
 * Connects the fragment to its inflated layout: the constructor finds layoutRoot and imgBg by id
 * and assigns them to the fragment's fields, and unbind sets them back to null.
 */
package refactor.business.learn.collation.collationHome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollationPageFragment_ViewBinding implements Unbinder {
  private FZCollationPageFragment target;

  public FZCollationPageFragment_ViewBinding(FZCollationPageFragment target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZCollationPageFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.imgBg = null;
  }
}
