/*
 * Renders the rows of the manager list: avatar, rank and nickname, plus a change-level label when
 * the viewing user's level is 1. When editMode is on, level-2 members get a delete icon. Its click
 * runs GroupManagerDeleteTask, which calls removeGroupAdmin and removes the row only after the
 * result passes Result.CheckResult. GroupManagerActivity flips editMode through toggleEditMode and
 * exitEditMode, each of which redraws the list.
 */
package com.prilavex.peiyin.group.groupManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class GroupManagerListAdapter extends BaseListAdapter<GroupMember> implements View.OnClickListener{
	
	/**
	 * Held here for inflating rows and loading images, because the constructor does not pass it to
	 * the base class.
	 */
	private Context context;
	private String groupId;
	/**
	 * The viewing user's level, fixed when the adapter is built; it decides whether the
	 * change-level label is shown.
	 */
	private int userLevel;
	private boolean editMode = false;
	
	public GroupManagerListAdapter(Context context,String groupId, int level){
		this.context = context;
		this.groupId= groupId;
		this.userLevel = level;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupMember member = getItem(position);
		ViewHolder holder = null;
		// Reuses the holder stored in a recycled row's tag, so the view lookups run only when a
		// row is first inflated.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(
					R.layout.adapter_group_manager_item, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.manager_icon);
			holder.levelText = (TextView) convertView.findViewById(R.id.manager_level);
			holder.nameText = (TextView) convertView.findViewById(R.id.manager_name);
			holder.changeLevelText = (TextView) convertView.findViewById(R.id.manager_change_level);
			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.delete_iv);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		ImageLoadHelper.getInstance().loadImage(context, holder.icon, member.avatar);
		holder.levelText.setText(member.rank);
		holder.nameText.setText(member.nickname);
		// Every branch below sets visibility both ways, because recycled rows keep the state left
		// by their last member.
		if(userLevel==1){
			holder.changeLevelText.setVisibility(View.VISIBLE);
		}else{
			holder.changeLevelText.setVisibility(View.GONE);

		}
		
		// only managers (level 2) can be removed
		if(editMode && 2 == member.level){
			holder.deleteIcon.setVisibility(View.VISIBLE);
			// The member is stored on the icon so the shared onClick handler knows which row was
			// tapped; it is reset on every bind because rows are recycled.
			holder.deleteIcon.setTag(member);
			holder.deleteIcon.setOnClickListener(this);
		}else{
			holder.deleteIcon.setVisibility(View.GONE);
		}
		return convertView;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.delete_iv:
			GroupMember mGroupMember=(GroupMember) v.getTag();
			new GroupManagerDeleteTask(context,mGroupMember).execute();
			break;

		default:
			break;
		}
	}
	
	private class ViewHolder{
		public ImageView icon;
		public TextView levelText;
		public TextView nameText;
		public TextView changeLevelText;
		public ImageView deleteIcon;
	}
	
	private class GroupManagerDeleteTask extends ProgressTask<Result> {
		
		private GroupMember member;

		protected GroupManagerDeleteTask(Context context, GroupMember member) {
			super(context);
			// Deletions run without a progress dialog.
			super.setShowDialog(false);
			this.member= member;
		}

		@Override
		protected Result loadData() throws Exception {
			// The numeric uid is turned into a String with +"" for the request.
			return NetInterface.getInstance().removeGroupAdmin(groupId, member.uid+"");
		}
		@Override
		protected void deliverResult(Result result) {
			if(Result.CheckResult(result, context)){
				// The row is removed from the list only after a successful server result; on
				// failure the list is left as it was.
				removeItem(member);
			}
		}
		
	}

	/**
	 * Called before opening the add screen, so the list is no longer in delete mode when the user
	 * returns.
	 */
	public void exitEditMode() {
		editMode = false;
		notifyDataSetChanged();
	}

	/**
	 * Returns the new state so the caller can update its title button text and colour.
	 */
	public boolean toggleEditMode() {
		editMode = !editMode;
		notifyDataSetChanged();
		return editMode;
	}
	
	public boolean isEditMode(){
		return editMode;
	}
}
