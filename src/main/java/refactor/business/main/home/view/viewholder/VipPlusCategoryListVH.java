/*
 * Renders a VIP+ module row with a title, a horizontal strip of category tags and a horizontal
 * course list picked by the module type. updateView stores the item and its adapter position. The
 * tag, click and exposure handlers read these later, at event time. Tag adapters are kept in a
 * per-holder TagAdapterCache keyed by position, so a rebind of the same position reuses the
 * adapter and its check state. The course adapter, its scroll exposure listener and its spacing
 * are built on the first course bind only. Later binds swap the data. Clicking the title opens the
 * more-modules screen at the selected category.
 */
package refactor.business.main.home.view.viewholder;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.ui.VipModuleMoreActivity;
import com.fz.module.viparea.utils.TagAdapterCache;
import com.fz.module.viparea.vh.SimpleCourseVH;
import com.fz.module.viparea.vh.VipCategoryTagVH;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;

public class VipPlusCategoryListVH extends BaseViewHolder<VipPlusModule> {
    public RecyclerView tagRecyclerView, recyclerView;
    public TextView titleView, subTitleView;

    /**
     * Null until the first bindCourseList call. Whether it is null decides between the build path
     * and the refresh path.
     */
    private CommonRecyclerAdapter courseAdapter;
    private TagAdapterCache tagAdapterCache;
    private OnItemExposeListener exposeListener;
    /**
     * Index of the chosen category. selectedCategoryTitle reads it for tracking, and it is passed
     * as "index" when the title is clicked. Each bind sets it from the checked flags or to 0, and
     * a tag click sets it to the clicked position.
     */
    private int selectedIndex = 0;
    private String jumpFrom;
    /**
     * The module bound most recently. The listeners created once read it when they fire, so they
     * use the current row and not the row that was bound when they were made.
     */
    private VipPlusModule data;
    private Callback callback;
    /**
     * Adapter position of the latest bind. bindTagList and onTagClick use it as the key into
     * tagAdapterCache.
     */
    private int tagPosition;

    public VipPlusCategoryListVH(String jumpFrom, Callback callback) {
        this.jumpFrom = jumpFrom;
        this.callback = callback;
    }

    @Override
    public void updateView(VipPlusModule item, int position) {
        this.data = item;
        this.tagPosition = position;
        titleView.setText(item.title);
        subTitleView.setText(item.sub_title);

        boolean isMultipleCategory = FZUtils.isListNotEmpty(item.getCategoryList());
        if (isMultipleCategory) {
            // With no cached adapter for this position, bindTagList builds one from data and
            // caches it. Otherwise the cached adapter is set only when the strip does not already
            // hold it, which skips a repeated setAdapter call.
            if (tagAdapterCache.getAdapter(position) == null) {
                bindTagList();
            } else {
                if (tagRecyclerView.getAdapter() != tagAdapterCache.getAdapter(position)) {
                    tagRecyclerView.setAdapter(tagAdapterCache.getAdapter(position));
                }
            }
            tagRecyclerView.setVisibility(View.VISIBLE);
            // Takes the first category whose isChecked is true. It falls back to 0 when none is
            // checked or the cache holds no list.
            selectedIndex = checkedIndex(tagAdapterCache.getCategories(position));
        } else {
            tagRecyclerView.setVisibility(View.GONE);
            selectedIndex = 0;
        }

        // The tag layout manager and the 10 dp divider are added once per holder. A later bind
        // finds the manager set and skips this, even while the strip is hidden.
        if (tagRecyclerView.getLayoutManager() == null) {
            tagRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            if (tagRecyclerView.getItemDecorationCount() == 0) {
                DividerDecoration divider = new DividerDecoration(FZUtils.dip2px(mContext, 10), 0);
                divider.setShowFirstDivider(false);
                tagRecyclerView.addItemDecoration(divider);
            }
        }

        // A module other than these four leaves the course list as it was.
        switch (item.module) {
            case "vip_album":
                bindCourseList(item.vip_album);
                break;
            case "svip_content":
                bindCourseList(item.svip_content);
                break;
            case "audio_strate":
                bindCourseList(item.audio_strate);
                break;
            case "pay_album":
                bindCourseList(item.pay_album);
                break;
        }
    }

    // Reports every item that is completely visible on screen as exposed.
    private void exposeVisibleItems() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The loop returns at the first position with no laid-out view, so later positions in the
        // range are not reported on that pass.
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            View targetview = layoutManager.findViewByPosition(i);
            if (targetview == null) {
                return;
            }
            Rect rect = new Rect();
            // rect receives the on-screen part in global coordinates, so its size matches the
            // measured size only when the whole item shows. Example: a 200 px tall card with 50 px
            // off screen gives height 150, which is not 200, so the card is not reported.
            boolean localVisibleRect = targetview.getGlobalVisibleRect(rect);

            boolean heightAll;
            boolean widthAll;
            int height = rect.height();
            int measuredHeight = targetview.getMeasuredHeight();

            heightAll = height == measuredHeight;
            widthAll = rect.width() == targetview.getMeasuredWidth();
            //    是否在屏幕内，条目高度，条目宽度
            boolean trueItem = localVisibleRect && heightAll && widthAll;
            if (trueItem)
                exposeListener.onItemViewVisible(true, i);
        }

    }


    /**
     * The first call builds the adapter around items and wires layout, 12 dp spacing, exposure and
     * click tracking, with no immediate exposure check. Each later call only replaces the data.
     * When the module is flagged for an update, it clears the flag and runs exposeVisibleItems 500
     * ms later on the list's handler.
     */
    private void bindCourseList(List<? extends ISimpleCourse> items) {
        if (courseAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            if (recyclerView.getItemDecorationCount() == 0) {
                DividerDecoration decoration = new DividerDecoration(FZUtils.dip2px(mContext, 12), 0);
                decoration.setFirstDivider(false, FZUtils.dip2px(mContext, 12));
                recyclerView.addItemDecoration(decoration);
            }


            exposeListener = new OnItemExposeListener() {
                @Override
                public void onItemViewVisible(boolean scrollTo, int position) {
                    // Only items that implement ExposeItem are forwarded to
                    // notifyItemExposeChanged, and all others are ignored.
                    Object obj = courseAdapter.getItem(position);
                    if (obj instanceof OnItemExposeListener.ExposeItem) {
                        notifyItemExposeChanged(((OnItemExposeListener.ExposeItem) obj), scrollTo, position);
                    }
                }

                @Override
                protected void onItemExposed(boolean scrollTo, int position) {
                    // Tracking happens only for scrollTo exposures. The category title is empty
                    // when the list has no entry at selectedIndex, and it uses whatever data is
                    // bound at that moment.
                    if (scrollTo) {
                        ISimpleCourse item = (ISimpleCourse) courseAdapter.getItem(position);
                        FZHomeVipPlusTrack.trackPageBrowse(data.title, selectedCategoryTitle(), item.getTitle(), item.getId());
                        FZHomeVipPlusTrack.trackCourseExposure(data.title, item.getId(), item.getTitle(), "", "", position);
                    }
                }

            };
            // The scroll listener is registered only once, together with the adapter, so rebinds
            // do not stack listeners.
            recyclerView.addOnScrollListener(new RecyclerViewCheckVisibleScrollListener(exposeListener));

            SimpleCourseVH.OnTrackItemClickListener trackListener = (course, shapeType, position) -> {
                trackCourseClick(course, shapeType, position);
            };
            courseAdapter = new CommonRecyclerAdapter(items) {
                @Override
                public BaseViewHolder createViewHolder(int viewType) {
                    SimpleCourseVH vh = new SimpleCourseVH(trackListener) ;
                    // jumpFrom and the module title are joined with no separator at the moment
                    // each card holder is created. For example, "home" and "Picks" give
                    // "homePicks".
                    vh.setFrom(jumpFrom + data.title);
                    // Every course card is given a width of 140 dp, converted to pixels.
                    vh.setItemWidth(FZUtils.dip2px(VipPlusCategoryListVH.this.mContext, 140));
                    return vh;
                }
            };
            recyclerView.setAdapter(courseAdapter);
        } else {
            courseAdapter.setDatas(items);
            if (data.isUpdateVisible()) {
                data.setUpdateVisible(false);
                recyclerView.postDelayed(() -> {
                    exposeVisibleItems();
                }, 500);
            }
        }
    }

    /**
     * Builds a new tag adapter over data's category list and sends tag clicks to onTagClick. It
     * attaches the adapter and caches both adapter and list under tagPosition, so onTagClick and
     * later binds of this position find them.
     */
    private void bindTagList() {
        CommonRecyclerAdapter tagAdapter = new CommonRecyclerAdapter<VipHomeCategory>() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new VipCategoryTagVH();
            }
        };

        tagAdapter.setDatas(data.getCategoryList());
        tagAdapter.setOnItemClickListener((view, position) -> {
            onTagClick(view, position);
        });
        tagRecyclerView.setAdapter(tagAdapter);
        tagAdapterCache.put(tagPosition, tagAdapter, data.getCategoryList());
    }

    /**
     * Uses data and selectedIndex as they are at click time, so the category reflects the last tag
     * click or bind.
     */
    private void trackCourseClick(ISimpleCourse course, int shapeType, int position) {
        FZHomeVipPlusTrack.trackPageClick(data.title, selectedCategoryTitle(), course.getTitle(), course.getId());
        FZHomeVipPlusTrack.trackCourseClick(data.title, course.getId(), course.getTitle(), "", "", position);
    }

    /**
     * The callback receives the new position before selectedIndex changes. The category list and
     * adapter come from the cache for the current tagPosition, so this needs bindTagList to have
     * run for that position.
     */
    private void onTagClick(View v, int position) {
        callback.onCategorySelected(v, data.module, position);
        selectedIndex = position;
        List<VipHomeCategory> categories = tagAdapterCache.getCategories(tagPosition);
        RecyclerView.Adapter adapter = tagAdapterCache.getAdapter(tagPosition);
        if (!TextUtils.isEmpty(categories.get(position).name)) {
            showCategoryTitle(categories.get(position).name);
        } else if (!TextUtils.isEmpty(categories.get(position).title)) {
            showCategoryTitle(categories.get(position).title);
        }
        // Only the clicked entry ends up checked, so checkedIndex returns this position on the
        // next bind. The tab click event fires once, for the clicked tag only.
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).isChecked = i == position;
            if (i == position) {
                TrackHelper.trackPageClick("会员专区", "点击", "tab", categories.get(i).name, data.title);
            }
            categories.set(i, categories.get(i));
        }
        // Redraws all tags so the check states shown match the flags just set.
        adapter.notifyDataSetChanged();
        data.setVisible(false);
    }


    /**
     * A fresh TagAdapterCache is made per holder, so cached adapters are never shared between
     * holders.
     */
    @Override
    public void findView(View view) {
        tagAdapterCache = new TagAdapterCache();
        View topDivider = view.findViewById(R.id.mDividerTop);
        titleView = view.findViewById(R.id.mTvTitle);
        subTitleView = view.findViewById(R.id.mTvSubTitle);
        tagRecyclerView = view.findViewById(R.id.mRecyclerViewTag);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        titleView.setOnClickListener(v -> {
            // Before the first bind data is null, and title clicks do nothing. The full category
            // list and the current selectedIndex are passed so the opened screen can start on that
            // category.
            if (data != null) {
                VipModuleMoreActivity.getPostcard()
                        .withString("title", data.title)
                        .withString("type", data.module)
                        .withString("jump_from", jumpFrom)
                        .withParcelableArrayList("list_1", data.getCategoryList())
                        .withInt("index", selectedIndex)
                        .navigation();
                // The callback runs after navigation has been started.
                callback.onMoreClick(data);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_category_list;
    }

    public interface Callback {
        void onMoreClick(VipPlusModule data);

        void onCategorySelected(View v, String module, int index);
    }

    private void showCategoryTitle(String title) {
    }

    /**
     * Returns the first checked index, and 0 for a null list, an empty list or one with nothing
     * checked. For example, flags false, true, true give 1.
     */
    private int checkedIndex(List<VipHomeCategory> categories) {
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).isChecked) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the selected entry's title field, not its name. An out-of-range index gives "":
     * selectedIndex 2 with two categories returns "".
     */
    private String selectedCategoryTitle() {
        List<VipHomeCategory> categories = data.getCategoryList();
        if (categories == null || selectedIndex < 0 || selectedIndex >= categories.size()) {
            return "";
        }
        return categories.get(selectedIndex).title;
    }
}
