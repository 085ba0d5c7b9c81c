/*
 * Listening channel page: a horizontal row of category chips above one area that shows one of two
 * child fragments. The first category shows the general audio fragment, and every other category
 * reuses a single per-category fragment that is reloaded with that category's id and title. Data
 * comes from a view model shared with the activity: categories, the loading state and listening
 * durations arrive through LiveData observers tied to the view lifecycle. onResume fetches
 * categories once per view and refreshes listening information on every resume. Chip exposure and
 * clicks are sent to analytics.
 */
package refactor.business.main.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.data.entity.ShareEntity;
import com.fz.module.wordbook.share.CompleteShareData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.data.bean.AudioLessonDuration;
import com.prilavex.peiyin.databinding.FragmentHomeFmCourseBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.model.FZMainModel;
import refactor.business.newFm.presenter.FZNewFmMoreListPresenter;
import refactor.business.newFm.view.FZNewFmAudioFragment;
import refactor.business.newFm.view.FZNewFmSingleAudioFragment;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 首页广播频道
 */
public class HomeFmCourseFragment extends FZBaseFragment implements View.OnClickListener {

    /**
     * Obtained from the activity in onViewCreated, so it is shared with other fragments of the
     * same activity and outlives this fragment's view.
     */
    private HomeFmCourseViewModel viewModel;
    private CommonRecyclerAdapter<HomeCategoryVH.HomeCategory> categoryAdapter;
    private PlaceHolderView placeHolder;

    private FragmentHomeFmCourseBinding binding;
    /**
     * Shown for category index 0.
     */
    private FZNewFmAudioFragment audioFragment;
    /**
     * Shown for every category after the first, and reloaded each time one of them is picked.
     */
    private FZNewFmSingleAudioFragment singleAudioFragment;
    /**
     * Passed to the single-category fragment through onTitleChanged when that fragment is created.
     */
    private String source;
    /**
     * Keeps the child fragments from being created and added again when categories are delivered a
     * second time.
     */
    private boolean fragmentsAdded;
    /**
     * Index of the chip picked last; 0 means the general audio fragment is the one showing.
     */
    private int selectedIndex;

    public HomeFmCourseFragment(String source) {
        this.source = source;
    }

    private void initViews() {
        // The placeholder is added to the root layout to show loading, error and empty states
        // above the content.
        placeHolder = new PlaceHolderView(mActivity);
        binding.root.addView(placeHolder.getView());

        (categoryAdapter = new CommonRecyclerAdapter<HomeCategoryVH.HomeCategory>() {
            @Override
            public BaseViewHolder<HomeCategoryVH.HomeCategory> createViewHolder(int position) {
                return new HomeCategoryVH(new OnItemExposeListener() {
                    @Override
                    public void onItemViewVisible(boolean passActive, int position) {
                        HomeCategoryVH.HomeCategory item = categoryAdapter.getItem(position);
                        if (item != null) {
                            // Passes visibility changes to the exposure listener, which then calls
                            // onItemExposed.
                            notifyItemExposeChanged(item, passActive, position);
                        }
                    }

                    @Override
                    protected void onItemExposed(boolean exposed, int position) {
                        // Only a transition to exposed is tracked; hiding a chip sends no event.
                        if (exposed) {
                            HomeCategoryVH.HomeCategory item = categoryAdapter.getItem(position);
                            if (item != null) {
                                trackCategoryExpose(item);
                            }
                        }
                    }

                    private void trackCategoryExpose(HomeCategoryVH.HomeCategory item) {
                        Map<String, Object> property = new HashMap<>();
                        property.put("event_type", "曝光");
                        property.put("page", "听力");
                        property.put("page_tab", item.getTitle());
                        FZSensorsTrack.trackEvent("app_page_browse", property);
                    }
                });
            }
        }).setOnItemClickListener((view, position) -> onCategorySelected(view, position));

        binding.rvCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every chip except the first gets an 8dp left gap, so the row starts flush with
                // the edge.
                int position = parent.getChildAdapterPosition(view);
                outRect.set(position > 0 ? FZUtils.dip2px(mActivity, 8) : 0, 0, 0, 0);
            }
        });
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        binding.rvCategory.setAdapter(categoryAdapter);
    }


    private void onCategorySelected(View view, int position) {
        // Walks every chip so that exactly the clicked one ends up selected and all the others are
        // cleared.
        for (int i = 0; i < categoryAdapter.getItemCount(); i++) {
            HomeCategoryVH.HomeCategory category = categoryAdapter.getItem(i);
            if (category == null) {
                continue;
            }
            category.setSelected(position == i);
            if (category.isSelected()) {
                trackCategoryClick(category);
                selectedIndex = i;
                // A click on the first chip shows and refreshes the general fragment; any other
                // chip loads its id and title into the shared single-category fragment.
                if(position != 0){
                    // commitAllowingStateLoss lets the switch go through even after the state has
                    // been saved, at the risk of losing it on restore.
                    getChildFragmentManager().beginTransaction().hide(audioFragment).show(singleAudioFragment).commitAllowingStateLoss();
                    singleAudioFragment.load(category.getId(), category.getTitle());
                }else{
                    getChildFragmentManager().beginTransaction().hide(singleAudioFragment).show(audioFragment).commitAllowingStateLoss();
                    audioFragment.refresh();
                }
            }
        }
        // A full redraw updates the selected styling of both the old and the new chip.
        categoryAdapter.notifyDataSetChanged();
    }

    private void showLoadingState(LoadingState loadingState) {
        switch (loadingState) {
            case ERROR:
                placeHolder.showError();
                break;
            case EMPTY:
                placeHolder.showEmpty();
                break;
            // The category row and the course area become visible only in this state; other states
            // only change the placeholder.
            case SHOW_CONTENT:
                placeHolder.showContent();
                binding.rvCategory.setVisibility(View.VISIBLE);
                binding.layoutCourse.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                placeHolder.showLoading();
                break;
        }
    }

    /**
     * Cleared when the view is destroyed so the next onResume fetches categories for the new view.
     */
    private boolean dataLoaded;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataLoaded = false;
    }

    private void showCategories(List<HomeCategoryVH.HomeCategory> homeCategories) {
        // The adapter data is replaced on every delivery, but the child fragments are built only
        // the first time.
        categoryAdapter.setDatas(homeCategories);
        if (!fragmentsAdded) {
            audioFragment = new FZNewFmAudioFragment();

            // The single-category fragment and its presenter are created only when there are at
            // least two categories, and they start on the second category.
            if(homeCategories.size()>=2){
                singleAudioFragment = new FZNewFmSingleAudioFragment(homeCategories.get(1).getTitle());
                singleAudioFragment.onTitleChanged(source);
                new FZNewFmMoreListPresenter(singleAudioFragment, new FZMainModel(), homeCategories.get(1).getId(), 1);
            }

            getChildFragmentManager().beginTransaction()
                    .add(R.id.layout_course, audioFragment)
                    .add(R.id.layout_course, singleAudioFragment)
                    .commit();
            // A separate transaction hides the single-category fragment, so the general audio
            // fragment is shown first.
            getChildFragmentManager().beginTransaction().hide(singleAudioFragment).show(audioFragment).commitAllowingStateLoss();
            fragmentsAdded = true;
        }
    }

    private void trackCategoryClick(HomeCategoryVH.HomeCategory category) {
        Map<String, Object> property = new HashMap<>();
        property.put("event_type", "点击");
        property.put("page", "听力");
        property.put("page_tab", category.getTitle());
        FZSensorsTrack.trackEvent("app_page_click", property);
    }

    public void playCurrentAudio() {
        // Reloads whichever child fragment matches the last picked chip. Null checks are needed
        // because the children exist only after categories arrive.
        if(selectedIndex!=0) {
            if (singleAudioFragment != null) {
                singleAudioFragment.reload();
            }
        } else {
            if (audioFragment != null) {
                audioFragment.refresh();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the share button is handled; without duration data the click does nothing.
        if (view == binding.tvKeyOfDuration) {
            AudioLessonDuration duration = viewModel.durationLiveData.getValue();
            if (duration == null) return;

            Map<String, Object> property = new HashMap<>();
            property.put("page", "听力页");
            property.put("elements_type", "按钮");
            property.put("elements_content", "晒一下");
            FZSensorsTrack.trackEvent("app_page_click", property);

            FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getWordsBookShareContent(), new FZNetBaseSubscriber<FZResponse<ShareEntity>>() {
                @Override
                public void showErrorToast(String msg) {
                    super.showErrorToast(msg);
                }

                @Override
                public void onSuccess(FZResponse<ShareEntity> shareEntityFZResponse) {
                    super.onSuccess(shareEntityFZResponse);
                    // The share card carries the total listening duration, the dubbing duration
                    // and the total days from the current duration value.
                    CompleteShareData completeShareData = new CompleteShareData("影视素材，听力无忧",
                            "我正在声影学堂练听力学英语", shareEntityFZResponse.data.share_en,
                            shareEntityFZResponse.data.share_cn, shareEntityFZResponse.data.share_pic,
                            duration.audio_total_duration, duration.dub_duration,
                            duration.audio_total_days, false);

                    HomeFmShareActivity.buildJump(requireContext(), completeShareData).start();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews, which adds views to it and sets up the category
        // list.
        binding = FragmentHomeFmCourseBinding.inflate(inflater,container,false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        // After logout, the listening information block is hidden, as it is for guests.
        binding.layoutFmInfo.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Categories are fetched and the current audio is refreshed only on the first resume after
        // the view is created; on that first pass the children may not exist yet, so
        // playCurrentAudio may do nothing.
        if(!dataLoaded) {
            dataLoaded = true;
            viewModel.fetchCategory();
            playCurrentAudio();
        }
        // Listening information is refetched on every resume so the durations stay current.
        viewModel.fetchFmInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvKeyOfDuration.setOnClickListener(this);
        viewModel = new ViewModelProvider(requireActivity()).get(HomeFmCourseViewModel.class);
        // Type "1" is set on the shared view model before any fetch runs in onResume.
        viewModel.setType("1");
        viewModel.loadingState.observe(getViewLifecycleOwner(), loadingState -> showLoadingState(loadingState));
        viewModel.durationLiveData.observe(getViewLifecycleOwner(), new Observer<AudioLessonDuration>() {
            @Override
            public void onChanged(AudioLessonDuration audioLesson) {
                // Guests never see the duration block, whatever value arrives.
                if (FZLoginManager.getInstance().isGuest()) {
                    binding.layoutFmInfo.setVisibility(View.GONE);
                } else {
                    binding.layoutFmInfo.setVisibility(View.VISIBLE);
                    binding.tvUnitOfDurationH.setText(String.valueOf(audioLesson.dub_duration));
                    // audio_total_duration is split into whole minutes and leftover seconds.
                    // Example: 125 gives 2 minutes and 5 seconds. 45 gives 0 minutes, which hides
                    // both sign views, and 45 seconds.
                    int minutes = audioLesson.audio_total_duration / 60;
                    if (minutes == 0) {
                        binding.tvKeyOfTotalSign.setVisibility(View.GONE);
                        binding.tvKeyOfTodaySign.setVisibility(View.GONE);
                    } else {
                        binding.tvKeyOfTotalSign.setVisibility(View.VISIBLE);
                        binding.tvKeyOfTodaySign.setVisibility(View.VISIBLE);
                        binding.tvKeyOfTotalSign.setText(String.valueOf(minutes));
                    }
                    int seconds = audioLesson.audio_total_duration % 60;
                    binding.tvShare.setText(String.valueOf(seconds));
                    // Shows the total number of listening days; dub_duration is shown separately,
                    // in tvUnitOfDurationH.
                    binding.tvUnitOfDurationM.setText(String.valueOf(audioLesson.audio_total_days));
                }
            }
        });
        // Each category list delivery goes to showCategories, which also creates the child
        // fragments the first time.
        viewModel.homeCategoryList.observe(getViewLifecycleOwner(), homeCategories -> showCategories(homeCategories));
    }
}
