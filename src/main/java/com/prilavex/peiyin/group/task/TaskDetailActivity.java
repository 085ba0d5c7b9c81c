/*
 * Shows the picked videos in a grid with a description box and submits them as a new group task.
 * courseVideos is copied from FZApplicationGlobalData's selected-video map. The grid also gets a
 * trailing placeholder cell that saves the description and returns to the picker. Deleting goes
 * through a confirm dialog and updates courseVideos, the adapter and the shared map together.
 * AddTask sends the ids and the description; when it gets a task id back, it builds a GroupWork,
 * broadcasts it with the add-task success action, clears the shared picks and closes.
 */
package com.prilavex.peiyin.group.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.net.task.ProgressTask;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;

public class TaskDetailActivity extends BaseInitActivity implements AdapterView.OnItemClickListener,
		TaskDetailAdapter.onDelectClickListener {
	/**
	 * AddTask reads this as the group that gets the task, so it must be set before confirm is
	 * pressed.
	 */
	public static String groupId;
	@BindView(R.id.desc)
	EditText etDesc;
	@BindView(R.id.grid)
	GridView gvCourse;
	@BindView(R.id.left_num)
	TextView tvLeftNum;

	private TaskDetailAdapter adapter;
	private AsyncTask<?, ?, ?> addTaskTask;
	private List<FZICourseVideo> courseVideos;
	private SimpleAlertDialog deleteDialog;
	/**
	 * Set by onDelete just before the dialog shows, and read when the user confirms.
	 */
	private FZICourseVideo pendingDeleteVideo;// 待删除的视频

	private OnButtonClick deleteCallback = new OnButtonClick() {
		@Override
		public void onPositive() {

		}

		@Override
		public void onNegative() {
			// The delete happens in onNegative, and onPositive does nothing. The adapter,
			// courseVideos and the shared map are each updated so the three copies stay in step.
			if (pendingDeleteVideo != null) {
				adapter.removeItem(pendingDeleteVideo);
				courseVideos.remove(pendingDeleteVideo);
				FZApplicationGlobalData.getInstance().removeSelectedVideo(pendingDeleteVideo);
			}
		}
	};

	public static Intent newIntent(Context context) {
		Intent intent = new Intent(context, TaskDetailActivity.class);
		return intent;
	}

	/**
	 * 根据已选视频生成任务的课程列表
	 */
	private List<GroupWork.Work> buildWorkList(int task_id) {
		List<GroupWork.Work> workList = new ArrayList<GroupWork.Work>();
		for (FZICourseVideo course : courseVideos) {
			GroupWork.Work work = new GroupWork.Work();
			// Ids must be numeric, or parseInt throws.
			work.course_id = Integer.parseInt(course.getId());
			work.course_name = course.getTitle();
			work.task_id = task_id;
			work.img = course.getCover();
			// Plain course entries are marked isalbum 0 and any other FZICourseVideo is marked 1.
			if (course instanceof FZHomeWrapper.Course) {
				work.isalbum = 0;
			} else {
				work.isalbum = 1;
			}
			// Inserting at index 0 reverses the order: videos A, B, C give works C, B, A.
			workList.add(0, work);
		}
		return workList;
	}

	private String joinCourseIds() {
		StringBuffer buffer = new StringBuffer();
		for (FZICourseVideo course : courseVideos) {
			buffer.append(course.getId() + ",");
		}
		// Drops the trailing comma: ids 12 and 34 build 12,34, which becomes 12,34. With no videos
		// the substring end would be -1 and throw, which the empty check in the confirm handler
		// prevents.
		String courseIds = buffer.substring(0, buffer.length() - 1);
		return courseIds;
	}

	@Override
	protected boolean isInitEnabled() {
		// Copies the shared map's values into a new list, so a later removal must update both, as
		// deleteCallback does.
		courseVideos = new ArrayList<FZICourseVideo>();

		for (FZICourseVideo dub : FZApplicationGlobalData.getInstance().getSelectedVideoMap().values()) {
			courseVideos.add(dub);

		}
		return true;
	}

	@Override
	protected void initScreenData() {
		titleView.setText(R.string.title_group_describe);
		titleRightView.setVisibility(View.VISIBLE);
		titleRightView.setText(R.string.confirm);
		titleRightView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (courseVideos.size() == 0) {
					ToastUtils.showToast(self2, R.string.toast_task_cannot_add_without_a_course);
					return;
				}

				// Starts a new submit only when the previous one is not still running, so repeated
				// taps send one request.
				if (TaskUtils.isNotRunning(addTaskTask)) {
					addTaskTask = new AddTask(self2).execute();
				}
			}
		});
		deleteDialog = new SimpleAlertDialog(this, deleteCallback, getString(R.string.title_dlg_delete_video),
				getString(R.string.btn_text_delete), getString(R.string.cancel));
		deleteDialog.setCancelable(true);
		deleteDialog.setCanceledOnTouchOutside(true);
		etDesc.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Counts down from 120: after 100 characters the label shows 20, and it can go
				// negative until afterTextChanged trims the text.
				int left = 120 - s.length();
				tvLeftNum.setText("" + left);
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 120) {
					ToastUtils.showToast(TaskDetailActivity.this, R.string.toast_over_max_num);
					// Cuts the text back to 120 characters and moves the cursor to the end. This
					// setText fires the watcher again, but at 120 characters it passes without
					// another trim.
					etDesc.setText(s.subSequence(0, 120));
					etDesc.setSelection(etDesc.length());
				}

			}
		});
		// Restores the draft saved when the user last left through the placeholder cell.
		etDesc.setText(FZApplicationGlobalData.getInstance().getTaskDescription());
		adapter = new TaskDetailAdapter(self2);
		adapter.setDeleteListener(this);
		adapter.setData(courseVideos);
		// A course with id -1 becomes the last grid cell, which onItemClick treats as going back
		// to add more.
		FZHomeWrapper.Course course = new FZHomeWrapper.Course();
		course.id = "-1";
		adapter.addItem(course);
		gvCourse.setAdapter(adapter);
		gvCourse.setOnItemClickListener(this);
		findViewById(R.id.root_id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FZAppUtils.hideInput(v);
			}
		});

	}

	@Override
	protected void initViews() {
		super.initViews();
		// Views are bound here, and initScreenData dereferences them.
		setContentView(R.layout.activity_task_detail);
		ButterKnife.bind(this);
	}

	private class AddTask extends ProgressTask<Integer> {

		protected AddTask(Context context) {
			super(context);
		}

		@Override
		protected Integer loadData() throws Exception {
			// Sends the group id, the comma-joined video ids and the trimmed description, and
			// returns the task id it gets back.
			Integer task_id = netInterface.submitGroupCourseList(groupId, joinCourseIds(), etDesc.getText().toString()
					.trim());
			return task_id;
		}

		@Override
		protected void deliverResult(Integer result) {
			// A null id shows nothing and leaves the screen open.
			if (result != null) {
				ToastUtils.showToast(context, R.string.toast_success);
				GroupWork groupWork = new GroupWork();
				groupWork.course_list = buildWorkList(result);
				groupWork.id = result;
				groupWork.group_id = groupId;
				groupWork.uid = getCurrentUser().uid;
				groupWork.nickname = getCurrentUser().nickname;
				groupWork.img = getCurrentUser().avatar;
				// An empty description falls back to a stock remark string.
				if (TextUtils.isEmpty(etDesc.getText())) {
					groupWork.remark = getString(R.string.task_tip_text3);
				} else {
					groupWork.remark = etDesc.getText().toString();
				}
				groupWork.course_num = courseVideos.size();
				groupWork.create_time = System.currentTimeMillis();
				// The success broadcast carries the new GroupWork and also makes the category list
				// close itself.
				BroadCastReceiverUtil.sendBroadcastWithExtra(context, "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS", "key_group_task", groupWork);
				FZApplicationGlobalData.getInstance().clearSelectedVideos();
				TaskDetailActivity.this.finish();
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the first six cells react. The last cell is the placeholder: with 3 videos the
		// count is 4, so position 3 saves the description and returns. With 6 videos the
		// placeholder sits at position 6 and is ignored.
		if (position < 6) {
			if (position == adapter.getCount() - 1) {
				FZApplicationGlobalData.getInstance().setTaskDescription(etDesc.getText().toString());
				finish();
			} else {
				Intent intent = ShowVideoActivity.createIntentByDubbingId(self2,
						Integer.parseInt(adapter.getItem(position).getId()));
				startActivity(intent);
			}
		}
	}

	@Override
	public void onDelete(FZICourseVideo video) {
		// The last remaining video cannot be deleted, so the task always keeps at least one
		// course.
		if (courseVideos.size() <= 1) {
			ToastUtils.showToast(this, R.string.toast_keep_at_least_one);
		} else {

			pendingDeleteVideo = video;
			deleteDialog.show();

		}
	}
}
