/*
 * Exposes the mini-video network calls as one shared remote data source. Each method forwards its
 * arguments to a MiniVideoApi proxy and returns the resulting Single unchanged, so callers decide
 * where to subscribe and how to handle errors. The proxy is built once in the private constructor
 * from a NetService supplied by ARouter injection, which is why injection must finish before
 * getService is called. A few methods adapt their arguments on the way: booleans become numeric
 * flags, collecting adds a fixed content type, and the author course list reorders its parameters.
 */
package com.fz.module.minivideo.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.common.data.Response;
import com.fz.module.minivideo.data.entity.CollectResultEntity;
import com.fz.module.minivideo.data.entity.CommentResultEntity;
import com.fz.module.minivideo.data.entity.CommunityEntity;
import com.fz.module.minivideo.data.entity.MiniVideoAlbumEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCategoryEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;
import com.fz.module.minivideo.data.entity.MiniVideoDetailEntity;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;

import io.reactivex.Single;

import java.util.List;

public class MiniVideoRemoteDataSource implements IMiniVideoRemoteDataSource {
    /**
     * Holds the single instance; it is null until getInstance is first called.
     */
    private static MiniVideoRemoteDataSource instance = null;
    private MiniVideoApi api;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static MiniVideoRemoteDataSource getInstance() {
        if (instance == null) {
            instance = new MiniVideoRemoteDataSource();
        }
        return instance;
    }

    /**
     * No value is assigned to this field in this class; the constructor relies on Router.inject to
     * set it before it is used.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

    private MiniVideoRemoteDataSource() {
        // Injection has to come first: getService on the next line dereferences mNetService, which
        // would otherwise still be null and throw NullPointerException.
        Router.getInstance().inject(this);
        this.api = mNetService.getService(MiniVideoApi.class);
    }

    @Override
    public Single<Response<CommentResultEntity>> addAudioComment(String courseId, String audioId, int audioLength, String parentId) {
        return api.addAudioComment(courseId, audioId, audioLength, parentId);
    }

    @Override
    public Single<Response<CommentResultEntity>> addComment(String courseId, String content, String parentId) {
        return api.addComment(courseId, content, parentId);
    }

    @Override
    public Single<Response> addFans(String fansId) {
        return api.addFans(fansId);
    }

    @Override
    public Single<Response> addHistory(String courseId) {
        return api.addHistory(courseId);
    }

    @Override
    public Single<Response<CollectResultEntity>> collectCourse(String courseId) {
        // Adds the fixed type "mini_course" ahead of the course id; deleteCollect, by contrast,
        // takes a collect id rather than a course id.
        return api.addCollect("mini_course", courseId);
    }

    @Override
    public Single<Response> deleteCollect(String collectId) {
        return api.deleteCollect(collectId);
    }

    @Override
    public Single<Response> shareCourse(String courseId) {
        return api.shareCourse(courseId);
    }

    @Override
    public Single<Response> deleteComment(String courseId, String commentId) {
        return api.deleteComment(courseId, commentId);
    }

    @Override
    public Single<Response> deleteFans(String fansId) {
        return api.deleteFans(fansId);
    }

    @Override
    public Single<Response<MiniVideoAlbumEntity>> getAlbumDetail(String albumId) {
        return api.getAlbumDetail(albumId);
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getAlbumCourses(String albumId, int position, int limit) {
        return api.getAlbumCourses(albumId, position, limit);
    }

    @Override
    public Single<Response<List<MiniVideoCategoryEntity>>> getCategories() {
        return api.getCategories();
    }

    @Override
    public Single<Response<CommunityEntity>> getCommunityLevel() {
        return api.getCommunityLevel();
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getCourseListByCategory(String categoryId, String sort, int position, int limit) {
        return api.getCourseListByCategory(categoryId, sort, position, limit);
    }

    @Override
    public Single<Response<List<MiniVideoCommentEntity>>> getNewComments(String courseId, int position, int limit) {
        // Sends 0 as the second argument, while getHotComments sends 1 to a different
        // endpoint. Keep the two literals apart when editing either method.
        return api.getCommentPage(courseId, 0, position, limit);
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getCollectList(int position, int limit) {
        return api.getCollectList(position, limit);
    }

    @Override
    public Single<Response<List<MiniVideoCommentEntity.ReplyEntity>>> getReplyComments(String courseId, String commentId, int page, int limit) {
        // Takes page where the other list calls take position; the value is passed through
        // unchanged.
        return api.getReplyComments(courseId, commentId, page, limit);
    }

    @Override
    public Single<Response<List<MiniVideoCommentEntity>>> getHotComments(String courseId, int position, int limit) {
        return api.getComments(courseId, 1, position, limit);
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getCourseList(String sort, int position, int limit, String userId) {
        // userId moves from the last parameter to the first, so getCourseList("s", 0, 20, "u1")
        // becomes getCoursesByAuthor("u1", "s", 0, 20).
        return api.getCoursesByAuthor(userId, sort, position, limit);
    }

    @Override
    public Single<Response<MiniVideoDetailEntity>> getCourseDetail(String courseId) {
        return api.getCourseDetail(courseId);
    }

    @Override
    public Single<Response<List<MiniVideoEntity>>> getRecommendCourses(int position, int limit, String courseId) {
        return api.getRecommendCourses(position, limit, courseId);
    }

    @Override
    public Single<Response<CommentResultEntity>> replyAudioComment(String courseId, String audioId, int audioLength, String parentId) {
        return api.replyAudioComment(courseId, audioId, audioLength, parentId);
    }

    @Override
    public Single<Response<CommentResultEntity>> replyComment(String courseId, String content, String parentId) {
        return api.replyComment(courseId, content, parentId);
    }

    @Override
    public Single<Response> setCourseOpen(String courseId, boolean isOpen) {
        // Maps open to 1 and not open to 0.
        return api.setCourseOpen(courseId, isOpen ? 1 : 0);
    }

    @Override
    public Single<Response> setCourseSupported(String courseId, boolean isSupported) {
        // Unlike setCourseOpen, false maps to 2 rather than 0: true sends 1 and false sends 2.
        return api.supportCourse(courseId, isSupported ? 1 : 2);
    }

    @Override
    public Single<Response> supportComment(String commentId) {
        return api.supportComment(commentId);
    }
}
