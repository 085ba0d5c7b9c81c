/*
 * Hosts a LessonProgressFragment and wires it to its presenter. A caller builds the launch Intent
 * with newIntent, which stores the course statistics as extras. createFragment reads those extras
 * back and hands them to LessonProgressFragment.newInstance as fragment arguments. onCreate then
 * tints the status bar and creates a LessonProgressPresenter for the inherited fragment field,
 * with the repository and scheduler from DataInjection and the course id from the Intent. The
 * presenter is not kept here; its constructor registers it with the fragment through setPresenter.
 */
package com.fz.module.lightlesson.lessonStudyProgress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;

/**
 * 学习进度
 */
public class LessonProgressActivity extends SingleFragmentActivity<LessonProgressFragment> {

    /**
     * Each default here lasts only when there is no Intent. Otherwise createFragment overwrites
     * it, and getStringExtra yields null for any extra the Intent lacks.
     */
    private String totalDays = "0";
    private String totalSentence = "0";
    private String totalVocabulary = "0";
    private String totalMinutes = "0";
    private String totalStars = "0";
    private String vipDays = "0";
    private String minPaunchDay = "0";
    private String level = "";
    private String unitName;
    private int finishCourse;
    private String allCourse;
    private String unlockLessons;
    private String totalLessons;
    private String courseId;
    private String contentType;
    private boolean canRenewal;
    private String surplusLessons;
    private String keySpeakOutputs;

    /**
     * The extra keys must match the ones createFragment reads. Here the course id goes under
     * "courseId", while the fragment's bundle uses "course_id". finish_course is stored as an int
     * and is_can_renewal as a boolean.
     */
    public static Intent newIntent(Context context, String course_id, String total_days, String total_sentence, String total_vocabulary, String total_minutes, String total_stars, String vip_days,
                                   String min_paunch_day, String level, int finish_course, String all_course, String unit_name, String unlock_lessones, String total_lessones,
                                   String content_type, boolean is_can_renewal, String surplus_lessons, String key_speak_outputs) {
        Intent intent = new Intent(context, LessonProgressActivity.class);
        intent.putExtra("courseId", course_id);
        intent.putExtra("total_days", total_days);
        intent.putExtra("total_sentence", total_sentence);
        intent.putExtra("total_vocabulary", total_vocabulary);
        intent.putExtra("total_minutes", total_minutes);
        intent.putExtra("total_stars", total_stars);
        intent.putExtra("vip_days", vip_days);
        intent.putExtra("min_paunch_day", min_paunch_day);
        intent.putExtra("level", level);
        intent.putExtra("finish_course", finish_course);
        intent.putExtra("all_course", all_course);
        intent.putExtra("unit_name", unit_name);
        intent.putExtra("unlock_lessones", unlock_lessones);
        intent.putExtra("total_lessones", total_lessones);
        intent.putExtra("total_lessones", total_lessones);
        intent.putExtra("content_type", content_type);
        intent.putExtra("is_can_renewal", is_can_renewal);
        intent.putExtra("surplus_lessons", surplus_lessons);
        intent.putExtra("key_speak_outputs", key_speak_outputs);
        return intent;
    }

    /**
     * Copies the Intent extras into the fields and passes them on in the order newInstance
     * declares its parameters. A missing int extra becomes 0 and a missing boolean becomes false.
     */
    @Override
    protected LessonProgressFragment createFragment() {
        if (getIntent() != null) {
            totalDays = getIntent().getStringExtra("total_days");
            totalSentence = getIntent().getStringExtra("total_sentence");
            totalVocabulary = getIntent().getStringExtra("total_vocabulary");
            totalMinutes = getIntent().getStringExtra("total_minutes");
            totalStars = getIntent().getStringExtra("total_stars");
            vipDays = getIntent().getStringExtra("vip_days");
            minPaunchDay = getIntent().getStringExtra("min_paunch_day");
            level = getIntent().getStringExtra("level");
            finishCourse = getIntent().getIntExtra("finish_course", 0);
            allCourse = getIntent().getStringExtra("all_course");
            unitName = getIntent().getStringExtra("unit_name");
            unlockLessons = getIntent().getStringExtra("unlock_lessones");
            totalLessons = getIntent().getStringExtra("total_lessones");
            courseId = getIntent().getStringExtra("courseId");
            contentType = getIntent().getStringExtra("content_type");
            getIntent().getStringExtra("class_id");
            canRenewal = getIntent().getBooleanExtra("is_can_renewal", false);
            surplusLessons = getIntent().getStringExtra("surplus_lessons");
            keySpeakOutputs = getIntent().getStringExtra("key_speak_outputs");
        }
        //noinspection ConstantConditions
        return LessonProgressFragment.newInstance(totalDays, totalSentence, totalVocabulary, totalMinutes, totalStars, vipDays, minPaunchDay, level, finishCourse, allCourse, unitName, unlockLessons,
                totalLessons, courseId, contentType, canRenewal, surplusLessons, keySpeakOutputs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        // Without an Intent no presenter is created, so the fragment is left without one.
        if (getIntent() == null) {
            return;
        }
        // The presenter uses this id both to fetch the progress list and as the course id in
        // tracking events.
        courseId = getIntent().getStringExtra("courseId");
        // The presenter's constructor calls setPresenter on the fragment, so this call binds the
        // two. The fragment field must already be set when it runs.
        new LessonProgressPresenter(
                fragment,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                courseId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
    }
}
