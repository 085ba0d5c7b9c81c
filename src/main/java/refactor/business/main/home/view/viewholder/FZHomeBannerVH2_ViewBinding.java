/*
 * Assigns the banner view to FZHomeBannerVH2.mBanner and throws if the id is missing or is not a
 * ConvenientBanner. unbind clears it and may run only once.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fz.peiyin.R;

/**
 * banner viewBinding
 */

public class FZHomeBannerVH2_ViewBinding implements Unbinder {
    private FZHomeBannerVH2 target;

    public FZHomeBannerVH2_ViewBinding(FZHomeBannerVH2 targetView, View source) {
        target = targetView;

        targetView.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'",
                ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        FZHomeBannerVH2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind hits the check above.
        this.target = null;

        target.mBanner = null;
    }
}
