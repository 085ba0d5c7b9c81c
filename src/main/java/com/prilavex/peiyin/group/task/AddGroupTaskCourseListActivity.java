/*
 * Lets the user pick videos for a group task from a list of course categories, showing a running
 * count of picks and moving on when done. onCreate fetches the categories with
 * GetGroupTaskCourseCategroyListTask. The result comes back through onLoadFinished, which puts a
 * favorites entry and a textbook entry in front and hands the list to the adapter. Picks live in
 * FZApplicationGlobalData's selected-video map, which the screens started from here share;
 * onResume rereads it to refresh the title button. The task type from the same object chooses the
 * title text, the right-button action and whether onDestroy clears the picks, and the screen
 * closes itself when the ADD_GROUP_TASK_SUCCESS broadcast arrives.
 */
package com.prilavex.peiyin.group.task;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ViewUtils;
import com.feizhu.publicutils.uitls.AppUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.search.GroupTaskCourseCategory;
import com.prilavex.peiyin.search.SearchCourseContentActivity;
import com.prilavex.peiyin.space.coursecollect.CourseCollectActivity;
import com.prilavex.peiyin.view.CustomDialogHelper;

import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.FZIntentCreator;
import refactor.business.group.activity.FZTaskDetailActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;

public class AddGroupTaskCourseListActivity extends BaseActivity implements OnLoadFinishListener {

    @BindView(R.id.course_category_list)
    ListView listView;
    @BindView(R.id.search_edt)
    EditText etSearch;

    /**
     * Filled with the category list in onLoadFinished; item clicks read it back by position.
     */
    private GroupTaskCourseCategoryAdapter adapter;
    /**
     * Kept so onDestroy can unregister the same receiver that onCreate registered.
     */
    private BroadcastReceiver receiver;
    /**
     * Asks whether to give up the picks; built by setupCancelDialog at the end of onCreate, and
     * onBackPressed relies on that having run.
     */
    private CustomDialogHelper dialogHelper;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, AddGroupTaskCourseListActivity.class);

        return intent;
    }

    private void setupTitleBar() {
        int fromValue = FZApplicationGlobalData.getInstance().getTaskType();
        // Task type 2 gets the fixed title for adding videos; any other value, including 1, gets
        // the add-task string.
        if (fromValue == 2) {
            titleView.setText("添加视频");
        } else {
            titleView.setText(R.string.text_add_task);
        }

        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type 1 goes on to the task detail screen with the picks still held; other types
                // announce success, which also reaches this activity's own onReceive, and close.
                if (FZApplicationGlobalData.getInstance().getTaskType() == 1) {
                    startActivity(FZTaskDetailActivity.newIntent(self));
                } else {
                    BroadCastReceiverUtil.sendBroadcast(self, "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS");
                    finish();
                }

            }
        });
    }

    private void setupCancelDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_task, null);
        // Both buttons dismiss the dialog; only give_up also finishes the activity, while cancel
        // leaves the user here with the picks intact.
        AppUtils.setClickListeners(new int[]{R.id.give_up, R.id.cancel}, contentView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        dialogHelper.dismiss();
                        break;
                    case R.id.give_up:
                        dialogHelper.dismiss();
                        finish();
                        break;
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialogHelper = new CustomDialogHelper(this, R.style.MyDialogStyle);
        dialogHelper.setContent(contentView, params);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the add-task success action closes this list, and the receiver is registered for
        // just that action in onCreate.
        if (intent.getAction().equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With at least one pick, back toggles the give-up dialog instead of leaving, so one back
        // press cannot drop the selection; with none, back behaves normally.
        if (FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() > 0) {
            if (dialogHelper.isShowing()) {
                dialogHelper.dismiss();
            } else {
                dialogHelper.show();

            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task_list);
        ButterKnife.bind(this);
        setupTitleBar();
        // The result lands in onLoadFinished, which writes to adapter; adapter is assigned just
        // after this call.
        new GetGroupTaskCourseCategroyListTask(this, this).execute();
        adapter = new GroupTaskCourseCategoryAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroupTaskCourseCategory item = adapter.getItem(position);
                if (item == null) return;

                // The two built-in entries from onLoadFinished carry no id and are matched by
                // type. Every other category opens the course filter with its id turned into text
                // and its type, falling back to the add-task title when the category has none.
                if (item.type.equals("collection")) {
                    startActivity(CourseCollectActivity.createIntent(AddGroupTaskCourseListActivity.this, true));
                } else if (item.type.equals("my_book")) {
                    startActivity(AptIntent.create(FZIntentCreator.class).bookManageActivity(AddGroupTaskCourseListActivity.this, getResources().getString(R.string.my_book_title), true));
                } else {
                    startActivity(FZCourseFilterActivity.makeEditIntent(AddGroupTaskCourseListActivity.this
                            , item.title == null ? getString(R.string.text_add_task) : item.title, item.id + "", item.type));

                }
            }
        });
        // Not focusable, so a tap opens the search screen rather than the keyboard; fast double
        // taps are ignored so the screen opens once.
        etSearch.setFocusable(false);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastDoubleClick()) return;
                startActivity(SearchCourseContentActivity.createAddGroupTaskIntent(self));
            }
        });

        setupCancelDialog();
        // The activity itself is the listener, so matching broadcasts arrive in onReceive.
        receiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{"com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS"}, this);
    }

    @Override
    protected void onDestroy() {
        // Errors from clearing or unregistering are swallowed so super.onDestroy still runs. Only
        // type 1 clears the shared picks; for other types they stay in FZApplicationGlobalData
        // after this screen goes away.
        try {
            if (FZApplicationGlobalData.getInstance().getTaskType() == 1) {
                FZApplicationGlobalData.getInstance().clearSelectedVideos();
            }
            BroadCastReceiverUtil.unregisterReceiver(this, receiver);
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again after returning from any picker screen. With 3 picks and a max count of 6,
        // the button gets the format string filled with 3 and 6 and is enabled; with none it shows
        // 0 of the max and is disabled.
        if (FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() > 0) {
            titleRightView.setEnabled(true);
            titleRightView.setText(self.getString(R.string.add_group_task_next_right, FZApplicationGlobalData.getInstance().getSelectedVideoMap().size(), FZApplicationGlobalData.getInstance().getMaxCount()));
        } else {
            titleRightView.setText(self.getString(R.string.add_group_task_next_right, 0, FZApplicationGlobalData.getInstance().getMaxCount()));
            titleRightView.setEnabled(false);
        }
    }

    /**
     * Loads the category list; deliverResult forwards it under the task's class name, which
     * onLoadFinished matches against.
     */
    public class GetGroupTaskCourseCategroyListTask extends ProgressTask<List<GroupTaskCourseCategory>> {
        private OnLoadFinishListener listener;

        public GetGroupTaskCourseCategroyListTask(Activity context, OnLoadFinishListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected List<GroupTaskCourseCategory> loadData() throws Exception {
            return NetInterface.getInstance().getGroupTaskCategories();
        }

        @Override
        protected void deliverResult(List<GroupTaskCourseCategory> groupTaskCourseCategories) {
            if (listener != null) {
                listener.onLoadFinished("GetGroupTaskCourseCategroyListTask", groupTaskCourseCategories);
            }
        }
    }


    @Override
    public void onLoadFinished(String taskName, Object result) {
        // A null result leaves the adapter untouched.
        if ("GetGroupTaskCourseCategroyListTask".equals(taskName) && result != null) {
            List<GroupTaskCourseCategory> list = (List<GroupTaskCourseCategory>) result;

            GroupTaskCourseCategory collect = new GroupTaskCourseCategory();
            collect.type = "collection";
            collect.title = getResources().getString(R.string.text_home_favorites);
            GroupTaskCourseCategory bookList = new GroupTaskCourseCategory();
            bookList.type = "my_book";
            bookList.title = getResources().getString(R.string.my_book_title);
            // Both entries go in at index 0, so the last one added comes first: favorites, then
            // textbooks, then the loaded categories. The returned list itself is changed in place.
            list.add(0, bookList);
            list.add(0, collect);
            adapter.setData(list);

        }
    }
}
