/*
 * Declares one RxJava call that yields a page of CourseEntity items wrapped in a Response.
 */
package com.fz.module.dub.data.source;

import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.entity.CourseEntity;

import io.reactivex.Single;

import java.util.List;

/**
 * @desc 数据源
 */
public interface DubDataSource {

    Single<Response<List<CourseEntity>>> fetchCourses(String categoryId, int page, int pageSize, String userId, int isFeatured);
}
