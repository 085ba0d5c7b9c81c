/*
 * Shows one exercise item in an FZVideoView that is built in code, placed behind the other
 * children of the layout_video container, and given the item's picture as its cover. findView
 * finds the container and creates the view, so it must run before updateView, which passes the
 * video and picture URLs to the view. createVideoView first releases any existing view, so
 * repeated calls leave one view in the container. The listeners given to the builder, and onClick,
 * take no action.
 */
package com.fz.module.lightlesson.videoStudy.videoExercise.option;

import android.view.View;
import android.widget.RelativeLayout;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.DefinitionSelectPopupWindow;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class SingleVideoViewPicVH extends BaseViewHolder<VideoPicEntity> implements View.OnClickListener{


    /**
     * Null before createVideoView and after releaseVideoView; updateView dereferences it without a
     * check.
     */
    private FZVideoView videoView;
    private RelativeLayout videoLayout;

    void createVideoView() {
        // After releaseVideoView the field is null, so the check below always passes and a new
        // view is always built.
        releaseVideoView();
        if (videoView == null) {
            // Builds the view with autoplay off, fullscreen disabled, the normal screen type and
            // URL resolving on.
            videoView = new FZVideoView.Builder()
                    .setFitsSystem(true)
                    .setAutoRotate(false)
                    .setAutoPlay(false)
                    .setUnusedFlag(true)
                    .setFullScreenEnabled(false)
                    .setLockBack(false)
                    .setSkipNetworkCheck(false)
                    .setScreenType(FZMediaConstants.SCREEN_TYPE_NORMAL)
                    .setResolveUrl(true)
                    .setDefinitionListener(new DefinitionSelectPopupWindow.DefinitionChangedListener() {
                        @Override
                        public void onDefinitionChanged(FZVideoDefinition videoDefinition, String title) {
                        }
                    })
                    .setViewListener(new FZVideoViewListener() {

                        @Override
                        public void onError(String err) {

                        }

                        @Override
                        public void onPlayStateChanged(int state) {
                            if (state == FZMediaConstants.STATE_PREPARED) {

                            } else if (state == FZMediaConstants.STATE_PLAYING) {

                            } else if (state == FZMediaConstants.STATE_COMPLETED) {

                            }

                        }

                        @Override
                        public void onViewClick(View view, int viewId) {
                            if (viewId == FZMediaConstants.VIEW_ID_MORE) {

                            } else if (viewId == FZMediaConstants.VIEW_ID_PLAY) {

                            } else if (viewId == FZMediaConstants.VIEW_ID_BACK) {

                            } else if (viewId == FZMediaConstants.VIEW_ID_FULL_SCREEN) {

                            }
                        }

                        @Override
                        public void onDurationChanged(int totalDuration, int currentPosition) {
                        }

                        @Override
                        public void onFullScreen() {
                        }
                    })
                    .build(mContext);
            // Index 0 puts the video behind the container's other children; -1 for both sizes is
            // MATCH_PARENT.
            videoLayout.addView(videoView, 0, new RelativeLayout.LayoutParams(-1, -1));
            // The cast requires the center play icon's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)videoView.getFZVideoActionView().playCenterImage.getLayoutParams();
            // The action icon gets the same size on both sides: dip2px applied to 30.
            layoutParams.width = FZUtils.dip2px(mContext, 30);
            layoutParams.height = FZUtils.dip2px(mContext, 30);
            videoView.getFZVideoActionView().playCenterImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Stops playback, hides the view and removes it from the container, then clears the field so
     * createVideoView builds a fresh one.
     */
    void releaseVideoView() {
        if (videoView != null) {
            videoView.release();
            videoView.setVisibility(View.GONE);
            videoLayout.removeView(videoView);
            videoView = null;
        }
    }



    /**
     * Binds with position 0, which updateView does not use.
     */
    public void bind(VideoPicEntity item) {
        updateView(item,0);
    }

    @Override
    public void updateView(VideoPicEntity item, int position) {
        // The cover is set before playMedia so the picture shows until the video plays; autoplay
        // is off.
        videoView.getFZVideoActionView().showCover(item.picUrl);
        videoView.playMedia(item.videoUrl, null, item.picUrl);
    }

    @Override
    public void findView(View rootView) {
        // createVideoView adds the view to videoLayout, so the container must be found first.
        videoLayout = rootView.findViewById(R.id.layout_video);
        createVideoView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_videostudy_single_videoview_pic;
    }

    @Override
    public void onClick(View v) {

    }
}
