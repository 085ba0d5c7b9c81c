/*
 * Binding class for the recent-medals dialog. The constructor looks up img_close and casts it to
 * ImageView, then throws a null, so it never completes. unbind always throws IllegalStateException
 * with the already-cleared message.
 */
package refactor.business.me.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRecentMedalsDialog_ViewBinding implements Unbinder {
    public FZRecentMedalsDialog_ViewBinding(FZRecentMedalsDialog target, View source) {
        ImageView imgClose = Utils.castView(
                Utils.findRequiredView(source, R.id.img_close,
                        "field 'imgClose' and method 'onViewClicked'"), R.id.img_close,
                "field 'imgClose'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
