/*
 * Shows the results of a finished word test: it loads the record through the view model and, once
 * content is ready, fills a tappable word list and three styled summary figures. The view model's
 * loadingState drives the wait dialog, the placeholder and rendering, and isAddNewWordBookSuccess
 * drives the continue button. The fragment registers on the default EventBus when its view is
 * created and unregisters in onDestroyView. NextWordEvent moves from the row last tapped to the
 * next word. The activity-scoped view model needs its WordTestCompleteData set before
 * onViewCreated calls fetchData.
 */
package com.fz.module.wordbook.complete.test;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.common.event.NextWordEvent;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordTestCompleteBinding;
import com.fz.module.wordbook.test.share.TestCompleteShareData;
import com.fz.module.wordbook.utils.TrackHelper;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WordTestCompleteFragment extends BaseFragment implements View.OnClickListener {

    private ModuleWordbookFragmentWordTestCompleteBinding binding;
    private WaitDialog waitDialog;
    private PlaceHolderView placeHolderView;
    private WordTestCompleteViewModel viewModel;
    /**
     * Guards against repeated taps on the continue button; it is set when the add request starts
     * and cleared only on failure, so after a success the button stays hidden.
     */
    private boolean isAddingNewWordBook;
    /**
     * Position of the word last opened for learning; onEvent advances it so each NextWordEvent
     * opens the following row.
     */
    private int currentIndex;

    /**
     * States with no case here, such as ERROR and EMPTY, leave the dialog and placeholder as they
     * were.
     */
    private void handleLoadingState(LoadingState state) {
        switch (state) {
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            case LOADING:
                placeHolderView.showLoading();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.layoutContent.setVisibility(View.VISIBLE);
                // Rendering waits for SHOW_CONTENT because the view model fills the word list and
                // share fields only just before emitting it.
                showResult();
                break;
        }
    }

    private void handleAddNewWordBookResult(Boolean isSuccess) {
        // On failure the guard is cleared and continue is shown again so the user can retry; the
        // share button made visible on tap stays visible.
        if (isSuccess) {
            ToastUtils.show(R.string.module_wordbook_add_new_word_book_success);
        } else {
            isAddingNewWordBook = false;
            binding.tvContinue.setVisibility(View.VISIBLE);
        }
    }

    private void onVocabularyClick(CommonRecyclerAdapter adapter, View v, int position) {
        Vocabulary item = (Vocabulary) adapter.getItem(position);
        if (item != null) {
            currentIndex = position;
            WordBookRouter.openVocabularyLearn(item, viewModel.getWordTestCompleteData().getBookId());
        }
    }

    private void showResult() {
        // With words present the list is built and continue is offered; with none, continue is
        // hidden because there is nothing to add.
        if (FZUtils.isNotEmpty(viewModel.getWordTestCompleteData().getVocabularyList())) {
            CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<Vocabulary>(viewModel.getWordTestCompleteData().getVocabularyList()) {
                @Override
                public BaseViewHolder<Vocabulary> createViewHolder(int viewType) {
                    return new WordTestVH();
                }
            };
            adapter.setOnItemClickListener((v, position) -> onVocabularyClick(adapter, v, position));
            binding.rvVocabulary.setNestedScrollingEnabled(false);
            binding.rvVocabulary.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvVocabulary.setAdapter(adapter);
            binding.tvContinue.setVisibility(View.VISIBLE);
        } else {
            binding.tvContinue.setVisibility(View.GONE);
        }
        WordTestCompleteData wordTestCompleteData = viewModel.getWordTestCompleteData();
        // The spans stop one character short of the end, so only the count is enlarged, darkened
        // and bolded while the last character of the formatted text keeps the default style; for a
        // text such as "12X" only "12" is styled.
        SpannableString spannableStringTemp1 = new SpannableString(getString(R.string.module_wordbook_d_ge,
                wordTestCompleteData.getTestCount()));
        spannableStringTemp1.setSpan(new AbsoluteSizeSpan(24, true), 0, spannableStringTemp1.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp1.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                spannableStringTemp1.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp1.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringTemp1.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTestDurationCount.setText(spannableStringTemp1);

        // The rate is an integer percent truncated toward zero, and a test count of zero yields 0
        // instead of dividing by zero; for 7 correct out of 9, 700 / 9 gives 77.
        SpannableString spannableStringTemp2 = new SpannableString(getString(R.string.module_wordbook_test_correct_rate,
                wordTestCompleteData.getTestCount() == 0 ? 0 : (wordTestCompleteData.getCorrectCount() * 100 / wordTestCompleteData.getTestCount())));
        spannableStringTemp2.setSpan(new AbsoluteSizeSpan(24, true), 0, spannableStringTemp2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp2.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                spannableStringTemp2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringTemp2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvCorrectRateCount.setText(spannableStringTemp2);

        // The duration is split by 60 into two whole parts, so 125 gives minute 2 and second 5.
        int minute = (int) (wordTestCompleteData.getDuration() / 60);
        int second = (int) (wordTestCompleteData.getDuration() % 60);
        SpannableString spannableStringTemp3 = new SpannableString(getString(R.string.module_wordbook_test_duration_d_d, minute, second));
        // These offsets assume the formatted text starts with the minute digits, then exactly one
        // separator character, then the second digits; for minute 2 and second 5 the spans cover
        // 0..1 and 2..3.
        spannableStringTemp3.setSpan(new AbsoluteSizeSpan(24, true), 0, String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp3.setSpan(new AbsoluteSizeSpan(24, true), String.valueOf(minute).length() + 1, String
                .valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp3.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                String.valueOf(minute).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp3.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), String.valueOf(minute)
                        .length() + 1, String.valueOf(minute).length() + 1 + String.valueOf(second).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp3.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(minute).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringTemp3.setSpan(new StyleSpan(Typeface.BOLD), String.valueOf(minute).length() + 1, String
                .valueOf(minute).length() + 1 + String.valueOf(second).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvTestBook.setText(spannableStringTemp3);
    }

    /**
     * Retry callback for the placeholder; the clicked view is ignored and the whole load runs
     * again.
     */
    private void retryFetch(View v) {
        viewModel.fetchData();
    }

    @Override
    public void onClick(View v) {
        // Back and the primary action both close the activity; the click is tracked after finish
        // is called.
        if (binding.imgBack == v) {
            activity.finish();
            TrackHelper.getInstance().trackPageClick("测试完成页", null, "按钮", "返回", null);
        } else if (binding.tvPrimaryAction == v) {
            activity.finish();
            TrackHelper.getInstance().trackPageClick("测试完成页", null, "按钮", "完成", null);
        } else if (binding.tvContinue == v) {
            // The share button appears and continue disappears as soon as the request is sent,
            // before its result is known.
            if (!isAddingNewWordBook) {
                isAddingNewWordBook = true;
                viewModel.addNewWordBook();
                binding.tvSecondaryAction.setVisibility(View.VISIBLE);
                binding.tvContinue.setVisibility(View.GONE);
            }
        } else if (binding.tvSecondaryAction == v) {
            // The share data comes from fields fetchData filled in, together with the counts and
            // duration the data already held.
            WordTestCompleteData wordTestCompleteData = viewModel.getWordTestCompleteData();
            WordBookRouter.openTestCompleteShare(new TestCompleteShareData(wordTestCompleteData.getShareCover(), wordTestCompleteData
                    .getBookName(), wordTestCompleteData.getBeatRate(), wordTestCompleteData
                    .getTestCount(), wordTestCompleteData.getCorrectCount(),
                    wordTestCompleteData.getDuration()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        binding = ModuleWordbookFragmentWordTestCompleteBinding.inflateFromGroup(inflater, container, false);
        binding.setClickListener(this);
        // Registering here pairs with unregistering in onDestroyView, so events are received only
        // while the view exists.
        EventBus.getDefault().register(this);
        ViewGroup.LayoutParams layoutParams = binding.spaceToolbar.getLayoutParams();
        layoutParams.height = SystemBarHelper.getStatusBarHeight(activity);
        binding.spaceToolbar.setLayoutParams(layoutParams);

        layoutParams = binding.imgCover.getLayoutParams();
        // The cover keeps a 375:234 width-to-height ratio; a 1080-pixel-wide screen gives 1080 *
        // 234 / 375 = 673.
        layoutParams.height = FZUtils.getScreenWidth(activity) * 234 / 375;
        binding.imgCover.setLayoutParams(layoutParams);

        layoutParams = binding.imgReportBg.getLayoutParams();
        // The report background spans the screen width less 24dp and keeps a 350:190 ratio.
        layoutParams.height = (FZUtils.getScreenWidth(activity) - FZUtils.dp2px(activity, 24)) * 190 / 350;
        binding.imgReportBg.setLayoutParams(layoutParams);

        waitDialog = new WaitDialog(activity);
        placeHolderView = Injection.createPlaceHolderView(activity, this::retryFetch);
        binding.rootLayout.addView(placeHolderView.getView());

        // bringToFront moves imgBack to the top of its parent's drawing order, which keeps it
        // above the placeholder added just before when both share that parent.
        binding.imgBack.bringToFront();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With 5 words and currentIndex 3 this opens index 4 and stores 4; at index 4 the size check
     * fails and nothing opens.
     */
    @Subscribe
    public void onEvent(NextWordEvent event) {
        List<Vocabulary> vocabularyList = viewModel.getWordTestCompleteData().getVocabularyList();
        if (vocabularyList.size() > (currentIndex + 1)) {
            WordBookRouter.openVocabularyLearn(vocabularyList.get(++currentIndex), viewModel.getWordTestCompleteData().getBookId());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the activity's store, so this fragment shares the instance the
        // host obtains there, including the test data that must already be set on it.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get
                (WordTestCompleteViewModel.class);
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.isAddNewWordBookSuccess.observe(getViewLifecycleOwner(), this::handleAddNewWordBookResult);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        viewModel.fetchData();
        TrackHelper.getInstance().trackPageBrowse("测试完成页", null, null, null);
    }
}
