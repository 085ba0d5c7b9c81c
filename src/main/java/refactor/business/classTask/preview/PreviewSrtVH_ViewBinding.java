/*
 * Looks up the three views PreviewSrtVH needs (the subtitle text, the translation text and the
 * root frame) in an inflated row and assigns them to its fields. It fails if any id is missing or
 * of the wrong type, and unbind nulls the fields again.
 */
package refactor.business.classTask.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PreviewSrtVH_ViewBinding implements Unbinder {
    private PreviewSrtVH target;

    public PreviewSrtVH_ViewBinding(PreviewSrtVH target, View source) {
        this.target = target;

        target.mTvSrt = Utils.findRequiredViewAsType(source, R.id.tv_srt, "field 'mTvSrt'", TextView.class);
        target.mTvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'mTvTranslate'", TextView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PreviewSrtVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind throws instead
        // of running twice.
        this.target = null;

        target.mTvSrt = null;
        target.mTvTranslate = null;
        target.mLayoutRoot = null;
    }
}
