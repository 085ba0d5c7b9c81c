/*
 * Data bean for a group's task list, the user it belongs to, and flags about the organize entry
 * and class transfer. Two helpers turn the raw flag fields into booleans.
 */
package com.prilavex.peiyin.group.wrapper;

import java.util.List;

import refactor.common.base.FZBean;

public class GroupTask implements FZBean {

    public static final int STATUS_COMPELTE = 1;
    public static final int STATUS_NOT_COMPELTE = 0;
    public String organize_url,organize_pic,trans_class;
    public int organize_if_show,is_complete;

    public String uid, nickname;
    public List<GroupWork> task_list;

    public boolean isShowOrganize() {
        return this.organize_if_show == 1;
    }
    public boolean isTrasformClass() {
        // The literal comes first, so a null trans_class yields false instead of throwing.
        return "1".equals(this.trans_class) ;
    }
}
