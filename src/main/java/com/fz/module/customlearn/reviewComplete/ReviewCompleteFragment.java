/*
 * Shows the review-complete summary: today's new-word count, a title and list for reviewed words,
 * and a primary button that either continues to the video screen or just finishes. All data comes
 * from the PracticeViewModel held by the host activity. onViewCreated observes todayNewWord and
 * reviewList and then calls fetchReviewComplete, and the observers fill the header texts and the
 * adapter. The primary button's label doubles as state: the label written when there are no new
 * words makes onClick skip the video navigation.
 */
package com.fz.module.customlearn.reviewComplete;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnRouter;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.common.event.EventReviewComplete;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentReviewCompleteBinding;
import com.fz.module.customlearn.practice.PracticeViewModel;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReviewCompleteFragment extends BaseFragment implements View.OnClickListener {
    /**
     * When false, the close icon is hidden and only the primary button leaves the screen.
     */
    private boolean closable;

    public ReviewCompleteFragment(boolean closable){
        this.closable = closable;
    }
    private ModuleCustomlearnFragmentReviewCompleteBinding binding;
    private SimpleExoPlayer player;
    private SimpleExoPlayer secondPlayer;
    private PracticeViewModel viewModel;
    private CommonRecyclerAdapter<ReviewComplete> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ModuleCustomlearnFragmentReviewCompleteBinding.inflate(inflater, container, false);
        binding.setOnClickListener(this);
        binding.imgClose.setVisibility(closable?View.VISIBLE:View.GONE);
        // Both players follow the view lifecycle: they are built here, paused in onPause and
        // released in onDestroyView, so a recreated view gets fresh instances.
        player = new SimpleExoPlayer.Builder(activity).build();
        secondPlayer = new SimpleExoPlayer.Builder(activity).build();
        // The activity's store is used instead of this fragment's so that the ViewModel carrying
        // the host activity's routeId is shared.
        ViewModelStore viewModelStore = this.requireActivity().getViewModelStore();
        ViewModelFactory factory = ViewModelFactory.getSharedInstance();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory);
        viewModel = viewModelProvider.get(PracticeViewModel.class);
        adapter = new CommonRecyclerAdapter<ReviewComplete>() {
            @Override
            public BaseViewHolder<ReviewComplete> createViewHolder(int viewType) {
                return new ReviewCompleteVH();
            }
        };
        binding.rvReviewComplete.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvReviewComplete.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        player.release();
        secondPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
        secondPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle owner, so they stop with the view and are
        // registered again when the view is recreated.
        viewModel.todayNewWord.observe(this.getViewLifecycleOwner(), this::showTodayNewWord);
        viewModel.reviewList.observe(this.getViewLifecycleOwner(), this::showReviewList);
        viewModel.fetchReviewComplete();
    }

    private void showTodayNewWord(Integer todayNewWord) {
        // The observed value must be non-null, because the comparison unboxes the Integer.
        if (todayNewWord > 0) {
            binding.tvTertiary.setVisibility(View.VISIBLE);
            String todayNewWordString = getString(R.string.module_customlearn_practice_review_today_new_word, todayNewWord);
            // The coloured span runs from character 2 up to, but not including, the first
            // occurrence of the searched character. The formatted string must therefore contain
            // that character after index 2. For example, if it sits at index 5, characters 2 to 4
            // are coloured.
            int startIndex = 2;
            int endIndex = todayNewWordString.indexOf("个");
            SpannableString styledContent = new SpannableString(todayNewWordString);
            int greenColor = Color.parseColor("#2ACF6F");
            styledContent.setSpan(new ForegroundColorSpan(greenColor), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTertiary.setText(styledContent, TextView.BufferType.SPANNABLE);
        } else {
            binding.tvTertiary.setVisibility(View.GONE);
            // With no new words, the tertiary line is hidden and the primary button gets the exact
            // literal that onClick checks to skip opening the video.
            binding.tvPrimary.setText("完成");
        }
    }

    private void showReviewList(List<ReviewComplete> reviewList) {
        // A list that FZUtils reports as empty leaves the secondary title and the adapter's
        // previous rows untouched.
        if (!FZUtils.isListEmpty(reviewList)) {
            // The title resource is formatted with the list size; for example, 12 reviewed words
            // puts 12 into that string.
            String title = getString(R.string.module_customlearn_practice_review_review_master_count, reviewList.size());
            binding.tvSecondary.setText(title);
            adapter.setDatas(reviewList);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvPrimary) {
            // The video screen opens with the shared routeId and the ViewModel's nextList, unless
            // the label holds the no-new-words literal.
            if (!binding.tvPrimary.getText().toString().contains("完成")) {
                CustomLearnRouter.openVideo(viewModel.getRouteId(),false, 0,viewModel.nextList.getValue(),null);
            }
            // The event is posted on both paths, before finishing, so subscribers learn the review
            // is complete whether or not the video was opened.
            EventBus.getDefault().post(new EventReviewComplete());
            activity.finish();
        } else if (view == binding.imgClose) {
            activity.finish();
        }
    }
}
