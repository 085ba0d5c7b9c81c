/*
 * Shows one home-page module as a single banner image that opens a main course by category when
 * tapped. The constructor has Router fill the course and tracking services. findView locates the
 * image, takes the default loader options and sets the banner height from the screen width.
 * updateView then loads the module's cover and attaches the click handler. The module's own more
 * action does nothing.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

/**
 * 主课程单独做展示
 */
public class LearnModuleMainCourseSingleVH<D extends LearnModuleMainCourseSingleVH.LearnModuleMainCourseSingle> extends BaseLearnHomeModuleVH<D> {
    private ImageView coverView;
    private LoaderOptions loaderOptions;
    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * Services are injected at construction so the click handler set in updateView can call them.
     */
    public LearnModuleMainCourseSingleVH() {
        Router.getInstance().inject(this);
    }

    /**
     * The listener captures this module, and each bind replaces it. A tap opens the legacy course
     * page for the category and title, logs main_course_more with more_type set to the title, then
     * records the shared module click.
     */
    @Override
    public void updateView(D module, int position) {
        super.updateView(module, position);
        ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(module.getCover()));
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMainCourseService.openCourseLegacy(module.getCategoryId(),module.getTitle());
                Map<String, Object> param = new HashMap<>();
                param.put("more_type", module.getTitle());
                mTrackService.trackEvent("main_course_more", param);
                trackClick(module.getTitle());
            }
        });
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        coverView = itemView.findViewById(R.id.img_cover);
        loaderOptions = Injection.provideDefaultOptions();
        ViewGroup.LayoutParams itemLayoutParams = coverView.getLayoutParams();
        // The height is 100/375 of the screen width using integer division, so 1080 px gives 288;
        // the width is left as the layout defines it.
        itemLayoutParams.height = FZUtils.getScreenWidth(mContext) * 100 / 375;
        coverView.setLayoutParams(itemLayoutParams);
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_main_course_single;
    }

    @Override
    protected void onMoreClick() {

    }

    /**
     * Bean carrying the banner cover url and the category id used to open the course.
     */
    public static class LearnModuleMainCourseSingle extends LearnHomeModule {
        private String cover;
        private String categoryId;

        public LearnModuleMainCourseSingle(String id, String style, String name, String sub_title, String cover, boolean morePage,String category_id) {
            super(id, style, name, sub_title, morePage);
            this.cover = cover;
            this.categoryId = category_id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCover() {
            return cover;
        }
    }
}
