package com.fz.module.dub.showDetail.bean;

import androidx.databinding.BaseObservable;

/**
 * Observable holder for the show page's player controls; it keeps no fields.
 */
public class VideoControl extends BaseObservable {
    public VideoControl(String playerStatus) {
    }
}
