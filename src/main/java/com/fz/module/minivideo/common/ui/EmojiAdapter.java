/*
 * Supplies one icon view per Emoji in the given list. Each item layout is inflated once, its
 * ImageView is cached in a ViewHolder stored as the view's tag, and recycled views rebind with the
 * emoji's resource id.
 */
package com.fz.module.minivideo.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fz.module.minivideo.R;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<Emoji> emojis;

    public EmojiAdapter(Context context, List<Emoji> emojis) {
        this.inflater = LayoutInflater.from(context);
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, and its size sets the number of
        // items.
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the Emoji at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Emoji emoji = emojis.get(position);

        ViewHolder holder = null;
        // A recycled view already carries its holder in the tag, so findViewById runs only for
        // newly inflated items.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.module_minivideo_item_emoji, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.emoji);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.icon.setImageResource(emoji.getId());

        return convertView;
    }

    class ViewHolder {
        ImageView icon;
    }
}
