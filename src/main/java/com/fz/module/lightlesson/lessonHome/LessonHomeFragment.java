/*
 * Shows a course's lesson list page. When the presenter calls showHomeData with LessonHomeData and
 * candy info, the fragment stores the data, builds a grouped RecyclerView of lessons, scrolls to
 * the lesson being learned, and sets up the banners, candy counter and renewal prompts. The click
 * handlers read the stored lessonHomeData, so they rely on showHomeData having run first. onCreate
 * injects the services and registers for EventBus unit-choice events, which update the level label
 * and hand the choice to the presenter. Loading and content states are forwarded to a placeholder
 * view built in initContentViews.
 */
package com.fz.module.lightlesson.lessonHome;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.event.EventChooseUnit;
import com.fz.module.lightlesson.common.ui.dialog.CandyHintDialog;
import com.fz.module.lightlesson.common.ui.dialog.util.FZCandyReportUtil;
import com.fz.module.lightlesson.common.ui.rollingtext.ScrollingDigitalText;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduce;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.lessonHome.adpter.NoFooterAdapter;
import com.fz.module.lightlesson.lessonHome.data.CandyEntity;
import com.fz.module.lightlesson.lessonHome.data.GroupEntity;
import com.fz.module.lightlesson.lessonMain.RenewDialog;
import com.fz.module.lightlesson.lessonStudyProgress.LessonProgressActivity;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the contract View that the presenter drives and as the single click listener for
 * the header widgets.
 */
public class LessonHomeFragment extends MvpFragment<LessonHomeContract.Presenter>
        implements LessonHomeContract.View, View.OnClickListener {

    private RecyclerView lessonRecycler;
    private ImageView backButton;
    private ImageView calendarButton;
    private ImageView floatAdImage;
    private TextView openTimeText;
    private TextView allLessonText;
    private TextView addTeacherText;
    private ImageView formalClassImage;
    private Group waitOpenGroup;
    private IPlaceHolderView placeHolderView;
    private View contentLayout;
    private ScrollingDigitalText candyNumText;
    /**
     * Null until the first showHomeData call. onClick and the list listeners dereference it
     * without a check.
     */
    private LessonHomeData lessonHomeData;
    /**
     * The same list is handed to the adapter and used by the click listeners and
     * scrollToCurrentLesson to map row positions back to items.
     */
    private List<GroupEntity> groupEntities;
    private LinearLayout candyLayout;
    /**
     * Grows by the group count on each showHomeData call, so repeated loads add up instead of
     * replacing the value.
     */
    private int lessonCount = 0;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;


    /**
     * Builds a date text that includes the year, month and day. It is part of the renewal prompt
     * key, which makes that key change once per calendar day.
     */
    private String getCurrentDateText() {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(System.currentTimeMillis()));
    }

    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    /**
     * Locked lessons do nothing. Introduce and add-teacher rows both carry lesson id "-10", so
     * they are told apart by type, and both type checks come before the generic lesson path.
     */
    private void onLessonClick(LessonHomeLesson lesson) {
        if (lesson.isLocked()) {
            return;
        }
        if (lesson instanceof LessonHomeLesson.LessonHomeIntroduce) {
            CourseIntroduce courseIntroduce = ((LessonHomeLesson.LessonHomeIntroduce) lesson).getCourseIntroduce();
            LightLessonRouter.openCourseIntroduce(courseIntroduce);
            return;
        } else if (lesson instanceof LessonHomeLesson.LessonAddTeacher) {
            // The add-teacher page opens only when the presenter has a non-empty level id.
            // Otherwise the click is swallowed.
            if (!FZUtils.isEmptyString(presenter.getLevelId()))
                mDependence.openWebPage(activity, presenter.getLevelId());
            return;
        }
        // Regular lessons open the detail page. The fourth argument is true only when the lesson's
        // start time falls on today's date.
        LightLessonRouter.openLessonDetail(lessonHomeData.getCourseSubtitle(), lesson.getLessonId(), false,
                FZUtils.isSameDay(System.currentTimeMillis(), lesson.getStartTime()),
                false,
                lessonHomeData.getLevelCount(), "课程列表");
    }

    /**
     * A new adapter is created on each call, replacing any earlier one on the RecyclerView.
     */
    private void setupLessonList(List<GroupEntity> groupEntities) {
        GroupedRecyclerViewAdapter adapter = new NoFooterAdapter(getContext(), groupEntities);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int pos) {
                // In this listener, pos indexes groupEntities directly, so it is a group index.
                // Only a group whose label is "format" reacts, by opening the formal course URL
                // and tracking an ad click.
                if ("format".equals(groupEntities.get(pos).getLabel())) {
                    mDependence.openWebPage(activity, lessonHomeData.getFormalCourse().getUrl());
                    Map<String, Object> objectMap = new HashMap<String, Object>();
                    objectMap.put("Ad_site", "少口课程列表");
                    // The ad name, id and number come from the URL's query parameters. With an
                    // empty URL, only the site label is tracked.
                    if (!FZUtils.isEmptyString(lessonHomeData.getFormalCourse().getUrl())) {
                        Uri uri = Uri.parse(lessonHomeData.getFormalCourse().getUrl());
                        objectMap.put("Ad_name", uri.getQueryParameter("ad_name"));
                        objectMap.put("ad_id", uri.getQueryParameter("ad_id"));
                        objectMap.put("Ad_number", uri.getQueryParameter("ad_number"));
                    }
                    mTrackService.trackEvent("AD_click", objectMap);
                }
            }
        });
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The group and child indexes pick the item from that group's list. Items that are
                // neither lessons nor finish rows are ignored.
                Object object = groupEntities.get(groupPosition).getItems().get(childPosition);
                if (object instanceof LessonHomeLesson) {
                    onLessonClick((LessonHomeLesson) object);
                } else if (object instanceof LessonHomeFinishVH.LessonHomeFinish) {
                    LessonHomeFinishVH.LessonHomeFinish finish = (LessonHomeFinishVH.LessonHomeFinish) object;
                    mDependence.openWebPage(activity, finish.getWebUrl());
                    mTrackService.track("CourseList_GraduationClick");
                }
            }
        });
        lessonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        lessonRecycler.setAdapter(adapter);
        // Runs after the adapter is attached so that the computed row position exists in the list.
        scrollToCurrentLesson();
    }

    /**
     * The null check guards the delayed call posted by scrollToCurrentLesson.
     */
    private void scrollToPosition(int position) {
        if (lessonRecycler != null) {
            lessonRecycler.scrollToPosition(position);
        }
    }

    /**
     * Finds the list position of the lesson whose id equals presenter.getLearningClassId(). Each group
     * takes one header row plus its items, and no footer is counted. Example: groups of 3 and 2
     * items, target is the 2nd item of group 2. Group 1 brings position to 3, then the header
     * makes it 4; the target gives 6, which is header 0, items 1–3, header 4, items 5–6.
     */
    private void scrollToCurrentLesson() {
        int position = 0;
        // Without a current lesson id, no scroll is scheduled and the list stays at the top.
        if (FZUtils.isEmptyString(presenter.getLearningClassId())) {
            return;
        }
        for (int i = 0; i < groupEntities.size(); i++) {
            boolean find = false;
            GroupEntity groupEntity = groupEntities.get(i);
            List<?> items = groupEntity.getItems();
            if (items != null) {
                for (int j = 0; j < items.size(); j++) {
                    position++;
                    // Items that are not lessons take a row but never match.
                    Object item = items.get(j);
                    if (item instanceof LessonHomeLesson
                            && presenter.getLearningClassId().equals(((LessonHomeLesson) item).getLessonId())) {
                        find = true;
                        break;
                    }
                }
            }
            // Once the lesson is found, the position counts every earlier header row and item row,
            // and the scroll is posted 800 ms later.
            if (find) {
                if (position > 0) {
                    int finalPosition = position;
                    lessonRecycler.postDelayed(() -> scrollToPosition(finalPosition), 800);
                }
                return;
            } else {
                // When the group does not hold the target, this adds one row for the next group's
                // header. If no group matches, the method ends without scrolling.
                position++;
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_lesson_home;
    }

    @Override
    protected void initContentViews() {
        // Views are looked up from rootView, which the base class inflates from
        // getContentLayoutId.
        hideToolbar();
        ViewGroup rootContainer = rootView.findViewById(R.id.layout_root);
        lessonRecycler = rootView.findViewById(R.id.srv_lesson);
        backButton = rootView.findViewById(R.id.img_back);
        calendarButton = rootView.findViewById(R.id.img_calender);
        openTimeText = rootView.findViewById(R.id.tv_open_time);
        addTeacherText = rootView.findViewById(R.id.tv_add_teacher);
        waitOpenGroup = rootView.findViewById(R.id.group_wait_open);
        formalClassImage = rootView.findViewById(R.id.formal_class);
        contentLayout = rootView.findViewById(R.id.layout_content);
        floatAdImage = rootView.findViewById(R.id.img_float_ad);
        allLessonText = rootView.findViewById(R.id.all_lesson);
        candyNumText = rootView.findViewById(R.id.tv_candy_num);
        candyLayout = rootView.findViewById(R.id.layout_candy);

        backButton.setOnClickListener(this);
        calendarButton.setOnClickListener(this);
        addTeacherText.setOnClickListener(this);
        floatAdImage.setOnClickListener(this);
        formalClassImage.setOnClickListener(this);
        // The placeholder is built with the presenter and appended to layout_root. showLoading,
        // hideLoading and showContent all forward to it, so it must exist before the presenter
        // calls them.
        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        rootContainer.addView(placeHolderView.getView());

        allLessonText.setOnClickListener(this);
    }

    @Override
    public void openAddTeacherPage(String url) {
        mDependence.openWebPage(activity, url);
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    @Override
    public void hideLoading() {
        placeHolderView.hideLoading();
    }

    @Override
    public void showContent() {
        placeHolderView.showContent();
    }

    @Override
    public void finish() {
        activity.finish();
    }

    /**
     * A new WechatShare is created and initialised with the shared ShareProxy config on each
     * launch. The mini program type is fixed at 0.
     */
    private void launchMiniProgram(String miniProgramId, String path) {
        WechatShare wechatHelper = new WechatShare();
        wechatHelper.init(activity, ShareProxy.getInstance().getConfig());
        WechatShare.LaunchMiniProgramParams launchMiniProgramParams = new WechatShare.LaunchMiniProgramParams();
        launchMiniProgramParams.path = path;
        launchMiniProgramParams.userName = miniProgramId;
        launchMiniProgramParams.miniProgramType = 0;
        wechatHelper.launchMiniProgram(launchMiniProgramParams);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity. Every branch except back reads lessonHomeData.
        if (backButton == v) {
            activity.finish();
        } else if (calendarButton == v) {
            mTrackService.track("CourseList_LearningProcess");
            presenter.setFrom("学习进度");
            // The two calls differ only in three slots. With voice, the course-name slot and the
            // two slots after the sort order are empty strings; without voice, they carry the
            // course name, the note and the extra.
            if (lessonHomeData.hasVoice()) {
                startActivity(LessonProgressActivity.newIntent(activity, lessonHomeData.getCourseSubtitle(),
                        lessonHomeData.getLessonType(), lessonHomeData.getLessonTag(), lessonHomeData.getLessonStatus(),
                        lessonHomeData.getLessonDesc(), lessonHomeData.getLessonCover(), lessonHomeData.getLessonLink(),
                        lessonHomeData.getLessonTitle(), "", lessonHomeData.getSortOrder(), "", "",
                        lessonHomeData.getLessonUrl(), lessonHomeData.getLessonNote(), lessonHomeData.getShareUrl(),
                        lessonHomeData.isPurchased(), String.valueOf(lessonHomeData.getGroupCount()), lessonHomeData.getExtraUrl()));
            } else {
                startActivity(LessonProgressActivity.newIntent(activity, lessonHomeData.getCourseSubtitle(),
                        lessonHomeData.getLessonType(), lessonHomeData.getLessonTag(), lessonHomeData.getLessonStatus(),
                        lessonHomeData.getLessonDesc(), lessonHomeData.getLessonCover(), lessonHomeData.getLessonLink(),
                        lessonHomeData.getLessonTitle(), lessonHomeData.getCourseName(), lessonHomeData.getSortOrder(),
                        lessonHomeData.getLessonNote(), lessonHomeData.getLessonExtra(),
                        lessonHomeData.getLessonUrl(), lessonHomeData.getLessonNote(), lessonHomeData.getShareUrl(),
                        lessonHomeData.isPurchased(), String.valueOf(lessonHomeData.getGroupCount()), lessonHomeData.getExtraUrl()));
            }
        } else if (addTeacherText == v) {
            // This is the same condition that showHomeData uses to turn this text into a renewal
            // entry. For example, purchased with 4 candies goes to the renewal page, while 5
            // candies launches the mini program from waitOpenData.
            if (lessonHomeData.isPurchased() && lessonHomeData.getCandyCount() < 5) {
                mTrackService.track("CourseList_RenewalClick");
                presenter.loadCourseData("点击", "顶部资源位");
                LightLessonRouter.openRenewLessonIntroduce(lessonHomeData.getCourseSubtitle(), "1", lessonHomeData.getGroupCount(), "课程列表顶部续费");
            } else {
                launchMiniProgram(lessonHomeData.getWaitOpenData().getMiniId(), lessonHomeData.getWaitOpenData().getMiniPath());
            }
        } else if (floatAdImage == v) {
            // The candy text value is used as the page URL.
            mDependence.openWebPage(activity, lessonHomeData.getCandyText());
        } else if (allLessonText == v) {
            LightLessonRouter.openModifyLevelById(lessonHomeData.getCourseSubtitle(), lessonHomeData.getMiniAppId());
            presenter.setFrom("全部课程");
        } else if (formalClassImage == v) {
            // Matches the "format" header click in setupLessonList: it opens the same page and
            // tracks the same ad click.
            mDependence.openWebPage(activity, lessonHomeData.getFormalCourse().getUrl());
            Map<String, Object> objectMap = new HashMap<String, Object>();
            objectMap.put("Ad_site", "少口课程列表");
            if (!FZUtils.isEmptyString(lessonHomeData.getFormalCourse().getUrl())) {
                Uri uri = Uri.parse(lessonHomeData.getFormalCourse().getUrl());
                objectMap.put("Ad_name", uri.getQueryParameter("ad_name"));
                objectMap.put("ad_id", uri.getQueryParameter("ad_id"));
                objectMap.put("Ad_number", uri.getQueryParameter("ad_number"));
            }
            mTrackService.trackEvent("AD_click", objectMap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mDependence, mTrackService and mUserService have no other assignment in this code, so
        // this injection must happen before any handler uses them.
        Router.getInstance().inject(this);
        // Paired with the unregister in onDestroy so that no events reach a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventChooseUnit unit) {
        unit.getUnitId();
        unit.getUnitType();
        // Uses the same "  >" suffix that showHomeData puts on the level name.
        allLessonText.setText(unit.getUnitName() + "  >");
        allLessonText.setVisibility(View.VISIBLE);
        // The presenter keeps the chosen unit's id and type.
        presenter.saveCourseData(unit.getUnitId(), unit.getUnitType());
    }

    @Override
    public void showHomeData(LessonHomeData data, CandyEntity candy) {
        if (candy != null) {
            // In the dialog path, the counter shows "0" at once and rolls from 0 up to the total
            // only after both the hint dialog and the report dialog are dismissed.
            // Integer.parseInt needs candy.total to be a whole number, or it throws
            // NumberFormatException.
            if (candy.isShowDialog()) {
                new CandyHintDialog(this.activity, candy.total, new CandyHintDialog.onDismissListener() {
                    @Override
                    public void dismiss() {
                        FZCandyReportUtil.showReportDialog(activity, Integer.parseInt(candy.total)).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                candyNumText.startRoll("0", candy.total);
                                candyNumText.setDuration(2000);
                            }
                        });
                    }
                }).show();
                candyNumText.setText("0");
            } else {
                candyNumText.setText(candy.total);
            }
        }
        // The listener is set even when candy is null. In that case a click only records the
        // source on the presenter.
        candyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (candy != null && !candy.url.isEmpty()) {
                    mDependence.openWebPage(activity, candy.url);
                }
                presenter.setFrom("奖励记录");
            }
        });
        // The field must be assigned before setupLessonList, because scrollToCurrentLesson reads
        // the groupEntities field rather than its parameter.
        lessonHomeData = data;
        placeHolderView.showContent();
        contentLayout.setVisibility(View.VISIBLE);
        groupEntities = lessonHomeData.getGroups();
        setupLessonList(groupEntities);
        LessonHomeData.WaitOpenData waitOpenData = lessonHomeData.getWaitOpenData();

        // An empty level name from the presenter hides the label. Otherwise the label text is set
        // but its visibility is left as it was.
        if (FZUtils.isEmptyString(presenter.getLevelName())) {
            allLessonText.setVisibility(View.GONE);
        } else {
            allLessonText.setText(presenter.getLevelName() + "  >");
        }
        // When waitOpenData exists, the open time is shown as month, day, hour and minute.
        if (waitOpenData != null) {
            waitOpenGroup.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
            openTimeText.setText(getString(R.string.module_lightlesson_open_lesson_time, format.format(new Date(waitOpenData.getOpenTime()))));
        } else {
            waitOpenGroup.setVisibility(View.GONE);
        }
        // The impression is tracked only while the fragment has a context. This block never sets
        // the banner image visible; it only hides it when there is no formal course.
        if (lessonHomeData.getFormalCourse() != null) {
            if (getContext() != null) {
                Map<String, Object> objectMap = new HashMap<String, Object>();
                objectMap.put("Ad_site", "少口课程列表");
                if (!FZUtils.isEmptyString(lessonHomeData.getFormalCourse().getUrl())) {
                    Uri uri = Uri.parse(lessonHomeData.getFormalCourse().getUrl());
                    objectMap.put("Ad_name", uri.getQueryParameter("ad_name"));
                    objectMap.put("ad_id", uri.getQueryParameter("ad_id"));
                    objectMap.put("Ad_number", uri.getQueryParameter("ad_number"));
                }
                mTrackService.trackEvent("AD_impression", objectMap);
            }
        } else {
            formalClassImage.setVisibility(View.GONE);
        }
        // Finished courses show the floating image loaded from the candy URL. The image is hidden
        // otherwise.
        if (data.isFinished()) {
            floatAdImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(floatAdImage, Injection.createDefaultOptions().setUrl(data.getCandyUrl()));
        } else {
            floatAdImage.setVisibility(View.GONE);
        }
        //续费提醒弹窗
        if (data.isPurchased() && data.getCandyCount() < 5) {
            // Two prompt keys are built. dayShowKey is subtitle plus uid, and todayShowKey adds
            // the date text; for example, subtitle "A" and uid "7" give "A7" and "A7" followed by
            // the date. The dialog appears only when neither flag is set.
            String uid = mUserService.getUid();
            String currentTime = getCurrentDateText();
            String courseSubtitle = data.getCourseSubtitle();
            String dayShowKey = courseSubtitle + uid;
            String todayShowKey = courseSubtitle + uid + currentTime;
            if (!LightLessonSp.getInstance().isDayShowRemind(dayShowKey) && !LightLessonSp.getInstance().isTodayShow(todayShowKey)) {
                RenewDialog dialog = new RenewDialog();
                dialog.setData(new RenewDialog.onDialogClickListener() {
                    @Override
                    public void onRenew() {
                        dialog.dismiss();
                        // Renewing closes this screen first, then opens the renewal page. Only the
                        // per-day key is marked, so the prompt can return on a later day.
                        activity.finish();
                        LightLessonRouter.openRenewLessonIntroduce(data.getCourseSubtitle(), "1", data.getGroupCount(), "课程列表续费弹框");
                        LightLessonSp.getInstance().setTodayShow(todayShowKey);
                        presenter.loadCourseData("点击", "弹窗");
                    }

                    @Override
                    public void onClose() {
                        dialog.dismiss();
                        // Closing marks both keys. The key without a date then blocks the prompt
                        // on every later day as well.
                        LightLessonSp.getInstance().setDayShowRemind(dayShowKey);
                        LightLessonSp.getInstance().setTodayShow(todayShowKey);
                    }
                }, String.valueOf(data.getCandyCount()));
                // The dialog shows only while a fragment manager is available, and the exposure
                // report is sent only when it shows.
                if (getFragmentManager() != null) {
                    dialog.show(getFragmentManager(), "custom");
                    presenter.loadCourseData("曝光", "弹窗");
                }
            }

        }
        //顶部资源位改为续费入口
        if (data.isPurchased() && data.getCandyCount() < 5) {
            // Overrides the wait-open visibility and text set earlier in this method.
            waitOpenGroup.setVisibility(View.VISIBLE);
            openTimeText.setText(R.string.module_lightlesson_course_is_lock_content);
            addTeacherText.setText(R.string.module_lightlesson_click_to_renew);
            // Removes the text's compound drawables on all four sides.
            addTeacherText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            presenter.loadCourseData("曝光", "顶部资源位");
        }
        // Adds this load's group count to the running total.
        lessonCount += data.getGroups().size();
    }
}
