/*
 * Loads a show's comments page by page and turns them into a flat list of section titles and
 * comment items for the view. Each fetch zips a hot-comment request with a latest-comment request,
 * combines both on the io scheduler, and passes the result to handleData on the ui scheduler.
 * Short text-only latest comments are also collected into danMuList, which getDanMu serves by
 * index and refills by triggering loadMore ahead of time. Subscriptions go into one
 * CompositeDisposable that unsubscribe disposes.
 */
package com.fz.module.dub.showDetail.comment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.entity.CommentEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.showDetail.bean.CommentTitle;
import com.fz.module.dub.showDetail.bean.DanMu;
import com.fz.module.dub.showDetail.bean.ShowComment;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommentPresenter extends ListDataPresenter<CommentContract$View, Object> implements CommentContract$Presenter {

    private DubRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private String showId;

    /**
     * Grows with every page loaded and is never cleared, so danmu indexes stay stable across
     * pages.
     */
    private List<DanMu> danMuList = new ArrayList<>();

    public CommentPresenter(CommentContract$View view, DubRepository repository, BaseSchedulerProvider schedulerProvider, String showId) {
        super(view);
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        disposables = new CompositeDisposable();
        this.showId = showId;
    }

    /**
     * Each title is created once and then stays non-null. fetchData uses hotTitle == null to
     * decide whether to ask for hot comments, and latestTitle keeps the "latest" header from
     * repeating on later pages.
     */
    private CommentTitle hotTitle, latestTitle;

    private SingleSource<Response<List<CommentEntity>>> loadHotComments(Boolean isItemEmpty) throws Exception {
        // True while no non-empty hot list has arrived yet. If the first hot list comes back
        // empty, later pages ask for hot comments again using the current offset.
        if (isItemEmpty) {
            return repository.getHotComments(showId, offset, pageSize);
        } else {
            // hot comments are only requested together with the first page
            return Single.just(new Response<List<CommentEntity>>());
        }
    }

    private List<Object> combineComments(@NonNull Response<List<CommentEntity>> hotList, @NonNull Response<List<CommentEntity>> latestList) throws Exception {
        List<Object> comments = new ArrayList<>();
        List<CommentEntity> pushCommentList = hotList.data;
        List<CommentEntity> latestCommentList = latestList.data;
        // The hot section is added only when the response has data, and hotTitle is set here,
        // which stops later fetches from requesting hot comments.
        if (FZUtils.isListNotEmpty(pushCommentList)) {
            hotTitle = new CommentTitle("热门评论");
            comments.add(hotTitle);
            for (CommentEntity entity : pushCommentList) {
                comments.add(ShowComment.mapper(entity));
            }
        }
        if (FZUtils.isListNotEmpty(latestCommentList)) {
            // The header goes in before the first non-empty latest page only; later pages add
            // their comments straight after the existing list.
            if (latestTitle == null) {
                comments.add(latestTitle = new CommentTitle("最新评论"));
            }
            for (CommentEntity entity : latestCommentList) {
                comments.add(ShowComment.mapper(entity));
                // short text-only comments are also shown as danmu
                if(FZUtils.isEmptyString(entity.audio) && entity.comment.length()<=50){
                    danMuList.add(new DanMu(entity.comment));
                }
            }
        }
        return comments;
    }

    @Nullable
    @Override
    public DanMu getDanMu(int position) {
        // Prefetches once the reader passes 80% of the danmu loaded so far. With 20 danmu,
        // position 16 or more calls loadMore while hasMore is true, and position 20 or more
        // returns null until the new page arrives.
        if (position >= danMuList.size()*0.8&&hasMore) {
            loadMore();
        }
        if(position<danMuList.size()){
            return danMuList.get(position);
        }
        return null;
    }

    @Override
    protected void fetchData() {
        // zip waits for both sources and calls combineComments once with both responses. The hot
        // side is deferred through flatMap so loadHotComments runs with the current hotTitle state
        // when the chain is subscribed.
        Single.zip(Single.just(hotTitle == null)
                .flatMap(this::loadHotComments),
                repository.getComments(showId, offset, pageSize),
                this::combineComments)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new SingleObserver<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<Object> comments) {
                        // The combined titles and comments for this page go to the base class's
                        // handleData.
                        handleData(comments);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void unsubscribe() {
        // Disposes every fetch still in flight. A disposed CompositeDisposable also disposes
        // anything added to it later, so fetches that start after this call are cancelled at once.
        disposables.dispose();
    }

    @Override
    public void sendComment(String text) {

    }
}
