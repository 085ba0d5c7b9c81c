/*
 * Connects FZMainDialog's view fields to the views found under a source view, and clears them
 * again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType or
 * findRequiredView, which fail if a view is absent or has the wrong type. unbind nulls the same
 * nine fields.
 */
package refactor.common.baseUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMainDialog_ViewBinding implements Unbinder
{
    /**
     * unbind sets this to null, so a second unbind call finds it null and throws
     * IllegalStateException before touching any field.
     */
    private FZMainDialog target;

    public FZMainDialog_ViewBinding(FZMainDialog target, View source)
    {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mLayoutTwoButton = Utils.findRequiredViewAsType(source, R.id.layout_two_button, "field 'mLayoutTwoButton'", LinearLayout.class);
        target.mTvSingle = Utils.findRequiredViewAsType(source, R.id.tv_single, "field 'mTvSingle'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        // These two fields are plain View types, so the untyped lookup is used with no cast check.
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    }

    @Override
    public void unbind()
    {
        FZMainDialog target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mLayoutTwoButton = null;
        target.mTvSingle = null;
        target.mImg = null;
        target.mLayoutContent = null;
        target.mViewLine = null;
    }
}
