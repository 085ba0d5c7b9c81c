/*
 * Loads a show's detail and its recommended shows, and drives both the detail screen and the intro
 * tab. subscribe fetches the detail, maps it into a ShowDetail and an optional ShowAd, then chains
 * a request for the course's dubbed users. On success it tells the detail view and appends the
 * detail to items. Recommended shows are then fetched in pages of 20 and appended to the same
 * list, with a title row before the first page and the ad placed once. Every subscription goes
 * into one CompositeDisposable, which unsubscribe disposes.
 */
package com.fz.module.dub.showDetail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.ResponseObserver;
import com.fz.module.dub.data.entity.MoreShowEntity;
import com.fz.module.dub.data.entity.ShowDetailEntity;
import com.fz.module.dub.data.entity.ShowDubbedUserEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.showDetail.bean.MoreShow;
import com.fz.module.dub.showDetail.bean.MoreShowTitle;
import com.fz.module.dub.showDetail.bean.ShowAd;
import com.fz.module.dub.showDetail.bean.ShowDetail;
import com.fz.module.dub.showDetail.bean.ShowReport;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShowDetailPresenter implements ShowDetailContract$Presenter {

    private String showId;
    private DubRepository repository;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    private ShowDetailContract$View view;
    private ShowDetailContract$IntroduceView introduceView;
    /**
     * Flat list the intro tab reads through getItems: the ShowDetail, then an optional
     * MoreShowTitle, recommended shows and at most one ShowAd. This class only appends to it.
     */
    private List<Object> items = new ArrayList<>();
    private ShowDetailEntity showDetailEntity;
    private ShowDetail showDetail;
    /**
     * Built from the first adver entry when there is one; hasShownAd keeps it from being added to
     * items more than once.
     */
    private ShowAd showAd;
    private boolean hasShownAd;
    /**
     * Offset passed to getMoreShows. It starts at 0, and loadMore adds 20, the page size
     * requested.
     */
    private int page;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public ShowDetailPresenter(DubRepository repository,
                        BaseSchedulerProvider provider,
                        ShowDetailContract$View detailView,
                        ShowDetailContract$IntroduceView introduceView,
                        String id) {
        this.view = detailView;
        this.introduceView = introduceView;
        // Registers itself with both views during construction, so neither view may be null.
        view.setPresenter(this);
        this.introduceView.setPresenter(this);
        showId = id;
        this.repository = repository;
        schedulerProvider = provider;
        disposables = new CompositeDisposable();
        // Injects mUserService, which needsReport uses during subscribe.
        Router.getInstance().inject(this);
    }

    @Override
    public void subscribe() {
        // mapShowDetail runs inside the chain on the io scheduler and stores showDetail before the
        // dubbed-user request is made, so onDataReceived can read it on the ui thread.
        repository.getShowDetail(showId)
                  .flatMap(response -> mapShowDetail(response))
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .subscribe(new ResponseObserver<Response<List<ShowDubbedUserEntity>>>() {
                      @Override
                      public void onDataReceived(final Response<List<ShowDubbedUserEntity>> dubbedUserEntities) {
                          // This response carries only the dubbed users; the detail itself was
                          // stored by mapShowDetail.
                          showDetail.setDubbedAvatarList(ShowDetail.getDubbedUserList(dubbedUserEntities.data));

                          view.onDetailLoaded(showDetail);

                          items.add(showDetail);
                          // Recommendations need the course id from showDetail, so they are
                          // requested only after the detail arrives.
                          loadRecommendShows();
                      }

                      @Override
                      public void onSubscribe(final Disposable d) {
                          disposables.add(d);
                      }
                  });
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }

    private void loadRecommendShows() {
        repository.getMoreShows(showDetail.getCourseId(), page, 20)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .subscribe(new ResponseObserver<Response<List<MoreShowEntity>>>() {
                      @Override
                      public void onDataReceived(final Response<List<MoreShowEntity>> response) {
                          List<MoreShowEntity> list = response.data;
                          List<Object> moreShowList = new ArrayList<>();
                          // A null or empty data list gives an empty moreShowList, which the else
                          // branch handles.
                          if (FZUtils.isNotEmpty(list)) {
                              for (MoreShowEntity moreShowEntity : list) {
                                  final MoreShow moreShow = MoreShow.mapper(moreShowEntity);
                                  moreShowList.add(moreShow);
                              }
                          }

                          if (FZUtils.isNotEmpty(moreShowList)) {
                              // page is 0 only on the first load, so the title row goes in once,
                              // ahead of the first recommendations.
                              if (page == 0) {
                                  // 插入标题
                                  items.add(new MoreShowTitle());
                              }

                              if (showAd != null && !hasShownAd) {
                                  hasShownAd = true;
                                  // With at least three shows the ad goes in at position 2, so
                                  // [A,B,C,D] becomes [A,B,ad,C,D]; with fewer it is appended, so
                                  // [A] becomes [A,ad].
                                  if (moreShowList.size() < 3) {
                                      moreShowList.add(showAd);
                                  } else {
                                      moreShowList.add(2, showAd);
                                  }
                              }

                              items.addAll(moreShowList);
                              // Reports true whenever this page had shows, even if it held fewer
                              // than 20.
                              introduceView.onMoreLoaded(true);
                          } else {
                              // With no recommendations, an ad not yet shown is appended on its
                              // own.
                              if (showAd != null && !hasShownAd) {
                                  hasShownAd = true;
                                  items.add(showAd);
                              }

                              // An empty first page tells the view nothing; an empty later page
                              // reports that no more are available.
                              if (page > 0) {
                                  introduceView.onMoreLoaded(false);
                              }
                          }
                      }

                      @Override
                      public void onSubscribe(final Disposable d) {
                          disposables.add(d);
                      }
                  });
    }

    /**
     * True when the show's uid differs from the current user's uid, or when either isCanScore or
     * isOverCurrentVersion is false.
     */
    private boolean needsReport(final ShowDetailEntity showDetailEntity) {
        return !showDetailEntity.uid.equals(mUserService.getUid()) ||
                !showDetailEntity.isCanScore() ||
                !showDetailEntity.isOverCurrentVersion();
    }

    /**
     * Runs inside flatMap. It casts the detail payload, keeps both the entity and the mapped
     * ShowDetail in fields, and takes the first ad if any. It then returns the request for dubbed
     * users of the same course, with arguments 0 and 5.
     */
    private SingleSource mapShowDetail(final Response response) throws Exception {
        showDetailEntity = (ShowDetailEntity) response.data;
        showDetail = ShowDetail.mapper(showDetailEntity);
        if (FZUtils.isNotEmpty(showDetailEntity.adver)) {
            showAd = ShowAd.mapper(showDetailEntity.adver.get(0));
        }

        if (needsReport(showDetailEntity)) {
            ShowReport.mapper(showDetailEntity);
        }
        return repository.getDubbedUsers(0, 5, showDetail.getCourseId());
    }

    @Override
    public void praise() {
        // Sends the action for this show and its owner's uid. The activity has already updated the
        // displayed praise state and count before calling this.
        repository.submitShowAction(showId, showDetail.getUid())
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .subscribe(new ResponseObserver<Response>() {

                      @Override
                      public void onSubscribe(final Disposable d) {
                          disposables.add(d);
                      }

                      @Override
                      public void onDataReceived(final Response response) {
                      }
                  });
    }

    @Override
    public void followUser(final String uid) {
        repository.followUser(uid)
                  .subscribeOn(schedulerProvider.io())
                  .observeOn(schedulerProvider.ui())
                  .subscribe(new ResponseObserver<Response>() {

                      @Override
                      public void onSubscribe(final Disposable d) {
                          disposables.add(d);
                      }

                      @Override
                      public void onDataReceived(final Response response) {
                      }
                  });
    }

    @Override
    public List<Object> getItems() {
        // Returns the live list rather than a copy, so pages loaded later appear in it.
        return items;
    }

    @Override
    public void loadMore() {
        // Moves the offset forward by one page of 20 before requesting, so it goes from 0 to 20 on
        // the first call.
        page += 20;
        loadRecommendShows();
    }
}
