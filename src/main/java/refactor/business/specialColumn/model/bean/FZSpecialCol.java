/*
 * Holds one column as decoded from the server, plus display-only flags for list rows (top and
 * bottom lines, bottom space) and client-side selection state. Int flags from the server are read
 * through boolean helpers. Some helpers test for exactly 1, while others accept any value of 1 or
 * more.
 */
package refactor.business.specialColumn.model.bean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;

import refactor.common.base.FZBean;
import refactor.common.utils.FZTimeUtils;

public class FZSpecialCol extends OnItemExposeListener.BaseExposeItem implements FZBean {
    private boolean isSelected;
    private boolean isCanSelect;
    public int collect_id;
    public boolean isShowTopLine = true;
    public boolean isShowBottomLine;
    public boolean isShowBottomSpace;
    public int views;
    public int isforbid_comment;
    public String title;
    public String avatar;
    public String nickname;
    public String uid;
    public String report_url; // 举报地址
    public String share_title;
    public String share_description;
    public String share_pic;
    public String share_url;
    public String pic;
    public int supports;
    public int comments;
    public String html_url;
    public String id;
    String create_time;
    public int status;
    public int is_following;
    public int is_reward;
    public int rewards;

    /**
     * Only a value of exactly 1 enables rewards.
     */
    public boolean canReward() {
        return is_reward == 1;
    }

    /**
     * create_time is taken as seconds and multiplied by 1000 to get milliseconds; for example,
     * "1500000000" becomes 1500000000000 and is formatted as yyyy-MM-dd. A null or non-numeric
     * value returns the raw text, which is "null" when the field is null.
     */
    public String getCreateTime() {
        try {
            return FZTimeUtils.formatTimestamp(Long.parseLong(create_time) * 1000L, "yyyy-MM-dd");
        } catch (Exception e) {
            return "" + create_time;
        }
    }

    public boolean isCanSelect() {
        return isCanSelect;
    }

    /**
     * Any positive collect_id counts as collected, and the same id is later sent by cancelCollect.
     */
    public boolean isCollect() {
        return collect_id >= 1;
    }

    public boolean isFollowing() {
        return is_following >= 1;
    }

    public boolean isForbiddenComment() {
        return isforbid_comment == 1;
    }

    /**
     * Only status 0 counts as offline. Every other value counts as online.
     */
    public boolean isOffline() {
        return status == 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsCanSelect(boolean isCanSelect) {
        this.isCanSelect = isCanSelect;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
