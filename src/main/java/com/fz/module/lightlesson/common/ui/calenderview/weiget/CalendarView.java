package com.fz.module.lightlesson.common.ui.calenderview.weiget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.calenderview.bean.DateBean;
import com.fz.module.lightlesson.common.ui.calenderview.listener.OnPagerChangeListener;
import com.fz.module.lightlesson.common.ui.calenderview.listener.OnSingleChooseListener;
import com.fz.module.lightlesson.common.ui.calenderview.utils.CalendarUtil;
import com.fz.module.lightlesson.lessonStudyProgress.bean.FZCourseProgress;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The study-progress calendar: one page per month from the start month to the end month, each a
 * grid of days (Sunday first). Days with a lesson are marked in the theme colour (grey when
 * locked); the chosen day is bold. Tapping a day reports it, paging reports the month shown.
 * Dates are given as "yyyy.M" (months) and "yyyy.M.d" (the chosen day).
 */
public class CalendarView extends ViewPager {
    private int[] startDate;
    private int[] endDate;
    private int[] initDate;
    private int[] singleDate;
    private final Map<String, FZCourseProgress> lessons = new HashMap<>();
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(@NonNull Context context) {
        super(context);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView setStartEndDate(String start, String end) {
        startDate = CalendarUtil.parseDate(start);
        endDate = CalendarUtil.parseDate(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = CalendarUtil.parseDate(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        singleDate = CalendarUtil.parseDate(date);
        return this;
    }

    /**
     * The lessons to mark, each on the day of its create_time (seconds).
     */
    public CalendarView setProgressData(List<FZCourseProgress> courses) {
        lessons.clear();
        if (courses != null) {
            for (FZCourseProgress course : courses) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.parseLong(course.create_time) * 1000);
                lessons.put(key(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)), course);
            }
        }
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    /**
     * Builds the month pages and shows the init month (the last month when it lies outside).
     */
    public void init() {
        final int count = CalendarUtil.monthsBetween(startDate, endDate);
        setAdapter(new MonthAdapter(count));
        int current = initDate == null ? count - 1 : CalendarUtil.monthsBetween(startDate, initDate) - 1;
        setCurrentItem(current < 0 || current >= count ? count - 1 : current, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(monthAt(position));
                }
            }
        });
    }

    private int[] monthAt(int position) {
        int months = startDate[0] * 12 + startDate[1] - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }

    private static String key(int year, int month, int day) {
        return year + "." + month + "." + day;
    }

    private DateBean createDateBean(int year, int month, int day) {
        DateBean bean = new DateBean(new int[]{year, month, day});
        FZCourseProgress course = lessons.get(key(year, month, day));
        if (course != null) {
            bean.dateText = course.cover;
            bean.lessonName = course.title;
            bean.coverUrl = course.level;
            bean.studyStatus = course.achieve_stars;
            bean.lessonId = course.class_id;
            bean.lessonType = course.is_today;
            bean.lessonItemId = course.level_sort;
            bean.locked = course.getIsLock();
            bean.learned = course.finish_time != null && !course.finish_time.isEmpty()
                    && !"0".equals(course.finish_time);
        }
        return bean;
    }

    private View createMonthView(int year, int month) {
        Context context = getContext();
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(7);
        int cellWidth = getWidth() > 0 ? getWidth() / 7 : context.getResources().getDisplayMetrics().widthPixels / 7;
        int blanks = CalendarUtil.getFirstWeekday(year, month);
        int days = CalendarUtil.getMonthDays(year, month);
        for (int i = 0; i < blanks + days; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setMinHeight(cellWidth * 3 / 4);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = cellWidth;
            cell.setLayoutParams(params);
            if (i >= blanks) {
                final int day = i - blanks + 1;
                cell.setText(String.valueOf(day));
                final DateBean bean = createDateBean(year, month, day);
                if (bean.lessonName != null) {
                    cell.setTextColor(ContextCompat.getColor(context, bean.locked ? R.color.c8 : R.color.c1));
                }
                if (singleDate != null && singleDate.length > 2 && singleDate[0] == year
                        && singleDate[1] == month && singleDate[2] == day) {
                    cell.setTypeface(Typeface.DEFAULT_BOLD);
                }
                cell.setOnClickListener(v -> {
                    if (singleChooseListener != null) {
                        singleChooseListener.onSingleChoose(v, bean);
                    }
                });
            }
            grid.addView(cell);
        }
        return grid;
    }

    private class MonthAdapter extends PagerAdapter {
        private final int count;

        MonthAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int[] month = monthAt(position);
            View view = createMonthView(month[0], month[1]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
