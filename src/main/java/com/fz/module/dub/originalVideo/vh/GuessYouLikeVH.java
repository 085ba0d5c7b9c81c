/*
 * Shows a titled block of recommended courses as a nested vertical list inside a parent list row.
 * findView binds the views and runs router injection, and updateView depends on that because it
 * reads mDubDependence. The first updateView builds the scroll listener, adapter, spacing and
 * layout manager once, and later binds only swap the course list. Row clicks go to the listener as
 * either an ad jump or a course id. Clicks and impressions are both sent to TrackService with the
 * same properties and a 1-based order.
 */
package com.fz.module.dub.originalVideo.vh;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.DubServiceImpl;
import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemOriginalVideoGuessYouLikeCourseBinding;
import com.fz.module.dub.utils.DubUtils;
import com.fz.module.dub.utils.FZCourseTrack;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * D can be any subtype of GuessYouLike, because only getCourses is read from it.
 */
public class GuessYouLikeVH<D extends GuessYouLikeVH.GuessYouLike> extends BaseViewHolder<D> {

    /**
     * Both fields stay null until findView triggers injection, so nothing may read them before
     * findView has run.
     */
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Clicks call this listener without a null check, so a holder built with null fails on the
     * first row click.
     */
    private final GuessYouLikeListener listener;

    private RecyclerView recyclerView;
    private TextView titleView;
    /**
     * scrollListener and adapter are created together on the first updateView, and a null adapter
     * is what marks the setup as not done yet.
     */
    private RecyclerViewCheckVisibleScrollListener scrollListener;

    private CommonRecyclerAdapter<GuessYouLikeCourse> adapter;

    public GuessYouLikeVH(GuessYouLikeListener listener) {
        this.listener = listener;
    }

    /**
     * position is the adapter index. Items with an ad jump go to onAdClick with needReport set to
     * the opposite of adOnly, so a pure ad item asks for no report and an ad attached to a course
     * does. Every other item sends only its id. Either way the click is tracked with order
     * position + 1, so the third row is order 3.
     */
    private void onItemClick(View view, int position) {
        GuessYouLikeCourse course = adapter.getItem(position);
        if (course != null) {
            AdJumpService.AdJumpInterface adJump = course.getAdJump();
            if (adJump != null) {
                listener.onAdClick(adJump, !course.isAdOnly());
            } else {
                listener.onCourseIdClick(course.getId());
            }
            reportClick(course, position + 1);

        }
    }

    /**
     * Shares its page, module and type labels with reportImpression, and the two differ only in
     * event name, so a change to one property should usually be made in both.
     */
    private void reportClick(GuessYouLikeCourse course, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "视频详情页");
        map.put("page_module", "猜你喜欢");
        map.put("comment_type", "配音视频");
        map.put("course_id", course.getId());
        map.put("title", course.getTitle());
        map.put("order", position);
        map.put("album_type", DubUtils.getTrackLabel(course));
        mTrackService.trackEvent("app_video_click", map);
    }

    private void reportImpression(GuessYouLikeCourse course, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "视频详情页");
        map.put("page_module", "猜你喜欢");
        map.put("comment_type", "配音视频");
        map.put("course_id", course.getId());
        map.put("title", course.getTitle());
        map.put("order", position);
        map.put("album_type", DubUtils.getTrackLabel(course));
        mTrackService.trackEvent("app_video_impression", map);
    }

    // Checks which items are currently visible so their impressions get reported
    public void checkVisibility() {
        // Does nothing before the first updateView, because the listener does not exist yet. Each
        // call only re-checks which rows are visible right now.
        if (scrollListener != null) {
            scrollListener.checkVisibleItems(recyclerView);
        }
    }

    @Override
    public void updateView(D data, int position) {
        if (adapter == null) {
            // onItemViewVisible keeps each item's expose state current through
            // notifyItemExposeChanged. onItemExposed reports an impression only when an item
            // becomes visible, and ignores it when the item goes out of view.
            scrollListener = new RecyclerViewCheckVisibleScrollListener(new OnItemExposeListener() {
                @Override
                public void onItemViewVisible(boolean isVisible, int position) {
                    ExposeItem item = adapter.getItem(position);
                    if (item != null) {
                        notifyItemExposeChanged(item, isVisible, position);
                    }
                }

                @Override
                protected void onItemExposed(boolean isVisible, int position) {
                    if (isVisible) {
                        GuessYouLikeCourse item = adapter.getItem(position);
                        if (item != null) {
                            reportImpression(item, position + 1);
                        }
                    }
                }
            });
            adapter = new CommonRecyclerAdapter<GuessYouLikeCourse>() {
                @Override
                public BaseViewHolder<GuessYouLikeCourse> createViewHolder(int viewType) {
                    // Each row holder is given the login state as it stands when the holder is
                    // created.
                    return new GuessYouLikeCourseVH(mDubDependence.isLoggedIn());
                }
            };
            adapter.setOnItemClickListener(this::onItemClick);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Adds a 16dp bottom gap under every row, the last one included.
                    outRect.set(0, 0, 0, FZUtils.dip2px(mContext, 16));
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            recyclerView.setAdapter(adapter);
            // Waits 800 ms after the adapter is attached, so the rows are laid out before the
            // first visibility check and the rows already on screen get their impressions
            // reported.
            recyclerView.postDelayed(this::checkVisibility, 800);
        }
        // Runs on every bind, so a recycled holder shows the new course list while keeping its
        // adapter and listeners.
        adapter.setDatas(data.getCourses());
        // Teachers keep whatever title the layout defines, and everyone else gets the
        // related-courses string.
        if (!mDubDependence.isTeacher()) {
            titleView.setText(R.string.related_courses);
        }
    }

    @Override
    public void findView(View view) {
        recyclerView = view.findViewById(R.id.rv_guess_you_like);
        titleView = view.findViewById(R.id.tv_guess_you_like);
        // Nested scrolling is turned off so this inner list moves with the outer list instead of
        // taking scroll gestures itself.
        recyclerView.setNestedScrollingEnabled(false);
        // Fills mDubDependence and mTrackService. It has to come before updateView, which reads
        // mDubDependence right away.
        Router.getInstance().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_guess_you_like;
    }

    /**
     * Holds the list that updateView passes to the adapter on each bind.
     */
    public static class GuessYouLike {
        private List<GuessYouLikeCourse> courses;

        public GuessYouLike(List<GuessYouLikeCourse> courses) {
            this.courses = courses;
        }

        public List<GuessYouLikeCourse> getCourses() {
            return courses;
        }

        public void setCourses(List<GuessYouLikeCourse> courses) {
            this.courses = courses;
        }
    }

    /**
     * A row can be a normal course, a course with an ad jump, an ad-only entry, or a placeholder.
     * It also acts as an expose item for impression tracking and as a course-track source for
     * DubUtils.getTrackLabel.
     */
    public static class GuessYouLikeCourse extends OnItemExposeListener.BaseExposeItem implements FZCourseTrack {
        private String id;
        private String cover;
        private String title;
        private AdJumpService.AdJumpInterface adJump;
        private boolean adOnlyFlag;
        private int viewCount;
        private int showCount;
        private String subtitle;
        private String description;
        private long duration;

        /**
         * Only the no-argument constructor sets placeholder to true, and the full constructor
         * leaves it false.
         */
        private boolean placeholder;
        /**
         * needBuyFlag equal to 1 means the course must be bought. vipLevel 1 means vip and 2 means
         * svip, and any other value means neither.
         */
        public int needBuyFlag;
        public int vipLevel;

        public GuessYouLikeCourse(String id, String cover, String title, AdJumpService.AdJumpInterface adJump, boolean adOnlyFlag, int viewCount, int showCount, String subtitle, String description, long duration, boolean placeholder) {
            this.id = id;
            this.cover = cover;
            this.title = title;
            this.adJump = adJump;
            this.adOnlyFlag = adOnlyFlag;
            this.viewCount = viewCount;
            this.showCount = showCount;
            this.subtitle = subtitle;
            this.description = description;
            this.duration = duration;
        }

        public AdJumpService.AdJumpInterface getAdJump() {
            return adJump;
        }

        public long getDuration() {
            return duration;
        }

        public String getDescription() {
            return description;
        }

        public boolean isPlaceholder() {
            return placeholder;
        }

        public boolean isAdOnly() {
            return adOnlyFlag;
        }

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        /**
         * Turns the count into text, so the result is never empty: a count of 0 gives "0".
         */
        public String getShows() {
            return showCount + "";
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getViews() {
            return viewCount + "";
        }

        @Override
        public boolean isNeedBuy(){
            return this.needBuyFlag == 1;
        }

        @Override
        public boolean isSvip(){
            return vipLevel == 2;
        }

        @Override
        public boolean isVip(){
            return vipLevel == 1;
        }

        /**
         * Builds an empty placeholder row that has no id, title or cover.
         */
        public GuessYouLikeCourse() {
            placeholder = true;
        }
    }

    /**
     * Binds one course row with data binding and shapes the cover to a fixed share of the screen
     * width.
     */
    private static class GuessYouLikeCourseVH extends BaseViewHolder<GuessYouLikeCourse> {
        private LoaderOptions loaderOptions;
        private ModuleDubItemOriginalVideoGuessYouLikeCourseBinding binding;

        public GuessYouLikeCourseVH(boolean isLoggedIn) {
        }

        @Override
        public void updateView(GuessYouLikeCourse data, int position) {
            // A placeholder row only clears its cover to transparent, and its other views keep
            // whatever a recycled holder showed before.
            if (data.isPlaceholder()) {
                binding.coverImage.setImageResource(R.color.transparent);
            } else {
                // With sourceType 1, the counts are never empty strings, so the hot-count and
                // duration views both become visible unless the item has an ad jump.
                if (DubServiceImpl.sourceType == 1){
                    if (!FZUtils.isEmptyString(data.getViews())){
                        binding.hotCountText.setVisibility(View.VISIBLE);
                    }else {
                        binding.hotCountText.setVisibility(View.GONE);
                    }
                    if (!FZUtils.isEmptyString(data.getShows())){
                        binding.durationText.setVisibility(View.VISIBLE);
                    }else {
                        binding.durationText.setVisibility(View.GONE);
                    }
                    if (data.getAdJump() != null){
                        binding.hotCountText.setVisibility(View.GONE);
                        binding.durationText.setVisibility(View.GONE);
                    }
                }
                // The title appears only on ad-only items with an ad jump.
                binding.titleText.setVisibility(data.getAdJump() != null && data.isAdOnly() ? View.VISIBLE : View.GONE);
                // This overrides the hot-count visibility set above. For example, an ad-attached
                // course with sourceType 1 hides the view, and a plain course shows it.
                binding.hotCountText.setVisibility(data.getAdJump() != null && (data.isAdOnly() || DubServiceImpl.sourceType == 1) ? View.GONE : View.VISIBLE);
                binding.setCourse(data);
                // Applies the binding at once, so a recycled row does not briefly show the
                // previous course.
                binding.executePendingBindings();
                // The holder keeps one options object and changes its URL on each bind, so the
                // loader sees the current cover.
                ImageLoader.getInstance().display(binding.coverImage, loaderOptions.setUrl(data.getCover()));
            }
        }

        @Override
        public void findView(View view) {
            binding = ModuleDubItemOriginalVideoGuessYouLikeCourseBinding.bind(view);
            loaderOptions = new LoaderOptions()
                    .setCornerRadius(R.color.transparent)
                    .setErrorResId(R.color.transparent)
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    .setBorderWidth(FZUtils.dip2px(mContext, 6));
            // Cover takes 139/375 of the screen size with a 139:78 aspect ratio
            ViewGroup.LayoutParams lp = binding.coverImage.getLayoutParams();
            // Multiplying before dividing keeps integer precision. On a 1080px screen the width is
            // 1080*139/375 = 400 and the height is 78*400/139 = 224.
            int targetWidth = FZUtils.getScreenWidth(mContext) * 139 / 375;
            lp.width = targetWidth;
            lp.height = 78 * targetWidth / 139;
            binding.coverImage.setLayoutParams(lp);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_dub_item_original_video_guess_you_like_course;
        }
    }

    /**
     * Receives row clicks. needReport tells the receiver whether an ad click should also be
     * reported.
     */
    public interface GuessYouLikeListener {
        void onCourseIdClick(String id);
        void onAdClick(AdJumpService.AdJumpInterface adJump, boolean needReport);
    }
}
