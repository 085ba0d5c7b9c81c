/*
 * Holds one pending group event as a row of the unprogressed_matter table, mapped through the
 * xUtils database annotations, and as a Gson bean. Instances are mutable records filled through
 * the setters or by createUnprogressMatterFromGroup, which turns a group conversation into an
 * entry reporting how complete the group profile is. The class is also its own Comparator, so any
 * instance can be passed to a sort call to order matters newest first. isEqual decides when two
 * entries count as the same event.
 */
package com.prilavex.peiyin.database.group.unprogressmatter;

import android.content.Context;

import com.fz.peiyin.R;
import com.google.gson.annotations.SerializedName;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;
import java.util.Comparator;

import refactor.common.base.FZBean;

/**
 * 群列表中事件Bean
 */
@Table(name = "unprogressed_matter")
public class UnprogressedMatter implements Serializable,Comparator<UnprogressedMatter>,FZBean {
    /**
     * Unique, non-null key in the table, and the value isEqual compares for every type other than
     * 7.
     */
    @Unique
    @NotNull
    public String id;
    @Column(column = "type")
    public int type;
    @Column(column = "content")
    public String content;
    @Column(column = "status")
    public int status;// 1-未处理 2-已处理 3-未处理非处理人
    @Column(column = "result")
    public int result;
    /**
     * Stored in the read_state column, but read from and written to JSON under the name is_read.
     */
    @Column(column = "read_state")
    @SerializedName("is_read")
    public int read_state;
    @Column(column = "create_time")
    public long create_time;
    @Column(column = "path_img")
    public String path_img;
    @Column(column = "title")
    public String title;
    @Column(column = "remark")
    public String remark;
    @Column(column = "info")
    public String info;
    @Column(column = "group_id")
    public int group_id;
    @Column(column = "from_uid")
    public int from_uid;
    public int gtype;
    @Transient
    private static final long serialVersionUID = 1L;
    public static final int TYPE_ASK_TO_JOIN = 1;
    public static final int TYPE_INVITE_TO_JOIN = 2;
    /**
     * Type given to entries built by createUnprogressMatterFromGroup; it is negative, so it
     * differs from the two join types above.
     */
    public static final int IMPROVE_UNPROGRESS_MATTER = -1;
    public static final int STATUS_UNTREATED = 1;
    public static final int STATUS_TREATED = 2;
    public static final int STATUS_NO_TREATED = 3;

    public String getContent() {
        return content;
    }


    public long getCreate_time() {
        return create_time;
    }

    public int getFrom_uid() {
        return from_uid;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getPath_img() {
        return path_img;
    }


    public int getRead_state() {
        return read_state;
    }

    public String getRemark() {
        return remark;
    }

    public int getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /*
        type 7 compares by group id, any other type by id
     */
    public boolean isEqual(UnprogressedMatter another){
        if (another == null) {
            return false;
        }
        // The branch depends on the other object's type, not this one's. For type 7, entries with
        // the same group_id match even when their ids differ; otherwise another.id must be
        // non-null, because equals is called on it.
        if(another.type == 7) {
            return another.group_id == group_id;
        } else {
            return another.id.equals(id);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFrom_uid(int from_uid) {
        this.from_uid = from_uid;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPath_img(String path_img) {
        this.path_img = path_img;
    }

    public void setRead_state(int read_state) {
        this.read_state = read_state;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int compare(UnprogressedMatter lhs, UnprogressedMatter rhs) {
        if (lhs == null || rhs == null) {
            return 0;
        }
        long l = lhs.getCreate_time();
        long r = rhs.getCreate_time();
        // Sorts in descending order of create_time: with lhs at 200 and rhs at 100, r < l gives
        // -1, so the newer lhs sorts first. A null on either side counts as equal.
        return r < l ? -1 : (r == l ? 0 : 1);
    }

    /**
     * Returns null for a null conversation; id, remark, info, result and from_uid keep their
     * defaults, so id stays null.
     */
    public static UnprogressedMatter createUnprogressMatterFromGroup(Context context, GroupImConversation groupImConversation, int gtype) {
        if (groupImConversation == null) {
            return null;
        }
        int degreeofPerfection = groupImConversation.getDegreeofPerfection();
        UnprogressedMatter matter = new UnprogressedMatter();
        matter.setType(IMPROVE_UNPROGRESS_MATTER);
        // Only a completeness of exactly 100 marks the entry treated; 99, or any other value,
        // leaves it untreated.
        matter.setStatus(degreeofPerfection == 100 ? UnprogressedMatter.STATUS_TREATED : UnprogressedMatter.STATUS_UNTREATED);
        // The conversation id must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        matter.setGroup_id(Integer.parseInt(groupImConversation.getId()));
        // read_state is set to 2, the same number as STATUS_TREATED.
        matter.setRead_state(UnprogressedMatter.STATUS_TREATED);
        matter.setPath_img(groupImConversation.getHeadUrl());
        matter.setTitle(groupImConversation.getName());
        // The content is the localized label followed by the number and a percent sign; for
        // example, 80 gives the label, then 80%.
        matter.setContent(context.getResources().getString(R.string.text_degree_of_perfection_of_group) + degreeofPerfection + "%");
        // A create time of 0 puts this entry after every matter with a positive create time under
        // the descending compare.
        matter.setCreate_time(0);
        return matter;
    }


}
