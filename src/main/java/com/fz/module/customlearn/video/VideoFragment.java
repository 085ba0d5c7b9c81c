/*
 * Plays one subtitled video as a page inside an activity's pager, in two modes: whole-clip
 * playback and sentence-by-sentence stepping. The fragment-scoped VideoViewModel drives loading
 * state, playback, vocabulary pages and word capsules through LiveData observers. The
 * activity-scoped VideoHostViewModel supplies the video list, shared play-mode and follow-up click
 * events, and the dubbing and grading services for the record dialog. Subtitle cues from the main
 * player are matched back to the Srt list to set srtIndex, which stepping, replay and recording
 * all read. Three players share the screen, and starting the word or clip player pauses the other
 * two.
 */
package com.fz.module.customlearn.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentVideoBinding;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.VideoCacheService;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VideoFragment extends BaseFragment implements View.OnClickListener, RecordDialog.RecordListener, KeyVocabularyVH.KeyVocabularyListener {

    /**
     * Filled by Router.inject in onCreate; playVideo uses it to turn the video URL into the cached
     * path that is actually played.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;
    private TrackService trackService;
    private ModuleCustomlearnFragmentVideoBinding binding;
    private VideoViewModel viewModel;
    private VideoHostViewModel hostViewModel;
    private PlaceHolderView placeHolderView;
    /**
     * player plays the video with its subtitle track, wordPlayer is handed to vocabulary pages and
     * word capsule dialogs, and clipPlayer is paused and released with the others and pauses them
     * when it starts.
     */
    private SimpleExoPlayer player, wordPlayer, clipPlayer;
    /**
     * stepDisposable polls for the end of the current sentence in step mode, while
     * sentenceDisposable polls during a single original-sentence replay requested by the record
     * dialog.
     */
    private Disposable stepDisposable, sentenceDisposable;
    private RecordDialog recordDialog;
    /**
     * Index in the host's whole list, read from the "position" argument; getLocalPosition converts
     * it to an index into getVideoDataList.
     */
    private int position;
    /**
     * Index into viewModel.getSrtList() of the current sentence, set from matched subtitle cues
     * and by stepping, previous and next.
     */
    private int srtIndex;
    /**
     * Makes fetchData run once per fragment instance, although onResume repeats each time the page
     * comes back.
     */
    private boolean dataRequested;

    /**
     * For example, position 7 with a first position of 5 gives index 2; onResume skips loading
     * when the result is negative.
     */
    private int getLocalPosition() {
        return position - hostViewModel.getFirstPosition();
    }

    private void setupPlayer() {
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // In PlayerView, 0 never shows the buffering spinner and 1 shows it while playing,
                // so the spinner appears only during loading.
                binding.playerView.setShowBuffering(isLoading ? 1 : 0);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Keeps the record dialog's original-audio control in step with the main player.
                if (recordDialog != null && recordDialog.isShowing()) {
                    recordDialog.setOriginalPlaying(isPlaying);
                }
                // While playing, the cover, replay and previous/next controls are hidden and the
                // divider becomes the tap target for pausing.
                if (isPlaying) {
                    binding.viewDivider.setVisibility(View.VISIBLE);
                    binding.ivCover.setVisibility(View.GONE);
                    binding.tvTime.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.tvSubtitle.setVisibility(View.GONE);
                } else {
                    // In step mode a pause shows replay plus previous/next, hiding previous on the
                    // first sentence and next on the last; with 5 sentences and srtIndex 4, next
                    // is hidden.
                    if (viewModel.playMode.getValue() == PlayMode.STEP) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.viewDivider.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(srtIndex == 0 ? View.GONE : View.VISIBLE);
                        binding.tvSubtitle.setVisibility(srtIndex == viewModel.getSrtList().size() - 1 ? View.GONE : View.VISIBLE);
                    } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.ivCover.setVisibility(View.GONE);
                    } else {
                        binding.ivCover.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                FZLogger.d(error.getMessage());
            }
        });

        // Cues from the subtitle track drive srtIndex; the built-in subtitle view and controller
        // are turned off because playback is driven from this fragment's own buttons.
        player.addTextOutput(this::updateCurrentSrt);
        if (binding.playerView.getSubtitleView() != null) {
            binding.playerView.getSubtitleView().setVisibility(View.GONE);
        }
        binding.playerView.setUseController(false);
        binding.playerView.setPlayer(player);
    }

    private void updateCurrentSrt(List<Cue> cueList) {
        // Only the first cue is used, matched by exact text against each Srt in list order, so a
        // repeated sentence text resolves to its earliest occurrence. An empty cue list or an
        // unmatched text leaves srt, vocabulary and srtIndex unchanged.
        if (cueList.size() > 0 && cueList.get(0).text != null) {
            String cueText = Objects.requireNonNull(cueList.get(0).text).toString();
            Srt target = null;
            for (Srt srt : viewModel.getSrtList()) {
                if (srt.text.equals(cueText)) {
                    target = srt;
                    srtIndex = viewModel.getSrtList().indexOf(srt);
                    break;
                }
            }
            if (target != null) {
                // Setting vocabulary triggers showVocabulary through the observer registered in
                // onViewCreated.
                viewModel.srt.setValue(target);
                viewModel.vocabulary.setValue(target.vocabularies);
            }
        }
    }

    private void onLoadingStateChanged(LoadingState state) {
        // The top layout shows only with content; a state not listed here changes nothing.
        switch (state) {
            case SHOW_CONTENT:
                binding.layoutTop.setVisibility(View.VISIBLE);
                placeHolderView.showContent();
                break;
            case LOADING:
                binding.layoutTop.setVisibility(View.GONE);
                placeHolderView.showLoading();
                break;
            case ERROR:
                binding.layoutTop.setVisibility(View.GONE);
                placeHolderView.showError();
                break;
        }
    }

    private void playVideo(VideoData videoData) {
        // SubRip format for the separate subtitle file, with null id and language; 1 is
        // ExoPlayer's default selection flag, so the text track is selected without extra track
        // selection.
        Format textFormat = Format.createTextSampleFormat(null, "application/x-subrip", 1, null);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, activity.getPackageName());
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Constant-bitrate seeking lets seekTo work in progressive files that lack a seek index,
        // which sentence-based seeking depends on.
        extractorsFactory.setConstantBitrateSeekingEnabled(true);
        // The video comes from the cache service's path for its URL and the subtitle from
        // getSubtitleEn with unknown duration; merging them puts both on one timeline so cues line
        // up with the video.
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).
                createMediaSource(Uri.parse(mVideoCacheService.getCachedPath(videoData.getVideoUrl())));
        MediaSource sub = new SingleSampleMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(videoData.getSubtitleEn()), textFormat, C.TIME_UNSET);
        MergingMediaSource mergingMediaSource = new MergingMediaSource(videoSource, sub);
        // Both reset flags are true, so each new videoData starts at zero without leftover tracks
        // or position.
        player.prepare(mergingMediaSource, true, true);
        player.setPlayWhenReady(true);
        // The host's bottom bar is revealed only once a video has been prepared.
        hostViewModel.showBottom.setValue(true);
    }

    private void showWordCapsule(Vocabulary vocabulary) {
        new WordCapsuleDialog(activity, vocabulary, player, wordPlayer).show();
    }

    private void showVocabulary(List<Vocabulary> list) {
        // The adapter captures the play mode when built, so its page count changes only when
        // vocabulary is set again.
        VocabularyAdapter adapter = new VocabularyAdapter(list, wordPlayer, this, viewModel.playMode.getValue());
        binding.vpContent.setAdapter(adapter);
    }

    private void onPlayModeChanged(PlayMode playMode) {
        hostViewModel.playMode.setValue(playMode);
    }

    private void onFollowUpClicked(Boolean clicked) {
        // Every page observes the same host LiveData, so isResumed limits the reaction to the
        // visible page.
        if (clicked && isResumed()) {
            // Falls back to the first sentence when no cue has been matched yet.
            if (!FZUtils.isListEmpty(viewModel.getSrtList()) && viewModel.srt.getValue() == null) {
                viewModel.srt.setValue(viewModel.getSrtList().get(0));
            }
            if (viewModel.srt.getValue() != null) {
                // Switching from whole-clip to step mode restarts at sentence 0 through
                // playStepByStep, so srt is reset to the first sentence before the dialog opens.
                if (viewModel.playMode.getValue() == PlayMode.ALL) {
                    viewModel.playMode.setValue(PlayMode.STEP);
                    playStepByStep();
                    viewModel.srt.setValue(viewModel.getSrtList().get(srtIndex));
                }
                // Both players are paused so their audio does not overlap the recording.
                player.setPlayWhenReady(false);
                wordPlayer.setPlayWhenReady(false);
                recordDialog = new RecordDialog(activity, viewModel.srt.getValue(), hostViewModel.getDubService(),
                        this, hostViewModel.getGradeEngine());
                recordDialog.show();
            }
        }

    }

    private void onPlayModeClicked(Boolean clicked) {
        if (clicked && isResumed()) {
            // Each branch reports its button label, switches the mode and restarts playback in the
            // new mode.
            if (viewModel.playMode.getValue() == PlayMode.ALL) {
                trackClick("逐句精听");
                viewModel.playMode.setValue(PlayMode.STEP);
                playStepByStep();
            } else {
                trackClick("整段播放");
                viewModel.playMode.setValue(PlayMode.ALL);
                playAll();
            }
        }
    }

    // In step mode, pause once playback leaves the current subtitle's time range
    private void checkStepEnd(@SuppressWarnings("unused") Long aLong) throws Exception {
        // Runs on the main thread every 50 ms; pausing once the position leaves [startTime,
        // endTime) stops at the sentence end and also after a seek lands before its start. For
        // example, with a sentence spanning 1000–3500 ms, a position of 3520 pauses.
        if (player.isPlaying()) {
            if (viewModel.playMode.getValue() == PlayMode.STEP) {
                Srt srt = viewModel.getSrtList().get(srtIndex);
                if (player.getCurrentPosition() >= srt.endTime || player.getCurrentPosition() < srt.startTime) {
                    player.setPlayWhenReady(false);
                }
            }

        }
    }

    // Pause and stop polling once the original sentence has been played
    private void checkSentenceEnd(@SuppressWarnings("unused") Long aLong) throws Exception {
        // Unlike checkStepEnd this ignores the play mode, and it disposes its own subscription so
        // polling ends after one sentence.
        if (player.isPlaying()) {
            Srt srt = viewModel.getSrtList().get(srtIndex);
            if (player.getCurrentPosition() >= srt.endTime || player.getCurrentPosition() < srt.startTime) {
                player.setPlayWhenReady(false);
                sentenceDisposable.dispose();
            }
        }
    }

    private void playPrevious() {
        // Does nothing on the first sentence; after stepping back there is always a later
        // sentence, so next is shown.
        if (srtIndex > 0) {
            srtIndex--;
            Srt srt = viewModel.getSrtList().get(srtIndex);
            player.seekTo(srt.startTime);
            player.setPlayWhenReady(true);
            if (srtIndex == 0) {
                binding.tvTitle.setVisibility(View.GONE);
            }
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The position goes into the arguments so it survives recreation; onCreate reads it back.
     */
    public static VideoFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void playNext() {
        // Mirrors playPrevious: it stops at the last index, hides next there and always shows
        // previous.
        if (srtIndex < viewModel.getSrtList().size() - 1) {
            srtIndex++;
            Srt srt = viewModel.getSrtList().get(srtIndex);
            player.seekTo(srt.startTime);
            player.setPlayWhenReady(true);
            if (srtIndex == viewModel.getSrtList().size() - 1) {
                binding.tvSubtitle.setVisibility(View.GONE);
            }
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    private void playAll() {
        // Stops step polling, then continues from the start of the current sentence rather than
        // from zero.
        if (stepDisposable != null) {
            stepDisposable.dispose();
        }
        Srt srt = viewModel.getSrtList().get(srtIndex);
        player.seekTo(srt.startTime);
        player.setPlayWhenReady(true);
    }

    private void playStepByStep() {
        // Step mode always restarts at sentence 0, so the srt list must be non-empty.
        srtIndex = 0;
        Srt srt = viewModel.getSrtList().get(srtIndex);
        player.seekTo(srt.startTime);
        player.setPlayWhenReady(true);
        // Any earlier poller is disposed before a new one is subscribed, so only one runs at a
        // time.
        if (stepDisposable != null) {
            stepDisposable.dispose();
        }
        // Ticks are produced on the io scheduler but checked on the main thread, where the player
        // is read.
        stepDisposable =
                Flowable.interval(50, TimeUnit.MILLISECONDS)
                        .subscribeOn(DataInjection.getSchedulerProvider().io())
                        .observeOn(DataInjection.getSchedulerProvider().mainThread())
                        .doOnNext(this::checkStepEnd)
                        .subscribe();


    }

    private void trackClick(String content) {
        // Fixed fields name the event type, page and element type, and content carries the clicked
        // button's label.
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "视频学习页");
        map.put("elements_type", "按钮");
        map.put("elements_content", content);
        trackService.trackEvent("app_page_click", map);
    }

    @Override
    public void onVocabularySelected(Vocabulary vocabulary) {
        // A vocabulary with its own video opens the capsule at once; otherwise fetchWordCapsule
        // runs and the wordCapsule observer opens it through showWordCapsule.
        if (!FZUtils.isEmptyString(vocabulary.getVideo())) {
            new WordCapsuleDialog(activity, vocabulary, player, wordPlayer).show();
        } else {
            viewModel.fetchWordCapsule(vocabulary);
        }
    }

    @Override
    public void onPauseOriginal() {
        // Called from the record dialog; it stops the one-sentence poller as well as playback.
        if (sentenceDisposable != null) {
            sentenceDisposable.dispose();
        }
        player.setPlayWhenReady(false);
    }

    @Override
    public void onClick(View v) {
        // The divider toggles between play and pause.
        if (v == binding.viewDivider) {
            player.setPlayWhenReady(!player.isPlaying());
        } else if (v == binding.btnAction) {
            trackClick("字幕切换");
            // Cycles through SrtMode in declaration order and wraps to the first; with three
            // modes, ordinal 2 goes to 0.
            int next = Objects.requireNonNull(viewModel.srtMode.getValue()).ordinal() + 1;
            if (next >= SrtMode.values().length) {
                next = 0;
            }
            viewModel.srtMode.setValue(SrtMode.values()[next]);
        } else if (v == binding.tvTime) {
            trackClick("重播");
            // Replay restarts the whole video in whole-clip mode, otherwise the current sentence.
            if (viewModel.playMode.getValue() == PlayMode.ALL) {
                player.seekTo(0);
            } else {
                Srt srt = viewModel.getSrtList().get(srtIndex);
                player.seekTo(srt.startTime);
            }
            player.setPlayWhenReady(true);
        } else if (v == binding.tvTitle) {
            trackClick("上一句");
            playPrevious();
        } else if (v == binding.tvSubtitle) {
            trackClick("下一句");
            playNext();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Route injection fills mVideoCacheService before any view is built.
        Router.getInstance().inject(this);
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentVideoBinding.inflate(inflater, container, false);
        // The placeholder in the bottom layout shows loading and error states.
        placeHolderView = Injection.createPlaceHolderView(activity, VideoFragment::onHolderViewCreated);
        binding.layoutBottom.addView(placeHolderView.getView());
        // The players are created with the view and released in onDestroyView.
        player = new SimpleExoPlayer.Builder(activity).build();
        wordPlayer = new SimpleExoPlayer.Builder(activity).build();
        clipPlayer = new SimpleExoPlayer.Builder(activity).build();
        setupPlayer();

        // Starting the word player pauses the main and clip players; the clip listener below does
        // the same for the other two.
        wordPlayer.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    player.setPlayWhenReady(false);
                    clipPlayer.setPlayWhenReady(false);
                }
            }
        });

        clipPlayer.addListener((new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    player.setPlayWhenReady(false);
                    wordPlayer.setPlayWhenReady(false);
                }
            }
        }));

        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Changing the vocabulary page stops any word audio left playing from the old
                // page.
                wordPlayer.setPlayWhenReady(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pollers are disposed here so their ticks stop reading the released player.
        player.release();
        wordPlayer.release();
        clipPlayer.release();
        if (stepDisposable != null) {
            stepDisposable.dispose();
        }
        if (sentenceDisposable != null) {
            sentenceDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // All three players pause when the page leaves the foreground.
        player.setPlayWhenReady(false);
        wordPlayer.setPlayWhenReady(false);
        clipPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested on the first resume, so only pages that become visible load; the
        // subtitle path joins the cache directory, the video id and ".srt".
        if (!dataRequested) {
            dataRequested = true;
            if (!FZUtils.isListEmpty(hostViewModel.getVideoDataList()) && getLocalPosition() >= 0) {
                VideoData videoData = hostViewModel.getVideoDataList().get(getLocalPosition());
                videoData.setPath(CustomLearnUtils.getCacheDir(activity) + videoData.getId() + ".srt");
                viewModel.fetchData(videoData);
            }
        }
        // Each resumed page pushes its own play mode to the host, so the host reflects the visible
        // page.
        hostViewModel.playMode.setValue(viewModel.playMode.getValue());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel is scoped to this fragment, while hostViewModel uses the activity's
        // ViewModelStore, so all pages share it.
        viewModel = new ViewModelProvider(this, ViewModelFactory.getSharedInstance()).get(VideoViewModel.class);
        hostViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getSharedInstance()).get(VideoHostViewModel.class);
        binding.setOnClickListener(this);
        binding.setHostViewModel(hostViewModel);
        binding.setViewModel(viewModel);
        // The cover image is downsampled by a factor of 5, centre-cropped and blurred.
        binding.setLoaderOptions(new LoaderOptions().setSampleSize(5).setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.BLUR)
                .setCornerRadius(R.color.transparent).setErrorResId(R.color.transparent));
        binding.setLifecycleOwner(this);
        // The observers follow the view lifecycle, so they stop with onDestroyView, when the
        // players are released.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
        viewModel.videoData.observe(getViewLifecycleOwner(), this::playVideo);
        viewModel.wordCapsule.observe(getViewLifecycleOwner(), this::showWordCapsule);
        viewModel.vocabulary.observe(getViewLifecycleOwner(), this::showVocabulary);
        viewModel.playMode.observe(getViewLifecycleOwner(), this::onPlayModeChanged);
        hostViewModel.clickFollowUp.observe(getViewLifecycleOwner(), this::onFollowUpClicked);
        hostViewModel.clickPlayMode.observe(getViewLifecycleOwner(), this::onPlayModeClicked);
    }

    @Override
    public void onPlayOriginal() {
        // Replays the current sentence for the record dialog; checkSentenceEnd pauses it at the
        // sentence end.
        Srt srt = viewModel.getSrtList().get(srtIndex);
        player.seekTo(srt.startTime);
        player.setPlayWhenReady(true);
        sentenceDisposable = Flowable.interval(50, TimeUnit.MILLISECONDS)
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().mainThread())
                .doOnNext(this::checkSentenceEnd)
                .subscribe();
    }

    private static void onHolderViewCreated(View holderView) {

    }

    /**
     * Pages of vocabulary cards, each backed by a KeyVocabularyVH that also serves as the page's
     * key object.
     */
    private static class VocabularyAdapter extends PagerAdapter {
        private final List<Vocabulary> vocabularies;
        private final SimpleExoPlayer player;
        private final PlayMode playMode;
        private final KeyVocabularyVH.KeyVocabularyListener listener;

        public VocabularyAdapter(List<Vocabulary> list, SimpleExoPlayer player, KeyVocabularyVH.KeyVocabularyListener listener, PlayMode playMode) {
            this.vocabularies = list;
            this.player = player;
            this.playMode = playMode;
            this.listener = listener;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            KeyVocabularyVH holder = (KeyVocabularyVH) object;
            container.removeView(holder.getItemView());
            holder.destroy();
        }

        @Override
        public int getCount() {
            // With several items, whole-clip mode shows only the first and step mode shows all: 4
            // items give 1 page in whole-clip mode and 4 in step mode, while 0 or 1 items give
            // that count in both.
            if (vocabularies.size() > 1) {
                if (playMode == PlayMode.ALL) {
                    return 1;
                } else {
                    return vocabularies.size();
                }
            } else {
                return vocabularies.size();
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A page view belongs to a holder only if it is that holder's own item view.
            KeyVocabularyVH holder = (KeyVocabularyVH) object;
            return holder.getItemView() == view;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new holder bound to the word player and listener; destroyItem
            // removes its view and calls destroy.
            KeyVocabularyVH holder = new KeyVocabularyVH(player, listener);
            View root = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutResId(), container, false);
            holder.bindView(root);
            container.addView(holder.getItemView());
            holder.updateView(vocabularies.get(position), position);
            return holder;
        }
    }
}
