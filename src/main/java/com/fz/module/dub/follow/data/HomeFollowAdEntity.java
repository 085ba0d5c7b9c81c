/*
 * Holds what one follow-feed ad card needs: image, scheme, frame, title and head strings, plus the
 * FollowAdNetEntity it came from. It has no SerializedName keys, and code fills it through its
 * setters; every field is null until set.
 */
package com.fz.module.dub.follow.data;

import com.fz.module.dub.data.IKeep;

public class HomeFollowAdEntity implements IKeep {

    private String imageUrl;
    private String scheme;
    private String frame;
    /**
     * Holds a reference to the source ad, so later changes to that object show through here. It
     * stays null until setAdEntity is called.
     */
    private FollowAdNetEntity adEntity;
    private String title;
    private String head;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getFrame() {
        return frame;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public FollowAdNetEntity getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(FollowAdNetEntity adEntity) {
        this.adEntity = adEntity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
