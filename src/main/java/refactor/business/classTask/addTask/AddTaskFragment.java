/*
 * Builds the screen for assembling and publishing a class task: the chosen tasks in a two-column
 * grid, the classes to assign them to, a publish time and an end time, and a description capped at
 * 100 characters. Both lists are adapters over lists owned by the presenter, so the presenter
 * changes them and then calls refreshTaskList or refreshClassList to redraw. onResume asks the
 * presenter to rebuild the task list from the shared ClassTaskModel, so tasks picked on the
 * screens opened from the chooser dialog appear here. Publishing hands the two times and the
 * description to the presenter, and its success path opens the success screen and finishes the
 * activity.
 */
package refactor.business.classTask.addTask;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.schoolClass.activity.FZWordExerciseIntroActivity;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.BottomListDialog;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.wheelPicker.FZDateTimePicker;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AddTaskFragment extends FZBaseFragment<AddTaskContract$Presenter>
        implements AddTaskContract$View {

    @BindView(R.id.tv_video_count)
    TextView mTvVideoCount;
    @BindView(R.id.rv_task)
    RecyclerView mRvTask;
    @BindView(R.id.tv_publish_time)
    TextView mTvPublishTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.rv_class)
    RecyclerView mRvClass;
    @BindView(R.id.et_task_description)
    EditText mEtTaskDescription;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;

    @BindView(R.id.layout_content)
    NestedScrollView mLayoutContent;//页面内容
    @BindView(R.id.tv_task_publish)
    TextView mTvTaskPublish;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;

    /**
     * Overlay attached to the root layout; its retry button reruns presenter.subscribe to fetch
     * the class list again.
     */
    private FZIEmptyView emptyView;
    /**
     * Built on the first tap of the add tile and reused after that.
     */
    private BottomListDialog optionDialog;
    /**
     * Deadline in epoch milliseconds; starts three days from now and is replaced by each end-time
     * pick.
     */
    private long endTime;
    /**
     * Start time in epoch milliseconds; it stays 0 until the start-time picker is used, and in
     * that case releaseTask sends "0" as the start.
     */
    private long publishTime;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private CommonRecyclerAdapter<FZClassBean> classAdapter;

    /**
     * Holds both IClassTask rows and the TaskAdd tile, hence the Object element type.
     */
    private CommonRecyclerAdapter<Object> taskAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_add_task, container, false);
        // Binding has to come first, because every step below uses the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(mLayoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });

        // The counter starts at 0 of 100 before any text is typed.
        mTvInputCount.setText(getString(R.string.srt_position, 0, 100));
        mEtTaskDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 100 characters, for example a paste that brings it to 130, is
                // cut back to its first 100, the cursor is moved to the end and a toast is shown.
                // The setText call fires this watcher again with exactly 100 characters, and that
                // pass takes the plain path.
                int position = s.length();
                if (s.length() > 100) {
                    mEtTaskDescription.setText(s.subSequence(0, 100));
                    mEtTaskDescription.setSelection(100);
                    position = 100;
                    showToast(getString(R.string.max_input, 100));
                }
                mTvInputCount.setText(getString(R.string.srt_position, position, 100));
            }
        });

        initEndTime();
        initTaskList();
        initClassList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initClassList() {
        // Adapter wraps the presenter's live class list, which is filled later; refreshClassList
        // then notifies it.
        classAdapter = new CommonRecyclerAdapter<FZClassBean>(mPresenter.getClassList()) {

            @Override
            public BaseViewHolder<FZClassBean> createViewHolder(int viewType) {
                return new ClassVH(new ClassVH.OnClassClickListener() {
                    @Override
                    public void onClassItemClick(View view, int position) {
                        // Tapping a row flips its selection, re-evaluates the publish button and
                        // fetches that row's word exercises again for the current tasks.
                        FZClassBean item = classAdapter.getItem(position);
                        // 选择班级：取消选择时，关闭练习开关，收起练习
                        if (item != null && !(item.isSelected = !item.isSelected)) {
                            item.exerciseToggle = item.isExpand = false;
                        }
                        updatePublishState();

                        // Ids are joined with a trailing comma, e.g. tasks 12 and 15 give
                        // "12,15,", and empty ids are skipped.
                        StringBuilder builder = new StringBuilder();
                        for (IClassTask task : mPresenter.getTasks()) {
                            if (!TextUtils.isEmpty(task.getId())) {
                                builder.append(task.getId() + ",");
                            }
                        }
                        // position lets showWordExercises put the result back on the same row.
                        mPresenter.loadWordExercises(item.grade, builder.toString(), position);
                    }

                    @Override
                    public void onExerciseDescClick(int position) {
                        FZWordExerciseIntroActivity.start(mActivity);
                    }
                });
            }
        };
        // The list does not scroll by itself and nested scrolling is off, so the outer
        // NestedScrollView scrolls the whole page.
        mRvClass.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvClass.setAdapter(classAdapter);
        mRvClass.setNestedScrollingEnabled(false);
    }

    private void initEndTime() {
        // The default deadline is now plus three days (259,200,000 ms), shown in the same
        // yyyy-MM-dd HH:mm form that the pickers produce.
        endTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3);
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        mTvEndTime.setText(timeFormat.format(new Date(endTime)));
    }

    private void initTaskList() {
        // Removal goes to the presenter, which drops the task from both its list and the model and
        // then calls refreshTaskList.
        AddTaskCourseVH.TaskRemoveListener listener = new AddTaskCourseVH.TaskRemoveListener() {
            @Override
            public void onRemove(int position) {
                mPresenter.remove(position);
            }
        };

        // The adapter wraps the presenter's taskItems list itself; reloadTasks and remove change
        // that list in place, so the adapter sees the new rows once it is notified.
        taskAdapter = new CommonRecyclerAdapter<Object>(mPresenter.getSelectedTasks()) {

            @Override
            public int getItemViewType(int position) {
                // Type 1 is a chosen task and type 2 is the add tile; anything else falls back to
                // the adapter's default type and gets an error holder.
                Object item = getItem(position);
                if (item instanceof IClassTask) return 1;
                if (item instanceof TaskAdd) return 2;
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new AddTaskCourseVH(listener);
                    case 2:
                        return new TaskAddVH();
                    default:
                        return new FZErrorViewHolder<>();
                }
            }
        };

        taskAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The add tile opens the chooser, and a task opens its video preview by id.
                Object item = taskAdapter.getItem(position);
                if (item instanceof TaskAdd) {
                    showTaskChooser();
                } else if (item instanceof IClassTask) {
                    IClassTask iClassTask = (IClassTask) item;
                    startActivity(AptIntent.create(FZIntentCreator.class).videoPreviewActivity(mActivity, iClassTask.getId()));
                }
            }
        });
        // A two-column grid, also with nested scrolling off so the page scrolls as one.
        mRvTask.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRvTask.setAdapter(taskAdapter);
        mRvTask.setNestedScrollingEnabled(false);
    }

    @Override
    public void refreshClassList() {
        // Called by the presenter once subscribe has filled the class list.
        classAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.layout_start_time, R.id.layout_end_time, R.id.tv_task_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_task_publish://发布任务
                // The presenter reads the selected classes and tasks itself, so only the times and
                // the description are passed here.
                mPresenter.releaseTask(publishTime, endTime, mEtTaskDescription.getText().toString());
                break;
            case R.id.layout_start_time:
                showPublishTimePicker();
                break;
            case R.id.layout_end_time:
                showEndTimePicker();
                break;
            default:
                break;
        }
    }

    private void showEndTimePicker() {
        final Calendar now = Calendar.getInstance();

        FZDateTimePicker picker = new FZDateTimePicker(mActivity, 3,
                new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // The picked fields are joined into yyyy-MM-dd HH:mm and parsed back to
                        // milliseconds, so the label and endTime stay in step.
                        String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        mTvEndTime.setText(time);
                        endTime = FZTimeUtils.parseDate(time, "yyyy-MM-dd HH:mm").getTime();
                    }
                });
        // The calendar is moved to endTime so the wheels open on the current deadline; Calendar
        // months are zero-based, hence the +1 (January is 0 and becomes 1).
        now.setTimeInMillis(endTime);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        picker.initPicker();
        picker.setTimeRangeStart(0, 0);
        // The latest selectable date is December of the year after the one 30 days past the shown
        // deadline, on that later day's day-of-month.
        now.add(Calendar.DAY_OF_YEAR, 30);
        picker.setDateRangeEnd(now.get(Calendar.YEAR) + 1, 12, now.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(year, month, day, hour, minute);
        picker.show();
    }

    @Override
    public void dismissLoading() {
        // Hides the empty overlay and shows the form; the presenter calls this right after
        // starting the class request, not when the request finishes.
        emptyView.hide();
        mLayoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWordExercises(List<FZWordExercise> exercises, int position) {
        // position is the class row passed to loadWordExercises; the row is redrawn even when the
        // item is null.
        FZClassBean item = classAdapter.getItem(position);
        if (item != null) {
            item.wordExercisesList = exercises;
        }
        classAdapter.notifyItemChanged(position);
    }

    private void showTaskChooser() {

        // The dialog is built once; later taps only show it again.
        if (optionDialog == null) {
            String title = getString(R.string.choose_task_title);
            optionDialog = new BottomListDialog(mActivity
                    , Arrays.asList(getResources().getStringArray(R.array.choose_task))
                    , title, new BottomListDialog.OnOptionListener() {
                @Override
                public void onOptionSelected(int position) {

                    // Options by index: 0 opens title search, 1 opens word selection scoped to the
                    // selected class ids, 2 opens the task plan; each also records an analytics
                    // event, and other indices do nothing.
                    switch (position) {
                        case 0:
                            startActivity(AptIntent.create(FZIntentCreator.class).titleSearchActivity(mActivity));
                            FZSensorsTrack.trackSimpleEvent("title_selectpage");
                            break;
                        case 1:
                            startActivity(AptIntent.create(FZIntentCreator.class).selectWordActivity(mActivity, mPresenter.getSelectedClassIds()));
                            FZSensorsTrack.trackSimpleEvent("subtitle_selectpage");
                            break;
                        case 2:
                            startActivity(AptIntent.create(FZIntentCreator.class).taskPlanActivity(mActivity));
                            FZSensorsTrack.trackSimpleEvent("browse_selectpage");
                            break;
                    }
                }
            });
        }

        optionDialog.show();
    }

    @Override
    public void refreshTaskList() {
        taskAdapter.notifyDataSetChanged();
        // Counts the model's tasks rather than taskItems, so the add tile is not counted; when
        // none are left, the model's current id is reset to empty.
        int count = ClassTaskModel.getInstance().getTasks().size();
        if (count == 0) {
            ClassTaskModel.getInstance().setCurrentId("");
        }
        mTvVideoCount.setText(getString(R.string.d_select_video, count));

        updatePublishState();

        // Each selected class fetches its word exercises again because they depend on the task id
        // list; the loop index is the adapter position that showWordExercises uses.
        List<FZClassBean> list = mPresenter.getClassList();
        for (int i = 0; i < list.size(); i ++) {
            FZClassBean bean = list.get(i);
            if (bean.isSelected) {
                StringBuilder builder = new StringBuilder();
                for (IClassTask task : mPresenter.getTasks()) {
                    if (!TextUtils.isEmpty(task.getId())) {
                        builder.append(task.getId() + ",");
                    }
                }
                mPresenter.loadWordExercises(bean.grade, builder.toString(), i);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the task list from the model each time the page returns to the foreground,
        // which picks up tasks added on the chooser screens.
        mPresenter.reloadTasks();
    }

    /**
     * Called after class taps and after task list changes, so the button is enabled only while the
     * model holds at least one task and at least one class is selected.
     */
    private void updatePublishState() {
        // A non-empty id list means at least one class is selected.
        if (ClassTaskModel.getInstance().getTasks().size() > 0 && !TextUtils.isEmpty(mPresenter.getSelectedClassIds())) {
            mTvTaskPublish.setEnabled(true);
        } else {
            mTvTaskPublish.setEnabled(false);
        }
    }

    @Override
    public void showReleaseSuccess(FZReleaseTaskSucBean taskSucBean, String classNames, long endTime) {
        // Opens the success screen with the server's result, the joined class names and the
        // deadline, then closes this activity.
        startActivity(AptIntent.create(FZIntentCreator.class).addTaskSuccessActivity(mActivity, taskSucBean, classNames, endTime));
        mActivity.finish();
    }

    private void showPublishTimePicker() {
        final Calendar now = Calendar.getInstance();

        FZDateTimePicker picker = new FZDateTimePicker(mActivity, 3,
                new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                        mTvPublishTime.setText(time);
                        publishTime = FZTimeUtils.parseDate(time, "yyyy-MM-dd HH:mm").getTime();
                    }
                });
        // The start time can be picked from today to 60 years ahead and opens on the current
        // moment, while the end picker opens on the saved deadline.
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int nowMinute = now.get(Calendar.MINUTE);

        picker.setDateRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeStart(0, 0);
        picker.setDateRangeEnd(now.get(Calendar.YEAR) + 60, 12, now.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(nowYear, nowMonth, nowDay, nowHour, nowMinute);
        picker.show();
    }
}
