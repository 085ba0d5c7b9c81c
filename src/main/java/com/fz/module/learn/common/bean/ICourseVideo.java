/*
 * Read-only view of a course video's title, subtitle, cover, tag and view count.
 */
package com.fz.module.learn.common.bean;

public interface ICourseVideo {
    String getTitle();
    String getSubTitle();
    String getCover();
    String getTag();
    int getViews();
}
