/*
 * Binds FZAlbumDetailVH's cover, title, introduction and arrow views by id from a view tree.
 * Debounced clicks on the arrow go to onClick. unbind clears those fields and the arrow's
 * listener. It may run only once per binding, because a second call finds target null and throws
 * IllegalStateException.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZAlbumDetailVH_ViewBinding implements Unbinder {
    private FZAlbumDetailVH target;

    private View viewImgArrow;

    public FZAlbumDetailVH_ViewBinding(FZAlbumDetailVH target, View source) {
        this.target = target;

        View view;
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover,
                "field 'mImgCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'mTvTitle'", TextView.class);
        target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction,
                "field 'mTvIntroduction'", TextView.class);
        // The arrow is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.img_arrow,
                "field 'mImgArrow' and method 'onClick'");
        target.mImgArrow = Utils.castView(view, R.id.img_arrow,
                "field 'mImgArrow'", ImageView.class);
        viewImgArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local variable so the fields can still be cleared after the shared reference
        // is nulled.
        FZAlbumDetailVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImgCover = null;
        target.mTvTitle = null;
        target.mTvIntroduction = null;
        target.mImgArrow = null;

        // Removing the listener stops the arrow from forwarding clicks to the holder once it is
        // unbound.
        viewImgArrow.setOnClickListener(null);
        viewImgArrow = null;
    }
}
