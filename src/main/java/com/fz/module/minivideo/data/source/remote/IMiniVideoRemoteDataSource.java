/*
 * Lists the network calls the module uses for mini videos, comments, albums, collects, fans and
 * community level. Each call returns an RxJava Single of the shared Response wrapper, and paged
 * calls take start and rows values. Calls that return a plain Response carry no typed data, so
 * callers can only check the outcome.
 */
package com.fz.module.minivideo.data.source.remote;

import com.fz.module.common.data.Response;
import com.fz.module.minivideo.data.entity.CollectResultEntity;
import com.fz.module.minivideo.data.entity.CommentResultEntity;
import com.fz.module.minivideo.data.entity.CommunityEntity;
import com.fz.module.minivideo.data.entity.MiniVideoAlbumEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCategoryEntity;
import com.fz.module.minivideo.data.entity.MiniVideoCommentEntity;
import com.fz.module.minivideo.data.entity.MiniVideoDetailEntity;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;

import io.reactivex.Single;

import java.util.List;

public interface IMiniVideoRemoteDataSource {
    Single<Response<List<MiniVideoCategoryEntity>>> getCategories();

    Single<Response<List<MiniVideoEntity>>> getCourseListByCategory(String categoryId, String sort, int start, int rows);

    Single<Response<MiniVideoDetailEntity>> getCourseDetail(String courseId);

    /**
     * The course id comes after the paging values here, unlike getCourseDetail, where it is the
     * only argument.
     */
    Single<Response<List<MiniVideoEntity>>> getRecommendCourses(int start, int rows, String courseId);

    Single<Response<List<MiniVideoEntity>>> getCollectList(int start, int rows);

    /**
     * The videos of the author uid; sort comes first here, uid last.
     */
    Single<Response<List<MiniVideoEntity>>> getCourseList(String sort, int start, int rows, String uid);

    Single<Response<CommunityEntity>> getCommunityLevel();

    Single<Response> shareCourse(String courseId);

    Single<Response> addHistory(String courseId);

    /**
     * There are separate methods for new and hot comments, with the same arguments; the API side
     * serves both from one commentList path with a type value.
     */
    Single<Response<List<MiniVideoCommentEntity>>> getNewComments(String courseId, int start, int rows);

    Single<Response<List<MiniVideoCommentEntity.ReplyEntity>>> getReplyComments(String courseId, String commentId, int start, int rows);

    Single<Response<CommentResultEntity>> addComment(String courseId, String text, String commentId);

    /**
     * The audio variants send an audio value and its time as an int in place of text, and still
     * pass the comment id.
     */
    Single<Response<CommentResultEntity>> addAudioComment(String courseId, String audio, int audioTime, String commentId);

    Single<Response<CommentResultEntity>> replyComment(String courseId, String text, String commentId);

    Single<Response<CommentResultEntity>> replyAudioComment(String courseId, String audio, int audioTime, String commentId);

    /**
     * Returns a CollectResultEntity, while deleteCollect takes a collect id rather than a course
     * id, so a caller must keep the id from this result in order to undo it.
     */
    Single<Response<CollectResultEntity>> collectCourse(String courseId);

    Single<Response> deleteCollect(String collectId);

    Single<Response> supportComment(String commentId);

    Single<Response> deleteComment(String courseId, String commentId);

    /**
     * Takes a boolean, but the matching API call sends is_open as an int, so the flag has to be
     * turned into a number before it is sent.
     */
    Single<Response> setCourseOpen(String courseId, boolean isOpen);

    Single<Response> addFans(String uid);

    Single<Response> deleteFans(String uid);

    /**
     * Also a boolean here, while the API's supportCourse sends an int type with the course id.
     */
    Single<Response> setCourseSupported(String courseId, boolean isSupported);

    Single<Response<List<MiniVideoEntity>>> getAlbumCourses(String albumId, int start, int rows);

    Single<Response<MiniVideoAlbumEntity>> getAlbumDetail(String albumId);

    Single<Response<List<MiniVideoCommentEntity>>> getHotComments(String courseId, int start, int rows);
}
