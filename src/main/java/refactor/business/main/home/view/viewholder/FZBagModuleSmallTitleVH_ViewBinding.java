/*
 * Binds the small-title row's views to FZBagModuleSmallTitleVH and routes taps on the title text
 * to its onClick through a debouncing listener. unbind clears the fields and detaches that
 * listener.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBagModuleSmallTitleVH_ViewBinding implements Unbinder {
  private FZBagModuleSmallTitleVH target;

  /**
   * Kept so unbind can remove the click listener, which holds a reference to target.
   */
  private View titleView;

  public FZBagModuleSmallTitleVH_ViewBinding(final FZBagModuleSmallTitleVH target, View source) {
    this.target = target;

    View view;
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    // The same view is both the mTvTitle field and the click source, so it is looked up once and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZBagModuleSmallTitleVH target = this.target;
    // A second unbind fails here, before titleView is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
