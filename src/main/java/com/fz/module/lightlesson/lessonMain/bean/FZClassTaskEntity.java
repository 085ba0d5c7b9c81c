/*
 * Holds one course's level, progress, day and unit lists, and its sale and renewal data, and
 * exposes typed checks over them. String flags count as set only when equal to "1" and int flags
 * only when equal to 1, so null or any other value reads as false. It also serves as an ad-jump
 * item of type scheme whose target is recommend_course_link, with every other jump or share member
 * returning null or false.
 */
package com.fz.module.lightlesson.lessonMain.bean;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.data.IKeep;
import com.fz.module.service.service.AdJumpService;

import java.util.List;

public class FZClassTaskEntity implements IKeep, AdJumpService.AdJumpInterface {

    public String level_name;
    public String level_id;
    public String level_sort;
    public String course_id;
    public String introduce_video;
    public String course_cover;
    public String course_title;
    public String course_type;
    public String course_level;
    public String add_teacher_url;
    public String complete_url;
    public String recommend_course_title;
    public String recommend_course_cover;
    public String recommend_course_link;

    public String show_days;
    public String content_type;
    public String total_days;
    public String total_lessons;
    public String achieve_stars;
    public String grasp_vocabulary;
    public String cumulative_minutes;
    public String grasp_sentence;
    public String speaking_outputs;
    public List<FZDayInfo> day_list;
    /**
     * Days grouped by unit; each unit holds its own FZDayInfo list alongside the flat day_list.
     */
    public List<FZLessonUnitInfo> unit_day_list;

    public int finish_courses;
    public int surplus_lessons;
    public String is_qqm;
    public String is_lenaring_class_id;
    public long experience_time;

    public String introduce_cashback;
    public String introduce_teacher;
    public String unlock_lessons;

    public String min_punch_day;
    public String sell_url;
    public String sell_icon;

    public String vip_days;

    public String routine_path;
    public String routine_mini_id;
    private String buy_formal_url;
    private String buy_formal_pic;
    private String buy_formal_status;
    public int experience_open;

    public String explain_cover;
    private int is_sell;

    public boolean isShowFloatButton() {
        return is_sell == 1;
    }

    public String getBuyFormalPic() {
        return buy_formal_pic;
    }

    public boolean isShowBuyFormal() {
        // buy_formal_status is compared as text, so only "1" shows the buy-formal entry.
        return "1".equals(buy_formal_status);
    }

    public String is_renewal;

    public String getBuyFormalUrl() {
        return buy_formal_url;
    }

    /***
     * 课程类型
     */

    public boolean isExperienceClass() {
        // A course counts as an experience class only when course_type is exactly "1".
        return "1".equals(course_type);
    }

    public boolean isExperienceOpen() {
        return experience_open == 1;
    }

    public boolean isRenewal() {
        return "1".equals(is_renewal);
    }

    public int getLevel() {
        // Null or empty level_sort gives -1; otherwise parseInt is used, so "3" gives 3 and a
        // non-numeric value throws NumberFormatException to the caller.
        if (FZUtils.isEmptyString(level_sort)) {
            return -1;
        }
        return Integer.parseInt(level_sort);
    }

    public int getVipDay() {
        // Any parse failure, such as a null or non-numeric vip_days, yields 0 instead of throwing;
        // "30" gives 30.
        try {
            return Integer.parseInt(vip_days);
        } catch (Exception e) {
            return 0;
        }
    }

    public static class FZDayInfo implements IKeep {
        public String id;
        public String day;
        public String title;
        public String cover;
        public String achieve_stars;
        public String lock;
        public String alias;
        public String is_today;
        public String finish_time;
        public long create_time;

        public boolean isLock() {
            // A day is locked only when lock is exactly "1"; null or "0" leave it open.
            return "1".equals(lock);
        }
    }

    public static class FZLessonUnitInfo implements IKeep {
        public String unit_id;
        public String unit_name;
        public List<FZDayInfo> list;
    }

    public int show_join_teacher;

    public boolean getIsShowJoinTeacher() {
        return show_join_teacher == 1;
    }

    @Override
    public String getStringType() {
        // This fixed type string is paired with getSchemeUrl, while getUrl and the share members
        // below return null or false.
        return "scheme";
    }

    @Override
    public String getSchemeUrl() {
        return recommend_course_link;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public String getSharePic() {
        return null;
    }

    @Override
    public boolean isShare() {
        return false;
    }

    @Override
    public String tyid() {
        return null;
    }
}
