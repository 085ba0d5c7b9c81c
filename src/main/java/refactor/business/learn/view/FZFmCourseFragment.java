/*
 * Shows a two-column grid of course audio items, opens the detail screen on click, and reports
 * clicks and exposures to analytics. The sourceName given at construction is passed on to each
 * detail screen. Exposure works through an OnItemExposeListener installed in initRecyclerView:
 * visibility changes go to notifyItemExposeChanged, and confirmed exposures are tracked.
 * setLoadMoreEnabled can also schedule a delayed visibility check when pendingCheckVisible is set.
 */
package refactor.business.learn.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.learn.contract.FZFmCourseContract$Presenter;
import refactor.business.learn.contract.FZFmCourseContract$View;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

@SuppressLint("ValidFragment")
public class FZFmCourseFragment extends FZLazyFetchListDataFragment<FZFmCourseContract$Presenter, FZICourseVideo>
        implements FZFmCourseContract$View {

    private OnItemExposeListener exposeListener;
    /**
     * Passed as the last argument when the course detail screen is opened.
     */
    private String sourceName;

    public FZFmCourseFragment(String sourceName) {
        this.sourceName = sourceName;
    }

    private boolean pendingCheckVisible;


    private void checkVisibleItems() {
        // Runs the refresh view's visibility check against the current recycler view, which can
        // feed the expose listener.
        refreshView.getRecyclerViewCheckVisibleScrollListener().checkVisibleItems(refreshView.getRecyclerView());
    }

    private String moduleName;


    @Override
    public String getTitleText() {
        return getString(R.string.test_listening);
    }

    /**
     * Sends the same event as trackExposeEvent; only nterbehavior differs, and module_name is
     * moduleName with "_tab" appended.
     */
    private void trackClickEvent(FZICourseVideo video) {
        Map<String, String> params = new HashMap<>();
        params.put("audio_id", video.getId());
        params.put("audio_title", video.getTitle());
        params.put("module_name", moduleName + "_tab");
        params.put("nterbehavior", "点击");
        FZSensorsTrack.track("home_page_course_album", params);
    }

    private void trackExposeEvent(FZICourseVideo video) {
        Map<String, String> params = new HashMap<>();
        params.put("audio_id", video.getId());
        params.put("audio_title", video.getTitle());
        params.put("module_name", moduleName + "_tab");
        params.put("nterbehavior", "曝光");
        FZSensorsTrack.track("home_page_course_album", params);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        super.setLoadMoreEnabled(enable);
        // The flag is cleared before posting, so one pending request yields one check, run 500 ms
        // later on the refresh view.
        if (pendingCheckVisible) {
            pendingCheckVisible = false;
            refreshView.postDelayed(this::checkVisibleItems, 500L);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        refreshView.getRecyclerView().setBackgroundResource(R.color.white);
        refreshView.getEmptyView().setEmptyImage(R.drawable.home_img_textbook_bg);
        refreshView.getEmptyView().setEmptyText(getString(R.string.empty_teacher_course));

        exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean b, int i) {
                // Every adapter item at a reported position must implement ExposeItem, or this
                // cast throws; null items are skipped.
                ExposeItem exposeItem = (ExposeItem) adapter.getItem(i);
                if (exposeItem != null) {
                    notifyItemExposeChanged(exposeItem, b, i);
                }
            }

            @Override
            protected void onItemExposed(boolean b, int i) {
                // Only the change to exposed (true) is tracked.
                if (b) {
                    FZICourseVideo video = (FZICourseVideo) adapter.getItem(i);
                    if (video != null) {
                        trackExposeEvent(video);
                    }
                }
            }
        };
        refreshView.setItemExposeListener(exposeListener);

    }

    @Override
    protected void onItemClick(View view, int pos) {
        // pos indexes the presenter's data directly, so adapter positions must match data
        // positions; the detail screen opens before the click is tracked.
        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, mPresenter.getData().get(pos).getId(), "列表", sourceName));
        trackClickEvent(mPresenter.getData().get(pos));
    }

    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        FZBaseCourseVideoVH<FZICourseVideo> vh = new FZCourseVideoVH();
        vh.loadSelectableBackground(mActivity);
        return vh;
    }


    private boolean useBaseSubscribe = true;

    @Override
    protected void subscribe() {
        // useBaseSubscribe starts true; when it is false, the base class's subscribe is bypassed
        // and the presenter is subscribed directly.
        if (useBaseSubscribe) {
            super.subscribe();
        } else {
            mPresenter.subscribe();
        }
    }
}
