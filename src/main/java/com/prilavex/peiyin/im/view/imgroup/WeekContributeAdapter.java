/*
 * Fills a list of weekly contribution rows from GroupWeekTopInfo items. getView inflates
 * group_week_contribution only when no recycled view is given, caches its child views in a
 * ViewHolder stored as the view's tag, and otherwise reuses that holder. Each bind loads the
 * avatar, prints rank, nickname and weekliveness, and hides the arrow.
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.wrapper.GroupWeekTopInfo;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class WeekContributeAdapter extends BaseListAdapter<GroupWeekTopInfo> {
    /**
     * Used both to inflate rows and as the launch context for the avatar click.
     */
    private Context context;

    public WeekContributeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_week_contribution, null);
            holder = new ViewHolder();
            holder.rankText = convertView.findViewById(R.id.tv_ranking_num);
            holder.avatarView = convertView.findViewById(R.id.iv_avater);
            holder.nameText = convertView.findViewById(R.id.tv_name);
            holder.activeText = convertView.findViewById(R.id.tv_active);
            holder.arrowView = convertView.findViewById(R.id.img_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GroupWeekTopInfo item = getItem(position);
        ImageLoadHelper.getInstance().loadImage(context, holder.avatarView, item.avatar);
        // Rank comes from list order, not from a field of the item: position 0 shows 1 and
        // position 9 shows 10.
        holder.rankText.setText(String.valueOf(position + 1));
        holder.nameText.setText(item.nickname);
        holder.activeText.setText(String.valueOf(item.weekliveness));
        // A new listener is set on every bind, so a recycled row opens the space of the item it
        // now shows, passing that item's uid and nickname.
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpaceActivity.startPersonHome(context, item.uid, item.nickname);
            }
        });
        holder.arrowView.setVisibility(View.GONE);
        return convertView;
    }

    public class ViewHolder {
        private TextView rankText;
        private ImageView avatarView;
        private TextView nameText;
        private TextView activeText;
        private ImageView arrowView;
    }
}
