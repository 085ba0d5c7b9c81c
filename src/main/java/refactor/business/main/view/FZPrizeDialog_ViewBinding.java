/*
 * Connects FZPrizeDialog's three annotated view fields and its onViewClicked method to views found
 * in a source view. unbind later detaches them. The constructor looks up each required view by id
 * and casts it. It then wires the tv_sure button's click to the dialog. unbind nulls every
 * reference it set.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPrizeDialog_ViewBinding implements Unbinder {
    private FZPrizeDialog target;

    private View viewTvSure;

    @UiThread
    public FZPrizeDialog_ViewBinding(final FZPrizeDialog target, View source) {
        this.target = target;

        View view;
        target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mImgPrize = Utils.findRequiredViewAsType(source, R.id.img_prize, "field 'mImgPrize'", ImageView.class);
        // tv_sure is required. Its click is routed through a DebouncingOnClickListener, which
        // drops repeat clicks that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FZPrizeDialog target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgMedal = null;
        target.mTvContent = null;
        target.mImgPrize = null;

        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
