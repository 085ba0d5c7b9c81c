/*
 * Lets the user pick group members to promote to manager. The conversation comes in through the
 * intent, and GetGroupMenberTask loads every member into a grid; its result comes back through
 * onLoadFinished, which fills the adapter. The confirm button asks the adapter for a comma-joined
 * uid string, checks it, and starts AddGroupManagerTask. That task calls setGroupAdmin and, on
 * success, broadcasts so the manager list screen reloads.
 */
package com.prilavex.peiyin.group.groupManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.groupDetail.GetGroupMenberTask;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

import java.util.List;

public class AddGroupManagerActivity extends BaseActivity implements OnLoadFinishListener{
	
	private GroupImConversation conversation;
	private GroupMemberAndManagerAdapter adapter;
	
	/**
	 * The conversation travels as a Serializable extra under "ChatGroup", the same key that
	 * loadConversation reads back.
	 */
	public static Intent newIntent(Context context, GroupImConversation conversation){
		Intent intent = new Intent(context, AddGroupManagerActivity.class);
		intent.putExtra("ChatGroup", conversation);
		return intent;
	}
	
	private void loadConversation(){
		conversation = (GroupImConversation)getIntent().getSerializableExtra("ChatGroup");
		// The "all" filter asks for every member, so owners and managers appear with fixed hooks
		// next to selectable ordinary members. This activity is the listener, so the list arrives
		// in onLoadFinished.
		new GetGroupMenberTask(this, this, conversation.getId(), "all").execute();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_group_manager);
		loadConversation();
		titleView.setText(R.string.text_add_manager);
		titleRightView.setText(R.string.confirm);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Example: selecting uids 12 and 34 gives "12,34,", and the trailing comma is cut
				// below to leave "12,34".
				String uids= adapter.getSelectedUids();
				if(uids!=null){
					if(uids.endsWith(",")){
						uids=uids.substring(0, uids.length()-1);
					}
					// With nothing selected, the adapter returns "", so the length check shows the
					// no-new-manager toast instead of sending an empty request.
					if(uids.length()<2){
						ToastUtils.show(activity, R.string.toast_no_newmanager);
						return;
					}
				}else{
					// null means the manager limit would be exceeded
					ToastUtils.show(activity, R.string.toast_five_manager);
					return;
				}
				// The uids are sent unchanged as one comma-separated string to the server call in
				// loadData.
				new AddGroupManagerTask(activity, uids).execute();
			}
			
		});
		GridView gridView= (GridView) findViewById(R.id.maneger_gridView);
		adapter= new GroupMemberAndManagerAdapter(this);
		gridView.setAdapter(adapter);
	}
	
	
	
	/**
	 * Runs setGroupAdmin in loadData and handles the outcome in deliverResult; it reads the
	 * enclosing activity's conversation for the group id.
	 */
	private class AddGroupManagerTask extends ProgressTask<Result>{
		private String uids;
		protected AddGroupManagerTask(Context context, String uids) {
			super(context);
			this.uids=uids;
		}

		@Override
		protected Result loadData() throws Exception {
			return NetInterface.getInstance().setGroupAdmin(conversation.getId(), uids);
		}
		@Override
		protected void deliverResult(Result result) {
			if(Result.CheckResult(result, context)){
				ToastUtils.show(AddGroupManagerActivity.this, R.string.toast_add_succeed);
				// GroupManagerActivity listens for this action and reloads its manager list before
				// this screen finishes.
				BroadCastReceiverUtil.sendBroadcast(AddGroupManagerActivity.this, "broadcast_add_manager_group_success");
				AddGroupManagerActivity.this.finish();
			}
		}
		
	}


	@Override
	public void onLoadFinished(String tag, Object result) {
		// No tag check: only GetGroupMenberTask reports to this listener here, so its result is
		// cast straight to the member list.
		List<GroupMember> data=(List<GroupMember>)result;
		adapter.setData(data);
	}
}
