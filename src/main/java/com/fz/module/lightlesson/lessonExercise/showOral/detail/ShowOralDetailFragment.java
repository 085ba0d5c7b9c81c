/*
 * Shows one oral show work: a title and optional translation, a video played through ExoPlayer or
 * a still picture, a list of teacher and user dialogue audio, and an optional teacher comment with
 * its own audio. The presenter's data arrives through showMyWork, which fills the views looked up
 * in initContentViews and only then builds the list adapter. One AudioPlayerHelper is shared by
 * the voice button, the teacher comment and each dialogue view holder, and its state callbacks
 * drive the voice animation and list refresh. onCreate must run before showMyWork because it
 * creates the player and helper that showMyWork uses, and onDestroy stops and releases them.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.detail;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.ErrorViewHolder;
import com.fz.module.lightlesson.data.entity.LessonMyWorkEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.TeachAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.data.UserAudioEntity;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.TeachAudioViewHolder;
import com.fz.module.lightlesson.lessonExercise.showOral.viewHolder.UserAudioViewHolder;
import com.fz.module.lightlesson.myCreation.list.MyCreationListContract$Presenter;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view of the MVP pair, as the listener of the shared audio helper and as the click
 * handler for the voice button and the video cover.
 */
public class ShowOralDetailFragment extends MvpFragment<ShowOralDetailPresenter>
        implements ShowOralDetailContract$View, AudioPlayerHelper.AudioPlayListener, View.OnClickListener {

    private ViewGroup rootLayout;
    private TextView englishText;
    private ImageView videoCoverView;
    private PlayerView playerView;
    private ImageView playVideoIcon;
    private IPlaceHolderView placeHolderView;

    /**
     * Set by showMyWork; the click and audio state callbacks read it, so they expect a work to
     * have been shown first.
     */
    private ShowOralEntity oralShow;
    private ImageView playVoiceView;
    private CommonRecyclerAdapter<Object> adapter;
    private RecyclerView dialogueRecyclerView;
    /**
     * Backing list of the adapter; showMyWork appends TeachAudioEntity and UserAudioEntity items
     * to it.
     */
    private List<Object> dialogueItems = new ArrayList<>();
    private Context context;
    /**
     * Set by ShowOralDetailFragment$$ARouter$$Autowired.inject; its getCachedPath result is the
     * URI the video player loads.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private ImageView avatarView;
    private TextView nickNameText;
    private ConstraintLayout teacherCommonLayout;
    private TextView durationText;
    private TextView timeText;
    private View audioBgView;
    private View newMessageView;
    private ConstraintLayout audioLayout;
    private TextView chineseText;
    private AudioPlayerHelper audioPlayerHelper;
    private SimpleExoPlayer player;
    private MyCreationListContract$Presenter myCreationPresenter;
    /**
     * Read from the arguments in initContentViews; in this class it only picks the title text.
     */
    private boolean isLookOther;

    /**
     * Builds the adapter over dialogueItems; showMyWork calls it after filling the list, so the
     * adapter starts with every item. Each call makes a new adapter and replaces the one on the
     * RecyclerView.
     */
    private void initRecyclerView() {
        adapter = new CommonRecyclerAdapter<Object>(dialogueItems) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                BaseViewHolder viewHolder;
                switch (viewType) {
                    // Both holders get the fragment's audioPlayerHelper, the same one behind the
                    // voice button and the teacher comment.
                    case 1:
                        viewHolder = new TeachAudioViewHolder(audioPlayerHelper, new TeachAudioViewHolder.Callback() {
                            @Override
                            public void onFinished(TeachAudioEntity player) {

                            }
                        }, false);
                        break;
                    case 2:
                        viewHolder = new UserAudioViewHolder(audioPlayerHelper, new UserAudioViewHolder.Callback() {
                            @Override
                            public void onAudioSelected(UserAudioEntity entity) {

                            }
                        }, true);
                        break;
                    // Items of any other view type still get a holder, an ErrorViewHolder.
                    default:
                        viewHolder = new ErrorViewHolder<>();
                }
                return viewHolder;
            }

            // Maps item class to view type: TeachAudioEntity gives 1, UserAudioEntity gives 2, and
            // anything else falls back to the adapter's default type.
            @Override
            public int getItemViewType(int position) {
                Object item = getItem(position);
                if (item instanceof TeachAudioEntity) {
                    return 1;
                } else if (item instanceof UserAudioEntity) {
                    return 2;
                }
                return super.getItemViewType(position);
            }
        };

        dialogueRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dialogueRecyclerView.setNestedScrollingEnabled(true);
        dialogueRecyclerView.hasFixedSize();
        dialogueRecyclerView.setAdapter(adapter);
    }

    /**
     * The flag is stored under "isLookother", and initContentViews reads the same key, so the
     * spelling must match in both places.
     */
    public static ShowOralDetailFragment newInstance(boolean isLookOther) {
        Bundle args = new Bundle();
        args.putBoolean("isLookother", isLookOther);
        ShowOralDetailFragment fragment = new ShowOralDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onProgress(String audioUrl, int progress, int duration) {

    }

    /**
     * Swaps in the ripple drawable first, because startAnimation casts the current drawable to
     * AnimationDrawable and would throw on any other drawable.
     */
    private void startVoiceAnimation() {
        playVoiceView.setImageResource(R.drawable.module_lightlesson_ripple_my_video_voice);
        startAnimation(playVoiceView);
    }

    private void stopVoiceAnimation() {
        playVoiceView.setImageResource(R.mipmap.ic_light_lesson_my_voice_video_1);
        stopAnimation(playVoiceView);
    }

    private void startAnimation(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
        drawable.start();
    }

    /**
     * Acts only when the image holds an AnimationDrawable; stopping it and selecting frame 0
     * leaves it on its first frame.
     */
    private void stopAnimation(ImageView imageView) {
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable drawable = (AnimationDrawable) imageView.getDrawable();
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    /**
     * Reacts only to the show's own audio, compared with oralShow.getAudio(), so teacher comment
     * and dialogue clips never move the voice icon. State 1 starts the voice animation, 4 stops it
     * and 5 redraws the whole list.
     */
    @Override
    public void onStateChanged(String audioUrl, int state) {

        if (audioUrl.equals(oralShow.getAudio())) {
            switch (state) {
                case 1:
                    startVoiceAnimation();
                    break;
                case 4:
                    stopVoiceAnimation();
                    break;
                case 5:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Renders a work from the presenter: hides the placeholder, fills the text, picks video or
     * picture, turns dialogue entries into list items, fills the teacher comment and builds the
     * list last.
     */
    @Override
    public void showMyWork(final LessonMyWorkEntity myWork) {
        placeHolderView.showNothing();
        rootLayout.setVisibility(View.VISIBLE);

        oralShow = myWork.getOraShow();
        englishText.setText(oralShow.getTitle());

        // Only non-empty content makes the translation line visible; otherwise its visibility from
        // the layout is left as it is.
        if (!FZUtils.isEmptyString(oralShow.getContent())) {
            chineseText.setVisibility(View.VISIBLE);
            chineseText.setText(oralShow.getContent());
        }

        // A video URL wins over a picture; the picture branch runs only when the video URL is
        // empty.
        if (!FZUtils.isEmptyString(oralShow.getVideoUrl())) {
            videoCoverView.setVisibility(View.VISIBLE);
            videoCoverView.setOnClickListener(this);

            // Tapping the cover toggles playback in onClick, and this listener keeps the play icon
            // in step with the player.
            player.addListener(new Player.EventListener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {
                    // Passes 1 while loading and 0 otherwise to turn the player view's buffering
                    // indicator on and off.
                    playerView.setShowBuffering(isLoading ? 1 : 0);
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // When ready, the play icon is hidden while playing and shown while paused;
                    // onClick reads that visibility to choose between play and pause.
                    if (playbackState == Player.STATE_READY) {
                        playVideoIcon.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
                    } else if (playbackState == Player.STATE_ENDED) {
                        player.setPlayWhenReady(false);
                        player.seekTo(0);
                    }
                }
            });

            // The built-in controls are off, so playback is toggled through the cover click in
            // onClick.
            playerView.setUseController(false);
            playerView.setPlayer(player);
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(
                            context,
                            context.getPackageName() + "");
            // The media URI comes from the cache service's path for the video URL, not from the
            // URL itself.
            ExtractorMediaSource mediaSource =
                    new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(oralShow.getVideoUrl())));

            // Both reset flags are true, so the player starts from position 0 with fresh state.
            player.prepare(mediaSource, true, true);
        } else if (!FZUtils.isEmptyString(oralShow.getPic())) {
            videoCoverView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(videoCoverView, new LoaderOptions().setUrl(oralShow.getPic()));
        }

        // A null dialog list leaves the list empty; the adapter is still built at the end.
        if (oralShow.getDialog() != null) {
            for (ShowOralEntity.DialogEntity item : oralShow.getDialog()) {

                // Types are compared as strings: "1" becomes a teacher item, "2" a user item, and
                // any other type is dropped.
                if (String.valueOf(1).equals(item.getType())) {
                    TeachAudioEntity teachAudioEntity = new TeachAudioEntity();
                    teachAudioEntity.setText(item.getAudioText());
                    teachAudioEntity.setHeadImage(item.getTeacherAvatar());
                    teachAudioEntity.setAudio(item.getTeacherAudio());
                    // getAudioTime is scaled by 1000 before formatMillis, so a value of 12 is
                    // passed as 12000.
                    teachAudioEntity.setAudioDuration(LightLessonUtils.formatMillis(item.getAudioTime() * 1000));
                    teachAudioEntity.setTeachName(item.getTeacherNickname());
                    dialogueItems.add(teachAudioEntity);
                } else if (String.valueOf(2).equals(item.getType())) {
                    UserAudioEntity userAudioEntity = new UserAudioEntity();
                    userAudioEntity.setHeadImage(item.getIsUserAvatar());
                    userAudioEntity.setAudioDurationText(LightLessonUtils.formatMillis(item.getAudioTime() * 1000));
                    userAudioEntity.setAudio(item.getIsUserAudio());
                    userAudioEntity.setTip(item.getTip_content());
                    dialogueItems.add(userAudioEntity);
                }
            }
        }

        // The teacher comment block and its audio row are shown only when a comment exists;
        // otherwise both keep their visibility from the layout.
        if (myWork.teacher_comment != null) {
            teacherCommonLayout.setVisibility(View.VISIBLE);
            audioLayout.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(
                    avatarView,
                    new CircleLoaderOptions()
                            .setCornerRadius(R.drawable.img_default_avatar)
                            .setErrorResId(R.drawable.img_default_avatar)
                            .setTransformations(LoaderOptions.Transformation.CIRCLE)
                            .setUrl(myWork.teacher_comment.avatar));

            nickNameText.setText(myWork.teacher_comment.nickname);
            // A zero or negative duration hides the label instead of showing a formatted zero.
            if (myWork.getDuration() > 0) {
                durationText.setVisibility(View.VISIBLE);
                durationText.setText(LightLessonUtils.formatSeconds(myWork.getDuration()));
            } else {
                durationText.setVisibility(View.GONE);
            }
            // A create_time of "0" is shown as empty text; any other value is shown as given.
            if ("0".equals(myWork.teacher_comment.create_time)) {
                timeText.setText("");
            } else {
                timeText.setText(myWork.teacher_comment.create_time);
            }

            // Unread comments show the new-message dot; read ones hide it.
            if (!myWork.teacher_comment.isRead()) {
                newMessageView.setVisibility(View.VISIBLE);
            } else {
                newMessageView.setVisibility(View.GONE);
            }
            // The audio row only gets a click handler when the comment has audio; it plays through
            // the shared helper, whose callback here ignores any URL but the show's audio.
            if (!FZUtils.isEmptyString(myWork.teacher_comment.audio))
                audioBgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        audioPlayerHelper.playAudio(myWork.teacher_comment.audio);
                    }
                });
        }
        // Built last so the adapter starts with every dialogue item already in dialogueItems.
        initRecyclerView();

    }

    /**
     * The voice button switches the show's audio through the helper; the cover reads the play icon
     * to choose play or pause.
     */
    @Override
    public void onClick(View v) {
        if (v == playVoiceView) {
            audioPlayerHelper.switchAudio(oralShow.getAudio());
        } else if (videoCoverView == v) {
            // A visible play icon means the video is paused, so the tap starts it and stops the
            // helper's audio so the two do not sound together.
            if (playVideoIcon.getVisibility() == View.VISIBLE) {
                player.setPlayWhenReady(true);
                audioPlayerHelper.stopPlayback();
            } else {
                player.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Creates the audio helper and the player before any view or data callback can use them, then
     * asks the router to inject mVideoCacheService.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioPlayerHelper = new AudioPlayerHelper();
        audioPlayerHelper.addListener(this);
        player = ExoPlayerFactory.newSimpleInstance(activity);
        Router.getInstance().inject(this);
    }

    /**
     * Stops helper audio that is still playing and releases the player before the base class tears
     * down.
     */
    @Override
    public void onDestroy() {
        if (audioPlayerHelper != null && audioPlayerHelper.isPlaying()) {
            audioPlayerHelper.stopPlayback();
        }
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * The message is ignored; any error just switches the placeholder to its error state.
     */
    @Override
    public void showError(String msg) {
        placeHolderView.showError();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_include_result_show_oral_detail;
    }

    /**
     * Reads the arguments, sets the title from isLookOther, looks up the views and adds the
     * placeholder to the root layout. A missing argument bundle leaves isLookOther false.
     */
    @Override
    protected void initContentViews() {
        if (getArguments() != null) {
            isLookOther = getArguments().getBoolean("isLookother", false);
        }

        if (isLookOther) {
            titleView.setText("口语秀场");
        } else {
            titleView.setText("我的作品");
        }
        context = this.getContext();
        rootLayout = rootView.findViewById(R.id.show_oral_layout_root);
        englishText = rootView.findViewById(R.id.english_text);
        chineseText = rootView.findViewById(R.id.chinese_text);
        videoCoverView = rootView.findViewById(R.id.img_video_cover);
        dialogueRecyclerView = rootView.findViewById(R.id.dialogue_recycle_view);
        playVoiceView = rootView.findViewById(R.id.play_voice);
        playerView = rootView.findViewById(R.id.player_view);
        playVideoIcon = rootView.findViewById(R.id.img_video_play);
        rootView.findViewById(R.id.title_text);
        TextView lessonNumber = rootView.findViewById(R.id.tv_lesson_number);
        TextView personalTitle = rootView.findViewById(R.id.tv_personal_title);
        avatarView = rootView.findViewById(R.id.iv_avator);
        nickNameText = rootView.findViewById(R.id.tv_nick_name);
        ImageView icon = rootView.findViewById(R.id.iv_personal_cover);
        timeText = rootView.findViewById(R.id.tv_time);
        teacherCommonLayout = rootView.findViewById(R.id.teach_common_layout);
        ImageView imgPlay = rootView.findViewById(R.id.img_play_pause);
        durationText = rootView.findViewById(R.id.tv_duration);
        audioBgView = rootView.findViewById(R.id.view_bg_audio);
        newMessageView = rootView.findViewById(R.id.new_message);
        audioLayout = rootView.findViewById(R.id.audio_layout);
        // The placeholder is added as a child of rootLayout; showMyWork calls showNothing on it
        // and showError switches it to its error state.
        placeHolderView = Injection.createPlaceHolderView(activity, myCreationPresenter);
        rootLayout.addView(placeHolderView.getView());
        // Only the voice button is registered here; the video cover gets its listener in
        // showMyWork once a video URL is known.
        playVoiceView.setOnClickListener(this);
    }

}
