/*
 * Holds notification switches as ints and reads each one as on only when it equals 1; 0, 2 or any
 * other value reads as off.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class FZNotifySetting implements FZBean {
    /**
     * sender is public and has no helper. The other switches are private and readable only through
     * the is...Open checks. No setters exist, so nothing here changes them.
     */
    public int sender;
    private int visitor;
    private int fans;
    private int comments; //评论
    private int shows;    //秀配音
    private int recommend; //推荐
    private int wait_process;
    private int system;
    private int topic;

    public boolean isFansOpen() {
        return this.fans == 1;
    }

    public boolean isCommentsOpen() {
        return this.comments == 1;
    }

    public boolean isShowsOpen() {
        return this.shows == 1;
    }

    public boolean isWaitProcessOpen() {
        return this.wait_process == 1;
    }

    public boolean isSystemOpen() {
        return this.system == 1;
    }

    public boolean isTopicOpen() {
        return this.topic == 1;
    }

    public boolean isVisitorOpen() {
        return this.visitor == 1;
    }

    public boolean isOpenRecommend() {
        return this.recommend == 1;
    }
}
