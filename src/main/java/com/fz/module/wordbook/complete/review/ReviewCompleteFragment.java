/*
 * Shows the review-complete screen: a summary line with the completed count highlighted, a cover
 * header scaled to screen width, and the list of reviewed words. onViewCreated takes the view
 * model shared with the host activity, observes its loading state, word list and summary, then
 * starts a fetch; each observer pushes its value into the placeholder, adapter or summary text.
 * The back button closes the screen, while the learn button opens new-word learning with the book
 * settings and the last summary, then closes it; both send a page click event.
 */
package com.fz.module.wordbook.complete.review;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.complete.CompleteVocabulary;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentReviewCompleteBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class ReviewCompleteFragment extends BaseFragment implements View.OnClickListener {

    private ModuleWordbookFragmentReviewCompleteBinding binding;
    private PlaceHolderView placeHolderView;
    private CommonRecyclerAdapter<CompleteVocabulary> adapter;
    private ReviewCompleteViewModel viewModel;
    /**
     * Last summary delivered by the view model, set only in showReviewData; onClick reads its
     * counts for the learn button.
     */
    private ReviewCompleteData reviewData;

    /**
     * Retry callback for the placeholder's error view; it reruns the same fetch, which sets the
     * state back to LOADING first.
     */
    private void retryFetch(View v) {
        viewModel.fetchData();
    }

    /**
     * Only SHOW_CONTENT makes the data layout visible; LOADING and ERROR switch only the
     * placeholder and leave the layout's visibility as it was.
     */
    private void showLoadingState(LoadingState state) {
        switch (state) {
            case SHOW_CONTENT:
                binding.layoutData.setVisibility(View.VISIBLE);
                placeHolderView.showContent();
                break;
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
        }
    }

    private void showVocabularyList(List<CompleteVocabulary> vocabularies) {
        adapter.setDatas(vocabularies);
    }

    private void showReviewData(ReviewCompleteData data) {
        reviewData = data;
        // highlight the count, which starts at index 3 of the text
        SpannableString str = new SpannableString(getString(R.string.module_wordbook_learn_count_complete_task, data.getCompletedCount()));
        // Example: a count of 12 is two characters long, so the span colors indices 3 to 5, end
        // exclusive.
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#F9A429")), 3, String.valueOf(data.getCompletedCount()).length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLearnCountCompleteTask.setText(str);
    }

    private void initAdapter() {
        adapter = new CommonRecyclerAdapter<CompleteVocabulary>() {
            @Override
            public BaseViewHolder<CompleteVocabulary> createViewHolder(int viewType) {
                return new ReviewCompleteVH();
            }
        };
        // Each row is a ReviewCompleteVH, and rows are filled when the dataList observer calls
        // setDatas.
        binding.rvVocabulary.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvVocabulary.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the binding's back and learn buttons; a click on any
        // other view does nothing.
        if (binding.btnBack == v) {
            activity.finish();
            TrackHelper.getInstance()
                    .trackPageClick("词书复习完成页", null, "按钮", "返回", null);
        } else if (binding.tvReviewComplete == v) {
            // The fourth argument is the new-word count plus the completed count; for example, 5
            // new and 20 completed gives 25.
            WordBookRouter.openNewWordLearn(
                    viewModel.getBookId(),
                    viewModel.getBookTitle(),
                    reviewData.getNewWordCount(),
                    reviewData.getNewWordCount() + reviewData.getCompletedCount(),
                    false,
                    viewModel.getLearnGroupCount()
            );
            activity.finish();
            TrackHelper.getInstance()
                    .trackPageClick("词书复习完成页", null, "按钮", "立即学习", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleWordbookFragmentReviewCompleteBinding.inflate(inflater, container, false);
        // One listener serves the whole layout, and onClick tells the buttons apart.
        binding.setOnClickListener(this);

        // top space matches the status bar height
        ViewGroup.LayoutParams layoutParams = binding.spaceToolbar.getLayoutParams();
        layoutParams.height = SystemBarHelper.getStatusBarHeight(activity);
        binding.spaceToolbar.setLayoutParams(layoutParams);
        // header keeps a 375:234 ratio
        layoutParams = binding.imgCover.getLayoutParams();
        // Multiplying before dividing keeps integer precision. Example: a 1080 px screen width
        // gives 1080 * 234 / 375 = 673 px.
        layoutParams.height = FZUtils.getScreenWidth(activity) * 234 / 375;
        binding.imgCover.setLayoutParams(layoutParams);

        initAdapter();
        // The placeholder's retry hands the clicked view to retryFetch, which ignores it.
        placeHolderView = Injection.createPlaceHolderView(activity, v -> retryFetch(v));
        binding.layoutContent.addView(placeHolderView.getView());

        // Raised above its siblings in the parent so it stays drawn on top and receives clicks.
        binding.btnBack.bringToFront();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity's store, not the fragment's, so this is the instance the activity
        // filled with book id, title and group count.
        viewModel = new ViewModelProvider(
                requireActivity().getViewModelStore(), ViewModelFactory.getInstance()
        ).get(ReviewCompleteViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Observers use the view lifecycle, so they stop with the view and are added again when a
        // new view is created.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::showLoadingState);
        viewModel.dataList.observe(getViewLifecycleOwner(), this::showVocabularyList);
        viewModel.reviewCompleteData.observe(getViewLifecycleOwner(), this::showReviewData);
        viewModel.fetchData();
        TrackHelper.getInstance().trackPageBrowse("词书复习完成页", null, null, null);
    }

}
