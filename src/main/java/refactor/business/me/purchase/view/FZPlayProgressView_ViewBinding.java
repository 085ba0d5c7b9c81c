/*
 * Points the ring and icon fields of a FZPlayProgressView at the views with ids aroundView and
 * img_state inside the source view, and fails if either view is missing or of another type.
 */
package refactor.business.me.purchase.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZAroundCircleView;

public class FZPlayProgressView_ViewBinding implements Unbinder {
    private FZPlayProgressView target;

    public FZPlayProgressView_ViewBinding(FZPlayProgressView target, View source) {
        this.target = target;

        target.mAroundView = Utils.findRequiredViewAsType(source, R.id.aroundView, "field 'mAroundView'", FZAroundCircleView.class);
        target.mImgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'mImgState'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZPlayProgressView target = this.target;
        // A second unbind throws because the first one cleared target; afterwards the view's ring
        // and icon fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAroundView = null;
        target.mImgState = null;
    }
}
