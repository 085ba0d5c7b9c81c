/*
 * Shows one VIP module item with a title, a horizontal row of category tags and a horizontal
 * course list, taking its courses from vip_album, svip_content or audio_strate according to the
 * module string. The course adapter is built on the first bind; later binds only replace its data.
 * A scroll listener reports course impressions by course type, and after a data update flagged by
 * isUpdateVisible, exposeVisibleItems reports the fully visible cards 500ms later. Category taps
 * go to Callback, update the checked flags in the per-position TagAdapterCache, and send category
 * and tab tracking events.
 */
package com.fz.module.viparea.vh;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.VipModuleMoreActivity;
import com.fz.module.viparea.utils.TagAdapterCache;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item:会员课程带分类
 */
public class VipModuleTagListVH extends MyBaseViewHolder<VipModuleDataItem> {
    public TextView titleView;
    public TextView subTitleView;
    public RecyclerView categoryRecyclerView;
    public RecyclerView courseRecyclerView;

    /**
     * One cache per holder, keyed by the adapter position of each bind, so rebinding a position
     * reuses its category adapter.
     */
    private TagAdapterCache tagAdapterCache;
    private VipModuleDataItem dataItem;
    /**
     * Stays null until the first bindCourseList; once set, later binds take the update path
     * instead of rebuilding the list setup.
     */
    private CommonRecyclerAdapter courseAdapter;

    //动态曝光
    private OnItemExposeListener exposeListener;

    /**
     * Index of the last tapped category, passed to the more screen as "index".
     */
    private int selectedIndex = 0;
    /**
     * Adapter position from the last bind, used as the key into tagAdapterCache.
     */
    private int position;
    private String jumpFrom;
    private Callback callback;

    public VipModuleTagListVH(String jumpFrom, Callback callback) {
        this.jumpFrom = jumpFrom;
        this.callback = callback;
    }

    @Override
    public void findView(View itemView) {
        // The title listener is set once here and reads the field dataItem when clicked, so it
        // uses the latest bound item; the null check ignores taps made before any bind.
        tagAdapterCache = new TagAdapterCache();
        itemView.findViewById(R.id.mDividerTop);
        titleView = itemView.findViewById(R.id.mTvTitle);
        subTitleView = itemView.findViewById(R.id.mTvSubTitle);
        categoryRecyclerView = itemView.findViewById(R.id.mRecyclerViewTag);
        courseRecyclerView = itemView.findViewById(R.id.mRecyclerView);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataItem != null) {
                    VipModuleMoreActivity.getPostcard()
                            .withString("title", dataItem.getTitle())
                            .withString("type", dataItem.getModule())
                            .withString("jump_from", jumpFrom)
                            .withParcelableArrayList("list_1", dataItem.getCategoryList())
                            .withInt("index", selectedIndex)
                            .navigation();
                    callback.onMoreClick(dataItem);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_taglist;
    }

    //////////////////////////////////////////////
    // Bind Data
    //////////////////////////////////////////////

    @Override
    public void bindData(VipModuleDataItem item, int pos) {
        // Stores the item and position first, because setupCategoryAdapter, the click handlers and
        // the course adapter all read these fields.
        this.dataItem = item;
        this.position = pos;

        titleView.setText(item.getTitle());
        subTitleView.setText(item.getSubTitle());

        //Tag 分类列表
        if (!FZUtils.isNotEmpty(item.getCategoryList())) {
            categoryRecyclerView.setVisibility(View.GONE);
        } else {
            // The first bind of a position builds and caches a tag adapter; later binds attach the
            // cached one only when a different adapter is showing.
            if (tagAdapterCache.getAdapter(pos) == null) {
                setupCategoryAdapter();
            } else {
                if (categoryRecyclerView.getAdapter() != tagAdapterCache.getAdapter(pos)) {
                    categoryRecyclerView.setAdapter(tagAdapterCache.getAdapter(pos));
                }
            }
            categoryRecyclerView.setVisibility(View.VISIBLE);
        }

        // The tag layout manager and 10dp divider are added only on the first bind of this holder.
        if (categoryRecyclerView.getLayoutManager() == null) {
            categoryRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            if (categoryRecyclerView.getItemDecorationCount() == 0) {
                DividerDecoration dividerDecoration = new DividerDecoration(FZUtils.dip2px(mContext, 10), 0);
                dividerDecoration.setShowFirstDivider(true);
                categoryRecyclerView.addItemDecoration(dividerDecoration);
            }
        }

        //绑定数据
        switch (item.getModule()) {
            // The module string chooses which course list to show; any other module leaves the
            // course list as it was.
            case "vip_album":
                bindCourseList(item.vip_album);
                break;
            case "svip_content":
                bindCourseList(item.svip_content);
                break;

            case "audio_strate":
                bindCourseList(item.audio_strate);
                break;
        }
    }

    /**
     * Configures the course list once, then swaps data on later calls; the adapter keeps referring
     * to the list it was first built with until setDatas replaces it.
     */
    private void bindCourseList(List<? extends ISimpleCourse> list) {
        if (courseAdapter == null) {
            courseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The decoration count check stops a second 12dp horizontal divider from stacking on
            // the same RecyclerView.
            if (courseRecyclerView.getItemDecorationCount() == 0) {
                DividerDecoration dividerDecoration = new DividerDecoration(FZUtils.dip2px(mContext, 12), LinearLayoutManager.HORIZONTAL);
                dividerDecoration.setFirstDivider(true, FZUtils.dip2px(mContext, 12));
                courseRecyclerView.addItemDecoration(dividerDecoration);
            }

            // 动态曝光
            exposeListener = new OnItemExposeListener() {
                @Override
                public void onItemViewVisible(boolean visible, int position) {
                    // Only items implementing ExposeItem are passed on to notifyItemExposeChanged.
                    Object object = courseAdapter.getItem(position);
                    if (object instanceof ExposeItem) {
                        ExposeItem exposeItem = (ExposeItem) object;
                        notifyItemExposeChanged(exposeItem, visible, position);
                    }
                }

                @Override
                protected void onItemExposed(boolean visible, int position) {
                    // Logs an impression only when an item becomes visible; course types 0 and 4
                    // count as albums, 3 as a main course and 1 as audio, and other types log
                    // nothing.
                    if (visible) {
                        // 视频曝光
                        ISimpleCourse course = (ISimpleCourse) courseAdapter.getItem(position);
                        switch (course.getCourseType()) {
                            case 0:
                            case 4:
                                TrackHelper.trackVideoImpression(dataItem.title, "专辑",
                                        course.getTitle(), "album_id", course.getId());
                                break;
                            case 3:
                                TrackHelper.trackVideoImpression(dataItem.title, "主线课",
                                        course.getTitle(), null, null);
                                break;
                            case 1:
                                TrackHelper.trackVideoImpression(dataItem.title, "音频",
                                        course.getTitle(), "audio_id", course.getId());
                                break;
                        }
                    }
                }
            };

            // Impressions while scrolling come from this listener, which checks item visibility
            // and calls exposeListener.
            courseRecyclerView.addOnScrollListener(new RecyclerViewCheckVisibleScrollListener(exposeListener));

            SimpleCourseVH.OnTrackItemClickListener trackItemClickListener = (course, courseType, position) -> VipModuleTagListVH.this.trackCourseClick(course, courseType, position);
            // Every course card gets the click-tracking lambda, a source string of jumpFrom plus
            // the item title, and a fixed width of 140dp.
            courseAdapter = new CommonRecyclerAdapter<ISimpleCourse>((List<ISimpleCourse>) list) {

                @Override
                public BaseViewHolder createViewHolder(int viewType) {
                    SimpleCourseVH simpleCourseVH = new SimpleCourseVH(trackItemClickListener);
                    simpleCourseVH.setFrom(jumpFrom + dataItem.getTitle());
                    simpleCourseVH.setItemWidth(FZUtils.dip2px(mContext, 140));
                    return simpleCourseVH;
                }
            };
            courseRecyclerView.setAdapter(courseAdapter);
        } else {
            // Replacing data does not scroll, so the scroll listener would not report the new
            // cards. When the item is flagged, the flag is cleared so this runs once per update,
            // and the 500ms delay lets the new items lay out before their bounds are read.
            courseAdapter.setDatas(list);
            if (dataItem.isUpdateVisible()) {
                dataItem.setUpdateVisible(false);
                courseRecyclerView.postDelayed(() -> exposeVisibleItems(), 500);
            }
        }
    }

    // 分类列表
    private void setupCategoryAdapter() {
        // Same setup as the other tag rows: VipCategoryTagVH cells, taps sent to
        // onCategoryClicked, and the adapter cached with its category list under the current
        // position.
        CommonRecyclerAdapter<VipHomeCategory> categoryAdapter = new CommonRecyclerAdapter<VipHomeCategory>() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new VipCategoryTagVH();
            }
        };

        categoryAdapter.setDatas(dataItem.getCategoryList());
        categoryAdapter.setOnItemClickListener((v, position) -> VipModuleTagListVH.this.onCategoryClicked(v, position));

        categoryRecyclerView.setAdapter(categoryAdapter);
        tagAdapterCache.put(position, categoryAdapter, dataItem.getCategoryList());
    }

    /**
     * Tells the callback first, then records the index, tracks the category, updates the checked
     * flags in the cached list and redraws the tags.
     */
    private void onCategoryClicked(View v, int position) {
        callback.onCategoryClick(v, dataItem.getModule(), position);
        selectedIndex = position;
        List<VipHomeCategory> list = tagAdapterCache.getCategories(this.position);
        RecyclerView.Adapter adapter = tagAdapterCache.getAdapter(this.position);

        // The category name is preferred for tracking, with title as the fallback; when both are
        // empty no category event is sent.
        if (!TextUtils.isEmpty(list.get(position).name)) {
            trackCategory(list.get(position).name);
        } else {
            if (!TextUtils.isEmpty(list.get(position).title)) {
                trackCategory(list.get(position).title);
            }
        }

        // Leaves only the tapped entry checked and sends the tab click for that entry alone;
        // list.set stores the same object back.
        for (int i = 0; i < list.size(); i++) {
            VipHomeCategory dataItem = list.get(i);
            dataItem.isChecked = (i == position);
            if (dataItem.isChecked) {
                TrackHelper.trackPageClick("会员专区",
                        "点击", "tab", dataItem.name, this.dataItem.title);
            }
            list.set(i, dataItem);
        }
        adapter.notifyDataSetChanged();
        this.dataItem.setVisible(false);
    }

    /**
     * Only vip_album and audio_strate set an event type and key, so svip_content and other modules
     * send nothing; any exception from tracking is dropped.
     */
    private void trackCategory(String content) {
        try {
            String courseType = null;
            Map<String, Object> maps = new HashMap<>();
            if (dataItem != null) {
                switch (dataItem.getModule()) {
                    case "vip_album":
                        courseType = SensorsConstant.COURSE_TYPE_VIP_ALBUM;
                        maps.put(SensorsConstant.KEY_VIP_ALBUM, content);
                        break;
                    case "svip_content":
                        break;

                    case "audio_strate":
                        courseType = SensorsConstant.COURSE_TYPE_AUDIO_STRATE;
                        maps.put(SensorsConstant.KEY_AUDIO_STRATE, content);
                        break;
                }
            }

            if (courseType != null) {
                ServiceProvider.getInstance().getTrackService().trackEvent(courseType, maps);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Click events use the same type mapping as impressions: 1 audio, 3 main course, 0 or 4 album,
     * and nothing for other types.
     */
    private void trackCourseClick(ISimpleCourse course, int type, int position) {
        switch (type) {
            case 1:
                TrackHelper.trackVideoClick(dataItem.title, "音频", course.getTitle(), "audio_id", course.getId());
                break;
            case 3:
                TrackHelper.trackVideoClick(dataItem.title, "主线课", course.getTitle(), null, null);
                break;
            case 0:
            case 4:
                TrackHelper.trackVideoClick(dataItem.title, "专辑", course.getTitle(), "album_id", course.getId());
                break;
        }
    }

    //手动触发曝光
    private void exposeVisibleItems() {
        // Walks the positions the layout manager reports as visible and stops entirely at the
        // first one with no view. An item is reported only when its on-screen rect matches its
        // measured size in both directions, e.g. a 140dp card clipped to 100dp is skipped.
        LinearLayoutManager layoutManager = (LinearLayoutManager) courseRecyclerView.getLayoutManager();

        int firstVisibility = layoutManager.findFirstVisibleItemPosition();
        int lastVisibility = layoutManager.findLastVisibleItemPosition();

        for (int i = firstVisibility; i <= lastVisibility; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view == null) {
                return;
            }

            Rect rect = new Rect();
            boolean visible = view.getGlobalVisibleRect(rect);
            boolean heightVisible = rect.height() == view.getMeasuredHeight();
            boolean widthVisible = rect.width() == view.getMeasuredWidth();

            if (visible && (heightVisible && widthVisible)) {
                exposeListener.onItemViewVisible(true, i);
            }
        }
    }


    /**
     * Implemented by the host: onCategoryClick gets the module id and the tapped tag index, and
     * onMoreClick gets the bound item after the more screen is opened.
     */
    public interface Callback {
        void onCategoryClick(View v, String modelId, int position);

        void onMoreClick(VipModuleDataItem dataItem);
    }


}
