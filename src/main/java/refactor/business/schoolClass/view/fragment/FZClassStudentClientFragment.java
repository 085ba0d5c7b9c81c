/*
 * Student-side class screen: a horizontal strip of the student's classes above a pull-to-refresh
 * list of tasks for the selected class. The presenter loads classes and tasks and calls back into
 * showClasses and showTasks. The selection lives in selectedIndex and selectedClass, which drive
 * the info panel, the settings and invite buttons, and task loading. Reaching the end of either
 * list requests the next page. Task, class and join events reload everything from scratch. If the
 * student has no classes at all, FZEventChangeJoinClass is posted so the parent can switch to the
 * join-class screen.
 */
package refactor.business.schoolClass.view.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.ShareUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.event.FZEventClassDetailModify;
import refactor.business.event.FZEventClassTaskModify;
import refactor.business.ocrtask.OcrTaskDubActivity;
import refactor.business.schoolClass.activity.FZClassTaskDetailActivity;
import refactor.business.schoolClass.activity.FZJoinClassActivity;
import refactor.business.schoolClass.activity.FZOcrTaskPreviewActivity;
import refactor.business.schoolClass.contract.FZClassStudentClientContract$IPresenter;
import refactor.business.schoolClass.contract.FZClassStudentClientContract$IView;
import refactor.business.schoolClass.event.FZEventChangeJoinClass;
import refactor.business.schoolClass.event.FZEventCompleteTask;
import refactor.business.schoolClass.event.FZEventJoinClass;
import refactor.business.schoolClass.event.FZEventQuitClass;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.presenter.FZClassStudentClientPresenter;
import refactor.business.schoolClass.view.adapter.FZClientClassesAdapter;
import refactor.business.schoolClass.view.viewHolder.FZTaskItemVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.login.FZLoginManager;

public class FZClassStudentClientFragment extends FZBaseFragment<FZClassStudentClientContract$IPresenter> implements FZClassStudentClientContract$IView {
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    @BindView(R.id.fz_class_recycler)
    RecyclerView mRecyclerViewClasses;
    @BindView(R.id.fz_task_recycler)
    FZSwipeRefreshRecyclerView mRecyclerViewTasks;
    @BindView(R.id.layout_tasks_empty)
    LinearLayout mLayoutTasksEmpty;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;

    @BindView(R.id.tv_add_class)
    TextView mTvAddClass;

    //班级信息
    @BindView(R.id.layout_class_info)
    RelativeLayout mLayoutClassInfo;
    @BindView(R.id.tv_class_code)
    TextView mTvClassCode;
    @BindView(R.id.tv_class_num)
    TextView mTvClassNum;
    @BindView(R.id.tv_class_setting)
    TextView mTvClassSetting;
    @BindView(R.id.tv_invide_student)
    TextView mTvInvideStudent;


    /**
     * Its classes list is what selectedIndex points into, and its pages are appended by
     * showClasses.
     */
    private FZClientClassesAdapter classesAdapter;
    /**
     * Clicks read the task from mPresenter.getTasks() by position, so this adapter's rows must be
     * in the same order as the presenter's list.
     */
    private CommonRecyclerAdapter<FZTask> taskAdapter;


    /**
     * Null until the first class loads or a class is tapped; the settings and invite handlers skip
     * their action while it stays null.
     */
    private FZClassBean selectedClass;
    /**
     * Index into classesAdapter.classes. selectedClass is set on first load and when a class is
     * tapped; setting and invite also fall back to the sole class when there is exactly one.
     */
    private int selectedIndex;


    /** 子控件监听器 */
    private void setListeners() {
        mTvAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FZJoinClassActivity.class));
            }
        });
        // The first page of classes auto-selects class 0, scrolls back to the start and loads its
        // tasks. Unlike selectClass, it does not change any isSelected flags.
        classesAdapter.setOnFirstLoadListener(new FZClientClassesAdapter.OnFirstLoadListner() {
            @Override
            public void onFirstLoad() {
                selectedIndex = 0;
                selectedClass = classesAdapter.classes.get(0);
                mRecyclerViewClasses.scrollToPosition(0);
                mPresenter.refreshTasks();
                taskAdapter.notifyDataSetChanged();
                mPresenter.loadTasks(classesAdapter.classes.get(0).id);
                updateClassInfo(selectedIndex);
            }
        });
        classesAdapter.setOnItemClickListener(new FZClientClassesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectClass(position);
            }
        });

        // Requests the next page of classes once the last item is laid out flush with the list's
        // bottom padding edge. For example, with 5 classes, when the child at position 4 is last
        // and its bottom equals getBottom() minus paddingBottom, loadClasses runs.
        mRecyclerViewClasses.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Nothing is laid out yet, so there is no last child to measure.
                if (recyclerView.getLayoutManager().getChildCount() <= 0) return;
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    mPresenter.loadClasses();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Pull-to-refresh reloads the tasks of the class at selectedIndex. When there are no
        // classes, no load will run to stop the spinner, so it is turned off here.
        mRecyclerViewTasks.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refreshTasks();
                taskAdapter.notifyDataSetChanged();
                if (classesAdapter != null && classesAdapter.getItemCount() > 0 && classesAdapter.classes.get(selectedIndex) != null) {
                    mPresenter.loadTasks(classesAdapter.classes.get(selectedIndex).id);
                } else {
                    mRecyclerViewTasks.getSwipeRefreshLayout().setRefreshing(false);
                }
                updateClassInfo(selectedIndex);
            }

            // Paging is driven by the task list's scroll listener below, not by this callback.
            @Override
            public void onLoadMore() {
            }
        });

        // Uses the same flush-bottom test as the class strip, and asks for the next page of tasks
        // for the selected class.
        mRecyclerViewTasks.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getLayoutManager().getChildCount() <= 0) return;
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                int lastChildBottom = lastChildView.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);

                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    setLoadMoreEnabled(true);
                    mPresenter.loadTasks(classesAdapter.classes.get(selectedIndex).id);
                }
            }
        });
        //班级设置
        mTvClassSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one class, that class is used even if none was chosen yet.
                if (classesAdapter != null && classesAdapter.getItemCount() == 1) {
                    selectedClass = classesAdapter.classes.get(0);
                }
                if (selectedClass != null) {
                    startActivity(AptIntent.create(FZIntentCreator.class)
                            .classDetailStudentActivity(mActivity, selectedClass.id + ""));
                }
            }
        });
        //邀请同学
        mTvInvideStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classesAdapter != null && classesAdapter.getItemCount() == 1) {
                    selectedClass = classesAdapter.classes.get(0);
                }
                if (selectedClass != null) {
                    shareInvite(selectedClass.share_url, selectedClass.name, selectedClass.image);
                    // Replaces the activity's transition animation with a fade-in after the share
                    // dialog opens.
                    mActivity.overridePendingTransition(R.anim.fading_in_0_1, R.anim.fading_in_0_1);
                }
            }
        });
        taskAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZTask task = mPresenter.getTasks().get(position);
                // Type 7 tasks open OCR screens: a completed task shows its preview for the
                // current user's uid, otherwise the dubbing screen opens. All other types go to
                // the task detail screen with grade and join_word.
                if (task.task_type == 7) {
                    if (task.isCompleted()) {
                        FZOcrTaskPreviewActivity.start(mActivity, task.task_id,
                                        FZLoginManager.getInstance().getUser().getStringUid());
                    } else {
                        OcrTaskDubActivity.createJump(mActivity, task.task_id).start();
                    }
                } else {
                    FZClassTaskDetailActivity.startTaskDetailWithGrade(mActivity, 2, task.task_id, task.group_id,
                            getUser().nickname, task.grade, task.join_word);
                }
            }
        });
        // Retrying from the empty view restarts from the first page of classes.
        mRecyclerViewTasks.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
    }

    private void setupViews() {
        classesAdapter = new FZClientClassesAdapter();
        mRecyclerViewClasses.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewClasses.setAdapter(classesAdapter);

        mRecyclerViewTasks.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.c1));
        // Every task row uses FZTaskItemVH built with 1.
        taskAdapter = new CommonRecyclerAdapter<FZTask>() {
            @Override
            public BaseViewHolder<FZTask> createViewHolder(int viewType) {
                return new FZTaskItemVH(1);
            }
        };

        // Exceptions thrown while laying out task rows are caught and printed rather than
        // propagated.
        mRecyclerViewTasks.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mRecyclerViewTasks.setRefreshEnable(true);
        mRecyclerViewTasks.setAdapter(taskAdapter);
    }

    /**
     * The share text uses the student's nickname and the class name. When the class has no image,
     * the launcher icon is decoded and sent as a bitmap; otherwise the image URL is passed.
     */
    private void shareInvite(String url, String className, String image) {
        ShareEntity entity = new ShareEntity();
        entity.summary = "Hi," + "我是" + getUser().nickname + "，这是我的口语班，期待你的加入哦";
        entity.title = "邀请你加入" + className;
        entity.url = url;
        if (TextUtils.isEmpty(image)) {
            entity.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        } else {
            entity.imageUrl = image;
        }
        ShareUtils shareUtils = new ShareUtils(mActivity, entity);
        shareUtils.setAppTagEnabled(true);
        shareUtils.showShareDialog();
    }

    /**
     * Marks only position i as selected. For example, tapping 2 of 4 classes leaves the flags
     * false, false, true, false. The task list is then reset, both adapters redrawn, and the
     * chosen class's tasks loaded by id.
     */
    private void selectClass(int i) {
        for (int j = 0; j < classesAdapter.classes.size(); j++) {
            if (j == i) classesAdapter.classes.get(j).isSelected = true;
            else classesAdapter.classes.get(j).isSelected = false;
        }
        mPresenter.refreshTasks();
        selectedIndex = i;
        selectedClass = classesAdapter.classes.get(i);
        classesAdapter.notifyDataSetChanged();
        taskAdapter.notifyDataSetChanged();
        mPresenter.loadTasks(classesAdapter.classes.get(i).id);
        updateClassInfo(i);
    }

    /**
     * Does nothing before onCreateView has created the presenter and adapter. Otherwise it clears
     * the classes, resets paging and loads the first page, which triggers the first-load callback
     * that selects class 0.
     */
    public void reloadData() {
        if (mPresenter == null || classesAdapter == null) return;
        if (classesAdapter.getItemCount() > 0) classesAdapter.clearClasses();
        mPresenter.resetPaging();
        mPresenter.loadClasses();
    }

    @Override
    public void showClasses(List<FZClassBean> classBeans) {
        // A null or empty page adds nothing, so the check below sees only what is already loaded.
        if (classBeans != null && classBeans.size() > 0)
            classesAdapter.addClasses(classBeans);
        // Zero classes after loading means the student has not joined any, so the host is told to
        // show the join screen.
        if (classesAdapter.getItemCount() == 0) {
            postJoinClassEvent();
        }
    }

    @Override
    public void setRefreshEnabled(boolean refreshing) {
        mRecyclerViewTasks.setRefreshEnable(refreshing);
    }

    /**
     * Returns early when there are no classes; otherwise position must be a valid index. A class
     * with id -1 hides the info panel, and any other class shows its invite code and member count.
     */
    public void updateClassInfo(int position) {
        if (classesAdapter == null || classesAdapter.classes == null || classesAdapter.getItemCount() <= 0) return;
        if (classesAdapter.classes.get(position).id == -1) {
            mLayoutClassInfo.setVisibility(View.GONE);
        } else {
            mLayoutClassInfo.setVisibility(View.VISIBLE);
            mTvClassCode.setText("邀请码：" + classesAdapter.classes.get(position).code);
            mTvClassNum.setText("班级人数：" + classesAdapter.classes.get(position).cur_num);
        }
    }

    public void postJoinClassEvent() {
        FZEventChangeJoinClass event = new FZEventChangeJoinClass();
        EventBus.getDefault().post(event);
    }

    @Override
    public void hideEmpty() {
        mLayoutTasksEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mRecyclerViewTasks.hideLoading();
    }

    @Override
    public void showEmpty() {
        mLayoutTasksEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        mRecyclerViewTasks.setLoadMoreEnabled(enabled);
    }

    /**
     * Views must be bound before setupViews, and setupViews must create the adapters that
     * setListeners attaches to, before reloadData starts loading.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_student_client, container, false);
        unbinder = ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);
        setPresenter(new FZClassStudentClientPresenter(this));
        setupViews();
        setListeners();
        reloadData();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view references, so callbacks that arrive after this point find no
        // views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e(TAG, "onHiddenChanged");
    }

    /**
     * This and the other event handlers below reload the whole screen from the first page of
     * classes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(FZEventClassTaskModify e) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventJoinClass event) {
        reloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint");
    }

    /**
     * Pull-to-refresh is enabled only when tasks exist. For example, an empty result disables it,
     * and three tasks enable it.
     */
    @Override
    public void showTasks(List<FZTask> fzTasks) {
        taskAdapter.setDatas(fzTasks);
        if (taskAdapter.getItemCount() <= 0) {
            setRefreshEnabled(false);
        } else {
            setRefreshEnabled(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventQuitClass fzeqc) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventCompleteTask fzEventCompleteTask) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventClassDetailModify e) {
        reloadData();
    }
}
