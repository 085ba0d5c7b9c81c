/*
 * Loads a paged list of users for a profile, either the fans list or the follows list depending on
 * mine, and lets the view follow, pin, unpin and search users. Each request goes through a model
 * Observable and FZNetBaseSubscription, and each subscription is added to the inherited
 * subscriptions. Pages arrive in loadFans and go to the inherited onLoadSuccess. After the first
 * page of a fans list, users from recent IM conversations are fetched and inserted at the top of
 * items between two title rows. followUser and setTop index into that same items list, so the
 * positions they receive count those inserted rows.
 */
package refactor.business.me.presenter;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.contract.FZMyFansContract$Presenter;
import refactor.business.me.contract.FZMyFansContract$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZBaseUser;
import refactor.business.me.model.bean.FZFansAttentionData;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.model.bean.FZTextTitle;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FZMyFansPresenter extends FZListDataPresenter<FZMyFansContract$View,
        FZMeModel, Object> implements FZMyFansContract$Presenter {

    /**
     * Held only for the view through getDubbingArt; setDubbingArt stores it and nothing else in
     * this presenter reads it.
     */
    private DubbingArt dubbingArt;
    /**
     * Buffer of users from recent conversations; cleared before each fetch, then copied with the
     * two title rows to the top of items when the fetch completes.
     */
    private List<Object> users = new ArrayList<>();
    private String uid;
    private FZTextTitle headerTitle;
    private FZTextTitle footerTitle;
    /**
     * Current search term, null until searchUsers sets it; loadData passes it on so every further
     * page keeps the same filter.
     */
    private String keyword;
    private boolean mine;

    public FZMyFansPresenter(FZMyFansContract$View view, FZMeModel model, String uid, boolean mine) {
        super(view, model);
        this.uid = uid;
        this.mine = mine;
    }

    /**
     * Fetches one page and feeds it to the inherited list handling; the start position comes from
     * the caller, which is the inherited offset in both loadData and searchUsers.
     */
    private void loadFans(int pageIndex, int pageSize, String uid, String keyword) {
        Observable<FZResponse<FZFansAttentionData>> observable;
        // When mine is true (the fans screen) the fans list is loaded, otherwise the follows list.
        // cancelTop makes the same choice when it reloads.
        if (mine) {
            observable = model.getFansAttentionData(pageIndex, pageSize, uid, keyword);
        }
        else {
            observable = model.getAttentionData(pageIndex, pageSize, uid, keyword);
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZNetBaseSubscriber<FZResponse<FZFansAttentionData>>(){
                    @Override
                    public void showErrorToast(String errorMsg) {
                        // An error before anything is shown gives a toast and the empty state.
                        // Once rows exist the error stays silent and only load-more is switched
                        // off, so the rows already on screen remain.
                        if (items.isEmpty()) {
                            super.showErrorToast(errorMsg);
                            view.showEmpty();
                        }
                        else {
                            view.setLoadMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<FZFansAttentionData> fzResponse) {
                        super.onSuccess(fzResponse);

                        List<Object> tempData = new ArrayList<>();
                        // A null or empty page ends the data: the empty state if nothing was
                        // loaded, otherwise no more paging; onLoadSuccess is not called in this
                        // case.
                        if (fzResponse.data.lists == null || fzResponse.data.lists.isEmpty()) {
                            if (items.isEmpty()) {
                                view.showEmpty();
                            }
                            else {
                                view.setLoadMoreEnabled(false);
                            }
                        }
                        else {
                            tempData.addAll(fzResponse.data.lists);
                            onLoadSuccess(tempData);
                        }

                        // Runs after every first page, with or without rows, so the conversation
                        // block is rebuilt on each first-page load but not on later pages.
                        if (isFirstPage()) {
                            loadConversationUsers();
                        }
                    }
                }));
    }

    private void loadConversationUsers() {
        // isFansList returns mine, so only the mine list gets conversation users.
        if (!isFansList()) {
            return;
        }

        // Title texts come from the view, so the header and footer rows are new objects on each
        // first-page load.
        headerTitle = new FZTextTitle(view.getRecentContactTitle());
        footerTitle = new FZTextTitle(view.getMyFollowTitle());
        // Cleared here so users from an earlier load are not inserted twice.
        users.clear();
        // Each conversation triggers a profile request on the io scheduler. flatMap merges the
        // answers, so users arrive in response order, not conversation order. Each profile is
        // copied field by field into an FZBaseUser row.
        Observable<FZBaseUser> observable = model.getImConversations().observeOn(Schedulers.io())
                .flatMap(conversation -> model.getPersonSpace(conversation.id))
                .map(fzResponse -> {
                    FZPersonSpace personSpace = fzResponse.data;
                    FZBaseUser user = new FZBaseUser();
                    user.nickname = personSpace.nickname;
                    user.uid = personSpace.uid;
                    user.avatar = personSpace.avatar;
                    user.is_vip = personSpace.is_vip;
                    user.dav = personSpace.dav;
                    user.dv_type = personSpace.dv_type;
                    user.shows = personSpace.shows;
                    user.fans = personSpace.fans;
                    user.is_follow = personSpace.is_follow;
                    user.is_following = personSpace.is_following;
                    return user;
                });
        subscriptions.add(FZNetBaseSubscription.subscribe(observable,
                new FZDefaultSubscriber<FZBaseUser>(){
                    @Override
                    public void onNext(FZBaseUser user) {
                        super.onNext(user);
                        users.add(user);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // With no conversation users nothing is inserted, so neither title row
                        // appears.
                        if (users.isEmpty()) {
                            return;
                        }

                        // For two conversation users, items becomes header, user, user, footer,
                        // followed by the page already loaded, and the view redraws it all.
                        users.add(0, headerTitle);
                        users.add(footerTitle);
                        items.addAll(0, users);
                        view.refreshList();
                    }
                }));
    }

    @Override
    public void followUser(String uid, int position) {
        // Asks the model to follow uid; position must be the index of that user's row in items,
        // counting any inserted title and conversation rows.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.addFan(uid),
                new FZNetBaseSubscriber<FZResponse>(){
                    @Override
                    public void showErrorToast(String errorMsg) {
                        super.showErrorToast(errorMsg);
                        view.refreshItemAfterFollowFailed(position);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        // The row at position is cast to FZBaseUser, so position must not point at
                        // a title row; the flag is set on the same object the list shows.
                        FZBaseUser user = (FZBaseUser) items.get(position);
                        user.setIsFollowing(true);
                        view.refreshItemAfterFollowed(position);
                    }
                }));
    }

    @Override
    public void setTop(String uid, int position) {
        // Sends the pin request for uid; on success the row at position moves to the head of items
        // and is marked pinned.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getFollowList(uid, mine), new FZNetBaseSubscriber<FZResponse>(){
                    @Override
                    public void showErrorToast(String errorMsg) {
                        // No toast on failure: the progress is hidden and the view shows its own
                        // pin-failed message.
                        view.hideProgress();
                        view.showSetTopFailed();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);

		                FZBaseUser currentUser = (FZBaseUser) items.get(position);
		                currentUser.setIsTop(true);
                        // The row is removed before it is inserted, so for position 5 it leaves
                        // index 5, the rows after it shift down, and it then becomes index 0.
                        items.remove(position);
                        items.add(0, currentUser);
                        view.setLoadMoreEnabled(hasMore);
                        view.showSetTopSuccess();
                        view.hideProgress();
                    }
                }));
    }

    @Override
    public boolean isFansList() {
        return mine;
    }

    @Override
    public void cancelTop(String uid) {
        // Sends the unpin request and, only when it answers with status 1, chains a reload of the
        // first page so the list is rebuilt without the pin.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getFollowPage(uid, mine)
                .flatMap(new Func1<FZResponse, Observable<FZResponse<FZFansAttentionData>>>(){
                    @Override
                    public Observable<FZResponse<FZFansAttentionData>> call(FZResponse fzResponse) {
                        if (fzResponse.status == 1) {
                            offset = 0;
                            // The reload uses the presenter's own uid and an empty keyword, not
                            // the uid argument or the current search term, and chooses fans or
                            // follows the same way loadFans does.
                            return mine ? model.getFansAttentionData(offset, pageSize, FZMyFansPresenter.this.uid, "") :
                                    model.getAttentionData(offset, pageSize, FZMyFansPresenter.this.uid, "");
                        }
                        // Any other status becomes an error, which reaches showErrorToast below
                        // and shows the unpin failure without a toast.
                        return Observable.error(new Throwable("取消置顶失败"));
                    }
                }), new FZNetBaseSubscriber<FZResponse<FZFansAttentionData>>(){
                    @Override
                    public void showErrorToast(String errorMsg) {
                        view.showCancelTopFailed();
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZFansAttentionData> fzResponse) {
                        super.onSuccess(fzResponse);
                        List<Object> tempData = new ArrayList<>();
                        // A null list is passed on as an empty one, so onLoadSuccess is still
                        // called and the progress is still hidden.
                        if (fzResponse.data.lists != null) {
                            tempData.addAll(fzResponse.data.lists);
                        }
                        onLoadSuccess(tempData);

                        view.hideProgress();
                        view.showCancelTopSuccess();
                    }
                }));
    }

    @Override
    protected void loadData() {
        // Called by the base class for each page; it reuses the stored uid and keyword with the
        // inherited offset and page size.
        loadFans(offset, pageSize, uid, keyword);
    }

    @Override
    public DubbingArt getDubbingArt() {
        return dubbingArt;
    }

    @Override
    public void searchUsers(String query) {
        // Resets offset to 0 and stores the query, so the pages loadData fetches later stay
        // filtered.
        offset = 0;
        keyword = query;
        view.hideLoading();
        loadFans(offset, pageSize, this.uid, keyword);
    }

    public void setDubbingArt(DubbingArt dubbingArt) {
        this.dubbingArt = dubbingArt;
    }

    @Override
    public void subscribe() {
        // Only delegates to the base class.
        super.subscribe();
    }
}
