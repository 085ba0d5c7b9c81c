/*
 * Binds ImageItem entries to grid cells, each showing a thumbnail with a placeholder and a select
 * badge that reflects the item's flag. The adapter keeps the caller's list reference, so callers
 * change that list and then refresh the adapter. Taps on the thumbnail and on the badge are passed
 * by position to OnImageSelectListener, which decides what happens.
 */
package com.prilavex.peiyin.localaImageManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.localaImageManager.entity.ImageItem;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.CLog;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ImageItem> items;
    private Context context;
    /**
     * Must be set before any cell is tapped, because the click handlers call it without a null
     * check.
     */
    private OnImageSelectListener selectListener;

    public ImageGridAdapter(Context context, List<ImageItem> dataList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = dataList;
    }

    public void setSelectListener(final OnImageSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getCount() {
        int count = items.size();
        return count;
    }

    /**
     * Returns null for every position, and getItemId returns 0; the listener receives positions
     * rather than items.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the child views only for a new cell; recycled cells reuse the holder
        // stored in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.view_takephoto_item_image_grid, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(
                    R.id.image);

            holder.selectView = (ImageView) convertView.findViewById(
                    R.id.isselected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Image and badge are rebound on every call, so a recycled cell never keeps the previous
        // item's state.
        ImageItem item = items.get(position);
        CLog.logDebug("opop_lys", "img+==>" + item.getImagePath());
        ImageLoadHelper.getInstance().displayWithPlaceholder(context, holder.imageView, item.getImagePath(), R.drawable.img_loacal_album_takephoto_default_album_grid, R.drawable.img_loacal_album_takephoto_default_album_grid);

        boolean isSelected = item.isSelected();
        if (isSelected) {
            holder.selectView
                    .setImageResource(R.drawable.ic_loacal_album_selected);
        } else {
            holder.selectView
                    .setImageResource(R.drawable.ic_loacal_album_no_select);
        }

        // New listeners are attached on each bind so a recycled cell reports its current position,
        // not the one it was created for.
        holder.selectView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectListener.onSelectClick(position);
            }
        });

        holder.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectListener.onImageClick(position);
            }
        });

        return convertView;
    }

    /**
     * onImageClick fires for the thumbnail and onSelectClick for the badge.
     */
    public interface OnImageSelectListener {

        public void onImageClick(int position);

        public void onSelectClick(int position);
    }

    private class ViewHolder {

        public ImageView imageView;
        public ImageView selectView;
    }
}
