/*
 * Connects FZPersonAllMainCourseVH to its row layout. The constructor fetches six views by id,
 * with type checks, into the holder's fields; unbind sets the same six fields back to null and
 * drops the target.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonAllMainCourseVH_ViewBinding implements Unbinder {
    private FZPersonAllMainCourseVH target;

    public FZPersonAllMainCourseVH_ViewBinding(FZPersonAllMainCourseVH target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view is not
        // of the declared type.
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTagBuy = Utils.findRequiredViewAsType(source, R.id.tv_tag_buy, "field 'mTvTagBuy'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvPurchaseCount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_count, "field 'mTvPurchaseCount'", TextView.class);
        target.mTvLessonCount = Utils.findRequiredViewAsType(source, R.id.tv_lesson_count, "field 'mTvLessonCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FZPersonAllMainCourseVH target = this.target;
        // Unbinding a second time throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCover = null;
        target.mTvTagBuy = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTvPurchaseCount = null;
        target.mTvLessonCount = null;
    }
}
