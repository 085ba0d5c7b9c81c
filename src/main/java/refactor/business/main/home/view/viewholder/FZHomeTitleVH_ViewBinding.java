/*
 * Binds FZHomeTitleVH's four view fields to views found by id in the row, and routes subtitle
 * clicks to its onClick through a debouncing listener. Each lookup fails when the view is missing
 * or, for the typed ones, of the wrong class. unbind reverses all of this once.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeTitleVH_ViewBinding implements Unbinder {
  private FZHomeTitleVH target;

  private View subTitleView;

  public FZHomeTitleVH_ViewBinding(final FZHomeTitleVH target, View source) {
    this.target = target;

    View view;
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
    // The tv_sub_title view serves both as the mSubtitle field and as the click source.
    // subTitleView keeps it so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sub_title, "field 'mSubtitle' and method 'onClick'");
    target.mSubtitle = Utils.castView(view, R.id.tv_sub_title, "field 'mSubtitle'", TextView.class);
    subTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FZHomeTitleVH target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mSubtitle = null;

    subTitleView.setOnClickListener(null);
    subTitleView = null;
  }
}
