/*
 * Binds album cursor rows to grid cells and tracks one selected item. Each row becomes an Item and
 * is bound to a MediaGrid sized by a cached column width. A cell's check view is marked when its
 * position equals the selected position. Check clicks set the selection and rebind every row.
 * Thumbnail clicks go to the listener in SelectionSpec, if one is set.
 */
package com.fz.ugc.videoselect.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.ugc.R;
import com.fz.ugc.videoselect.entity.Item;
import com.fz.ugc.videoselect.entity.SelectionSpec;
import com.fz.ugc.videoselect.ui.widget.MediaGrid;

public class AlbumMediaAdapter
        extends RecyclerViewCursorAdapter<RecyclerView.ViewHolder>
        implements MediaGrid.OnMediaGridClickListener {

    private final Drawable placeholder;

    private SelectionSpec selectionSpec;

    private RecyclerView recyclerView;
    /**
     * -1 means nothing is selected; selectedItem stays null until the first check click.
     */
    private int selectedPosition = -1;
    private Item selectedItem;
    private int columnWidth;

    public AlbumMediaAdapter(Context context, RecyclerView recyclerView) {
        // The adapter starts without a cursor, and rows appear only after a cursor is swapped in.
        super(null);
        selectionSpec = SelectionSpec.getInstance();
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                new int[]{R.attr.module_ugc_item_placeholder});
        placeholder = ta.getDrawable(0);
        ta.recycle();
        this.recyclerView = recyclerView;
    }


    /**
     * Computed once on first bind and then cached; the recycler view must already have a
     * GridLayoutManager. Example: a 1080 px screen, 4 px spacing and 3 spans give (1080 - 8) / 3 =
     * 357, and a thumbnailRatio of 0.5 makes that 178.
     */
    private int getColumnWidth(Context context) {
        if (columnWidth == 0) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int spanCount = gridLayoutManager.getSpanCount();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            int spacing = context.getResources()
                    .getDimensionPixelSize(R.dimen.module_ugc_media_grid_spacing);
            columnWidth = (screenWidth - spacing * (spanCount - 1)) / spanCount;
            columnWidth = (int) (columnWidth * selectionSpec.thumbnailRatio);
        }
        return columnWidth;

    }

    @Override
    public void onThumbnailClick(ImageView thumbnail, Item item, RecyclerView.ViewHolder holder) {
        if (selectionSpec.mediaClickListener != null) {
            selectionSpec.mediaClickListener.onItemClick(item, holder.getAdapterPosition());
        }
    }

    @Override
    public void onCheckClick(ImageView checkView, Item item, RecyclerView.ViewHolder holder) {
        selectedItem = item;
        selectedPosition = holder.getAdapterPosition();
        // A full rebind clears the previously checked cell and marks the new one, since
        // bindViewHolder decides each cell's state.
        notifyDataSetChanged();
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder mVH = ((MediaViewHolder) holder);

            Item item = Item.fromCursor(cursor);
            mVH.mediaGrid.setPreBindInfo(new MediaGrid.PreBindInfo(
                    getColumnWidth(mVH.mediaGrid.getContext()),
                    placeholder,
                    selectionSpec.enableCamera,
                    holder
            ));
            mVH.mediaGrid.bind(item);
            mVH.mediaGrid.setOnMediaGridClickListener(this);
            // Both branches are needed because a recycled cell may still carry the selected state
            // from another row.
            if (holder.getAdapterPosition() == selectedPosition) {
                mVH.mediaGrid.checkView.setSelected(true);
            } else {
                mVH.mediaGrid.checkView.setSelected(false);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Item getSelectedItem() {
        return selectedItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 2 for every row, so this case builds each holder.
        switch (viewType) {
            case 2:
                View video = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.module_ugc_media_grid_item, parent, false);
                return new MediaViewHolder(video);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position, Cursor cursor) {
        return 2;
    }

    private static class MediaViewHolder extends RecyclerView.ViewHolder {

        private MediaGrid mediaGrid;

        MediaViewHolder(View itemView) {
            super(itemView);
            // The root view of the inflated item layout must be a MediaGrid, or this cast fails.
            mediaGrid = (MediaGrid) itemView;
        }
    }
}
