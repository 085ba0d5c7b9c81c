/*
 * Shows the audios of one module chosen through load, with the same click tracking, exposure
 * tracking and post-load exposure re-check as the module list fragment, but built on the
 * lazy-fetch list base. A host calls load with a module id and source; the presenter fetches that
 * category and pendingScroll is set, so the next setLoadMoreEnabled call forces one visibility
 * re-check once the data is shown. reload repeats the last load with the stored values.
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
import refactor.common.base.FZLazyFetchListDataFragment2;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNewFmSingleAudioFragment extends FZLazyFetchListDataFragment2<FZNewFmMoreContract$Presenter, FZNewFmAudio.AudioBean> implements FZNewFmMoreContract$View {

    private String source;
    /**
     * Set only by load and reused by reload, so before the first load both the id and the source
     * passed to reload are null unless a constructor set source.
     */
    private String moduleId;

    public FZNewFmSingleAudioFragment() {
    }

    public FZNewFmSingleAudioFragment(String source) {
        this.source = source;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();

        OnItemExposeListener exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean isVisibleToUser, int position) {
                // Every adapter item must be an ExposeItem for this cast to succeed; null items
                // are skipped.
                OnItemExposeListener.ExposeItem item = (OnItemExposeListener.ExposeItem) adapter.getItem(position);
                if(item != null){
                    notifyItemExposeChanged(item,isVisibleToUser,position);
                }
            }

            @Override
            protected void onItemExposed(boolean isFirstVisibleItem, int position) {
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
        // White is applied to the inner recycler view itself rather than to the refresh layout.
        refreshView.getRecyclerView().setBackgroundColor(mActivity.getResources().getColor(R.color.white));
    }

    private OnItemExposeListener itemExposeListener;

    /**
     * Overwrites both fields, then asks the presenter for that module's data; the flag is set
     * afterwards so that the next setLoadMoreEnabled call re-checks exposure.
     */
    public void load(String moduleId, String source){
        this.moduleId = moduleId;
        this.source = source;
        mPresenter.loadCategory(moduleId);
        pendingScroll = true;
    }

    public void reload() {
        load(moduleId,source);
    }

    /**
     * True from a load until the next setLoadMoreEnabled call, which clears it after one re-check.
     */
    private boolean pendingScroll;



    @Override
    public void setLoadMoreEnabled(boolean isEnabled){
        // The base call runs first, then the re-check uses state 0, RecyclerView's
        // SCROLL_STATE_IDLE.
        super.setLoadMoreEnabled(isEnabled);
        if(pendingScroll){
            pendingScroll = false;
            // Re-check the visible items for exposure once loaded data is shown
            refreshView.getRecyclerViewCheckVisibleScrollListener().onScrollStateChanged(refreshView.getRecyclerView(),0);
        }
    }

    public void onTitleChanged(String title) {

    }

    @Override
    protected void onItemClick(View view, int position) {
        // The position indexes the presenter's data, so it must match the adapter's item order;
        // source is whatever the last load or the constructor supplied.
        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity,
                mPresenter.getData().get(position).id,"列表",source));
        trackAudioClick(mPresenter.getData().get(position));
    }

    /**
     * Uses the same event name and fields as the exposure tracker; only the behaviour value
     * differs.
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
    protected BaseViewHolder<FZNewFmAudio.AudioBean> createItemViewHolder() {
        return new FZNewFmSingleAudioVH<>();
    }

}
