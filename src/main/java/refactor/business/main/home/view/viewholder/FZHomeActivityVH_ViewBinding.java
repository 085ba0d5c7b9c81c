/*
 * Wires a home activity view holder to its layout through Butterknife: the constructor finds the
 * image view, stores it in the holder's mImgBg field and sends its clicks to onClick, and unbind
 * undoes both and may run only once.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * 活动 viewBinding
 */

public class FZHomeActivityVH_ViewBinding implements Unbinder {
    private FZHomeActivityVH      target;
    private View viewImgBg;

    public FZHomeActivityVH_ViewBinding(final FZHomeActivityVH target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgBg, "field 'mImgBg' and method 'onClick'");
        target.mImgBg = Utils.castView(view, R.id.imgBg, "field 'mImgBg'", ImageView.class);
        viewImgBg = view;
        // Butterknife's debouncing listener drops a second click that arrives before it re-enables
        // itself on the main thread, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZHomeActivityVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBg = null;

        viewImgBg.setOnClickListener(null);
        viewImgBg = null;
    }
}
