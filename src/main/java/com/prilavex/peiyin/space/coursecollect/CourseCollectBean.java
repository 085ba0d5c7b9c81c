package com.prilavex.peiyin.space.coursecollect;

import com.prilavex.peiyin.model.AlbumOrCourse;

/**
 * A collected course or album, with the collection's id and time.
 */
public class CourseCollectBean extends AlbumOrCourse {
    public int collect_id;
    public long create_time;

    public boolean isAlbum() {
        return "album".equalsIgnoreCase(type);
    }
}
