/*
 * Shows the personal center as a swipe-refresh list of a head item and module items from an
 * activity-scoped MyCenterViewModel, and plays in-app notification popups one after another. The
 * first fetch waits until the fragment is both visible and past onActivityCreated; later fetches
 * come from resume, pull-to-refresh, retry, login and a user-data broadcast. Messages arrive
 * through mNotifyMessage: onChanged waits 1 or 2 seconds, scheduleNotify then requests overlay
 * permission or starts polling, and onNotifyTick shows one message per second until
 * onNotifyTickComplete resets state. The flags paused, suppressNotify, windowShown and resumedOnce
 * tie these steps to the lifecycle and visibility callbacks.
 */
package refactor.business.me.myCenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.module.dub.notify.permission.NotifyWindowManager;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentMyCenterBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import refactor.business.FZIntentCreator;
import refactor.business.message.notify.FZNewNotifyMessageActivity;
import refactor.business.talent.FZTalentDialogHelper;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.login.FZLoginBroadcastReceiver;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class MyCenterFragment extends BaseFragment
        implements View.OnClickListener, FZLoginBroadcastReceiver.LoginListener {
    private FragmentMyCenterBinding binding;

    private MyCenterViewModel viewModel;
    /**
     * Set in onActivityCreated. Together with the visibility hint it gates the first fetch in
     * fetchDataIfReady, because setUserVisibleHint may be called before onCreateView has created
     * viewModel.
     */
    private boolean activityCreated;
    /**
     * True once the first fetch has run; onResume and setUserVisibleHint refetch or request notify
     * messages only after it is set.
     */
    private boolean hasFetched;
    private FZLoginBroadcastReceiver loginReceiver;
    private BroadcastReceiver userDataReceiver;
    private Disposable pollDisposable;
    private NotifyMessageWindow notifyWindow;

    /**
     * Set when scheduleNotify asked for overlay permission instead of polling, and cleared when
     * polling starts; while it is set, onResume does not request notify messages again.
     */
    private boolean windowShown;
    /**
     * True while a polling run is showing popups, so new onChanged deliveries and scheduleNotify
     * calls are ignored until the run ends or is reset.
     */
    private boolean suppressNotify;

    private Disposable notifyDisposable;
    /**
     * Holds the messages of the current run; onResume pushes it back into mNotifyMessage when the
     * fragment returns with messages still pending, and every reset path empties it.
     */
    private List<NotifyMessageBean> notifyMessages = new ArrayList<>();

    /**
     * False until the first onResume finishes, so the redelivery of notifyMessages is skipped on
     * the very first resume.
     */
    private boolean resumedOnce;

    /**
     * Collects the notify timer and polling subscriptions; clearing it in onDestroyView stops
     * both, so no popup is scheduled after the view is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True between onPause and onResume, and also set when the popup's more link opens the message
     * list; onChanged and onNotifyTick stop when it is set.
     */
    private boolean paused;

    /**
     * Wires up the list: view type 1 is MyCenterHead, 2 is MyCenterModule, refresh and retry both
     * refetch, each item gets bottom spacing, and scrolling switches the top bar.
     */
    private void setupRecyclerView() {
        CommonRecyclerAdapter<Object> adapter =
                new CommonRecyclerAdapter<Object>() {
                    @Override
                    public BaseViewHolder<Object> createViewHolder(int viewType) {
                        // These type numbers must match getItemViewType below; any other type
                        // falls back to FZErrorViewHolder.
                        switch (viewType) {
                            case 1:
                                return new MyCenterHeadVH();
                            case 2:
                                return new MyCenterModuleVH();
                            default:
                                return new FZErrorViewHolder<>();
                        }
                    }

                    @Override
                    public int getItemViewType(int position) {
                        // Items are typed by their class, so any other class in the data list gets
                        // the base adapter's own type.
                        if (getItem(position) instanceof MyCenterHead) return 1;
                        else if (getItem(position) instanceof MyCenterModule) return 2;
                        else return super.getItemViewType(position);
                    }
                };
        binding.refreshRecyclerView.setRefreshListener(
                new RefreshListener() {
                    @Override
                    public void onRefresh() {
                        viewModel.fetchMyCenterData();
                    }

                    @Override
                    public void onLoadMore() {}
                });

        binding.refreshRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshRecyclerView.setAdapter(adapter);
        binding.refreshRecyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));

        binding
                .refreshRecyclerView
                .getRecyclerView()
                .addItemDecoration(
                        new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(
                                    Rect outRect,
                                    View view,
                                    RecyclerView parent,
                                    RecyclerView.State state) {
                                // Adds 15dp below every item, including the last one.
                                outRect.set(0, 0, 0, FZUtils.dip2px(activity, 15));
                            }
                        });

        binding
                .refreshRecyclerView
                .setPlaceHolderView(
                        new PlaceHolderView(activity)
                                .setEmptyIcon(R.drawable.img_empty)
                                .setRetryClickListener(this::onRetryClick));

        binding
                .refreshRecyclerView
                .getRecyclerView()
                .addOnScrollListener(
                        new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                LinearLayoutManager layout =
                                        (LinearLayoutManager) binding.refreshRecyclerView.getRecyclerView().getLayoutManager();
                                if (layout == null) return;
                                int fvisible = layout.findFirstVisibleItemPosition();
                                // The bar changes only while the head item at position 0 is the
                                // first visible one; once the head has scrolled fully off, the
                                // last state stays.
                                if (fvisible == 0) {
                                    View headView = layout.findViewByPosition(0);
                                    if (headView != null) {
                                        // When the head has moved up by 16dp or more, for example
                                        // a top of -20dp, the solid bar, title and divider appear
                                        // and the message icon takes color c1; otherwise the bar
                                        // hides and the icon goes white.
                                        if (headView.getTop() <= -FZUtils.dip2px(activity, 16)) {
                                            binding.topBarBackground.setVisibility(View.VISIBLE);
                                            binding.topBarTitle.setVisibility(View.VISIBLE);
                                            binding.messageIcon.setColorFilter(
                                                    ContextCompat.getColor(activity, R.color.c1));
                                            binding.topBarDivider.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.topBarBackground.setVisibility(View.GONE);
                                            binding.topBarTitle.setVisibility(View.GONE);
                                            binding.messageIcon.setColorFilter(Color.WHITE);
                                            binding.topBarDivider.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });
    }

    private void onRetryClick(View view) {
        viewModel.fetchMyCenterData();
    }

    public void scrollToTop() {
        // binding is assigned in onCreateView, so call this only once the view has been created.
        if (binding.refreshRecyclerView != null) binding.refreshRecyclerView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records the second condition for the first fetch, then tries the fetch in case the
        // fragment is already visible.
        activityCreated = true;
        fetchDataIfReady();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.talentEntry) {
            // The talent check and its click tracking run only when redirectIfGuest returns false.
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                FZTalentDialogHelper talentDialogHelper = new FZTalentDialogHelper(activity);
                talentDialogHelper.requestCheckInfo();

                trackPageClick("达人");
            }
        }else if(v == binding.messageIcon){
            startActivity(AptIntent.create(FZIntentCreator.class).msgCenterActivity(activity, "我的"));
            trackPageClick("消息");
            trackMessageEntryClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both receivers live from onCreate to onDestroy, so they outlast onDestroyView, and a
        // login change or user-data broadcast triggers a refetch through viewModel.
        loginReceiver = new FZLoginBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上需明确注册 non-exported receivers
            activity.registerReceiver(loginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(loginReceiver, filter);
        }
        // A user-data broadcast refetches the center data through onUserDataBroadcast.
        userDataReceiver =
                BroadCastReceiverUtil.register(
                        activity,
                        new String[] {"com.fz.peiyin.intent.action.USER_DATA"},
                        (context, intent) -> onUserDataBroadcast(context, intent));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyCenterBinding.inflate(inflater, container, false);
        int statusBarHeight = FZSystemBarHelper.getStatusBarHeight(activity);
        // Pushes the message icon and the top layout down by the status bar height, so a 24px
        // status bar plus a 10px margin gives 34px. This keeps both below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) binding.messageIcon.getLayoutParams();
            params.topMargin += FZSystemBarHelper.getStatusBarHeight(activity);
            binding.messageIcon.setLayoutParams(params);
            ConstraintLayout.LayoutParams params1 =
                    (ConstraintLayout.LayoutParams) binding.topLayout.getLayoutParams();
            params1.topMargin += statusBarHeight;
            binding.topLayout.setLayoutParams(params1);
        }

        // Scoped to the activity, so this fragment shares one MyCenterViewModel instance with
        // anything else in the same activity that requests it.
        viewModel = new ViewModelProvider(getActivity()).get(MyCenterViewModel.class);
        binding.setViewModel(viewModel);
        // With a lifecycle owner set, LiveData used in the layout bindings updates the views while
        // the fragment is active.
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        // The spinner starts at the status bar height and ends 30dp below it, so it is not drawn
        // under the status bar.
        binding
                .refreshRecyclerView
                .getXSwipeRefreshLayout()
                .setProgressViewOffset(
                        false,
                        statusBarHeight,
                        FZUtils.dip2px(activity, 30) + statusBarHeight);
        setupRecyclerView();
        viewModel.mNotifyMessage.observe(
                getViewLifecycleOwner(),
                new Observer<List<NotifyMessageBean>>() {
                    // Runs after the warm-up timer. If overlay permission is missing and the page
                    // is visible, it only asks for permission and sets windowShown, so this batch
                    // is not played. Otherwise, unless a run is already active, it starts polling
                    // and clears windowShown.
                    private void scheduleNotify(List list) throws Exception {
                        // 未授权且可见时，先申请权限；否则开始轮播
                        if (!NotifyWindowManager.getInstance().isOverlayGranted(activity)
                                && getUserVisibleHint()) {
                            NotifyWindowManager.getInstance().ensureOverlayPermission(activity);
                            windowShown = true;
                            return;
                        }
                        if (suppressNotify) return;
                        startNotifyPolling(list);
                        windowShown = false;
                    }

                    @Override
                    public void onChanged(List<NotifyMessageBean> notifyMessageBeans) {
                        // Reverses the delivered list in place, so the last delivered message is
                        // shown first. It is copied before notifyMessages is cleared, because
                        // onResume may redeliver notifyMessages itself.
                        Collections.reverse(notifyMessageBeans);
                        List list = new ArrayList(notifyMessageBeans);
                        notifyMessages.clear();
                        // Empty lists, an active run, a paused fragment or a hidden page all end
                        // here, leaving notifyMessages empty.
                        if (!FZUtils.isListNotEmpty(list) || suppressNotify) return;
                        if (paused) return;
                        if (!getUserVisibleHint()) return;
                        notifyMessages.addAll(list);
                        // 已授权延迟1秒，未授权延迟2秒
                        int warmupSec =
                                NotifyWindowManager.getInstance().isOverlayGranted(activity) ? 1 : 2;
                        // The timer fires once after warmupSec and calls scheduleNotify on the
                        // main thread from doOnComplete; adding it to disposables lets
                        // onDestroyView cancel it.
                        notifyDisposable =
                                Flowable.timer(warmupSec, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnComplete(() -> scheduleNotify(list))
                                        .subscribe();
                        disposables.add(notifyDisposable);
                    }
                });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending timer and polling but keeps the container usable, so a
        // recreated view can add new subscriptions.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made in onCreate.
        activity.unregisterReceiver(loginReceiver);
        BroadCastReceiverUtil.unregister(activity, userDataReceiver);
    }

    @Override
    public void onLogOutSuccess() {
        binding.refreshRecyclerView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onLoginSuccess() {
        viewModel.fetchMyCenterData();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Hides any popup. Polling keeps ticking, and the next onNotifyTick sees paused and ends
        // the run.
        if (notifyWindow != null) notifyWindow.removeWindow();
    }

    @Override
    public void onResume() {
        super.onResume();

        paused = false;
        // Refetches only after the first fetch and while visible; notify messages are requested
        // again only if the last batch did not stop at the permission request.
        if (hasFetched && getUserVisibleHint()) {
            viewModel.updateMsgPoint();
            viewModel.fetchMyCenterData();
            if (!windowShown) viewModel.getNotifyMessage();
        }
        // On later resumes, messages left over from an interrupted run are pushed back into
        // mNotifyMessage so that onChanged can restart them.
        if (resumedOnce && getUserVisibleHint() && FZUtils.isListNotEmpty(notifyMessages)) {
            viewModel.mNotifyMessage.setValue(notifyMessages);
        }

        if (!resumedOnce) {
            resumedOnce = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible tries the first fetch and logs a page view. Once data has been fetched,
        // it also requests notify messages; becoming hidden removes any popup.
        if (isVisibleToUser) {
            fetchDataIfReady();
            trackPageBrowse();
        }
        if (isVisibleToUser && hasFetched) viewModel.getNotifyMessage();
        if (notifyWindow != null && !isVisibleToUser) {
            notifyWindow.removeWindow();
        }
    }

    private void onUserDataBroadcast(Context context, Intent intent) {
        viewModel.fetchMyCenterData();
    }

    private void fetchData() {
        hasFetched = true;
        viewModel.fetchMyCenterData();
    }

    private void fetchDataIfReady() {
        // Needs visibility, a finished onActivityCreated and no earlier fetch, so whichever of
        // setUserVisibleHint and onActivityCreated comes last triggers the single first fetch.
        if (getUserVisibleHint() && !hasFetched && activityCreated) {
            fetchData();
        }
    }

    /**
     * Called once per second with tick numbers 0 to size-1. While visible, it marks a run as
     * active and shows message aLong in a new NotifyMessageWindow, telling it whether this is the
     * last one. If paused, it ends the run and clears everything; if hidden, it also republishes
     * the empty list.
     */
    private void onNotifyTick(List list, Long aLong) throws Exception {
        if (getUserVisibleHint()) {
            suppressNotify = true;//显示后不要重复显示
            if (paused) {
                suppressNotify = false;
                list.clear();
                notifyMessages.clear();
                if (notifyWindow != null) {
                    notifyWindow.removeWindow();
                    notifyWindow = null;
                }
                return;
            }
            // index is the 1-based position, so with 3 messages tick 2 gives index 3 and isLast is
            // true.
            long index = aLong + 1;
            // aLong stays below list.size(), which is an int, so the parse cannot overflow.
            int tickIndex = Integer.parseInt(String.valueOf(aLong));
            if (FZUtils.isListNotEmpty(list)) {
                boolean isLast = index == list.size();
                // Kept for the click handlers: once a reset has cleared the list, a click falls
                // back to the last message of the batch.
                NotifyMessageBean lastMessage = (NotifyMessageBean) list.get(list.size() - 1);
                notifyWindow =
                        new NotifyMessageWindow(
                                activity,
                                new NotifyMessageWindow.ClickListener() {
                                    @Override
                                    public void onMoreClick() {
                                        if (list.size() == 0) {
                                            trackInAppPushClick(lastMessage.getId(),lastMessage.getTitle(),"列表");
                                        }else{
                                            trackInAppPushClick(((NotifyMessageBean) list.get(tickIndex)).getId(),((NotifyMessageBean) list.get(tickIndex)).getTitle(),"列表");
                                        }
                                        // Marks the fragment paused so the next tick ends the run
                                        // instead of showing another popup over the message list.
                                        paused = true;
                                        activity.startActivity(
                                                new Intent(activity, FZNewNotifyMessageActivity.class));
                                    }

                                    @Override
                                    public void onContentClick() {
                                        if (list.size() == 0) {
                                            trackInAppPushClick(lastMessage.getId(),lastMessage.getTitle(),"主体");
                                            openNotifyWebPage(lastMessage);

                                        }else{
                                            trackInAppPushClick(((NotifyMessageBean) list.get(tickIndex)).getId(),((NotifyMessageBean) list.get(tickIndex)).getTitle(),"主体");
                                            openNotifyWebPage(((NotifyMessageBean) list.get(tickIndex)));

                                        }

                                    }
                                });
                notifyWindow.show(isLast, (NotifyMessageBean) list.get(tickIndex));
            }

        } else {
            // Hidden page: the run is abandoned, and republishing the empty list leaves nothing
            // for onChanged to show.
            suppressNotify = false;
            list.clear();
            notifyMessages.clear();
            viewModel.mNotifyMessage.setValue(notifyMessages);
            if (notifyWindow != null) {
                notifyWindow.removeWindow();
                notifyWindow = null;
            }
        }
    }

    private void onNotifyTickComplete(List list) throws Exception {
        // After the last tick the run ends: flags and both lists are reset, and publishing the
        // empty list makes onChanged return early instead of replaying the batch.
        suppressNotify = false;
        list.clear();
        notifyMessages.clear();
        viewModel.mNotifyMessage.setValue(notifyMessages);
    }

    private void startNotifyPolling(List list) {
        // Emits list.size() ticks starting at 0, the first after one second and then one per
        // second; for example, 3 messages give ticks 0, 1 and 2 at 1s, 2s and 3s, then it
        // completes.
        pollDisposable = Flowable.intervalRange(0L, list.size(),1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> onNotifyTick(list, aLong))
                .doOnComplete(() -> onNotifyTickComplete(list))
                .subscribe();
        disposables.add(pollDisposable);
    }

    private void openNotifyWebPage(NotifyMessageBean bean) {
        // A message without a URL does nothing when its body is clicked.
        if(bean != null && !FZUtils.isEmptyString(bean.getUrl())){
            Intent jump =
                    FZWebViewActivity.createUrlJump(activity, bean.getUrl()).createIntent();
            activity.startActivity(jump);
        }
    }

    /**
     * 页面浏览事件
     */
    private void trackPageBrowse() {
        // Sends personal_center_browse, with page_status showing whether the user is a guest.
        Map<String, Object> properties = new HashMap<>();
        //页面状态
        properties.put("page_status", FZLoginManager.getInstance().isGuest() ? "未登录" : "已登陆");
        FZSensorsTrack.trackEvent("personal_center_browse", properties);
    }

    /**
     * 页面点击事件
     *
     * @param location 点击位置（达人/消息）
     */
    private void trackPageClick(String location) {
        // Sends the same page_status as the browse event, plus the clicked location.
        Map<String, Object> properties = new HashMap<>();
        //页面状态
        properties.put("page_status", FZLoginManager.getInstance().isGuest() ? "未登录" : "已登陆");
        //点击位置
        properties.put("click_location", location);
        FZSensorsTrack.trackEvent("personal_center_click", properties);
    }

    //消息中心入口点击
    private void trackMessageEntryClick() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "点击");
        properties.put("page", "我");
        properties.put("elements_content", "消息中心入口");
        FZSensorsTrack.trackEvent("app_page_click", properties);
    }

    private void trackInAppPushClick(String push_id, String pushTitle,String postion) {
        // postion is the clicked part of the popup: 列表 for the more link or 主体 for the body.
        Map<String, Object> properties = new HashMap<>();
        properties.put("nterbehavior", "点击");
        properties.put("page", "我的");
        properties.put("push_id", push_id);
        properties.put("name",pushTitle);
        properties.put("click_location",postion);
        FZSensorsTrack.trackEvent("in_app_push", properties);
    }

}
