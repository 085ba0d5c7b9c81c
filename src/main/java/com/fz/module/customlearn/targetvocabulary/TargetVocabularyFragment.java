/*
 * Shows the target vocabulary screen as three swipeable paging lists fed by
 * TargetVocabularyViewModel. initContentViews builds one page and adapter for every
 * VocabularyStatus except ALL, in declaration order, and installs the pages in a ViewPager.
 * onViewCreated then observes the overall loading state, the per-page states and lists, and
 * triggers refreshAllData. Lists go to the adapter at a fixed index, per-page states go to the
 * page at ordinal minus one, and the overall state drives a full-screen placeholder or a modal
 * wait dialog. Tapping an item that has a mixture fetches a word capsule, which is shown in a
 * dialog sharing the fragment's two players.
 */
package com.fz.module.customlearn.targetvocabulary;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentTargetVocabularyBinding;
import com.fz.module.customlearn.video.Vocabulary;
import com.fz.module.customlearn.video.WordCapsuleDialog;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TargetVocabularyFragment extends ToolbarFragment implements View.OnClickListener {
    private WaitDialog waitDialog;
    private TargetVocabularyViewModel viewModel;
    private SimpleExoPlayer player;
    private SimpleExoPlayer secondPlayer;
    private ModuleCustomlearnFragmentTargetVocabularyBinding binding;
    private TrackService trackService;
    /**
     * Tabs are listed in page order, so index i matches page i and the tag set on that tab.
     */
    private List<TextView> tabTitles = new ArrayList<>();
    /**
     * pages and adapters are filled in parallel, so one index addresses a page and its adapter.
     */
    private List<SwipeRefreshRecyclerView> pages = new ArrayList<>();
    private List<CommonRecyclerAdapter<VocabularyItem>> adapters = new ArrayList<>();
    /**
     * Full-screen placeholder for the initial load, separate from each page's own placeholder.
     */
    private PlaceHolderView placeHolder;

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_customlearn_fragment_target_vocabulary;
    }

    @Override
    protected void initContentViews() {
        // Every later method uses binding, so this assignment must happen before any of them runs.
        binding = ModuleCustomlearnFragmentTargetVocabularyBinding.bind(rootView.findViewById(R.id.layout_root));
        titleView.setText(R.string.module_customlearn_target_vocabulary_title);
        waitDialog = new WaitDialog(activity);
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        player = new SimpleExoPlayer.Builder(activity).build();
        secondPlayer = new SimpleExoPlayer.Builder(activity).build();
        FragmentActivity fragmentActivity = this.getActivity();
        // Fails with a NullPointerException if the fragment is not attached to an activity.
        Objects.requireNonNull(fragmentActivity);
        ViewModelStore viewModelStore = fragmentActivity.getViewModelStore();
        ViewModelFactory factory = ViewModelFactory.getSharedInstance();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory);
        viewModel = viewModelProvider.get(TargetVocabularyViewModel.class);
        tabTitles.add(binding.tvUnlearn);
        tabTitles.add(binding.tvLearning);
        tabTitles.add(binding.tvMaster);
        // Tags hold the page index that onClick reads back to switch pages.
        binding.tvUnlearn.setTag(0);
        binding.tvLearning.setTag(1);
        binding.tvMaster.setTag(2);
        binding.viewIndicator.setPivotX(0.5f);

        // Uses the same formula as onPageScrolled at position 0 with offset 0; a 1080 px screen
        // gives 180.
        binding.viewIndicator.setX(FZUtils.getScreenWidth(activity)/6f);
        for (VocabularyStatus status : VocabularyStatus.values()) {
            // The fixed indices in setUnlearnList, setLearningList, setMasterList and
            // updatePageState assume ALL is declared first, followed by UNLEARN, LEARNING and
            // MASTER in that order. Reordering the enum breaks both mappings.
            if (status != VocabularyStatus.ALL) {
                SwipeRefreshRecyclerView page = new SwipeRefreshRecyclerView(activity);
                // Pull-to-refresh is off and onRefresh is empty, so only load-more at the list end
                // reaches the ViewModel.
                page.setRefreshEnable(false);
                page.setMoreViewHolder(new VerticalMoreViewHolder());
                // The per-page placeholder's click does nothing.
                page.setPlaceHolderView(Injection.createPlaceHolderView(this.activity, TargetVocabularyFragment::emptyClick));
                page.setRefreshListener(new RefreshListener() {
                    @Override
                    public void onRefresh() {

                    }

                    @Override
                    public void onLoadMore() {
                        // status is captured per loop iteration, so each page requests more items
                        // of its own status.
                        viewModel.fetchMoreVocabulary(status);
                    }
                });
                page.setLayoutManager(new LinearLayoutManager(activity));
                CommonRecyclerAdapter<VocabularyItem> adapter = new CommonRecyclerAdapter<VocabularyItem>() {
                    @Override
                    public BaseViewHolder<VocabularyItem> createViewHolder(int viewType) {
                        return new VocabularyItemVH(viewModel);
                    }
                };
                page.setAdapter(adapter);
                pages.add(page);
                adapters.add(adapter);
                // The lambda captures this page's adapter, so the click looks up the item in the
                // matching list.
                adapter.setOnItemClickListener((view, position) -> onItemClick(adapter, view, position));
            }
        }

        VocabularyAdapter adapter = new VocabularyAdapter();
        binding.vpVocabulary.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // each tab spans a third of the screen; the indicator sits at the tab's center
                int width = FZUtils.getScreenWidth(activity)/6;
                // With a 1080 px screen, width is 180. Halfway from page 1 to page 2 (i=1, v=0.5)
                // gives 180 + 1.5 × 360 = 720, the centre of the middle tab's right edge region.
                binding.viewIndicator.setX(width+(i+v)*width*2f);
            }

            @Override
            public void onPageSelected(int i) {
                // Tab highlighting follows the selected page, whether it was reached by swiping or
                // by a tab tap through onClick.
                highlightTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.vpVocabulary.setAdapter(adapter);
        // Clicking the overall placeholder reruns fetchData, which serves as a retry.
        placeHolder = Injection.createPlaceHolderView(activity, this::reloadData);
        binding.layoutRoot.addView(placeHolder.getView());
    }

    private static void emptyClick(View view) {
    }

    private void onItemClick(CommonRecyclerAdapter<VocabularyItem> adapter, View view, int position) {
        VocabularyItem item = adapter.getItem(position);
        // Null items are ignored, and items without a mixture do nothing when tapped.
        if (item == null) {
            return;
        }
        if (item.hasMixture()) {
            viewModel.fetchWordCapsule(item.getMixtureId());
        }
    }

    private void reloadData(View view) {
        viewModel.fetchData();
    }

    private void showWordCapsule(Vocabulary capsule) {
        // The dialog borrows the fragment's players, so this fragment still pauses and releases
        // them.
        WordCapsuleDialog dialog = new WordCapsuleDialog(activity, capsule, player, secondPlayer);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tvUnlearn ||
                view == binding.tvLearning ||
                view == binding.tvMaster) {
            // Unboxes the Integer tag set in initContentViews; it is 0, 1 or 2.
            int currentIndex = (int) view.getTag();
            binding.vpVocabulary.setCurrentItem(currentIndex);
        }
    }

    private void handleLoadingState(LoadingState state) {
        // The modal cases only show or hide the wait dialog and leave the group and placeholder as
        // they are. Other LoadingState values are ignored here.
        switch (state) {
            case LOADING:
                placeHolder.showLoading();
                binding.group.setVisibility(View.GONE);
                break;
            case ERROR:
                placeHolder.showError();
                binding.group.setVisibility(View.GONE);
                break;
            case SHOW_CONTENT:
                placeHolder.showContent();
                binding.group.setVisibility(View.VISIBLE);
                break;
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
        }
    }

    private void handleUnlearnState(LoadingState state) {
        updatePageState(state, VocabularyStatus.UNLEARN);
    }

    private void handleLearningState(LoadingState state) {
        updatePageState(state, VocabularyStatus.LEARNING);
    }

    private void handleMasterState(LoadingState state) {
        updatePageState(state, VocabularyStatus.MASTER);
    }

    private void setUnlearnList(List<VocabularyItem> list) {
        // Index 0 is the UNLEARN page; this must agree with the ordinal-minus-one mapping in
        // updatePageState.
        adapters.get(0).setDatas(list);
    }

    private void setLearningList(List<VocabularyItem> list) {
        adapters.get(1).setDatas(list);
    }

    private void setMasterList(List<VocabularyItem> list) {
        adapters.get(2).setDatas(list);
    }

    private void highlightTab(int index) {
        TextView tab;
        // The selected tab becomes 16 sp and bold, keeping its current family. Every other tab is
        // reset to the default typeface at normal weight and 14 sp.
        for (int i = 0; i < tabTitles.size(); i++) {
            tab = tabTitles.get(i);
            if (i == index) {
                tab.setTextSize(16);
                tab.setTypeface(tab.getTypeface(), Typeface.BOLD);
            } else {
                tab.setTypeface(null, Typeface.NORMAL);
                tab.setTextSize(14);
            }
        }
    }

    private class VocabularyAdapter extends PagerAdapter {
        @Override
        public boolean isViewFromObject( View view, Object o) {
            // The page views themselves serve as the page keys, so identity comparison is enough.
            return view == o;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem( ViewGroup container, int position) {
            View view = pages.get(position);
            // -1 appends at the end, and the sizes are MATCH_PARENT width (-1) and WRAP_CONTENT
            // height (-2).
            container.addView(view, -1, -2);
            return view;
        }

        @Override
        public void destroyItem( ViewGroup container, int position, Object object) {
            // The view stays in pages, so removal only detaches it, and instantiateItem re-adds
            // the same instance later.
            container.removeView((View) object);
        }
    }

    private void updatePageState(LoadingState state, VocabularyStatus myStatus) {
        // pages skip VocabularyStatus.ALL, so the page index is ordinal - 1
        SwipeRefreshRecyclerView page = pages.get(myStatus.ordinal() - 1);
        // showList receives true only for HAVE_MORE, which separates a list with more to load from
        // NO_MORE. Any other state leaves the page unchanged.
        switch (state) {
            case LOADING:
                page.showLoading();
                break;
            case NO_MORE:
                page.showList(false);
                break;
            case EMPTY:
                page.showEmpty();
                break;
            case ERROR:
                page.showError();
                break;
            case HAVE_MORE:
                page.showList(true);
                break;
        }
    }

    private void trackPageBrowse() {
        // Sends one page-browse event each time onViewCreated runs.
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("event_type", "浏览");
        eventData.put("page", "目标词汇页");
        eventData.put("page_status", "");
        eventData.put("page_title", "目标词汇");
        trackService.trackEvent("app_page_browse", eventData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the wait dialog so it does not outlive the view, then releases both players.
        waitDialog.dismiss();
        secondPlayer.release();
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses both players without releasing them; release happens only in onDestroyView.
        secondPlayer.setPlayWhenReady(false);
        player.setPlayWhenReady(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setOnClickListener(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Every observer is tied to the view lifecycle owner, so they detach when the view is
        // destroyed.
        viewModel.loadingState.observe(this.getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.unlearnLoadingState.observe(this.getViewLifecycleOwner(), this::handleUnlearnState);
        viewModel.learningLoadingState.observe(this.getViewLifecycleOwner(), this::handleLearningState);
        viewModel.masterLoadingState.observe(this.getViewLifecycleOwner(), this::handleMasterState);
        viewModel.unlearnList.observe(this.getViewLifecycleOwner(), this::setUnlearnList);
        viewModel.learningList.observe(this.getViewLifecycleOwner(), this::setLearningList);
        viewModel.masterList.observe(this.getViewLifecycleOwner(), this::setMasterList);
        // refreshAllData is called after the state and list observers are in place. The
        // wordCapsule observer is registered just after.
        viewModel.refreshAllData();
        viewModel.wordCapsule.observe(this.getViewLifecycleOwner(), this::showWordCapsule);
        trackPageBrowse();
    }
}
