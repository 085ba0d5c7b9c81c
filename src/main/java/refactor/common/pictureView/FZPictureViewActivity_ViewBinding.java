/*
 * Binds the viewer's ViewPager field to the view with id view_pager in a given root view, and
 * clears that field again on unbind.
 */
package refactor.common.pictureView;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPictureViewActivity_ViewBinding implements Unbinder {
  private FZPictureViewActivity target;

  public FZPictureViewActivity_ViewBinding(FZPictureViewActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FZPictureViewActivity target = this.target;
    // Throws on a second unbind, since target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
