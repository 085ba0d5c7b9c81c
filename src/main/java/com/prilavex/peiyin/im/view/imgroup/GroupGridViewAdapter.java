/*
 * Grid adapter whose items are TaskFinishInfo entries, each shown as a nickname and an avatar.
 * Tapping the avatar opens the person's home page when show_id is 0, or opens that show when
 * show_id is positive. setDimmed makes every avatar half transparent.
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.net.task.TaskFinishInfo;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import refactor.business.dub.activity.FZShowDubActivity;

public class GroupGridViewAdapter extends BaseListAdapter {

    private Context context;
    private boolean dimmed = false;

    public GroupGridViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        // Views are recycled. A new row is inflated and its holder stored as the tag only when
        // convertView is null; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_group_item_perform, null);
            holder = new ViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avater);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TaskFinishInfo item = (TaskFinishInfo) getItem(position);
        holder.nameView.setText(item.nickname);
        ImageLoadHelper.getInstance().loadImage(context, holder.avatarView, item.image);
        holder.avatarView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A negative show_id matches neither branch, so the tap does nothing.
                if(item.show_id==0){
                    SpaceActivity.startPersonHome(context, item.id, item.nickname);
                }else if(item.show_id>0){
                    context.startActivity(FZShowDubActivity.getShowIntentWithType(item.show_id,"group_show"));
                }
            }
        });
        // Alpha is set in both branches because a recycled view may still carry the other state
        // from an earlier position.
        if (dimmed) {
            holder.avatarView.setAlpha(0.5f);
        } else {
            holder.avatarView.setAlpha(1.0f);
        }
        return convertView;
    }

    /**
     * Only views built by later getView calls see the new value; the adapter is not refreshed
     * here.
     */
    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
    }

    private class ViewHolder {
        private ImageView avatarView;
        private TextView nameView;
    }
}
