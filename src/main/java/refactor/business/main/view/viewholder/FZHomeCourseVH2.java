/*
 * Shows a home course row that holds exactly two video cards side by side. findView inflates two
 * FZTrackCourseVideoVH children into the root layout with equal weight. updateView then binds the
 * first two entries of the wrapper's course list to them and gives each card a click handler. That
 * handler reports the section's module, title and theme module to the listener, unless the video
 * is held.
 */
package refactor.business.main.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZHomeCourseWrapper;
import refactor.business.main.model.bean.FZICourseVideo;

/**
 * 课程
 */

public class FZHomeCourseVH2<D extends FZHomeCourseWrapper> extends BaseViewHolder<D> {
    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;

    private FZHomeCourseWrapper wrapper;
    private OnHomeCourseListener listener;
    /**
     * This always holds the two cards created in findView, in left-to-right order.
     */
    private List<FZTrackCourseVideoVH> videoViews = new ArrayList<>();

    public FZHomeCourseVH2(OnHomeCourseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_course2;
    }

    private void handleVideoClick(FZICourseVideo data, int position, View view) {
        // A held video ignores taps, and the listener is not called for it.
        if (data.isHold()) {
            return;
        }
        listener.onVideoClick(wrapper.module, wrapper.title, data, position, wrapper.themeModule);
    }

    @Override
    public void updateView(D _wrapper, int i) {
        wrapper = _wrapper;
        mItemView.setVisibility(View.VISIBLE);
        for (FZTrackCourseVideoVH videoVH : videoViews) {
            // The index is 0 or 1, so the wrapper's course list must hold at least two entries;
            // otherwise get throws.
            int position = videoViews.indexOf(videoVH);
            FZICourseVideo courseVideo = wrapper.courses.get(position);
            // The lambda captures this card's own video and position, so each card reports its own
            // data.
            videoVH.getItemView().setOnClickListener(view -> handleVideoClick(courseVideo, position, view));
            videoVH.updateView(courseVideo, position);
        }
    }

    @Override
    public void findView(View v) {
        ButterKnife.bind(this, v);
        // Exactly two cards are made, and each shares the row width by weight 1.
        for (int i = 0; i < 2; ++i) {
            FZTrackCourseVideoVH video = new FZTrackCourseVideoVH(i);
            video.loadSelectableBackground(mContext);
            video.bindView(LayoutInflater.from(mContext).inflate(video.getLayoutResId(), mLayoutRoot, false));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            mLayoutRoot.addView(video.getItemView(), layoutParams);
            videoViews.add(video);
        }
    }

    public interface OnHomeCourseListener {
        void onVideoClick(String times, String name, FZICourseVideo clickData, int position, String courseTypeKey);
    }
}
