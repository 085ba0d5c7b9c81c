/*
 * Immutable model for one course video on the learn home screen. fromVideoEntity copies the id,
 * cover image and title field by field from a HomePlanEntity.VideoEntity.
 */
package com.fz.module.customlearn.learnhome;

import com.fz.module.customlearn.data.entity.HomePlanEntity;

public class LearningVideo {
    private String id, pic, title;

    public LearningVideo(String id, String pic, String title) {
        this.id = id;
        this.pic = pic;
        this.title = title;
    }

    public static LearningVideo fromVideoEntity(HomePlanEntity.VideoEntity videoEntity) {
        return new LearningVideo(videoEntity.id, videoEntity.pic, videoEntity.title);
    }

    public String getPic() {
        return pic;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
