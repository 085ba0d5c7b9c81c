/*
 * Renders the learning-completion report from the activity-scoped LearnCompleteViewModel.
 * onCreateView inflates the binding, sizes several views from the screen width, adds a loading
 * placeholder and sets up the word list. onViewCreated observes three LiveData fields and calls
 * fetchData. The loading state drives the placeholder, the summary data fills styled text and is
 * kept for sharing, and the word list feeds the adapter. Clicks on back, finish and share close
 * the screen or open the share page, and each is tracked.
 */
package com.fz.module.wordbook.complete.learn;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentLearnCompleteBinding;
import com.fz.module.wordbook.share.CompleteShareData;
import com.fz.module.wordbook.utils.TrackHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class LearnCompleteFragment extends BaseFragment implements View.OnClickListener {

    private ModuleWordbookFragmentLearnCompleteBinding binding;
    private LearnCompleteViewModel viewModel;
    private PlaceHolderView placeHolderView;
    private CommonRecyclerAdapter<CompleteVocabulary> adapter;
    private LearnCompleteData learnData;

    private void showLoadingState(LoadingState loadingState) {
        // LOADING and ERROR change only the placeholder; SHOW_CONTENT also makes layoutMain
        // visible.
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.layoutMain.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showLearnData(LearnCompleteData data) {
        // Kept so the share branch of onClick can read the avatar, nickname, date and counts.
        this.learnData = data;
        // In each formatted count string only the last character is restyled to gray, 14dp and
        // normal weight. The indices are length minus 1 up to length.
        SpannableString spanFourth = new SpannableString(getString(R.string.module_wordbook_d_ge, data.getNewWordCount()));
                spanFourth.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spanFourth.length() - 1,
                        spanFourth.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanFourth.setSpan(new AbsoluteSizeSpan(14, true), spanFourth.length() - 1, spanFourth.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanFourth.setSpan(new StyleSpan(Typeface.NORMAL), spanFourth.length() - 1, spanFourth.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textFourth.setText(spanFourth);

                SpannableString spanSixth = new SpannableString(getString(R.string.module_wordbook_d_ge, data.getReviewWordCount()));
                spanSixth.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spanSixth.length() - 1,
                        spanSixth.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanSixth.setSpan(new AbsoluteSizeSpan(14, true), spanSixth.length() - 1, spanSixth.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanSixth.setSpan(new StyleSpan(Typeface.NORMAL), spanSixth.length() - 1, spanSixth.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textSixth.setText(spanSixth);

                SpannableString d = new SpannableString(getString(R.string.module_wordbook_d_day, data.getLearnDays()));
                d.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), d.length() - 1, d.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                d.setSpan(new AbsoluteSizeSpan(14, true), d.length() - 1, d.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                d.setSpan(new StyleSpan(Typeface.NORMAL), d.length() - 1, d.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textSecond.setText(d);

                SpannableString spannableString = new SpannableString(getString(R.string.module_wordbook_learn_vocabulary,
                            data.getLearnedVocabularyCount(), data.getTotalVocabularyCount()));
                // Bold runs from index 5 to the end, so the formatted text must be at least 5
                // characters long or setSpan rejects the range.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 5, spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.textThird.setText(spannableString);

    }

    private void showVocabularyList(List<CompleteVocabulary> vocabularies) {
        // The adapter gets the whole list in one call.
        adapter.setDatas(vocabularies);
    }

    private void initRecyclerView() {
        // Every row uses LearnCompleteVH whatever the view type.
        adapter = new CommonRecyclerAdapter<CompleteVocabulary>() {
            @Override
            public BaseViewHolder<CompleteVocabulary> createViewHolder(int viewType) {
                return new LearnCompleteVH();
            }
        };
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the bound views. Each branch acts first and
        // then tracks the click under the same page name.
        if (binding.imageFirst == v) {
            activity.finish();
            TrackHelper.getInstance().trackPageClick("词书学习完成页", null, "按钮", "返回", null);
        } else if (binding.gradientTextView == v) {
            activity.finish();
            TrackHelper.getInstance().trackPageClick("词书学习完成页", null, "按钮", "完成学习", null);
        } else if (binding.textFirst == v) {
            // Combines the title held by the ViewModel with the report fields kept by
            // showLearnData.
            WordBookRouter.openCompleteShare(new CompleteShareData(viewModel.getBookTitle(), getString(R.string.module_wordbook_share_clock_in), learnData.getAvatar(),
                    learnData.getNickname(), learnData.getDate(), learnData.getNewWordCount(), learnData.getReviewWordCount(), learnData.getLearnDays()));
            TrackHelper.getInstance().trackPageClick("词书学习完成页", null, "按钮", "分享", null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ModuleWordbookFragmentLearnCompleteBinding.inflate(inflater, container, false);
        // Passes this fragment to the layout as its click listener, so clicks from bound views
        // arrive in onClick.
        binding.setOnClickListener(this);
        ViewGroup.LayoutParams paramsSpace = binding.spaceShape.getLayoutParams();
        // The spacer gets the status bar's height so content starts below the transparent bar.
        paramsSpace.height = SystemBarHelper.getStatusBarHeight(activity);
        binding.spaceShape.setLayoutParams(paramsSpace);

        ViewGroup.LayoutParams paramsImageSecond = binding.imageSecond.getLayoutParams();
        // Multiplying before dividing keeps precision: with a 1080 px screen, 1080*234/375 gives
        // 673. Dividing first would give 2*234, which is 468.
        paramsImageSecond.height = FZUtils.getScreenWidth(activity) * 234 / 375;
        binding.imageSecond.setLayoutParams(paramsImageSecond);

        // For example, with a 1080 px screen and dip2px returning 72, the height is 1008*248/350,
        // which is 714.
        ViewGroup.LayoutParams layoutParamsTextThird = binding.imageThird.getLayoutParams();
        // Uses the same multiply-then-divide order after subtracting dip2px(24) from the screen
        // width.
        layoutParamsTextThird.height = (FZUtils.getScreenWidth(activity) - FZUtils.dip2px(activity, 24)) * 248 / 350;
        binding.imageThird.setLayoutParams(layoutParamsTextThird);

        ViewGroup.LayoutParams layoutParamsTextFifth = binding.textFifth.getLayoutParams();
        // For example, a 1080 px width gives 1080*136/375, which is 391, and the height is
        // 391*49/136, which is 140, keeping the 136:49 ratio.
        layoutParamsTextFifth.width = FZUtils.getScreenWidth(activity) * 136 / 375;
        layoutParamsTextFifth.height = layoutParamsTextFifth.width * 49 / 136;
        binding.textFifth.setLayoutParams(layoutParamsTextFifth);

        // 创建placeHolderView
        placeHolderView = Injection.createPlaceHolderView(activity, v -> onRetryClick(v));
        // The placeholder goes into layoutSecond while layoutMain is shown only when content
        // arrives.
        binding.layoutSecond.addView(placeHolderView.getView());
        // Brings the back button above the placeholder view that was just added, so it stays
        // tappable during loading or error.
        binding.imageFirst.bringToFront();
        initRecyclerView();
        return binding.getRoot();
    }

    private static void onRetryClick(View v) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the ViewModel through the activity's store, so this is the instance the
        // activity already configured.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance())
                .get(LearnCompleteViewModel.class);
        binding.setViewModel(viewModel);
        // Lets LiveData expressions in the layout update while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::showLoadingState);
        viewModel.learnCompleteData.observe(getViewLifecycleOwner(), this::showLearnData);
        viewModel.dataList.observe(getViewLifecycleOwner(),this::showVocabularyList);

        // Runs every time the view is created, so a recreated view asks for the report again.
        viewModel.fetchData();
        TrackHelper.getInstance().trackPageBrowse("词书学习完成页", null, null, null);
    }

}
