/*
 * Teacher-side screen that shows the teacher's classes in a horizontal strip, the task list of the
 * selected class below it, an advert banner and the selected class's invite code and size.
 * onCreateView inflates the binding, attaches an FZClassTeacherClientPresenter, builds both
 * adapters, wires the listeners and calls refreshData. refreshData asks the presenter for teacher
 * auth, adverts and classes, and the results come back through the IView callbacks such as
 * showClasses, showTasks, showAdverts and setLoadMoreEnabled. selectedPosition and selectedClass
 * are shared by the listeners to decide which class's tasks to load, publish to, share or open.
 * Every EventBus subscriber here reloads everything through refreshData.
 */
package refactor.business.schoolClass.view.fragment;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzFragmentSchoolTeacherBinding;
import com.prilavex.peiyin.util.ShareUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.FZIntentCreator;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.event.FZEventClassDetailModify;
import refactor.business.event.FZEventClassTaskModify;
import refactor.business.event.FZEventClassTaskPublish;
import refactor.business.schoolClass.activity.FZClassTaskDetailActivity;
import refactor.business.schoolClass.activity.FZCreateClassActivity;
import refactor.business.schoolClass.contract.FZClassTeacherClientContract$IPresenter;
import refactor.business.schoolClass.contract.FZClassTeacherClientContract$IView;
import refactor.business.schoolClass.event.FZEventCreateClass;
import refactor.business.schoolClass.event.FZEventQuitClass;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.schoolClass.presenter.FZClassTeacherClientPresenter;
import refactor.business.schoolClass.view.adapter.FZClientClassesAdapter;
import refactor.business.schoolClass.view.viewHolder.FZClassTeacherClientADVH;
import refactor.business.schoolClass.view.viewHolder.FZTaskItemVH;
import refactor.business.schoolClass.view.widget.FZTeacherAuthDialogHelper;
import refactor.business.schoolClass.view.widget.PublishWorkDialog;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;

/**
 * 老师端班级列表界面
 */
public class FZClassTeacherClientFragment extends FZBaseFragment<FZClassTeacherClientContract$IPresenter>
        implements FZClassTeacherClientContract$IView {
    /**
     * Inflated in onCreateView, so every view access below needs onCreateView to have run first.
     */
    private FzFragmentSchoolTeacherBinding binding;
    /**
     * Set by the create-class event and consumed and reset in setLoadMoreEnabled.
     */
    private int pendingClassId;
    /**
     * Its public classes list is the source every selectedPosition lookup indexes into.
     */
    private FZClientClassesAdapter classAdapter;
    private CommonRecyclerAdapter<FZTask> taskAdapter;
    /**
     * Index into classAdapter.classes used by refresh, load more, publish and retry; set to 0 on
     * first load and by selectClass.
     */
    private int selectedPosition;
    /**
     * Set by selectClass, or by the settings and invite handlers when exactly one class exists;
     * onFirstLoad changes selectedPosition but leaves this field untouched.
     */
    private FZClassBean selectedClass;
    /**
     * Cached from showTeacherAuth and handed to the create-class screen; it stays null until the
     * presenter delivers it.
     */
    private FZTeacherAuth teacherAuth;

    /**
     * Needs initViews to have run, because it dereferences classAdapter and taskAdapter directly.
     */
    private void bindListeners() {

        //添加班级
        binding.tvAddClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dv_status is compared as a string: "2" opens class creation with the cached
                // teacherAuth, "0" opens the auth dialog with the parsed status 0, and any other
                // value, including "1" and "3", does nothing.
                if (getUser().dv_status.equals("3")) {

                } else if (getUser().dv_status.equals("2")) {
                    mActivity.startActivity(FZCreateClassActivity.createIntent(getContext(), teacherAuth));
                } else if (getUser().dv_status.equals("1")) {

                } else if (getUser().dv_status.equals("0")) {

                    // The cast requires the fragment's context to be an Activity.
                    FZTeacherAuthDialogHelper.showAuthDialog((Activity) FZClassTeacherClientFragment.this.getContext(), Integer.parseInt(getUser().dv_status));
                }

            }
        });

        binding.btnCreateClassEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-state button creates a class only when status is "2" and the strip is
                // empty; status "0" shows the auth dialog whatever the class count.
                if (getUser().dv_status.equals("2") && classAdapter.getItemCount() == 0) {

                    mActivity.startActivity(FZCreateClassActivity.createIntent(getContext(), teacherAuth));
                } else if (getUser().dv_status.equals("0"))

                {
                    FZTeacherAuthDialogHelper.showAuthDialog((Activity) FZClassTeacherClientFragment.this.getContext(), Integer.parseInt(getUser().dv_status));
                }
            }
        });
        //设置第一次加载数据回调
        classAdapter.setOnFirstLoadListener(new FZClientClassesAdapter.OnFirstLoadListner() {
            @Override
            public void onFirstLoad() {
                // After each class reload the screen returns to the first class and loads its
                // first task page, so the task list follows class 0 rather than the earlier
                // selection.
                binding.fzClassRecycler.scrollToPosition(0);
                selectedPosition = 0;
                mPresenter.loadTasks(classAdapter.classes.get(selectedPosition).id, true);
                showClassInfo(selectedPosition);
            }
        });

        //班级条目点击事件
        classAdapter.setOnItemClickListener(new FZClientClassesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectClass(position);
            }
        });

        //下拉刷新的监听
        binding.fzTaskRecycler.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh path passes true, the load-more path false, both for the class at
                // selectedPosition; refresh also redraws the class info panel.
                mPresenter.loadTasks(classAdapter.classes.get(selectedPosition).id, true);
                showClassInfo(selectedPosition);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadTasks(classAdapter.classes.get(selectedPosition).id, false);
            }
        });

        //设置按钮
        binding.tvClassSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只有一个班级时默认选中该班级
                if (classAdapter != null && classAdapter.getItemCount() == 1) {
                    selectedClass = classAdapter.classes.get(0);
                }
                // Only a class whose status is 1 opens the settings screen, with its id passed as
                // a string; a missing selection or any other status shows the "class is invalid"
                // toast.
                if (selectedClass != null && selectedClass.status == 1) {
                    startActivity(AptIntent.create(FZIntentCreator.class).classDetailTeacherActivity(mActivity, selectedClass.id + ""));
                } else {
                    ToastUtils.show(mActivity, "班级已经失效");
                }
            }
        });

        //邀请学生
        binding.tvInviteStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //只有一个班级时默认选中该班级
                if (classAdapter != null && classAdapter.getItemCount() == 1) {
                    selectedClass = classAdapter.classes.get(0);
                }

                // With no selection nothing is shared, but the fade transition override still
                // runs.
                if (selectedClass != null) {
                    shareClass(selectedClass.share_url, selectedClass.name, selectedClass.image);
                }
                mActivity.overridePendingTransition(R.anim.fading_in_0_1, R.anim.fading_in_0_1);
            }
        });

        //布置作业
        binding.tvAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Publishing needs at least one class and ignores rapid repeat taps; the dialog
                // receives the id of the class at selectedPosition as a string.
                if (classAdapter.classes != null && classAdapter.classes.size() > 0) {
                    if (FZUtils.isFastDoubleClick()) {
                        return;
                    }


                    new PublishWorkDialog(getContext(),
                            classAdapter.classes.get(selectedPosition).id + "").show();
                }
            }
        });


        //老师看到的作用列表的监听
        taskAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the presenter's task list, not taskAdapter, so the two must
                // stay in step for a tap to open the row it hit.
                FZTask task = mPresenter.getTasks().get(position);
                if (task == null) {
                    return;
                }
                // Task types 1 and 7 both open the teacher task detail by task_id; every other
                // type only shows the unsupported-type toast.
                if (task.task_type == 1) {
                    FZClassTaskDetailActivity.startTeacherTask(mActivity, task.task_id);
                } else if (task.task_type == 7) {
                    FZClassTaskDetailActivity.startTeacherTask(mActivity, task.task_id);

                } else {
                    showToast("不支持的作用类型!");
                }
            }
        });

        // Retrying from the task list's empty view reloads auth, adverts, classes and tasks.
        binding.fzTaskRecycler.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
    }

    private void initViews() {
        // The banner auto-advances every 3000 ms.
        binding.banner.startTurning(3000L);
        classAdapter = new FZClientClassesAdapter();
        binding.fzClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.fzClassRecycler.setAdapter(classAdapter);


        binding.fzTaskRecycler.getSwipeRefreshLayout().setColorSchemeColors(getResources().getColor(R.color.c1));
        taskAdapter = new CommonRecyclerAdapter<FZTask>() {
            @Override
            public BaseViewHolder<FZTask> createViewHolder(int viewType) {
                // Every task row uses the same holder type, built with the argument 2.
                return new FZTaskItemVH(2);
            }
        };
        binding.fzTaskRecycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Exceptions thrown while laying out the task rows are caught and printed instead
                // of ending the app.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.fzTaskRecycler.setRefreshEnable(true);

        binding.fzTaskRecycler.setAdapter(taskAdapter);
    }

    //邀请学生
    private void shareClass(String share_url, String name, String image) {
        ShareEntity entity = new ShareEntity();
        // The summary names the teacher by nickname and the title names the class.
        entity.summary = "Hi,我是" + getUser().nickname + "老师，这是我的口语班，期待你的加入哦";
        entity.title = "邀请你加入" + name;
        entity.url = share_url;
        // With no class image the launcher icon is decoded locally and shared as a bitmap;
        // otherwise only the image URL is passed.
        if (TextUtils.isEmpty(image)) {
            entity.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        } else {
            entity.imageUrl = image;
        }
        ShareUtils util = new ShareUtils(mActivity, entity);
        util.setAppTagEnabled(true);
        util.showShareDialog();
    }


    /**
     * Selects the class at position. For position 2 of four classes, the isSelected flags become
     * false, false, true, false. It then redraws both adapters, scrolls to the class, loads its
     * first task page and updates the info panel. The position must be in range, because get is
     * called without a check.
     */
    private void selectClass(int position) {
        for (int i = 0; i < classAdapter.classes.size(); i++) {
            if (i == position) {
                classAdapter.classes.get(i).isSelected = true;
            } else {
                classAdapter.classes.get(i).isSelected = false;
            }
        }
        selectedPosition = position;
        selectedClass = classAdapter.classes.get(position);
        taskAdapter.notifyDataSetChanged();
        classAdapter.notifyDataSetChanged();

        binding.fzClassRecycler.scrollToPosition(position);
        mPresenter.loadTasks(classAdapter.classes.get(selectedPosition).id, true);
        showClassInfo(selectedPosition);
    }

    /**
     * @description 是否显示建班界面
     */
    @Override
    public void showNoClass() {
        // Runs after each class load: with no classes the content area and add-task button are
        // hidden and the create-class layout is shown, otherwise the reverse.
        if (classAdapter.getItemCount() == 0) {
            binding.coordinator.setVisibility(View.GONE);
            binding.tvAddTask.setVisibility(View.GONE);
            binding.layoutClassesEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.coordinator.setVisibility(View.VISIBLE);
            binding.tvAddTask.setVisibility(View.VISIBLE);
            binding.layoutClassesEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAdverts(List<FZAdvertBean> adverts) {
        // The banner frame is hidden for a null or empty list, but setPages still runs with that
        // list.
        if (adverts != null && adverts.size() > 0) {
            binding.frameBanner.setVisibility(View.VISIBLE);
        } else {
            binding.frameBanner.setVisibility(View.GONE);
        }
        binding.banner.setPages(new CBViewHolderCreator<FZClassTeacherClientADVH>() {
            @Override
            public FZClassTeacherClientADVH createHolder() {
                return new FZClassTeacherClientADVH(mActivity);
            }
        }, adverts).setPageIndicator(new int[]{R.drawable.ic_banner_indicator_normal, R.drawable.ic_banner_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    @Override
    public void showClasses(List<FZClassBean> classes) {
        // addClasses appends, which is why refreshData clears the adapter before requesting
        // classes; without that a reload would show every class twice.
        classAdapter.addClasses(classes);
        showNoClass();
    }

    @Override
    public void showTasks(List<FZTask> tasks) {
        taskAdapter.setDatas(tasks);
        // Pull-to-refresh is switched off while the list is empty and on as soon as it holds a
        // task.
        if (taskAdapter.getItemCount() <= 0) {
            setRefreshEnabled(false);
        } else {
            setRefreshEnabled(true);
        }
    }

    @Override
    public void setRefreshEnabled(boolean refreshing) {
        binding.fzTaskRecycler.setRefreshEnable(refreshing);
    }

    /**
     * Subscribers run on the main thread because refreshData touches the adapters and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(FZEventClassTaskModify modifyEvent) {
        refreshData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventCreateClass event) {
        if (event.classBean != null) {
            // Remembers the new class so setLoadMoreEnabled can select it after the reload. 0 means
            // nothing is pending.
            pendingClassId = event.classBean.id;
        }
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventQuitClass event) {
        refreshData();
    }

    /**
     * 发布作业事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventClassTaskPublish event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventClassDetailModify event) {
        refreshData();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Returns early until onCreateView has created the presenter and adapter, so events
        // arriving before the view exists are dropped.
        if (mPresenter == null || classAdapter == null) return;
        mPresenter.loadTeacherAuth();
        mPresenter.loadAdverts();
        //刷新数据
        if (classAdapter.getItemCount() > 0) {
            // Stale classes are removed before loadClasses so that showClasses starts from an
            // empty list.
            classAdapter.clearClasses();
        }
        mPresenter.loadClasses();
    }

    public void showClassInfo(int position) {
        // Returns quietly when no classes are loaded; position itself is not range-checked.
        if (classAdapter == null || classAdapter.classes == null || classAdapter.getItemCount() <= 0) return;
        // A class with id -1 gets no info panel; any other id shows its invite code and current
        // member count.
        if (classAdapter.classes.get(position).id == -1) {
            binding.layoutClassInfo.setVisibility(View.GONE);
        } else {
            binding.layoutClassInfo.setVisibility(View.VISIBLE);
            binding.tvClassCode.setText("邀请码：" + classAdapter.classes.get(position).code);
            binding.tvClassNum.setText("班级人数：" + classAdapter.classes.get(position).cur_num);
        }
    }

    @Override
    public void hideEmpty() {
        // Controls the screen's own task-empty layout, separate from the task list's built-in
        // empty view.
        binding.layoutTasksEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showTeacherAuth(FZTeacherAuth teacherAuth) {
        this.teacherAuth = teacherAuth;

    }

    @Override
    public void hideLoading() {
        binding.fzTaskRecycler.hideLoading();
    }

    @Override
    public void showEmpty() {
        binding.layoutTasksEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Besides toggling load more, this callback is where a newly created class gets selected.
        // With pendingClassId 42 and class ids 10, 42, 7 it selects index 1; if 42 is absent it
        // selects index 0.
        binding.tvError.setVisibility(View.GONE);
        binding.fzTaskRecycler.setLoadMoreEnabled(enabled);
        //选中新建的班级，找不到时默认选中第一个班级
        if (pendingClassId != 0) {
            if (FZUtils.isListNotEmpty(classAdapter.classes)) {
                int selectedIndex = 0;
                for (FZClassBean bean : classAdapter.classes) {
                    if (bean.id == pendingClassId) {
                        selectedIndex = classAdapter.classes.indexOf(bean);
                        break;
                    }
                }
                // selectClass also reloads that class's tasks and info, replacing the class 0
                // state set by onFirstLoad.
                selectClass(selectedIndex);
            }
            // Reset after use so later callbacks no longer move the selection.
            pendingClassId = 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and, if needed, again in onCreateView, because onDestroyView unregisters
        // while the fragment itself can outlive its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FzFragmentSchoolTeacherBinding.inflate(inflater, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter must exist before refreshData runs, since refreshData does nothing while
        // mPresenter is null.
        setPresenter(new FZClassTeacherClientPresenter(this));
        initViews();
        bindListeners();
        //刷新数据
        refreshData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(String msg) {
        // Each error hides the task-empty layout, shows the message and replaces the previous
        // retry listener.
        hideEmpty();
        binding.tvError.setVisibility(View.VISIBLE);
        binding.tvError.setText(msg);
        binding.tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads the first task page of the selected class, which requires a
                // non-empty class list. With no classes loaded, everything is reloaded instead.
                if (!FZUtils.isListNotEmpty(classAdapter.classes)) {
                    refreshData();
                    return;
                }
                mPresenter.loadTasks(classAdapter.classes.get(selectedPosition).id, true);
            }
        });
    }
}
