/*
 * Keeps the users picked for an invitation, shows each one as an avatar cell, and joins their uids
 * into one comma-separated string for the invite request. addMember and removeMember skip
 * duplicates and absent users, judged by SimpleUserInfo equality, and refresh the view only when
 * the list really changes. getView reuses row views through a ViewHolder stored in each row's tag.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.SimpleUserInfo;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteMemberSelectedAdapter extends BaseAdapter {

    private List<SimpleUserInfo> members = new ArrayList<>();
	protected Activity activity;
	
	public GroupInviteMemberSelectedAdapter(Activity activity) {
		this.activity = activity;
		setup();
	}

	/**
	 * Runs at the end of the constructor, so an override sees activity already set but not its own
	 * subclass fields yet.
	 */
	protected void setup() {
		
	}

	private final class ViewHolder {
		public ImageView icon;
	}

	private void bindHolder(View row, ViewHolder holder) {
		holder.icon = (ImageView)row.findViewById(R.id.member_icon);
	}
	
	public void addMember(SimpleUserInfo member) {
		if (members.contains(member)) {
			return;
		}
		members.add(member);
		notifyDataSetChanged();
	}
	
	/**
	 * For members with uids 5, 8 and 9 this returns "5,8,9". An empty list returns an empty
	 * string.
	 */
	public String joinUids() {
	    StringBuilder text = new StringBuilder();
		for (int i = 0; i < this.members.size(); i++) {
	        text.append("");
	        text.append(this.members.get(i).uid);
	        if (i < this.members.size() - 1)
	            text.append(",");
	    }
		return text.toString();
	}
	
	public void removeMember(SimpleUserInfo member) {
		if (!members.contains(member)) {
			return;
		}
		// remove removes only the first equal entry, and addMember keeps at most one such entry.
		if (members.remove(member)) {
			notifyDataSetChanged();			
		}
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public SimpleUserInfo getItem(int position) {
		// Returns null when the list is empty.
		if (members == null || members.size() == 0 || position > members.size()) {
			return null;
		}
		return members.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;
		SimpleUserInfo member = getItem(position);
		// A new row is inflated and its holder is stored in the tag only when no recycled view is
		// offered. Otherwise the holder is read back from the tag.
		if (row == null) {
			holder = new ViewHolder();
			row = LayoutInflater.from(activity).inflate(R.layout.adapter_groupmenbericon_item, null);
			bindHolder(row, holder);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		if (member != null ) {
			ImageLoadHelper.getInstance().loadImage(activity, holder.icon, member.avatar);
		}
		return row;
	}

}
