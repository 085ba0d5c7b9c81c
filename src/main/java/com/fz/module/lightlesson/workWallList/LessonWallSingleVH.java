/*
 * Binds one work-wall card: title, cover, round avatar, like count and state, grade, time, and a
 * teacher-comment audio block with a new-message dot. A card click opens a detail page chosen by
 * work type and sends a click event, the like icon asks the presenter to toggle, and the audio
 * area switches playback on the shared AudioPlayerHelper. Both the card and audio clicks mark the
 * teacher comment read. Every holder listens to the same player, so progress and state callbacks
 * act only when the URL equals this holder's bound audio. findView must run before updateView,
 * which uses the views and loaderOptions that findView sets.
 */
package com.fz.module.lightlesson.workWallList;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class LessonWallSingleVH extends BaseViewHolder<LessonWorkWallEntity> implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {
    private CardView cardView;
    private TextView titleView, gradeView, nickNameView, likeNumView, timeView, durationView;
    private ImageView avatarView, coverView, likeStatusView, playPauseView;
    private LoaderOptions loaderOptions;
    private LessonWorkWallEntity entity;
    private Context context;
    private View newMessageView, audioBgView;
    private LessonWallListContract$Presenter presenter;
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;
    private ConstraintLayout audioLayout;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    private AudioPlayerHelper audioPlayer;

    /**
     * Registers with the shared player before injection, so each holder created for the list adds
     * one more listener that receives every player event.
     */
    public LessonWallSingleVH(LessonWallListContract$Presenter presenter, AudioPlayerHelper audioPlayer) {
        this.presenter = presenter;
        this.audioPlayer = audioPlayer;
        audioPlayer.addListener(this);
        ARouter.getInstance().inject(this);
    }

    private void showPlayIcon() {
        playPauseView.setImageResource(R.drawable.exo_icon_play);
    }

    private void showPauseIcon() {
        playPauseView.setImageResource(R.drawable.exo_icon_pause);
    }

    /**
     * Shows progress text built from the total and current time, and makes the duration view
     * visible even if updateView had hidden it.
     */
    @Override
    public void onProgress(String url, int currentTime, int totalTime) {
        if (url.equals(entity.getAudio())) {
            durationView.setVisibility(View.VISIBLE);
            durationView.setText(LightLessonUtils.formatProgress(totalTime, currentTime));
        }
    }

    @Override
    public void onClick(View v) {
        if (audioBgView == v) {
            // An empty audio URL does nothing, so no read mark is sent either.
            if (!FZUtils.isEmptyString(entity.getAudio())) {
                audioPlayer.switchAudio(entity.getAudio());
                markTeacherCommentRead();
            }
        } else if (cardView == v) {
            // Guards against clicks that arrive before any entity has been bound.
            if (entity == null) {
                return;
            }
            markTeacherCommentRead();
            // Type "3" opens the oral detail with the presenter's course id and a true flag. Type
            // "2" opens the work detail and casts the view's context to Activity. Any other type
            // opens nothing but is still tracked below.
            if (String.valueOf(3).equals(entity.type)) {
                LightLessonRouter.openShowOralDetail(presenter.getCourseId(), entity.class_id, true, entity.works_id);
            } else if (String.valueOf(2).equals(entity.type)) {
                mDependence.openLessonWorkDetail((Activity) context, entity.works_id);
            }
            trackWorkClick(entity.class_id, presenter.getCourseId(), entity.uid);
        }
    }

    /**
     * Does nothing when the work has no teacher comment; otherwise sends the works id and comment
     * id, and LessonWallListPresenter marks matching items read once the request succeeds.
     */
    private void markTeacherCommentRead() {
        if (entity.teacher_comment == null) return;
        presenter.markCommentRead(entity.works_id, entity.teacher_comment.id);
    }

    /**
     * Stops the shared player, not just this holder's audio, which is why the fragment can call it
     * through any holder.
     */
    public void stopAudio() {
        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
        }
    }

    public void trackWorkClick(String classId, String courseId, String memberId) {
        Map<String, Object> params = new HashMap<>();
        params.put("author_id", memberId);
        params.put("light_course_id", courseId);
        params.put("light_class_id", classId);
        mTrackService.trackEvent("light_course_works_click", params);
    }

    @Override
    public void updateView(final LessonWorkWallEntity entity, int position) {
        this.entity = entity;
        titleView.setText(entity.title);
        // The cover gets fresh default options; the avatar reuses the holder's options object.
        ImageLoader.getInstance().display(coverView, Injection.createDefaultOptions().setUrl(entity.cover).setBorderWidth(0));
        // loaderOptions is one mutable object created in findView, so each bind overwrites its URL
        // before display.
        ImageLoader.getInstance().display(avatarView, this.loaderOptions.setUrl(entity.avatar)
                .setBorderWidth(FZUtils.dip2px(context, 100))
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setCornerRadius(R.drawable.module_lightlesson_bg_corner_10_white)
                .setErrorResId(R.drawable.module_lightlesson_bg_corner_10_white));
        likeNumView.setText(String.valueOf(entity.supports));
        nickNameView.setText(entity.nickname);
        timeView.setText(entity.create_time);
        // A new listener is set on each bind and captures this entity, so a recycled holder
        // toggles the work it now shows.
        likeStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the cached like state: a liked work sends 0, otherwise 1. With
                // LessonWallListPresenter, the icon changes only after success, when the list
                // redraws.
                if (entity.getIsLike()) {
                    presenter.supportWork(entity.works_id, 0);
                } else {
                    presenter.supportWork(entity.works_id, 1);
                }
            }
        });
        gradeView.setText(entity.score);
        // Works of type "3" hide the grade.
        if (String.valueOf(3).equals(entity.type)) {
            gradeView.setVisibility(View.GONE);
        } else {
            gradeView.setVisibility(View.VISIBLE);
        }
        if (entity.getIsLike()) {
            likeStatusView.setSelected(true);
        } else {
            likeStatusView.setSelected(false);
        }
        if (entity.teacher_comment != null) {
            audioLayout.setVisibility(View.VISIBLE);
            // A zero or negative duration hides the duration label; onProgress can show it again
            // during playback.
            if (entity.getDuration() > 0) {
                durationView.setVisibility(View.VISIBLE);
                durationView.setText(LightLessonUtils.formatSeconds(entity.getDuration()));
            } else {
                durationView.setVisibility(View.GONE);
            }
            if (!entity.teacher_comment.isRead()) {
                newMessageView.setVisibility(View.VISIBLE);
            } else {
                newMessageView.setVisibility(View.GONE);
            }
        } else {
            audioLayout.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
            newMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateChanged(String url, int state) {
        if (url.equals(entity.getAudio())) {
            // State 1 shows the pause icon and state 4 shows the play icon; any other state leaves
            // the icon as it is.
            switch (state) {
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
    public void findView(View convertView) {
        context = convertView.getContext();
        cardView = (CardView) convertView.findViewById(R.id.cardview_my_work);
        titleView = (TextView) convertView.findViewById(R.id.tv_personal_title);
        TextView subTitleView = (TextView) convertView.findViewById(R.id.tv_personal_sub_title);

        gradeView = (TextView) convertView.findViewById(R.id.tv_grade);
        avatarView = (ImageView) convertView.findViewById(R.id.iv_avator);
        nickNameView = (TextView) convertView.findViewById(R.id.tv_nick_name);
        likeNumView = (TextView) convertView.findViewById(R.id.tv_like_num);
        likeStatusView = (ImageView) convertView.findViewById(R.id.iv_like_status);
        coverView = (ImageView) convertView.findViewById(R.id.iv_personal_cover);

        timeView = (TextView) convertView.findViewById(R.id.tv_time);
        audioLayout = (ConstraintLayout) convertView.findViewById(R.id.audio_layout);
        playPauseView = convertView.findViewById(R.id.img_play_pause);
        durationView = convertView.findViewById(R.id.tv_duration);
        audioBgView = convertView.findViewById(R.id.view_bg_audio);
        newMessageView = convertView.findViewById(R.id.new_message);

        // This class handles both clicks and tells them apart by view identity in onClick.
        cardView.setOnClickListener(this);
        audioBgView.setOnClickListener(this);
        this.loaderOptions = Injection.createDefaultOptions();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_single_wall;
    }
}
