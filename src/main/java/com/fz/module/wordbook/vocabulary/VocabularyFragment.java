/*
 * Shows a word book's words in three swipeable lists, one per VocabularyStatus, under tabs with a
 * sliding indicator. It shares the activity-scoped VocabularyViewModel. initContentViews builds
 * one list view and adapter per status in enum order, and onViewCreated observes the view model's
 * list and loading LiveData and then calls refreshAllData. Scrolling to a list's end asks the view
 * model for that list's next page, tapping a word opens the learn screen, and a NextWordEvent
 * opens the next word in the current tab.
 */
package com.fz.module.wordbook.vocabulary;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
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
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.event.NextWordEvent;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBookVocabularyBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VocabularyFragment extends ToolbarFragment implements View.OnClickListener {

    private VocabularyViewModel viewModel;

    private WaitDialog waitDialog;

    private ModuleWordbookFragmentBookVocabularyBinding binding;
    private PlaceHolderView placeHolderView;
    /**
     * Index of the page on screen, set in onPageSelected, which onEvent uses to pick the adapter.
     */
    private int currentTab;
    /**
     * Row last opened in the learn screen, which onEvent advances by one; it is not reset when the
     * tab changes.
     */
    private int currentPosition;
    /**
     * Tab labels in page order, so updateTabStyles can match a list index to a page index.
     */
    private final List<TextView> tabViews = new ArrayList<>();

    /**
     * Both lists get one entry per VocabularyStatus in declaration order, so an index equals
     * status.ordinal(): 0 UNLEARN, 1 LEARNING, 2 MASTER.
     */
    private final List<SwipeRefreshRecyclerView> listViews = new ArrayList<>();
    private final List<CommonRecyclerAdapter<VocabularyItem>> adapters = new ArrayList<>();
    private SimpleExoPlayer firstPlayer, secondPlayer;

    @Override
    public void onClick(View v) {
        if (v == binding.tvEmpty || v == binding.tvAction || v == binding.tvCount) {
            // The tag is the page index given in initContentViews; a view without an int tag would
            // fail this unboxing cast.
            int tab = (int) v.getTag();
            binding.viewPager.setCurrentItem(tab);
        }
    }


    @Override
    public void onDestroyView() {
        // Releases what initContentViews created and ends the EventBus registration made in
        // onViewCreated.
        super.onDestroyView();
        waitDialog.dismiss();
        secondPlayer.release();
        firstPlayer.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(NextWordEvent event) {
        // Example: after row 3 of tab 1 was opened, the event opens row 4 of tab 1's adapter; when
        // the adapter gives no item, nothing opens and the position stays.
        CommonRecyclerAdapter<VocabularyItem> adapter = adapters.get(currentTab);
        VocabularyItem word = adapter.getItem(currentPosition + 1);
        if (word != null) {
            currentPosition++;
            WordBookRouter.openVocabularyLearn(word, viewModel.getBookId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback only stops here, and the players stay built until onDestroyView releases them.
        secondPlayer.setPlayWhenReady(false);
        firstPlayer.setPlayWhenReady(false);
    }

    /**
     * Serves the three prebuilt list views as pages: instantiateItem attaches an existing view and
     * destroyItem detaches it, so each list keeps its adapter and loaded rows while its page is
     * off screen.
     */
    private class VocabularyAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return listViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SwipeRefreshRecyclerView listView = listViews.get(position);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            container.addView(listView, -1, -2);
            return listView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Opens the learn screen for the tapped row and records its row for onEvent.
     */
    private void onItemSelected(CommonRecyclerAdapter adapter, View itemView, int position) {
        VocabularyItem item = (VocabularyItem) adapter.getItem(position);
        if (item != null) {
            WordBookRouter.openVocabularyLearn(item, viewModel.getBookId());
            currentPosition = position;
        }
    }

    /**
     * Passed to each list's placeholder; a click on it does nothing.
     */
    private static void onPlaceHolderClick(View view) {

    }

    /**
     * Same as onItemSelected, plus a click report that carries the tapped word as its value.
     */
    private void onItemClicked(CommonRecyclerAdapter adapter, View itemView, int position) {
        VocabularyItem item = (VocabularyItem) adapter.getItem(position);
        if (item != null) {
            WordBookRouter.openVocabularyLearn(item, viewModel.getBookId());
            currentPosition = position;
            TrackHelper.getInstance().trackPageClick("词书词汇详情", null, "单词", item.getWord(), null);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_book_vocabulary;
    }

    @Override
    protected void initContentViews() {
        // Binds to the layoutRoot view inside the layout named by getContentLayoutId.
        binding = ModuleWordbookFragmentBookVocabularyBinding.bind(rootView.findViewById(R.id.layoutRoot));
        waitDialog = new WaitDialog(activity);
        firstPlayer = new SimpleExoPlayer.Builder(activity).build();
        secondPlayer = new SimpleExoPlayer.Builder(activity).build();
        // Same store and factory as VocabularyActivity, so this is the instance that holds the
        // book id and title.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(VocabularyViewModel.class);
        titleView.setText(viewModel.getBookTitle());
        tabViews.add(binding.tvEmpty);
        tabViews.add(binding.tvAction);
        tabViews.add(binding.tvCount);
        // Tags are page indices that onClick passes to the pager.
        binding.tvEmpty.setTag(0);
        binding.tvAction.setTag(1);
        binding.tvCount.setTag(2);
        binding.divider.setPivotX(0.5f);
        // Starts the indicator in the middle of the first third: on a 1080 px wide screen, 1080 /
        // 6 = 180.
        float v = FZUtils.getScreenWidth(activity) / 6.0f;
        binding.divider.setX(v);
        // One list per status in declaration order, which keeps index and ordinal equal for
        // handleListState and the update*List methods.
        for (VocabularyStatus status : VocabularyStatus.values()) {
            SwipeRefreshRecyclerView listView = new SwipeRefreshRecyclerView(activity);
            // Pull-to-refresh is off, so a list only grows through load-more, which asks for the
            // next page of this iteration's status.
            listView.setRefreshEnable(false);
            listView.setMoreViewHolder(new VerticalMoreViewHolder());
            listView.setPlaceHolderView(Injection.createPlaceHolderView(activity, VocabularyFragment::onPlaceHolderClick));
            listView.setRefreshListener(new RefreshListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {
                    viewModel.fetchMoreVocabulary(status);
                }
            });
            listView.setLayoutManager(new LinearLayoutManager(activity));
            CommonRecyclerAdapter<VocabularyItem> adapter = new CommonRecyclerAdapter<VocabularyItem>() {
                @NonNull
                @Override
                public BaseViewHolder<VocabularyItem> createViewHolder(int viewType) {
                    // Every row holder gets the shared view model so its buttons can call
                    // masterWord.
                    return new VocabularyItemVH(viewModel);
                }
            };
            adapter.setOnItemClickListener((itemView, position) -> onItemSelected(adapter, itemView, position));
            listView.setAdapter(adapter);
            listViews.add(listView);
            adapters.add(adapter);
            adapter.setOnItemClickListener((itemView, position) -> onItemClicked(adapter, itemView, position));
        }

        VocabularyAdapter adapter = new VocabularyAdapter();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each tab takes a third of the screen; the indicator sits at the middle of its tab
                int tabHalf = FZUtils.getScreenWidth(activity) / 6;
                float width = tabHalf;
                // With a 1080 px screen, width is 180: halfway from page 0 to page 1 gives 180 +
                // 0.5 * 360 = 360, and page 2 settled gives 180 + 2 * 360 = 900.
                binding.divider.setX(width + (position + positionOffset) * width * 2);
            }

            @Override
            public void onPageSelected(int position) {
                // onEvent reads currentTab to choose which adapter's next row to open.
                currentTab = position;
                updateTabStyles(position);
                // The tracking label follows the page index in the same order as the tabs.
                TrackHelper.getInstance().trackPageClick("词书词汇详情", null, "tab", position == 0 ? "未学习" : position == 1 ? "学习中" : "已掌握", null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPager.setAdapter(adapter);
        // Page-level placeholder shown for plan info loading and errors; its retry reloads only
        // the plan info.
        placeHolderView = Injection.createPlaceHolderView(activity, this::onRetryClick);
        binding.contentLayout.addView(placeHolderView.getView());
        // Page 0 is shown first, so its tab is reported here at setup.
        TrackHelper.getInstance().trackPageClick("词书词汇详情", null, "tab", "未学习", null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lasts for the view's lifetime and is ended in onDestroyView.
        EventBus.getDefault().register(this);
        binding.setClickListener(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again with a new view.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.unlearnLoadingState.observe(getViewLifecycleOwner(), this::handleUnlearnState);
        viewModel.learningLoadingState.observe(getViewLifecycleOwner(), this::handleLearningState);
        viewModel.masterLoadingState.observe(getViewLifecycleOwner(), this::handleMasterState);
        viewModel.unlearnList.observe(getViewLifecycleOwner(), this::updateUnlearnList);
        viewModel.learningList.observe(getViewLifecycleOwner(), this::updateLearningList);
        viewModel.masterList.observe(getViewLifecycleOwner(), this::updateMasterList);
        // Runs on each view creation, reloading the plan info and the first page of all three
        // lists.
        viewModel.refreshAllData();
        TrackHelper.getInstance().trackPageBrowse("词书词汇详情", null, viewModel.getBookTitle(), null);
    }

    /**
     * The selected tab is shown bold at 16 and the others normal at 14; it is only called on page
     * change, so the first tab's look comes from the layout.
     */
    private void updateTabStyles(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = tabViews.get(i);
            if (i == position) {
                tab.setTextSize(16);
                tab.setTypeface(tab.getTypeface(), Typeface.BOLD);
            } else {
                tab.setTypeface(null, Typeface.NORMAL);
                tab.setTextSize(14);
            }
        }
    }


    private void updateUnlearnList(List unlearnList) {
        // Index 0 is the UNLEARN list, matching VocabularyStatus.UNLEARN.ordinal().
        adapters.get(0).setDatas(unlearnList);
    }

    private void updateLearningList(List<VocabularyItem> learningList) {
        adapters.get(1).setDatas(learningList);
    }

    private void updateMasterList(List masterList) {
        adapters.get(2).setDatas(masterList);
    }

    /**
     * Maps one list's LoadingState onto its list view: LOADING, EMPTY and ERROR show the list's
     * placeholder, NO_MORE and HAVE_MORE turn load-more off or on, and any other state is ignored.
     */
    private void handleListState(LoadingState state, VocabularyStatus status) {
        SwipeRefreshRecyclerView listView = listViews.get(status.ordinal());
        switch (state) {
            case LOADING:
                listView.showLoading();
                break;
            case NO_MORE:
                listView.setHasMore(false);
                break;
            case EMPTY:
                listView.showEmpty();
                break;
            case HAVE_MORE:
                listView.setHasMore(true);
                break;
            case ERROR:
                listView.showError();
                break;
            default:
                break;
        }
    }

    private void handleUnlearnState(LoadingState state) {
        handleListState(state, VocabularyStatus.UNLEARN);
    }

    private void handleLearningState(LoadingState state) {
        handleListState(state, VocabularyStatus.LEARNING);
    }

    private void handleMasterState(LoadingState state) {
        handleListState(state, VocabularyStatus.MASTER);
    }

    /**
     * Page-level state: LOADING and ERROR hide groupContent behind the placeholder, SHOW_CONTENT
     * reverses that, and the MODAL states show or hide the wait dialog used while masterWord runs.
     */
    private void handleLoadingState(LoadingState state) {
        switch (state) {
            case LOADING:
                placeHolderView.showLoading();
                binding.groupContent.setVisibility(View.GONE);
                break;
            case ERROR:
                // With no message the placeholder keeps whatever error text it had before.
                if (!TextUtils.isEmpty(state.getMsg())) {
                    placeHolderView.setErrorText(state.getMsg());
                }
                placeHolderView.showError();
                binding.groupContent.setVisibility(View.GONE);
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.groupContent.setVisibility(View.VISIBLE);
                break;
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void onRetryClick(View v) {
        // Only the plan info is fetched again; the three lists keep their state.
        viewModel.fetchData();
    }
}
