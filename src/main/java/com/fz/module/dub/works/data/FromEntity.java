package com.fz.module.dub.works.data;

/**
 * Which feed a playing video belongs to: the feed's tab type, the page name sent with track events,
 * and the feed's source type (type_form_follow, type_form_works).
 */
public class FromEntity {

    private final String tabType;
    private final String pageFrom;
    private final String source;

    public FromEntity(String tabType, String pageFrom, String source) {
        this.tabType = tabType;
        this.pageFrom = pageFrom;
        this.source = source;
    }

    public String getTabType() {
        return tabType;
    }

    public String getPageFrom() {
        return pageFrom;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return source;
    }
}
