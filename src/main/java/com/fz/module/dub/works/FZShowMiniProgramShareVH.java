/*
 * Binds one mini-program share cover item. updateView loads a cover image and a circular avatar
 * through ImageLoader, then fills in the nickname, the fan count and the play/like text. findView
 * must run first, because updateView writes into the views it looks up. The two load callbacks
 * share the coverLoaded and avatarLoaded flags, and whichever succeeds second calls the
 * ViewDoneListener given to the constructor.
 */
package com.fz.module.dub.works;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.R;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;

import pl.droidsonroids.gif.GifTextView;

/**
 * Description：<分享小程序的封面item><br>
 */
public class FZShowMiniProgramShareVH  extends BaseViewHolder<FZShowMiniShareEntity> {
    /**
     * Set to true by the cover and avatar success callbacks respectively. Each callback checks the
     * other flag to decide whether both images are now in place.
     */
    private boolean coverLoaded;
    private boolean avatarLoaded;
    /**
     * Must be non-null, because it is called without a check once both images have loaded.
     */
    private ViewDoneListener listener;
    private ImageView coverImage;
    private ImageView avatarImage;
    private GifTextView nicknameText;
    private TextView fansCountText;
    private TextView contentText;
    public interface ViewDoneListener{
        void onDone();
    }
    public FZShowMiniProgramShareVH(ViewDoneListener listener){
        this.listener = listener;
        // Injection fills mUserService, resolved by the route path given on that field.
        Router.getInstance().inject(this);
    }
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_view_show_dub_mini_program_share;
    }

    @Override
    public void updateView(final FZShowMiniShareEntity entity, int position) {
        // The listener is notified once both the cover and the avatar have loaded
        ImageLoader.getInstance()
                .display(coverImage, new LoaderOptions().setUrl(entity.getCoverUrl())
                        .setRequestListener(new DrawableRequestListener() {
                            @Override
                            public boolean onLoadSuccess(Drawable resource) {
                                // For example, if the avatar finished first, avatarLoaded is
                                // already true here, so this callback is the one that calls
                                // onDone.
                                coverImage.setImageDrawable(resource);
                                coverLoaded=true;
                                if(avatarLoaded){
                                    listener.onDone();
                                }
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(Exception e) {
                                // A failed cover leaves coverLoaded false, so onDone is not
                                // reached through the avatar callback either.
                                return false;
                            }
                        }));
        ImageLoader.getInstance()
                .display(avatarImage, new CircleLoaderOptions()
                        .setCornerRadius(R.drawable.img_default_avatar)
                        .setErrorResId(R.drawable.img_default_avatar)
                        .setUrl(entity.getAvatarUrl())
                        .setRequestListener(new DrawableRequestListener() {
                            @Override
                            public boolean onLoadSuccess(Drawable resource) {
                                avatarImage.setImageDrawable(resource);
                                avatarLoaded=true;
                                if(coverLoaded){
                                    listener.onDone();
                                }
                                return true;
                            }

                            @Override
                            public boolean onLoadFailed(Exception e) {
                                // On failure the error drawable set above is shown, but
                                // avatarLoaded stays false, so onDone is never called for this
                                // bind.
                                return false;
                            }
                        }));
        nicknameText.setText(entity.nickname);
        // A fansCount of 12 shows "12粉丝 ", with a trailing space.
        fansCountText.setText(entity.fansCount+"粉丝 ");
        // The text is set only when both counts are non-empty, for example "300播放  20点赞".
        // Otherwise contentText keeps whatever it showed before.
        if(!FZUtils.isEmptyString(entity.playCount)&&!FZUtils.isEmptyString(entity.likeCount)){
            contentText.setText(entity.playCount+"播放  "+entity.likeCount+"点赞");
        }
    }

    @Override
    public void findView(View view) {
        FZLogger.e("aaa","findView");
        // Each id has to exist in the layout from getLayoutResId, since the fields found here are
        // used without null checks in updateView.
        coverImage = (ImageView) view.findViewById(R.id.img_video_cover);
        nicknameText = (GifTextView) view.findViewById(R.id.tv_nickname);
        fansCountText = (TextView) view.findViewById(R.id.tv_fans_count);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        avatarImage = (ImageView) view.findViewById(R.id.img_avatar);
    }

}
