/*
 * Runs the screen that shows one new word at a time from a view model scoped to the activity. It
 * plays the word's audio and runs a three-second countdown before revealing the translation hint,
 * then reports the learner's choice. LiveData observers drive the placeholder states, the shown
 * word, the progress text and routing to the question or completion screen. The clickable flag
 * blocks taps from a "familiar" choice until the next word arrives. A word opened in the
 * vocabulary screen sets pendingNextWord so onResume advances on return, and question results
 * arrive through EventBus.
 */
package com.fz.module.wordbook.learn;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.event.NewWordQuestionEvent;
import com.fz.module.wordbook.complete.review.ReviewCompleteData;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentNewWordLearningBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.fz.module.wordbook.utils.WordBookUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewWordLearnFragment extends ToolbarFragment implements View.OnClickListener{

    /**
     * Created in initContentViews and used by every handler; any method that touches it must run
     * after that.
     */
    private ModuleWordbookFragmentNewWordLearningBinding binding;
    private NewWordLearnViewModel viewModel;

    /**
     * One player is reused for every word: playAudio prepares a new source on it each time. It is
     * released in onDestroyView.
     */
    private SimpleExoPlayer player;

    /**
     * Held so a new word can cancel the previous word's countdown and so onDestroyView can stop
     * it.
     */
    private Disposable countdownDisposable;
    private Disposable delayDisposable;

    private PlaceHolderView placeHolderView;
    private WaitDialog waitDialog;

    /**
     * Ensures the page-browse event is sent once per fragment instance, on the first non-null
     * word.
     */
    private boolean startTracked;

    /**
     * Set false by scheduleNextWord and true again in showNewWord, so a second tap during the
     * one-second delay does not report the word twice.
     */
    private boolean clickable = true;
    /**
     * Set when a tap opens the vocabulary screen; onResume consumes it to advance once the learner
     * comes back.
     */
    private boolean pendingNextWord;
    /**
     * Latest report from the view model, kept so the progress observer can rebuild the text; until
     * it arrives the review part shows 0/0.
     */
    private ReviewCompleteData reviewData;

    /**
     * Waits one second so the selected "familiar" state stays visible, then advances; the error
     * path advances too so clicks are not left disabled.
     */
    private void scheduleNextWord(){
        clickable = false;
        Single.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        delayDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long value) {
                        viewModel.nextWord();
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.nextWord();
                    }
                });
    }

    private void onRetry(View v) {
        viewModel.fetchData();
    }

    /**
     * The two MODAL states drive the wait dialog; all other states switch the placeholder view.
     */
    private void showLoadingState(LoadingState state) {
        switch (state) {
            case SHOW_CONTENT:
                placeHolderView.showContent();
                break;
            case LOADING:
                placeHolderView.showLoading();
                break;
            case EMPTY:
                // The empty message is replaced only when the state carries one; otherwise the
                // placeholder keeps its current text.
                if (!TextUtils.isEmpty(state.getMsg())) {
                    placeHolderView.setEmptyMsg(state.getMsg());
                }
                placeHolderView.showEmpty();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            case MODAL_LOADING:
                waitDialog.show();
                break;
        }
    }

    /**
     * fetchData posts null before loading, so null is ignored here. Each real word restarts the
     * countdown, plays its audio if present, re-enables clicks and clears the selection set by the
     * "familiar" tap.
     */
    private void showNewWord(NewWord newWord) {
        if (newWord != null) {
            startCountdown();
            if (!FZUtils.isEmptyString(newWord.getAudio())) {
                playAudio(newWord.getAudio());
            }
            if (!startTracked) {
                TrackHelper.getInstance().trackPageBrowse("新词学习",null,null,null);
                startTracked = true;
            }
            clickable = true;
            binding.tvChinese.setSelected(false);
        }
    }

    private void handleComplete(Boolean complete) {
        if (complete) {
            finishAndRoute();
        }
    }

    /**
     * The third argument is the count learned before this session plus the count learned today.
     */
    private void openQuestions(List<NewWord> questionList) {
        WordBookRouter.openNewWordQuestion(questionList,viewModel.getBookId(),
                viewModel.getLearnCount() + viewModel.getTodayLearnCount(),viewModel.getLearnTotal());
    }

    private void updateProgressText(ReviewCompleteData data){
        reviewData = data;
        String reviewStr = getString(R.string.review) + String.format(":%s/%s",reviewData.getCompletedCount(),reviewData.getReviewCount());
        String newWordStr = getString(R.string.new_word) + String.format(":%s/%s",viewModel.progress.getValue(),viewModel.getLearnTotal());
        binding.progressText.setText(reviewStr + "\n" + newWordStr);
    }

    /**
     * c runs 0..3 from intervalRange, so the label shows 3, 2, 1, 0. The throws clause lets it be
     * used in an RxJava Consumer lambda.
     */
    private void updateCountdown(Long c) throws Exception {
        binding.countdownText.setText(getString(R.string.module_wordbook_show_translate,3-c));
    }

    private void onCountdownFinished() throws Exception {
        binding.countdownText.setVisibility(View.GONE);
        binding.tvTranslateTip.setVisibility(View.VISIBLE);
    }

    private void playAudio(String audioPath) {
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(activity, activity.getPackageName());
        ProgressiveMediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(Uri.parse(audioPath));
        player.prepare(source);
        player.setPlayWhenReady(true);
    }

    /**
     * The old countdown is disposed first; otherwise its completion could reveal the hint early
     * for the new word.
     */
    private void startCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        binding.tvTranslateTip.setVisibility(View.INVISIBLE);

        // 倒计时结束后显示释义
        binding.countdownText.setVisibility(View.VISIBLE);
        binding.countdownText.setText(getString(R.string.module_wordbook_show_translate,3));

        // Emits 0 at once and then 1, 2, 3 one second apart before completing, so the hint appears
        // after about three seconds.
        countdownDisposable = Flowable.intervalRange(0,4,0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(t -> updateCountdown(t))
                .doOnComplete(()-> onCountdownFinished())
                .subscribe();
    }

    private void finishAndRoute() {
        activity.finish();
        WordBookRouter.openLearnComplete(viewModel.getBookId(),viewModel.getBookTitle());
    }

    @Override
    public void onClick(View v) {
        if (!clickable) {
            return;
        }
        if (binding.tvChinese == v) {
            binding.tvChinese.setSelected(true);
            viewModel.report(NewWordStatus.FAMILIAR);
            scheduleNextWord();
            TrackHelper.getInstance().trackPageClick("新词学习",null,"按钮","熟悉",null);
        } else if (binding.tvEnglish == v || binding.tvSlangTitle == v) {
            // requireNonNull throws if no word is currently shown.
            WordBookRouter.openVocabularyLearn(Objects.requireNonNull(viewModel.newWord.getValue()),viewModel.getBookId());
            if (binding.tvEnglish == v) {
                viewModel.report(NewWordStatus.VAGUE);
                TrackHelper.getInstance().trackPageClick("新词学习",null,"按钮","模糊",null);
            } else {
                viewModel.report(NewWordStatus.UN_KNOW);
                TrackHelper.getInstance().trackPageClick("新词学习",null,"按钮","不认识",null);
            }
            pendingNextWord = true;
        } else if (binding.btnAudioPlay == v) {
            player.seekTo(0);
            // Restarts from the beginning; if audio is already playing this pauses it at the
            // start, otherwise it plays.
            player.setPlayWhenReady(!WordBookUtils.hasTrueValue(viewModel.isAudioPlaying));
            TrackHelper.getInstance().trackPageClick("新词学习",null,"icon","单词播放",null);
        } else if (binding.ivAction == v) {
            activity.onBackPressed();
        } else if (binding.tvAction == v) {
            viewModel.master();
            viewModel.nextWord();
            TrackHelper.getInstance().trackPageClick("新词学习",null,"按钮","已掌握",null);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_new_word_learning;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();

        binding = ModuleWordbookFragmentNewWordLearningBinding.bind(rootView.findViewById(R.id.layoutRoot));
        binding.setClickListener(this);

        player = new SimpleExoPlayer.Builder(activity).build();
        player.addListener(new Player.EventListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Forwards playback state to the view model, which the audio button's toggle logic
                // reads.
                viewModel.isAudioPlaying.setValue(isPlaying);
            }
        });
        placeHolderView = Injection.createPlaceHolderView(activity,this::onRetry);
        binding.layoutRoot.addView(placeHolderView.getView());
        // The placeholder is added above the content just before this, so the back icon is raised
        // to stay tappable over it.
        binding.ivAction.bringToFront();
        waitDialog = new WaitDialog(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity's ViewModelStore, so every user of this factory within that
        // activity gets the same instance.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(NewWordLearnViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.loadingState.observe(getViewLifecycleOwner(), this::showLoadingState);
        viewModel.newWord.observe(getViewLifecycleOwner(), this::showNewWord);
        viewModel.isComplete.observe(getViewLifecycleOwner(), this::handleComplete);
        viewModel.questionWordList.observe(getViewLifecycleOwner(),this::openQuestions);
        viewModel.reviewCompleteData.observe(getViewLifecycleOwner(),this::updateProgressText);
        viewModel.progress.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Same text as updateProgressText, but tolerates reviewData still being null by
                // showing 0/0.
                String reviewStr = getString(R.string.review) + String.format(":%s/%s",reviewData == null ? 0 : reviewData.getCompletedCount(),reviewData == null ? 0 : reviewData.getReviewCount());
                String newWordStr = getString(R.string.new_word) + String.format(":%s/%s",viewModel.progress.getValue(),viewModel.getLearnTotal());
                binding.progressText.setText(reviewStr + "\n" + newWordStr);
            }
        });

        // The word batch and the review report are requested together and arrive independently.
        viewModel.fetchData();
        viewModel.fetchReviewCompleteData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingNextWord) {
            pendingNextWord = false;
            viewModel.nextWord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback while the screen is not in the foreground.
        player.setPlayWhenReady(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        player.release();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (delayDisposable != null) {
            delayDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Result from the question screen. A correct answer finishes the session if today's last group
     * was just practised, otherwise it advances. A wrong answer closes the activity.
     */
    @Subscribe
    public void onEvent(NewWordQuestionEvent event) {
        if (event.isCorrect()) {
            if (viewModel.isTodayComplete()) {
                finishAndRoute();
            } else {
                viewModel.nextWord();
            }
        } else {
            activity.finish();
        }

    }
}
