/*
 * Declares the remote calls of the sync-practice module. Each returns an RxJava Single emitting
 * one Response wrapper, typed by its payload where there is one. Reads cover ads, book versions
 * and details, units, lessons, exercises and reviews. Paged lists take start and rows, while
 * addAlbum, moveAlbum and uploadFollowUpReport return an untyped Response. Callers pass only
 * domain arguments, and the implementation adds fixed request values such as the ad placement or
 * the review kind.
 */
package com.fz.module.syncpractice.data.source.remote;

import com.fz.module.syncpractice.bookMain.data.AdEntity;
import com.fz.module.syncpractice.bookMain.data.RecommendBookListEntity;
import com.fz.module.syncpractice.bookManager.data.AlbumListEntity;
import com.fz.module.syncpractice.data.Response;
import com.fz.module.syncpractice.data.entity.AddBookEntity;
import com.fz.module.syncpractice.data.entity.AddTextbookEntity;
import com.fz.module.syncpractice.data.entity.BookDetailEntity;
import com.fz.module.syncpractice.data.entity.EncourageEntity;
import com.fz.module.syncpractice.data.entity.FollowUpReportEntity;
import com.fz.module.syncpractice.data.entity.LessonEntity;
import com.fz.module.syncpractice.data.entity.OpenVipAdEntity;
import com.fz.module.syncpractice.data.entity.SentenceFollowUpEntity;
import com.fz.module.syncpractice.data.entity.UnitDetailEntity;
import com.fz.module.syncpractice.data.entity.WordFollowUpEntity;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;

import io.reactivex.Single;

import java.util.List;

public interface ISyncPracticeRemoteDataSource {

    Single<Response<List<OpenVipAdEntity>>> getOpenVipAds();

    Single<Response> addAlbum(String albumId);

    Single<Response> moveAlbum(String albumId);

    Single<Response<List<AdEntity>>> getAds(String type);

    Single<Response<LessonDetailEntity>> getLessonDetail(String lessonId);

    Single<Response<List<EncourageEntity>>> getEncourageTexts(String type);

    Single<Response<List<AddTextbookEntity>>> getPublishBookList(String publishId, String volume);

    Single<Response<UnitDetailEntity>> getUnitDetail(String unitId);

    /**
     * start is the offset and rows the page size, both passed to the server unchanged.
     */
    Single<Response<List<BookDetailEntity.UnitEntity>>> getUnitList(String bookId, int start, int rows);

    Single<Response<List<SentenceFollowUpEntity>>> getSentenceExercises(String partId);

    Single<Response<List<LessonEntity>>> getLessonList(String unitId);

    Single<Response<List<RecommendBookListEntity>>> getRecommendAlbums(int start, int rows);

    Single<Response<List<AlbumListEntity>>> getMyAlbums(String uid, int start, int rows);

    Single<Response<List<AddBookEntity>>> getBookVersions();

    Single<Response<BookDetailEntity>> getBookDetail(String bookId);

    Single<Response<List<WordFollowUpEntity>>> getWordExercises(String partId);

    /**
     * Takes the whole report entity. The implementation turns its fields into form values and
     * serializes its data list to JSON.
     */
    Single<Response> uploadFollowUpReport(FollowUpReportEntity followUpReportEntity);

    /**
     * Sentence and word reviews share one endpoint; the implementation tells them apart by the
     * part type it adds.
     */
    Single<Response<List<SentenceFollowUpEntity>>> getSentenceReviews(String unitId);

    Single<Response<List<WordFollowUpEntity>>> getWordReviews(String unitId);
}
