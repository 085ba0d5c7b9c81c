/*
 * Screen shown after a first book is chosen. It loads the plan through the activity-shared view
 * model and shows a loading, error or content state. Once data arrives it runs a three-second
 * countdown and then opens new-word learning. Tapping start cancels the countdown and opens
 * learning at once. Either way the activity finishes after navigating, and the countdown is
 * disposed when the view goes away.
 */
package com.fz.module.wordbook.book.choose;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentFirstChooseBookBinding;
import com.fz.module.wordbook.home.HomeData;
import com.noober.background.drawable.DrawableCreator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FirstChooseFragment extends ToolbarFragment implements View.OnClickListener {

    private ModuleWordbookFragmentFirstChooseBookBinding binding;
    private PlaceHolderView placeHolderView;

    private Disposable countdownDisposable;
    private static final int COUNTDOWN_SECONDS = 3;

    private FirstChooseViewModel viewModel;

    /**
     * intervalRange(0, 4, 0, 1s) emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s, then completes, and
     * completion opens learning. An error also opens learning, so the user is never left stuck on
     * this screen.
     */
    private void startCountdown() {
        countdownDisposable = Flowable
                .intervalRange(0L, COUNTDOWN_SECONDS + 1, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showCountdownText)
                .doOnError(this::onCountdownError)
                .doOnComplete(this::startNewWordLearn)
                .subscribe();
    }

    private void showCountdownText(Long second) throws Exception{
        // The shown number is COUNTDOWN_SECONDS minus the tick, so ticks 0 to 3 display 3, 2, 1
        // and 0.
        binding.tvAutoStart.setText(getString(R.string.module_wordbook_start_learn_delay, COUNTDOWN_SECONDS - second));
    }

    private void onCountdownError(Throwable e) throws Exception{
        startNewWordLearn();
    }

    private void onRetryClick(View v) {
        viewModel.fetchData();
    }

    /**
     * Each new HomeData binds the views and starts a new countdown.
     */
    private void onHomeDataChanged(HomeData homeData) {
        binding.setHomeData(homeData);
        startCountdown();
    }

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
                // The scroll content is made visible only when content is shown, so it stays
                // hidden during loading and error.
                binding.svContent.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until plan data exists. learnNewNum is passed as the learned count and
     * dayPlanNum as the total, with no review. The activity is finished so that going back does
     * not return here.
     */
    private void startNewWordLearn() {
        HomeData homeData = viewModel.homeData.getValue();
        if(homeData != null) {
            // 进入新词学习页
            WordBookRouter.openNewWordLearn(viewModel.getBookId(),
                    homeData.getTitle(),
                    homeData.getLearnNewNum(),
                    homeData.getDayPlanNum(),
                    false,
                    homeData.getGroupNum());
            activity.finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvStartLearn) {
            // The countdown is disposed first, so its completion cannot open the learning screen a
            // second time.
            if (null != countdownDisposable) {
                countdownDisposable.dispose();
            }
            startNewWordLearn();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposing here stops later ticks from writing to a binding whose view is gone.
        if (null != countdownDisposable) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_first_choose_book;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();

        binding = ModuleWordbookFragmentFirstChooseBookBinding.bind(rootView.findViewById(R.id.layoutRoot));

        // One rounded 8dp solid-colour drawable serves as both the loading and the error
        // placeholder for the images.
        Drawable placeholder = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(
                        activity, com.fz.module.wordbook.R.color.c7))
                .setCornersRadius(FZUtils.dip2px(activity, 8))
                .build();

        LoaderOptions loaderOptions = new LoaderOptions()
                .setPlaceholder(placeholder)
                .setErrorPlaceholder(placeholder)
                .setBorderWidth(FZUtils.dip2px(activity, 8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND);

        binding.setLoaderOptions(loaderOptions);
        // The placeholder view is added on top of the root layout, and its retry action calls
        // fetchData again.
        placeHolderView = Injection.createPlaceHolderView(activity, this::onRetryClick);
        binding.rootLayout.addView(placeHolderView.getView());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setClickListener(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The ViewModel is scoped to the activity's store, so this is the instance that already
        // received bookId in the activity's onCreate.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(),
                ViewModelFactory.getInstance()).get(FirstChooseViewModel.class);
        viewModel.homeData.observe(getViewLifecycleOwner(), this::onHomeDataChanged);
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);

        // Data is fetched each time the view is created, for example after the view is recreated.
        viewModel.fetchData();
    }
}
