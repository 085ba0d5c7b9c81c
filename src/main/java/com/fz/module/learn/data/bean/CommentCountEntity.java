package com.fz.module.learn.data.bean;

import com.fz.module.learn.data.IKeep;

/**
 * The number of unread comments on one course (light/getUnreadCommentCount, keyed by course id).
 */
public class CommentCountEntity implements IKeep {
    private int count;

    public int getCount() {
        return count;
    }
}
