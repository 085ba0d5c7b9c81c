/*
 * Binds a ranked list of GroupDayTopInfo entries to rows that show the rank, avatar, nickname and
 * daily contribution. A ViewHolder is stored as each row's tag, so recycled rows skip the
 * findViewById lookups. On each bind the entry is stored on the avatar under R.id.tag_click and
 * the adapter itself is registered as the click listener. onClick then reads the entry back from
 * the clicked view and opens that user's home page.
 */
package com.prilavex.peiyin.group.wrapper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class GroupDubAdapter extends BaseListAdapter<GroupDayTopInfo> implements View.OnClickListener{
    private Context context;
    public GroupDubAdapter(Context context){
        this.context=context;
    }
    private class ViewHolder{
        public TextView tvRank;
        public ImageView imgHead;
        public TextView tvName;
        public TextView tvContribution;
    }
    private void initViews(View convertView,ViewHolder holder){
        holder.tvRank=(TextView) convertView.findViewById(R.id.tv_rank);
        holder.imgHead=(ImageView) convertView.findViewById(R.id.img_head);
        holder.tvName=(TextView) convertView.findViewById(R.id.tv_name);
        holder.tvContribution=(TextView) convertView.findViewById(R.id.tv_contribution);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // A row is inflated with no parent only when none is recycled. Later calls get this
            // view back as convertView and reuse the holder from its tag.
            convertView=LayoutInflater.from(context).inflate(R.layout.group_contribution, null);
            holder=new ViewHolder();
            initViews(convertView,holder);
            convertView.setTag(holder);
        } else{
            holder=(ViewHolder)convertView.getTag();
        }

        GroupDayTopInfo td=mList.get(position);
        holder.tvName.setText(td.nickname);
        holder.tvContribution.setText(context.getString(R.string.text_day_contribution, td.dailyliveness));
        // The rank is 1-based from the list position, so the entry at position 0 shows 1.
        holder.tvRank.setText(String.valueOf(position+1));
        ImageLoadHelper.getInstance().displayAvatar(context, holder.imgHead, td.avatar);
        // The entry travels with the view so that the single shared listener knows which user was
        // tapped. Rebinding a recycled row replaces the entry.
        holder.imgHead.setTag(R.id.tag_click, td);
        holder.imgHead.setOnClickListener(this);

        return convertView;
    }
    @Override
    public void onClick(View view) {
        int id=view.getId();
        GroupDayTopInfo dd=(GroupDayTopInfo)view.getTag(R.id.tag_click);
        if(id == R.id.img_head){
            SpaceActivity.startPersonHome(context, dd.uid, dd.nickname);
            YouMengEvent.trackEventWithValue("group_mygroup_contribution", "click", "user_profile");
        }
    }
}
