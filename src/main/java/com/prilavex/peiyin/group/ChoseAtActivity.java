/*
 * Lets the user pick a group member to mention. loadMembers fetches all members of the group,
 * drops the current user, and fills both the full list and the filtered list the adapter shows;
 * typing in the search box refilters that list, and tapping a row posts the chosen GroupMember on
 * the default EventBus and closes the screen.
 */
package com.prilavex.peiyin.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.baseclass.BaseViewHolder;
import com.prilavex.peiyin.baseclass.CommonAdapter;
import com.prilavex.peiyin.group.groupDetail.GetGroupMenberTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoseAtActivity extends BaseActivity {

    private String groupId;

    private CommonAdapter<GroupMember> adapter;

    /**
     * allMembers holds every loaded member except the current user; filteredMembers is the list
     * given to the adapter and is refilled in place, never reassigned.
     */
    private List<GroupMember> allMembers = new ArrayList<>();
    private List<GroupMember> filteredMembers = new ArrayList<>();

    public static Intent newIntent(Context context, String groupId) {
        Intent intent = new Intent(context, ChoseAtActivity.class);
        intent.putExtra("group_id", groupId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_at);

        // groupId is null if the launcher did not use newIntent or omitted the extra; it is passed
        // to GetGroupMenberTask unchecked.
        groupId = getIntent().getStringExtra("group_id");

        initViews();

        loadMembers();
    }

    private void filterMembers(String filter) {
        filteredMembers.clear();
        // An empty filter matches every member, since every string contains the empty string, so
        // clearing the search box restores the full list.
        for (GroupMember member : allMembers) {
            // Case-insensitive substring test, e.g. "ab"
            // matches "xabx", "xABx" and "xAbx".
            if (member.nickname.toLowerCase().contains(filter.toLowerCase())) {
                filteredMembers.add(member);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        titleView.setText(R.string.title_chose_at);

        ListView listView = (ListView) findViewById(R.id.lv_at_list);
        EditText searchser = (EditText) findViewById(R.id.et_search);
        adapter = new CommonAdapter<GroupMember>(filteredMembers) {
            @Override
            public BaseViewHolder<GroupMember> createViewHolder(int position) {
                return new AtViewHolder();
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pick is delivered by EventBus rather than an activity result, so the screen
                // that wants it must be registered for GroupMember events before this posts.
                GroupMember m = (GroupMember) adapter.getItem(position);
                EventBus.getDefault().post(m);
                finish();
            }
        });
        searchser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after each edit using the whole current text, not just the
                // changed characters.
                filterMembers(s.toString());
            }
        });
    }

    public void loadMembers() {
        GetGroupMenberTask task = new GetGroupMenberTask(this, new OnLoadFinishListener() {
            @Override
            public void onLoadFinished(String tag, Object result) {
                if (result == null) {
                    return;
                }
                List<GroupMember> members = (List<GroupMember>) result;
                // Results are appended to allMembers, so each call of loadMembers adds the fetched
                // members on top of any already held.
                allMembers.addAll(members);
                // The current user cannot mention themselves
                GroupMember me = null;
                // Stops at the first member whose uid equals the current user's, so only one entry
                // is removed.
                for (GroupMember member : allMembers) {
                    if (member.uid == getCurrentUser().uid) {
                        me = member;
                        break;
                    }
                }
                if (me != null) {
                    allMembers.remove(me);
                }
                // The visible list starts as the full list without the current user; for example,
                // 5 fetched members including you show 4 rows.
                filteredMembers.addAll(allMembers);
                adapter.notifyDataSetChanged();
            }
        }, groupId, "all");
        task.execute();
    }

}
