/*
 * A fragment that shows the task list of one group conversation. It has an empty-state panel, a
 * countdown header for the first task, and a button that sends the group leader a reminder as a
 * group IM message. PullToRefreshListViewLayoutHelper2 calls dataHelper.load, which fetches
 * teacher auth and the group's tasks, stores the result in the shared task field and hands the
 * filtered list to the UI thread with runOnUiThread. onHaveData then picks the list or the empty
 * panel and starts the countdown. Swipe, onResume, the three registered broadcasts and the end of
 * the countdown all reload through listHelper.refresh. conversation must be set, by the
 * constructor or from saved state, before onCreateView, because initViews and every later call
 * read it.
 */
package com.prilavex.peiyin.group.wrapper;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.NetworkUtils;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.group.task.AddGroupTaskCourseListActivity;
import com.prilavex.peiyin.im.GroupMsg;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.MessageCreator;
import com.prilavex.peiyin.im.view.imgroup.GroupHistoryTaskActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.util.AppCountDownTimer;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.IResuleSuccess;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.view.CLog;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.FZApplicationGlobalData;
import refactor.business.group.view.FZTaskDetailFragment;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.event.FZEventCreateClass;
import refactor.business.schoolClass.event.FZEventIdentity;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class GroupWorkFragment extends BaseFragment implements View.OnClickListener, BroadCastReceiverUtil.OnReceiveBroadcast, OnButtonClick, PullToRefreshListViewLayoutHelper2.HaveDate {
    /*通知小组长发布作业*/
    private SimpleAlertDialog notifyDialog;
    /**
     * Host callback that runs once each notify send has finished, whether it succeeded or failed,
     * so the host can react to the new message.
     */
    public interface ChatTabListner {
        void onMessageSent();
    }

    /**
     * Holds the teacher-auth requests and is unsubscribed in onDestroy, so their callbacks stop
     * touching the adapter and user once the fragment is gone.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    private FZSchoolClassModel schoolClassModel = new FZSchoolClassModel();
    /**
     * Runs on every page load and again on a swipe of the empty panel. Only a response with status
     * 1 has an effect: it hands the auth data to the adapter, copies its status into the stored
     * user's dv_status and posts FZEventIdentity(true). Any other status is ignored.
     */
    private void fetchTeacherAuth() {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTeacherAuth(), new FZNetBaseSubscriber<FZResponse<FZTeacherAuth>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZTeacherAuth> model) {
                super.onSuccess(model);
                if (model.status == 1) {
                    adapter.setTeacherAuth(model.data);
                    FZUser user = FZLoginManager.getInstance().getUser();
                    user.dv_status = model.data.status;
                    FZLoginManager.getInstance().updateUser(user);
                    EventBus.getDefault().post(new FZEventIdentity(true));
                }
            }
        }));
    }

    private PullToRefreshListViewLayoutHelper2<GroupWork> listHelper;
    private GroupWorkAdapter adapter;
    private GroupTask task;

    /**
     * Written only on the UI thread by showGroupWorks, which clears it and refills it from each
     * load result.
     */
    public List<GroupWork> groupWorks = new ArrayList<>();
    private PullToRefreshListViewLayoutHelper2.IHepler<GroupWork> dataHelper
            = new PullToRefreshListViewLayoutHelper2.IHepler<GroupWork>() {
        // dataSize items are requested from offset curIndex * dataSize. For example, curIndex 2
        // with dataSize 10 asks for items 20 to 29 of the group's tasks.
        @Override
        public List<GroupWork> load(int curIndex, int curSize, int dataSize) throws Exception {
            fetchTeacherAuth();

            // The field is overwritten even when the fetch returns null, so after a failed load
            // the click handlers see no task and do nothing that needs one.
            task = NetInterface.getInstance().getGroupTasks(conversation.getId(), 0, curIndex * dataSize, dataSize);

            // The adapter gets the task info, null included, on this thread. The refresh of its
            // views is posted to the UI thread because views may only be touched there.
            adapter.setTaskInfo(task);
            activity.runOnUiThread(this::notifyAdapter);

            if (task == null) {
                return new ArrayList<>();
            }
            // The filtered list is built here, off the UI thread, and the shared groupWorks list
            // is replaced later on the UI thread.
            final List<GroupWork> works = updateGroupWorks();
            activity.runOnUiThread(() -> showGroupWorks(works));
            // This is a new list; the shared field gets the same contents by showGroupWorks on
            // the UI thread, not here.
            return works;
        }

        @Override
        public int getItemCursor(GroupWork item) {
            return 0;
        }

        private void notifyAdapter() {
            adapter.notifyDataSetChanged();
        }

        // Builds the list the helper shows. Only level-1 conversations go through the extra
        // branch: they either show the organize banner or insert a placeholder entry for class
        // transfer. Entries with a non-empty course_list keep their order. Each entry flagged
        // isTransClass is put at index 0. For example, task_list [A with courses, T transfer
        // without courses, B with courses] gives [T, A, B].
        private List<GroupWork> updateGroupWorks() {
            if (conversation.getLevel() == 1){
                if (task.isShowOrganize()) {
                    // Holds the task read here, so the posted image load uses this task's picture
                    // even if a later load replaces the field before the UI thread runs.
                    final GroupTask shown = task;
                    activity.runOnUiThread(() -> {
                        adImage.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadImage(adImage, new LoaderOptions().url(shown.organize_pic));
                    });
                }else if (!task.isTrasformClass()){
                    // The placeholder is built from the current user and this conversation and has
                    // no courses. It gets into the result only through its isTransClass flag.
                    GroupWork groupWork = new GroupWork();
                    groupWork.img = getUser().avatar;
                    groupWork.nickname = getUser().nickname;
                    groupWork.group_id = conversation.id;
                    groupWork.groupName = conversation.name;
                    groupWork.isTransClass = true;
                    // The placeholder goes into task.task_list itself, so freshData sees a
                    // non-empty list even when the server sent no tasks.
                    task.task_list.add(0, groupWork);
                }
            }
            List<GroupWork> works = new ArrayList<>();
            for (GroupWork gw : task.task_list) {
                List<GroupWork.Work> courseList = gw.course_list;
                if (courseList != null && courseList.size() > 0) {
                    works.add(gw);
                }

                if (gw.isTransClass){
                    works.add(0,gw);
                }
            }
            return works;
        }

        private void showGroupWorks(List<GroupWork> works) {
            groupWorks.clear();
            groupWorks.addAll(works);
            freshData();
        }
    };
    private boolean refreshing;
    /**
     * Shows the history footer once a loaded task list is non-empty. Nothing in this class hides
     * the footer again after that.
     */
    private void freshData() {
        if (!task.task_list.isEmpty()){
            footView.setVisibility(View.VISIBLE);
        }
    }

    private View noTaskView;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayout footRoot;
    private View footView;
    private View listView;
    private TextView timeHeadText;
    private AppCountDownTimer countDownTimer;
    /**
     * Creates the adapter and list helper with 10 as the page size passed to load. Both the list
     * and the empty panel start hidden, and onHaveData later shows exactly one of them.
     * initNoTaskView must run before the level branch at the end, because that branch sets
     * noTaskText and notifyTaskButton.
     */
    private void initViews(LayoutInflater inflater, View rootView) {
        adImage = (ImageView) rootView.findViewById(R.id.img_ad);
        ViewGroup.LayoutParams params = adImage.getLayoutParams();
        // The banner keeps a 375:50 ratio to the screen width. On a 1080 px wide screen the height
        // is 1080 * 50 / 375 = 144 px.
        params.height = FZUtils.getScreenWidth(activity) * 50/375;
        adImage.setLayoutParams(params);
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads organize_url from the latest loaded task. The banner only becomes visible
                // after a load that had isShowOrganize set.
                FZWebViewActivity.createUrlJump(activity, task.organize_url).start();
            }
        });
        LinearLayout contaner = (LinearLayout) rootView.findViewById(R.id.contaner);
        LinearLayout addWork = (LinearLayout) rootView.findViewById(R.id.add_work);
        adapter = new GroupWorkAdapter(activity, conversation.getId(), conversation);
        listHelper = new PullToRefreshListViewLayoutHelper2<GroupWork>(getActivity(), adapter, dataHelper, 10);
        listHelper.setHaveDateListener(this);
        listHelper.getListView().setDivider(new ColorDrawable(Color.TRANSPARENT));
        listHelper.setSuccessCallback(new IResuleSuccess() {
            @Override
            public void onResult(Object data) {
                postIdentityEvent();
            }
        });
        noTaskView = LayoutInflater.from(getActivity()).inflate(R.layout.group_fragment_notask_show, null);
        View header = inflater.inflate(R.layout.group_work_time_head, null, false);
        footView = inflater.inflate(R.layout.footview, null);
        footView.setVisibility(View.GONE);
        listView = listHelper.getContentView();
        listHelper.hideNoMoreView();
        noTaskView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        footRoot = (LinearLayout) footView.findViewById(R.id.foot_root);
        timeHeadText = (TextView) header.findViewById(R.id.tv_time_head);
        listHelper.addFootView(footView);
        footRoot.setOnClickListener(this);
        listHelper.addHeaderView(header, FZAppUtils.dpToPx(600));
        // This SwipeRefreshLayout belongs to the empty panel, so users can pull to reload when
        // there are no tasks. The list has its own pull-to-refresh inside the helper.
        refreshLayout = (SwipeRefreshLayout) noTaskView.findViewById(R.id.layout_refresh);
        refreshLayout.setColorSchemeResources(R.color.c1);
        refreshLayout.setProgressViewOffset(true, 0, 100);
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swiping is turned off until onHaveData receives non-null data, which stops
                // repeated swipes from starting overlapping reloads.
                refreshing = true;
                refreshLayout.setRefreshing(true);
                refreshLayout.setEnabled(false);
                listHelper.refresh();
                fetchTeacherAuth();
            }
        });
        contaner.addView(noTaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        initNoTaskView(noTaskView);
        contaner.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Levels 1 and 2 may add work. Level 1 gets the plain empty text with no notify button,
        // while level 2 and every other level get the text and button for asking the leader to
        // publish.
        if (conversation.getLevel() == 1 || conversation.getLevel() == 2) {
            addWork.setVisibility(View.VISIBLE);
            addWork.setOnClickListener(this);
            if (conversation.getLevel() == 1) {
                noTaskText.setText(R.string.text_no_task);
                notifyTaskButton.setVisibility(View.GONE);
            } else {
                noTaskText.setText(R.string.text_no_task_notify);
                notifyTaskButton.setVisibility(View.VISIBLE);
            }
        } else {
            noTaskText.setText(R.string.text_no_task_notify);
            addWork.setVisibility(View.GONE);
            notifyTaskButton.setVisibility(View.VISIBLE);
        }
    }

    public static GroupWorkFragment newInstance(GroupImConversation conversation) {
        GroupWorkFragment fragment = new GroupWorkFragment(conversation);
        return fragment;
    }

    private ChatTabListner chatTabListener;
    private GroupImConversation conversation;
    /**
     * The no-argument constructor below leaves conversation null. A fragment re-created that way
     * gets it back from the "key_chat_group" entry written by onSaveInstanceState.
     */
    @SuppressLint("ValidFragment")
    public GroupWorkFragment(GroupImConversation conversation) {
        this.conversation = conversation;
    }


    @SuppressLint("ValidFragment")
    public GroupWorkFragment() {
    }

    private BroadcastReceiver receiver;
    /**
     * Set by the create-class event and used once by the next onResume to show the class-change
     * dialog.
     */
    private boolean needRefresh;


    private Button notifyTaskButton;
    private RelativeLayout historyLayout;
    private TextView noTaskText;
    public void initNoTaskView(View view) {
        notifyTaskButton = (Button) view.findViewById(R.id.btn_noti_task);
        historyLayout = (RelativeLayout) view.findViewById(R.id.rel_history);
        noTaskText = (TextView) view.findViewById(R.id.tv_no_task);
        notifyTaskButton.setOnClickListener(this);
        historyLayout.setOnClickListener(this);

    }

    /**
     * The view argument is not used; the signature only has to match the dialog's button listener.
     */
    private void finishActivity(View view) {
        activity.finish();
    }

    private ImageView adImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the life of the fragment and removed in onDestroy. Any of these three
        // actions reloads the list in onReceive.
        receiver = BroadCastReceiverUtil.registerReceiver(getActivity(), new String[]{"com.fz.peiyin.intent.action.CHAT_TASKCLICK",
               "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS", "com.fz.peiyin.intent.action.GROUP_TASK_SUCCESS"}, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties the EventBus subscription to
        // the view's life, so events are not delivered when no views exist.
        EventBus.getDefault().register(this);
        if (null == conversation) {
            // Relies on onSaveInstanceState having stored the conversation under this key.
            conversation = (GroupImConversation) savedInstanceState.getSerializable("key_chat_group");
        }
        inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.fragment_group_work, container, false);
        initViews(inflater, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
        subscriptions.unsubscribe();
        BroadCastReceiverUtil.unregisterReceiver(getActivity(), receiver);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. It empties the adapter at once but leaves the dialog for
     * onResume, so the dialog shows when this fragment is back in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(FZEventCreateClass event) {
        if (adapter != null) {
            adapter.clearData();
        }
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listHelper != null) {
            listHelper.refresh();
        }
        if (needRefresh) {
            needRefresh = false;
            new MainDialog.Builder(activity).setContentResId(R.string.change_class_success_content)
                    .setButtonsVisible(true).setLeft(R.string.confirm, this::finishActivity).
                    setRight(R.string.cancel, null).create().show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (conversation != null) {
            outState.putSerializable("key_chat_group", conversation);
        }
    }

    /**
     * listHelper is created in initViews from onCreateView, so the first load must wait until the
     * view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listHelper.loadInitialData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A failed send leaves sendFailed set until the next send starts or the tab becomes visible
        // again with the network available.
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkAvailable(getActivity(), true)) {
                sendFailed = false;
            }
        }
    }

    /**
     * Cleared at the start of each send and set by onError. onSuccess reads it to decide between
     * reporting success and failure.
     */
    private boolean sendFailed;

    /**
     * The text comes from a string resource filled with the leader's nickname and is aimed at the
     * given uid. On every path the result is posted through EventBus with status 1 or 2, so chat
     * views can update the message, and chatTabListener is told.
     */
    private void sendNotifyMessage(String nickName , String uid) {
        sendFailed = false;
        String content = getString(R.string.text_notify_leader,nickName);
        ImMessage message= new GroupMsg();
        MessageCreator.shareText(message, content, conversation, getUser(),uid);
        message.msgTime = System.currentTimeMillis();

        ImManager.getIm().sendMessage(message, new ResultCallback<ImMessage>() {
            @Override
            public void onError(int errCode) {
                // sendFailed is only set while the fragment is attached, but the message is still
                // marked failed (status 2) and posted either way.
                if (getActivity() != null) {
                    NetworkUtils.isNetworkAvailable(getActivity(), true);
                    sendFailed = true;
                }
                message.status = 2;
                EventBus.getDefault().post(message);
                if (chatTabListener != null) {
                    chatTabListener.onMessageSent();
                }
            }

            @Override
            public void onSuccess(ImMessage imMessage) {
                // A success that comes after an error has set sendFailed is still shown as a
                // failure: status 2 and the fail toast.
                if (!sendFailed) {
                    imMessage.status = 1;
                    EventBus.getDefault().post(imMessage);
                    FZToast.show(getActivity(), R.string.text_errcode_success);
                    if (chatTabListener != null) {
                        chatTabListener.onMessageSent();
                    }
                } else {
                    imMessage.status = 2;
                    EventBus.getDefault().post(imMessage);
                    FZToast.show(getActivity(), R.string.text_errcode_fail);
                    if (chatTabListener != null) {
                        chatTabListener.onMessageSent();
                    }
                }
            }
        });
    }

    /**
     * Called through the list helper's success callback. It posts a plain Boolean that is true
     * when the loaded task has is_complete equal to 0, and posts nothing if no task is loaded.
     */
    private void postIdentityEvent() {
        if (task != null){
            EventBus.getDefault().post(task.is_complete == 0);
        }
    }

    @Override
    public void onHaveData(List data) {
        if (data != null) {
            if (refreshing) {
                refreshing = false;
                refreshLayout.setRefreshing(false);
                refreshLayout.setEnabled(true);
                CLog.logDebug("onRefresh", "getData");
            }
        }
        if (data == null || data.size() == 0) {
            listView.setVisibility(View.GONE);
            noTaskView.setVisibility(View.VISIBLE);
        } else {
            GroupWork groupWork = (GroupWork) data.get(0);
            int leftTime = groupWork.left_time;
            // The header only counts down when the first item's left_time is in (0, 86400]
            // seconds, that is, at most one day. For example, left_time 3700 starts a timer of
            // 3,700,000 ms that ticks every 1000 ms.
            if (leftTime > 0 && leftTime <= 86400) {
                timeHeadText.setVisibility(View.VISIBLE);
                // Cancelling first means at most one timer updates the header, even when loads
                // follow one another quickly.
                cancelCountDown();
                countDownTimer = new AppCountDownTimer(groupWork.left_time * 1000, 1000, new AppCountDownTimer
                        .CountDownTimerListener() {
                    @Override
                    public void onTimerFinish() {
                        // Reloading when the timer ends lets the server send the next state, which
                        // either hides the header or starts a new countdown.
                        if (listHelper != null) {
                            listHelper.refresh();
                        }
                    }

                    @Override
                    public void onTimerTick(long millisUntilFinished) {
                        timeHeadText.setText(formatCountdown(millisUntilFinished / 1000));
                        // The color is set only while the fragment is attached, because
                        // getResources needs an attached fragment.
                        if (isAdded()) {
                            timeHeadText.setTextColor(getResources().getColor(R.color.c5));
                        }
                    }
                });
                countDownTimer.start();
            } else {
                timeHeadText.setVisibility(View.GONE);
            }
            listView.setVisibility(View.VISIBLE);
            noTaskView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS")
                || action.equals("com.fz.peiyin.intent.action.GROUP_TASK_SUCCESS")
                || action.equals("com.fz.peiyin.intent.action.CHAT_TASKCLICK")) {
            if (listHelper != null) {
                listHelper.refresh();
            }
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds. For example, 3725 gives hour 1, 3725 - 3600
     * = 125, minute 2, second 5, and each part then goes through OtherUtils.formatTwoDigits after
     * the countdown prefix. With left_time capped at 86400, hour is never above 24.
     */
    private String formatCountdown(long time) {
        long hour = time / 3600;
        time = time - 3600 * hour;
        long minute = time / 60;
        long second = time - 60 * minute;
        return IShowDubbingApplication.getInstance().getAppContext()
                .getResources().getString(R.string.text_countdowntimer) + OtherUtils.formatTwoDigits
                (hour) + ":" + OtherUtils.formatTwoDigits(minute) + ":"
                + OtherUtils.formatTwoDigits(second);
    }

    /**
     * Called from onDestroy and before each new timer. Any exception thrown while cancelling is
     * ignored, and the field is nulled only when cancel returns normally.
     */
    public void cancelCountDown() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
        }
    }



    public void setChatTabListener(ChatTabListner listener) {
        this.chatTabListener = listener;
    }

    /**
     * Dialog callback: this button only shows a toast and sends nothing.
     */
    @Override
    public void onPositive() {
        FZToast.showText(getActivity(), getString(R.string.toast_message_no_push));
    }

    /**
     * Stores the send time before sending, so the one-hour limit in onClick applies even if the
     * send then fails.
     */
    @Override
    public void onNegative() {
        if (null!=task) {
            // Keyed by conversation id, so the limit applies to each group separately.
            CacheUtils.putLong(getActivity(), "file_temp", conversation.getId(), System.currentTimeMillis());
            sendNotifyMessage(task.nickname,task.uid);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_noti_task:
                // The time saved by onNegative, or 0 if there is none, so the first click is
                // always allowed. For example, a click 30 minutes after a send gives 1,800,000 ms,
                // below 3,600,000, and only shows the wait toast.
                long time = CacheUtils.getLong(getActivity(), "file_temp", conversation.getId(), 0L);
                if (System.currentTimeMillis() - time > 60 * 60 * 1000) {
                    // Without a loaded task there is no leader nickname or uid, so the click does
                    // nothing.
                    if (null!=task){
                        if(notifyDialog == null) {
                            notifyDialog = new SimpleAlertDialog(getActivity(), this,
                                    getString(R.string.dialog_noti_groutask,task.nickname),
                                    getString(R.string.text_send), getString(R.string.cancel));
                        }
                        notifyDialog.show();
                    }
                } else {
                    FZToast.show(getActivity(), R.string.toast_cant_click);
                }
                break;
            case R.id.add_work:
                // The target group goes into a static field and global selection state is reset
                // before the course-picking screen opens. That screen therefore starts with no
                // videos selected and task type 1.
                FZTaskDetailFragment.groupId = conversation.getId();
                FZApplicationGlobalData.getInstance().clearSelectedVideos();
                FZApplicationGlobalData.getInstance().setTaskType(1);
                startActivity(AddGroupTaskCourseListActivity.newIntent(getActivity()));
                // Analytics failures are ignored so they cannot stop the launch that has already
                // happened.
                try {
                    FZSensorsTrack.trackEventVarargs("group_other", "group_behavior",
                            "小组发布任务","group_id",conversation.getId(),"group_name",conversation.getTitle() + "");
                } catch (Exception e) {
                }

                break;
            // The list footer and the empty panel's history row both open the history screen for
            // this conversation.
            case R.id.foot_root:
            case R.id.rel_history:
                if (null != conversation) {
                    startActivity(GroupHistoryTaskActivity.createIntent(getActivity(),conversation));
                    YouMengEvent.trackEventWithValue("group_mygroup_task", "click",
                            "see_history");
                }
                break;
        }
    }
}
