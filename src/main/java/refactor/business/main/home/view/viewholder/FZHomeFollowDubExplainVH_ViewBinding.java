/*
 * Connects the views of one inflated item to the fields of FZHomeFollowDubExplainVH and sends taps
 * on the avatar to its onViewClicked. The constructor must run before the holder reads any of
 * these fields, and unbind undoes the work once.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

public class FZHomeFollowDubExplainVH_ViewBinding implements Unbinder {
    private FZHomeFollowDubExplainVH target;
    /**
     * Kept only so unbind can remove the click listener from the avatar view.
     */
    private View viewImgAvatar;

    public FZHomeFollowDubExplainVH_ViewBinding(final FZHomeFollowDubExplainVH target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent under source, and the description string names
        // the field and method in that error. The avatar is fetched as a plain View first because
        // it is both a field and a click source.
        View view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'mImgAvatar' and method 'onViewClicked'");
        target.mImgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'mImgAvatar'", AvatarView.class);
        this.viewImgAvatar = view;
        // The debouncing listener drops taps that arrive before clicks are re-enabled after the
        // previous one. It also captures target, so the view keeps a reference to the holder until
        // unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // These views need no listener, so each is found and type-checked in one call. A view of
        // the wrong class throws here instead of failing later in the holder.
        target.mImgMaster = Utils.findRequiredViewAsType(source, R.id.imgMaster, "field 'mImgMaster'", ImageView.class);
        target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", GifTextView.class);
        target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'mBtnFollow'", Button.class);
        target.mHotItemAdvBtn = Utils.findRequiredViewAsType(source, R.id.hotItem_adv_btn, "field 'mHotItemAdvBtn'", RelativeLayout.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copies target to a local and nulls the field first, so a second unbind finds null and
        // reaches the exception below.
        FZHomeFollowDubExplainVH target = this.target;
        if (target != null) {
            this.target = null;
            target.mImgAvatar = null;
            target.mImgMaster = null;
            target.mTextName = null;
            target.mBtnFollow = null;
            target.mHotItemAdvBtn = null;
            target.mTextTitle = null;
            target.mImgCover = null;
            target.mTvTime = null;
            target.mTvCommentCount = null;
            target.mLayoutBottom = null;
            // Removing the listener breaks the link from the view back to the holder that the
            // anonymous listener holds.
            this.viewImgAvatar.setOnClickListener(null);
            this.viewImgAvatar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
