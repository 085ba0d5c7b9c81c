/*
 * Shows a home-page module as a horizontal row of main courses, each opening a course page or a
 * scheme url when tapped. A more action opens the course list for the module's category. The
 * constructor has Router fill three services. findView must run before the first updateView, which
 * creates the adapter, layout manager and click listener once; later binds only swap the course
 * list and remember the module. Both the listener and onMoreClick read that remembered module, so
 * they act on the last one bound.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.R;
import com.fz.module.learn.common.LearnException;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.learn.home.viewholder.courseVideo.MainCourseHomeVH;
import com.fz.module.learn.home.viewholder.courseVideo.MainCourseVH;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearnModuleMainCourseVH<D extends LearnModuleMainCourseVH.LearnModuleMainCourse> extends BaseLearnHomeModuleVH<D> {
    private RecyclerView recyclerView;
    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    private CommonRecyclerAdapter<MainCourseVH.MainCourse> adapter;
    /**
     * Holds the latest bound module and stays null until updateView runs, so onMoreClick before
     * the first bind would throw.
     */
    private D module;

    public LearnModuleMainCourseVH() {
        Router.getInstance().inject(this);
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_wrapper_main_course;
    }

    @Override
    protected void onMoreClick() {
        mMainCourseService.openCourseLegacy(module.getCategoryId(),module.getTitle());
        Map<String, Object> param = new HashMap<>();
        param.put("more_type", module.getTitle());
        mTrackService.trackEvent("main_course_more", param);
        trackClick(module.getTitle());
    }

    @Override
    public void updateView(D module, int position) {
        super.updateView(module, position);
        this.module = module;
        // The adapter and listener are built once per holder. When the holder is recycled for
        // another module they are reused, and only the data below changes.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<MainCourseVH.MainCourse>() {
                @Override
                public BaseViewHolder<MainCourseVH.MainCourse> createViewHolder(int viewType) {
                    return new MainCourseHomeVH();
                }
            };
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // A null item is not opened; it is reported to the tracking service as an
                    // error.
                    MainCourseVH.MainCourse mainCourse = adapter.getItem(position);
                    if (mainCourse != null) {
                        // Paid or free courses go to openOwnedCourse. Other courses open collage_url
                        // when is_collage is "1", and otherwise open the course page by id.
                        if (mainCourse.isPay() || mainCourse.isFree()) {
                            mMainCourseService.openOwnedCourse(mainCourse.getId());
                        } else {
                            if ("1".equals(mainCourse.is_collage)) {
                                mCompatService.openSchemeUrl(mContext, mainCourse.collage_url);
                            } else {
                                mMainCourseService.openCourseById(mainCourse.getId());
                            }
                        }
                    } else {
                        mTrackService.reportError(new LearnException("mainCourse = null"));
                    }
                    // Reads the field, not the parameter, because this listener outlives the first
                    // bind; the parameter would keep the first module's title.
                    trackClick(LearnModuleMainCourseVH.this.module.getTitle());
                }
            });
        }
        // Hands the module's list to the adapter on every bind, including rebinds of a recycled
        // holder.
        adapter.setDatas(module.getMainCourseList());
    }

    @Override
    public void findView(View item) {
        super.findView(item);
        recyclerView = item.findViewById(R.id.rv_main_course);
    }

    /**
     * Bean holding the course list shown in the row and the category id that onMoreClick uses.
     */
    public static class LearnModuleMainCourse extends LearnHomeModule {
        private List<MainCourseVH.MainCourse> mainCourseList;
        private String categoryId;

        public LearnModuleMainCourse(String id, String style, String name, String sub_title, boolean morePage, List<MainCourseVH.MainCourse> mainCourseList, String category_id) {
            super(id, style, name, sub_title, morePage);
            this.mainCourseList = mainCourseList;
            this.categoryId = category_id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        /**
         * Package-private; this view holder's updateView reads it.
         */
        List<MainCourseVH.MainCourse> getMainCourseList() {
            return mainCourseList;
        }
    }
}
