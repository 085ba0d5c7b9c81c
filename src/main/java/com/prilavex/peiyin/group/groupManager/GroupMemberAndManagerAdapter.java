/*
 * Backs the member grid on the add-manager screen. Level-1 and level-2 members always show the
 * selected hook and can't be toggled. Other members switch their choise flag between 0 and 1 when
 * their avatar is tapped. getSelectedUids counts existing level-2 managers plus new picks and
 * returns null once a pick would push the total past five.
 */
package com.prilavex.peiyin.group.groupManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class GroupMemberAndManagerAdapter extends BaseListAdapter<GroupMember> implements View.OnClickListener{

	public GroupMemberAndManagerAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupMember member = (GroupMember) getItem(position);

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.adapter_group_member_and_manager, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.ico);
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			holder.choiceIcon= (ImageView) convertView.findViewById(R.id.choise);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		ImageLoadHelper.getInstance().loadImage(mContext, holder.icon, member.avatar);
		holder.nameText.setText(member.nickname);
		
		switch(member.level){
		case 1://群主
		case 2://管理员
			holder.choiceIcon.setVisibility(View.VISIBLE);
			// Members who already rank above ordinary members show a fixed hook, and taps on them
			// are ignored in onClick.
			holder.choiceIcon.setImageResource(R.drawable.ic_manager_selected_hook);
			break;
		default:
			if(member.choise==1){
				holder.choiceIcon.setVisibility(View.VISIBLE);
				holder.choiceIcon.setImageResource(R.drawable.ic_manager_select_hook);
			}else{
				holder.choiceIcon.setVisibility(View.GONE);
			}
			break;
		}
		
		// The member is stored under a tag key, so the shared onClick handler can find it on
		// recycled views.
		holder.icon.setTag(R.id.tag_click, member);
		holder.icon.setOnClickListener(this);
		return convertView;
	}

	class ViewHolder {
		ImageView icon;
		TextView nameText;
		ImageView choiceIcon;
	}
	
	/**
	 * Only level-2 members count toward the limit; the level-1 member is not included.
	 */
	private int countManagers(){
		int count=0;
		for (int i = 0; i < mList.size(); i++) {
			if(2==mList.get(i).level)
				count++;
		}
		return count;
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ico:
			GroupMember member=(GroupMember) v.getTag(R.id.tag_click);
			switch(member.level){
			case 1://群主
			case 2://管理员
				break;
			default:
				// Using 1 minus choise flips the flag 0 to 1 and 1 to 0, as long as choise holds
				// only those two values.
				member.choise=1-member.choise;
				notifyDataSetChanged();
				break;
			}
			break;
		}
	}
	
	/**
	 * Returns the selected uids joined with ",", or null if existing plus selected managers reach 5.
	 */
	public String getSelectedUids(){
		int managerCount=countManagers();
		StringBuilder str = new StringBuilder("");
		int selects=0;
		for (int i = 0; i < mList.size(); i++) {
			GroupMember member = mList.get(i);
			if(member.choise==1){
				// Example with 3 existing managers: the first pick checks 0+3 and the second
				// checks 1+3, so both pass. A third pick checks 2+3=5 and returns null. That
				// leaves at most five managers in total.
				if(selects+managerCount>=5){
					return null;
				}
				selects++;
				// Each uid keeps a trailing comma; the caller cuts the last one.
				str.append(member.uid+",");
			}
		}
		return str.toString();
	}
}
