/*
 * Wires a SyncPracticeBookVH to its inflated row. The constructor looks up the cover image, title,
 * sync label, check image and learn-now label by id in the source view and writes each into its
 * holder field, failing if a view is missing or of the wrong type. unbind drops the holder and
 * nulls those five fields.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SyncPracticeBookVH_ViewBinding implements Unbinder {
    private SyncPracticeBookVH target;

    public SyncPracticeBookVH_ViewBinding(SyncPracticeBookVH target, View source) {
        this.target = target;

        target.mImgBookCover = Utils.findRequiredViewAsType(source, R.id.img_book_cover, "field 'mImgBookCover'", ImageView.class);
        target.mTvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'mTvBookTitle'", TextView.class);
        target.mIncludeSync = Utils.findRequiredViewAsType(source, R.id.include_sync, "field 'mIncludeSync'", TextView.class);
        target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
        target.mTvLearnRightNow = Utils.findRequiredViewAsType(source, R.id.tv_learn_right_now, "field 'mTvLearnRightNow'", TextView.class);
    }

    @Override
    public void unbind() {
        SyncPracticeBookVH target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBookCover = null;
        target.mTvBookTitle = null;
        target.mIncludeSync = null;
        target.mImgCheck = null;
        target.mTvLearnRightNow = null;
    }
}
