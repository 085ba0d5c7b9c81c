/*
 * Looks up the single title TextView by id when the holder is bound and nulls it on unbind.
 * Unbinding twice throws IllegalStateException, because the first call clears target.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FZMycenterModuleTitleVH_ViewBinding implements Unbinder {
    private FZMycenterModuleTitleVH target;

    public FZMycenterModuleTitleVH_ViewBinding(FZMycenterModuleTitleVH target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        FZMycenterModuleTitleVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
