/*
 * Binds an FZHomeBannerVH to its layout by looking up the banner view by id into the holder's
 * mBanner field. unbind clears that field and throws IllegalStateException if called a second
 * time.
 */
package refactor.business.main.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fz.peiyin.R;

public class FZHomeBannerVH_ViewBinding implements Unbinder {
  private FZHomeBannerVH holder;

  public FZHomeBannerVH_ViewBinding(FZHomeBannerVH holder, View source) {
    this.holder = holder;

    holder.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    FZHomeBannerVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mBanner = null;
  }
}
