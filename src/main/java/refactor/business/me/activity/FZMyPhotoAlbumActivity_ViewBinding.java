/*
 * Binds the activity's delete TextView: finds R.id.tv_delete in source, casts it into mTvDelete,
 * and sends clicks through a debouncing listener to onViewClicked. unbind clears the field and the
 * listener, and works only once; a second call throws IllegalStateException.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMyPhotoAlbumActivity_ViewBinding implements Unbinder {
    private FZMyPhotoAlbumActivity target;

    private View deleteView;

    public FZMyPhotoAlbumActivity_ViewBinding(final FZMyPhotoAlbumActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        // Kept here so unbind can still detach the click listener after the target's field is
        // nulled.
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FZMyPhotoAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDelete = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
