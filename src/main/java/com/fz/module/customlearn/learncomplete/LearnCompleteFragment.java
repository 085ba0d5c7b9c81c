/*
 * Renders the learn-complete page in one RecyclerView: a summary header, an optional title for the
 * word section and a paged word list, plus two action buttons. initContentViews builds the
 * binding, placeholder, adapter and list settings. onViewCreated then takes the activity-scoped
 * LearnCompleteViewModel, observes its loading state and item list, and starts the first fetch.
 * Loading states decide whether the content or the placeholder is visible and whether load-more is
 * on, and reaching the end of the list asks the ViewModel for the next page.
 */
package com.fz.module.customlearn.learncomplete;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.helper.GradientSpan;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnRouter;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnCompleteBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class LearnCompleteFragment extends ToolbarFragment implements View.OnClickListener {

    private CommonRecyclerAdapter<Object> adapter;
    private ModuleCustomlearnFragmentLearnCompleteBinding binding;
    private PlaceHolderView placeHolderView;
    private LearnCompleteViewModel viewModel;

    /**
     * A retry from the placeholder reloads the whole page, both the header and the word list,
     * through fetchData.
     */
    private void onRetry(View view) {
        viewModel.fetchData();
    }

    /**
     * Hands the adapter the whole list each time dataList emits; words that fetchMore appends
     * later go into the list object dataList holds.
     */
    private void showDatas(List<Object> list) {
        adapter.setDatas(list);
    }

    /**
     * Only onClick shows this dialog, and only when the next-course list fails the isNotEmpty
     * check.
     */
    private void showLearnCompleteConfirm() {
        new MainDialog.Builder(activity).setButtonsVisible(true).setTitleResId(R.string.module_customlearn_reminder).setContentResId(R.string.module_customlearn_confirm_learn_complete_tip)
                .setLeft(R.string.lib_ui_cancel, null).setRight(R.string.module_customlearn_confirm_learn_complete_sure_tip, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).create().show();
    }

    private void showLoadingState(LoadingState loadingState) {
        // LOADING and ERROR hide the content and show the placeholder, and SHOW_CONTENT reverses
        // that; NO_MORE and HAVE_MORE only switch load-more on the list and leave visibility as it
        // is.
        switch (loadingState) {
            case SHOW_CONTENT:
                binding.layoutContent.setVisibility(View.VISIBLE);
                placeHolderView.showContent();
                binding.srvContent.setLoadMoreEnable(true);
                return;
            case LOADING:
                binding.layoutContent.setVisibility(View.GONE);
                placeHolderView.showLoading();
                return;
            case NO_MORE:
                binding.srvContent.setLoadMoreEnable(false);
                return;
            case ERROR:
                binding.layoutContent.setVisibility(View.GONE);
                placeHolderView.showError();
                return;
            case HAVE_MORE:
                binding.srvContent.setLoadMoreEnable(true);
                default:
        }
    }

    @Override
    public void onClick(View view) {
       // Views are matched by identity against the binding's buttons, which reach this listener
       // through binding.setListener.
       if (binding.buttonPrimary == view){
           // A non-empty next-course list sends the route id and that list to the continue-video
           // screen and closes this one; otherwise the user is asked to confirm.
           if (FZUtils.isNotEmpty(viewModel.getNextList())){
               CustomLearnRouter.openVideoContinue(viewModel.getRouteId(), viewModel.getNextList());
               activity.finish();
           }else {
               showLearnCompleteConfirm();
           }
       }else if (binding.buttonSecondary==view){
           activity.finish();
       }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the instance LearnCompleteActivity already gave the routeId. It relies on
        // initContentViews having created the binding, adapter and placeholder.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getSharedInstance())
                .get(LearnCompleteViewModel.class);
        binding.setListener(this);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // register again when it is recreated.
        viewModel.loadingState.observe(getViewLifecycleOwner(), state -> showLoadingState(state));
        viewModel.dataList.observe(getViewLifecycleOwner(), list -> showDatas(list));
        viewModel.fetchData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_customlearn_fragment_learn_complete;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_customlearn_learn_complete);
        // Binds to layoutRoot inside the toolbar fragment's rootView rather than to the whole
        // fragment view.
        binding = ModuleCustomlearnFragmentLearnCompleteBinding.bind(rootView.findViewById(R.id.layoutRoot));
        // The primary button gets a gradient span with a 2dp stroke and 43dp padding, converted to
        // pixels for this screen.
        new GradientSpan.Builder().setTextView(binding.buttonPrimary).setStartColor(Color.parseColor("#2CD3D7")).setEndColor(Color.parseColor("#2ACF6F"))
              .setStrokeWidth(FZUtils.dip2px(activity, 2)).setPadding(FZUtils.dip2px(activity, 43))
                .build().apply();
        // The placeholder is appended as the last child of layoutRoot, and showLoadingState
        // switches it between loading, error and content.
        placeHolderView = Injection.createPlaceHolderView(activity, view -> onRetry(view));
        binding.layoutRoot.addView(placeHolderView.getView());
        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Each type number here pairs with a class check in getItemViewType, so change
                // both together.
                switch (viewType) {
                    case 1:
                        return new LearnCompleteTopVH();
                    case 2:
                        return new LearnCompleteMasterTitleVH();
                    case 3:
                        return new LearnCompleteWordVH();
                    default:
                        return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The type comes from the item's class: LearnCompleteData gives 1, the
                // LearnCompleteMasterTitle marker gives 2 and LearnCompleteWord gives 3; any other
                // item falls back to the adapter's default type.
                Object item = getItem(position);
                if (item instanceof LearnCompleteData) {
                    return 1;
                }else if (item instanceof LearnCompleteMasterTitleVH.LearnCompleteMasterTitle) {
                    return 2;
                }else if (item instanceof LearnCompleteWord) {
                    return 3;
                }
                return super.getItemViewType(position);
            }
        };
        binding.srvContent.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Requests the next page of words, and the result switches load-more through
                // NO_MORE or HAVE_MORE.
                viewModel.fetchMore();
            }
        });
        binding.srvContent.setMoreViewHolder(new LearnCompleteMoreVH());
        binding.srvContent.setRefreshEnable(false);
        binding.srvContent.setLayoutManager(new LinearLayoutManager(activity));
        binding.srvContent.setAdapter(adapter);
        // sizes follow a 375-wide design
        int screenWidth = FZUtils.getScreenWidth(activity);
        ViewGroup.LayoutParams layoutParams = binding.imgLearnComplete.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps the image at the 375:183 ratio, multiplying before dividing so integer division
        // does not truncate the ratio; on a 1080-pixel screen this gives 1080 * 183 / 375 = 527
        // pixels.
        layoutParams.height = (screenWidth * 183) / 375;
        binding.imgLearnComplete.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = binding.viewBgLeft.getLayoutParams();
        // At 1080 pixels, 1080 * 13 / 375 truncates to 37, and minus 1 gives 36.
        layoutParams2.width = ((screenWidth * 13) / 375) - 1;
        binding.viewBgLeft.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = binding.viewBgRight.getLayoutParams();
        // At 1080 pixels, 1080 * 12 / 375 truncates to 34.
        layoutParams3.width = (screenWidth * 12) / 375;
        binding.viewBgRight.setLayoutParams(layoutParams3);
    }
}
