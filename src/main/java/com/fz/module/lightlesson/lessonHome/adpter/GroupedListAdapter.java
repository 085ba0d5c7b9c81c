/*
 * Adapter for the lesson-home RecyclerView, built on the grouped-adapter library. Every group gets
 * a header, either an image banner for groups labelled "format" or a text header with the group
 * label. Children are bound by their runtime type into one shared child layout: the introduce
 * card, the add-teacher card, or a regular lesson. Lesson rows show a relative or weekday date
 * label, a cover, a lock overlay and up to three highlighted stars.
 */
package com.fz.module.lightlesson.lessonHome.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.lessonHome.LessonHomeLesson;
import com.fz.module.lightlesson.lessonHome.data.GroupEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {
    protected List<GroupEntity> groupEntities;
    /**
     * One slot per star view in the child layout. The slots are reassigned from the current holder
     * on every child bind, so updateStarColors always acts on the row being bound.
     */
    private ImageView[] starViews;
    public GroupedListAdapter(Context context, List<GroupEntity> groups) {
        super(context);
        starViews = new ImageView[3];
        groupEntities = groups;
    }

    @Override
    public int getGroupCount() {
        return groupEntities == null ? 0 : groupEntities.size();
    }

    /**
     * A group whose item list is null counts as having no children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<Object> list = groupEntities.get(groupPosition).getItems();
        return list == null ? 0 : list.size();
    }

    /**
     * Every group, banner or not, has a header.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    /**
     * Header type 3 is for the banner group built by the presenter, and type 4 is for all other
     * groups.
     */
    @Override
    public int getHeaderViewType(int groupPosition) {
        return "format".equals(groupEntities.get(groupPosition).getLabel()) ? 3 : 4;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // 3 matches the banner type from getHeaderViewType(); every other type gets the text header layout.
        if (viewType == 3) {
            return R.layout.module_lightlesson_item_lesson_format;
        }
        return R.layout.module_lightlesson_adapter_header;
    }

    /**
     * All child kinds share one layout and are told apart at bind time with instanceof.
     */
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.module_lightlesson_item_lesson_home;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        GroupEntity entity = groupEntities.get(groupPosition);

        int v = getHeaderViewType(groupPosition);
        if (v == 3){
            // The banner spans the screen width minus 15dp on each side, with height kept at a
            // 690:194 ratio. For example, a 1080px screen at density 3 gives a width of 1080 - 45
            // * 2 = 990 and a height of 990 * 194 / 690 = 278 after integer division.
            int wight = FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 15) * 2;
            int height = (wight * 194) / 690;
            ImageView imgFormat = holder.get(R.id.formal_class);
            imgFormat.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = imgFormat.getLayoutParams();
            layoutParams.width = wight;
            layoutParams.height = height;
            imgFormat.setLayoutParams(layoutParams);

            // The group's description holds the image URL. The same drawable is passed as the
            // corner-radius and error arguments.
            ImageLoader.getInstance()
                    .display(
                            imgFormat,
                            new LoaderOptions()
                                    .setCornerRadius(R.drawable.module_lightlesson_bg_corner_5_c7)
                                    .setErrorResId(R.drawable.module_lightlesson_bg_corner_5_c7)
                                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                                    .setBorderWidth(FZUtils.dip2px(mContext, 10))
                                    .setUrl(entity.getDescription())
                    );
        }else{
            holder.setText(R.id.tv_header, entity.getLabel());
        }
    }

    /**
     * Returns "" for 0, a today/tomorrow/yesterday string when the time falls on one of those
     * days, and otherwise "MM-dd" followed by a weekday name.
     */
    private String formatDayLabel(long time) {
        if (time == 0){
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The weekday is read before the calendar is reset to now. Calendar's DAY_OF_WEEK runs 1
        // (Sunday) to 7, so index dayOfWeek - 1 picks 0 to 6 from the weeks array.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.setTimeInMillis(System.currentTimeMillis());
        long today = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long tomorrow = calendar.getTimeInMillis();
        // After moving forward one day, going back two lands on yesterday, so a single calendar
        // yields three reference times.
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        long yesterday = calendar.getTimeInMillis();
        if (FZUtils.isSameDay(time, today)) {
            return mContext.getString(R.string.module_lightlesson_today_course);
        } else if (FZUtils.isSameDay(time, tomorrow)) {
            return mContext.getString(R.string.module_lightlesson_tomorrow_course);
        } else if (FZUtils.isSameDay(time, yesterday)) {
            return mContext.getString(R.string.module_lightlesson_yesterday_course);
        } else {
            String weeks = mContext.getResources().getStringArray(R.array.module_lightlesson_weeks)[dayOfWeek - 1];
            String presentDate = format.format(new Date(time));
            return presentDate + " " + weeks;
        }
    }

    /**
     * Stars at index stars and above are tinted with color c8, and lower ones keep their own
     * color. For example, stars = 2 leaves the first two plain and tints the third. Values above 3
     * tint nothing.
     */
    private void updateStarColors(int stars) {
        for (int i = 0; i < starViews.length; i++) {
            if (i >= stars) {
                starViews[i].setColorFilter(ContextCompat.getColor(mContext, R.color.c8));
            } else {
                starViews[i].clearColorFilter();
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        Object lesson = groupEntities.get(groupPosition).getItems().get(childPosition);

        ImageView imgStar1 = holder.get(R.id.img_star_1);
        ImageView imgStar2 = holder.get(R.id.img_star_2);
        ImageView imgStar3 = holder.get(R.id.img_star_3);
        
        // These must be assigned before any updateStarColors call in this method.
        starViews[0] = imgStar1;
        starViews[1] = imgStar2;
        starViews[2] = imgStar3;

        // The introduce and add-teacher types are checked before plain LessonHomeLesson, so an
        // instance of either never reaches the general lesson branch.
        if (lesson instanceof LessonHomeLesson.LessonHomeIntroduce) {
            LessonHomeLesson.LessonHomeIntroduce introduce = (LessonHomeLesson.LessonHomeIntroduce) lesson;

            TextView tvTodayCourse = holder.get(R.id.tv_today_course);
            // INVISIBLE rather than GONE keeps the date label's space in the shared layout.
            tvTodayCourse.setVisibility(View.INVISIBLE);

            ImageView imgCourseCover = holder.get(R.id.img_course_cover);

            // With no cover URL, a bundled drawable is shown instead of loading an image.
            if (TextUtils.isEmpty(introduce.coverUrl)) {
                imgCourseCover.setImageResource(R.drawable.img_light_lesson_course_introduce);
            } else {
                ImageLoader.getInstance()
                        .display(
                                imgCourseCover,
                                new LoaderOptions()
                                        .setUrl(introduce.coverUrl)
                                        .setBorderWidth(FZUtils.dip2px(mContext, 5))
                                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                        );
            }

            holder.setText(R.id.tv_course_title, R.string.module_lightlesson_course_introduce_title);
            holder.setText(R.id.tv_lesson_number, R.string.module_lightlesson_course_introduce);
            updateStarColors(introduce.getStars());

            holder.setVisible(R.id.group_lock, introduce.isLocked() ? View.VISIBLE : View.GONE);
        } else if (lesson instanceof LessonHomeLesson.LessonAddTeacher) {
            LessonHomeLesson.LessonAddTeacher addTeacher = (LessonHomeLesson.LessonAddTeacher) lesson;

            TextView tvTodayCourse = holder.get(R.id.tv_today_course);
            tvTodayCourse.setVisibility(View.INVISIBLE);

            ImageView imgCourseCover = holder.get(R.id.img_course_cover);
            imgCourseCover.setImageResource(R.drawable.module_lightlesson_bg_add_teacher);

            holder.setText(R.id.tv_course_title, R.string.module_lightlesson_course_add_teacher);
            holder.setText(R.id.tv_lesson_number, R.string.module_lightlesson_tag_add_taercher);
            updateStarColors(addTeacher.getStars());

            holder.setVisible(R.id.group_lock, addTeacher.isLocked() ? View.VISIBLE : View.GONE);
        } else if(lesson instanceof LessonHomeLesson) {
            LessonHomeLesson entity = (LessonHomeLesson) lesson;

            holder.setText(R.id.tv_lesson_number, entity.getName());
            holder.setText(R.id.tv_course_title, entity.getTitle());

            holder.setVisible(R.id.tv_today_course, entity.showDivider ? View.VISIBLE : View.INVISIBLE);
            holder.setText(R.id.tv_today_course, formatDayLabel(entity.getStartTime()));

            ImageView cover = holder.get(R.id.img_course_cover);
            ImageLoader.getInstance()
                    .display(
                            cover,
                            new LoaderOptions()
                                    .setUrl(entity.coverUrl)
                                    .setBorderWidth(FZUtils.dip2px(mContext, 5))
                                    .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                    );

            updateStarColors(entity.getStars());

            holder.setVisible(R.id.group_lock, entity.isLocked() ? View.VISIBLE : View.GONE);
        }
    }
}
