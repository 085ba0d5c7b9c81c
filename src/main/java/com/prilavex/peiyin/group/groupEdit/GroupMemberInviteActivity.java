/*
 * Lets a user pick people from a searchable list and invite them to a group in one request. The
 * list view is built in code from the group id and invite type read from the intent. It calls back
 * into this activity for the search keyword and to report whether it has data. Picks are mirrored
 * into a horizontal strip backed by GroupInviteMemberSelectedAdapter. The confirm button sends the
 * strip's joined uids through GroupInvitateTask, and onLoadFinished closes the screen once the
 * Result checks out. onCreate must run setupActions before setupListView, because setupListView
 * adds the list to the container that setupActions looks up.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.GroupInvitateTask;
import com.prilavex.peiyin.group.SimpleUserInfo;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.HorizontalListViewNew;

public class GroupMemberInviteActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnLoadFinishListener, GroupMemberInviteListView.SearchContent, GroupMemberInviteListView.NoData {

	/**
	 * The handler is created along with the activity, so its messages run on the main thread.
	 * Message 1 shows the empty-list text and message 0 hides it.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				tvNoData.setVisibility(View.VISIBLE);
				tvNoData.setText(getResources().getString(R.string.text_group_list_empty));
				break;

			case 0:
				tvNoData.setVisibility(View.GONE);
				break;
			}
		}
	};
	private GroupMemberInviteListView listView;
	private String groupId;
	private int inviteType;
	@BindView(R.id.horizontial_lv)
	HorizontalListViewNew selectedListView;
	private GroupInviteMemberSelectedAdapter selectedAdapter;
	@BindView(R.id.tv_no_data)
	TextView tvNoData;
	@BindView(R.id.search_edt)
	EditText etSearch;
	@BindView(R.id.search_btn)
	ImageView ivSearch;
	private LinearLayout container;

	public static Intent newIntent(Context context, String groupId, int type) {
		Intent intent = new Intent(context, GroupMemberInviteActivity.class);
		intent.putExtra("GroupId", groupId);
		intent.putExtra("Type", type);
		return intent;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	private void setupListView() {
		// Passes this twice: once as the source of the search keyword and once as the receiver of
		// the no-data flag.
		listView = new GroupMemberInviteListView(this, null, groupId, inviteType,this,this);
		listView.setSelector(R.drawable.bg_white_to_gray_selector);
		listView.setOnItemClickListener(this);
		// Returning false hides the keyboard on any touch without consuming the touch, so
		// scrolling and item clicks still work.
		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				FZAppUtils.hideSoftInput(GroupMemberInviteActivity.this,etSearch);
				return false;
			}
		});
		// Search button clicks land in onClick, which reloads the list.
		ivSearch.setOnClickListener(this);
		selectedAdapter = new GroupInviteMemberSelectedAdapter(this);
		selectedListView.setAdapter(selectedAdapter);
		FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		container.addView(listView,params);
	}

	private void setupActions() {
		titleView.setText(R.string.btn_text_invite);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.confirm);
		titleRightView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Nothing is sent while no one is picked.
				if (selectedAdapter.getCount() > 0) {
					new GroupInvitateTask(activity, GroupMemberInviteActivity.this, 2,groupId, selectedAdapter.joinUids(),"").execute();
				}
			}
		});
		tvNoData.setVisibility(View.GONE);
		// Must be looked up before setupListView runs, because setupListView adds the list to it.
		container=(LinearLayout) findViewById(R.id.contaner);
		// Any editor action, such as the keyboard's search key, hides the keyboard and reloads the
		// list. Returning false lets the default action handling continue.
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				FZAppUtils.hideSoftInput(GroupMemberInviteActivity.this,etSearch);
				listView.reset();
				return false;
			}
		});
	}

	@Override
	public String getKeyword() {
		return etSearch.getText().toString();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.search_btn:
				listView.reset();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_member_invite_activity);
		ButterKnife.bind(this);
		groupId = getIntent().getStringExtra("GroupId");
		// Defaults to 0 when the intent carries no "Type" extra.
		inviteType = getIntent().getIntExtra("Type", 0);
		setupActions();
		setupListView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SimpleUserInfo member = (SimpleUserInfo)listView.getItemAtPosition(position); 
		if (member == null) {
			return; 
		} 
		// Users whose version does not support groups cannot be picked at all.
		if (!member.isVersionSupportGroup()) {
			return ;
		}
        if (member.isChecked != 2) {  // state 2 cannot be toggled
            // Subtracting from 1 flips 0 to 1 and 1 to 0.
            member.isChecked = 1 - member.isChecked;
            listView.adapter.notifyDataSetChanged();
        }
        // A member in state 2 matches neither branch, so the strip stays unchanged. For example,
        // tapping a member in state 0 flips it to 1, adds it and scrolls the strip.
        if (member.isChecked == 0) {
        	selectedAdapter.removeMember(member);
        } else if (member.isChecked == 1) {
        	selectedAdapter.addMember(member);
        	// Scrolls the strip as far as it allows, so the newest pick is visible.
        	selectedListView.scrollTo(Integer.MAX_VALUE);
        }
	}

	@Override
	public void onLoadFinished(String action, Object result) {
		// The cast relies on the invite task being the only caller and always reporting a Result.
		if (result != null && Result.CheckResult((Result)result, this)) {
	        ToastUtils.show(this, R.string.toast_invite_success);
			finish();
		}
	}

	@Override
	public void setNoData(boolean isNoData) {
		// Routes the flag through the handler: true becomes message 1 and false becomes message 0.
		handler.sendEmptyMessage(isNoData ? 1 : 0);
	}
}
