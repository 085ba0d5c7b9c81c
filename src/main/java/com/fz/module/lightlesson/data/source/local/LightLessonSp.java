/*
 * Stores small per-user lesson flags and strings in the private SharedPreferences file
 * "module_light_lesson" through a lazily built singleton. init must run before any getter or
 * setter, because it is the only place preferences is assigned. Most keys are a fixed prefix with
 * uid, courseId and lessonId appended with no separator. Getters return a default when a key is
 * absent, and setters write with apply().
 */
package com.fz.module.lightlesson.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

public class LightLessonSp {
    /**
     * Null until init runs.
     */
    private SharedPreferences preferences;

    public String getLessonLevel(String uid, String courseId) {
        // Key example: uid "7" and courseId "15" give "lesson_level715"; an unset key reads as
        // "0", and a null uid turns into the text "null" inside the key.
        return preferences.getString("lesson_level" + uid + courseId, "0");
    }

    public boolean isCourseClassFeedbackShown(String uid, String courseId, String lessonId) {
        return preferences.getBoolean("is_show_course_class_feedback" + uid + courseId + lessonId, false);
    }

    public boolean isFirstSeeVideo() {
        // Defaults to true, so this reports a first viewing until setFirstSeeVideo stores a value.
        return preferences.getBoolean("is_first_see_video", true);
    }

    public boolean isDayShowRemind(String uid) {
        return preferences.getBoolean("is_day_show_remind" + uid, false);
    }


    public boolean isShowSortGuide() {
        return preferences.getBoolean("is_show_sort_guide", true);
    }

    public boolean isSubjectShowTip(String uid, String courseId, String lessonId) {
        return preferences.getBoolean("subject_show_tip" + uid + courseId + lessonId, false);
    }

    public String getLastTimeLearn(String uid) {
        // Returns an empty string when no time has been stored for this user.
        return preferences.getString("last_time_learn" + uid, "");
    }

    public boolean isTodayShow(String uid) {
        return preferences.getBoolean("is_today_show" + uid, false);
    }

    //region singleton
    private LightLessonSp(){}

    private static LightLessonSp instance;

    public static LightLessonSp getInstance(){
        if (instance == null){
            instance = new LightLessonSp();
        }
        return instance;
    }
    //endregion

    public void init(Context context){
        // MODE_PRIVATE limits the file to this app; calling init again only replaces the
        // preferences reference.
        preferences = context.getSharedPreferences("module_light_lesson", Context.MODE_PRIVATE);
    }

    public void setLessonLevel(String uid, String courseId, String level) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter that follows already sees the new value.
        preferences.edit().putString("lesson_level" + uid + courseId, level).apply();
    }

    public void setCourseClassFeedbackShown(String uid, String courseId, String lessonId) {
        // The one-shot setters only ever write true; nothing in this class sets these flags back
        // to false.
        preferences.edit().putBoolean("is_show_course_class_feedback" + uid + courseId + lessonId, true).apply();
    }

    public void setFirstSeeVideo(boolean isFirstSeeVideo) {
        preferences.edit().putBoolean("is_first_see_video", isFirstSeeVideo).apply();
    }

    public void setDayShowRemind(String uid){
        preferences.edit().putBoolean("is_day_show_remind" + uid, true).apply();
    }

    public void setShowSortGuide(boolean show){
        preferences.edit().putBoolean("is_show_sort_guide", show).apply();
    }

    public void setTodayShow(String uid) {
        preferences.edit().putBoolean("is_today_show" + uid, true).apply();
    }

    public void setSubjectShowTip(String uid, String courseId, String lessonId) {
        preferences.edit().putBoolean("subject_show_tip" + uid + courseId + lessonId, true).apply();
    }

    public void setLastTimeLearn(String uid, String lastTime) {
        preferences.edit().putString("last_time_learn" + uid, lastTime).apply();
    }
}
