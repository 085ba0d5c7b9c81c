/*
 * A group conversation record that Gson fills from JSON, with some fields renamed through
 * SerializedName. It is Serializable so it can be passed as an Intent extra. It acts as an
 * IConversation for chat, as an INotifyMessage whose notification id is the numeric group id, as a
 * list item, and as a Comparator that sorts newest first. Both compare and is24Hours read time
 * through getTime, which normalizes it.
 */
package com.prilavex.peiyin.im.view.imgroup;

import com.feizhu.publicutils.StringUtils;
import com.fz.peiyin.R;
import com.google.gson.annotations.SerializedName;
import com.prilavex.peiyin.im.INotifyMessage;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.util.FZAppUtils;

import java.io.Serializable;
import java.util.Comparator;

import refactor.business.group.model.bean.FZMyGroupAndMsgItem;

import conversation.ConversationUtils;

public class GroupImConversation implements IConversation, Serializable, Comparator<GroupImConversation>, INotifyMessage ,FZMyGroupAndMsgItem{
    /**
     * Must hold a decimal integer string whenever getNotifyId is called, since that method parses
     * it.
     */
    @SerializedName("id")
    public String id;
    public String name;
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("image")
    public String headUrl;
    public int status;

    public String content;

    /**
     * Stored as received; readers go through getTime, which passes it through
     * FZAppUtils.toThirteenDigitTimestamp.
     */
    @SerializedName("create_time")
    public long time;

    private int uid;
    private String tag;
    private String info;
    private String category;
    private String accountName;

    public int level;
    public String rank;
    public int unReadCount;
    public int msgType;

    public String introduce_url;
    public int cur_num;
    public int limit_num;
    public int weektop;
    public int weekliveness;

    public int join_set;
    public String join_days;

    public int gtype;
    public String area_id;// 地区ID
    public String report_url;//举报url

    public long end_time;
    public String group_bbs = "";

    public String lastestMsgUserId;
    public String lastestMsgUserNickName;
    private int isTipPush;
    public boolean isFirst;
    
    public String preInputText;

    public int getCur_num() {
        return cur_num;
    }

    public String getInfo() {
        return info;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getLevel() {
        return level;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public String getId() {
        return id;
    }

    public int getMaxNum() {
        return limit_num;
    }

    public int getIsTipPush() {
        return isTipPush;
    }

    public String getLastestMsgUserNickName() { return lastestMsgUserNickName; }

    public String getLastestMsgUserId() { return lastestMsgUserId; }
    
    public String getPreInputText() {
        return preInputText;
    }

    public void setPreInputText(String preInputText) {
        this.preInputText = preInputText;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return FZAppUtils.toThirteenDigitTimestamp(time);
    }
    
    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public int getUnReadCount() {
        return unReadCount;
    }

    @Override
    public int getMsgType() {
        return msgType;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getTag() {
        return tag;
    }

    public String getRank() {
        return rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setIsTipPush(int isTipPush) {
        this.isTipPush = isTipPush;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLastestMsgUserNickName(String lastestMsgUserNickName) {
        this.lastestMsgUserNickName = lastestMsgUserNickName;
    }

    public void setLastestMsgUserId(String lastestMsgUserId) {
        this.lastestMsgUserId = lastestMsgUserId;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Has the same effect as setName: both write the name field that getName and getTitle return.
     */
    public void setTitle(String name) {
        this.name = name;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Orders by getTime descending, newest first. For example, o1 at 1000 and o2 at 2000 give
     * Long.compare(2000, 1000) = 1, so o1 sorts after o2. A null on either side counts as equal.
     * The receiving instance's own fields are not used, so any instance can serve as the
     * comparator.
     */
    @Override
    public int compare(GroupImConversation o1, GroupImConversation o2) {
        if (o1 == null || o2 == null) {
            return 0;
        } else {
            return Long.compare(o2.getTime(), o1.getTime());
        }
    }

    /**
     * Counts whole hours since getTime, truncated by integer division. 23 h 59 min gives 23 and
     * returns false, exactly 24 h returns true, and a future time gives a negative count and
     * returns false.
     */
    public boolean is24Hours(){
        long timeDistance = (System.currentTimeMillis() -  getTime())/3600000;
        return (timeDistance >= 24);
    }

    /**
     * Integer.parseInt throws NumberFormatException when id is null, non-numeric or outside the
     * int range.
     */
    @Override
    public int getNotifyId() {
        return Integer.parseInt(id);
    }

    /**
     * No large icon or sound URL is supplied for this conversation's notifications.
     */
    @Override
    public String getLargeIcon() {
        return null;
    }

    @Override
    public String getSoundUrl() {
        return null;
    }

    @Override
    public String getUidString() {
        return ConversationUtils.getConversationKey(this);
    }

    public int getIsQuit() {
        return 0;
    }

    /**
     * Always 0, so MessageCreator.fillSenderInfo writes a receivePeiyinRank of 0 for a group
     * receiver.
     */
    @Override
    public int getMedal() {
        return 0;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getContent() {
        return content;
    }

    public int getIcon() {
        return R.mipmap.ic_launcher;
    }

    /**
     * Counts how many of headUrl, info, name and tag StringUtils.isEmpty reports as non-empty,
     * then multiplies by 25, giving 0, 25, 50, 75 or 100. For example, a group with a head image
     * and a name but no info or tag scores 50.
     */
    public int getDegreeofPerfection() {
        int degreeofPerfection = 0;
        if(!StringUtils.isEmpty(headUrl)){
            degreeofPerfection++;
        }
        if(!StringUtils.isEmpty(info)){
            degreeofPerfection++;
        }
        if(!StringUtils.isEmpty(name)){
            degreeofPerfection++;
        }
        if(!StringUtils.isEmpty(tag)){
            degreeofPerfection++;
        }
        return degreeofPerfection * 25;
    }


}
