/*
 * Shows a mixed listening feed of single audios, top-rank lists, multi-audio groups and module
 * titles in one refreshable list, backed by a NewFmViewModel shared at activity scope.
 * onCreateView wires up the list, an adapter that maps each item class to a view-type number and a
 * holder, and an exposure listener that sends analytics events. onViewCreated then starts the
 * first fetch and observes the loading state. A pull-to-refresh sets the refreshing flag, and the
 * next HAVE_MORE state clears it and forces one exposure re-check, so new items are reported
 * without waiting for a scroll.
 */
package refactor.business.newFm.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentNewFmCourseBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.newFm.model.NewFmViewModel;
import refactor.business.newFm.model.bean.FZMultiFmWrapper;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.business.newFm.model.bean.FZNewFmModuleTitle;
import refactor.business.newFm.model.bean.FZSingleFmWrapper;
import refactor.business.newFm.model.bean.FZTopRankFmWrapper;
import refactor.business.newFm.view.viewholder.FZNewFmModuleTitleVH;
import refactor.business.newFm.view.viewholder.FZNewFmMultiVH3;
import refactor.business.newFm.view.viewholder.FZNewFmSingleVH;
import refactor.business.newFm.view.viewholder.FZNewFmTopRankRvVH;
import refactor.common.LoadingState;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNewFmAudioFragment extends BaseFragment {

    private FragmentNewFmCourseBinding binding;
    /**
     * Comes from the hosting activity's ViewModelProvider, so other fragments in that activity
     * share the same instance and data; requestData checks it for null because the public refresh
     * may run before onCreateView.
     */
    private NewFmViewModel viewModel;
    private CommonRecyclerAdapter<Object> adapter;
    /**
     * Retry handler for the placeholder's error state; it ignores the clicked view and fetches the
     * first page again.
     */
    private void onRetry(View view) {
        viewModel.fetchData();
    }

    /**
     * True from a pull-to-refresh until the next HAVE_MORE state; it guards the one-off exposure
     * re-check.
     */
    private boolean refreshing;
    /**
     * Only HAVE_MORE is acted on, and only while refreshing; any other state leaves the flag
     * unchanged, so the re-check waits for a later HAVE_MORE.
     */
    private void onLoadingStateChanged(LoadingState state) {
        if (state == LoadingState.HAVE_MORE) {
            if (refreshing) {
                // Clearing the flag first keeps the re-check to once per refresh; the state 0
                // passed below is RecyclerView's SCROLL_STATE_IDLE, so the listener runs as if a
                // scroll had just stopped.
                refreshing = false;
                // Re-check the visible items for exposure once refreshed data is shown
                binding.recyclerView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(binding.recyclerView.getRecyclerView(), 0);
            }
        }
    }

    private void requestData() {
        if(viewModel != null) {
            viewModel.fetchData();
        }
    }

    /**
     * Builds the same event as trackAudioExpose; only the object that the id and title come from
     * differs.
     */
    private void trackSingleFmExpose(FZSingleFmWrapper wrapper){
        Map<String,Object> map = new HashMap<>();
        map.put("audio_id",wrapper.id);
        map.put("audio_title",wrapper.title);
        map.put("module_name","听力_tab");
        map.put("nterbehavior","曝光");
        FZSensorsTrack.trackEvent("home_page_course_album",map);
    }


    private void trackAudioExpose(FZNewFmAudio.AudioBean audioBean){
        Map<String,Object> map = new HashMap<>();
        map.put("audio_id",audioBean.id);
        map.put("audio_title",audioBean.title);
        map.put("module_name","听力_tab");
        map.put("nterbehavior","曝光");
        FZSensorsTrack.trackEvent("home_page_course_album",map);
    }

    public void refresh() {
        requestData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewFmCourseBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(NewFmViewModel.class);
        Router.getInstance().inject(this);

        // onItemViewVisible forwards visibility changes only for items implementing ExposeItem;
        // onItemExposed then sends analytics for the item at that position.
        OnItemExposeListener exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isVisibleToUser, int position) {
                Object item = adapter.getItem(position);
                if ((item instanceof ExposeItem)){
                    notifyItemExposeChanged((ExposeItem)item,isVisibleToUser,position);
                }
            }

            @Override
            protected void onItemExposed(boolean isFirstVisibleItem, int position) {
                // Events go out only when the item is flagged as first visible: a single card
                // sends one event, and a multi card sends one per non-null audio, so a group of
                // three sends three; other item kinds send nothing.
                if(isFirstVisibleItem){
                    Object item = adapter.getItem(position);
                    if(item instanceof FZSingleFmWrapper){
                        trackSingleFmExpose((FZSingleFmWrapper)item);
                    }
                    if(item instanceof FZMultiFmWrapper){
                        List<FZNewFmAudio.AudioBean> audios = ((FZMultiFmWrapper)item).audioList;
                        for(FZNewFmAudio.AudioBean audio:audios){
                            if(audio == null){
                                continue;
                            }
                            trackAudioExpose(audio);
                        }
                    }
                }
            }
        };
        binding.recyclerView.setItemExposeListener(exposeListener);

        // getItemViewType and createViewHolder must agree: for example, an FZTopRankFmWrapper gets
        // type 2, which createViewHolder turns into an FZNewFmTopRankRvVH.
        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                BaseViewHolder<?> viewHolder = null;
                switch (viewType) {
                case 1:
                    viewHolder = new FZNewFmSingleVH();
                    break;
                case 2:
                    viewHolder = new FZNewFmTopRankRvVH();
                    break;
                case 3:
                    viewHolder = new FZNewFmMultiVH3(exposeListener);
                    break;
                case 4:
                    viewHolder = new FZNewFmModuleTitleVH();
                    break;
                default:
                    viewHolder = new FZErrorViewHolder();
                    break;
                }
                // This unchecked cast holds because getItemViewType only picks a holder whose item
                // class matches the item at that position.
                return (BaseViewHolder<Object>) viewHolder;
            }

            @Override
            public int getItemViewType(int position) {
                Object item = getItem(position);
                if (item instanceof FZSingleFmWrapper) {
                    return 1;
                } else if (item instanceof FZTopRankFmWrapper) {
                    return 2;
                } else if (item instanceof FZMultiFmWrapper) {
                    return 3;
                } else if (item instanceof FZNewFmModuleTitle) {
                    return 4;
                }
                // Unmapped item classes take the base adapter's type, which createViewHolder turns
                // into the error holder unless it falls in 1–4.
                return super.getItemViewType(position);
            }
        };

        PlaceHolderView placeHolderView = new PlaceHolderView(activity);
        placeHolderView.setEmptyIcon(R.drawable.img_empty)
                .setErrorIcon(R.drawable.img_empty)
                .setRetryListener(this::onRetry);
        binding.recyclerView.setPlaceHolderView(placeHolderView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // Refresh reloads the first page and marks refreshing, so that onLoadingStateChanged
        // re-checks exposure; load more asks for the next page.
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchData();
                refreshing = true;
            }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });

        // Data binding needs both the view model and a lifecycle owner for the layout's LiveData
        // expressions to update.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first fetch runs once the view exists; the observer is tied to the view lifecycle,
        // so it is dropped with the view and added again if the view is recreated.
        requestData();
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
    }
}
