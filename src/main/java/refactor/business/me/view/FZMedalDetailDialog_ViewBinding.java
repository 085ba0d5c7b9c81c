/*
 * Connects four views of an FZMedalDetailDialog by id: the constructor finds the magic indicator,
 * view pager, root layout and close image in the source view and assigns them to the target's
 * fields. It throws when any of them is missing or has the wrong type. unbind clears those fields
 * along with this binder's reference, so the target no longer holds them. A second call to unbind
 * throws IllegalStateException.
 */
package refactor.business.me.view;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FZMedalDetailDialog_ViewBinding implements Unbinder {
  private FZMedalDetailDialog target;

  public FZMedalDetailDialog_ViewBinding(FZMedalDetailDialog target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", ConstraintLayout.class);
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.close_image, "field 'mCloseImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZMedalDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mRootLayout = null;
    target.mCloseImage = null;
  }
}
