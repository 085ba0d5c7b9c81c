/*
 * Gives callers one object that serves both the remote and the local data-source interfaces. Each
 * network method hands its arguments to remoteSource and returns that Single unchanged. Each
 * storage method hands its arguments to localSource. Nothing is cached, merged, retried or
 * scheduled here, so subscribers pick the threads and read status themselves, for example through
 * a ResponseObserver. Only one repository exists per process, and it keeps the two sources it was
 * first built with.
 */
package com.fz.module.syncpractice.data.source;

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
import com.fz.module.syncpractice.data.source.local.ISyncPracticeLocalDataSource;
import com.fz.module.syncpractice.data.source.local.db.unitPracitce.UnitPracticeDb;
import com.fz.module.syncpractice.data.source.remote.ISyncPracticeRemoteDataSource;
import com.fz.module.syncpractice.lessonDetail.data.LessonDetailEntity;

import io.reactivex.Single;

import java.util.List;

public class SyncPracticeRepository implements ISyncPracticeLocalDataSource, ISyncPracticeRemoteDataSource {

    /**
     * Set by the first getInstance call and never reset.
     */
    private static SyncPracticeRepository instance;
    private final ISyncPracticeLocalDataSource localSource;
    private final ISyncPracticeRemoteDataSource remoteSource;


    /**
     * Private, so getInstance is the only way to build one.
     */
    private SyncPracticeRepository(ISyncPracticeRemoteDataSource remoteSource, ISyncPracticeLocalDataSource localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }


    /**
     * The sources are used only on the first call. Later calls return that same instance and
     * ignore their arguments, so passing different sources afterwards changes nothing.
     */
    public static SyncPracticeRepository getInstance(ISyncPracticeRemoteDataSource remoteSource, ISyncPracticeLocalDataSource localSource) {
        if (instance == null) {
            instance = new SyncPracticeRepository(remoteSource, localSource);
        }
        return instance;
    }

    /**
     * From here through getOpenVipAds, each method only forwards to remoteSource. Its Single is
     * returned without subscribing, so no request is sent until a caller subscribes.
     */
    @Override
    public Single<Response<List<SentenceFollowUpEntity>>> getSentenceExercises(String partId) {
        return remoteSource.getSentenceExercises(partId);
    }

    @Override
    public Single<Response<List<LessonEntity>>> getLessonList(String unitId) {
        return remoteSource.getLessonList(unitId);
    }

    /**
     * page and pageSize pass through unchanged; their numbering and limits are set by the remote
     * source.
     */
    @Override
    public Single<Response<List<RecommendBookListEntity>>> getRecommendAlbums(int page, int pageSize) {
        return remoteSource.getRecommendAlbums(page, pageSize);
    }

    @Override
    public Single<Response<List<AlbumListEntity>>> getMyAlbums(String uid, int page, int pageSize) {
        return remoteSource.getMyAlbums(uid, page, pageSize);
    }

    @Override
    public Single<Response<List<AddBookEntity>>> getBookVersions() {
        return remoteSource.getBookVersions();
    }

    @Override
    public Single<Response<BookDetailEntity>> getBookDetail(String bookId) {
        return remoteSource.getBookDetail(bookId);
    }

    @Override
    public Single<Response<List<WordFollowUpEntity>>> getWordExercises(String partId) {
        return remoteSource.getWordExercises(partId);
    }

    @Override
    public Single<Response<List<SentenceFollowUpEntity>>> getSentenceReviews(String unitId) {
        return remoteSource.getSentenceReviews(unitId);
    }

    @Override
    public Single<Response<List<WordFollowUpEntity>>> getWordReviews(String unitId) {
        return remoteSource.getWordReviews(unitId);
    }

    /**
     * Returns an untyped Response, so the caller can inspect only its status and message.
     */
    @Override
    public Single<Response> uploadFollowUpReport(FollowUpReportEntity report) {
        return remoteSource.uploadFollowUpReport(report);
    }

    @Override
    public Single<Response<LessonDetailEntity>> getLessonDetail(String lessonId) {
        return remoteSource.getLessonDetail(lessonId);
    }

    @Override
    public Single<Response<List<EncourageEntity>>> getEncourageTexts(String type) {
        return remoteSource.getEncourageTexts(type);
    }

    @Override
    public Single<Response<List<AddTextbookEntity>>> getPublishBookList(String publishId, String volume) {
        return remoteSource.getPublishBookList(publishId, volume);
    }

    @Override
    public Single<Response<UnitDetailEntity>> getUnitDetail(String unitId) {
        return remoteSource.getUnitDetail(unitId);
    }

    /**
     * Pages through a book's units, returning the same UnitEntity type that BookDetailEntity
     * holds.
     */
    @Override
    public Single<Response<List<BookDetailEntity.UnitEntity>>> getUnitList(String bookId, int page, int pageSize) {
        return remoteSource.getUnitList(bookId, page, pageSize);
    }

    @Override
    public Single<Response<List<AdEntity>>> getAds(String type) {
        return remoteSource.getAds(type);
    }

    /**
     * moveAlbum and addAlbum both return an untyped Response, so success is judged only by its
     * status.
     */
    @Override
    public Single<Response> moveAlbum(String albumId) {
        return remoteSource.moveAlbum(albumId);
    }

    @Override
    public Single<Response> addAlbum(String albumId) {
        return remoteSource.addAlbum(albumId);
    }

    @Override
    public Single<Response<List<OpenVipAdEntity>>> getOpenVipAds() {
        return remoteSource.getOpenVipAds();
    }

    /**
     * Unlike getOpenVipAds, this reads synchronously from localSource and returns no Single. With
     * SyncPracticeLocalDataSource it returns whatever setOpenVipAd stored last, or null.
     */
    @Override
    public OpenVipAdEntity getOpenVipAd() {
        return localSource.getOpenVipAd();
    }

    /**
     * Passes uid, bookId and unitId to localSource in that order.
     */
    @Override
    public UnitPracticeDb queryUnitPractice(String uid, String bookId, String unitId) {
        // Runs on the caller's thread. With SyncPracticeLocalDataSource it goes straight to the
        // DAO, so setDao must have been called first.
        return localSource.queryUnitPractice(uid, bookId, unitId);
    }

    @Override
    public void saveUnitPractice(UnitPracticeDb unitPracticeDb) {
        // Save and update go to separate DAO calls, an insert and an update. The caller picks
        // which one fits the record.
        localSource.saveUnitPractice(unitPracticeDb);
    }

    @Override
    public void setOpenVipAd(OpenVipAdEntity adEntity) {
        // Stores the ad in localSource only; nothing is sent to the server.
        localSource.setOpenVipAd(adEntity);
    }

    @Override
    public void updateUnitPractice(UnitPracticeDb unitPracticeDb) {
        localSource.updateUnitPractice(unitPracticeDb);
    }

}
