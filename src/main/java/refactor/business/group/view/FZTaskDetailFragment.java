/*
 * Lets a group member create a task from videos already picked elsewhere. The picks are copied
 * from the app-wide selection map into a grid, start and end times are chosen with date-time
 * pickers, and a description of up to 120 characters is typed. Times go to the presenter as Unix
 * seconds, and the confirm button checks them before asking the presenter to save. When the
 * presenter reports the new task id through showStatus, a GroupWork built from the same list is
 * broadcast, the global selection is cleared and the screen closes. Deleting a video passes
 * through onDelete, a confirmation dialog and deleteListener, which share selectedVideo.
 */
package refactor.business.group.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.task.TaskDetailAdapter;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.NoScrollGridView;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.group.contract.FZTaskDetailContract$Presenter;
import refactor.business.group.contract.FZTaskDetailContract$View;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.presenter.FZTaskDetailPresenter;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.wheelPicker.FZDateTimePicker;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;

public class FZTaskDetailFragment extends FZBaseFragment<FZTaskDetailContract$Presenter>
        implements FZTaskDetailContract$View, AdapterView.OnItemClickListener, TaskDetailAdapter.onDelectClickListener {
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.grid)
    NoScrollGridView grid;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.desc)
    EditText desc;
    @BindView(R.id.left_num)
    TextView leftNum;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.root_id)
    RelativeLayout rootId;

    private TaskDetailAdapter taskAdapter;
    /**
     * Filled by loadCourses and kept in step with the adapter and the global selection on delete;
     * its size drives the count label, the delete guard and course_num.
     */
    private List<FZICourseVideo> courseVideos;//videos chosen for the task.
    /**
     * Static, so every instance shares one value; it is sent by saveTask and copied into the
     * broadcast GroupWork.
     */
    public static String groupId;
    private SimpleAlertDialog deleteDialog;
    /**
     * Set by onDelete just before the dialog opens, and read by deleteListener when the dialog
     * answers.
     */
    private FZICourseVideo selectedVideo;
    Unbinder unbinder;

    /**
     * onNegative drops the pending video from all three places that hold it (grid adapter, local
     * list, global selection), so they stay consistent; onPositive leaves everything as it was.
     */
    private OnButtonClick deleteListener = new OnButtonClick() {

        @Override
        public void onNegative() {
            if (selectedVideo != null) {
                taskAdapter.removeItem(selectedVideo);
                courseVideos.remove(selectedVideo);
                FZApplicationGlobalData.getInstance().removeSelectedVideo(selectedVideo);
            }

        }

        @Override
        public void onPositive() {

        }
    };

    /**
     * Turns each chosen video into a Work tagged with the new task id. A non-numeric video id
     * makes Integer.parseInt throw NumberFormatException.
     */
    private List<GroupWork.Work> buildWorkList(int taskId) {
        List<GroupWork.Work> works = new ArrayList<>();
        for (FZICourseVideo video : courseVideos) {
            GroupWork.Work work = new GroupWork.Work();
            work.course_id = Integer.parseInt(video.getId());
            work.course_name = video.getTitle();
            work.task_id = taskId;
            work.img = video.getCover();
            //a plain course is not an album
            if (video instanceof FZHomeWrapper.Course) {
                work.isalbum = 0;
            } else {
                work.isalbum = 1;
            }
            // Inserting at index 0 reverses the order: videos A, B, C come out as C, B, A.
            works.add(0, work);
        }
        return works;
    }

    /**
     * Joins the ids with commas and cuts the last character, so ids "5" and "9" give "5,9".
     */
    private String getCourseIds() {
        StringBuffer sb = new StringBuffer();
        for (FZICourseVideo video : courseVideos) {
            sb.append(video.getId() + ",");
        }

        return sb.substring(0, sb.length() - 1);// 去掉逗号
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the presenter with this view and a new model; the reference is not kept here, but
        // initViews and the click handlers read mPresenter.
        new FZTaskDetailPresenter(this, new FZGroupModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fztask_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // loadCourses always returns true, so initViews always runs.
        if (loadCourses()) {
            initViews();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; unbinding a second time throws.
        unbinder.unbind();
    }

    /**
     * Copies the values of the global selection map into a fresh list, so deleting from this list
     * alone leaves the map unchanged.
     */
    private boolean loadCourses() {
        courseVideos = new ArrayList<>();
        for (FZICourseVideo video : FZApplicationGlobalData.getInstance().getSelectedVideoMap().values()) {
            courseVideos.add(video);
        }
        return true;
    }

    private void initViews() {
        Calendar calendar = Calendar.getInstance();
        // Start defaults to now, in seconds. The start label is not filled here; only the end
        // label is.
        mPresenter.setStartTime(calendar.getTimeInMillis() / 1000);
        int year = calendar.get(Calendar.YEAR);
        // End defaults to three days later: 3*24*60*60*1000 = 259,200,000 ms, which still fits in
        // an int.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 3 * 24 * 60 * 60 * 1000);
        mPresenter.setEndTime(calendar.getTimeInMillis() / 1000);
        // The year is shown only when the end falls in another year: starting on Dec 30, the end
        // of Jan 2 prints as yyyy-MM-dd HH:mm.
        if (year == calendar.get(Calendar.YEAR)) {
            tvEndTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(calendar.getTime()));
        } else {
            tvEndTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()));
        }
        tvCourseCount.setText("(" + courseVideos.size() + ")");
        desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter as the user types, e.g. 37 characters show "37/120".
                leftNum.setText(s.length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {
                int max = 120;
                // Pasted text over 120 characters is cut back to 120 and the cursor moved to the
                // end. The setText call fires this watcher again, but at length 120 the check
                // fails, so it does not loop.
                if (s.length() > max) {
                    ToastUtils.show(mActivity, R.string.toast_over_max_num);
                    desc.setText(s.subSequence(0, max));
                    desc.setSelection(desc.length());
                }
            }
        });
        taskAdapter = new TaskDetailAdapter(mActivity);
        taskAdapter.setDeleteListener(this);
        taskAdapter.addData(courseVideos);
        // A dummy course with id "-1" is appended as the last grid cell; onItemClick treats the
        // last position as the add button.
        FZHomeWrapper.Course course = new FZHomeWrapper.Course();
        course.id = "-1";
        taskAdapter.addItem(course);
        grid.setAdapter(taskAdapter);
        grid.setOnItemClickListener(this);
        deleteDialog = new SimpleAlertDialog(mActivity, deleteListener, getString(R.string.title_dlg_delete_video),
                getString(R.string.btn_text_delete), getString(R.string.cancel));
        deleteDialog.setCancelable(true);
        deleteDialog.setCanceledOnTouchOutside(true);
        rootId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZAppUtils.hideInput(v);
            }
        });
    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                showStartTimePicker();
                break;
            case R.id.rl_end_time:
                showEndTimePicker();
                break;
            case R.id.tv_sure:
                // The task must last at least 7200 seconds. A negative span gets the
                // start-before-end toast; a span from 0 to 7199, such as 10:00 to 11:30 (5400),
                // gets the two-hour toast.
                if (mPresenter.getEndTime() - mPresenter.getStartTime() < 2 * 60 * 60) {
                    if (mPresenter.getEndTime() - mPresenter.getStartTime() < 0) {
                        ToastUtils.show(mActivity, R.string.date_start_need_before_end);
                    } else {
                        ToastUtils.showText(mActivity, "时间最少两小时哦~");
                    }
                    return;
                }
                // An end time equal to or before the current second is rejected as well.
                if (mPresenter.getEndTime() <= System.currentTimeMillis() / 1000) {
                    ToastUtils.show(mActivity, R.string.date_end_need_after_now);
                    return;
                }
                mPresenter.saveTask(FZLoginManager.getInstance().getUser().uid + "", FZLoginManager.getInstance().getUser().auth_token + "", groupId, getCourseIds(), desc.getText().toString());
                break;
        }
    }

    private void showEndTimePicker() {
        Calendar calendar = Calendar.getInstance();
        FZDateTimePicker picker = new FZDateTimePicker(mActivity, 3, new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String str = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                tvEndTime.setText(str);
                // The picked parts are joined as year-month-day hour:minute and parsed back into
                // seconds for the presenter.
                mPresenter.setEndTime(FZTimeUtils.parseDate(str, "yyyy-MM-dd HH:mm").getTime() / 1000);
            }

        });
        // The picker opens on the stored end time rather than on now.
        calendar.setTimeInMillis(mPresenter.getEndTime() * 1000);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // Allowed dates run from Jan 1 of the end's year to December of the year after the date 30
        // days past the end, with every hour and minute allowed.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), 1, 1);
        picker.setTimeRangeStart(0, 0);
        calendar.add(Calendar.DAY_OF_YEAR, 30);
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 1, 12, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(currentYear, currentMonth, currentDay, currentHour, currentMinute);
        picker.show();
    }

    private void showStartTimePicker() {
        Calendar calendar = Calendar.getInstance();
        FZDateTimePicker picker = new FZDateTimePicker(mActivity, 3, new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String str = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                tvStartTime.setText(str);
                mPresenter.setStartTime(FZTimeUtils.parseDate(str, "yyyy-MM-dd HH:mm").getTime() / 1000);
            }

        });
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        // The start picker opens on the current moment, not on the stored start, and offers dates
        // from today to December sixty years ahead.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeStart(0, 0);
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 60, 12, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(currentYear, currentMonth, currentDay, currentHour, currentMinute);
        picker.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the first six cells respond to taps; later positions are ignored.
        if (position < 6) {
            //点击到添加按钮的点击事件
            if (position == (taskAdapter.getCount() - 1)) {
                //选择作品
                FZApplicationGlobalData.getInstance().setReferer(desc.getText().toString());
                finish();
            } else {
                // 点击小图
                startActivity(ShowVideoActivity.createIntentByDubbingId(mActivity, Integer.parseInt(taskAdapter.getItem(position).getId())));
            }
        }
    }

    @Override
    public void showStatus(Integer status) {
        ToastUtils.show(mActivity, R.string.toast_success);
        GroupWork groupWork = new GroupWork();
        groupWork.course_list = buildWorkList(status);
        groupWork.id = status;
        groupWork.group_id = groupId;
        groupWork.uid = getUser().uid;
        groupWork.nickname = getUser().nickname;
        groupWork.img = getUser().avatar;
        // An empty description is replaced by a default tip string.
        if (TextUtils.isEmpty(desc.getText())) {
            groupWork.remark = getString(R.string.task_tip_text3);
        } else {
            groupWork.remark = desc.getText().toString();
        }
        groupWork.course_num = courseVideos.size();
        // create_time is in milliseconds, while the task times above are in seconds.
        groupWork.create_time = System.currentTimeMillis();
        // Broadcasts the new task so other screens can show it; the global selection is cleared
        // only after that, since buildWorkList has already read courseVideos.
        BroadCastReceiverUtil.sendBroadcast(mActivity, "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS", "key_group_task", groupWork);
        FZApplicationGlobalData.getInstance().clearSelectedVideos();
        finish();
    }

    @Override
    public void onDelete(FZICourseVideo url) {
        // At least one video must stay, so deletion is refused when one or none is left.
        if (courseVideos.size() <= 1) {
            ToastUtils.show(mActivity, R.string.toast_keep_at_least_one);
            return;
        }
        selectedVideo = url;
        deleteDialog.show();
    }


}
