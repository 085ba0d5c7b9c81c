/*
 * Runs the warm-up flow. showWarmUpData stores the loaded data, plays an intro transition and
 * reports learn time. When the transition hides, an optional intro video plays in landscape,
 * followed by a ViewPager of word, sentence and paragraph exercise pages. Each page's view holder
 * is kept in viewHolders by position, so showPage can stop the page being left and play the new
 * one. Going past the last page, by tapping next or by dragging, stops playback, reports candy and
 * asks the presenter to schedule the finish state. The finish state shows a congratulation
 * transition that offers again and next actions.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.detail.CourseDetailPresenter;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpSentence;
import com.fz.module.lightlesson.lessonWarmUp.data.WarmUpWord;
import com.fz.module.lightlesson.lessonWarmUp.vh.WarmUpParagraphVH;
import com.fz.module.lightlesson.lessonWarmUp.vh.WarmUpSentenceVH;
import com.fz.module.lightlesson.lessonWarmUp.vh.WarmUpVH;
import com.fz.module.lightlesson.lessonWarmUp.vh.WarmUpWordVH;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class LessonWarmUpNewFragment extends MvpFragment<LessonWarmUpContract$Presenter> implements
        LessonWarmUpContract$View, View.OnClickListener, LessonTransitionVH.LessonTransitionListener {

    /**
     * Injected by the router; startVideoPlayback uses it to turn the video URL into a cached local
     * path before playing.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private View contentLayout;
    private View warmUpLayout;
    private ViewPager viewPager;
    private TextView nextVideoText;
    protected LessonTransitionVH.LessonTransition transition;
    private LessonTransitionVH transitionVH;
    private IPlaceHolderView placeHolderView;
    private ProgressBar progressBar;
    private PlayerView playerView;
    /**
     * player plays the intro video and is recreated in finishWarmUp. paragraphPlayer is created
     * once in onCreate and shared by every paragraph page.
     */
    private SimpleExoPlayer player, paragraphPlayer;
    /**
     * Shared by all exercise pages; onPause stops it and onDestroyView releases it.
     */
    private AudioPlayerHelper audioPlayerHelper;
    /**
     * Page holders keyed by adapter position. instantiateItem puts entries in, and showPage reads
     * them to stop or play a page.
     */
    private SparseArray<WarmUpVH> viewHolders = new SparseArray<>();
    /**
     * Index of the page last shown; showPage reads it to stop the old holder before overwriting
     * it.
     */
    private int currentPosition;
    private ImageView previousButton, nextButton;
    /**
     * isFinishTriggered lets the last page finish only once. needsFirstShow makes the
     * first page built by the adapter start playing, for when page 0 is built after showPage(0)
     * has found no holder.
     */
    private boolean isLastPage = false, isDragging = false, isFinishTriggered = false, needsFirstShow;

    /**
     * Set only in showWarmUpData. The adapter, showPage, onClick and onDataLoaded all dereference
     * it, so it must be set before any of them runs.
     */
    private WarmUpData warmUpData;

    /**
     * Shared by the video-ended, skip and finish paths. It stops both players, hides the video and
     * skip text, and forces portrait orientation.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void stopPlayback() {
        player.stop();
        paragraphPlayer.stop();
        playerView.setVisibility(View.GONE);
        nextVideoText.setVisibility(View.GONE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Does nothing when the fragment has no activity. After stopping, the video player is released
     * and replaced by a fresh instance. Later calls therefore still hit a live player: onPause,
     * onDestroyView and startVideoPlayback on a replay.
     */
    private void finishWarmUp() {
        if (activity != null) {
            stopPlayback();
            releasePlayer();
            player = ExoPlayerFactory.newSimpleInstance(activity);
            // reportCandy does nothing in try-listen mode, but scheduleFinish still shows the
            // finish state after its one-second delay.
            presenter.reportCandy();
            presenter.scheduleFinish();
        }
    }

    private void releasePlayer() {
        player.release();
    }

    /**
     * Stops the holder of the page being left, then records the new position and refreshes the
     * progress display. It then plays the new page's holder if that holder has been built. Hiding
     * the previous button on page 0 keeps onClick from asking for position -1. Example: with 5
     * items, showPage(4) sets isLastPage (4 == 5 - 1) and sets the bar to 5 of 5.
     */
    private void showPage(int position) {
        WarmUpVH viewHolder = viewHolders.get(currentPosition);
        if (viewHolder != null) {
            viewHolder.stop();
        }
        currentPosition = position;
        isLastPage = position == warmUpData.getItems().size() - 1;
        updateProgress(position, warmUpData.getItems().size());
        previousButton.setVisibility(currentPosition > 0 ? View.VISIBLE : View.GONE);
        viewHolder = viewHolders.get(currentPosition);
        if (viewHolder != null) {
            viewHolder.play();
        }
    }

    /**
     * Converts the zero-based position into a one-based count, so the bar is full on the last
     * page. For example, position 0 of 3 items shows progress 1 with max 3.
     */
    private void updateProgress(int position, int max) {
        int progress = position + 1;
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        titleView.setText(getString(R.string.module_lightlesson_exercise_progress, progress, max));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void startVideoPlayback() {
        nextVideoText.setVisibility(View.VISIBLE);
        playerView.setVisibility(View.VISIBLE);
        player.addListener(new Player.EventListener() {

            private void startExercisesAfterDelay() {
                startExercises();
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                playerView.setShowBuffering(isLoading ? 1 : 0);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    playerView.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_ENDED) {
                    warmUpLayout.setVisibility(View.VISIBLE);
                    stopPlayback();
                    warmUpLayout.postDelayed(this::startExercisesAfterDelay, 500);
                }
            }
        });
        playerView.setUseController(true);
        playerView.setPlayer(player);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity,
                "" + activity.getPackageName());
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(warmUpData.getVideoUrl())));
        // resetPosition and resetState are both true, so a replay after onAgainClick starts from
        // the beginning with a fresh timeline.
        player.prepare(videoSource, true, true);
        player.setPlayWhenReady(true);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Sets needsFirstShow before installing the adapter, so page 0 can start itself if it is built
     * after showPage(0). A new adapter is installed on each call, so a replay builds new pages.
     */
    private void startExercises() {
        needsFirstShow = true;
        viewPager.setAdapter(new WarmUpAdapter());
        showPage(0);
    }

    @Override
    public void showFinishState() {
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(String.valueOf(CourseDetailPresenter.totalCandy));
        transition.setTitle(getString(R.string.module_lightlesson_congratulation_finish));
        transition.setCandyCount(0);
        transition.setEndVisible(true);
        transition.setImageRes(R.drawable.img_transition_finish);
        transitionVH.updateView(transition, 0);
        transitionVH.setPendingCandyCount(3);
        rightTitleView.setTextColor(0xffffac00);
        Drawable ri = getResources().getDrawable(R.drawable.module_lightlesson_anim_candy_defalut);
        // setCompoundDrawables uses the drawable's bounds as given, so the icon is sized to 22 dp
        // square before it is attached.
        ri.setBounds(0, 0, FZUtils.dip2px(activity, 22), FZUtils.dip2px(activity, 22));
        rightTitleView.setCompoundDrawables(ri, null, null, null);
    }

    @Override
    public void onAgainClick() {
        rightTitleView.setVisibility(View.GONE);
        isFinishTriggered = false;
        showWarmUpData(warmUpData);
    }

    @Override
    public void onCandyDialogDismissed() {
        // Adds the 3 pending candies to a static counter on CourseDetailPresenter, so any code
        // reading that field sees the new total.
        CourseDetailPresenter.totalCandy += 3;
        rightTitleView.setText(String.valueOf(CourseDetailPresenter.totalCandy));
    }

    @Override
    public void showError() {
        placeHolderView.showError();
    }

    /**
     * 根据获取到的数据适配视频/课前预习
     */
    public void onDataLoaded(WarmUpData warmUpData) {
        contentLayout.setVisibility(View.VISIBLE);
        warmUpLayout.setVisibility(View.VISIBLE);
        // An empty video URL goes straight to the exercise pages; otherwise the video plays first
        // and the exercises follow when it ends or is skipped.
        if (FZUtils.isEmptyString(this.warmUpData.getVideoUrl())) {
            startExercises();
        } else {
            startVideoPlayback();
        }
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    @Override
    public void onTransitionHidden() {
        onDataLoaded(warmUpData);
        showToolbar();
    }

    @Override
    public void showWarmUpData(WarmUpData warmUpData) {
        this.warmUpData = warmUpData;
        placeHolderView.hide();
        transitionVH.updateView(new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_warm_up),
                R.drawable.img_transition_wram_up, R.raw.lightlesson_transition_warm_up), 0);
        hideToolbar();
        presenter.uploadWarmUp();
    }

    /**
     * Builds one page per item, choosing the holder type from the item's class. Each page object
     * is its holder, matched to a view through getItemView.
     */
    private class WarmUpAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the holder's view from the pager container; objects that are not holders are
            // left alone.
            if (object instanceof WarmUpVH) {
                container.removeView(((WarmUpVH) object).getItemView());
            }
        }

        @Override
        public int getCount() {
            return warmUpData.getItems().size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int layoutId;
            WarmUpVH viewHolder = null;
            Object data = warmUpData.getItems().get(position);
            // Word, sentence and paragraph items each get their own holder class. Paragraph pages
            // also receive the shared paragraphPlayer.
            if (data instanceof WarmUpWord) {
                viewHolder = new WarmUpWordVH(audioPlayerHelper);
            } else if (data instanceof WarmUpSentence) {
                viewHolder = new WarmUpSentenceVH(audioPlayerHelper);
            } else if (data instanceof WarmUpParagraph) {
                viewHolder = new WarmUpParagraphVH(audioPlayerHelper, paragraphPlayer);
            }

            if (viewHolder != null) {
                layoutId = viewHolder.getLayoutResId();
                viewHolder.bindView(LayoutInflater.from(activity).inflate(layoutId, container, false));
                viewHolder.updateView(data, position);
                container.addView(viewHolder.getItemView());
                // The holder is registered before it might play, so showPage can stop it later
                // when the user leaves the page.
                viewHolders.put(position, viewHolder);
                // Only the first holder built after startExercises plays here; clearing the flag
                // keeps neighbouring pages from starting too.
                if (needsFirstShow) {
                    viewHolder.play();
                    needsFirstShow = false;
                }
            } else {
                // Items of any other class fall back to the base PagerAdapter. Items built by
                // WarmUpData are only words, sentences or paragraphs.
                return super.instantiateItem(container, position);
            }
            return viewHolder;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A view belongs to a page only when it is that holder's item view.
            if (object instanceof WarmUpVH) {
                return view.equals(((WarmUpVH) object).getItemView());
            }
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (previousButton == v) {
            viewPager.setCurrentItem(currentPosition - 1);
        } else if (nextButton == v) {
            if (currentPosition == warmUpData.getItems().size() - 1) {
                if (!isFinishTriggered) {
                    isFinishTriggered = true;
                    finishWarmUp();
                }
            } else {
                viewPager.setCurrentItem(currentPosition + 1);
            }
        } else if (nextVideoText == v) {
            warmUpLayout.setVisibility(View.VISIBLE);
            stopPlayback();
            warmUpLayout.postDelayed(this::startExercises, 500);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (SystemBarHelper.canTintStatusBar()) {
                SystemBarHelper.tintStatusBar(activity, Color.TRANSPARENT, 0f);
            }
            hideToolbar();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (SystemBarHelper.canTintStatusBar()) {
                SystemBarHelper.tintStatusBar(activity, Color.WHITE, 0f);
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            showToolbar();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioPlayerHelper = new AudioPlayerHelper();
        paragraphPlayer = ExoPlayerFactory.newSimpleInstance(activity);
        Router.getInstance().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_warm_up_new;
    }

    @Override
    protected void initContentViews() {
        ViewGroup layoutRoot = rootView.findViewById(R.id.layout_root);
        View layoutTransition = rootView.findViewById(R.id.layout_transition);
        contentLayout = rootView.findViewById(R.id.layout_content);
        warmUpLayout = rootView.findViewById(R.id.layout_warm_up);
        viewPager = rootView.findViewById(R.id.vp_content);
        previousButton = rootView.findViewById(R.id.img_previous);
        nextButton = rootView.findViewById(R.id.img_next);
        playerView = rootView.findViewById(R.id.player_view);
        nextVideoText = rootView.findViewById(R.id.tv_video_next);
        progressBar = rootView.findViewById(R.id.pb_wram_up);

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        nextVideoText.setOnClickListener(this);

        transitionVH = new LessonTransitionVH(this);
        transitionVH.bindView(layoutTransition);
        // This model is the one showFinishState fills in later; the warm-up intro uses its own
        // model built in showWarmUpData.
        transition = new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_warm_up), R.drawable.img_transition_finish, 0);

        // The placeholder receives the presenter, so setPresenter must already have run when the
        // views are created.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        layoutRoot.addView(placeHolderView.getView());
        player = ExoPlayerFactory.newSimpleInstance(activity);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Finishes when the user drags on the last page and the offset stays at 0 pixels,
                // which is an attempt to swipe past the end. isFinishTriggered keeps repeated
                // scroll callbacks from finishing twice.
                if (isLastPage && isDragging && positionOffsetPixels == 0) {
                    if (!isFinishTriggered) {
                        isFinishTriggered = true;
                        finishWarmUp();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for every selection, including those made by setCurrentItem in onClick.
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // True only while a finger drags the pager; settling and idle both clear it.
                isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    @Override
    public void onNextClick() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioPlayerHelper.stopPlayback();
        player.setPlayWhenReady(false);
        paragraphPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        audioPlayerHelper.release();
        player.release();
        paragraphPlayer.release();
        if (transitionVH != null) {
            transitionVH.destroy();
        }
    }
}
