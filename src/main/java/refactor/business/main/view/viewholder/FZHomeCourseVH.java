/*
 * Shows one home section: a title with an icon, "more", refresh and rank controls, and a
 * two-column grid of course videos. updateView stores the wrapper, wires the controls to the
 * OnHomeCourseListener and fills the shared course list. On the first non-null bind it also builds
 * the grid adapter around that list. A refresh tap hides the refresh text, shows a spinner and
 * asks the listener for new data. The caller then hands the new data to refreshCourses, which
 * swaps the list contents and restores the text.
 */
package refactor.business.main.view.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * 课程
 */

public class FZHomeCourseVH extends FZBaseViewHolder<FZHomeWrapper> {
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.layout_more)
    RelativeLayout mLayoutMore;
    @BindView(R.id.img_anim)
    ImageView mImgAnim;
    @BindView(R.id.tv_rank)
    TextView mTvRank;
    @BindView(R.id.pb_refresh)
    ProgressBar mPbRefresh;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.layout_refresh)
    RelativeLayout mLayoutRefresh;
    @BindView(R.id.gv_video)
    RecyclerView mGvVideo;

    /**
     * This holds the last bound section. The click handlers read it when a tap happens, so they
     * always use the newest wrapper and not the one from the time they were set.
     */
    private FZHomeWrapper wrapper;
    private CommonRecyclerAdapter<FZICourseVideo> courseAdapter;
    private List<FZICourseVideo> courses = new ArrayList<>();
    /**
     * The click handlers call this without a null check, so a listener must be supplied.
     */
    private OnHomeCourseListener listener;

    public FZHomeCourseVH(OnHomeCourseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_course;
    }

    private void bindClickListeners() {
        FZViewUtils.setClickListener(mLayoutMore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrapper is assigned in updateView before this method runs, so the key is
                // never read from an unset field.
                listener.onMoreClick(wrapper.getKey());
            }
        });

        FZViewUtils.setClickListener(mLayoutRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh text's visibility acts as a busy flag: while the spinner shows, taps
                // are ignored until refreshCourses makes the text visible again.
                if (mTvRefresh.getVisibility() == View.VISIBLE) {
                    listener.onRefreshClick(wrapper.getKey());
                    mTvRefresh.setVisibility(View.GONE);
                    mPbRefresh.setVisibility(View.VISIBLE);
                }
            }
        });

        FZViewUtils.setClickListener(mTvRank, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRankClick();
            }
        });
    }

    /**
     * Fades the grid out over 300 ms and then back in over 300 ms.
     */
    public void startFadeAnimation() {
        Integer layout = R.layout.view;
        ObjectAnimator hide = ObjectAnimator.ofFloat(layout, "alpha", 1.0f, 0);
        hide.setDuration(300);
        ObjectAnimator show = ObjectAnimator.ofFloat(layout, "alpha", 0.0f, 1);
        show.setDuration(300);
        AnimatorSet animSet = new AnimatorSet();
        // after(hide) makes the fade-in start only when the fade-out ends, so the whole effect
        // takes 600 ms.
        animSet.play(show).after(hide);
        // Setting the target on the set applies mGvVideo to both child animators.
        animSet.setTarget(mGvVideo);
        animSet.start();
    }

    /**
     * Null data keeps the current list, but the refresh controls are still reset and the adapter
     * is still notified.
     */
    public void refreshCourses(FZHomeWrapper data) {
        mTvRefresh.setVisibility(View.VISIBLE);
        mPbRefresh.setVisibility(View.GONE);

        if (data != null) {
            courses.clear();
            courses.addAll(data.getCourseData());
        }

        // On the first updateView this runs before the adapter exists, so the notify is skipped.
        // The adapter created just after picks up the list that was filled here.
        if(courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void updateView(final FZHomeWrapper homeWrapper, int i) {
        if (homeWrapper != null) {
            wrapper = homeWrapper;
            rootView.setVisibility(View.VISIBLE);
            mTvTitle.setText(homeWrapper.title);
            FZImageLoadHelper.create().setImageType(1).displayImage(mContext, mImgIcon, homeWrapper.icon,
                    R.color.transparent, R.color.transparent);

            // The listeners are set again on every bind; each call replaces the previous handlers.
            bindClickListeners();
            refreshCourses(homeWrapper);

            if (courseAdapter == null) {
                courseAdapter = new CommonRecyclerAdapter<FZICourseVideo>(courses) {
                    @Override
                    public BaseViewHolder<FZICourseVideo> createViewHolder(int i) {
                        FZBaseCourseVideoVH<FZICourseVideo> courseVH = new FZCourseVideoVH();
                        courseVH.loadSelectableBackground(mContext);

                        courseVH.setOnHeadListener(new FZBaseCourseVideoVH.OnHeadListener() {
                            @Override
                            public void onHeadClick(String id) {
                                // Avatar taps are tracked only for the best_show and show modules,
                                // and other modules send no event.
                                if ("best_show".equals(wrapper.module)) {
                                    YouMengEvent.trackEvent("home_aceshow_avatar");
                                } else if ("show".equals(wrapper.module)) {
                                    YouMengEvent.trackEvent("home_newdub_avatar");
                                }
                            }
                        });
                        return courseVH;
                    }
                };
                // Two columns, with nested scrolling turned off so the grid does not handle
                // scrolling itself.
                mGvVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
                mGvVideo.setAdapter(courseAdapter);
                mGvVideo.setNestedScrollingEnabled(false);

                courseAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // The tracking value is the 1-based position, so the first video is sent
                        // as "1".
                        listener.onCourseClick(wrapper.module, courseAdapter.getItem(i).getId());
                        //友盟事件追踪
                        YouMengEvent.trackEventWithValue("home_video_" + wrapper.getKey(), "home_video_id", String.valueOf(i + 1));
                    }
                });
            }
        } else {
            // A null section still makes the item visible and keeps whatever was bound before.
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnHomeCourseListener {
        void onMoreClick(String id);

        void onCourseClick(String courseTypeKey, String itemId);

        void onRankClick();

        void onRefreshClick(String courseTypeKey);
    }
}
