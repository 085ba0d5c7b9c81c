/*
 * Renders one discount module of the VIP area: a title, a subtitle, a horizontal row of category
 * tags and a horizontal row of courses. findView wires the title click. bindData then stores the
 * item and its list index before building the tag row and the course row, because both rows read
 * those fields. Tag adapters are kept in a per-holder cache keyed by that index, so a reused
 * holder gets back the adapter, with its selection, for the position it is bound to. The course
 * row is set up once per holder; later binds only swap its data and may rerun exposure reporting.
 */
package com.fz.module.viparea.vh;

import android.graphics.Rect;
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
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.VipModuleMoreActivity;
import com.fz.module.viparea.utils.TagAdapterCache;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipModuleDiscountVH extends MyBaseViewHolder<IVipModuleDataItem> {

    /**
     * Prefix for the source string given to each course holder, and the value passed to the more
     * page as jump_from.
     */
    private String jumpFrom;
    private Callback callback;
    /**
     * Item bound last; click handlers and adapters read this field when they run, so they act on
     * the current binding.
     */
    private IVipModuleDataItem dataItem;
    private OnItemExposeListener exposeListener;
    private CommonRecyclerAdapter courseAdapter;
    public TextView mTvTitle;
    public TextView mTvSubTitle;
    public RecyclerView mRecyclerView, mRecyclerViewTag;
    /**
     * Position of the bound item in the outer list, used as the key into cache for the tag
     * adapter.
     */
    private int index;
    /**
     * Per-holder store of tag adapters and their category lists, one entry per bound index.
     */
    private TagAdapterCache cache;

    public VipModuleDiscountVH(String jumpFrom, Callback callback) {
        this.jumpFrom = jumpFrom;
        this.callback = callback;
    }

    public interface Callback{
        void onTitleClick(IVipModuleDataItem dataItem);
        void onTagClick(View v, String type, int index);
    }

    // 上报完全可见的课程条目曝光
    private void exposeVisibleItems(){
        // Scans from the first to the last visible position and reports only items whose whole
        // measured area is on screen. For example, a 140dp card with half its width scrolled off
        // gets a smaller global rect width and is skipped. Requires exposeListener, which
        // bindCourseList creates before this scan can be posted.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        while(firstPosition <= lastPosition){
            View fv = layoutManager.findViewByPosition(firstPosition);
            // A position without an attached view ends the scan, and later positions are not
            // checked.
            if(fv == null){
                break;
            }
            Rect rect = new Rect();
            boolean visible = fv.getGlobalVisibleRect(rect);
            boolean fullHeight = rect.height() == fv.getMeasuredHeight();
            boolean fullWidth = rect.width() == fv.getMeasuredWidth();
            if(visible  && (fullHeight && fullWidth)){
                exposeListener.onItemViewVisible(true, firstPosition);
            }
            firstPosition ++;
        }
    }

    @Override
    public void findView(View v) {
        cache = new TagAdapterCache();
        mTvTitle = v.findViewById(R.id.mTvTitle);
        mTvSubTitle = v.findViewById(R.id.mTvSubTitle);
        mRecyclerViewTag = v.findViewById(R.id.mRecyclerViewTag);
        mRecyclerView = v.findViewById(R.id.mRecyclerView);
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the more page with the module's title, type, category list and the index
                // of the checked tag.
                VipModuleMoreActivity.getPostcard()
                        .withString("title", dataItem.getTitle())
                        .withString("type", dataItem.getModule())
                        .withString("jump_from", jumpFrom)
                        .withParcelableArrayList("list_1",dataItem.getCategoryList())
                        .withInt("index", getCheckedIndex())
                        .navigation();
                callback.onTitleClick(dataItem);
            }
        });
    }

    /**
     * Returns the position of the first category whose isChecked is set, or 0 when none is; e.g.
     * flags false, true, true give 1.
     */
    public int getCheckedIndex(){
        for(int i = 0; i < dataItem.getCategoryList().size(); i ++){
            if(dataItem.getCategoryList().get(i).isChecked){
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_discount;
    }

    @Override
    public void bindData(IVipModuleDataItem dataItem, int index) {
        // index and dataItem must be set before the tag row is built, because createTagAdapter
        // caches under index and reads the category list from dataItem.
        this.index = index;
        mTvTitle.setText(dataItem.getTitle());
        mTvSubTitle.setText(dataItem.getSubTitle());
        this.dataItem = dataItem;
        // With neither tags nor courses the whole item is hidden; otherwise each row is bound only
        // when checkDataOrGone accepts its list.
        if(FZUtils.isListEmpty(dataItem.getCategoryList())
                && FZUtils.isListEmpty(dataItem.getSimpleCourseList())){
            hideItemView();
        }
        else {
            if(checkDataOrGone(dataItem.getCategoryList(),mRecyclerViewTag)){
                bindTagList(index);
            }
            if(checkDataOrGone(dataItem.getSimpleCourseList(),mRecyclerView)){
                bindCourseList(dataItem.getSimpleCourseList());
            }
        }
    }

    private void bindTagList(int index){
        // The layout manager and divider are installed once per holder, and a reused holder keeps
        // them; the decoration count check stops a second divider being stacked.
        if(mRecyclerViewTag.getLayoutManager() == null){
            if(mRecyclerViewTag.getItemDecorationCount() == 0){
                DividerDecoration dividerDecoration = new DividerDecoration(
                        FZUtils.dip2px(mContext,12), LinearLayoutManager.HORIZONTAL);
                dividerDecoration.setFirstDivider(true, FZUtils.dip2px(mContext,12));
                mRecyclerViewTag.addItemDecoration(dividerDecoration);
            }
            mRecyclerViewTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        if (!FZUtils.isListEmpty(dataItem.getCategoryList())) {
            // With no cached adapter for this index, a new one is built and cached. A cached
            // adapter that differs from the attached one is swapped in, and an identical one is
            // left alone so the list is not reset.
            if(cache.getAdapter(index) == null){
                mRecyclerViewTag.setAdapter(createTagAdapter());
            }
            else if(mRecyclerViewTag.getAdapter() != cache.getAdapter(index)){
                mRecyclerViewTag.setAdapter(cache.getAdapter(index));
            }
            mRecyclerViewTag.setVisibility(View.VISIBLE);
        }
        else {
            mRecyclerViewTag.setVisibility(View.GONE);
        }

    }

    private CommonRecyclerAdapter createTagAdapter(){
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int i) {
                return new VipModuleDiscountTagVH();
            }
        };
        adapter.setDatas(dataItem.getCategoryList());
        // Caching under index lets a rebind at the same position reuse this adapter and its
        // selection state.
        cache.put(index, adapter, dataItem.getCategoryList());
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                callback.onTagClick(v, dataItem.getModule(), position);
                // index and dataItem are read when the tag is clicked, so the adapter and
                // categories looked up belong to the current binding.
                RecyclerView.Adapter adapter = cache.getAdapter(index);
                ArrayList<VipHomeCategory> categories = cache.getCategories(index);
                trackSensorsClick();
                // 只选中被点击的标签
                for(int i = 0; i < categories.size(); i ++){
                    VipHomeCategory item = categories.get(i);
                    item.isChecked = i == position ? true : false;
                    categories.set(i, item);
                }
                // A full refresh makes every tag view redraw its checked state; e.g. clicking
                // position 2 of 4 leaves only item 2 checked, with items 0, 1 and 3 unchecked.
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    private void bindCourseList(List<? extends ISimpleCourse> lists){
        // The first bind creates the course adapter, the exposure listener, the scroll listener
        // that drives it, the layout manager and the divider; later binds only replace the data.
        if(courseAdapter == null){
            courseAdapter = new CommonRecyclerAdapter(lists) {
                @Override
                public BaseViewHolder createViewHolder(int i) {
                    // Each course holder reports clicks through trackListener and carries jumpFrom
                    // plus the module title as its source.
                    SimpleCourseVH vh = new SimpleCourseVH(trackListener);
                    vh.setFrom(jumpFrom + dataItem.getTitle());
                    vh.setItemWidth(FZUtils.dip2px(mContext,140));
                    return vh;
                }
            };
            exposeListener = new OnItemExposeListener(){
                @Override
                public void onItemViewVisible(boolean visible, int position) {
                    // Only items that are ExposeItem instances take part in exposure tracking.
                    Object value = courseAdapter.getItem(position);
                    if(value instanceof ExposeItem){
                        notifyItemExposeChanged((ExposeItem)value, visible, position);
                    }
                }

                @Override
                protected void onItemExposed(boolean visible, int position) {
                    // Only items that became visible are reported. Types 0 and 4, type 1 and type
                    // 3 each get their own label and id key; any other type reports nothing.
                    if(!visible){
                        return;
                    }
                    ISimpleCourse item = (ISimpleCourse)courseAdapter.getItem(position);
                    switch (item.getCourseType()) {
                        case 0:
                        case 4:
                            TrackHelper.trackVideoImpression(dataItem.getTitle(), "专辑", item.getTitle(), "album_id", item.getId());
                            break;
                        case 1:
                            TrackHelper.trackVideoImpression(dataItem.getTitle(), "音频", item.getTitle(), "audio_id", item.getId());
                            break;
                        case 3:
                            TrackHelper.trackVideoImpression(dataItem.getTitle(), "主线课", item.getTitle(), null, null);
                            break;
                    }
                }
            };
            mRecyclerView.addOnScrollListener(new RecyclerViewCheckVisibleScrollListener(exposeListener));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            if(mRecyclerView.getItemDecorationCount() == 0){
                DividerDecoration dividerDecoration = new DividerDecoration(
                        FZUtils.dip2px(mContext,12), LinearLayoutManager.HORIZONTAL);
                dividerDecoration.setFirstDivider(true, FZUtils.dip2px(mContext,12));
                mRecyclerView.addItemDecoration(dividerDecoration);
            }
            mRecyclerView.setAdapter(courseAdapter);
        }
        else{
            courseAdapter.setDatas(lists);
            // Requires the bound item to be a VipModuleDataItem, and the cast throws otherwise.
            VipModuleDataItem module = (VipModuleDataItem)dataItem;
            // The flag is cleared before the check is posted, so one update request yields one
            // delayed exposure pass; the 500 ms delay gives the list time to lay out the new data.
            if(module.isUpdateVisible()){
                module.setUpdateVisible(false);
                mRecyclerView.postDelayed(() -> exposeVisibleItems(), 500);
            }
        }
    }

    private void trackSensorsClick(){
        // Any exception from the tracking service is swallowed, so the tag click still completes.
        try {
            ServiceProvider.getInstance().getTrackService().track(SensorsConstant.VIP_DISCOUNT_TAG_CLICK);
        }
        catch (Exception e){}
    }

    private void trackCourseClick(ISimpleCourse item, int courseType, int position){
        // Uses the same course-type mapping as the impression tracking, but reports a click.
        switch (courseType){
            case 0:
            case 4:
                TrackHelper.trackVideoClick(dataItem.getTitle(), "专辑", item.getTitle(), "album_id", item.getId());
                break;
            case 1:
                TrackHelper.trackVideoClick(dataItem.getTitle(), "音频", item.getTitle(), "audio_id", item.getId());
                break;
            case 3:
                TrackHelper.trackVideoClick(dataItem.getTitle(), "主线课", item.getTitle(), null, null);
                break;
        }
    }

    /**
     * Built in the field initializer so it exists before bindCourseList creates course holders.
     */
    private SimpleCourseVH.OnTrackItemClickListener trackListener = (item, courseType, position) -> trackCourseClick(item, courseType, position);
}
