package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import refactor.common.utils.FZTimeUtils;

/**
 * Rows of the user's groups: head, name and latest message, with the message time unless
 * setShowTime(false).
 */
public class MyGroupAdapter extends BaseListAdapter<GroupImConversation> {

    private boolean showTime = true;

    public MyGroupAdapter(Context context) {
        super(context);
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_my_group, null);
            holder = new ViewHolder();
            holder.ivHead = (ImageView) convertView.findViewById(R.id.img_head);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupImConversation group = getItem(position);
        ImageLoadHelper.getInstance().loadRoundImage(mContext, holder.ivHead, group.getHeadUrl(),
                mContext.getResources().getDimensionPixelSize(R.dimen.space_group_img_radius),
                R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
        holder.tvName.setText(group.getName());
        holder.tvContent.setText(group.content);
        if (showTime && group.getTime() > 0) {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(FZTimeUtils.formatMonthDayTime(group.getTime()));
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvContent;
        TextView tvTime;
    }
}
