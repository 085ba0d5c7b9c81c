/*
 * Shows the user's study plans as a mixed list in a RecyclerView that reads straight from
 * HomeTabPlanViewModel's listData. getItemViewType maps each item class to a type from 1 to 9, and
 * createViewHolder builds the matching holder and wires its clicks to the view model, activities
 * and tracking events. Data is fetched when the view is created, on pull-to-refresh, retry, login,
 * logout and an event-bus refresh; the list observer then notifies the adapter and picks the one
 * plan video that may play. Shared state (the paused flag, the registered plan holders, the
 * deferred recommend sheet) is kept in step by onPause, onResume and the destroy callbacks, while
 * prizeListLiveData pops queued certificate and prize dialogs one at a time.
 */
package refactor.business.plan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.common.data.ListLiveData;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.originalVideo.plan.PlanOriginalVideoActivity;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.peiyin.R;
import com.prilavex.peiyin.data.bean.LearnPlanCertificateInfo;
import com.prilavex.peiyin.databinding.FragmentHomeTabPlanBinding;
import com.prilavex.peiyin.ui.certificate.CertificateDialogFragment;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.plan.data.PlanIndexEntity;
import refactor.business.plan.data.TabPlanADWrapper;
import refactor.business.plan.data.TabPlanAllCompleted;
import refactor.business.plan.data.TabPlanAudioRefreshEvent;
import refactor.business.plan.data.TabPlanEmpty;
import refactor.business.plan.data.TabPlanExpandShrink;
import refactor.business.plan.data.TabPlanHeader;
import refactor.business.plan.data.TitleData;
import refactor.business.plan.dialog.ImageDialog;
import refactor.business.plan.helper.PlanHelper;
import refactor.business.plan.impl.HomeTabCommonCompletedPlan;
import refactor.business.plan.impl.HomeTabCommonPlan;
import refactor.business.plan.impl.HomeTabPlanVhMenuClickListener;
import refactor.business.plan.vh.HomeTabAdvertPlanItemVH;
import refactor.business.plan.vh.HomeTabAdvertPlanVH;
import refactor.business.plan.vh.HomeTabCommonCompletedPlanVH;
import refactor.business.plan.vh.HomeTabCommonPlanVH;
import refactor.business.plan.vh.HomeTabExpandShrinkVH;
import refactor.business.plan.vh.HomeTabMainCourseVH;
import refactor.business.plan.vh.HomeTabPlanAllCompletedVH;
import refactor.business.plan.vh.HomeTabPlanEmptyVH;
import refactor.business.plan.vh.HomeTabPlanHeaderVH;
import refactor.business.plan.vh.PlanTitleVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmFragment;
import refactor.common.baseUi.PlaceHolderViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Acts as the menu listener handed to the plan holders; the two audio-player callbacks at the end
 * of the class are empty.
 */
public class HomeTabPlanFragment extends FZBaseMvvmFragment<HomeTabPlanViewModel>
        implements HomeTabPlanVhMenuClickListener, FZAudioPlaysevice.AudioPlayListener {

    public static HomeTabPlanFragment newInstance() {
        return new HomeTabPlanFragment();
    }

    /**
     * Set in onCreateView; initView and the list observer read it, so they depend on onCreateView
     * having inflated the layout first.
     */
    FragmentHomeTabPlanBinding binding;
    /**
     * Wraps viewModel.listData itself, so the list observer only has to call notifyDataSetChanged
     * after the view model changes that list.
     */
    CommonRecyclerAdapter<Object> adapter;

    /**
     * Only ever assigned in onPlanMenuClick; each "words" menu click replaces it with a fresh
     * sheet.
     */
    private WordPlanBottomSheetFragment wordPlanBottomSheet;

    /**
     * Holds the most recently created header holder, so onResume can refresh its statistics.
     */
    private HomeTabPlanHeaderVH headerVh;
    // 所有已创建的HomeTabCommonPlanVH，按自然顺序排序
    private TreeSet<HomeTabCommonPlanVH> commonPlanVhs = new TreeSet<>();

    /**
     * Created lazily on the first recommend-list update and then reused, so later updates show the
     * same sheet instance again.
     */
    private PlanRecommendBottomSheetFragment recommendBottomSheet;
    /**
     * Obtained from the activity's ViewModelProvider, so it is the instance shared at activity
     * scope; each recommend update hands it the list by assigning mDataList.
     */
    private PlanRecommendBottomSheetViewModel recommendViewModel;
    /**
     * Set only while the fragment is paused, to hold a sheet that onResume should show; onResume,
     * login and logout clear it, so a deferred sheet is shown at most once.
     */
    private WeakReference<PlanRecommendBottomSheetFragment> recommendSheetRef = null;
    /**
     * Creates the fragment-scoped view model; onCreateView calls fetchData on it, so this must run
     * before the view is created.
     */
    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(HomeTabPlanViewModel.class);
    }

    // 只让第一个完全可见且能播放的计划VH播放，其余的暂停
    private synchronized void updateVisiblePlans() {
        // The cast holds because initView installs a LinearLayoutManager subclass on this
        // RecyclerView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // When no row is fully visible, both positions are RecyclerView.NO_POSITION (-1), so no
        // holder with a position of 0 or more falls in range, and every holder is paused.
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int end = layoutManager.findLastCompletelyVisibleItemPosition();
        // Turns true once one holder has started playing, so at most one video plays per pass.
        boolean shown = false;
        // The holders are walked in TreeSet order, which is their compareTo order, so the earliest
        // holder in that order wins when several are visible; holders that compare as equal are
        // kept only once.
        for (HomeTabCommonPlanVH commonPlanVh : commonPlanVhs) {
            if (commonPlanVh == null) {
                return;
            }
            // playVideo() is the last operand, so it is called only for an in-range holder while
            // nothing plays yet. A false return falls through to pauseVideo. Example: holders at
            // 2, 3 and 4 with 2..4 fully visible; if 2 returns false it is paused, 3 plays, and 4
            // is paused.
            if (commonPlanVh.position >= first && commonPlanVh.position <= end && !shown && commonPlanVh.playVideo()) {
                shown = true;
                continue;
            }
            commonPlanVh.pauseVideo();
        }
    }

    /**
     * 播放音频
     *
     * @param fm_id          音频专辑id
     * @param audio_id       音频id
     * @param learnPlanId    学习计划id
     */
    private void playFmCourseAudio(String fm_id, String audio_id, String learnPlanId) {
        // Builds the launch data for the audio player; learnPlanId is null when the call comes
        // from a completed-plan holder.
        FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
        detail.fmCourseId = fm_id;
        detail.audioId = PlanHelper.parseIntSafe(audio_id);
        // Seeking is always requested; the target is the stored history position when one exists,
        // else the detail's default.
        detail.isNeedSeek = true;
        detail.learnPlanId = learnPlanId;
        // History is looked up by album id, not audio id, so the resume position is whatever was
        // last stored for that album.
        FZAudioHistory history = FZAudioPlayManager.getInstance().queryHistory(fm_id);
        if (history != null) {
            detail.position = history.position;
        }
        // requireContext throws IllegalStateException if the fragment is not attached when this
        // runs.
        FZFmCourseAudioPlayActivity.createJump(requireContext(), detail).start();
    }

    /**
     * Picks the bottom sheet by plan type: "words" gets the word-plan sheet built from tyid, id
     * and isCompleted, and every other type gets the common sheet built from the whole entity; a
     * null type makes the String switch throw NullPointerException.
     */
    @Override
    public void onPlanMenuClick(int position, PlanIndexEntity data) {
        switch (data.type) {
            case "words"://单词的
                wordPlanBottomSheet = WordPlanBottomSheetFragment.newInstance(
                        data.tyid, data.id, data.isCompleted);
                wordPlanBottomSheet.show(getChildFragmentManager(), "WordPlanBottomSheetDialog");
                break;
            default://非单词
                CommonPlanBottomSheetFragment commonPlanBottomSheetFragment = CommonPlanBottomSheetFragment.newInstance(data);
                commonPlanBottomSheetFragment.show(getChildFragmentManager(),"CommonPlanBottomSheetFragment");
                break;
        }
    }

    /**
     * Wires refresh, the adapter, the layout manager, the scroll listener and item clicks; it
     * reads binding, so onCreateView must already have inflated it.
     */
    @Override
    public void initView(View view) {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(),
                R.color.c1));
        // The spinner started by a pull is stopped in the listDataLiveData observer once status 2
        // or 3 arrives.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchData();
            }
        });

        // getItemViewType and createViewHolder must agree on the numbers 1 to 9; any other type
        // value gets a PlaceHolderViewHolder.
        adapter = new CommonRecyclerAdapter<Object>(viewModel.listData) {

            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        // Only onItemViewVisible reacts; onItemExposed is left empty.
                        headerVh = new HomeTabPlanHeaderVH(new OnItemExposeListener() {
                            @Override
                            protected void onItemExposed(boolean expose, int position) {

                            }

                            @Override
                            public void onItemViewVisible(boolean expose, int position) {
                                // Visibility changes to hidden are ignored, so only an appearance
                                // is tracked.
                                if (!expose) {
                                    return;
                                }
                                Object o = adapter.getItem(position);
                                if (o instanceof TabPlanHeader) {
                                    //显示等级测评入口曝光
                                    if (((TabPlanHeader) o).showEvaluate()) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("event_type", "浏览");
                                        map.put("page", "计划");
                                        map.put("page_module", "等级信息");
                                        map.put("elements_type", "按钮");
                                        map.put("elements_content", "等级测评");
                                        FZSensorsTrack.trackEvent("app_page_browse", map);
                                        FZLogger.log(tag, "等级测评入口曝光-打点成功");
                                    } else {//显示重新测评入口曝光
                                        // The re-evaluate exposure is sent only while this per-uid
                                        // preference is true, and it counts as true when the key
                                        // has never been written.
                                        if (PreferProcessFactory.getProcess("module_main")
                                                .getBoolean(viewModel.getUid(), "home_tab_plan_header_vh_show_re_evaluate", true)) {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("event_type", "浏览");
                                            map.put("page", "计划");
                                            map.put("page_module", "等级信息");
                                            map.put("elements_type", "按钮");
                                            map.put("elements_content", "重新测评");
                                            FZSensorsTrack.trackEvent("app_page_browse", map);
                                            FZLogger.log(tag, "等级重新测评入口曝光-打点成功");
                                        }

                                    }
                                }
                            }
                        });
                        // Kept in headerVh as well as returned, so onResume can call
                        // updateStatistics on it.
                        return headerVh;
                    case 2:
                        return new PlanTitleVH(new PlanTitleVH.OnClickListener() {
                            @Override
                            public void onTitleClick(String title) {
                                // Titles other than TITLE_ADD_PLAN do nothing.
                                if (TitleData.TITLE_ADD_PLAN.equals(title)) {
                                    AddPlanActivity.createJump(
                                            HomeTabPlanFragment.this.requireContext()).start();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("event_type", "点击");
                                    map.put("page", "计划");
                                    map.put("page_module", "添加计划");
                                    map.put("elements_type", "添加计划");
                                    map.put("elements_content", "添加计划");
                                    FZSensorsTrack.trackEvent("app_page_click", map);
                                }
                            }
                        });
                    case 3:
                        // Only onItemViewVisible acts, sending a browse event when the row is the
                        // empty-plan item.
                        return new HomeTabPlanEmptyVH(new OnItemExposeListener() {
                            @Override
                            protected void onItemExposed(boolean expose, int position) {

                            }

                            @Override
                            public void onItemViewVisible(boolean expose, int position) {
                                if (!expose) {
                                    return;
                                }
                                Object itemData = adapter.getItem(position);
                                if (itemData instanceof TabPlanEmpty) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("event_type", "浏览");
                                    map.put("page", "计划");
                                    map.put("page_module", "添加计划");
                                    map.put("elements_content", "按钮");
                                    map.put("elements_relational_content", "添加计划");
                                    FZSensorsTrack.trackEvent("app_page_browse", map);
                                    FZLogger.log(tag, "无计划VH曝光 -- 打点成功");
                                }
                            }
                        });
                    case 4:
                        // Adding a plan with an album is forwarded to the view model; cancelling
                        // is a no-op.
                        return new HomeTabAdvertPlanVH(new HomeTabAdvertPlanItemVH.Callback() {
                            @Override
                            public void onAddPlan(String albumId) {
                                viewModel.addPlanWithAlbum(albumId);
                            }

                            @Override
                            public void onCancelPlan(String albumId) {

                            }
                        });
                    case 5:
                        // Every plan-video holder is registered in commonPlanVhs, so visibility
                        // selection, pause, resume and recycling reach it.
                        HomeTabCommonPlanVH commonPlanVh = new HomeTabCommonPlanVH(HomeTabPlanFragment.this);
                        commonPlanVhs.add(commonPlanVh);
                        return commonPlanVh;
                    case 6:
                        return new HomeTabMainCourseVH(HomeTabPlanFragment.this);
                    case 7:
                        // Expand and collapse are forwarded straight to the view model.
                        return new HomeTabExpandShrinkVH(new HomeTabExpandShrinkVH.Callback() {
                            @Override
                            public void onExpand() {
                                viewModel.expandList();
                            }

                            @Override
                            public void onCollapse() {
                                viewModel.shrinkList();
                            }
                        });
                    case 8:
                        // Handles clicks on completed plans by opening the word book, audio, dub
                        // show, main course or certificate that the click names.
                        return new HomeTabCommonCompletedPlanVH(HomeTabPlanFragment.this, new HomeTabCommonCompletedPlanVH.OnItemClickListener() {
                            @Override
                            public void onPlanClick(PlanIndexEntity data) {
                                // Reads data.words.title, so the entity must carry a words object
                                // here.
                                WordBookRouter.openVocabulary(data.tyid, data.words.title);
                            }

                            @Override
                            public void onAudioClick(String albumId, String audioId) {
                                // No learn plan id is passed for completed-plan audio.
                                playFmCourseAudio(albumId, audioId, null);
                            }

                            @Override
                            public void onShowClick(int showId) {
                                // Show ids of 0 or below are ignored.
                                if (showId > 0) {
                                    FZShowDubActivity.getOriginJump()
                                            .putInt("DubbingArt_id", showId)
                                            .start();
                                }
                            }

                            @Override
                            public void onMainCourseClick(String courseId) {
                                // The router returns null when no service is registered at this
                                // path, and the click is then dropped.
                                MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                                if (mainCourseService != null) {
                                    mainCourseService.openCourseById(courseId);
                                }
                            }

                            @Override
                            public void onCertificateClick(CertificateWrapperInfo.PlanCertificateListBean bean) {
                                CertificateDialogFragment dialogFragment = CertificateDialogFragment.newInstanceForPlan(bean);
                                dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Posting SHOW_CONTENT on dismiss makes the prizeList
                                        // observer show the next queued reward, if any.
                                        viewModel.prizeListLiveData.postValue(LoadingState.SHOW_CONTENT);
                                    }
                                });
                                // The tag appends the bean's string form, so each certificate gets
                                // its own tag.
                                dialogFragment.show(getChildFragmentManager(),"CertificateDialogFragment_"+bean);
                            }
                        }
                        );
                    case 9:
                        return new HomeTabPlanAllCompletedVH(new HomeTabPlanAllCompletedVH.OnClickListener() {
                            @Override
                            public void onAction() {
                                // Asks the view model to share, then tracks the click.
                                viewModel.shareWhenAllComplted();
                                Map<String, Object> map = new HashMap<>();
                                map.put("event_type", "点击");
                                map.put("page", "计划");
                                map.put("page_module", "今日计划");
                                map.put("elements_content", "按钮");
                                map.put("elements_relational_content", "计划完成分享");
                                FZSensorsTrack.trackEvent("app_page_click", map);
                            }
                        });
                }
                // Reached for any type outside 1 to 9, including the default type that
                // getItemViewType returns for unmatched items.
                return new PlaceHolderViewHolder();
            }

            // Tests run in a fixed order and the first instanceof match wins, so an item that is
            // an instance of two listed classes gets the earlier type; null or unmatched items
            // fall back to the adapter's default type.
            @Override
            public int getItemViewType(int position) {
                Object data = adapter.getItem(position);
                if (data != null) {
                    if (data instanceof TabPlanHeader) {
                        return 1;
                    }
                    if (data instanceof TitleData) {
                        return 2;
                    }
                    if (data instanceof TabPlanEmpty) {
                        return 3;
                    }
                    if (data instanceof TabPlanADWrapper) {
                        return 4;
                    }
                    if (data instanceof HomeTabCommonPlan) {
                        return 5;
                    }
                    if (data instanceof PlanIndexEntity.MainCourseBean) {
                        return 6;
                    }
                    if (data instanceof TabPlanExpandShrink) {
                        return 7;
                    }
                    if (data instanceof HomeTabCommonCompletedPlan) {
                        return 8;
                    }
                    if (data instanceof TabPlanAllCompleted) {
                        return 9;
                    }
                }
                return super.getItemViewType(position);
            }
        };
        // Any exception thrown during layout is caught and printed instead of crashing, so a
        // failing layout pass leaves the rows as they were.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The player is chosen only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVisiblePlans();
                }
            }
        });
        // Opens the clicked plan or main course and then tracks a "开始学习" click for every row
        // clicked, with the plan or course id as related content when there is one.
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Object item = adapter.getItem(position);
                String trackContent = null;
                if (item instanceof PlanIndexEntity) {
                    PlanIndexEntity planIndexEntity = (PlanIndexEntity) item;
                    trackContent = planIndexEntity.id;
                    // Plan types not listed here open nothing but are still tracked below.
                    switch (planIndexEntity.getType()) {
                        case "user_collect":
                            // Collected-video plans pass an empty string where album plans pass
                            // tyid, and take course_id from user_collect instead of album.
                            PlanOriginalVideoActivity.buildJump(requireContext(), planIndexEntity.id,"",planIndexEntity.user_collect.course_id,"计划tab").start();
                            break;
                        case "album":
                            PlanOriginalVideoActivity.buildJump(requireContext(), planIndexEntity.id,planIndexEntity.tyid,planIndexEntity.album.course_id,"计划tab").start();
                            break;
                        case "audio":
                            // tyid is the album id, lesson_id the audio id, and the plan id links
                            // playback to this plan.
                            playFmCourseAudio(
                                    planIndexEntity.tyid,
                                    planIndexEntity.audio.lesson_id,
                                    planIndexEntity.id
                            );
                            break;
                        case "words":
                            // Review opens when there are review words and not all of them are
                            // done; otherwise new-word learning opens. Example: 5 of 20 reviewed
                            // goes to review, while 20 of 20, or a total of 0, goes to new-word
                            // learning.
                            if (planIndexEntity.words.total_review_num != 0 && planIndexEntity.words.learn_review_num != planIndexEntity.words.total_review_num) {
                                // The third argument is true while learn_new_num differs from
                                // total_words_num.
                                WordBookRouter.openReview(
                                        planIndexEntity.tyid,
                                        planIndexEntity.getMediaTitle(),
                                        planIndexEntity.words.learn_new_num != planIndexEntity.words.total_words_num,
                                        planIndexEntity.words.group_num,
                                        planIndexEntity.words.learn_review_num,
                                        planIndexEntity.words.total_review_num
                                );
                            } else {
                                WordBookRouter.openNewWordLearn(
                                        planIndexEntity.tyid,
                                        planIndexEntity.getMediaTitle(),
                                        planIndexEntity.words.learn_new_num,
                                        planIndexEntity.words.day_plan_num,
                                        false,
                                        planIndexEntity.words.group_num
                                );
                            }
                            break;
                    }
                } else if (item instanceof PlanIndexEntity.MainCourseBean) {
                    PlanIndexEntity.MainCourseBean mainCourseBean = (PlanIndexEntity.MainCourseBean) item;
                    trackContent = mainCourseBean.main_course_id;
                    MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
                    if (mainCourseService != null) {
                        mainCourseService.openCourseById(mainCourseBean.main_course_id);
                    }
                }
                // Tracking failures are swallowed so they cannot break the click.
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("event_type", "点击");
                    map.put("page", "计划");
                    map.put("page_module", "今日计划");
                    map.put("elements_type", "按钮");
                    map.put("elements_content", "开始学习");
                    if (trackContent != null) {
                        map.put("elements_relational_content", trackContent);
                    }
                    FZSensorsTrack.trackEvent("app_page_click", map);
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received for the fragment's
        // whole life, including times when it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeTabPlanBinding.inflate(inflater, container, false);
        // The first fetch starts as soon as the view is inflated, which relies on initParams
        // having set viewModel.
        viewModel.fetchData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Holders belong to the destroyed view, so they are recycled and dropped here.
        for (HomeTabCommonPlanVH commonPlanVh : commonPlanVhs) {
            // Each holder is recycled before the set is emptied.
            commonPlanVh.recycle();
        }
        // Emptying the set means onDestroy finds nothing left from this view, and holders made for
        // a later view start a fresh set.
        commonPlanVhs.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any holders still registered are recycled when the fragment is destroyed.
        for (HomeTabCommonPlanVH commonPlanVh : commonPlanVhs) {
            if (commonPlanVh == null) {
                return;
            }
            commonPlanVh.recycle();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventBus(TabPlanAudioRefreshEvent event) {
        // Audio refresh events are handed to the view model unchanged.
        viewModel.refreshAudioByEventBus(event);
    }

    @Subscribe
    public void onEventBus(TabPlanFragmentRefreshEvent event) {
        // Uses the fetchData(true) overload, unlike the no-argument fetches elsewhere in this
        // class.
        viewModel.fetchData(true);
    }

    /**
     * All three observers are bound to the view lifecycle owner, so they stop with the view;
     * getViewLifecycleOwner throws if no view exists yet.
     */
    @Override
    public void initData() {
        // Each SHOW_CONTENT takes the head of prizeList and shows one dialog whose dismissal posts
        // SHOW_CONTENT again, so the queue drains one dialog at a time. Example: [certificate,
        // prize] shows the certificate, then the prize after the first dismissal, then nothing
        // once the list is empty.
        viewModel.prizeListLiveData.observe(getViewLifecycleOwner(), new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState state) {
                if (state == LoadingState.SHOW_CONTENT) {
                    try {
                        if (viewModel.prizeList.size() > 0) {
                            Object object = viewModel.prizeList.remove(0);
                            // A null head, like an unknown type below, ends the pass without
                            // posting again, so the remaining items wait for the next
                            // SHOW_CONTENT.
                            if (object == null) {
                                return;
                            }
                            if (object instanceof CertificateWrapperInfo.PlanCertificateListBean) {
                                CertificateDialogFragment dialogFragment = CertificateDialogFragment.newInstanceForPlan((CertificateWrapperInfo.PlanCertificateListBean) object);
                                dialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        viewModel.prizeListLiveData.postValue(LoadingState.SHOW_CONTENT);
                                    }
                                });
                                // The dialog tag carries the certificate id.
                                dialogFragment.show(getChildFragmentManager(),"CertificateDialogFragment_"+((CertificateWrapperInfo.PlanCertificateListBean) object).id);
                            } else {
                                if (!(object instanceof LearnPlanCertificateInfo.PrizeBean)) {
                                    return;
                                }
                                LearnPlanCertificateInfo.PrizeBean bean = (LearnPlanCertificateInfo.PrizeBean) object;
                                // The dialog shows bean.pic; a click opens act_redirect only when
                                // it is non-empty, but the ad click is tracked either way.
                                ImageDialog<LearnPlanCertificateInfo.PrizeBean> dialog = new ImageDialog<LearnPlanCertificateInfo.PrizeBean>(requireContext(), bean.pic, bean, new ImageDialog.Listener<LearnPlanCertificateInfo.PrizeBean>() {
                                    @Override
                                    public void onAdClick(LearnPlanCertificateInfo.PrizeBean data) {
                                        if (!TextUtils.isEmpty(data.act_redirect)) {
                                            FZWebViewActivity.createUrlJump(
                                                    HomeTabPlanFragment.this.requireContext(),
                                                    data.act_redirect).start();
                                        }
                                        try {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("event_type", "点击");
                                            map.put("from", "计划勋章奖励");
                                            map.put("Ad_site", "计划完成广告");
                                            map.put("Ad_name", data.title);
                                            map.put("ad_id", data.id);
                                            FZSensorsTrack.trackEvent("AD_click", map);
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        viewModel.prizeListLiveData.postValue(LoadingState.SHOW_CONTENT);
                                    }
                                });
                                // The impression is tracked right after the dialog is shown.
                                dialog.show();
                                try {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("event_type", "浏览");
                                    map.put("from", "计划勋章奖励");
                                    map.put("Ad_site", "计划完成广告");
                                    map.put("Ad_name", bean.title);
                                    map.put("ad_id", bean.id);
                                    FZSensorsTrack.trackEvent("AD_impression", map);
                                } catch (Exception e) {
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        viewModel.listDataLiveData.observe(getViewLifecycleOwner(), new Observer<ListLiveData>() {
            @Override
            public void onChanged(ListLiveData data) {
                int status = data.value;
                // Only statuses 2 and 3 act; any other status leaves the spinner and the adapter
                // untouched.
                if (status == 2 || status == 3) {
                    binding.refreshLayout.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    // The 300 ms delay lets the RecyclerView lay out the rebound rows before
                    // updateVisiblePlans reads visible positions.
                    binding.refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // No video is started while the fragment is paused; onResume forwards
                            // resume to the holders instead.
                            if (!paused) {
                                updateVisiblePlans();
                            }
                        }
                    }, 300);
                }
            }
        });
        // Hands the recommended list to the shared sheet model and shows the sheet, or defers it
        // while paused.
        viewModel.recommonListDataLiveData.observe(getViewLifecycleOwner(), new Observer<ListLiveData>() {
            @Override
            public void onChanged(ListLiveData data) {
                int status = data.value;
                if (status == 2 || status == 3) {
                    if (recommendBottomSheet == null) {
                        recommendBottomSheet = PlanRecommendBottomSheetFragment.newInstance();
                    }
                    if (recommendViewModel == null) {
                        recommendViewModel = new ViewModelProvider(requireActivity()).get(PlanRecommendBottomSheetViewModel.class);

                    }
                    // Passes the list by reference assignment; the two view models then hold the
                    // same list object.
                    recommendViewModel.mDataList = viewModel.recommonDataList;
                    // 页面不可见时先保存，等onResume时再显示
                    if (paused) {
                        // Only the reference is kept; onResume shows the sheet if it is still
                        // there and not already added.
                        recommendSheetRef = new WeakReference<>(recommendBottomSheet);
                    } else {
                        // The isAdded check keeps a sheet that is already showing from being shown
                        // a second time.
                        if (!recommendBottomSheet.isAdded()) {
                            recommendBottomSheet.show(getChildFragmentManager(), "PlanRecommendBottomSheetFragment");
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Refetches for the new user and drops any sheet deferred for the previous session.
        viewModel.fetchData();
        if(recommendSheetRef != null){
            recommendSheetRef.clear();
        }
    }

    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        // The cache is cleared before the refetch, so the fetch after logout does not reuse the
        // logged-in data.
        viewModel.clearCache();
        viewModel.fetchData();
        if(recommendSheetRef != null){
            recommendSheetRef.clear();
        }
    }

    /**
     * Starts true, so list updates before the first onResume start no video and recommend sheets
     * are deferred.
     */
    private boolean paused = true;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        FZLogger.log(tag, "onPause");
        // Pause is forwarded to every registered plan holder.
        for (HomeTabCommonPlanVH commonPlanVh : commonPlanVhs) {
            if (commonPlanVh == null) {
                return;
            }
            commonPlanVh.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        FZLogger.log(tag, "onResume");
        if (headerVh != null) {
            // Refreshes the header's statistics on every return to the fragment.
            headerVh.updateStatistics();
        }
        if (viewModel != null) {
            // A new recommend fetch runs on each resume; its result arrives through
            // recommonListDataLiveData.
            viewModel.fetchRecommendData();
        }
        // Shows a sheet deferred while paused, then clears the reference so it is not shown again.
        if(recommendSheetRef != null && recommendSheetRef.get() != null && !recommendSheetRef.get().isAdded()){
            recommendSheetRef.get().show(getChildFragmentManager(), "PlanRecommendBottomSheetFragment");
            recommendSheetRef.clear();
        }
        // Resume is forwarded to every registered plan holder.
        for (HomeTabCommonPlanVH commonPlanVh : commonPlanVhs) {
            if (commonPlanVh == null) {
                return;
            }
            commonPlanVh.onResume();
        }
    }

    @Override
    public void onRetryClick(View view) {
        super.onRetryClick(view);
        // Retry runs the same no-argument fetch as pull-to-refresh.
        viewModel.fetchData();
    }

    @Override
    public void onTypeMenuClick(String type, int position) {
        // Forwards the chosen type and the row position to the view model unchanged.
        viewModel.changeVoiceFlag(type, position);
    }

    /**
     * Progress updates from the audio player are ignored here.
     */
    @Override
    public void onProgressUpdate(FZIAudio audio, int position, int duration) {

    }

    /**
     * Audio status changes and errors are ignored here as well.
     */
    @Override
    public void onStatusChanged(FZIAudio audioInfo, int errorCode, String errorMsg) {

    }
}
