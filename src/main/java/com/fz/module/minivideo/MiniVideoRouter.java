/*
 * Static ARouter helpers for the mini video screens: each builds a route, adds extras and
 * navigates at once. The detail variants share the "/miniVideo/detail" route and differ only in
 * extras: from, hasList and position, and optionally categoryId or memberId with sort,
 * miniVideoId, commentId with row, or pageFrom. Only openDetailWithList passes data outside the
 * extras, through MiniVideoGlobalData.
 */
package com.fz.module.minivideo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.minivideo.detail.comment.MiniVideoComment;
import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.module.minivideo.service.MiniVideoDetailFrom;
import com.fz.module.minivideo.service.MiniVideoSort;

import java.util.List;

/**
 * 短视频路由信息
 *
 */
public class MiniVideoRouter {
    /**
     * 评论详情
     */
    public static void openCommentDetail(MiniVideoComment comment, String courseId,
                                           String reportUrl, String authorId) {
        // withObject turns the comment into a JSON string through ARouter's SerializationService,
        // so one must be registered for this call to work.
        ARouter.getInstance().build("/miniVideo/commentDetail")
                .withObject("miniVideoComment", comment)
                .withString("courseId", courseId)
                .withString("reportUrl", reportUrl)
                .withString("authorId", authorId)
                .navigation();
    }

    /**
     * 跳转合集页
     *
     * @param albumId 合集ID
     */
    public static void openAlbum(String albumId) {
        // The album id travels under the key "id", not "albumId".
        ARouter.getInstance().build("/miniVideo/album")
                .withString("id", albumId)
                .navigation();
    }

    /**
     * 跳转全部短视频
     */
    public static void openAllMiniVideos() {
        // No extras are sent, so the target page starts from its own defaults.
        ARouter.getInstance().build("/miniVideo/all")
                .navigation();
    }

    /**
     * 跳转详情页
     */
    public static void openDetail(boolean hasList, MiniVideoDetailFrom from, int position) {
        // Enums are sent as ordinal(), so reordering MiniVideoDetailFrom or MiniVideoSort changes
        // what the detail page receives. A null from or sort throws a NullPointerException.
        ARouter.getInstance().build("/miniVideo/detail")
                .withInt("from", from.ordinal())
                .withBoolean("hasList", hasList)
                .withInt("position", position)
                .navigation();
    }

    /**
     * 跳转详情页
     */
    public static void openDetailByCategory(boolean hasList, MiniVideoDetailFrom from, String categoryId, MiniVideoSort sort, int position) {
        // Category mode: adds categoryId and the sort ordinal to the keys openDetail sends.
        ARouter.getInstance().build("/miniVideo/detail")
                .withInt("from", from.ordinal())
                .withString("categoryId", categoryId)
                .withInt("sort", sort.ordinal())
                .withBoolean("hasList", hasList)
                .withInt("position", position)
                .navigation();
    }

    /**
     * 跳转详情页
     */
    public static void openDetailByMember(boolean hasList, MiniVideoDetailFrom from, int position, String memberId, MiniVideoSort sort) {
        // Member mode: the same extras as the category variant, with memberId in place of
        // categoryId.
        ARouter.getInstance().build("/miniVideo/detail")
                .withInt("from", from.ordinal())
                .withBoolean("hasList", hasList)
                .withInt("position", position)
                .withString("memberId", memberId)
                .withInt("sort", sort.ordinal())
                .navigation();
    }

    /**
     * 跳转详情页
     */
    public static void openSingleDetail(String miniVideoId) {
        // Sends only the id and the SINGLE ordinal; hasList and position are absent, so the page
        // sees whatever defaults it uses for missing extras.
        ARouter.getInstance().build("/miniVideo/detail")
                .withString("miniVideoId", miniVideoId)
                .withInt("from", MiniVideoDetailFrom.SINGLE.ordinal())
                .navigation();
    }

    /**
     * 跳转详情页
     */
    public static void openDetailById(String miniVideoId) {
        // from is -1, which no enum ordinal can equal since ordinals start at 0, so this call is
        // told apart from every MiniVideoDetailFrom value.
        ARouter.getInstance().build("/miniVideo/detail")
                .withString("miniVideoId", miniVideoId)
                .withInt("from", -1)
                .navigation();
    }

    /**
     * 跳转详情页（带评论）
     */
    public static void openDetailWithComment(String miniVideoId, String commentId, int replyId) {
        // The reply id is sent under the key "row"; MiniVideoServiceImpl.openDetail forwards its
        // row argument here.
        ARouter.getInstance().build("/miniVideo/detail")
                .withString("miniVideoId", miniVideoId)
                .withString("commentId", commentId)
                .withInt("row", replyId)
                .withInt("from", MiniVideoDetailFrom.SINGLE.ordinal())
                .navigation();
    }

    /**
     * 跳转详情页
     */
    public static void openDetailWithList(List<MiniVideoListItem> list, MiniVideoDetailFrom from, int position, String pageFrom) {
        // Stored before navigating so the list is in place when the detail page opens; it is kept
        // by reference and replaces any list left by an earlier call.
        MiniVideoGlobalData.getInstance().setMiniVideoList(list);
        // hasList is always true here, unlike the other variants where the caller chooses it.
        ARouter.getInstance().build("/miniVideo/detail")
                .withInt("from", from.ordinal())
                .withBoolean("hasList", true)
                .withInt("position", position)
                .withString("pageFrom", pageFrom)
                .navigation();
    }
    /**
     * 跳转详情页
     */
    public static void openDetailByCategoryFrom(boolean hasList, MiniVideoDetailFrom from, String categoryId, MiniVideoSort sort, int position, String pageFrom) {
        // Same extras as openDetailByCategory, plus pageFrom.
        ARouter.getInstance().build("/miniVideo/detail")
                .withInt("from", from.ordinal())
                .withString("categoryId", categoryId)
                .withInt("sort", sort.ordinal())
                .withBoolean("hasList", hasList)
                .withInt("position", position)
                .withString("pageFrom",pageFrom)
                .navigation();
    }
}
