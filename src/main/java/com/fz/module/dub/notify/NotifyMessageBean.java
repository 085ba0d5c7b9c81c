package com.fz.module.dub.notify;

import com.fz.module.dub.data.IKeep;

/**
 * A system message shown in the notify window over a video page; tapping it opens its url.
 */
public class NotifyMessageBean implements IKeep {

    private String id;
    private String title;
    private String content;
    private String icon;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
