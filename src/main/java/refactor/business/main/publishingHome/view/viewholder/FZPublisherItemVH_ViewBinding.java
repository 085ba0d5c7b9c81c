/*
 * Wires an FZPublisherItemVH to its row. The constructor finds the cover image, the title text and
 * the cover container by id in the source view and assigns them to the holder, failing if any is
 * missing or of another type. unbind nulls all three fields, and a repeated call throws.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPublisherItemVH_ViewBinding implements Unbinder {
    private FZPublisherItemVH target;

    public FZPublisherItemVH_ViewBinding(FZPublisherItemVH target, View source) {
        this.target = target;

        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
        target.publisherTitle = Utils.findRequiredViewAsType(source, R.id.publisherTitle, "field 'publisherTitle'", TextView.class);
        target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'mLayoutCover'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FZPublisherItemVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCover = null;
        target.publisherTitle = null;
        target.mLayoutCover = null;
    }
}
