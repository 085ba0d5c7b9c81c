/*
 * Implements the remote data source as a lazily created singleton that passes every call to a
 * SyncPracticeApi proxy. On construction it asks the router to inject the network and JSON
 * services, then obtains the API from the network service, so injection must finish first. Most
 * methods forward their arguments unchanged. A few add fixed request values, and
 * uploadFollowUpReport flattens a report entity into form fields plus a JSON string.
 */
package com.fz.module.syncpractice.data.source.remote;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;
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

public class SyncPracticeRemoteDataSource implements ISyncPracticeRemoteDataSource {

    /**
     * Shared instance, created on the first getInstance call and never reset.
     */
    private static SyncPracticeRemoteDataSource instance;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static SyncPracticeRemoteDataSource getInstance() {
        if(instance == null) {
            instance = new SyncPracticeRemoteDataSource();
        }
        return instance;
    }

    /**
     * API proxy obtained from the network service. Every interface method below goes through it.
     */
    private SyncPracticeApi api;

    /**
     * Set by router injection, not by normal construction. The name must equal the route path
     * under which the network service is registered.
     */
    @Autowired(name = "/serviceNet/net")
    NetService mNetService;

    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;

    private SyncPracticeRemoteDataSource() {
        // Injection must come first, because the next line dereferences mNetService, which is null
        // until injected.
        Router.getInstance().inject(this);
        api = mNetService.getService(SyncPracticeApi.class);
    }

    @Override
    public Single<Response<List<OpenVipAdEntity>>> getOpenVipAds() {
        // Sends the fixed type string and a from value of 8. Callers cannot change either.
        return api.getOpenVipAds("vip_marketing", 8);
    }

    @Override
    public Single<Response> addAlbum(String albumId) {
        return api.addAlbum(albumId);
    }

    @Override
    public Single<Response> moveAlbum(String albumId) {
        return api.moveAlbum(albumId);
    }

    @Override
    public Single<Response<List<AdEntity>>> getAds(String type) {
        return api.getAds(type);
    }

    @Override
    public Single<Response<LessonDetailEntity>> getLessonDetail(String lessonId) {
        return api.getLessonDetail(lessonId);
    }

    @Override
    public Single<Response<List<EncourageEntity>>> getEncourageTexts(String type) {
        return api.getEncourageTexts(type);
    }

    @Override
    public Single<Response<List<AddTextbookEntity>>> getPublishBookList(String publishId, String volume) {
        return api.getPublishBookList(publishId, volume);
    }

    @Override
    public Single<Response<UnitDetailEntity>> getUnitDetail(String unitId) {
        return api.getUnitDetail(unitId);
    }

    @Override
    public Single<Response<List<BookDetailEntity.UnitEntity>>> getUnitList(String bookId, int start, int rows) {
        return api.getUnitList(bookId, start, rows);
    }

    @Override
    public Single<Response<List<SentenceFollowUpEntity>>> getSentenceExercises(String partId) {
        return api.getSentenceExercises(partId);
    }

    @Override
    public Single<Response<List<LessonEntity>>> getLessonList(String unitId) {
        return api.getLessonList(unitId);
    }

    @Override
    public Single<Response<List<RecommendBookListEntity>>> getRecommendAlbums(int start, int rows) {
        return api.getRecommendAlbums(start, rows);
    }

    @Override
    public Single<Response<List<AlbumListEntity>>> getMyAlbums(String uid, int start, int rows) {
        return api.getMyAlbums(uid, start, rows);
    }

    @Override
    public Single<Response<List<AddBookEntity>>> getBookVersions() {
        return api.getBookVersions();
    }

    @Override
    public Single<Response<BookDetailEntity>> getBookDetail(String bookId) {
        return api.getBookDetail(bookId);
    }

    @Override
    public Single<Response<List<WordFollowUpEntity>>> getWordExercises(String partId) {
        return api.getWordExercises(partId);
    }

    @Override
    public Single<Response<List<SentenceFollowUpEntity>>> getSentenceReviews(String unitId) {
        // part_type 2 is sent for sentence reviews and 1 for word reviews. Both go to the same
        // endpoint and differ only in this value and in the type the response is parsed into.
        return api.getSentenceReviews(unitId, 2);
    }

    @Override
    public Single<Response<List<WordFollowUpEntity>>> getWordReviews(String unitId) {
        return api.getWordReviews(unitId, 1);
    }

    @Override
    public Single<Response> uploadFollowUpReport(FollowUpReportEntity entity) {
        // The report's data list is serialized by the injected JSON service and sent as the
        // datajson field.
        String json = mSerializationService.object2Json(entity.getDataList());
        // The arguments are matched by position to the nine form fields, book_id through datajson.
        // Their order here decides which field each value is sent in.
        return api.uploadWordSentenceReport(
                entity.getTitle(), entity.getSummary(), entity.getImageUrl(), entity.getShareUrl(),
                entity.getScore(), entity.getRank(), entity.getDuration(), entity.getProgress(), json);
    }
}
