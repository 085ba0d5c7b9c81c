/*
 * Callback that puts a course tag onto a TextView from an album course entry.
 */
package com.fz.module.dub.data;

import android.widget.TextView;

import com.fz.module.dub.originalVideo.vh.AlbumListVH;

public interface CourseTagDependence {

    void bindTag(TextView tv, AlbumListVH.AlbumCourseInfo entity);
}
