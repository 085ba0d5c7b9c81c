/*
 * Shows a horizontal strip of light lessons on the learning home page and routes taps to the
 * light-lesson service. findView fetches the RecyclerView. updateView creates the adapter and its
 * click listener on the first bind and swaps in the module's course list on every bind.
 * onMoreClick opens the full list for the module's category. The service fields are filled in the
 * constructor, and mModule keeps the latest bound module so that listeners created once still
 * report the current title.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.learn.home.viewholder.courseVideo.LightLessonVH;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnModuleLightLessonVH<D extends LearnModuleLightLessonVH.LearnModuleLightLesson> extends BaseLearnHomeModuleVH<D> {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    private RecyclerView mRvMainCourse;

    private CommonRecyclerAdapter<LightLessonVH.LightLesson> mAdapter;
    /**
     * Latest module passed to updateView. The item listener and onMoreClick read this field
     * instead of a captured value, because they outlive the first bind.
     */
    private D mModule;

    public LearnModuleLightLessonVH() {
        // Fills the three @Autowired service fields, which the click handler and onMoreClick call
        // without null checks.
        Router.getInstance().inject(this);
    }

    @Override
    public void findView(View moduleView) {
        super.findView(moduleView);
        // Has to run before updateView, which sets the layout manager and adapter on this view.
        mRvMainCourse = moduleView.findViewById(R.id.rv_main_course);
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_wrapper_main_course;
    }

    @Override
    protected void onMoreClick() {
        // Opens the full course list for this module's category, passing an empty string as the
        // second argument and the module title as the third.
        mLightLessonService.openMore(mModule.getCategoryId(), "", mModule.getTitle());
        trackClick(mModule.getTitle());
    }

    @Override
    public void updateView(final D module, int position) {
        super.updateView(module, position);
        mModule = module;
        // The adapter and its listener are built once per holder. Later binds only replace the
        // data at the end of this method.
        if (mAdapter == null) {
            mAdapter = new CommonRecyclerAdapter<LightLessonVH.LightLesson>() {
                @Override
                public BaseViewHolder<LightLessonVH.LightLesson> createViewHolder(int viewType) {
                    return new LightLessonVH();
                }
            };
            mRvMainCourse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRvMainCourse.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    final LightLessonVH.LightLesson item = mAdapter.getItem(position);
                    if (item != null) {
                        Map<String, Object> dict = new HashMap<>();
                        // Every non-null tap logs the purchase state and whether a phone number is
                        // bound, before deciding where to go.
                        dict.put("BuyState", item.isBuy() ? "已购" : "未购");
                        dict.put("New", mUserService.isBindPhone() ? "1" : "0");
                        mTrackService.trackEvent("StudyPage_CoursesClick", dict);

                        // A free course opens its main page if joined and started, its prepare
                        // page if joined but not started, and its introduction if not joined. A
                        // paid course opens its introduction until bought. Once bought, type "1"
                        // courses follow the same started or not-started split, while other types
                        // go straight to the main page.
                        if (item.isFree()) {
                            if (item.isJoinFreeCourse()) {
                                if (item.isCourseStart()) {
                                    mLightLessonService.openMain(item.getId(), item.getTitle(), "学习页");
                                } else {
                                    mLightLessonService.openPrepare(item.getTitle(), item.getId());
                                }
                            } else {
                                mLightLessonService.openLessonIntroduce(item.getId(), "学习页");
                            }
                        } else {
                            if (item.isBuy()) {
                                if ("1".equals(item.getType())) {
                                    if (item.isCourseStart()) {
                                        mLightLessonService.openMain(item.getId(), item.getTitle(), "学习页");
                                    } else {
                                        mLightLessonService.openPrepare(item.getTitle(), item.getId());
                                    }
                                } else {
                                    mLightLessonService.openMain(item.getId(), item.getTitle(), "学习页");
                                }
                            } else {
                                mLightLessonService.openLessonIntroduce(item.getId(), "学习页");
                            }
                        }
                    }
                    // Runs even when the tapped position yields a null item, so the module click
                    // is tracked for every tap.
                    trackClick(mModule.getTitle());
                }
            });
        }
        mAdapter.setDatas(module.getMainCourseList());
    }

    public static class LearnModuleLightLesson extends LearnHomeModule {
        private List<LightLessonVH.LightLesson> mainCourseList;
        private String categoryId;

        public LearnModuleLightLesson(String id, String type, String title, String subTitle,
                                      boolean showMore, List<LightLessonVH.LightLesson> mainCourseList, String categoryId) {
            super(id, type, title, subTitle, showMore);
            this.mainCourseList = mainCourseList;
            this.categoryId = categoryId;
        }

        List<LightLessonVH.LightLesson> getMainCourseList() {
            return mainCourseList;
        }

        public String getCategoryId() {
            return categoryId;
        }
    }
}
