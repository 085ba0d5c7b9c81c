/*
 * Shows a menu of ways to invite people into a group and opens the matching screen for each
 * choice, passing on the group id it received. onCreate reads that id from the "GroupId" extra
 * before it attaches the click listeners. onClick sends the search entry to
 * GroupMemberInviteSearchActivity and the four list entries to GroupMemberInviteActivity.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;

public class GroupInviteActivity extends BaseActivity {
	@BindView(R.id.search_user) View searchView;

	private String groupId;
	
	/**
	 * The extra key must match the one read in onCreate, or groupId ends up null.
	 */
	public static Intent newIntent(Context context, String groupId) {
		Intent intent = new Intent(context, GroupInviteActivity.class);
		intent.putExtra("GroupId", groupId);
		return intent;
	}

	private void bindListeners() {
		this.searchView.setOnClickListener(this);
		findViewById(R.id.invite_fans).setOnClickListener(this);
		findViewById(R.id.invite_attention).setOnClickListener(this);
		findViewById(R.id.invite_same_city).setOnClickListener(this);
		findViewById(R.id.invite_same_school).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_user:
			startActivity(GroupMemberInviteSearchActivity.createIntent(this, groupId));
			break;
		case R.id.invite_fans:
			// The type number follows the button: 1 for invite_fans, 2 for invite_attention, 3 for
			// invite_same_city and 4 for invite_same_school.
			startActivity(GroupMemberInviteActivity.newIntent(this, groupId, 1));
			break;
		case R.id.invite_attention:
			startActivity(GroupMemberInviteActivity.newIntent(this, groupId, 2));
			break;
		case R.id.invite_same_city:
			startActivity(GroupMemberInviteActivity.newIntent(this, groupId, 3));
			break;
		case R.id.invite_same_school:
			startActivity(GroupMemberInviteActivity.newIntent(this, groupId, 4));
			break;

		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_invite_activity);
		// Binding has to come before bindListeners, because searchView is null until this call.
		ButterKnife.bind(this);
		groupId = getIntent().getStringExtra("GroupId");
		bindListeners();
	}
}
