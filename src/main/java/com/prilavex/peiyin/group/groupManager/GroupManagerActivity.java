/*
 * Shows a group's managers and, for a level-1 user, offers adding managers, removing them in edit
 * mode and editing a manager's rank. onCreate reads the conversation, starts a "manager" member
 * load and registers for three broadcast actions; any of them starts the same load again. Each
 * load result builds a new GroupManagerListAdapter. The title button toggles the adapter's edit
 * mode, the add row opens AddGroupManagerActivity, and a row tap opens
 * GroupManagerLevelModifyActivity. The receiver registered in onCreate is unregistered in
 * onDestroy.
 */
package com.prilavex.peiyin.group.groupManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.groupDetail.GetGroupMenberTask;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;

import java.util.ArrayList;

/**
 * 群管理
 *
 */
public class GroupManagerActivity extends BaseActivity implements OnLoadFinishListener, AdapterView.OnItemClickListener{
	
	private GroupImConversation conversation;
	private ListView listView;
	/**
	 * Kept so onDestroy can unregister the same receiver handle.
	 */
	protected BroadcastReceiver changeReceiver;
	private GroupManagerListAdapter adapter;
	private RelativeLayout addManagerLayout;
	
	public static Intent newIntent(Context context, GroupImConversation conversation){
		Intent intent = new Intent(context, GroupManagerActivity.class);
		intent.putExtra("ChatGroup", conversation);
		return intent;
	}
	
	private void registerChangeReceiver(){
		// These are the actions sent by the two sibling screens: own-rank change, managers added,
		// and another member's rank change.
		changeReceiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{"com.fz.peiyin.intent.action.CHANGE_MANAGER_GROUP_SUCCESS", "broadcast_add_manager_group_success", "broadcast_change_other_manager_group_success"}, this);
	}
	private void loadManagers(){
		// Must run before anything else reads conversation; onCreate calls it first, and
		// onReceive, showManagers and onItemClick all depend on it.
		conversation = (GroupImConversation)getIntent().getSerializableExtra("ChatGroup");
		new GetGroupMenberTask(this, this, conversation.getId(), "manager").execute();
	}
	private void showManagers(ArrayList<GroupMember> managers) {
		// A fresh adapter per load means edit mode starts off again after every reload; the level
		// decides whether rows show the change-level label.
		adapter= new GroupManagerListAdapter(this, conversation.getId(),  conversation.getLevel());
		adapter.setData(managers);
		listView.setAdapter(adapter);
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		// Any of the three registered actions re-runs the "manager" load, which ends in
		// showManagers through onLoadFinished.
		if(intent.getAction().equals("com.fz.peiyin.intent.action.CHANGE_MANAGER_GROUP_SUCCESS")||intent.getAction().equals("broadcast_add_manager_group_success")||intent.getAction().equals("broadcast_change_other_manager_group_success"))
			new GetGroupMenberTask(this, this, conversation.getId(), "manager").execute();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.add_maneger:
			// The adapter is null until the first load finishes, so the edit-mode reset is skipped
			// before then.
			if(adapter != null){
				adapter.exitEditMode();
			}
			// The title is reset to match the edit mode the adapter just left.
			titleRightView.setText(getResources().getString(R.string.title_edit));
			startActivity(AddGroupManagerActivity.newIntent(this, conversation));
			break;

		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_manager);
		loadManagers();
		registerChangeReceiver();
		titleView.setText(R.string.text_group_manager);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.text_group_manager_edit);
		titleRightView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(adapter != null){
					// toggleEditMode returns the new state: true switches the button to cancel in
					// c7, false switches it back to edit in c1.
					if(adapter.toggleEditMode()){
						titleRightView.setText(getResources().getString(R.string.cancel));
						titleRightView.setTextColor(getResources().getColor(R.color.c7));
					}else{
						titleRightView.setText(getResources().getString(R.string.title_edit));
						titleRightView.setTextColor(getResources().getColor(R.color.c1));
					}
				}
			}
			
		});
		listView = (ListView) findViewById(R.id.group_manager);
		listView.setOnItemClickListener(this);
		// Only a level-1 user gets the add row and the edit button; for anyone else the title
		// button is hidden, so edit mode can't be entered.
		if(conversation.getLevel() == 1){
			addManagerLayout = (RelativeLayout) findViewById(R.id.add_maneger);
			addManagerLayout.setVisibility(View.VISIBLE);
			addManagerLayout.setOnClickListener(this);
		}else{
			titleRightView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		BroadCastReceiverUtil.unregisterReceiver(this, changeReceiver);
		super.onDestroy();
	}

	@Override
	public void onLoadFinished(String tag, Object result) {
		if("GetGroupMenberTask".equals(tag)){
			// A null result leaves the current list and adapter in place.
			ArrayList<GroupMember> data = (ArrayList<GroupMember>)result;
			if(data!=null)
				showManagers(data);
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rank editing opens only for a level-1 user outside edit mode, where rows instead show
		// delete icons. The uid is turned into a String with +"" for the intent.
		if(conversation.getLevel()==1 && !adapter.isEditMode()){
			GroupMember groupMember = adapter.getItem(position);
			startActivity(GroupManagerLevelModifyActivity.newIntent(this, conversation.getId(), groupMember.rank,groupMember.uid+""));
		}
	}
}
