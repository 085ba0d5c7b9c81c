/*
 * Hosts the invite search screen. createIntent stores the group id as an extra, and onCreate reads
 * it back, sets the title and puts a SearchGroupUserFragment for that group into the contaner
 * layout.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;

public class GroupMemberInviteSearchActivity extends BaseActivity {

    public static Intent createIntent(Context packageContext, String groupId) {
        Intent i = new Intent(packageContext, GroupMemberInviteSearchActivity.class);
        i.putExtra(KEY_GROUP_ID, groupId);
        return i;
    }

    /**
     * The extra key shared by createIntent and onCreate.
     */
    private static final String KEY_GROUP_ID = "GroupId";
    private String groupId;

    private void initFragment(Bundle savedInstanceState) {
        // Each call replaces whatever fragment the container holds with a new instance for
        // groupId.
        getSupportFragmentManager().beginTransaction().replace(R.id.contaner, SearchGroupUserFragment.newInstance(groupId)).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_member_search_activity);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        titleView.setText(R.string.text_invite_classmem);
        initFragment(savedInstanceState);
    }
}
