/*
 * Connects an FZBagModuleTitleVH to its inflated row. The constructor looks up five views by id
 * into the holder's fields and routes taps on the sub-title view to the holder's onClick. unbind
 * reverses all of this. The description strings only feed the error thrown when a required view is
 * missing or has the wrong type.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBagModuleTitleVH_ViewBinding implements Unbinder {
  private FZBagModuleTitleVH target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View subTitleView;

  public FZBagModuleTitleVH_ViewBinding(final FZBagModuleTitleVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mPbRefresh = Utils.findRequiredViewAsType(source, R.id.pb_refresh, "field 'mPbRefresh'", ProgressBar.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", RelativeLayout.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sub_title, "method 'onClick'");
    subTitleView = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
    // next frame, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZBagModuleTitleVH target = this.target;
    // A second unbind call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvMore = null;
    target.mPbRefresh = null;
    target.mLayoutRefresh = null;
    target.mTvRefresh = null;

    // Detaching the listener stops the view from keeping the holder reachable through the
    // anonymous listener.
    subTitleView.setOnClickListener(null);
    subTitleView = null;
  }
}
