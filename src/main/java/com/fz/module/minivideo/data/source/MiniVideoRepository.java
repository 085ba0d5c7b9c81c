/*
 * Gives callers one object for all mini-video data calls by implementing both the remote and local
 * source interfaces. Each call is forwarded unchanged to one of two sources fixed at construction.
 * Every network method hands back the remote source's Single as is, with no caching, merging or
 * error handling added here. Only insertPraise and queryPraise go to the local source, passing
 * MiniVideoCommentPraiseDb records. The first getInstance call must supply real sources, because
 * that call decides the sources every later user shares.
 */
package com.fz.module.minivideo.data.source;

import com.fz.module.common.data.Response;
import com.fz.module.minivideo.data.entity.CollectResultEntity;
import com.fz.module.minivideo.data.entity.CommentResultEntity;
import com.fz.module.minivideo.data.entity.CommunityEntity;
import com.fz.module.minivideo.data.entity.MiniVideoAlbumEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCategoryEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;
import com.fz.module.minivideo.data.entity.MiniVideoDetailEntity;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.minivideo.data.source.local.IMiniVideoLocalDataSource;
import com.fz.module.minivideo.data.source.local.db.MiniVideoCommentPraiseDb;
import com.fz.module.minivideo.data.source.remote.IMiniVideoRemoteDataSource;

import io.reactivex.Single;

import java.util.List;

public class MiniVideoRepository implements IMiniVideoRemoteDataSource, IMiniVideoLocalDataSource{
    /**
     * One instance for the process, created on the first getInstance call and never replaced or
     * cleared.
     */
    private static MiniVideoRepository instance;

    /**
     * Target of every call except the two praise methods.
     */
    private final IMiniVideoRemoteDataSource remoteSource;
    /**
     * Used only by insertPraise and queryPraise.
     */
    private final IMiniVideoLocalDataSource localSource;

    /**
     * Private, so instances come only from getInstance.
     */
    private MiniVideoRepository(IMiniVideoRemoteDataSource remoteSource, IMiniVideoLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    public static MiniVideoRepository getInstance(IMiniVideoRemoteDataSource remoteSource, IMiniVideoLocalDataSource localSource) {
        // Later calls ignore their arguments: passing different sources after the first call still
        // returns the first instance with its original sources. Null sources are stored as given
        // and fail only when a method is called.
        if (instance == null) {
            instance = new MiniVideoRepository(remoteSource, localSource);
        }
        return instance;
    }

    @Override
    public Single<Response> deleteFans(String userId) {
        return remoteSource.deleteFans(userId);
    }

    @Override
    public Single<Response> shareCourse(String courseId) {
        return remoteSource.shareCourse(courseId);
    }

    @Override
    public Single<Response<List<MiniVideoCategoryEntity>>> getCategories() {
        return remoteSource.getCategories();
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getCollectList(int page, int pageSize) {
        return remoteSource.getCollectList(page, pageSize);
    }

    /**
     * addComment and replyComment share the signature courseId, comment, reply_uid but go to
     * separate remote methods, so calling the wrong one still compiles.
     */
    @Override
    public Single<Response<CommentResultEntity>> addComment(String courseId, String comment, String reply_uid) {
        return remoteSource.addComment(courseId, comment, reply_uid);
    }

    /**
     * The audio variants take the audio as a String plus its length as an int, and addAudioComment
     * and replyAudioComment likewise share one signature.
     */
    @Override
    public Single<Response<CommentResultEntity>> addAudioComment(String courseId, String audio, int audio_time, String reply_uid) {
        return remoteSource.addAudioComment(courseId, audio, audio_time, reply_uid);
    }

    @Override
    public Single<Response> addHistory(String courseId) {
        return remoteSource.addHistory(courseId);
    }

    /**
     * Paging arguments are passed straight through, and page and pageSize are not range-checked
     * here.
     */
    @Override
    public Single<Response<List<MiniVideoEntity>>> getAlbumCourses(String albumId, int page, int pageSize) {
        return remoteSource.getAlbumCourses(albumId, page, pageSize);
    }
    @Override
    public Single<Response<MiniVideoDetailEntity>> getCourseDetail(String id) {
        return remoteSource.getCourseDetail(id);
    }

    /**
     * Needs both the course id and the comment id, and the replies come back as ReplyEntity items,
     * not full comments.
     */
    @Override
    public Single<Response<List<MiniVideoCommentEntity.ReplyEntity>>> getReplyComments(String courseId, String commentId, int page, int pageSize) {
        return remoteSource.getReplyComments(courseId, commentId, page, pageSize);
    }
    @Override
    public Single<Response<List<MiniVideoEntity>>> getRecommendCourses(int page, int pageSize, String courseId) {
        // page and pageSize come before courseId here, while getAlbumCourses takes its id first.
        // Swapped arguments still compile only where the types match.
        return remoteSource.getRecommendCourses(page, pageSize, courseId);
    }

    @Override
    public Single<Response<CommentResultEntity>> replyAudioComment(String courseId, String audio, int audio_time, String reply_uid) {
        return remoteSource.replyAudioComment(courseId, audio, audio_time, reply_uid);
    }

    @Override
    public Single<Response<MiniVideoAlbumEntity>> getAlbumDetail(String albumId) {
        return remoteSource.getAlbumDetail(albumId);
    }

    @Override
    public Single<Response> supportComment(String commentId) {
        return remoteSource.supportComment(commentId);
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getCourseListByCategory(String categoryId, String sort, int page, int pageSize) {
        // categoryId comes before sort. Both are Strings, so swapping them compiles silently.
        return remoteSource.getCourseListByCategory(categoryId, sort, page, pageSize);
    }
    @Override
    public Single<Response<CommentResultEntity>> replyComment(String courseId, String comment, String reply_uid) {
        return remoteSource.replyComment(courseId, comment, reply_uid);
    }

    /**
     * Unlike the remote calls, this returns void rather than a Single, and the local source does
     * the work.
     */
    @Override
    public void insertPraise(MiniVideoCommentPraiseDb entity) {
        localSource.insertPraise(entity);
    }

    @Override
    public Single<Response> deleteComment(String courseId, String commentId) {
        return remoteSource.deleteComment(courseId, commentId);
    }

    @Override
    public Single<Response<CollectResultEntity>> collectCourse(String courseId) {
        return remoteSource.collectCourse(courseId);
    }

    /**
     * Looks up a praise record by user id and comment id and returns the local source's result
     * directly, not wrapped in a Single.
     */
    @Override
    public MiniVideoCommentPraiseDb queryPraise(String uid, String commentId) {
        return localSource.queryPraise(uid, commentId);
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getCourseList(String sort, int page, int pageSize, String uid) {
        // Order is sort, page, pageSize, uid, which differs from getRecommendCourses.
        return remoteSource.getCourseList(sort, page , pageSize, uid);
    }

    @Override
    public Single<Response> setCourseSupported(String courseId, boolean isSupported) {
        // One call with a boolean direction: true supports the course, false takes the support back.
        return remoteSource.setCourseSupported(courseId, isSupported);
    }

    /**
     * Passes isOpen through unchanged, in the same boolean form as setCourseSupported.
     */
    @Override
    public Single<Response> setCourseOpen(String courseId, boolean isOpen) {
        return remoteSource.setCourseOpen(courseId,isOpen);
    }

    @Override
    public Single<Response> addFans(String uid) {
        return remoteSource.addFans(uid);
    }

    @Override
    public Single<Response<List<MiniVideoCommentEntity>>> getNewComments(String courseId, int page, int pageSize) {
        // Forwards to a remote call distinct from getHotComments; the two are not interchangeable
        // here.
        return remoteSource.getNewComments(courseId, page, pageSize);
    }


    @Override
    public Single<Response<List<MiniVideoCommentEntity>>> getHotComments(String courseId, int page, int pageSize) {
        return remoteSource.getHotComments(courseId, page, pageSize);
    }

    //积分系统
    @Override
    public Single<Response<CommunityEntity>> getCommunityLevel() {
        // Takes no arguments and returns the CommunityEntity counters wrapped in a Response.
        return remoteSource.getCommunityLevel();
    }

    /**
     * Removes a collection entry by cc_id, not by the course id that collectCourse uses.
     */
    @Override
    public Single<Response> deleteCollect(String cc_id) {
        return remoteSource.deleteCollect(cc_id);
    }
}
