/*
 * Binds a module of member albums into a card with a horizontal row of category tags above a grid
 * of course items. bindData hides the card when there is a single album and trims odd counts. It
 * then builds the grid adapter, wires the title and refresh taps, and attaches a tag adapter kept
 * in TagAdapterCache under the card's adapter position. A tag tap reports the category through
 * Callback, stores selectedIndex, marks only that tag checked and tracks it; refresh asks for the
 * selected category again. The grid adapter reads selectedIndex when it records browse and click
 * events, so tags and grid share that state.
 */
package refactor.business.main.home.view.viewholder;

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
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.ui.VipModuleMoreActivity;
import com.fz.module.viparea.utils.TagAdapterCache;
import com.fz.module.viparea.vh.SimpleCourseVH;
import com.fz.module.viparea.vh.VipCategoryTagVH;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;

public class VipPlusVipSpeciallyAlbumVH extends MyBaseViewHolder<VipPlusModule> {
    /**
     * Adapter position from the latest bindData. It keys the tag adapter cache.
     */
    private int position = 0;
    /**
     * Index of the chosen tag. It starts at 0, so refresh and tracking use the first category
     * until a tag is tapped.
     */
    private int selectedIndex = 0;
    public TextView titleView;
    public TextView subTitleView;
    public GridView gridView;
    public TextView refreshView;
    public RecyclerView tagRecyclerView;

    private VipPlusModule module;
    private int gridHeight;
    private Callback callback;
    private String jumpFrom;
    /**
     * Created in findView, so each holder keeps its own cache, holding an adapter and a category
     * list per position.
     */
    private TagAdapterCache tagAdapterCache;

    public VipPlusVipSpeciallyAlbumVH(String jumpFrom, Callback callback) {
        this.jumpFrom = jumpFrom;
        this.callback = callback;
    }

    /**
     * Builds a tag adapter over the module's categories, sets it on the row and caches it under
     * the current position. A later bind at that position reuses it, and its checked state with
     * it.
     */
    private void setupTagAdapter() {
        CommonRecyclerAdapter tagAdapter = new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new VipCategoryTagVH();
            }
        };
        tagAdapter.setDatas(module.getCategoryList());
        tagAdapter.setOnItemClickListener((v, p) -> onCategoryClick(v, p));
        tagRecyclerView.setAdapter(tagAdapter);
        tagAdapterCache.put(position, tagAdapter, module.getCategoryList());
    }

    /**
     * Here position is the tapped tag's index, while this.position is the card's adapter position
     * used for the cache.
     */
    private void onCategoryClick(View v, int position) {
        // The callback gets the category from the module's list, but the check state below is set
        // on the list cached for this card's position.
        VipHomeCategory mAlbumOnCreated = (VipHomeCategory) module.getCategoryList().get(position);
        callback.onCategorySelected(mAlbumOnCreated.class_id, mAlbumOnCreated.nature_id);
        selectedIndex = position;

        List<VipHomeCategory> categoryList = tagAdapterCache.getCategories(this.position);
        RecyclerView.Adapter adapter = tagAdapterCache.getAdapter(this.position);

        // Tag label for tracking: name, or title when name is empty and title is not. When both
        // are empty, the empty name is kept.
        String types = categoryList.get(position).name;
        if (TextUtils.isEmpty(categoryList.get(position).name)) {
            if (!TextUtils.isEmpty(categoryList.get(position).title)) {
                types = categoryList.get(position).title;
            }
        }

        // Mark only the clicked tag as checked
        for (int i = 0; i < categoryList.size(); i++) {
            VipHomeCategory albumOnCreated = categoryList.get(i);
            albumOnCreated.isChecked = (i == position);
            if (albumOnCreated.isChecked) {
                TrackHelper.trackPageClick("会员专区", "点击", "tab", types, module.title);
            }
            categoryList.set(i, albumOnCreated);
        }
        // Redraws the cached adapter so that the new check state shows.
        adapter.notifyDataSetChanged();

        module.setVisible(false);

    }

    @Override
    public void findView(View itemView) {
        tagAdapterCache = new TagAdapterCache();

        titleView = (TextView) itemView.findViewById(R.id.mTvTitle);
        subTitleView = (TextView) itemView.findViewById(R.id.mTvSubTitle);
        gridView = (GridView) itemView.findViewById(R.id.mGridView);
        refreshView = (TextView) itemView.findViewById(R.id.mLayoutRefresh);
        tagRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerViewTag);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_only_album;
    }


    /**
     * Only this path sets module. The listeners and the grid adapter read that field, so they use
     * the last module accepted here.
     */
    @Override
    public void bindData(final VipPlusModule vipModule, int position) {
        this.position = position;

        // When checkData accepts the albums, a single album hides the card and returns before the
        // listeners and tags are set.
        if (checkData(vipModule.vip_album)) {
            if (vipModule.vip_album.size() == 1) {
                hideItemView();
                return;
            }
            this.module = vipModule;
            // An odd count loses its last album, e.g. 3 become 2. This changes the module's own
            // list.
            if (vipModule.vip_album.size() % 2 != 0) {
                vipModule. vip_album.remove(vipModule. vip_album.size() - 1);
            }
            titleView.setText(vipModule.title);
            subTitleView.setText(vipModule.sub_title);
            gridHeight = 0;
            // The cast needs vip_album to be an ArrayList at runtime.
            gridView.setAdapter(new MyGridAdapter((ArrayList<VipNewAlbum>) vipModule.vip_album));
            gridView.setHorizontalSpacing(FZUtils.dip2px(mContext, 12));
            gridView.setVerticalSpacing(FZUtils.dip2px(mContext, 12));
        }
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipModuleMoreActivity.getPostcard().withString("title", module.title)
                        .withString("type", module.module)
                        .withString("jump_from", jumpFrom)
                        .navigation();

                callback.onMore(vipModule);
            }
        });

        // Asks for the category at selectedIndex again. If reading it fails, as with an empty
        // category list, the error is swallowed and the module is still marked not visible.
        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    VipHomeCategory selectedCategory = (VipHomeCategory) module.getCategoryList().get(selectedIndex);
                    callback.onRefresh(selectedCategory.class_id, selectedCategory.nature_id);
                } catch (Exception e) {
                }
                module.setVisible(false);

            }
        });

        // Reuse the tag adapter cached for this position when there is one
        if (!FZUtils.isListEmpty(vipModule.getCategoryList())) {
            if (tagAdapterCache.getAdapter(this.position) == null) {
                setupTagAdapter();
            } else if (tagRecyclerView.getAdapter() != tagAdapterCache.getAdapter(this.position)) {
                tagRecyclerView.setAdapter(tagAdapterCache.getAdapter(this.position));
            }
            tagRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // With no categories the tag row is hidden, while grid taps still look up the selected
            // category.
            tagRecyclerView.setVisibility(View.GONE);
        }

        // The layout manager and divider are added only on the first bind. Adding another
        // decoration on every rebind would stack the spacing. The divider is dip2px(10) wide, with
        // none before the first tag.
        if (tagRecyclerView.getLayoutManager() == null) {
            tagRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            if (tagRecyclerView.getItemDecorationCount() == 0) {
                DividerDecoration itemDecoration = new DividerDecoration(FZUtils.dip2px(mContext, 10), 0);
                itemDecoration.setShowFirstDivider(false);
                tagRecyclerView.addItemDecoration(itemDecoration);
            }
        }
    }

    /**
     * Grid adapter over the trimmed album list. It works as in the new-album card and also reports
     * the selected category with each browse and click.
     */
    class MyGridAdapter extends BaseAdapter implements SimpleCourseVH.OnTrackItemClickListener {
        private ArrayList<VipNewAlbum> albums;

        MyGridAdapter(ArrayList<VipNewAlbum> albums) {
            this.albums = albums;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            VipNewAlbum album = albums.get(position);
            SimpleCourseVH vh;
            // A new row stores its SimpleCourseVH as the view tag, and a recycled row takes it
            // back, so both end in updateView.
            if (convertView == null) {
                vh = new SimpleCourseVH(this);
                vh.setFrom(jumpFrom + module.title);
                vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), parent, false));
                vh.getItemView().setTag(vh);
            } else {
                vh = (SimpleCourseVH) convertView.getTag();
            }
            vh.updateView(album, position);
            final View itemView = vh.getItemView();

            // Size the grid to fit all rows once the first item has been laid out
            if (gridHeight == 0) {
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Rows times item height plus padding. For example, 4 albums with
                        // 180-pixel items give 2 × 180 + dip2px(24).
                        gridHeight = albums.size() / 2 * itemView.getHeight() + FZUtils.dip2px(mContext, 24);
                        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
                        layoutParams.height = gridHeight;
                        gridView.setLayoutParams(layoutParams);
                    }
                });
            }

            // Reads the title of the selected category, so the category list must be non-empty
            // with selectedIndex inside it.
            FZHomeVipPlusTrack.trackPageBrowse(module.title, ((VipHomeCategory) module.getCategoryList()
                            .get(selectedIndex)).title
                    , album.getTitle(), album.getId());

            FZHomeVipPlusTrack.trackCourseExposure(module.title, album.getId()
                    , album.getTitle(), "", "", position);
            return itemView;
        }

        @Override
        public void onItemTrack(ISimpleCourse item, int type, int position) {
            // Tags the click with the selected category's title before the generic course click
            // and the event chosen by type.
            FZHomeVipPlusTrack.trackPageClick(module.title, ((VipHomeCategory) module.getCategoryList()
                    .get(selectedIndex)).title, item.getTitle(), item.getId());


            FZHomeVipPlusTrack.trackCourseClick(module.title, item.getId()
                    , item.getTitle(), "", "", position);
            // Type 1 uses audio_id, type 3 sends no id, and types 0 and 4 use album_id. Other
            // types record nothing more here.
            switch (type) {
                case 1: {
                    TrackHelper.trackVideoClick(module.title, "音频", item.getTitle(), "audio_id", item.getId());
                    break;
                }
                case 3: {
                    TrackHelper.trackVideoClick(module.title, "主线课", item.getTitle(), null, null);
                    break;
                }
                case 0:
                case 4:
                    TrackHelper.trackVideoClick(module.title, "专辑", item.getTitle(), "album_id", item.getId());
                    break;


            }
        }
    }

    /**
     * Lets the host load content. onCategorySelected and onRefresh pass the category's class_id
     * and nature_id, and onMore receives the bound module.
     */
    public interface Callback {
        void onCategorySelected(String class_ids, String eval_natures);

        void onRefresh(String class_ids, String eval_natures);

        void onMore(VipPlusModule vipModule);
    }

}
