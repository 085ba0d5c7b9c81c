/*
 * Shows a three-column grid of selectable error categories with a note field, and submits the
 * chosen categories as a word error report. Every load, selection and submit step runs through the
 * FeedbackViewModel shared with the host activity. The fragment calls fetchData, and the ViewModel
 * publishes loading states, the category list and the submit result as LiveData. These drive the
 * placeholder view, the modal wait dialog, the adapter and closing the activity. Selection lives
 * in the WrongPart objects themselves, which the ViewModel reads back on submit.
 */
package com.fz.module.wordbook.feedback;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordFeedbackBinding;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class FeedbackFragment extends ToolbarFragment implements View.OnClickListener {

    private ModuleWordbookFragmentWordFeedbackBinding binding;

    private PlaceHolderView placeHolderView;
    private CommonRecyclerAdapter<WrongPart> adapter;
    private FeedbackViewModel viewModel;

    private WaitDialog waitDialog;

    /**
     * Flips the tapped item's flag in place. notifyItemChanged rebinds only that cell so
     * WrongPartVH redraws its colours. The same object is what feedback() later checks.
     */
    private void onItemClick(View view, int position) {
        WrongPart wrongPart = adapter.getItem(position);
        if (wrongPart != null) {
            wrongPart.setSelected(!wrongPart.isSelected());
        }
        adapter.notifyItemChanged(position);
    }

    private void onRetry(View view) {
        viewModel.fetchData();
    }

    /**
     * LOADING, SHOW_CONTENT and ERROR drive the full-screen placeholder. The two MODAL states only
     * show or hide the wait dialog used while a report is being sent.
     */
    private void handleLoadingState(LoadingState loadingState) {
        switch (loadingState) {
            case SHOW_CONTENT:
                placeHolderView.showContent();
                // The content group is only made visible here, so it appears only after a
                // successful load.
                binding.groupContent.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
        }
    }

    private void showData(List<WrongPart> parts) {
        adapter.setDatas(parts);
    }

    /**
     * A true result toasts success and closes the host activity. In the shown ViewModel,
     * feedbackSuccess is only ever set to true.
     */
    private void handleFeedbackResult(Boolean result) {
        if (result) {
            ToastUtils.show(R.string.module_wordbook_feedback_success);

            activity.finish();
        } else {
            ToastUtils.show(R.string.module_wordbook_feedback_fail);
        }
    }

    @Override
    public void onClick(View v) {
        // Reacts by view identity, so only the submit button starts a report, and it passes the
        // note text as typed.
        if (binding.tvSubmit == v) {
            viewModel.feedback(binding.etNote.getText().toString());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Using the activity's store returns the instance that already holds wordId and bookId. A
        // fragment-scoped provider would create a second ViewModel without the ids.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(FeedbackViewModel.class);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not added twice if the view is recreated.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.dataList.observe(getViewLifecycleOwner(), this::showData);
        viewModel.feedbackSuccess.observe(getViewLifecycleOwner(), this::handleFeedbackResult);

        // Every time the view is created, this reloads the categories and replaces the list, so
        // earlier selections are not kept.
        viewModel.fetchData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_word_feedback;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_wordbook_word_feedback);
        // The binding wraps the already inflated layoutRoot view instead of inflating a new one,
        // so it drives the views of the existing content layout.
        binding = ModuleWordbookFragmentWordFeedbackBinding.inflateFromView(rootView.findViewById(R.id.layoutRoot));
        binding.setClickListener(this);

        waitDialog = new WaitDialog(activity);

        adapter = new CommonRecyclerAdapter<WrongPart>() {
            @Override
            public BaseViewHolder<WrongPart> createViewHolder(int viewType) {
                return new WrongPartVH();
            }
        };
        // Taps go through onItemClick, which changes only the selection state.
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvWrongPart.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Bottom spacing only below the first row of the three-column grid.
                outRect.set(0, 0, 0, parent.getChildAdapterPosition(view) < 3 ? FZUtils.dip2px(activity, 16) : 0);
            }
        });
        // The span count of 3 must match the row size of 3 assumed by the item decoration above.
        binding.rvWrongPart.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvWrongPart.setAdapter(adapter);

        // The placeholder is added on top of rootLayout. Its retry action calls fetchData again.
        placeHolderView = Injection.createPlaceHolderView(activity, this::onRetry);
        binding.rootLayout.addView(placeHolderView.getView());
    }
}
