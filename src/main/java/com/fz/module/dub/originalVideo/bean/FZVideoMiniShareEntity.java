/*
 * Data holder for sharing settings: a mini path behind accessors, plus public share type, share
 * scene and cover flag fields.
 */
package com.fz.module.dub.originalVideo.bean;

public class FZVideoMiniShareEntity {
    private String miniPath;
    public int shareType;
    public int shareScene;
    public boolean showCover;

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }
}
