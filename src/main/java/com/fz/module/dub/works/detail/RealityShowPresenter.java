/*
 * Loads one page of shows for a show id and type from the remote data source and turns each into a
 * WorksFollowEntity carrying a VideoData. It then tells the view to show an empty state, the list
 * or an error. fetchData starts the request, mapResponseToItems fills the inherited items list on
 * the stream, and onSuccess copies items into displayList before calling the view on the ui
 * scheduler. The inherited offset decides whether a page replaces or extends items. Every
 * subscription goes into disposables, so unsubscribe cancels a request still in flight.
 */
package com.fz.module.dub.works.detail;

import com.fz.lib.base.mvp.ListDataPresenter;
import com.fz.lib.logger.FZLogger;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.Response;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;
import com.fz.module.dub.showDetail.bean.VideoData;
import com.fz.module.dub.works.data.WorkNetEntity;
import com.fz.module.dub.works.data.WorksFollowEntity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class RealityShowPresenter extends ListDataPresenter<RealityShowContract$View, Object> implements RealityShowContract$Presenter {

    /**
     * Sent to getHomeShows together with showId on every page request.
     */
    private String showType;
    private String showId;
    private DubRemoteDataSource remoteDataSource;
    private BaseSchedulerProvider schedulerProvider;
    private CompositeDisposable disposables;
    /**
     * Refilled from items in full after each successful load, never appended to, so it always
     * mirrors items at that moment.
     */
    private List<Object> displayList = new ArrayList<>();

    public RealityShowPresenter(RealityShowContract$View view, String id, String remarkId, String type) {
        super(view);
        showId = id;
        showType = type;
        disposables = new CompositeDisposable();
        remoteDataSource = DubRemoteDataSource.getInstance();
        schedulerProvider = DataInjection.provideSchedulerProvider();
    }

    @Override
    protected void fetchData() {
        // The first source only supplies a constant that mapResponseToItems ignores, so the zipped
        // Single emits the count of shows in the page. Any exception thrown while mapping ends up
        // in onError.
        Single.zip(Single.just("placeHolder"), remoteDataSource.getHomeShows(showId, pageSize, offset, showType), new BiFunction<String, Response<List<WorkNetEntity>>, Integer>() {
            @Override
            public Integer apply(String hold, Response<List<WorkNetEntity>> homeShowsResponse) throws Exception {
                return mapResponseToItems(hold, homeShowsResponse);
            }
        }).subscribeOn(schedulerProvider.io()).
                observeOn(schedulerProvider.ui()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so unsubscribe can cancel this request.
                disposables.add(d);
            }

            @Override
            public void onSuccess(Integer integer) {
                // Zero means this page added no items; with none loaded at all, the empty state is shown.
                if (integer == 0) {
                    if (items.size() == 0) {
                        view.showEmpty();
                    } else {
                        displayList.clear();
                        displayList.addAll(items);
                        // false is passed when the latest page came back empty but earlier pages
                        // are loaded. For example, with 20 items held, a page of 0 shows keeps all
                        // 20 and calls showList(false).
                        view.showList(false); }
                } else {
                    displayList.clear();
                    displayList.addAll(items);
                    // Any non-empty page passes true.
                    view.showList(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                FZLogger.d(e.getMessage());
                // The user sees the same retry prompt whatever the cause; the cause is only
                // logged.
                view.showError("请点击重试");
            }
        });
    }



    // Converts the loaded shows into list items and returns the number of shows in this page.
    private Integer mapResponseToItems(String s, Response<List<WorkNetEntity>> response) throws Exception {
        // An offset of 0 means the first page, so old items are dropped to avoid duplicates; any
        // later offset appends.
        if (offset == 0) items.clear();
        for (WorkNetEntity workNetEntity : response.data) {
            WorksFollowEntity worksFollowEntity = new WorksFollowEntity();
            worksFollowEntity.setViews(workNetEntity.getViews());
            worksFollowEntity.setFans(workNetEntity.fans);
            worksFollowEntity.setMiniId(workNetEntity.mini_id);
            worksFollowEntity.setMiniPath(workNetEntity.mini_path);
            worksFollowEntity.setPraiseCount(workNetEntity.getSupports());
            worksFollowEntity.userShows = workNetEntity.user_shows;
            worksFollowEntity.setId(workNetEntity.getId());
            // Flags from the server count as true only when they equal "1"; any other value,
            // including null, gives false.
            worksFollowEntity.setSuperVip("1".equals(workNetEntity.getIsSvip()));
            worksFollowEntity.setGenerallyVip("1".equals(workNetEntity.getIsVip()));
            worksFollowEntity.setTitleText(workNetEntity.getTitle());
            worksFollowEntity.setUid(workNetEntity.getUid());
            worksFollowEntity.setShowId(workNetEntity.getId());
            worksFollowEntity.setHead(workNetEntity.getAvatar());
            worksFollowEntity.setFrame(workNetEntity.getAvatarFrame());
            worksFollowEntity.setZanEd("1".equals(workNetEntity.getIsSupport()));
            worksFollowEntity.setName(workNetEntity.getNickname());
            worksFollowEntity.setZanNum(workNetEntity.getSupports());
            worksFollowEntity.setCommonNum(workNetEntity.getComments());
            worksFollowEntity.setApproveType(workNetEntity.getDvType() + "");
            worksFollowEntity.setShowUid(workNetEntity.getUid());
            worksFollowEntity.setCourseId(workNetEntity.getCourseId());
            worksFollowEntity.setShareUrl(workNetEntity.getShareUrl());
            worksFollowEntity.setTagState(workNetEntity.getShowTag());
            worksFollowEntity.setRole(workNetEntity.getRole());
            worksFollowEntity.setShowRole(workNetEntity.getShowRole());

            worksFollowEntity.setCooperateUid(workNetEntity.cooperate_uid);
            worksFollowEntity.setCooperateName(workNetEntity.cooperate_nickname);
            worksFollowEntity.setCooperateId(workNetEntity.getCooperateId());

            worksFollowEntity.setCourseTitle(workNetEntity.getCourseTitle());
            worksFollowEntity.setShowReportUrl(workNetEntity.getShowReportUrl());
            worksFollowEntity.setHotCommentName(workNetEntity.getHotCommentNickname());
            worksFollowEntity.setHotComment(workNetEntity.getHotComment());
            worksFollowEntity.setCommunityLevel(workNetEntity.community_level);
            worksFollowEntity.create_time = workNetEntity.getCreateTime();
            worksFollowEntity.info = workNetEntity.getInfo();
            worksFollowEntity.dubbing_type = workNetEntity.dubbing_type;
            worksFollowEntity.cover = workNetEntity.cover;
            worksFollowEntity.user_video = workNetEntity.user_video;
            worksFollowEntity.pic = workNetEntity.getPic();
            // If isFollowing is "1" the state is followed, otherwise follow_me; if isFollow and
            // isFollowing are both "1" it becomes follow_each.
            String state = "1".equals(workNetEntity.getIsFollowing()) ? "follow_state_followed" : "follow_state_follow_me";
            if ("1".equals(workNetEntity.getIsFollow()) && "1".equals(workNetEntity.getIsFollowing())) {
                state = "follow_state_follow_each";
            }

            worksFollowEntity.setFollowState(state);
            // isRecommend "1" gives recommended, otherwise recommend; if recommendExpire or
            // isBestShow is "1", the tag is overridden to recommend_gone.
            String tag = "1".equals(workNetEntity.getIsRecommend()) ? "type_show_recommended" : "type_show_recommend";
            if ("1".equals(workNetEntity.getRecommendExpire()) || "1".equals(workNetEntity.getIsBestShow())) {
                tag = "type_show_recommend_gone";
            }

            // The VIP flag is true if either the super-VIP or the normal VIP flag is "1". The
            // avatar icon is chosen from the dv type together with the talent flag.
            VideoData videoData = new VideoData(workNetEntity.getPic(), workNetEntity.getVideo(), workNetEntity.getShowAudio(), workNetEntity.getTitle(), false,
                    tag, workNetEntity.getViews(),
                    workNetEntity.getDuration(),
                    workNetEntity.getAvatar(),
                    "1".equals(workNetEntity.getIsSvip()) || "1".equals(workNetEntity.getIsVip()),
                    workNetEntity.getNickname(),
                    AvatarIcon.get(workNetEntity.getDvType(), workNetEntity.getIsTalent()).getIcon(), null);
            worksFollowEntity.setVideoData(videoData);
            items.add(worksFollowEntity);
        }
        // This is the page size from the server, not items.size(), so onSuccess can tell an empty
        // page from an empty list.
        return response.data.size();
    }

    @Override
    public void unsubscribe() {
        // After dispose, the CompositeDisposable also disposes any disposable added to it later,
        // so a fetch started after this is cancelled at once.
        disposables.dispose();
    }
}
