/*
 * Wraps either a CourseAlbum or a Course behind one type string so lists can show both. The
 * getters branch on type: a null type gives null or 0, "album" in any letter case reads the album,
 * and every other value reads the course. The two factories set type and exactly one of the two
 * objects. startActivity uses the same split to open an album screen or the dub service's video.
 */
package com.prilavex.peiyin.model;

import android.content.Context;

import aptintent.lib.AptIntent;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.prilavex.peiyin.database.course.Course;

import java.io.Serializable;

import refactor.business.FZIntentCreator;
import refactor.common.base.FZBean;

public class AlbumOrCourse implements Serializable, FZBean {

    private static final long serialVersionUID = 1L;

    /**
     * type:course 或 album
     * 不同的type使用不同的字段
     */
    public String type;

    public CourseAlbum album;

    public Course course;

    /**
     * The id is built by string concatenation from an int field. For example, type "ALBUM" with
     * album.id 12 returns "12", and type "course" with course.id 7 returns "7".
     */
    public String getId() {
        if (type == null) return null;
        if (type.equalsIgnoreCase("album")) {
            return "" + album.id;
        } else {
            return "" + course.id;
        }
    }

    public String getTitle() {
        if (type == null) return null;
        if (type.equalsIgnoreCase("album")) {
            return album.album_title;
        } else {
            return course.title;
        }
    }

    public String getPic() {
        if (type == null) return null;
        if (type.equalsIgnoreCase("album")) {
            return album.pic;
        } else {
            return course.pic;
        }
    }

    public int getViews() {
        // A null type yields 0 rather than null because the return type is int.
        if (type == null) return 0;
        if (type.equalsIgnoreCase("album")) {
            return album.views;
        } else {
            return course.views;
        }
    }

    /**
     * The course field stays null, so this object must keep type "album" for the getters to work.
     */
    public static AlbumOrCourse createAlbumOrCourseFromAlbum(CourseAlbum album) {
        AlbumOrCourse albumOrCourse = new AlbumOrCourse();
        albumOrCourse.type = "album";
        albumOrCourse.album = album;
        return albumOrCourse;
    }

    /**
     * The album field stays null, so the getters only read course for this object.
     */
    public static AlbumOrCourse createAlbumOrCourseFromCourse(Course course) {
        AlbumOrCourse albumOrCourse = new AlbumOrCourse();
        albumOrCourse.type = "course";
        albumOrCourse.course = course;
        return albumOrCourse;
    }

    public static void startActivity(final Context context, AlbumOrCourse albumOrCourse) {
        // Album items open the course album screen with the album id as a string. Everything else
        // looks up the DubService by route path and, when it is found, opens the course's
        // recommended original video. If no service is registered, nothing happens.
        if(albumOrCourse.type.equalsIgnoreCase("album")) {
            context.startActivity(AptIntent.create(FZIntentCreator.class)
                    .courseAlbumActivity(context, "" + albumOrCourse.album.id));
        } else {
            final DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if(null != dubService){
                dubService.openRecommendOriginalVideo("" + albumOrCourse.course.getId());
            }
        }
    }
}
