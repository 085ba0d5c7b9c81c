/*
 * Connects SvipPayAlbumDialog's view fields and clicks to a view tree. The constructor looks up
 * each required view by id and casts it. It attaches debouncing click listeners to the free-use,
 * direct-purchase and close views, and all three forward to onViewClicked. unbind reverses this:
 * it clears the fields and the listeners, and a second call throws IllegalStateException.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SvipPayAlbumDialog_ViewBinding implements Unbinder {
    private SvipPayAlbumDialog target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View viewFreeUse;
    private View viewImgClose;
    private View viewDirectPurchase;

    public SvipPayAlbumDialog_ViewBinding(final SvipPayAlbumDialog target, View source) {
        this.target = target;

        View view;
        target.mTvPublishFree = Utils.findRequiredViewAsType(source, R.id.tv_publish_free,
                "field 'mTvPublishFree'", TextView.class);
        target.mTvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title,
                "field 'mTvAlbumTitle'", TextView.class);
        // This view is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_free_use,
                "field 'mTvFreeUse' and method 'onViewClicked'");
        target.mTvFreeUse = Utils.castView(view, R.id.tv_free_use, "field 'mTvFreeUse'", TextView.class);
        viewFreeUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFreeTip = Utils.findRequiredViewAsType(source, R.id.tv_free_tip, "field 'mTvFreeTip'", TextView.class);
        // The direct-purchase and close views have no field on the target; they are bound only for
        // the click.
        view = Utils.findRequiredView(source, R.id.tv_direct_purchase, "method 'onViewClicked'");
        viewDirectPurchase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fields reachable after this.target is nulled. Nulling it first
        // makes any repeated unbind fail at the check above.
        SvipPayAlbumDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvPublishFree = null;
        target.mTvAlbumTitle = null;
        target.mTvFreeUse = null;
        target.mTvFreeTip = null;

        viewFreeUse.setOnClickListener(null);
        viewFreeUse = null;
        viewDirectPurchase.setOnClickListener(null);
        viewDirectPurchase = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
    }
}
