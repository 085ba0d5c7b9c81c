/*
 * Hosts a group's screen as a three-page pager (chat, tasks, contribution ranking) under a tab bar
 * with a sliding cursor. Factory methods put a conversation, a group id, a dubbing work or share
 * info into the intent, and onCreate reads them back. It builds the views at once if a
 * conversation arrived, or after fetching it by group id; with neither, it shows an error and
 * closes. Clicks, page swipes, task clicks, sent messages and group broadcasts all keep
 * currentTab, the pager page and the tab colours in step. Back navigation goes through
 * leaveToPrevious and the overridden finish.
 */
package com.prilavex.peiyin.group.wrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.StringUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.database.group.message.GroupChatMessage;
import com.prilavex.peiyin.group.groupDetail.GroupDetailActivity;
import com.prilavex.peiyin.group.message.OnChanageTabListener;
import com.prilavex.peiyin.group.message.OnTaskClickListener;
import com.prilavex.peiyin.im.view.ImGroupFragment;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.view.CLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.circle.main.SquareFragment;
import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.model.FZGroupModel;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class GroupChatWrapperActivity extends BaseActivity implements OnTaskClickListener, GroupWorkFragment.ChatTabListner {
    /**
     * Cursor drawn under the selected tab; it is moved by TranslateAnimation rather than by
     * layout.
     */
    private ImageView                 cursorView;             // 头部标签项
    /**
     * tabWidth is one third of the screen width and tabOffset stays 0; currentTab is the page the
     * cursor rests on and is the start point of the next cursor animation.
     */
    private int                       tabOffset, tabWidth, currentTab;
    private ViewPager                 viewPager;
    /**
     * Filled only by initPager, so it stays null until a conversation is available; other methods
     * check it before use.
     */
    private ArrayList<Fragment>       fragments;
    private TextView                  chatTab, taskTab, dubArtTab;
    private DubbingArt                dubbingArt;
    private FZGroupShareInfo          shareInfo;
    private BroadcastReceiver         groupReceiver;
    private ImageView                 taskPointView;
    private GroupImConversation       conversation;
    private String                    groupId;
    /**
     * notifyMode comes from the "isNotify" extra and picks where back navigation goes; backToMain
     * makes finish also open the main screen's first tab.
     */
    private boolean                   notifyMode, backToMain;

    public static Intent createConversationIntent(Context context, DubbingArt dubbingArt, GroupImConversation conversation) {
        Intent intent = new Intent(IShowDubbingApplication.getInstance().getAppContext(), GroupChatWrapperActivity.class);
        intent.putExtra("dubbing_art", dubbingArt);
        intent.putExtra("GroupImConversation", conversation);
        return intent;
    }

    public static Intent createShareIntent(Context context, FZGroupShareInfo shareInfo, GroupImConversation conversation) {
        Intent intent = new Intent(IShowDubbingApplication.getInstance().getAppContext(), GroupChatWrapperActivity.class);
        intent.putExtra("shareInfo", shareInfo);
        intent.putExtra("GroupImConversation", conversation);
        return intent;
    }

    /**
     * Plain entry with a known conversation, so onCreate can build the views without a network
     * call.
     */
    public static Intent createIntent(Context context, GroupImConversation conversation) {
        Intent intent = new Intent(context, GroupChatWrapperActivity.class);
        intent.putExtra("GroupImConversation", conversation);
        return intent;
    }

    public static Intent createGroupIntent(Context context, String groupId, String groupName) {
        return createGroupLevelIntent(context, groupId, groupName, 0);
    }

    /**
     * Only the group id is needed here; onCreate fetches the conversation for it because no
     * conversation extra is set.
     */
    public static Intent createGroupLevelIntent(Context context, String groupId, String groupName, int level) {
        Intent intent = new Intent(context, GroupChatWrapperActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("LEVEL", level);
        return intent;
    }

    public static Intent createArtIntent(Context context, DubbingArt dubbingArt) {
        Intent intent = new Intent(context, GroupChatWrapperActivity.class);
        intent.putExtra("dubbing_art", dubbingArt);
        return intent;
    }

    /**
     * Same as createIntent, plus the "is_back_to_main" flag that finish checks.
     */
    public static Intent createBackToMainIntent(Context context, GroupImConversation conversation, boolean backToMain) {
        Intent intent = new Intent(context, GroupChatWrapperActivity.class);
        intent.putExtra("GroupImConversation", conversation);
        intent.putExtra("is_back_to_main", backToMain);
        return intent;
    }

    public static FZOriginJump createOriginJump(Context context) {
        return new FZOriginJump(context, GroupChatWrapperActivity.class);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    private void init() {

    }

    /**
     * Copies every supported extra into fields; a missing extra leaves null or false, and onCreate
     * then picks a path from conversation and groupId.
     */
    private void readIntentData() {
        Intent intent = getIntent();

        if (intent == null) {
            CLog.log("GroupChatWrapperActivity", "getIntentData intent == null");
            finish();
            return;
        }
        notifyMode = intent.getBooleanExtra("isNotify", false);
        conversation = (GroupImConversation) intent.getSerializableExtra("GroupImConversation");
        groupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");
        intent.getIntExtra("LEVEL", 0);
        dubbingArt = (DubbingArt) intent.getSerializableExtra("dubbing_art");
        shareInfo = (FZGroupShareInfo) intent.getSerializableExtra("shareInfo");
        backToMain = intent.getBooleanExtra("is_back_to_main", false);
    }

    /**
     * Used when only a group id was passed; views are built in the success callback, because every
     * init step reads the conversation.
     */
    private void loadConversation(String groupId) {
        FZNetBaseSubscription.subscribe(new FZGroupModel().fetchGroupConversation(groupId), new FZNetBaseSubscriber<FZResponse<GroupImConversation>>() {
            @Override
            public void onSuccess(FZResponse<GroupImConversation> data) {
                super.onSuccess(data);
                conversation = data.data;
                initViews();
            }

            // Failure is handled through the error-toast hook: after the base class shows its
            // message, the screen shows its own toast and closes.
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                showLoadError();
            }
        });
    }

    private void showLoadError() {
        FZLog.logTaggedInfoMessage("GroupChatWrapperActivity", "imConversation == null");
        FZToast.show(GroupChatWrapperActivity.this, "小组数据获取失败");
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fz_activity_base_linearlayout;
    }

    /**
     * The receiver is registered before the intent is read, so group broadcasts can arrive while
     * the conversation is still loading; onReceive guards against this with its fragments null
     * check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_wrapper);
        EventBus.getDefault().register(this);
        init();
        registerGroupReceiver();
        readIntentData();

        // Three cases: no conversation and no group id closes the screen; only a group id starts a
        // fetch; a conversation builds the views at once.
        if (conversation == null && TextUtils.isEmpty(groupId)) {
            showLoadError();
        } else if (conversation == null) {
            loadConversation(groupId);
        } else {
            initViews();
        }
    }

    /**
     * titleView, rightImageView and leftImageView come from the base activity's layout; the title
     * is the conversation name passed through truncate with a limit of 10.
     */
    private void initHeader() {
        titleView.setText(StringUtils.truncate(conversation.getName(), 10));
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(R.drawable.group_icon_information);
        rightImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Groups with gtype 1 open the simple detail page; every other type opens the full
                // group detail page.
                if (conversation.gtype != 1) {
                    startActivity(GroupDetailActivity.createIntent(activity,conversation.getId()));
                } else {
                    FZGroupSimpleDetailActivity.createJump(GroupChatWrapperActivity.this).putGroupId(conversation.getId()).start();
                }
                YouMengEvent.trackEvent("group_Mygroup_groupfile");
            }
        });
        leftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveToPrevious();
            }
        });
    }

    /**
     * Order matters: initTabs finds cursorView, which initCursor sizes, and initPager creates the
     * page listener, which reads tabWidth when it is built.
     */
    private void initViews() {
        initHeader();
        initTabs();
        initCursor();
        initPager();
    }

    /**
     * Receives the three actions registered in registerGroupReceiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (intent.getAction() == null) {
            return;
        }
        if (intent.getAction().equals("com.fz.peiyin.intent.action.QUIT_GROUP")) {
            FZLog.logTaggedMessage("GroupChatWrapperActivity", "onReceive BROADCAST_QUIT_GROUP");
            GroupChatWrapperActivity.this.finish();
        } else if (intent.getAction().equals("com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS") //添加成功会自动发点进去
                || intent.getAction().equals("com.fz.peiyin.intent.action.GROUP_TASK_SUCCESS")) {
            GroupWork groupWork = (GroupWork) intent.getSerializableExtra("key_group_task");
            // Null while the conversation is still loading, so such broadcasts are dropped then.
            if (fragments != null) {
                ((GroupWorkFragment) fragments.get(1)).onReceive(context, intent);
                ((ImGroupFragment) fragments.get(0)).sendGroupWork(groupWork);
                viewPager.setCurrentItem(0);
            }

        }
    }

    private void registerGroupReceiver() {
        groupReceiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{
                "com.fz.peiyin.intent.action.QUIT_GROUP", "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS", "com.fz.peiyin.intent.action.GROUP_TASK_SUCCESS"
        }, this);
    }

    private void initTabs() {
        cursorView = (ImageView) findViewById(R.id.cursor);
        taskPointView = (ImageView) findViewById(R.id.img_point);
        chatTab = (TextView) findViewById(R.id.chat_tv);
        taskTab = (TextView) findViewById(R.id.task_tv);
        dubArtTab = (TextView) findViewById(R.id.dub_art_tv);
        chatTab.setOnClickListener(new TabOnClickListener(0));
        taskTab.setOnClickListener(new TabOnClickListener(1));
        dubArtTab.setOnClickListener(new TabOnClickListener(2));
    }

    /**
     * 初始化动画
     */
    public void initCursor() {
        // 获取手机屏幕大小
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        tabWidth = dm.widthPixels / 3;
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) cursorView.getLayoutParams());
        params.width = tabWidth;
        tabOffset = 0;

        Matrix matrix = new Matrix();
        matrix.postTranslate(tabOffset, 0);
        cursorView.setImageMatrix(matrix);
    }

    public void initPager() {
        viewPager = (ViewPager) findViewById(R.id.vPager);
        fragments = new ArrayList<>();
        // The user gets admin rights in the chat page only when their uid equals the
        // conversation's uid.
        boolean isCouldAdmin = false;
        int uid = getCurrentUser().uid;
        if (uid == conversation.getUid()) {
            isCouldAdmin = true;
        }
        ImGroupFragment imGroupFragment;
        // Share info takes precedence; the dubbing work, possibly null, is passed only when there
        // is no share info.
        if (shareInfo != null) {
            imGroupFragment = ImGroupFragment.newInstanceWithShare(conversation, shareInfo, conversation.gtype, isCouldAdmin);
        } else {
            imGroupFragment = ImGroupFragment.newInstanceWithArt(conversation, dubbingArt, conversation.gtype, isCouldAdmin);
        }
        GroupWorkFragment taskFragment = GroupWorkFragment.newInstance(conversation);
        GroupContributeFragment rankFragment = GroupContributeFragment.newInstance(conversation.getId());
        taskFragment.setChatTabListener(this);
        // Insertion order fixes the page indexes used everywhere else: 0 chat, 1 task, 2 ranking.
        fragments.add(imGroupFragment);
        fragments.add(taskFragment);
        fragments.add(rankFragment);
        viewPager.setAdapter(new FZBaseFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new TabOnPageChangeListener());
        // A limit of 2 keeps all three pages alive, so forwarded broadcasts and activity results
        // reach fragments that are not on screen.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Clicking a task card in chat: a deleted task only shows a toast; otherwise the click is
     * broadcast and the task page is shown. A null message takes the second path.
     */
    @Override
    public void onTaskClick(View view, GroupChatMessage groupChatMessage) {
        if (groupChatMessage != null&& groupChatMessage.isDeleted()) {
            ToastUtils.show(GroupChatWrapperActivity.this, R.string.text_delete_task);
        } else {
            BroadCastReceiverUtil.sendBroadcast(this, "com.fz.peiyin.intent.action.CHAT_TASKCLICK");
            currentTab = 1;
            viewPager.setCurrentItem(1);
            updateTabColors(1);
        }
    }

    /**
     * 更新TabColor
     */
    private void updateTabColors(int currentTab) {
        // The chat fragment at index 0 must implement OnChanageTabListener, or this cast throws.
        OnChanageTabListener listener = (OnChanageTabListener) fragments.get(0);
        if (currentTab == 0) {
            chatTab.setTextColor(getResources().getColor(R.color.c1));
            taskTab.setTextColor(getResources().getColor(R.color.c3));
            dubArtTab.setTextColor(getResources().getColor(R.color.c3));
            YouMengEvent.trackEvent("group_Mygroup_group");
        } else if (currentTab == 1) {
            chatTab.setTextColor(getResources().getColor(R.color.c3));
            taskTab.setTextColor(getResources().getColor(R.color.c1));
            dubArtTab.setTextColor(getResources().getColor(R.color.c3));
            if (listener != null)
                listener.onChangeTab(1, GroupWorkFragment.class.getName());
            YouMengEvent.trackEvent("group_Mygroup_duty");
        } else if (currentTab == 2) {
            chatTab.setTextColor(getResources().getColor(R.color.c3));
            taskTab.setTextColor(getResources().getColor(R.color.c3));
            dubArtTab.setTextColor(getResources().getColor(R.color.c1));
            if (listener != null)
                listener.onChangeTab(2, GroupContributeFragment.class.getName());
            YouMengEvent.trackEvent("group_Mygroup_works");
        }
    }

    /**
     * 标签点击监听器
     */
    public class TabOnClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TabOnClickListener(int index) {
            super();
            tabIndex = index;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(tabIndex);
            currentTab = tabIndex;
            updateTabColors(tabIndex);
        }

    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate.
        BroadCastReceiverUtil.unregisterReceiver(this, groupReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 页卡切换监听
     */
    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Distance between tab positions, read once when the listener is built in initPager, after
         * initCursor has set tabWidth; with tabOffset 0 it equals tabWidth.
         */
        private int offset = tabOffset * 2 + tabWidth;

        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int arg0) {

            // Moves from the old tab to the new one; e.g. with offset 360, going from tab 0 to tab
            // 2 slides from x=0 to x=720. currentTab must still hold the old page here, so it is
            // updated only after the animation is built.
            Animation animation = new TranslateAnimation(offset * currentTab, offset * arg0, 0, 0);
            currentTab = arg0;
            // Fill-after keeps the cursor at the end position, since the view itself never moves.
            animation.setFillAfter(true);
            animation.setDuration(200);
            cursorView.startAnimation(animation);
            updateTabColors(arg0);
            switch (arg0) {
                case 0:
                    // Tracking failures are swallowed so they cannot stop the page switch.
                    try {
                        FZSensorsTrack.trackEventVarargs("Group_Homepage", "Group_Tab", "群聊");
                    } catch (Exception e) {
                    }
                    IShowDubbingApplication.getInstance().setChannel("event_id_group_chat_tab");
                    break;
                case 1:
                    try {
                        FZSensorsTrack.trackEventVarargs("Group_Homepage", "Group_Tab", "任务");
                    } catch (Exception e) {
                    }
                    IShowDubbingApplication.getInstance().setChannel("event_id_group_work_tab");
                    break;
                case 2:
                    try {
                        FZSensorsTrack.trackEventVarargs("Group_Homepage", "Group_Tab", "排行榜");
                    } catch (Exception e) {
                    }
                    IShowDubbingApplication.getInstance().setChannel("event_id_group_dub_tab");
                    break;
            }
        }
    }

    /**
     * Called by the task fragment through ChatTabListner once a message is sent, bringing the user
     * back to chat.
     */
    @Override
    public void onMessageSent() {
        currentTab = 0;
        viewPager.setCurrentItem(0);
        updateTabColors(0);
    }

    /**
     * EventBus subscriber for every posted Boolean event: true shows the task dot, false hides it.
     */
    @Subscribe
    public void showTaskPoint(Boolean b){
        if(b){
            taskPointView.setVisibility(View.VISIBLE);
        }else{
            taskPointView.setVisibility(View.GONE);
        }
    }

    /**
     * With isNotify set, it opens the main activity; otherwise it returns the conversation as
     * RESULT_OK data. Both paths end in finish, which may also open the main tab.
     */
    private void leaveToPrevious() {
        Intent intent;
        if (notifyMode) {
            startActivity(new Intent(this, FZMainActivity.class));
        } else {
            intent = new Intent(this, SquareFragment.class);
            intent.putExtra("GroupImConversation", conversation);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Every exit path, including showLoadError and the quit-group broadcast, runs through here, so
     * backToMain opens the main screen's first tab in each case.
     */
    @Override
    public void finish() {
        super.finish();
        if (backToMain) {
            startActivity(FZMainActivity.createTabIntent(this, 0));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. Every back event is consumed, and only the first down event
        // without repeats leaves, so holding the key does not run leaveToPrevious more than once.
        if ((event.getKeyCode() == 4)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    leaveToPrevious();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Results are forwarded to all three pages, since pages launched from the pager get their
     * results through this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
