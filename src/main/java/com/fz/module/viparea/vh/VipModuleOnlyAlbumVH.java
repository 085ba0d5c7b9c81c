/*
 * Shows one VIP module item as a grid of album cards, with a title, subtitle, a refresh control
 * and a horizontal row of category tags. bindData hides the item when it holds exactly one album,
 * trims an odd album count to even, fills the grid through MyGridAdapter and sets up the click
 * listeners. Each tag adapter is stored in a TagAdapterCache under the bound position, so binding
 * the same position again reuses it. Tag clicks and refresh go out through Callback and then call
 * setVisible(false) on the data item. The grid height is set once from the first measured cell,
 * assuming two cells per row.
 */
package com.fz.module.viparea.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.ui.VipModuleMoreActivity;
import com.fz.module.viparea.utils.TagAdapterCache;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑styled item
 */
public class VipModuleOnlyAlbumVH extends MyBaseViewHolder<VipModuleDataItem> {
    /**
     * Used as the "jump_from" extra for the more screen, and joined with the item title as the
     * source passed to each SimpleCourseVH.
     */
    private String jumpFrom;
    private Callback callback;

    /**
     * Receives the user actions of this item: refresh and tag selection pass the class_id and
     * nature_id of a category, and the title click passes the bound item.
     */
    public interface Callback {
        void onCategoryRefresh(String classID, String natureID);

        void onMoreClick(VipModuleDataItem dataItem);

        void onCategorySelected(String classID, String natureID);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_only_album;
    }

    public TextView titleView;
    public TextView subTitleView;
    public GridView albumGridView;
    //刷新
    public TextView refreshView;
    /**
     * Created in findView, so each holder instance has its own cache, keyed by the adapter
     * position given to bindData.
     */
    private TagAdapterCache tagAdapterCache;
    public RecyclerView tagRecyclerView;
    /**
     * Zero means the grid has not been measured for the current adapter; getView keeps posting a
     * measurement until it becomes non-zero.
     */
    private int gridHeight;

    /**
     * The listeners read this field rather than the bindData parameter, so they act on whichever
     * item was bound most recently.
     */
    private VipModuleDataItem dataItem;

    /**
     * Index of the last tapped tag; refresh uses it to choose the category, and it starts at 0 and
     * is not reset by bindData.
     */
    private int selectedIndex = 0;
    /**
     * Adapter position from the last bindData, used as the key for every tagAdapterCache lookup.
     */
    private int position = 0;

    public VipModuleOnlyAlbumVH(String jumpFrom, Callback callback) {
        this.jumpFrom = jumpFrom;
        this.callback = callback;
    }

    /**
     * Runs on every bind, and the order matters: album grid first, then listeners, then the tag
     * row, whose layout manager and divider are created only on the first bind of this holder.
     */
    @Override
    public void bindData(final VipModuleDataItem dataItem, int position) {
        this.position = position;
        this.dataItem = dataItem;
        if (checkData(dataItem.vip_album)) {
            // With exactly one album the item is hidden and the method returns before any listener
            // or tag setup.
            if (dataItem.vip_album.size() == 1) {
                hideItemView();
                return;
            }
            // Keeps the count even so every row is full, e.g. 5 albums become 4, giving two rows.
            // The list is changed in place, so the item's vip_album loses its last entry.
            if (dataItem.vip_album.size() % 2 != 0) {
                dataItem.vip_album.remove(dataItem.vip_album.size() - 1);
            }
            titleView.setText(dataItem.getTitle());
            subTitleView.setText(dataItem.getSubTitle());
            // Reset so the new adapter's first getView measures a cell and sizes the grid again.
            gridHeight = 0;
            // The cast requires vip_album to be an ArrayList at runtime.
            albumGridView.setAdapter(new MyGridAdapter((ArrayList<VipNewAlbum>) dataItem.vip_album));
            albumGridView.setHorizontalSpacing(FZUtils.dip2px(mContext, 12));
            albumGridView.setVerticalSpacing(FZUtils.dip2px(mContext, 12));

        }
        // Opens the more screen with the current item's title, module type and category list, then
        // notifies the callback.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipModuleMoreActivity.getPostcard()
                        .withString("title", VipModuleOnlyAlbumVH.this.dataItem.getTitle())
                        .withString("type", VipModuleOnlyAlbumVH.this.dataItem.getModule())
                        .withString("jump_from", jumpFrom)
                        .withParcelableArrayList("list_1", VipModuleOnlyAlbumVH.this.dataItem.getCategoryList())
                        .navigation();
                callback.onMoreClick(dataItem);
            }
        });

        // If looking up the selected category throws, for example because the list is null or
        // shorter than selectedIndex, the refresh callback is skipped, but setVisible(false) still
        // runs.
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    VipHomeCategory category = VipModuleOnlyAlbumVH.this.dataItem.getCategoryList().get(selectedIndex);
                    callback.onCategoryRefresh(category.class_id, category.nature_id);
                } catch (Exception e) {
                }
                VipModuleOnlyAlbumVH.this.dataItem.setVisible(false);
            }
        });

        // 分类标签
        if (!FZUtils.isNotEmpty(dataItem.getCategoryList())) {
            tagRecyclerView.setVisibility(View.GONE);
        } else {
            // A cached adapter is attached only when a different one is present, because setting
            // the same adapter again would rebind every tag.
            if (tagAdapterCache.getAdapter(this.position) == null) {
                setupTagAdapter();
            } else {
                if (tagRecyclerView.getAdapter() != tagAdapterCache.getAdapter(this.position)) {
                    tagRecyclerView.setAdapter(tagAdapterCache.getAdapter(this.position));
                }
            }
            tagRecyclerView.setVisibility(View.VISIBLE);
        }
        // Runs only on the first bind of this holder; the decoration count check stops a second
        // 10dp divider being added.
        if (tagRecyclerView.getLayoutManager() == null) {
            tagRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            if (tagRecyclerView.getItemDecorationCount() == 0) {
                DividerDecoration dividerDecoration = new DividerDecoration(FZUtils.dip2px(mContext, 10), 0);
                dividerDecoration.setShowFirstDivider(true);
                tagRecyclerView.addItemDecoration(dividerDecoration);
            }
        }
    }

    @Override
    public void findView(View itemView) {
        tagAdapterCache = new TagAdapterCache();
        titleView = itemView.findViewById(R.id.mTvTitle);
        subTitleView = itemView.findViewById(R.id.mTvSubTitle);
        albumGridView = itemView.findViewById(R.id.mGridView);
        refreshView = itemView.findViewById(R.id.mLayoutRefresh);
        tagRecyclerView = itemView.findViewById(R.id.mRecyclerViewTag);
    }

    //tagRecyclerView
    private void setupTagAdapter() {
        CommonRecyclerAdapter<VipHomeCategory> tagAdapter = new CommonRecyclerAdapter<VipHomeCategory>() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new VipCategoryTagVH();
            }
        };

        tagAdapter.setDatas(dataItem.getCategoryList());
        tagAdapter.setOnItemClickListener((v, position) -> VipModuleOnlyAlbumVH.this.onTagClicked(v, position));

        tagRecyclerView.setAdapter(tagAdapter);
        tagAdapterCache.put(this.position, tagAdapter, dataItem.getCategoryList());
    }

    /**
     * Reports the tapped category, then marks it as checked in the list cached for this position,
     * logs a tab click and redraws all tags.
     */
    private void onTagClicked(View v, int position) {
        final VipHomeCategory category = dataItem.getCategoryList().get(position);
        VipModuleOnlyAlbumVH.this.callback.onCategorySelected(category.class_id, category.nature_id);
        selectedIndex = position;
        List<VipHomeCategory> list = tagAdapterCache.getCategories(this.position);
        RecyclerView.Adapter adapter = tagAdapterCache.getAdapter(this.position);

        if (!TextUtils.isEmpty(list.get(position).name)) {

        } else {
            if (!TextUtils.isEmpty(list.get(position).title)) {

            }
        }
        // Exactly one entry ends up checked, the one at the tapped index, and only that entry
        // sends a page-click event. list.set writes the same object back into its slot.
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
        VipModuleOnlyAlbumVH.this.dataItem.setVisible(false);
    }

    /**
     * Grid adapter over the trimmed album list. It also acts as the impression listener for each
     * card: type 1 is logged as audio, 3 as a main course, and 0 or 4 as an album; any other type
     * logs nothing.
     */
    class MyGridAdapter extends BaseAdapter implements SimpleCourseVH.OnTrackItemClickListener {
        private ArrayList<VipNewAlbum> albums;

        MyGridAdapter(ArrayList<VipNewAlbum> albums) {
            this.albums = albums;
        }

        @Override
        public void onItemTrack(ISimpleCourse course, int type, int position) {
            switch (type) {
                case 1:
                    TrackHelper.trackVideoImpression(dataItem.title, "音频", course.getTitle(), "audio_id", course.getId());
                    break;
                case 3:
                    TrackHelper.trackVideoImpression(dataItem.title, "主线课", course.getTitle(), null, null);
                    break;
                case 0:
                case 4:
                    TrackHelper.trackVideoImpression(dataItem.title, "专辑", course.getTitle(), "album_id", course.getId());
                    break;
            }
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            SimpleCourseVH courseVH;

            // A recycled cell already carries its SimpleCourseVH in the view tag; a new cell is
            // inflated, bound and tagged so later calls can reuse it.
            if (convertView == null) {
                courseVH = new SimpleCourseVH(this);
                courseVH.setFrom(jumpFrom + dataItem.getTitle());
                convertView = LayoutInflater.from(mContext).inflate(courseVH.getLayoutResId(), parent, false);
                courseVH.bindView(convertView);
                courseVH.getItemView().setTag(courseVH);
            } else {
                courseVH = (SimpleCourseVH) convertView.getTag();
            }

            courseVH.updateView(albums.get(position), position);
            final View rootView = courseVH.getItemView();
            //设置一次
            if (gridHeight == 0) {
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        gridHeight = albums.size() / 2 * rootView.getHeight();
                        ViewGroup.LayoutParams params = albumGridView.getLayoutParams();
                        params.height = gridHeight;
                        albumGridView.setLayoutParams(params);
                    }
                });
            }
            return rootView;
        }
    }
}
