package com.fz.ugc.model.bean;

import com.fz.module.common.data.IKeep;

/**
 * A notice of the UGC notice list (ugc/noticeList). url, when set, is opened from the notice.
 */
public class UGCNoticeListBean implements IKeep {
    private String id;
    private String title;
    private String url;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getNoticeDate() {
        return create_time;
    }
}
