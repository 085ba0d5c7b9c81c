/*
 * Callbacks a comment row raises; CommentFragment handles them to open details, delete, reply,
 * praise or report.
 */
package com.fz.module.minivideo.detail.comment;

public interface CommentListener {
    void onOpenDetail(MiniVideoComment miniVideoComment);

    void onDelete(MiniVideoComment miniVideoComment);

    void onReply(MiniVideoComment miniVideoComment, MiniVideoComment miniVideoComment2);

    void onPraise(MiniVideoComment miniVideoComment);

    void onReport(MiniVideoComment miniVideoComment);
}
