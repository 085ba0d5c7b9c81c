/*
 * Binds one work card in the list: title, creation time, alias, cover and three star images. When
 * the work has a teacher comment, it also shows the commenter's avatar and name, the comment time,
 * an unread marker and the audio duration. Every holder listens on the AudioPlayerHelper passed
 * in, and each callback is matched against this card's audio URL, so only the card that owns the
 * playing audio updates its icon and progress. Tapping the audio area toggles that audio and, when
 * a comment exists, asks the presenter to mark it read.
 */
package com.fz.module.lightlesson.myCreation.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MyCreationSingleVH extends BaseViewHolder<LessonWorkWallEntity>
        implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {
    private TextView titleText;
    private TextView lessonNumberText;
    private TextView personalTitle;
    private ImageView avatarImage;
    private TextView nickNameText;
    private ImageView coverImage;
    private TextView timeText;
    private ConstraintLayout teacherCommentLayout;
    private ImageView playPauseImage;
    private TextView durationText;
    private View audioBackground;
    private LessonWorkWallEntity entity;
    private MyCreationListContract$Presenter presenter;
    private LoaderOptions loaderOptions;
    private AudioPlayerHelper audioPlayer;
    private View newMessageView;
    /**
     * Filled in findView in display order; updateStars reads all three slots.
     */
    private ImageView[] starImages = new ImageView[3];

    public MyCreationSingleVH(MyCreationListContract$Presenter presenter, AudioPlayerHelper audioPlayer) {
        this.presenter = presenter;
        this.audioPlayer = audioPlayer;
        // Adding itself as a listener lets onProgress and onStateChanged receive events for every
        // audio the player handles, not only this card's.
        audioPlayer.addListener(this);
    }

    private void showPlayIcon() {
        playPauseImage.setImageResource(R.drawable.exo_icon_play);
    }

    private void showPauseIcon() {
        playPauseImage.setImageResource(R.drawable.exo_icon_pause);
    }

    /**
     * Stars below the count keep their own color and the rest are tinted c8. Example: stars 2
     * clears indices 0 and 1 and tints index 2; 0 or less tints all three, and 3 or more tints
     * none.
     */
    private void updateStars(int stars) {
        for (int i = 0; i < starImages.length; ++i) {
            if (i >= stars) {
                starImages[i].setColorFilter(ContextCompat.getColor(mContext, R.color.c8));
            } else {
                starImages[i].clearColorFilter();
            }
        }
    }

    @Override
    public void onProgress(String audioUrl, int duration, int position) {
        // Progress for other URLs is ignored; position and duration are formatted together into
        // the duration text.
        if (audioUrl.equals(entity.getAudio())) {
            durationText.setVisibility(View.VISIBLE);
            durationText.setText(LightLessonUtils.formatProgress(position, duration));
        }
    }

    /**
     * stopPlayback takes no URL, so it acts on the shared player, whatever is playing.
     */
    public void releaseAudio() {
        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
        }
    }

    @Override
    public void updateView(LessonWorkWallEntity entity, int position) {
        // Kept so the audio callbacks and the click handler compare against the work bound last.
        this.entity = entity;
        personalTitle.setText(entity.title);
        titleText.setText(entity.create_time);
        lessonNumberText.setText(entity.alias);
        // The cover gets fresh default options on each bind, while the avatar reuses the holder's
        // loaderOptions.
        ImageLoader.getInstance().display(coverImage, Injection.createDefaultOptions().setUrl(entity.cover).setBorderWidth(0));
        // The comment views are only filled when a teacher comment exists; otherwise the layout is hidden.
        if (entity.teacher_comment != null) {
            teacherCommentLayout.setVisibility(View.VISIBLE);
            // loaderOptions is created once in findView; its URL and settings are overwritten on
            // every bind.
            ImageLoader.getInstance().display(avatarImage, loaderOptions.setUrl(entity.teacher_comment.avatar)
                    .setBorderWidth(FZUtils.dip2px(mContext, 100))
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    .setCornerRadius(R.drawable.module_lightlesson_bg_corner_10_white)
                    .setErrorResId(R.drawable.module_lightlesson_bg_corner_10_white));
            nickNameText.setText(entity.teacher_comment.nickname);
            // A duration of zero or less hides the text.
            if (entity.getDuration() > 0) {
                durationText.setVisibility(View.VISIBLE);
                durationText.setText(LightLessonUtils.formatSeconds(entity.getDuration()));
            } else {
                durationText.setVisibility(View.GONE);
            }
            // A comment time of "0" is shown as blank.
            if ("0".equals(entity.teacher_comment.create_time)) {
                timeText.setText("");
            } else {
                timeText.setText(entity.teacher_comment.create_time);
            }
            if (!entity.teacher_comment.isRead()) {
                newMessageView.setVisibility(View.VISIBLE);
            } else {
                newMessageView.setVisibility(View.GONE);
            }
        } else {
            teacherCommentLayout.setVisibility(View.GONE);
        }
        updateStars(entity.getStars());
    }

    @Override
    public void onStateChanged(String audioUrl, int playbackState) {
        if (audioUrl.equals(entity.getAudio())) {
            // State 1 shows the pause icon and state 4 the play icon; any other state leaves the
            // icon as it is.
            switch (playbackState) {
                case 1:
                    showPauseIcon();
                    break;
                case 4:
                    showPlayIcon();
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the audio background gets this listener in findView; an empty audio URL skips
        // playback, but the comment is still marked.
        if (audioBackground == v) {
            if (!FZUtils.isEmptyString(entity.getAudio())) {
                audioPlayer.switchAudio(entity.getAudio());
            }
        }
        // Marking runs after the audio toggle and only when a comment exists; the presenter then
        // updates each matching item and refreshes the list.
        if (entity.teacher_comment == null) {
            return;
        }
        presenter.markCommentRead(entity.works_id, entity.teacher_comment.id);
    }

    @Override
    public void findView(View convertView) {
        titleText = (TextView) convertView.findViewById(R.id.title_text);
        lessonNumberText = (TextView) convertView.findViewById(R.id.tv_lesson_number);
        personalTitle = (TextView) convertView.findViewById(R.id.tv_personal_title);
        avatarImage = (ImageView) convertView.findViewById(R.id.iv_avator);
        nickNameText = (TextView) convertView.findViewById(R.id.tv_nick_name);
        coverImage = (ImageView) convertView.findViewById(R.id.iv_personal_cover);
        timeText = (TextView) convertView.findViewById(R.id.tv_time);
        teacherCommentLayout = (ConstraintLayout) convertView.findViewById(R.id.teach_comment_layout);
        playPauseImage = (ImageView) convertView.findViewById(R.id.img_play_pause);
        durationText = (TextView) convertView.findViewById(R.id.tv_duration);
        audioBackground = convertView.findViewById(R.id.view_bg_audio);
        newMessageView = convertView.findViewById(R.id.new_message);
        audioBackground.setOnClickListener(this);
        loaderOptions = Injection.createDefaultOptions();

        // The three stars are stored in order, so index 0 is the first star that updateStars
        // leaves untinted.
        ImageView star1 = (ImageView) convertView.findViewById(R.id.img_star_1);
        ImageView star2 = (ImageView) convertView.findViewById(R.id.img_star_2);
        ImageView star3 = (ImageView) convertView.findViewById(R.id.img_star_3);
        starImages[0] = star1;
        starImages[1] = star2;
        starImages[2] = star3;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_my_creation;
    }
}
