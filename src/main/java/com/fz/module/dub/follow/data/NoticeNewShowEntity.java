/*
 * Maps a new-show notice, reading the title and show_id JSON keys into title and showId with Gson.
 * Both stay null when their key is absent.
 */
package com.fz.module.dub.follow.data;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

public class NoticeNewShowEntity implements IKeep {

    @SerializedName("title")
    private String title;
    @SerializedName("show_id")
    private String showId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getTitle() {
        return title;
    }

    public String getShowId() {
        return showId;
    }
}
