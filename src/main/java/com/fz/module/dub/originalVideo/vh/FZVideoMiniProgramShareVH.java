/*
 * Fills the preview card for a mini-program share: a tag toggled by showCover, a rating bar, a
 * caption, and a cover image. Glide loads the image from getMiniPath as a Bitmap. Only when the
 * bitmap is ready does the holder set the cover and call onCoverLoaded, so the host can wait for
 * that call before using the finished view. If the load fails, onResourceReady is not called and
 * the listener is not notified.
 */
package com.fz.module.dub.originalVideo.vh;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubViewShowMiniProgramShareBinding;
import com.fz.module.dub.originalVideo.bean.FZVideoMiniShareEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class FZVideoMiniProgramShareVH extends BaseViewHolder<FZVideoMiniShareEntity> {
    private ViewDoneListener listener;
    private ImageView coverView;
    private TextView contentView;
    private RatingBar ratingBar;
    private ModuleDubViewShowMiniProgramShareBinding binding;

    public interface ViewDoneListener {
        void onCoverLoaded();
    }

    public FZVideoMiniProgramShareVH(ViewDoneListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(FZVideoMiniShareEntity fzVideoMiniShareEntity, int position) {
        // The binding and the separately found views all come from findView, which must run before
        // this.
        binding.tvJapanTag.setVisibility(fzVideoMiniShareEntity.showCover ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(fzVideoMiniShareEntity.getMiniPath()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                coverView.setImageBitmap(resource);
                listener.onCoverLoaded();
            }
        });
        // shareType is used directly as the star rating.
        ratingBar.setRating(fzVideoMiniShareEntity.shareType);
        // The caption is shareScene followed by a fixed suffix; a null shareScene becomes the text
        // "null" through string concatenation.
        contentView.setText(fzVideoMiniShareEntity.shareScene+"已配音");
    }

    @Override
    public void findView(View view) {
        coverView = view.findViewById(R.id.img_video_cover);
        ratingBar = view.findViewById(R.id.rb_difficult);
        contentView = view.findViewById(R.id.tv_content);
        // The binding wraps the same view tree the fields above were found in; it is used for the
        // tag view.
        binding = ModuleDubViewShowMiniProgramShareBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_view_show_mini_program_share;
    }
}
