/*
 * Holds the editable fields of a group and compares two snapshots field by field, so a caller can
 * tell whether an edit changed anything.
 */
package com.prilavex.peiyin.group.groupEdit;

import java.io.Serializable;

public class GroupEditBean  implements Serializable{
    private static final long serialVersionUID = 1L;
    public static final int TYPE_ALLOW_ALL =-1;
    public static final int TYPE_NOT_ALLOW =-2;

    public String id;
    public String name;
    public String info;
    public String category_id;
    public String tag_id;
    public String notice = "";
    public int headIconIsChange = 0;

    /**
     * Compares the six string fields only, so headIconIsChange has no effect on the result.
     */
    public boolean isSame(GroupEditBean editBean) {
        return isTheSame(id, editBean.id) && isTheSame(name, editBean.name)
               && isTheSame(info, editBean.info) && isTheSame(category_id, editBean.category_id) && isTheSame(tag_id, editBean.tag_id)
               && isTheSame(notice, editBean.notice);
    }

    /**
     * A null on either side counts as different, even when both are null. For example, two beans
     * whose name is null make isSame return false.
     */
    public boolean isTheSame(String str1, String str2) {
        if (str1 == null || str2 == null) {
            return false;
        } else {
            return str1.equals(str2);
        }
    }

    /**
     * Copies the six string fields. headIconIsChange is not copied, so it starts at 0 in the copy.
     */
    public GroupEditBean(GroupEditBean group) {
        this.id = group.id;
        this.name = group.name;
        this.info = group.info;
        this.category_id = group.category_id;
        this.tag_id = group.tag_id;
        this.notice = group.notice;
    }

    public GroupEditBean() {
    }
}
