/*
 * Binds views of FZGuessLoveFullVH by id from a source view into its fields, and sends clicks on
 * three of them (the video container, the show image and the dub image) to its onClick. unbind
 * nulls every bound field and removes the three click listeners. Binding must happen before the
 * holder touches any of these fields.
 */
package refactor.business.main.guesslove.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZGuessLoveFullVH_ViewBinding implements Unbinder {
    private FZGuessLoveFullVH target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    private View viewLayoutVideo;
    private View viewImgShow;
    private View viewImgDub;

    public FZGuessLoveFullVH_ViewBinding(final FZGuessLoveFullVH target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so every
        // listed view must exist in the item layout.
        view = Utils.findRequiredView(source, R.id.mLayoutVideoView, "field 'mLayoutVideoView' and method 'onClick'");
        target.mLayoutVideoView = Utils.castView(view, R.id.mLayoutVideoView, "field 'mLayoutVideoView'", ViewGroup.class);
        viewLayoutVideo = view;
        // The debouncing listener drops a click that comes too soon after the previous one, which
        // stops double taps from launching screens twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three views share one onClick, which switches on the view id.
                // mLayoutVideoView has no case there, so its clicks fall through without effect.
                target.onClick(v);
            }
        });
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.mImgCover, "field 'mImgCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mImgShow, "field 'mImgShow' and method 'onClick'");
        target.mImgShow = Utils.castView(view, R.id.mImgShow, "field 'mImgShow'", ImageView.class);
        viewImgShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mImgDub, "field 'mImgDub' and method 'onClick'");
        target.mImgDub = Utils.castView(view, R.id.mImgDub, "field 'mImgDub'", ImageView.class);
        viewImgDub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImageSlide = Utils.findRequiredViewAsType(source, R.id.mImageSlide, "field 'mImageSlide'", ImageView.class);
        target.nextVideoCover = Utils.findRequiredViewAsType(source, R.id.nextVideo_cover, "field 'nextVideoCover'", ImageView.class);
        target.layoutFinishView = Utils.findRequiredViewAsType(source, R.id.layout_finish_view, "field 'layoutFinishView'", LinearLayout.class);
        target.mImgAlbumVideoCover = Utils.findRequiredViewAsType(source, R.id.mImgAlbumVideoCover, "field 'mImgAlbumVideoCover'", ImageView.class);
        target.imgVipTip = Utils.findRequiredViewAsType(source, R.id.img_vip_tip, "field 'imgVipTip'", TextView.class);
        target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.mLayoutParent, "field 'mLayoutParent'", RelativeLayout.class);
        target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", LinearLayout.class);
        target.layoutFinishCover = Utils.findRequiredViewAsType(source, R.id.layout_finish_cover, "field 'layoutFinishCover'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FZGuessLoveFullVH target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before its fields are cleared.
        this.target = null;

        target.mLayoutVideoView = null;
        target.mImgCover = null;
        target.mImgShow = null;
        target.mImgDub = null;
        target.mImageSlide = null;
        target.nextVideoCover = null;
        target.layoutFinishView = null;
        target.mImgAlbumVideoCover = null;
        target.imgVipTip = null;
        target.mLayoutParent = null;
        target.layoutCover = null;
        target.layoutFinishCover = null;

        // Each listener is removed before its view reference is dropped, so the detached views no
        // longer call back into the holder.
        viewLayoutVideo.setOnClickListener(null);
        viewLayoutVideo = null;
        viewImgShow.setOnClickListener(null);
        viewImgShow = null;
        viewImgDub.setOnClickListener(null);
        viewImgDub = null;
    }
}
