/*
 * Shows a group's members in a grid. Depending on the viewer's level, it lets them open a member's
 * profile, open the invite menu, or switch the grid into delete mode. The member list and the
 * group arrive as serializable extras. onCreate counts the members before setupGrid runs, because
 * setupGrid puts the count into the title. setupGrid appends action cells after the real members,
 * and onItemClick branches on the tapped cell's attach value and on the adapter's edit mode.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.group.GroupMemberAdapter;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.setting.SpaceActivity;

import java.util.ArrayList;

public class GroupMemberActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private ArrayList<GroupMember> members;
	private GroupMemberAdapter adapter;
	private GridView gridView;
	private GroupMember selectedMember;
	private GroupImConversation group;
	private int memberCount;
	public static Intent newIntent(Context context, ArrayList<GroupMember> members, GroupImConversation group) {
		Intent intent = new Intent(context, GroupMemberActivity.class);
		intent.putExtra("GroupMemberList", members);
		intent.putExtra("ChatGroup", group);
		return intent;
	}
	
	/**
	 * Stores the count in memberCount as well as returning it. A missing list counts as 0.
	 */
	private int countMembers() {
		if (members != null) {
			memberCount = members.size();
		} else {
			memberCount = 0;
		}
		return memberCount;
	}
	
	private void setupGrid() {
		titleView.setText(getString(R.string.text_group_member)+"("+memberCount+")");
		gridView = (GridView)findViewById(R.id.member_gridView);
		adapter = new GroupMemberAdapter(this, group.getId(), group.getLevel());
		adapter.setData(members);
		// For gtype 1, only levels 1 and 2 get a delete cell. For other types, any non-zero level
		// gets an add cell, and levels 1 and 2 also get a delete cell after it. For example, a
		// level-2 viewer in such a group sees the members, then add, then delete.
		if (group.gtype == 1) {
			if (group.getLevel() == 1 || group.getLevel() == 2) {
				// Kept in a field so onItemClick can swap this cell's icon. It stays null when no
				// delete cell is added.
				selectedMember = new GroupMember(2,R.drawable.btn_delete_group_member_normal);
				adapter.addItem(selectedMember);
			}
		} else {
			if (group.getLevel() != 0) {
				GroupMember addMember = new GroupMember ( 1,   R.drawable.btn_add_group_member_normal);
				adapter.addItem(addMember);
			}
			if (group.getLevel() == 1 || group.getLevel() == 2) {
				selectedMember = new GroupMember(2,R.drawable.btn_delete_group_member_normal);
				adapter.addItem(selectedMember);
			}
		}
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_member_activity);
		this.members = (ArrayList<GroupMember>)getIntent().getSerializableExtra("GroupMemberList");
		this.group = (GroupImConversation)getIntent().getSerializableExtra("ChatGroup");
		countMembers();
		setupGrid();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GroupMember member = adapter.getItem(position);
		// Tapping the add cell (attach 1) in delete mode first leaves delete mode and restores the
		// normal delete icon, then opens the invite menu.
		if (adapter.isEditMode() && member.attach == 1) {
			selectedMember.resId = R.drawable.btn_delete_group_member_normal;
			adapter.setEditMode(false);
			startActivity(GroupInviteActivity.newIntent(this, group.getId()));
		} else if (!adapter.isEditMode() && member.attach == 1) {
			startActivity(GroupInviteActivity.newIntent(this, group.getId()));
		} else if (member.attach == 2) {
			// A true return shows the pressed icon, marking delete mode as on. A false return
			// restores the normal icon.
			boolean toggled = adapter.toggleEditMode();
			if (toggled) {
				selectedMember.resId = R.drawable.btn_delete_group_member_pressed;
			} else {
				selectedMember.resId = R.drawable.btn_delete_group_member_normal;
			}
		} else if (!adapter.isEditMode() && member.attach == 0) {
			SpaceActivity.startPersonHome(this, member.uid, member.nickname);
		}
	}
}
