/*
 * Shows a group's past tasks in a pull-to-refresh list. The group arrives as a serialized
 * GroupImConversation extra. initScreenData reads it, adds an info icon to the title that opens a
 * hint dialog, and builds the adapter and the refresh helper around pageLoader, which fetches
 * pages from the network. onAfterInit then starts the first load, so it depends on initScreenData
 * having built refreshHelper first.
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.group.wrapper.GroupTask;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.group.wrapper.GroupWorkAdapter;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupHistoryTaskActivity extends BaseInitActivity {

    /**
     * The extra key must match the one read in initScreenData; launching without it leaves
     * conversation null.
     */
    public static Intent createIntent(Context context, GroupImConversation gImConversation) {
        Intent intent = new Intent(context, GroupHistoryTaskActivity.class);
        intent.putExtra("GroupImConversation", gImConversation);
        return intent;
    }

    private GroupWorkAdapter adapter;
    private GroupImConversation conversation;
    private PullToRefreshListViewLayoutHelper2<GroupWork> refreshHelper;

    /**
     * Turns a page cursor into an offset: cursor 2 with pageSize 20 requests getGroupTasks(id, 1,
     * 40, 20). The middle parameter is ignored. A null response becomes an empty list, so the
     * helper never receives null.
     */
    private PullToRefreshListViewLayoutHelper2.IHepler<GroupWork> pageLoader = new PullToRefreshListViewLayoutHelper2.IHepler<GroupWork>() {
        @Override
        public List<GroupWork> load(int cursor, int unused, int pageSize) throws Exception {
            GroupTask groupTask = NetInterface.getInstance().getGroupTasks(conversation.getId(), 1,
                    cursor * pageSize , pageSize);
            if (groupTask != null)
                return groupTask.task_list;
            return new ArrayList<GroupWork>();
        }

        @Override
        public int getItemCursor(GroupWork itemData) {
            return 0;
        }
    };

    /**
     * A notice-only dialog with no title and the cancel button hidden.
     */
    private void showHistoryHint() {
        SimpleAlertDialog dialog = new SimpleAlertDialog(self2, null, getString(R.string.text_dlg_history_ps));
        dialog.hideCancelButton();
        dialog.show();
    }

    @Override
    protected void onAfterInit() {
        refreshHelper.loadInitialData();
    }

    @Override
    protected void initScreenData() {
        Intent localIntent = getIntent();
        if (localIntent != null) {
            // Without the extra, conversation stays null, and the adapter setup below calls getId
            // on it.
            conversation = (GroupImConversation) localIntent.getSerializableExtra("GroupImConversation");
        }
        titleView.setText(R.string.title_history_task);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_info);
        if (rightDrawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set
            // first, to a square of size_title_icon pixels.
            rightDrawable.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.size_title_icon),
                    getResources().getDimensionPixelSize(R.dimen.size_title_icon));
            titleView.setCompoundDrawables(null, null, rightDrawable, null);
            titleView.setCompoundDrawablePadding(
                    getResources().getDimensionPixelSize(R.dimen.space_small));
        }
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHistoryHint();
            }
        });
        adapter = new GroupWorkAdapter(GroupHistoryTaskActivity.this, conversation.getId(), conversation, true);
        refreshHelper =
                new PullToRefreshListViewLayoutHelper2<GroupWork>(this, adapter, pageLoader);
        // R.id.container exists only after initViews has set the layout, so initViews must run
        // before this method.
        LinearLayout container = (LinearLayout) findViewById(R.id.container);
        container.addView(refreshHelper.getContentView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.group_activity_historytask);
    }

    @Override
    protected void initListeners() { }
}
