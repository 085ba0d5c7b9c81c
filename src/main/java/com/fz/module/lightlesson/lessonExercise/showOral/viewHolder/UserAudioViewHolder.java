/*
 * Binds a student audio row with its duration, an optional tip line, the avatar and a play/pause
 * icon. A click either switches the shared AudioPlayerHelper to this row's audio or, with autoPlay
 * off, hands the entity to the Callback. The icon follows the entity's playing flag on bind, and
 * afterwards the shared player's state events for this row's URL.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.viewHolder;

import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.lessonExercise.showOral.data.UserAudioEntity;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;

public class UserAudioViewHolder extends BaseAudioViewHolder {
    /**
     * Off by default, so clicks go to the Callback unless the three-argument constructor turns
     * this on.
     */
    private boolean autoPlay = false;

    public UserAudioViewHolder(AudioPlayerHelper playerHelper, Callback callback) {
        this.playerHelper = playerHelper;
        this.playerHelper.addListener(this);
        this.callback = callback;
    }

    public UserAudioViewHolder(AudioPlayerHelper playerHelper, Callback callback, boolean autoPlay) {
        this(playerHelper, callback);
        this.autoPlay = autoPlay;
    }

    public interface Callback {
        void onAudioSelected(UserAudioEntity entity);
    }

    private TextView durationView;

    private ImageView headImage;
    private UserAudioEntity entity;
    private ImageView playPauseButton;
    private View audioLayout;
    private TextView hintView;
    private TextPaint hintPaint;

    private AudioPlayerHelper playerHelper;

    private Callback callback;

    @Override
    public void findView(View rootView) {
        headImage = (ImageView) rootView.findViewById(R.id.student_head);
        playPauseButton = (ImageView) rootView.findViewById(R.id.img_play_pause);
        durationView = (TextView) rootView.findViewById(R.id.tv_duration);
        audioLayout = rootView.findViewById(R.id.audio_layout);
        hintView = rootView.findViewById(R.id.tv_user_hint);
        hintPaint = hintView.getPaint();

        audioLayout.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_show_student_audio;
    }

    @Override
    public void onClick(View view) {
        if (playPauseButton == view || view == audioLayout) {
            // With autoPlay on, the click drives the shared player directly and the Callback is
            // not used.
            if (autoPlay) {
                if (!FZUtils.isEmptyString(entity.getAudio())) {
                    playerHelper.switchAudio(entity.getAudio());
                }
            } else if (callback != null) {
                callback.onAudioSelected(entity);
                entity.setPlaying(true);
                updatePlayIcon(entity.getPlaying());
            }
        }
    }

    @Override
    public void onStateChanged(String url, int state) {
        // Only states 1 and 4 for this row's URL change the icon.
        if (url.equals(entity.getAudio())) {
            switch (state) {
                case 1:
                    showPauseIcon(playPauseButton);
                    break;
                case 4:
                    showPlayIcon(playPauseButton);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void updateView(Object o, int position) {
        entity = (UserAudioEntity) o;
        durationView.setText(entity.getAudioDurationText());

        if (!FZUtils.isEmptyString(entity.tip)) {
            hintView.setText(entity.tip);
            hintView.setVisibility(View.VISIBLE);
            // The tip's width in the view's own paint, measured before layout so it can be
            // compared with the laid-out width.
            int hintWidth = (int) hintPaint.measureText(entity.tip);
            hintView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so each bind adjusts gravity
                    // once.
                    hintView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Text wider than the view will wrap, so it is start-aligned. For example, a
                    // 300 px tip in a 250 px view is start-aligned, while in a 400 px view it is
                    // centred.
                    if (hintWidth > hintView.getWidth()) {
                        hintView.setGravity(Gravity.START);
                    } else {
                        hintView.setGravity(Gravity.CENTER);
                    }
                }
            });
        } else {
            // An empty tip hides the line and it takes no space.
            hintView.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().display(headImage, new CircleLoaderOptions()
                .setCornerRadius(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE)
                .setUrl(entity.getHeadImage()));
        // Restores the icon from the entity's stored flag, so a recycled row shows the state of
        // the item it now holds.
        updatePlayIcon(entity.getPlaying());
    }

    private void updatePlayIcon(boolean playing) {
        if (playing) {
            showPauseIcon(playPauseButton);
        } else {
            showPlayIcon(playPauseButton);
        }
    }
}
