/*
 * Copies the three views from the inflated layout into the fragment's fields and clears them again
 * on unbind. ButterKnife.bind in the fragment returns such an instance as its Unbinder.
 */
package refactor.business.talent.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTalentReviewFragment_ViewBinding implements Unbinder {
    private FZTalentReviewFragment target;

    @UiThread
    public FZTalentReviewFragment_ViewBinding(FZTalentReviewFragment target, View source) {
        this.target = target;

        // If the id is missing or the view has another type, this throws an error that names the
        // field.
        target.mTvTrueName = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'mTvTrueName'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'mTvMobile'", TextView.class);
        target.mGrideView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGrideView'", GridView.class);
    }

    @Override
    public void unbind() {
        FZTalentReviewFragment target = this.target;
        // A second unbind throws. The target reference is cleared before the fields, so this
        // binding keeps no hold on the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTrueName = null;
        target.mTvMobile = null;
        target.mGrideView = null;
    }
}
