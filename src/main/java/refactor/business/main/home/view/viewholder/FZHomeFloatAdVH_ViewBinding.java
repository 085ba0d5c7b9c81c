/*
 * Injects the floating ad image and the back-to-top text view into the holder and routes clicks on
 * both to its single onClick, through DebouncingOnClickListener, which drops rapid repeated
 * clicks. Both views are kept here so unbind can remove their click listeners as well as clearing
 * the holder's fields. After unbind the target is null, and a second call throws
 * IllegalStateException.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifImageView;

public class FZHomeFloatAdVH_ViewBinding implements Unbinder {
    private FZHomeFloatAdVH target;

    private View imgAdView;
    private View backTopView;

    public FZHomeFloatAdVH_ViewBinding(final FZHomeFloatAdVH target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_float_ad, "field 'mImgAd' and method 'onClick'");
        // castView throws with the field name in its message if the found view is not a
        // GifImageView.
        target.mImgAd = Utils.castView(view, R.id.img_float_ad, "field 'mImgAd'", GifImageView.class);
        imgAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textBackTop, "field 'mBtnBackTop' and method 'onClick'");
        target.mBtnBackTop = Utils.castView(view, R.id.textBackTop, "field 'mBtnBackTop'", TextView.class);
        backTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZHomeFloatAdVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgAd = null;
        target.mBtnBackTop = null;

        imgAdView.setOnClickListener(null);
        imgAdView = null;
        backTopView.setOnClickListener(null);
        backTopView = null;
    }
}
