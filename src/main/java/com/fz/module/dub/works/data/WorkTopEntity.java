package com.fz.module.dub.works.data;

import com.fz.module.dub.data.IKeep;

/**
 * The top of the works feed: the rank entries and the topics.
 */
public class WorkTopEntity implements IKeep {

    /**
     * A rank entry ("popular" for the popularity rank, else the works rank) with its first user.
     */
    public static class FirstListEntity implements IKeep {
        public String type;
        public String avatar;
        public String nickname;
        public String title;
    }

    /**
     * A topic: its title, tag (new, hot, top) and the page it opens.
     */
    public static class TopicEntity implements IKeep {
        public String id;
        public String title;
        public String tag;
        public String url;
    }
}
