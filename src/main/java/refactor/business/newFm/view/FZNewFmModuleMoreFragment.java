/*
 * Lists the audios of one listening module in a white, padded list built on FZListDataFragment,
 * opening an audio's detail page on click and sending analytics events for clicks and exposures.
 * initRecyclerView installs the exposure listener. onRefresh sets pendingScroll, and the next
 * setLoadMoreEnabled call clears it and forces one visibility re-check, so refreshed items are
 * reported without a scroll.
 */
package refactor.business.newFm.view;

import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.newFm.contract.FZNewFmMoreContract$Presenter;
import refactor.business.newFm.contract.FZNewFmMoreContract$View;
import refactor.business.newFm.model.bean.FZNewFmAudio;
import refactor.business.newFm.view.viewholder.FZNewFmSingleAudioVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNewFmModuleMoreFragment extends FZListDataFragment<FZNewFmMoreContract$Presenter, FZNewFmAudio.AudioBean> implements FZNewFmMoreContract$View{

    /**
     * Passed to the detail activity on every click; it stays null when the no-argument constructor
     * is used.
     */
    private String source;

    public FZNewFmModuleMoreFragment() {
    }

    public FZNewFmModuleMoreFragment(String source) {
        this.source = source;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        refreshView.getSwipeRefreshLayout().setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        // Pads the list by 12dp on the left, top and right, with none at the bottom.
        refreshView.getSwipeRefreshLayout().setPadding(FZScreenUtils.dp2px(mActivity, 12),
                FZScreenUtils.dp2px(mActivity, 12),
                FZScreenUtils.dp2px(mActivity, 12),0);
        OnItemExposeListener exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isVisibleToUser, int position) {
                // This cast requires every adapter item to implement ExposeItem; a null item is
                // skipped rather than reported.
                OnItemExposeListener.ExposeItem item = (OnItemExposeListener.ExposeItem) adapter.getItem(position);
                if(item != null){
                    notifyItemExposeChanged(item,isVisibleToUser,position);
                }
            }

            @Override
            protected void onItemExposed(boolean isFirstVisibleItem, int position) {
                // Only a first-visible report sends an exposure event, and it sends one per audio.
                if(isFirstVisibleItem){
                    FZNewFmAudio.AudioBean audio = (FZNewFmAudio.AudioBean) adapter.getItem(position);
                    if(audio != null){
                        trackAudioExpose(audio);
                    }
                }
            }
        };
        this.itemExposeListener = exposeListener;
        refreshView.setItemExposeListener(exposeListener);
    }

    private OnItemExposeListener itemExposeListener;

    /**
     * Set by onRefresh and consumed by the next setLoadMoreEnabled, so the exposure re-check runs
     * once per refresh.
     */
    private boolean pendingScroll;

    @Override
    public void setLoadMoreEnabled(boolean isEnabled){
        // The base call runs first and the visibility re-check after it, using state 0,
        // RecyclerView's SCROLL_STATE_IDLE.
        super.setLoadMoreEnabled(isEnabled);
        if(pendingScroll){
            pendingScroll = false;
            // Re-check the visible items for exposure once refreshed data is shown
            refreshView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(refreshView.getRecyclerView(),0);
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The position indexes the presenter's data directly, so adapter positions must match that
        // list one to one; the detail page receives the audio id, a fixed list label and source.
        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity,
                mPresenter.getData().get(position).id,"列表",source));
        trackAudioClick(mPresenter.getData().get(position));
    }

    /**
     * Shares its event name and fields with trackAudioExpose and differs only in the behaviour
     * value.
     */
    private void trackAudioClick(FZNewFmAudio.AudioBean audio){
        Map<String,Object> map = new HashMap<>();
        map.put("audio_id",audio.id);
        map.put("audio_title",audio.title);
        map.put("module_name","听力_tab");
        map.put("nterbehavior","点击");
        FZSensorsTrack.trackEvent("home_page_course_album",map);
    }

    private void trackAudioExpose(FZNewFmAudio.AudioBean audio){
        Map<String,Object> map = new HashMap<>();
        map.put("audio_id",audio.id);
        map.put("audio_title",audio.title);
        map.put("module_name","听力_tab");
        map.put("nterbehavior","曝光");
        FZSensorsTrack.trackEvent("home_page_course_album",map);
    }

    @Override
    protected void onRefresh(){
        super.onRefresh();
        pendingScroll = true;
    }

    @Override
    protected BaseViewHolder<FZNewFmAudio.AudioBean> createItemViewHolder() {
        return new FZNewFmSingleAudioVH<>();
    }
}
