/*
 * Shows a horizontal, scrollable list of TV episodes with a title and a "see more" entry, and
 * keeps exactly one episode flagged as selected. A selection can come from tapping an item or from
 * an FZTVEventSelectTV event on the EventBus; both paths run selectVideo and then report the
 * episode to the RecordCourseDetailEpsListener. The constructor registers with the EventBus, so
 * unregister must be called when the holder is discarded. attachTo must run before updateView,
 * because the list is only drawn once the views are bound. Each updateView call reports the
 * episode count to the optional count listener, or 0 when nothing can be shown.
 */
package refactor.business.recordCourse.view.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.recordCourse.model.FZEventSelectTV;
import refactor.business.recordCourse.model.bean.FZTVVideo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZTVDetailSelectionsVH extends FZBaseViewHolder<List<FZTVVideo>> {
    @BindView(R.id.textTitle) TextView textTitle;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    /**
     * Built once, on the first updateView call that has both a stored list and a bound
     * RecyclerView, and reused on every later call.
     */
    CommonRecyclerAdapter<FZTVVideo> adapter;
    List<FZTVVideo> videos;
    LinearLayoutManager layoutManager;
    RecordCourseDetailEpsListener epsListener;
    /**
     * The only episode whose selected flag is set; selectVideo clears the previous one before
     * flagging the new one.
     */
    public FZTVVideo selectedVideo;
    private OnTVVideoCountChangeListener countChangeListener;

    /**
     * Registering here means this holder receives FZEventSelectTV events from the moment it is
     * created until unregister is called.
     */
    public FZTVDetailSelectionsVH(RecordCourseDetailEpsListener epsListener) {
        this.epsListener = epsListener;
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_record_course_res;
    }

    /**
     * The layout is inflated against the parent so it gets the right layout params, but it is not
     * attached during inflation; addView does that after the views are bound.
     */
    public void attachTo(ViewGroup parent) {
        bindView(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(),
                parent, false));
        parent.addView(getItemView());
    }

    /**
     * The list only takes effect if no list is stored yet, because updateView keeps the first
     * non-empty list it receives.
     */
    public void selectVideo(List<FZTVVideo> list,FZTVVideo video) {
        if(selectedVideo != null) {
            selectedVideo.setIsSelected(false);
        }

        selectedVideo = video;
        selectedVideo.setIsSelected(true);

        updateView(list, 0);
    }

    public void setCountChangeListener(OnTVVideoCountChangeListener listener) {
        this.countChangeListener = listener;
    }

    @Override
    public void updateView(List<FZTVVideo> videoList, int position) {
        // The first non-empty list is kept; later lists are ignored
        if(videoList != null && videoList.size() > 0 && videos == null)
            videos = videoList;

        // Without a stored list or bound views the holder is left as it is and the count listener
        // receives 0.
        if(videos != null && mRecyclerView != null) {
            rootView.setVisibility(View.VISIBLE);

            textTitle.setText(FZResourceUtils.getString(R.string.record_course_selection_tip));

            if(adapter == null) {
                // The adapter wraps the stored list itself, so the redraw in the delayed task
                // reflects the changed selected flags.
                adapter = new CommonRecyclerAdapter<FZTVVideo>(videos) {
                    @Override
                    public BaseViewHolder<FZTVVideo> createViewHolder(int position) {
                        return new FZTVDetailSelectionsItemVH();
                    }
                };

                adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // The item's position indexes the same list the adapter shows, so the
                        // tapped row and the selected episode always match.
                        selectVideo(videos, videos.get(position));
                        epsListener.onVideoSelected(selectedVideo);
                    }
                });
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL,false);
                mRecyclerView.setLayoutManager(layoutManager);
            }

            // Runs 500 ms later. If the third episode is selected, indexOf returns 2, the list
            // scrolls to position 2, and then every row is redrawn so the old and new selected
            // flags both show.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPosition(videos.indexOf(selectedVideo));
                    adapter.notifyDataSetChanged();
                }
            },500);

            if(countChangeListener != null) {
                countChangeListener.onCountChanged(videos.size());
            }
        } else {
            if(countChangeListener != null) {
                countChangeListener.onCountChanged(0);
            }
        }

    }

    @OnClick(R.id.layoutSeeMore)
    public void onClick(View view) {
        if(view.getId() == R.id.layoutSeeMore) {
            if (epsListener != null) {
                epsListener.onSeeMoreClick();
            }
        }
    }

    /**
     * Delivered on the main thread because selecting touches views. If the list is not stored yet,
     * or the event position is out of range, get throws inside the try and the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventSelectTV event) {
        try{
            selectVideo(videos, videos.get(event.position));
            epsListener.onVideoSelected(selectedVideo);
        } catch (Exception e) {}

    }

    /**
     * Receives each selected episode and "see more" taps; it must be non-null, because item clicks
     * and events call it without a check.
     */
    public interface RecordCourseDetailEpsListener {
        void onVideoSelected(FZTVVideo video);
        void onSeeMoreClick();
    }

    /**
     * Called with the number of episodes shown after each updateView call.
     */
    public interface OnTVVideoCountChangeListener {
        void onCountChanged(int count);
    }
}
