/*
 * Binds the six annotated views of FZHomeAdVH by id and sends clicks on the background layout to
 * its onClick. unbind clears all six fields and the listener, and throws IllegalStateException if
 * it is called a second time.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * 广告 viewBinding
 */

public class FZHomeAdVH_ViewBinding implements Unbinder {
    private FZHomeAdVH       target;
    private View viewLayoutBg;

    public FZHomeAdVH_ViewBinding(final FZHomeAdVH target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent from the layout. castView throws when the view is not a RelativeLayout, so the
        // layout must match these types.
        view = Utils.findRequiredView(source, R.id.layoutBg, "field 'mLayoutBg' and method " +
                "'onClick'");
        target.mLayoutBg = Utils.castView(view, R.id.layoutBg, "field 'mLayoutBg'", RelativeLayout
                .class);
        // Kept only so that unbind can detach the click listener after the target's fields are
        // cleared.
        viewLayoutBg = view;
        // Debounced so that a second tap before the listener re-enables itself does not run
        // clickAd twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mImgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'mImgBg'", ImageView
                .class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field " +
                "'mTextTitle'", TextView.class);
        target.mTextPlayNum = Utils.findRequiredViewAsType(source, R.id.textPlayNum, "field " +
                "'mTextPlayNum'", TextView.class);
        target.mTextSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field " +
                "'mTextSubTitle'", TextView.class);
        target.mTextAd = Utils.findRequiredViewAsType(source, R.id.textAd, "field 'mTextAd'",
                TextView.class);
    }

    @Override
    public void unbind() {
        FZHomeAdVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail at the check above instead of clearing
        // twice.
        this.target = null;

        target.mLayoutBg = null;
        target.mImgBg = null;
        target.mTextTitle = null;
        target.mTextPlayNum = null;
        target.mTextSubTitle = null;
        target.mTextAd = null;

        viewLayoutBg.setOnClickListener(null);
        viewLayoutBg = null;
    }
}
