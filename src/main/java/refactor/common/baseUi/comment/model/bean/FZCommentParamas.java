/*
 * Bundles the values passed to the comment-posting screen: target ids, a comment to locate,
 * counts, the comment content and audio, plus a string map of extra keyed values. Extra values go
 * in through addOtherParamas and come back as strings or as ints that default to 0. The class is
 * Serializable, so the extra map travels with the other fields.
 */
package refactor.common.baseUi.comment.model.bean;

import java.io.Serializable;
import java.util.HashMap;

import refactor.common.base.FZBean;

/**
 * 用于构造发评论页面的参数信息
 */
public class FZCommentParamas implements FZBean, Serializable {
    public static final String TV_COURSE_ID = "tv_course_id";//tv课程 id

    public static final String TV_EPS = "tv_eps";//tv课程集数
    public String dataType = "specailCol";
    public int subscribe_id;//是否已订阅专辑，1：是，0：否
    public int subscribable;//是否支持订阅专辑，1：是，0：否
    public String objectId;//课程ID，专辑ID
    public int objectUid;//专辑创建者ID
    public String commentId;//被评论的评论ID
    public String commentUid;//被评论的评论用户ID
    public boolean mIsToComment;//用于判断是跳到评论，还是仅打开评论窗口
    public String locationCommentId;//需要定位到的评论ID
    public int locationCommentRankRow;//需要评论具体的行数
    public int totalComments;//出于UI展示需要的评论总数
    public int mRow;//题目序列号
    public boolean isForbiddenComment;//是否禁止评论
    public String topicDiscussId;//评论的话题讨论的ID
    public int auidoTimeLen;//语音时长
    public String content;//评论内容
    public String audio;//语音地址
    public String report_url;//举报地址
    /**
     * Package-private, and getOtherParamas returns this same map, so callers can change it. A
     * second put with the same key replaces the earlier value.
     */
    HashMap<String, String> otherParamas = new HashMap<>();
    public int collect_id;//专辑是否已收藏

    public void addOtherParamas(String paramsKey, String paramsValue) {
        otherParamas.put(paramsKey, paramsValue);
    }

    /**
     * A missing key or a non-integer value is swallowed and gives 0, so "42" gives 42, but an
     * absent key and "0" both give 0.
     */
    public int getIntParama(String paramsKey) {
        int value = 0;
        try {
            value = Integer.parseInt(otherParamas.get(paramsKey));
        } catch (Exception e) {
        }
        return value;
    }

    public String getStringParama(String paramsKey) {
        return otherParamas.get(paramsKey);
    }

    /**
     * @return 是否已收藏
     */
    public boolean isCollect() {
        // Any positive value counts, so a collect_id of 2 also reads as collected; isSub and
        // isSubscribable use the same test.
        return collect_id >= 1;
    }

    /**
     * @return 是否已订阅
     */
    public boolean isSub() {
        return subscribe_id >= 1;
    }

    /**
     * @return 是否供订阅
     */
    public boolean isSubscribable() {
        return subscribable >= 1;
    }

    public HashMap<String, String> getOtherParamas() {
        return otherParamas;
    }

}
