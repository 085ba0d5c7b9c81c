/*
 * Renders a lesson's detail page: a header and navigation bar whose layout variant comes from
 * CourseDetail.layoutType, and a list of step items. The presenter pushes state in through the
 * View methods. showCourseDetail must run before clicks work, because it builds the bars, fills
 * starViews and creates the adapter. A list click goes through onItemClick to openItem, which
 * tracks events and routes by item type using request code 4, and onActivityResult then chains to
 * the next item. The show-oral and dub steps first play a LessonTransitionVH, and
 * onTransitionHidden reads transitionType to open the follow-up screen.
 */
package com.fz.module.lightlesson.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.lessonTransition.LessonTransitionVH;
import com.fz.module.lightlesson.data.entity.DubDataEntity;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.databinding.ModuleLightlessonVhCourseDetailHeaderNormalBinding;
import com.fz.module.lightlesson.databinding.ModuleLightlessonVhCourseDetailHeaderQqmBinding;
import com.fz.module.lightlesson.databinding.ModuleLightlessonVhCourseDetailNavibarNormalBinding;
import com.fz.module.lightlesson.databinding.ModuleLightlessonVhCourseDetailNavibarQqmBinding;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseDetailFragment extends MvpFragment<CourseDetailContract$Presenter> implements CourseDetailContract$View, View.OnClickListener,
        LessonTransitionVH.LessonTransitionListener {

    private RecyclerView introduceList;
    private IPlaceHolderView placeHolderView;
    private LoaderOptions loaderOptions;
    private CommonRecyclerAdapter<CourseDetailVH.CourseDetailItem> adapter;
    private CourseDetail courseDetail;
    /**
     * This is the item opened last. onActivityResult uses its position to choose the next item,
     * and onTransitionHidden uses its lesson id for show-oral.
     */
    private CourseDetailVH.CourseDetailItem currentItem;
    /**
     * Sent as From in openItem. onItemClick sets the list-page label, and most step cases then
     * overwrite it with their own label, so an item opened by chaining reports the previous step
     * as its source.
     */
    private String trackSource;

    /**
     * onCreate asks Router to inject these three services, which are looked up by these route
     * paths.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;
    private LessonTransitionVH.LessonTransition transition;
    private LessonTransitionVH transitionVH;
    private View transitionView;
    private DubDataEntity dubData;
    private String dubCourseId, dubClassId, dubLessonId;

    /**
     * Stays empty until openItem picks show-oral or dub. For any other value onTransitionHidden
     * does nothing.
     */
    private String transitionType = "";

    /**
     * Both bars are created on the first showCourseDetail call and then reused. The layoutType
     * given on later calls has no effect.
     */
    private CourseDetailContract$NavigationBar navigationBar;
    private CourseDetailContract$HeaderView headerView;
    /**
     * Three slots filled from the header in showCourseDetail. updateStars relies on them being
     * set.
     */
    private ImageView[] starViews = new ImageView[3];

    /**
     * Returns the lesson id (not a title) of the first item with the given type. It returns null
     * when no detail has loaded or no item matches.
     */
    private String findItemTitleByType(int type) {
        if (courseDetail != null) {
            for (CourseDetailVH.CourseDetailItem item : courseDetail.getItems()) {
                if (item.getType() == type) {
                    return item.getLessonId();
                }
            }
        }
        return null;
    }

    /**
     * A null item from the adapter is ignored.
     */
    private void onItemClick(View view, int position) {
        CourseDetailVH.CourseDetailItem item = adapter.getItem(position);
        if (item != null) {
            // state 3: the item is still locked
            if (item.getState() == 3) {
                Toast.makeText(activity, R.string.module_lightlesson_to_learn_previous_lesson, Toast.LENGTH_SHORT).show();
            } else {
                // Marks the open as coming from the list page, so openItem reports that as From.
                trackSource = "课程详情页";
                openItem(item);
            }
        }
    }

    public static CourseDetailFragment newInstance() {
        return new CourseDetailFragment();
    }

    /**
     * Tints each star at index count or above with c8 and clears the tint below that index. For
     * example, count 2 leaves stars 0 and 1 plain and tints star 2. A count of 0 or less tints all
     * three, and 3 or more clears all three.
     */
    private void updateStars(int count) {
        for (int i = 0; i < starViews.length; i++) {
            if (i >= count) {
                starViews[i].setColorFilter(ContextCompat.getColor(activity, R.color.c8));
            } else {
                starViews[i].clearColorFilter();
            }
        }
    }

    /**
     * Stores the item as current and builds the tracking parameters, then routes by type. Types 3,
     * 1, 2, 4 and 6 open their screen with request code 4, so onActivityResult can chain onward.
     * Types 10 and 20 open without a request code. Type 7 shows a transition, type 5 goes through
     * the presenter, and any other type only updates currentItem.
     */
    private void openItem(CourseDetailVH.CourseDetailItem item) {
        currentItem = item;
        Map<String, Object> trackParams = new HashMap<>();
        // FirstOrNot is true for every state except 1.
        trackParams.put("FirstOrNot", item.getState() != 1);
        trackParams.put("Today", presenter.isTodayLesson());
        trackParams.put("From", trackSource);
        switch (item.getType()) {
            case 3:
                mTrackService.trackEvent("Knowledge_Loading", trackParams);
                LightLessonRouter.openKnowledgeExplain(presenter.getCourseId(), item.getLessonId(), presenter.getClassId(), presenter.isTryListen(), activity, 4);
                // Set after the screen is launched, so the next item opened from the result
                // handler reports this step as its source.
                trackSource = "知识讲解";
                trackClick("知识讲解");
                break;
            case 1:
                mTrackService.trackEvent("WarmBeforeClass_Loading", trackParams);
                adapter.notifyDataSetChanged();
                LightLessonRouter.openWarmUp(presenter.getCourseId(), item.getLessonId(), presenter.isTryListen(), activity, 4);
                trackSource = "课前热身";
                trackClick("课前预习");
                break;
            case 2:
                mTrackService.trackEvent("VideoLearning_Loading", trackParams);
                LightLessonRouter.openVideoStudy(presenter.getCourseId(), item.getLessonId(), presenter.getClassId(), presenter.isTryListen(), activity, 4);
                trackSource = "视频学习";
                trackClick("动画学习");
                break;
            case 4:
                mTrackService.trackEvent("ChallengeYourself_Loading", trackParams);
                LightLessonRouter.openLessonExercise(presenter.getCourseId(), item.getLessonId(), presenter.getClassId(), presenter.isTryListen(), activity, 4);
                trackSource = "挑战自我";
                trackClick("练习闯关");
                break;
            case 10:
                mTrackService.trackEvent("LearningOutcomes_Loading", trackParams);
                // Uses the loaded detail's lesson type. This case and the review case leave
                // trackSource unchanged.
                LightLessonRouter.openLearnResult(presenter.getCourseId(), presenter.getClassId(), item.getLessonId(), courseDetail.getLessonType());
                trackClick("学习成果");
                break;
            case 20:
                LightLessonRouter.openReviewLesson(presenter.getCourseId(), presenter.getClassId());
                trackClick("课程复习");
                break;
            case 6:
                LightLessonRouter.openLetterSpelling(presenter.getCourseId(), item.getLessonId(), presenter.getClassId(), presenter.isTryListen(), activity, 4);
                trackSource = "字母拼读";
                trackClick("字母学习");
                break;
            case 7:
                // Show-oral does not open directly. The transition plays in transitionView, and
                // onTransitionHidden then opens the screen for currentItem.
                transitionType = "transition_show_oral";
                transitionVH = new LessonTransitionVH(this);
                transitionVH.bindView(transitionView);
                transition = new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_show_oral), R.mipmap.img_transition_show_oral,
                        R.raw.lightlesson_transition_show_oral);
                transitionVH.updateView(transition, 0);
                trackSource = "口语秀场";
                trackClick("口语秀场");
                break;
            case 5:
                // Set before dubbing starts, so that once showDubTransition has run and the
                // transition hides, onTransitionHidden opens the dub preview.
                transitionType = "transition_dub";
                mTrackService.trackEvent("ToVoice_Loading", trackParams);
                presenter.startDubbing();
                trackSource = "配音时刻";
                trackClick("配音时刻");
                break;
        }
    }

    /**
     * Sends one click event with the location label and the presenter's current course and class
     * ids.
     */
    private void trackClick(String clickLocation) {
        Map<String, Object> trackParams = new HashMap<>();
        trackParams.put("click_location", clickLocation);
        trackParams.put("light_course_id", presenter.getCourseId());
        trackParams.put("light_class_id", presenter.getClassId());
        mTrackService.trackEvent("light_course_class_click", trackParams);
    }

    /**
     * For a red packet, the feedback page opens only the first time for this course, class and
     * user; after that, learning outcomes open instead. The flag is written before the page opens,
     * so the page can appear at most once. The dub screens are closed in both cases.
     */
    @Override
    public void openLesson(String courseId, String classId, String lessonId, String title, boolean isRedPacket, int lessonType) {
        if (isRedPacket) {
            if (!LightLessonSp.getInstance().isCourseClassFeedbackShown(courseId, classId, mUserService.getUid())) {
                LightLessonSp.getInstance().setCourseClassFeedbackShown(courseId, classId, mUserService.getUid());
                mDependence.openLessonFeedback(activity, courseId, classId, lessonId);
            } else {
                LightLessonRouter.openLearnResult(courseId, classId, lessonId, lessonType);
            }
            mDependence.finishLightLessonDub();
        } else {
            // On this path the dub screens are not closed, and the today flag comes from the
            // presenter.
            LightLessonRouter.openLessonAllComplete(courseId, classId, lessonId, false, presenter.isTodayLesson(), title, lessonType);
        }
    }

    /**
     * Builds the header only once: the Qqm binding when layoutType is 1, the normal binding
     * otherwise. Later calls return the cached instance whatever layoutType they pass. Both
     * variants expose the same views, so callers do not depend on which layout was inflated.
     */
    public CourseDetailContract$HeaderView createHeaderView(int layoutType) {
        if (headerView == null) {
            if (layoutType == 1) {
                headerView = new CourseDetailContract$HeaderView() {

                    // Inflated without a parent when the object is created. showCourseDetail
                    // attaches the root to the page.
                    final ModuleLightlessonVhCourseDetailHeaderQqmBinding binding =
                            ModuleLightlessonVhCourseDetailHeaderQqmBinding.inflate(LayoutInflater.from(requireContext()));

                    @Override
                    public View getView() {
                        return binding.getRoot();
                    }

                    @Override
                    public TextView getTodayCourseView() {
                        return binding.todayCourse;
                    }

                    @Override
                    public TextView getTitleView() {
                        return binding.courseTitle;
                    }

                    @Override
                    public ImageView getCoverView() {
                        return binding.courseCover;
                    }

                    @Override
                    public ImageView getFirstStarView() {
                        return binding.star1;
                    }

                    @Override
                    public ImageView getSecondStarView() {
                        return binding.star2;
                    }

                    @Override
                    public ImageView getThirdStarView() {
                        return binding.star3;
                    }
                };
            } else {
                headerView = new CourseDetailContract$HeaderView() {

                    final ModuleLightlessonVhCourseDetailHeaderNormalBinding binding =
                            ModuleLightlessonVhCourseDetailHeaderNormalBinding.inflate(LayoutInflater.from(requireContext()));

                    @Override
                    public View getView() {
                        return binding.getRoot();
                    }

                    @Override
                    public TextView getTodayCourseView() {
                        return binding.todayCourse;
                    }

                    @Override
                    public TextView getTitleView() {
                        return binding.courseTitle;
                    }

                    @Override
                    public ImageView getCoverView() {
                        return binding.courseCover;
                    }

                    @Override
                    public ImageView getFirstStarView() {
                        return binding.star1;
                    }

                    @Override
                    public ImageView getSecondStarView() {
                        return binding.star2;
                    }

                    @Override
                    public ImageView getThirdStarView() {
                        return binding.star3;
                    }
                };
            }
        }
        return headerView;
    }

    /**
     * Uses the same rule as createHeaderView: the first layoutType passed decides the variant, and
     * the instance is then cached.
     */
    public CourseDetailContract$NavigationBar createNavigationBar(int layoutType) {
        if (navigationBar == null) {
            if (layoutType == 1) {
                navigationBar = new CourseDetailContract$NavigationBar() {
                    final ModuleLightlessonVhCourseDetailNavibarQqmBinding binding =
                            ModuleLightlessonVhCourseDetailNavibarQqmBinding.inflate(LayoutInflater.from(requireContext()));

                    @Override
                    public View getView() {
                        return binding.getRoot();
                    }

                    @Override
                    public View getBackView() {
                        return binding.backImage;
                    }

                    @Override
                    public View getWorkWallView() {
                        return binding.workWall;
                    }
                };
            } else {
                navigationBar = new CourseDetailContract$NavigationBar() {
                    final ModuleLightlessonVhCourseDetailNavibarNormalBinding binding =
                            ModuleLightlessonVhCourseDetailNavibarNormalBinding.inflate(LayoutInflater.from(requireContext()));

                    @Override
                    public View getView() {
                        return binding.getRoot();
                    }

                    @Override
                    public View getBackView() {
                        return binding.backImage;
                    }

                    @Override
                    public View getWorkWallView() {
                        return binding.workWall;
                    }
                };
            }
        }
        return navigationBar;
    }

    @Override
    public void onAgainClick() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_course_detail;
    }

    /**
     * Finds the list and the transition container and adds the placeholder view to the root. The
     * header and navigation bar are attached later, in showCourseDetail.
     */
    @Override
    protected void initContentViews() {
        hideToolbar();
        ViewGroup layoutRoot = (ConstraintLayout) rootView.findViewById(R.id.layout_root);
        transitionView = rootView.findViewById(R.id.layout_transition);
        introduceList = rootView.findViewById(R.id.rv_introduce);

        placeHolderView = Injection.createPlaceHolderView(activity, presenter);
        layoutRoot.addView(placeHolderView.getView());
    }

    @Override
    public void onCandyDialogDismissed() {
    }

    @Override
    public void onNextClick() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any View callback uses the tracking, user or dependence
        // services.
        Router.getInstance().inject(this);
        loaderOptions = Injection.createDefaultOptions();
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
    }

    /**
     * hideLoading and showContent both only clear the placeholder.
     */
    @Override
    public void hideLoading() {
        placeHolderView.showNothing();
    }

    @Override
    public void showContent() {
        placeHolderView.showNothing();
    }

    /**
     * Can run more than once. The bars are built on the first call and attached only while they
     * have no parent. The adapter is created once, and each call replaces the list data. A
     * layoutType of "1" picks the Qqm variants, the circle cover and QQMCourseDetailVH. Any other
     * value, null included, picks the normal ones.
     */
    @Override
    public void showCourseDetail(CourseDetail courseDetail) {
        createNavigationBar("1".equals(courseDetail.layoutType) ? 1 : 0);
        createHeaderView("1".equals(courseDetail.layoutType) ? 1 : 0);
        if (navigationBar.getView().getParent() == null) {
            ((FrameLayout) rootView.findViewById(R.id.layout_navigation)).addView(navigationBar.getView());
        }
        if (headerView.getView().getParent() == null) {
            ((FrameLayout) rootView.findViewById(R.id.layout_header)).addView(headerView.getView());
        }

        // The stars must be assigned before updateStars runs below.
        starViews[0] = headerView.getFirstStarView();
        starViews[1] = headerView.getSecondStarView();
        starViews[2] = headerView.getThirdStarView();

        // Listeners are set again on each call. onClick tells the two views apart by identity.
        navigationBar.getBackView().setOnClickListener(this::onClick);
        navigationBar.getWorkWallView().setOnClickListener(this::onClick);
        navigationBar.getWorkWallView().setVisibility(View.VISIBLE);

        placeHolderView.showNothing();
        // Stored before the adapter is created, because createViewHolder reads
        // courseDetail.layoutType.
        this.courseDetail = courseDetail;
        headerView.getTitleView().setText(courseDetail.getSubtitle());
        headerView.getTodayCourseView().setText(String.valueOf(courseDetail.getSubtitle()));
        // For example, starCount 1 leaves the first star plain and tints the other two.
        updateStars(courseDetail.getStarCount());

        // getContext is null once the fragment is detached. The 10 px border width is converted
        // with dip2px.
        if(getContext()!=null){
            ImageLoader.getInstance().display(headerView.getCoverView(), loaderOptions
                    .setUrl(courseDetail.getCoverUrl())
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                            "1".equals(courseDetail.layoutType) ? LoaderOptions.Transformation.CIRCLE : LoaderOptions.Transformation.ROUND)
                    .setBorderWidth(FZUtils.dip2px(getContext(), 10)));
        }

        if (adapter == null) {
            (adapter = new CommonRecyclerAdapter<CourseDetailVH.CourseDetailItem>() {
                @Override
                public BaseViewHolder<CourseDetailVH.CourseDetailItem> createViewHolder(int viewType) {
                    // The field is read each time a holder is created, so the currently stored
                    // detail's layoutType picks the holder class.
                    return "1".equals(courseDetail.layoutType)
                            ? new QQMCourseDetailVH(presenter.isTryListen())
                            : new CourseDetailVH(presenter.isTryListen());
                }
            }).setOnItemClickListener(this::onItemClick);

            introduceList.setLayoutManager(new LinearLayoutManager(activity));
            introduceList.setAdapter(adapter);
        }

        // Runs on every call, so a new detail replaces the shown items.
        adapter.setDatas(courseDetail.getItems());
    }

    /**
     * Expects showCourseDetail to have created the adapter already.
     */
    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The dub path opens the dub's preview only if showDubTransition stored data. The show-oral
     * path opens the lesson of currentItem, which openItem set before the transition.
     */
    @Override
    public void onTransitionHidden() {
        if ("transition_dub".equals(transitionType)) {
            if (dubData == null) return;
            mDependence.openDubPreview(
                    dubData.video_id, dubCourseId, dubClassId, dubLessonId, dubData.video, dubData.audio,
                    dubData.max_score, dubData.accuracy, dubData.fluency, dubData.integrate);
        } else if ("transition_show_oral".equals(transitionType)) {
            // currentItem is non-null here because openItem set it before starting the show-oral
            // transition.
            LightLessonRouter.openShowOral(presenter.getCourseId(), currentItem.getLessonId(), presenter.getClassId(), presenter.isTryListen(), activity, 4);
        }
    }

    @Override
    public void showError() {
        placeHolderView.showError();
    }

    /**
     * Kept so onTransitionHidden can open the preview after the transition ends.
     */
    @Override
    public void showDubTransition(DubDataEntity dubData, String courseId, String classId, String lessonId) {
        this.dubData = dubData;
        this.dubCourseId = courseId;
        this.dubClassId = classId;
        this.dubLessonId = lessonId;
        // A new holder is bound each time, replacing the reference that onDestroyView releases.
        transitionVH = new LessonTransitionVH(this);
        transitionVH.bindView(transitionView);
        transition = new LessonTransitionVH.LessonTransition(getString(R.string.module_lightlesson_detail_dub), R.drawable.img_transition_dub,
                R.raw.lightlesson_transition_dub);
        transitionVH.updateView(transition, 0);
    }

    /**
     * Only RESULT_OK results are acted on. Code 4 comes from step screens opened with that code
     * and chains to the following item. Code 2 opens the first type-3 item.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                // continue with the next item of the course
                if (courseDetail != null) {
                    List<CourseDetailVH.CourseDetailItem> items = courseDetail.getItems();
                    // Example with five items and the current one at index 2: 2 < 3, so index 3
                    // opens. At index 3 nothing opens, so chaining never reaches the last item. If
                    // currentItem is not in the list, indexOf returns -1, and with two or more
                    // items item 0 opens.
                    int index = items.indexOf(currentItem);
                    if (index < items.size() - 2) {
                        openItem(items.get(index + 1));
                    }
                }
            } else if (requestCode == 2) {
                String id = findItemTitleByType(3);
                if (!FZUtils.isEmptyString(id)) {
                    if (courseDetail != null) {
                        for (CourseDetailVH.CourseDetailItem item : courseDetail.getItems()) {
                            if (id.equals(item.getLessonId())) {
                                // Points currentItem at that item, so a later code-4 result chains
                                // on from it.
                                currentItem = item;
                                break;
                            }
                        }
                    }
                    LightLessonRouter.openKnowledgeExplain(presenter.getCourseId(), id, presenter.getClassId(), presenter.isTryListen(), activity, 4);
                }
            }
        }
    }

    /**
     * Views are compared by identity with the navigation bar's views, so this works only after
     * showCourseDetail has built the bar.
     */
    @Override
    public void onClick(View v) {
        if (v == navigationBar.getBackView()) {
            activity.finish();
        } else if (v == navigationBar.getWorkWallView()) {
            LightLessonRouter.openWorkWall(presenter.getCourseId(), presenter.getClassId(), presenter.isTeacher());
            trackClick("作品墙");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no transition was ever shown. Only the most recently created holder is
        // released.
        if (transitionVH != null) {
            transitionVH.destroy();
        }
    }
}
