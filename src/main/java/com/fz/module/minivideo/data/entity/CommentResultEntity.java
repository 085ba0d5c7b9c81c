package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * Answer of commentAdd / commentReply: the new comment's id and, for a voice comment, its audio address.
 */
public class CommentResultEntity implements IKeep {
    public String comment_id;
    public String audio;
}
