/*
 * Adapts a list of RewardInfo items into rows that each show only an avatar image. Rows are
 * recycled through a ViewHolder stored as the view's tag. A null list, or a position past its end,
 * yields no item rather than an exception.
 */
package com.prilavex.peiyin.hotRank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.data.bean.RewardInfo;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.List;

public class RewardListAdapter extends BaseAdapter {
    protected Context context;
    /**
     * getCount and getItem treat a null list as empty.
     */
    private List<RewardInfo> rewards;

    public RewardListAdapter(Context context) {
        this.context = context;
        initialize();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id is not stable if the list changes.
        return position;
    }

    @Override
    public RewardInfo getItem(int position) {
        // With three rewards, position 3 returns null instead of reaching List.get.
        if (rewards == null || rewards.size() == 0 || position >= rewards.size()) {
            return null;
        }
        return rewards.get(position);
    }

    @Override
    public int getCount() {
        return rewards == null ? 0 : rewards.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        RewardInfo item = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout params on the row's XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_reward_item,
                    null);
            bindViews(convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The image is reloaded only when an item exists, so a recycled row with no item keeps its
        // previous avatar.
        if (item != null) {
            ImageLoadHelper.getInstance().loadImage(context, holder.icon, item.avatar);
        }
        return convertView;

    }

    /**
     * Hook called from the constructor, so an override runs before any subclass field
     * initializers.
     */
    protected void initialize() {
    }

    private void bindViews(View v, ViewHolder view) {
        view.icon = (ImageView) v.findViewById(R.id.user_icon_iv);
    }

    private final class ViewHolder {
        public ImageView icon;
    }
}
