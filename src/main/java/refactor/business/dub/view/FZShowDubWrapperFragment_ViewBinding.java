/*
 * ButterKnife binding for FZShowDubWrapperFragment. The constructor looks up the back image, title
 * layout, black layout and two view pagers in the source view and writes them into the fragment's
 * fields, each checked against its declared type. unbind clears the same five fields and the
 * stored target. A second call throws IllegalStateException, so each binding can be released only
 * once.
 */
package refactor.business.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.business.main.home.view.FZHomeViewPager;

public class FZShowDubWrapperFragment_ViewBinding implements Unbinder {
  private FZShowDubWrapperFragment target;

  public FZShowDubWrapperFragment_ViewBinding(FZShowDubWrapperFragment target, View source) {
    this.target = target;

    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'mBackImage'", ImageView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mLayoutBlack = Utils.findRequiredViewAsType(source, R.id.layout_black, "field 'mLayoutBlack'", ConstraintLayout.class);
    target.mVideoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'mVideoViewPager'", ViewPager.class);
    // Bound as FZHomeViewPager, so the layout's infoViewPager view must be of that class or the
    // lookup throws.
    target.mInfoViewPager = Utils.findRequiredViewAsType(source, R.id.infoViewPager, "field 'mInfoViewPager'", FZHomeViewPager.class);
  }

  @Override
  public void unbind() {
    FZShowDubWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any code that runs later must check them
    // before use.
    target.mBackImage = null;
    target.mTitleLayout = null;
    target.mLayoutBlack = null;
    target.mVideoViewPager = null;
    target.mInfoViewPager = null;
  }
}
