/*
 * Looks up the picture and delete image views for a ReportPictureVH cell, failing if either id is
 * missing, and clears them on unbind.
 */
package refactor.business.me.report;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ReportPictureVH_ViewBinding implements Unbinder {
    private ReportPictureVH target;

    public ReportPictureVH_ViewBinding(ReportPictureVH target, View source) {
        this.target = target;

        target.mImgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'mImgPicture'", ImageView.class);
        target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReportPictureVH target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgPicture = null;
        target.mImgDelete = null;
    }
}
