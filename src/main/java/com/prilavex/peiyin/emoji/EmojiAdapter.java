package com.prilavex.peiyin.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * One page of the emoji grid: a square icon per emoji.
 */
public class EmojiAdapter extends BaseAdapter {

    private final Context context;
    private final List<Emoji> emojis;

    public EmojiAdapter(Context context, List<Emoji> emojis) {
        this.context = context;
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Emoji getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView icon = (ImageView) convertView;
        if (icon == null) {
            icon = new ImageView(context);
            int size = (int) (32 * context.getResources().getDisplayMetrics().density);
            icon.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        icon.setImageResource(emojis.get(position).getResId());
        return icon;
    }
}
