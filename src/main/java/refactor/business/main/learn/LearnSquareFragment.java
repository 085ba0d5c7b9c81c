/*
 * Hosts a two-tab learning screen, with the course album and the word book, in a ViewPager under a
 * styled TabLayout. It also shows a floating button that resumes the last audio course and a timed
 * sequence of in-app notification popups. Notifications arrive through the activity-scoped
 * LearnSquareViewModel's LiveData. onNotifyMessagesChanged waits one or two seconds,
 * showNextNotify checks overlay permission, and scheduleNotifyTimer shows one message per second
 * through onNotifyTick until onNotifyComplete resets the state. The flags paused, notifying and
 * skipReload, together with user visibility, gate every step. The pager is built once per view,
 * lazily, and audio status callbacks drive the play button.
 */
package refactor.business.main.learn;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageBean;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.module.dub.notify.permission.NotifyWindowManager;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.book.list.TabLayerDrawable;
import com.fz.module.wordbook.home.HomeFragment;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;
import com.prilavex.peiyin.databinding.FragmentLearnSquareBinding;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.event.EventToLearnCourseTab;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learningCourses.main.MainAlbumFragment;
import refactor.business.message.notify.FZNewNotifyMessageActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LearnSquareFragment extends BaseFragment implements FZAudioPlaysevice.AudioPlayListener {
    private FragmentLearnSquareBinding binding;
    /**
     * Index-aligned with fragments; both lists are filled in onCreateView and shared with the
     * adapter by reference.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * True between onViewCreated and onDestroyView; one of the three conditions in
     * tryInitViewPager.
     */
    private boolean viewCreated;
    private LearnSquareViewModel viewModel;
    /**
     * Filled by Router.inject in onCreate through this route.
     */
    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;
    /**
     * Reset in onDestroyView so a recreated view gets a fresh adapter.
     */
    private boolean pagerInited;
    /**
     * Updated only by onStatusChanged; it picks the play button icon.
     */
    private boolean audioPlaying;
    /**
     * Index of the selected pager page, updated in onPageSelected; the play button appears only on
     * page 0.
     */
    private int currentPage;
    private boolean paused;
    /**
     * Set when overlay permission was requested; onResume then skips the fetch until a popup run
     * starts and clears it.
     */
    private boolean skipReload;//无悬浮窗权限时不重复第二次请求数据，不多次弹窗
    /**
     * Keeps the first onResume from replaying cached messages.
     */
    private boolean resumedOnce;
    private NotifyMessageWindow notifyWindow;
    private Disposable pollDisposable;
    private Disposable delayDisposable;
    /**
     * Stays true from the start of a timer run until it completes or is stopped; while it is set,
     * new batches are ignored.
     */
    private boolean notifying;//弹出通知中标志
    /**
     * Batch currently being shown; later resumes push it back into the LiveData.
     */
    private List<NotifyMessageBean> notifyMessages = new ArrayList<>();
    /**
     * Static, so each tab position is tracked only the first time it is selected in the process,
     * across all instances.
     */
    private static boolean[] tabExposed = new boolean[]{false, false};//2个tab按顺序
    /**
     * Holds the delay and per-tick timers; onDestroyView clears them, which cancels any pending
     * popups.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the service is used; it fills mModuleLearnService.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLearnSquareBinding.inflate(inflater, container, false);
        // Activity scope keeps the ViewModel and its LiveData across view recreation.
        viewModel = new ViewModelProvider(requireActivity()).get(LearnSquareViewModel.class);
        ViewGroup.LayoutParams params = binding.spaceStatusBar.getLayoutParams();
        // The spacer takes the status bar height so the content starts below the bar.
        params.height = SystemBarHelper.getStatusBarHeight(activity);
        binding.spaceStatusBar.setLayoutParams(params);
        binding.imgPlayFm.setOnClickListener(this::onContinuePlayClick);

        Drawable[] d = new Drawable[1];
        d[0] = ContextCompat.getDrawable(activity, R.drawable.indicator_home_tab);
        TabLayerDrawable tabLayerDrawable = new TabLayerDrawable(d);
        binding.tabLayout.setSelectedTabIndicator(tabLayerDrawable);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom tab view is set lazily by whichever callback sees the tab first; both
                // callbacks use the same layout.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.module_wordbook_view_book_list_tab_text);
                }
                GradientTextView textView = (GradientTextView) tab.getCustomView().findViewById(android.R.id.text1);
                // Selected style is 20sp with gradient; onTabUnselected restores 16sp grey without
                // gradient.
                textView.setTextSize(20);
                textView.setIsTextGradient(true);
                // Each position is tracked once; tabExposed[0] covers position 0 and tabExposed[1]
                // covers position 1.
                if (tab.getPosition() == 0 && !tabExposed[0]) {
                    tabExposed[0] = true;
                    trackPageTabClick("学课程");
                }

                if (tab.getPosition() == 1 && !tabExposed[1]) {
                    tabExposed[1] = true;
                    trackPageTabClick("背单词");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.module_wordbook_view_book_list_tab_text);
                }
                GradientTextView textView = (GradientTextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setIsTextGradient(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // onCreateView runs again after onDestroyView, so both lists are cleared to avoid
        // duplicate pages; the page fragments are recreated each time.
        titles.clear();
        fragments.clear();
        titles.add("计划");
        titles.add("背单词");
        fragments.add(new MainAlbumFragment());
        fragments.add(new HomeFragment());
        // Bound to the view lifecycle, so delivery stops after onDestroyView; a new view receives
        // the latest stored list at once.
        viewModel.mNotifyMessage.observe(getViewLifecycleOwner(), (List<NotifyMessageBean> messageBeans) -> onNotifyMessagesChanged(messageBeans));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onViewCreated.
        EventBus.getDefault().unregister(this);
        // clear (not dispose) cancels pending timers but keeps the container usable for the next
        // view.
        disposables.clear();
        notifying = false;
        viewCreated = false;
        pagerInited = false;
        // Pairs with addPlayListener in onViewCreated.
        FZAudioPlayManager.getInstance().removePlayListener(this);
    }

    @Subscribe
    public void onEvent(EventToLearnCourseTab eventToLearnCourseTab) {
        // Jumps to the first page, the course plan album.
        binding.vpContent.setCurrentItem(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tick handlers read paused to stop a run; the open popup window is removed so it does not
        // stay over other screens.
        paused = true;
        if (notifyWindow != null) {
            notifyWindow.removeWindow();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Fetches on every visible resume unless an overlay permission request is pending, which
        // avoids a repeated request and prompt.
        if (getUserVisibleHint() && !skipReload) {
            viewModel.getNotifyMessage();
        }
        // On later resumes the unfinished batch is pushed back into the LiveData, which calls
        // onNotifyMessagesChanged again.
        if (resumedOnce && getUserVisibleHint() && FZUtils.isListNotEmpty(notifyMessages)) {
            viewModel.mNotifyMessage.setValue(notifyMessages);
        }

        if (!resumedOnce) {
            resumedOnce = true;
        }

        // The button is refreshed here only when the first page is selected.
        if (currentPage == 0) {
            updatePlayButton();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before tryInitViewPager so a fragment that is already visible builds its pager now.
        viewCreated = true;
        tryInitViewPager();
        FZAudioPlayManager.getInstance().addPlayListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // This can run before onCreateView, when viewModel is still null; tryInitViewPager
            // then does nothing until the view exists.
            if (viewModel != null) {
                viewModel.getNotifyMessage();
            }
            tryInitViewPager();
        }

        // Hiding the fragment removes any popup window.
        if (notifyWindow != null && !isVisibleToUser) {
            notifyWindow.removeWindow();
        }
    }

    private void onContinuePlayClick(View v) {
        FZFmCourseAudioDetail fmCourseDetail = new FZFmCourseAudioDetail();
        FZAudioHistory lastPlayHistory = FZAudioPlayManager.getInstance().getLastPlayHistory();
        // Without history the click does nothing; isNeedSeek asks the player to seek to the saved
        // position and duration.
        if (lastPlayHistory != null) {
            fmCourseDetail.fmCourseId = lastPlayHistory.albumId;
            fmCourseDetail.position = lastPlayHistory.position;
            fmCourseDetail.currentDuration = lastPlayHistory.currentDuration;
            fmCourseDetail.isNeedSeek = true;
            FZFmCourseAudioPlayActivity.createJump(activity, fmCourseDetail).start();
        }
    }

    private void showNextNotify(List<NotifyMessageBean> dataList) throws Exception {
        // If the overlay is not granted and the page is visible, permission is requested and this
        // batch is dropped. If the page is not visible, the run starts anyway.
        if (!NotifyWindowManager.getInstance().isOverlayGranted(activity) && getUserVisibleHint()) {
            NotifyWindowManager.getInstance().ensureOverlayPermission(activity);
            skipReload = true;
            return;
        }
        // 正在弹出通知则返回
        if (notifying) {
            // A second timer would overlap popups, so a batch arriving during a run is ignored.
            return;
        }
        notifying = true;
        scheduleNotifyTimer(dataList);
        // A run has started, so onResume may fetch again.
        skipReload = false;
    }

    private void onNotifyMessagesChanged(List<NotifyMessageBean> messages) {
        // The delivered list, which is the object stored in the LiveData, is reversed in place,
        // and the rest works on a copy. This way clearing notifyMessages cannot empty the batch
        // even when messages is notifyMessages itself, as on a replay from onResume.
        Collections.reverse(messages);
        List<NotifyMessageBean> messageBeans = new ArrayList<>(messages);
        notifyMessages.clear();
        // notifyMessages is already cleared above, so an empty, ignored or dropped batch leaves
        // nothing for onResume to replay.
        if (FZUtils.isListNotEmpty(messageBeans) && !notifying) {
            if (paused) {
                return;
            }

            if (!getUserVisibleHint()) {//目前只有可见的时候才弹出
                return;
            }

            notifyMessages.addAll(messageBeans);
            // The delay is 1 second when the overlay is granted and 2 seconds otherwise.
            final int delay = NotifyWindowManager.getInstance().isOverlayGranted(activity) ? 1 : 2;
            // The timer runs on the computation scheduler and showNextNotify runs on the main
            // thread after it completes.
            delayDisposable = Flowable.timer(delay, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> showNextNotify(messageBeans)).subscribe();
            disposables.add(delayDisposable);
        }
    }

    /**
     * Runs on the main thread once per tick t = 0..size-1.
     */
    private void onNotifyTick(List<NotifyMessageBean> dataList, Long tick) throws Exception {
        if (getUserVisibleHint()) {//对用户可见页面才弹出
            notifying = true;
            // 如果当前页面被调走就释放资源并暂停弹出通知
            if (paused) {
                notifying = false;
                dataList.clear();
                notifyMessages.clear();


                if (notifyWindow != null) {
                    notifyWindow.removeWindow();
                    notifyWindow = null;
                }
                return;
            }
            // tick stays below dataList.size() while the list is intact, so index is a valid
            // position.
            int index = Integer.parseInt(String.valueOf(tick));

            if (FZUtils.isListNotEmpty(dataList)) {
                // Marks the last tick; with 3 messages, ticks 0, 1 and 2 arrive and finished is
                // true on tick 2.
                boolean finished = tick + 1 == dataList.size();
                // Captured now so the click handlers still have a message after dataList is
                // cleared by completion or a stop.
                NotifyMessageBean finalShowMessage = dataList.get(dataList.size() - 1);
                // A new window is made each tick, replacing the reference to the previous one.
                notifyWindow = new NotifyMessageWindow(activity, new NotifyMessageWindow.ClickListener() {
                    @Override
                    public void onMoreClick() {
                        // An emptied list means the run has ended, so the captured last message is
                        // tracked; otherwise the message at this tick.
                        if (dataList.size() == 0) {
                            trackNotifyClick(finalShowMessage.getId(), finalShowMessage.getTitle(), "列表");
                        } else {
                            trackNotifyClick(dataList.get(index).getId(), dataList.get(index).getTitle(), "列表");
                        }
                        // Setting paused makes any remaining ticks stop the run.
                        paused = true;
                        activity.startActivity(new Intent(activity, FZNewNotifyMessageActivity.class));
                    }

                    @Override
                    public void onContentClick() {
                        if (dataList.size() == 0) {
                            trackNotifyClick(finalShowMessage.getId(), finalShowMessage.getTitle(), "主体");
                            openNotifyUrl(finalShowMessage);
                        } else {
                            trackNotifyClick(dataList.get(index).getId(), dataList.get(index).getTitle(), "主体");
                            openNotifyUrl(dataList.get(index));
                        }
                    }
                });

                notifyWindow.show(finished, dataList.get(index));
            }
        } else {
            // Off screen the run stops; the empty list published to the LiveData is ignored by
            // onNotifyMessagesChanged.
            notifying = false;
            dataList.clear();
            notifyMessages.clear();
            viewModel.mNotifyMessage.setValue(notifyMessages);

            if (notifyWindow != null) {
                notifyWindow.removeWindow();
                notifyWindow = null;
            }
        }
    }

    /**
     * Runs after the last tick. Publishing the emptied list replaces the stored value, so a newly
     * created view does not replay the batch.
     */
    private void onNotifyComplete(List<NotifyMessageBean> dataList) throws Exception {
        notifying = false;
        dataList.clear();
        notifyMessages.clear();
        viewModel.mNotifyMessage.setValue(notifyMessages);
    }

    private void initViewPager() {
        // Set first so later calls to tryInitViewPager skip the build.
        pagerInited = true;
        // Child fragment manager, because the pages are nested in this fragment.
        LearnSquareAdapter adapter = new LearnSquareAdapter(getChildFragmentManager(), fragments, titles);
        binding.vpContent.setAdapter(adapter);
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                updatePlayButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tabs are created from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        // Starts on the second page, the word book.
        binding.vpContent.setCurrentItem(1);
    }

    private void tryInitViewPager() {
        // Called from both onViewCreated and setUserVisibleHint(true); whichever satisfies the
        // last condition builds the pager.
        if (getUserVisibleHint() && !pagerInited && viewCreated) {
            initViewPager();
        }
    }

    private void scheduleNotifyTimer(List<NotifyMessageBean> dataList) {
        // intervalRange(0, size, 1, 1 s) emits 0..size-1 one second apart, starting after one
        // second. With 3 messages the ticks come at 1, 2 and 3 s, then completion.
        pollDisposable = Flowable.intervalRange(0, dataList.size(), 1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(t -> onNotifyTick(dataList, t)).doOnComplete(() -> onNotifyComplete(dataList)).subscribe();
        disposables.add(pollDisposable);
    }

    @Override
    public void onProgressUpdate(FZIAudio audio, int current, int total) {

    }

    @Override
    public void onStatusChanged(FZIAudio item, int state, String info) {
        // State 3 sets playing; states 0, 9, 4 and 5 clear it; any other state leaves the flag
        // unchanged but still refreshes the button.
        if (state == 0 || state == 9) {
            audioPlaying = false;
        } else if (state == 3) {
            audioPlaying = true;
        } else if (state == 4 || state == 5) {
            audioPlaying = false;
        }
        updatePlayButton();
    }

    private void updatePlayButton() {
        // Visible only with play history on page 0; the icon follows audioPlaying.
        if (FZAudioPlayManager.getInstance().getLastPlayHistory() != null && currentPage == 0) {
            binding.imgPlayFm.setVisibility(View.VISIBLE);
            if (audioPlaying) {
                binding.imgPlayFm.setImageResource(R.drawable.other_play);
            } else {
                binding.imgPlayFm.setImageResource(R.drawable.icon_play);
            }
        } else {
            binding.imgPlayFm.setVisibility(View.GONE);
        }
    }

    private void openNotifyUrl(NotifyMessageBean message) {
        // A null message or an empty URL opens nothing.
        if (message != null) {
            if (!FZUtils.isEmptyString(message.getUrl())) {
                Intent intent = FZWebViewActivity.createUrlJump(activity, message.getUrl()).toIntent();
                activity.startActivity(intent);
            }
        }
    }

    /**
     * One in_app_push event per click; location tells the list button ("列表") from the message body
     * ("主体").
     */
    private void trackNotifyClick(String id, String title, String location) {
        Map<String, Object> track = new HashMap<>();
        track.put("nterbehavior", "点击");
        track.put("page", "学习");
        track.put("push_id", id);
        track.put("name", title);
        track.put("click_location", location);
        FZSensorsTrack.trackEvent("in_app_push", track);
    }

    private void trackPageTabClick(String pageTab) {
        Map<String, Object> track = new HashMap<>();
        track.put("page_tab", pageTab);
        FZSensorsTrack.trackEvent("app_page_click",track);
    }

    /**
     * Reads the shared lists on each call; titles must be at least as long as fragments, which
     * sets the count.
     */
    private static class LearnSquareAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;
        private final List<String> titles;

        public LearnSquareAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
