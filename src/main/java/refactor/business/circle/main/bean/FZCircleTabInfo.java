/*
 * Describes one section of the circle tab. It holds either a list of item rows from the server or,
 * when isGroupList is set, a group list built by the presenter. A notify_ad section can also hand
 * out its rows as ad entries.
 */
package refactor.business.circle.main.bean;

import java.util.ArrayList;
import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.group.model.bean.FZGroupType;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZBean;
import refactor.common.utils.FZListUtils;

public class FZCircleTabInfo implements FZBean {
    public String title; //标题
    public String module; //来源于哪个分类
    public List<FZCircleTabItemInfo> list; // 分类里面的列表内容 出现的模块 通知配音秀和界面jiange
    public List<FZGroupType> tags;
    public List<FZPersonGroup.FZPersonGroupItem> groupList;
    public boolean isGroupList = false;
    public boolean isReverse; //倒序排列
    public String is_topic_admin;

    // 列表内容作为广告列表，用于模块类型为notify_ad的通知栏
    public List<FZAdInterface> getNotifyADList() {
        // Builds a new list on every call, so changes to the result never touch list; a null or
        // empty list gives null.
        if (!FZListUtils.isListEmpty(list)) {
            List<FZAdInterface> ads = new ArrayList<>();
            for (FZCircleTabItemInfo info : list) {
                ads.add(info);
            }
            return ads;
        }
        return null;
    }

    /**
     * Only the exact string "1" counts as admin, and is_topic_admin must be set before this is
     * called.
     */
    public boolean isTopicAdmin() {
        return is_topic_admin.equals("1");
    }
}
