/*
 * Shows the course introduction screen: a star row, a cover image and a list of up to three steps.
 * The presenter passes a CourseIntroduce through showCourseIntroduce, which lists that object's
 * own step items. A row click opens the step's content, marks the step complete in memory, unlocks
 * the next step, redraws the list and asks the presenter to persist the step. If any row was
 * clicked, leaving the view posts an EventUpdateCourseIntroduce on the default EventBus.
 */
package com.fz.module.lightlesson.courseIntroduce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.event.EventUpdateCourseIntroduce;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseIntroduceFragment extends MvpFragment<CourseIntroduceContract$Presenter> implements CourseIntroduceContract$View, View.OnClickListener {
    private ImageView coverView;
    private TextView titleView5;
    private ImageView backView;
    private ImageView[] starViews = new ImageView[3];
    /**
     * Rows in display order. onItemClick reads this list by adapter position, so it must match
     * what the adapter shows.
     */
    private List<CourseIntroduceItem> items = new ArrayList<>();
    private CommonRecyclerAdapter<CourseIntroduceItem> adapter;
    private CourseIntroduce courseIntroduce;
    /**
     * Becomes true on the first row click and stays true; it decides whether onDestroyView posts
     * the update event.
     */
    private boolean shouldPostUpdate;
    /**
     * Filled through Router injection in onCreate; handleTeacher and handleExplain call it.
     */
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mLightLessonDependence;

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_fragment_course_introduce;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();
        ImageView starView1 = rootView.findViewById(R.id.img_star_1);
        ImageView starView2 = rootView.findViewById(R.id.img_star_2);
        ImageView starView3 = rootView.findViewById(R.id.img_star_3);
        starViews[0] = starView1;
        starViews[1] = starView2;
        starViews[2] = starView3;
        backView = rootView.findViewById(R.id.img_back);
        titleView5 = rootView.findViewById(R.id.tv_course_title);
        coverView = rootView.findViewById(R.id.img_course_cover);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_introduce);

        backView.setOnClickListener(this);

        // Every row uses one holder type; CourseIntroduceVH picks its look from the item's
        // subtype.
        adapter = new CommonRecyclerAdapter<CourseIntroduceItem>(items) {
            @Override
            public BaseViewHolder<CourseIntroduceItem> createViewHolder(int viewType) {
                return new CourseIntroduceVH();
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the runtime subtype of the clicked item. An item of any other subtype does
     * nothing but still sets shouldPostUpdate.
     */
    private void onItemClick(View itemView, int position) {
        CourseIntroduceItem item = items.get(position);
        if (item instanceof CourseIntroduceItem.Video) {
            handleVideo((CourseIntroduceItem.Video) item);
        } else if (item instanceof CourseIntroduceItem.Teacher) {
            handleTeacher((CourseIntroduceItem.Teacher) item);
        } else if (item instanceof CourseIntroduceItem.Explain) {
            handleExplain((CourseIntroduceItem.Explain) item);
        }
        shouldPostUpdate = true;
    }

    /**
     * Stars whose index is below star are left untinted and the rest get the c8 color filter. For
     * star = 2, indices 0 and 1 are cleared and index 2 is tinted; 0 or less tints all three, 3 or
     * more tints none.
     */
    private void updateStars(int star) {
        for (int i = 0; i < starViews.length; i++) {
            if (i >= star) {
                starViews[i].setColorFilter(ContextCompat.getColor(activity, R.color.c8));
            } else {
                starViews[i].clearColorFilter();
            }
        }
    }

    /**
     * Explain is the last step, so completing it unlocks nothing. The item is the same object that
     * items holds, so notifyDataSetChanged redraws its check mark.
     */
    private void handleExplain(CourseIntroduceItem.Explain item) {
        mLightLessonDependence.openWebPage(activity, item.getWebUrl());
        courseIntroduce.getExplain().setComplete(true);
        adapter.notifyDataSetChanged();
        presenter.markExplainComplete();
    }

    /**
     * Completing the teacher step unlocks the explain step. Both flags sit on objects that items
     * also holds, so one refresh redraws both rows.
     */
    private void handleTeacher(CourseIntroduceItem.Teacher item) {
        mLightLessonDependence.openWebPage(activity, item.getWebUrl());
        courseIntroduce.getTeacher().setComplete(true);
        courseIntroduce.getExplain().setLock(false);
        adapter.notifyDataSetChanged();
        presenter.markTeacherComplete();
    }

    /**
     * Opens the video by route rather than as a web page, then unlocks the teacher step.
     */
    private void handleVideo(CourseIntroduceItem.Video item) {
        LightLessonRouter.openCourseIntroduceVideo(item.getVideoUrl());
        courseIntroduce.getVideo().setComplete(true);
        courseIntroduce.getTeacher().setLock(false);
        adapter.notifyDataSetChanged();
        presenter.markVideoComplete();
    }

    @Override
    public void showCourseIntroduce(CourseIntroduce courseIntroduce) {
        this.courseIntroduce = courseIntroduce;
        // Fills as many stars as getStar() reports.
        updateStars(courseIntroduce.getStar());
        titleView5.setText(R.string.module_lightlesson_course_introduce_title);
        if (!TextUtils.isEmpty(courseIntroduce.cover)) {
            // Draws the cover with a 5 dp border, center-cropped and then rounded.
            ImageLoader.getInstance().display(coverView, new LoaderOptions()
                    .setUrl(courseIntroduce.cover)
                    .setBorderWidth(FZUtils.dip2px(requireContext(), 5))
                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
            );
        }
        // A step is listed only when its URL is non-empty, always in the order video, teacher,
        // explain.
        if (!FZUtils.isEmptyString(courseIntroduce.getVideo().getVideoUrl())) {
            items.add(courseIntroduce.getVideo());
        }
        // When is_qqm is "1", the teacher and explain rows are left out whatever their URLs; a
        // null is_qqm counts as not "1". With all three URLs set, a null is_qqm gives three rows
        // and "1" gives only the video row.
        if(!"1".equals(courseIntroduce.is_qqm)){
            if (!FZUtils.isEmptyString(courseIntroduce.getTeacher().getWebUrl())) {
                items.add(courseIntroduce.getTeacher());
            }
            if (!FZUtils.isEmptyString(courseIntroduce.getExplain().getWebUrl())) {
                items.add(courseIntroduce.getExplain());
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (backView == v) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted only if a row was clicked, so listeners refresh just when the introduction state
        // may have changed.
        if (shouldPostUpdate) {
            EventBus.getDefault().post(new EventUpdateCourseIntroduce());
        }
    }
}
