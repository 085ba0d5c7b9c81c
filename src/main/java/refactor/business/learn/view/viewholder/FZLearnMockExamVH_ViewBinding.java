/*
 * Finds the cover ImageView for a FZLearnMockExamVH by id in a source view and clears it on
 * unbind. A missing or wrongly typed view fails at construction, and a second unbind throws
 * because target is already null.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZLearnMockExamVH_ViewBinding implements Unbinder {
    private FZLearnMockExamVH target;

    public FZLearnMockExamVH_ViewBinding(FZLearnMockExamVH target, View source) {
        this.target = target;

        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        FZLearnMockExamVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCover = null;
    }
}
