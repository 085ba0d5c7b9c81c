/*
 * Runs the word-book review screen. It builds an audio player and a sound helper for a
 * ReviewViewModel shared with the question fragments, and shows each question that ViewModel
 * emits. Loading state, progress and the new-word count drive a placeholder view and a two-line
 * title. On completion it either opens the new-word learning flow with counts from the report or
 * the learn-complete page, depending on isHaveNewWordLearn. Time between onResume and onPause is
 * reported to the ViewModel in whole seconds.
 */
package com.fz.module.wordbook.review;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.common.question.BaseQuestionFragment;
import com.fz.module.wordbook.common.question.fillblank.FillBlankQuestion;
import com.fz.module.wordbook.common.question.pickoption.PickOptionQuestion;
import com.fz.module.wordbook.common.question.spell.SpellQuestion;
import com.fz.module.wordbook.complete.review.ReviewCompleteData;
import com.fz.module.wordbook.databinding.ModuleWordbookActivityReviewBinding;
import com.fz.module.wordbook.utils.SoundHelper;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;

@Route(path = "/wordbook/review")
public class ReviewActivity extends BaseActivity implements View.OnClickListener{
    @Autowired String bookId;
    @Autowired String bookTitle;
    @Autowired int learnGroupCount;

    @Autowired boolean isHaveNewWordLearn;
    @Autowired int reviewCount;
    @Autowired int reviewTotal;

    private ModuleWordbookActivityReviewBinding binding;

    private PlaceHolderView placeHolderView;
    private ReviewViewModel viewModel;
    private SimpleExoPlayer player;
    private SoundHelper soundHelper;
    private long resumeTimeMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.module_wordbook_common_bg), 0f);
        SystemBarHelper.setStatusBarLightMode(this);

        // Called before any @Autowired field is read; bookId is handed to the ViewModel further
        // down.
        Router.getInstance().inject(this);

        binding= ModuleWordbookActivityReviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        placeHolderView = Injection.createPlaceHolderView(this, v -> onRetry(v));
        binding.container.addView(placeHolderView.getView());
        binding.imageView.bringToFront();

        player=new SimpleExoPlayer.Builder(this).build();
        soundHelper=new SoundHelper(this);

        // Scoped to this activity's ViewModelStore, so the question fragments, which request
        // ReviewViewModel from the same store, get this instance with the player, sound helper and
        // book id already set.
        viewModel=new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(ReviewViewModel.class);
        viewModel.setAudioPlayer(player);
        viewModel.setSoundHelper(soundHelper);
        viewModel.setBookId(bookId);

        binding.setClickListener(this);
        binding.setLifecycleOwner(this);

        viewModel.currentQuestion.observe(this, question -> showQuestion(question));
        viewModel.loadingState.observe(this, loadingState -> onLoadingStateChanged(loadingState));
        viewModel.complete.observe(this, aBoolean -> onCompleteChanged(aBoolean));
        viewModel.progress.observe(this, integer -> onProgressChanged(integer));
        viewModel.newWordLearnCount.observe(this, integer -> onNewWordCountChanged(integer));
        viewModel.reviewCompleteData.observe(this, data -> onReviewComplete(data));

        // Both requests start together: the exercise list feeds the questions, and the report sets
        // the new-word total shown in the title.
        viewModel.fetchData();
        viewModel.fetchNewWordLeanData();
    }

    private void onProgressChanged(Integer progress) {
        updateCountText();
    }

    private void onNewWordCountChanged(Integer count) {
        updateCountText();
    }

    /**
     * With isHaveNewWordLearn set, the report is fetched and navigation waits for
     * onReviewComplete. Otherwise the learn-complete page opens at once and this screen closes.
     */
    private void onCompleteChanged(Boolean complete) {
        if(complete) {
            if(isHaveNewWordLearn){
                viewModel.fetchCompleteReportData();
            }else{
                WordBookRouter.openLearnComplete(bookId, bookTitle);
                finish();
            }
        }
    }

    /**
     * The new-word flow gets the learned count and, as its total, learned plus remaining; e.g. 3
     * learned and 7 remaining opens it at 3 of 10.
     */
    private void onReviewComplete(ReviewCompleteData data) {
        WordBookRouter.openNewWordLearn(viewModel.getBookId(),bookTitle,
                data.getLearnedNewCount(),data.getLearnedNewCount()+data.getRemainingNewCount(), false,learnGroupCount);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        soundHelper.release();
    }

    /**
     * Modal states and any other value are ignored; the title only becomes visible once content is
     * shown.
     */
    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.titleView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Picks a fragment by question type, and a question of any other type is skipped by asking the
     * ViewModel for the next one. The chosen fragment replaces the previous question with slide
     * animations, and a page-browse event is tracked with the question's exercise type.
     */
    private void showQuestion(BaseQuestion question) {
        BaseQuestionFragment fragment=null;
        if(question instanceof PickOptionQuestion) {
            fragment=new ReviewPickOptionQuestionFragment();
        }else if(question instanceof SpellQuestion) {
            fragment=new ReviewSpellQuestionFragment();
        }else if(question instanceof FillBlankQuestion) {
            fragment=new ReviewFillBlankQuestionFragment();
        }

        if(fragment!=null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left,
                            R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left)
                    .replace(R.id.layoutQuestion, fragment)
                    .commit();


            TrackHelper.getInstance().trackPageBrowse("词汇复习",
                    null, null, question.getExerciseType());
        }else{
            viewModel.nextQuestion();
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of finishing: the left button finishes the activity
        // and the right button has no action attached.
        new MainDialog.Builder(this)
                .setContentResId(R.string.module_wordbook_leave_new_word_learn_tip)
                .setButtonsVisible(true)
                .setLeft(R.string.module_wordbook_leave, v -> exitActivity(v))
                .setLeftColor(Color.parseColor("#888888"))
                .setRightColor(Color.parseColor("#2ACF6F"))
                .setRight(R.string.module_wordbook_continue_learn, null)
                .create()
                .show();
    }

    @Override
    public void onClick(View v) {
        if(binding.imageView == v) {
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
        soundHelper.stopPlaying();

        viewModel.reportLearnDuration((int)((System.currentTimeMillis()-resumeTimeMillis)/1000));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis=System.currentTimeMillis();
    }

    private void exitActivity(View v) {
        finish();
    }

    /**
     * The review line adds the ViewModel's progress to the reviewCount extra; e.g. progress 4 with
     * reviewCount 6 and reviewTotal 20 shows 10/20. The new-word line shows 0 over
     * newWordLearnCount.
     */
    private void updateCountText() {
        String reviewText = String.format("复习:%s/%s",
                viewModel.progress.getValue()+reviewCount, reviewTotal);
        String newWordText = String.format("新词:%s/%s", 0,
                viewModel.newWordLearnCount.getValue());
        binding.titleView.setText(reviewText+"\n"+newWordText);
    }

    /**
     * Retry only re-requests the exercises; the new-word report is not fetched again.
     */
    private void onRetry(View v) {
        viewModel.fetchData();
    }
}
