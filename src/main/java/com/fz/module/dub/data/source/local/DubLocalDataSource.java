/*
 * Keeps an in-memory course list and one open-VIP ad for the life of the process, behind a lazily
 * created singleton. The add, remove and clear methods change the very list that fetchCourses
 * hands back, so its contents are whatever those calls left.
 */
package com.fz.module.dub.data.source.local;

import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.entity.CourseEntity;
import com.fz.module.dub.data.entity.OpenVipAdEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class DubLocalDataSource implements IDubLocalDataSource {

    /**
     * Shared by every response from fetchCourses; the list object itself is returned, not a copy.
     */
    private List<CourseEntity> courseList = new ArrayList<>();
    private static DubLocalDataSource instance;
    private OpenVipAdEntity openVipAd;

    private DubLocalDataSource() {

    }

    public static DubLocalDataSource getInstance() {
        if (instance == null) {
            instance = new DubLocalDataSource();
        }
        return instance;
    }

    /**
     * Ignores all its arguments and wraps the whole cached list in a Response built with code 1.
     */
    @Override
    public Single<Response<List<CourseEntity>>> fetchCourses(String scene, int from, int limit, String course, int learnMode) {
        Response<List<CourseEntity>> response = new Response<>(1);
        // Earlier responses hold the live list, so later adds, removes or clears show up in them
        // too.
        response.data = courseList;
        return Single.just(response);
    }

    @Override
    public OpenVipAdEntity getOpenVipAd() {
        return openVipAd;
    }

    @Override
    public void setOpenVipAd(OpenVipAdEntity entity) {
        openVipAd = entity;
    }

    @Override
    public void clearCourses() {
        courseList.clear();
    }

    @Override
    public void removeCourse(CourseEntity courseEntity) {
        courseList.remove(courseEntity);
    }

    @Override
    public void addCourses(List<CourseEntity> list) {
        courseList.addAll(list);
    }
}
