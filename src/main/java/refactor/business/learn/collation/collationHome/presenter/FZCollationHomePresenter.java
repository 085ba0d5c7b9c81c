/*
 * Turns a book's catalogue and pages into a lesson list and playable track data, and drives the
 * shared FZCollationIJKPlayer for that book. subscribe() shows loading, then builds one lesson per
 * catalogue entry, rewrites every page and track name and URL with the book's local and remote
 * prefixes, and tags each page with its lesson id before telling the view to show the book.
 * startPlay, getCurrentLesson and getLessonStartPosition read the lessons list and the current
 * lesson id, so they depend on subscribe() having filled lessons first.
 */
package refactor.business.learn.collation.collationHome.presenter;

import java.util.ArrayList;
import java.util.Arrays;

import refactor.business.FZAppConstants;
import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationDetail.FZCollationDetail;
import refactor.business.learn.collation.collationDetail.FZCollationLesson;
import refactor.business.learn.collation.collationHome.contract.FZCollationHomeContract$IPresenter;
import refactor.business.learn.collation.collationHome.contract.FZCollationHomeContract$IView;
import refactor.business.learn.collation.collationHome.model.FZCollationIJKPlayer;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscription;
import refactor.thirdParty.FZLog;

import rx.Observable;
import rx.Subscriber;

public class FZCollationHomePresenter extends FZBasePresenter implements FZCollationHomeContract$IPresenter {

    FZCollationHomeContract$IView view;
    FZCollationData.BookBean book;
    FZCollationDetail detail;
    String basePath;
    String lessonId;
    ArrayList<FZCollationLesson> lessons = new ArrayList<>();
    private int freeLessonCount;

    public FZCollationHomePresenter(FZCollationHomeContract$IView v, FZCollationData.BookBean book, FZCollationDetail detail, String lessonId, int freeLessonCount) {
        this.book = book;
        view = v;
        view.setPresenter(this);

        this.detail = detail;
        // Local folder for this book's files; the trailing "/" lets later code append
        // "data/bookpage/" and "data/mp3/" directly.
        this.basePath = FZAppConstants.collationDir + detail.id + "/";
        this.lessonId = lessonId;
        this.freeLessonCount = freeLessonCount;

    }

    @Override
    public void stopPlay() {
        // pausePlay leaves this flag set, so isPlaying stays true while paused; only this method
        // clears it.
        playing = false;
        FZCollationIJKPlayer.getInstance().reset();
    }

    @Override
    public void pausePlay() {
        FZCollationIJKPlayer.getInstance().pausePlayback();
    }

    @Override
    public int getPagePosition(String pageId) {
        // Counts pages until the first id match, so an unknown id returns the page count, e.g.
        // pages p1,p2,p3 give 1 for "p2" and 3 for "p9". If an exception interrupts the loop, the
        // count reached so far is returned.
        int index = 0;
        try {
            for (FZCollationData.BookBean.PageBean bean : book.page) {
                if (bean.page_id.equals(pageId)) break;
                index++;
            }
        } catch (Exception e) {
        }
        return index;
    }

    @Override
    public void setCurrentLessonId(String id) {
        lessonId = id;
    }

    @Override
    public FZCollationLesson getCurrentLesson() {
        // Falls back to the first lesson when no id matches; with an empty list, get(0) throws
        // IndexOutOfBoundsException rather than returning null.
        for (FZCollationLesson lesson : lessons) {
            if (lesson.lesson_id.equals(lessonId)) return lesson;
        }
        return lessons.get(0);
    }

    @Override
    public String getCurrentLessonId() {
        return lessonId;
    }

    boolean playing = false;

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public ArrayList<FZCollationLesson> getLessons() {
        return lessons;
    }

    @Override
    public void subscribe() {
        view.showLoading();
        Observable[] ob = new Observable[1];
        ob[0] = Observable.create(new Observable.OnSubscribe<FZCollationData.BookBean>() {
            @Override
            public void call(Subscriber<? super FZCollationData.BookBean> subscriber) {

                // Holds the previous entry's unit id, so only the first entry of each run of one
                // unit gets isShowUnit, e.g. units A,A,B give true,false,true.
                String unitId = null;
                for (FZCollationData.BookBean.CatalogueBean bean : book.catalogue) {
                    // Zero-based position of the entry, used below to decide locking against
                    // freeLessonCount.
                    int num = book.catalogue.indexOf(bean);
                    FZCollationLesson lesson = new FZCollationLesson();
                    if (!bean.unit_id.equals(unitId)) {
                        unitId = bean.unit_id;
                        lesson.isShowUnit = true;
                    }
                    lesson.unit = bean.unit;
                    lesson.title = bean.title;
                    lesson.page = Integer.parseInt(bean.page);

                    // Every lesson counts as free once the book is free or bought. Otherwise a
                    // lesson at zero-based position num is locked when num + 1 exceeds
                    // freeLessonCount, e.g. with 2 free, positions 0 and 1 stay open and position
                    // 2 is locked.
                    lesson.isFree = detail.isFree() || detail.isBuy();

                    // lessons beyond the free count stay locked until the book is free or bought
                    if (lesson.isFree) {
                        lesson.isLock = false;
                    } else
                        lesson.isLock = num + 1 > freeLessonCount;
                    lesson.lesson_id = bean.catalogue_id;
                    try {
                        // page_id holds comma-separated ids, e.g. "3,4" gives ["3","4"]. Any
                        // exception here is swallowed, leaving pageIds empty, so the lesson
                        // matches no page.
                        lesson.pageIds.addAll(Arrays.asList(bean.page_id.split(",")));
                    } catch (Exception e) {
                    }
                    lessons.add(lesson);
                }

                // Names and URLs are rewritten in place on the shared book, and lessons is
                // appended to rather than cleared, so each run of subscribe prefixes again and
                // adds more lessons.
                for (FZCollationData.BookBean.PageBean bean : book.page) {
                    bean.page_name = basePath + "data/bookpage/" + bean.page_name;
                    bean.page_url = detail.pic_prefix + bean.page_url;
                    for (FZCollationData.BookBean.PageBean.TrackBean t : bean.track) {
                        t.mp3name = basePath + "data/mp3/" + t.mp3name;
                        t.mp3url = detail.mp3_prefix + t.mp3url;
                    }
                    // The first lesson that contains the page supplies its catalogue_id.
                    for (FZCollationLesson lesson : lessons) {
                        if (lesson.containsPage(bean.page_id)) {
                            bean.catalogue_id = lesson.lesson_id;
                            break;
                        }
                    }
                }

                subscriber.onNext(book);
                subscriber.onCompleted();
            }
        });
        // Kept in the subscriptions collection inherited from FZBasePresenter.
        subscriptions.add(FZNetBaseSubscription.subscribe(ob[0], new Subscriber<FZCollationData.BookBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                FZLog.d(FZCollationHomePresenter.class.getSimpleName(), "error: " + e.getMessage());
                view.showError();
            }

            @Override
            public void onNext(FZCollationData.BookBean s) {
                // Only the success path hides loading; onError just shows the error view.
                view.hideLoading();
                view.showBook();
            }
        }));
    }

    @Override
    public void startPlay(int free_num) {
        // isPlaying reports this flag, and stopPlay clears it.
        playing = true;
        // free_num indexes book.page for the page to start on. Tracks from all of the lesson's
        // pages are joined in book order, and i becomes the offset in that list where the start
        // page's tracks begin. For example, lesson pages p2 and p3 with two tracks each and a
        // start page of p3 give four tracks and i = 2. If the start page isn't in the lesson, i
        // stays 0.
        FZCollationLesson lesson = getCurrentLesson();
        if (lesson == null) return;
        ArrayList<FZCollationData.BookBean.PageBean.TrackBean> trackBeans = new ArrayList<>();
        int num = 0;
        int i = 0;
        FZCollationData.BookBean.PageBean bean0 = book.page.get(free_num);
        for (FZCollationData.BookBean.PageBean bean : book.page) {
            if (lesson.containsPage(bean.page_id)) {
                num++;
                if (bean.page_id.equals(bean0.page_id)) {
                    i = trackBeans.size();
                }
                trackBeans.addAll(bean.track);
            }
            // Stops scanning once as many pages have matched as the lesson lists ids.
            if (num >= lesson.pageIds.size()) break;
        }
        FZCollationIJKPlayer.getInstance().playTracks(trackBeans, i);
    }

    @Override
    public int getLessonStartPosition() {
        FZCollationLesson lesson = getCurrentLesson();
        if (lesson == null) return 0;
        // Returns the book.page index of the lesson's first page id, or 0 when it isn't found,
        // which is the same result as the book's first page.
        String pageId = lesson.getFristPageId();
        int num = 0;
        for (FZCollationData.BookBean.PageBean bean : book.page) {
            if (pageId.equals(bean.page_id)) return num;
            num++;
        }
        return 0;
    }

    @Override
    public void playTrack(FZCollationData.BookBean.PageBean.TrackBean track) {
        FZCollationIJKPlayer.getInstance().playTrack(track);
    }

    @Override
    public void resumePlay() {
        FZCollationIJKPlayer.getInstance().replay();
    }

    @Override
    public FZCollationData.BookBean getBook() {
        return book;
    }
}
