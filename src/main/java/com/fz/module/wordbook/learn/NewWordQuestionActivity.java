/*
 * Runs a consolidation quiz over a batch of new words: each NewWord passed in the route becomes a
 * question, and a BaseQuestionViewModel drives the session. The activity only reacts to that view
 * model's LiveData. currentQuestion swaps in a matching question fragment, progress and
 * reviewCompleteData redraw the two-line title, and complete posts a NewWordQuestionEvent and
 * closes the screen. Audio goes through an ExoPlayer and a SoundHelper owned here and handed to
 * the view model; they are paused in onPause and released in onDestroy. Time between onResume and
 * onPause is reported as learning duration.
 */
package com.fz.module.wordbook.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.event.NewWordQuestionEvent;
import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.common.question.BaseQuestionFragment;
import com.fz.module.wordbook.common.question.BaseQuestionViewModel;
import com.fz.module.wordbook.common.question.fillblank.FillBlankQuestion;
import com.fz.module.wordbook.common.question.fillblank.FillBlankQuestionFragment;
import com.fz.module.wordbook.common.question.pickoption.PickOptionQuestion;
import com.fz.module.wordbook.common.question.pickoption.PickOptionQuestionFragment;
import com.fz.module.wordbook.common.question.spell.SpellQuestion;
import com.fz.module.wordbook.common.question.spell.SpellQuestionFragment;
import com.fz.module.wordbook.complete.review.ReviewCompleteData;
import com.fz.module.wordbook.databinding.ModuleWordbookActivityNewWordQuestionBinding;
import com.fz.module.wordbook.utils.SoundHelper;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description 新词巩固页面
 */
@Route(path = "/wordbook/newWordQuestion")
public class NewWordQuestionActivity extends BaseActivity implements View.OnClickListener {
    public BaseQuestionViewModel questionViewModel;
    private SimpleExoPlayer player;
    private SoundHelper soundHelper;
    private long startTime;

    @Autowired
    public List<NewWord> wordList;

    @Autowired
    public String bookId;

    @Autowired
    public int learnCount;

    @Autowired
    public int learnTotal;

    /**
     * Last value from the progress LiveData, kept so that a review update can redraw the title
     * without waiting for a new progress emission.
     */
    private int newWordProgress;

    /**
     * Null until the view model's reviewCompleteData emits; while it is null, updateProgress shows
     * 0/0 for the review part.
     */
    private ReviewCompleteData reviewCompleteData;

    public ModuleWordbookActivityNewWordQuestionBinding binding;

    private void updateReviewData(ReviewCompleteData reviewCompleteData) {
        this.reviewCompleteData = reviewCompleteData;
        // Re-renders with the stored new-word progress so the review counts appear immediately.
        updateProgress(newWordProgress);
    }

    private void handleComplete(Boolean complete) {
        // Only a true value ends the session; the true flag in the event contrasts with the false
        // posted from onBackPressed.
        if (complete) {
            EventBus.getDefault().post(new NewWordQuestionEvent(true));
            finish();
        }
    }

    public void updateProgress(int progress) {
        this.newWordProgress = progress;
        if (reviewCompleteData == null) {
            // Example: progress 3 and learnTotal 10 with no review data yet give a first line with
            // 0/0 and a second with 3/10.
            binding.titleView.setText(String.format("复习:%s \n新词:%s", "0/0", progress + "/" + learnTotal));
        } else {
            binding.titleView.setText(String.format("复习:%s \n新词:%s", reviewCompleteData.getCompletedCount() + "/" + reviewCompleteData.getReviewCount(), progress + "/" + learnTotal));

        }
    }

    public void showQuestion(BaseQuestion baseQuestion) {
        BaseQuestionFragment f = null;
        if (baseQuestion instanceof PickOptionQuestion) {
            f = new PickOptionQuestionFragment();
        } else if (baseQuestion instanceof SpellQuestion) {
            f = new SpellQuestionFragment();
        } else if (baseQuestion instanceof FillBlankQuestion) {
            f = new FillBlankQuestionFragment();
        }
        // A question type with no matching fragment is skipped by asking the view model for the
        // next one, so the old fragment stays until a known type arrives.
        if (f != null) {
            // The same slide pair is used for enter/exit and pop animations, so every question
            // slides in from the right.
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left,
                            R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left)
                    .replace(R.id.layoutQuestion, f)
                    .commit();
            TrackHelper.getInstance().trackPageBrowse("新词巩固", null, null, baseQuestion.getExerciseType());
        } else {
            questionViewModel.nextQuestion();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed; false marks an exit before the quiz completed.
        EventBus.getDefault().post(new NewWordQuestionEvent(false));
    }

    @Override
    public void onClick(View view) {
        if (binding.imageView == view) {
            onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleWordbookActivityNewWordQuestionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        SystemBarHelper.tintStatusBar(this, ContextCompat.getColor(this, R.color.module_wordbook_common_bg), 0);
        SystemBarHelper.setStatusBarDarkMode(this);

        // Must run before wordList, bookId, learnCount and learnTotal are read below, because
        // those are route parameters.
        Router.getInstance().inject(this);

        player = new SimpleExoPlayer.Builder(this).build();
        soundHelper = new SoundHelper(this);

        // Scoped to this activity's ViewModelStore; the player and sound helper created just above
        // are handed over before any question starts.
        questionViewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(BaseQuestionViewModel.class);
        questionViewModel.setAudioPlayer(player);
        questionViewModel.setSoundHelper(soundHelper);

        List<BaseQuestion> questionList = new ArrayList<>();
        // wordList must be non-null here; each word yields exactly one question, in list order.
        for (NewWord word : wordList) {
            questionList.add(word.createQuestion());
        }
        questionViewModel.setQuestionList(questionList);
        questionViewModel.setBookId(bookId);

        binding.setIndex(learnCount);
        binding.setTotal(learnTotal);
        binding.setViewModel(questionViewModel);
        binding.setLifecycleOwner(this);

        questionViewModel.currentQuestion.observe(this, this::showQuestion);
        questionViewModel.progress.observe(this, this::updateProgress);
        questionViewModel.complete.observe(this, this::handleComplete);
        questionViewModel.reviewCompleteData.observe(this, this::updateReviewData);
        questionViewModel.startQuestion();
        questionViewModel.fetchCompleteReportData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only here; onPause merely stops playback, so the player survives pause and
        // resume cycles.
        player.release();
        soundHelper.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        soundHelper.stopPlaying();
        player.setPlayWhenReady(false);
        // Reports whole seconds since the last onResume, truncated: 95,400 ms becomes 95. Each
        // pause covers only its own resumed stretch, so no time is counted twice.
        questionViewModel.reportLearnDuration((int) ((System.currentTimeMillis() - startTime) / 1000));
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }
}
