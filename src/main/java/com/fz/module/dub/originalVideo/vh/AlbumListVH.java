/*
 * Shows a video album as a header row and a horizontal list of its courses, each course drawn by
 * the nested AlbumCourseVH. The header has a title with the total count and an add/remove learn
 * plan toggle. updateView stores the bound AlbumList and refreshes the header text and icon from
 * its added flag. On the first bind only it creates the inner adapter and the item spacing; it
 * then swaps in the course list and scrolls to the first selected course. Title, toggle and course
 * taps all go to the AlbumListListener, and a course tap also sends a tracking event when the
 * track service resolves.
 */
package com.fz.module.dub.originalVideo.vh;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.data.CourseTagDependence;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumListVH<D extends AlbumListVH.AlbumList> extends BaseViewHolder<D> {
    private TextView titleView;
    private RecyclerView recyclerView;
    private TextView countView;
    private CommonRecyclerAdapter<AlbumCourseInfo> adapter;
    /**
     * Set at construction; every click and the bind callback go through it, so a null listener
     * fails on first use.
     */
    private AlbumListListener<D> mListener;
    /**
     * Album from the latest updateView; the title and toggle click handlers read this field at
     * click time.
     */
    private D album;

    public AlbumListVH(AlbumListListener listener) {
        this.mListener = listener;
    }

    private void onTitleClick(View view) {
        mListener.onAlbumListClick(album);
    }

    /**
     * Picks the callback from the current added flag only. The holder never flips the flag itself,
     * so the icon and text change only when the album is bound again with a new value.
     */
    private void onCountClick(View view) {
        if (album.added) {
            mListener.onRemoveLearnPlan();
        } else {
            mListener.onAddLearnPlan();
        }
    }

    /**
     * The position indexes getCourses(), so it relies on the adapter showing exactly that list.
     * The listener is called first. A video_click event with a fixed click_position label is
     * tracked only if the router returns a TrackService.
     */
    private void onItemClick(AlbumList list, View view, int position) {
        mListener.onCourseClick(list.getCourses().get(position), position);
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        if (trackService != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("click_position", "专辑列表");
            trackService.trackEvent("video_click", params);
        }
    }

    @Override
    public void updateView(D album, int position) {
        this.album = album;
        // Icon and text both follow added: one drawable and the added string when true, otherwise
        // the add drawable and the add learn plan string.
        Drawable countDrawable = AppCompatResources.getDrawable(mContext, album.added ? R.drawable.module_dub_ic_right_style1 : R.drawable.module_dub_ic_add_style1);
        if (countDrawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height. A null lookup leaves the previous icon in place.
            countDrawable.setBounds(0, 0, countDrawable.getMinimumWidth(), countDrawable.getMinimumHeight());
            countView.setCompoundDrawables(countDrawable, null, null, null);
        }
        countView.setText(this.album.added ? mContext.getString(R.string.added) : mContext.getString(R.string.add_learn_plan));
        // The total comes from the constructor, not from the size of the course list. For example,
        // a total of 12 gives the album label followed by " (12)".
        titleView.setText(mContext.getString(R.string.video_album) + " (" + album.getTotal() + ")");
        mListener.onAlbumBound(album);
        // The adapter, the layout manager and both decorations are created once per holder,
        // because decorations added on every bind would stack their offsets.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<AlbumCourseInfo>() {
                @Override
                public BaseViewHolder<AlbumCourseInfo> createViewHolder(int viewType) {
                    return new AlbumCourseVH(false);
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Adds 8dp on the right of the last item only.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                int spacing = FZUtils.dip2px(mContext, 8);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(0, 0, parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1 ? spacing : 0, 0);
                }
            });
            // Gives every item 12dp on the right and the first item 12dp on the left. Combined
            // with the decoration above, a three-item list gets 12dp before item 0, 12dp between
            // items, and 12+8=20dp after item 2.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                int spacing = FZUtils.dip2px(mContext, 12);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.set(parent.getChildAdapterPosition(view) == 0 ? spacing : 0, 0, spacing, 0);
                }
            });
            recyclerView.setAdapter(adapter);
        }
        // Set again on each bind so the lambda captures the album just bound.
        adapter.setOnItemClickListener((view, adapterPosition) -> onItemClick(album, view, adapterPosition));
        // Scroll to the first selected course
        int selectedPos = 0;
        // Finds the index of the first course with selected set; with none selected, or an empty
        // or null list, position 0 is used. AlbumCourseInfo keeps Object equality, so indexOf
        // finds that same instance.
        if (FZUtils.isListNotEmpty(album.getCourses())) {
            for (AlbumCourseInfo courseInfo : album.getCourses()) {
                if (courseInfo.isSelected()) {
                    selectedPos = album.getCourses().indexOf(courseInfo);
                    break;
                }
            }
        }
        // Data is set before scrolling so the target position exists in the adapter.
        adapter.setDatas(album.getCourses());
        recyclerView.scrollToPosition(selectedPos);
    }

    @Override
    public void findView(View convertView) {
        titleView = convertView.findViewById(R.id.tv_album_list_title);
        // Handlers are attached once here and read the album field when clicked.
        titleView.setOnClickListener(this::onTitleClick);
        recyclerView = convertView.findViewById(R.id.rv_album_list);
        countView = convertView.findViewById(R.id.tv_album_count);
        countView.setOnClickListener(this::onCountClick);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_album_list;
    }

    public interface AlbumListListener<D extends AlbumList> {
        void onAlbumBound(D albumList);

        void onAlbumListClick(AlbumList album);

        void onCourseClick(AlbumCourseInfo course, int sort);

        void onAddLearnPlan();

        void onRemoveLearnPlan();
    }

    /**
     * courses can be replaced through setCourses; total is set separately and is not recomputed
     * from the list.
     */
    public static class AlbumList {
        private List<AlbumCourseInfo> courses;
        private int total;
        /**
         * Toggle state read by updateView and onCountClick; code outside the holder sets it
         * directly.
         */
        public boolean added;

        public AlbumList(int total, List<AlbumCourseInfo> courses) {
            this.total = total;
            this.courses = courses;
        }

        public int getTotal() {
            return total;
        }

        public List<AlbumCourseInfo> getCourses() {
            return courses;
        }

        public void setCourses(List<AlbumCourseInfo> courses) {
            this.courses = courses;
        }
    }

    /**
     * Fields are fixed after construction except selected; placeholder is true only for instances
     * built with the no-argument constructor.
     */
    public static class AlbumCourseInfo {
        private boolean isPaid;
        private boolean isCollected;
        private boolean isRecommended;
        private boolean isOfficial;
        private boolean isFinished;
        private boolean isNew;
        private String subtitle;
        private int partIndex;
        private String title;
        private boolean selected;
        private boolean placeholder;

        public AlbumCourseInfo(String subtitle, int partIndex, String title, boolean isPaid, boolean isOfficial, boolean isCollected, boolean isSelected, boolean isFinished, boolean isNew, boolean isRecommended) {
            this.subtitle = subtitle;
            this.partIndex = partIndex;
            this.title = title;
            this.isPaid = isPaid;
            this.isOfficial = isOfficial;
            this.isCollected = isCollected;
            this.selected = isSelected;
            this.isFinished = isFinished;
            this.isNew = isNew;
            this.isRecommended = isRecommended;
        }

        /**
         * Placeholder entries carry no data, and AlbumCourseVH shows an empty row for them.
         */
        public AlbumCourseInfo() {
            this.placeholder = true;
        }

        /**
         * Always returns false here, and getDuration always returns 0.
         */
        public boolean isLocked() {
            return false;
        }

        public boolean isNew() {
            return isNew;
        }

        public boolean isFinished() {
            return isFinished;
        }

        public long getDuration() {
            return 0;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getPartIndex() {
            return partIndex;
        }

        public boolean isPaid() {
            return isPaid;
        }

        public boolean isOfficial() {
            return isOfficial;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCollected() {
            return isCollected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isPlaceholder() {
            return placeholder;
        }

        public boolean isRecommended() {
            return isRecommended;
        }

    }

    /**
     * Course cell. When fullWidth is true the cell stretches to its parent's width; the album list
     * passes false, so its cells keep the layout's width.
     */
    public static class AlbumCourseVH extends BaseViewHolder<AlbumCourseInfo> {
        private TextView tagView;
        private TextView titleView;
        private TextView sortView;
        private LottieAnimationView playingView;
        private boolean fullWidth;

        public AlbumCourseVH(boolean fullWidth) {
            this.fullWidth = fullWidth;
        }

        @Override
        public void updateView(AlbumCourseInfo courseInfo, int position) {
            // A placeholder clears the recycled views. Only real courses are bound.
            if (!courseInfo.isPlaceholder()) {
                titleView.setText(courseInfo.getTitle());
                sortView.setText(mContext.getString(R.string.module_dub_part, courseInfo.getPartIndex()));
                tagView.setVisibility(View.VISIBLE);
                // Tag styling goes to a dependency found by router path. If that dependency or its
                // tag provider is missing, the tag view stays visible with whatever text it
                // already had.
                DubDependence dependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
                if (dependence != null) {
                    CourseTagDependence courseTagProvider = dependence.getCourseTagDependence();
                    if (courseTagProvider != null) {
                        courseTagProvider.bindTag(tagView, courseInfo);
                    }
                }
                // Selected state is pushed to the row and to both text views so that state-based
                // drawables and colours follow it.
                mItemView.setSelected(courseInfo.isSelected());
                titleView.setSelected(courseInfo.isSelected());
                sortView.setSelected(courseInfo.isSelected());
                // Reads the field directly, which gives the same value as isSelected(). The
                // selected cell shows the playing animation and starts it on each bind. Other
                // cells hide and cancel it so that recycled views stop animating.
                if (courseInfo.selected) {
                    playingView.setVisibility(View.VISIBLE);
                    playingView.setRepeatCount(1000000);
                    playingView.playAnimation();
                } else {
                    playingView.setVisibility(View.GONE);
                    playingView.cancelAnimation();
                }
            } else {
                titleView.setText(null);
                sortView.setText(null);
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                tagView.setVisibility(View.INVISIBLE);
                mItemView.setSelected(false);
                titleView.setSelected(false);
                sortView.setSelected(false);
                playingView.setVisibility(View.GONE);
                playingView.cancelAnimation();
            }
        }

        @Override
        public void findView(View convertView) {
            tagView = convertView.findViewById(R.id.tv_tag);
            sortView = convertView.findViewById(R.id.tv_sort);
            titleView = convertView.findViewById(R.id.tv_course_title);
            playingView = convertView.findViewById(R.id.lottie_playing);
            // The animation asset is loaded once per holder; updateView only starts or cancels it.
            playingView.setAnimation("lottie/module_dub_lottie_anim_playing_style1.json");
            if (fullWidth) {
                // Applied once at creation, so a holder's width mode never changes after findView.
                ViewGroup.LayoutParams params = mItemView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mItemView.setLayoutParams(params);
            }
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_dub_item_original_video_album_course;
        }
    }
}
