/*
 * Binds a LessonHomeLesson to a list row: findView caches the row's views and updateView fills
 * them. Introduce rows get a fixed image and fixed strings, with the date label hidden. Other rows
 * show the name, the title, a relative date label and a rounded, center-cropped cover. Stars and
 * the lock overlay are applied to every row.
 */
package com.fz.module.lightlesson.lessonHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LessonHomeLessonVH<D extends LessonHomeLesson> extends BaseViewHolder<D> {

    private TextView tvToday;
    private TextView tvLessonNumber;
    private ImageView imgCover;
    private TextView tvTitle;
    private Group lockGroup;
    /**
     * Exactly three star views, filled in findView in the order of the star ids.
     */
    private ImageView[] starViews = new ImageView[3];

    /**
     * A single options object is reused for every bind, with setUrl called on it each time.
     */
    private LoaderOptions loaderOptions = Injection.createDefaultOptions();

    /**
     * A time of 0 means no date and returns "". Days are compared with their year
     * (FZUtils.isSameDay). Example: an item on the day after today is "tomorrow"; other days give
     * "MM-dd" plus the weekday.
     */
    private String formatDate(long time) {
        if (time == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The item's weekday is read before the same calendar is reset to the current time.
        int itemWeek = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (FZUtils.isSameDay(time, calendar.getTimeInMillis())) {
            return mContext.getString(R.string.module_lightlesson_today_course);
        }
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        if (FZUtils.isSameDay(time, calendar.getTimeInMillis())) {
            return mContext.getString(R.string.module_lightlesson_tomorrow_course);
        }
        // Going back two days from tomorrow gives yesterday.
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        if (FZUtils.isSameDay(time, calendar.getTimeInMillis())) {
            return mContext.getString(R.string.module_lightlesson_yesterday_course);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the array needs seven entries
        // starting with Sunday. For example, Saturday gives 7 and index 6.
        return format.format(new Date(time)) + " "
                + mContext.getResources().getStringArray(R.array.module_lightlesson_weeks)[itemWeek - 1];
    }

    private void updateStars(int stars) {
        for (int i = 0; i < starViews.length; i++) {
            // Stars at or beyond the count are tinted, and the rest have their filter cleared. For
            // example, 2 stars leaves indexes 0 and 1 plain and tints index 2; 0 or less tints all
            // three.
            if (i >= stars) {
                starViews[i].setColorFilter(ContextCompat.getColor(mContext, R.color.c8));
            } else {
                starViews[i].clearColorFilter();
            }
        }
    }

    @Override
    public void updateView(D data, int position) {
        if (data instanceof LessonHomeLesson.LessonHomeIntroduce) {
            tvToday.setVisibility(View.GONE);
            // The cover is made visible explicitly here, and its image comes from a resource
            // instead of the loader.
            imgCover.setImageResource(R.drawable.img_light_lesson_course_introduce);
            imgCover.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.module_lightlesson_course_introduce_title);
            tvLessonNumber.setText(R.string.module_lightlesson_course_introduce);
        } else {
            tvLessonNumber.setText(data.getName());
            tvTitle.setText(data.getTitle());

            tvToday.setVisibility(View.VISIBLE);
            tvToday.setText(formatDate(data.getStartTime()));
            ImageLoader.getInstance().display(imgCover,
                    loaderOptions
                            .setUrl(data.coverUrl)
                            .setBorderWidth(FZUtils.dip2px(mContext, 5))
                            .setTransformations(
                                    LoaderOptions.Transformation.CENTER_CROP,
                                    LoaderOptions.Transformation.ROUND));
        }
        updateStars(data.getStars());


        // Locked rows show the lock overlay; this is the same flag that makes the fragment ignore
        // clicks on them.
        lockGroup.setVisibility(data.isLocked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void findView(View itemView) {
        tvToday = itemView.findViewById(R.id.tv_today_course);
        tvLessonNumber = itemView.findViewById(R.id.tv_lesson_number);
        tvTitle = itemView.findViewById(R.id.tv_course_title);
        imgCover = itemView.findViewById(R.id.img_course_cover);
        lockGroup = itemView.findViewById(R.id.group_lock);
        starViews[0] = itemView.findViewById(R.id.img_star_1);
        starViews[1] = itemView.findViewById(R.id.img_star_2);
        starViews[2] = itemView.findViewById(R.id.img_star_3);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_lesson_home;
    }
}
