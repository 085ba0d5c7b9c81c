/*
 * Connects an FZGradeSelectVH to its inflated row. The constructor looks up the check image and
 * the name text by id in the source view and stores them in the holder's fields, failing if either
 * is missing or of another type. unbind clears those fields so the holder stops referencing the
 * views.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGradeSelectVH_ViewBinding implements Unbinder {
    private FZGradeSelectVH target;

    public FZGradeSelectVH_ViewBinding(FZGradeSelectVH target, View source) {
        this.target = target;

        target.imgSelceted = Utils.findRequiredViewAsType(source, R.id.imgSelceted, "field 'imgSelceted'", ImageView.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tvGradeName, "field 'tvGradeName'", TextView.class);
    }

    @Override
    public void unbind() {
        FZGradeSelectVH target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSelceted = null;
        target.tvGradeName = null;
    }
}
