/*
 * Shows the follow feed. The list has a friends header, followed by feed items, ads and
 * dubbing-explain entries, each drawn by a holder picked from the item's type. Taps go to the
 * show, birthday, capture, web or course page that suits the item, and each one is reported to
 * analytics. Loading is driven by login state and lifecycle. The first visible hint either shows
 * the guest empty state or schedules a refresh. needsReload makes onStart refresh, and viewCreated
 * decides whether a load is delayed 500 ms or postponed to onStart.
 */
package refactor.business.main.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import com.fz.lib.utils.FZUtils;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.contact.activity.FZFindFriendActivity;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.main.dynamic.activity.FZBirthDayDetailActivity;
import refactor.business.main.dynamic.activity.FZDynamicCaptureActivity;
import refactor.business.main.home.contract.FZHomeFollowContract;
import refactor.business.main.home.model.bean.FZHomeFollow;
import refactor.business.main.home.view.viewholder.FZHomeFollowAdVH;
import refactor.business.main.home.view.viewholder.FZHomeFollowDubExplainVH;
import refactor.business.main.home.view.viewholder.FZHomeFollowVH;
import refactor.business.main.home.view.viewholder.FZHomeFriendsVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeFollowFragment extends FZListDataFragment<FZHomeFollowContract.IPresenter, Object>
        implements FZHomeFollowContract.IView, FZHomeFollowVH.FZHomeFollowVHListener, FZHomeFollowAdVH.adShowListener {

    /**
     * Set in createAdapter as the list header. showFriends needs createAdapter to have run first.
     */
    FZHomeFriendsVH friendsViewHolder;
    /**
     * Set when a load is asked for before the view exists, or when a logged-in user sees the empty
     * list. Nothing shown here clears it, so every later onStart refreshes once it is set.
     */
    boolean needsReload;
    boolean viewCreated;
    /**
     * Holds the root view returned by the base onCreateView, not the parent passed in. It is the
     * parent for ad holders and the handler for the delayed load.
     */
    ViewGroup container;
    /**
     * Lets setUserVisibleHint act only on the first time the page becomes visible.
     */
    boolean isFirstVisible = true;

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        return new FZHomeFollowVH(this);
    }

    @Override
    public void onSupportClick(FZHomeFollow follow) {
        // A like is requested only when the show is not already liked, but the click is tracked
        // either way.
        if (!follow.feeds.info.isSupport()) {
            mPresenter.likeShow(follow);
        }
        trackHomeClick("点赞");
    }

    @Override
    public void onCommentClick(FZHomeFollow follow) {
        trackHomeClick("评论");
        handleFollowClick(follow);
    }

    @Override
    public void onNotInterested(FZHomeFollow follow, int position) {

    }

    @Override
    public void onAvatarClick(FZHomeFollow follow) {
        // A null feeds marks an ad item, whose adv URL opens in a web view instead of a profile.
        if (follow.feeds != null) {
            startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, follow.feeds.uid));
            YouMengEvent.trackEvent("home_my_follow_avatar");
        } else {
            startActivity(WebViewActivity.createIntent(mActivity, follow.adv.url, follow.adv.title));
        }
        // Tracking failures are swallowed so that they cannot stop the navigation that already
        // started.
        try {
            FZSensorsTrack.trackEventVarargs("Producer_Follow_click", "click_type", "用户头像");
        } catch (Exception e) {
        }
        // trackUserClick reads feeds fields, so it runs only for feed items.
        if (follow.feeds != null) {
            trackUserClick(follow);
        }
    }

    private void handleFollowClick(FZHomeFollow follow) {
        if (follow.feeds == null) {
            mActivity.startActivity(WebViewActivity.createIntent(mActivity, follow.adv.url, follow.adv.title));
        } else {
            // Types other than the two matched cases fall to default and open the capture page
            // with the item's share_url.
            switch (follow.feeds.type) {
                case "show":
                    if (follow.feeds.info.isSecondStudy()) {
                        // If no service is registered at this path, nothing opens, but the
                        // tracking below still runs.
                        ModuleSecondStudyService moduleSecondStudyService = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                        if (moduleSecondStudyService != null) {
                            moduleSecondStudyService.openSecondStudy(String.valueOf(follow.feeds.info.show_id));
                        }
                    } else {
                        Intent intent = FZShowDubActivity.getOtherShowIntent(follow.feeds.info.show_id);
                        intent.putExtra("from", "关注");
                        mActivity.startActivity(intent);
                    }
                    YouMengEvent.trackEventWithValue("home_new_dubbing_more", "Tap", "video");
                    // The page name is set before trackShowClick so that the show event is
                    // attributed to this tab.
                    FZSensorsTrack.setPageName("关注");
                    trackShowClick(follow);
                    break;
                case "birdthday":
                    mActivity.startActivity(FZBirthDayDetailActivity.createIntent(mActivity, follow.feeds.uid));
                    break;
                default:
                    mActivity.startActivity(FZDynamicCaptureActivity.createIntent(mActivity, follow.feeds.info.share_url));
                    break;
            }
            YouMengEvent.trackEvent("home_my_follow_details");
        }
        // Runs for ads as well as feed items, so every cover tap sends this event.
        try {
            FZSensorsTrack.trackEventVarargs("Producer_Follow_click", "click_type", "作品封面");
        } catch (Exception e) {
        }

    }

    @Override
    public void showFriends(List<FZFriendInfo> showChange) {
        friendsViewHolder.bindFriends(showChange);
    }

    @Override
    public void showEmpty() {
        // A guest sees an error-style prompt, and tapping it goes through the retry listener,
        // which redirects guests to login.
        if (FZLoginManager.getInstance().isGuest()) {
            if (refreshView != null) {
                refreshView.getEmptyView().showError("没有登录,点击登录");
            }
        } else {
            if (refreshView != null) {
                // Marks a reload so that returning from the friend-finder screen refreshes the
                // list on onStart.
                needsReload = true;
                // The cast assumes the refresh view's empty view is a FZEmptyView.
                FZEmptyView emptyView = (FZEmptyView) refreshView.getEmptyView();
                emptyView.setEmptyImage(R.drawable.home_img_follow_bg);
                emptyView.setEmptyText("关注你的好友,让这里都是你想看的");
                emptyView.setEmptyButton(v -> IShowDubbingApplication.getInstance().getTopActivity().startActivity(FZFindFriendActivity.newIntent(IShowDubbingApplication.getInstance().getTopActivity())), "发现更多好友");
            }
        }
    }

    @Override
    protected CommonRecyclerAdapter<Object> createAdapter() {
        // The adapter works on the presenter's own data list, so the presenter's changes show
        // after a notify.
        CommonRecyclerAdapter<Object> adapter = new CommonRecyclerAdapter<Object>(mPresenter.getData()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Types 1 and 3 both build ad holders, type 4 builds the dubbing-explain holder,
                // and 2 or any other type builds a feed holder.
                if (viewType == 1) {
                    return new FZHomeFollowAdVH(container, FZHomeFollowFragment.this);
                } else if (viewType == 2) {
                    return new FZHomeFollowVH(FZHomeFollowFragment.this);
                } else if (viewType == 3) {
                    return new FZHomeFollowAdVH(container, FZHomeFollowFragment.this);
                } else if (viewType == 4) {
                    return new FZHomeFollowDubExplainVH();
                }
                return new FZHomeFollowVH(FZHomeFollowFragment.this);
            }

            @Override
            public int getItemViewType(int position) {
                // Mapping: an FZHomeFollow with adv set gives 1, without adv it gives 2, a
                // ViewGroup item gives 1, and a HomeFollowDubExplain gives 4. Null or other items
                // fall back to the base type, which is then drawn as a feed holder.
                if (FZHomeFollowFragment.this.adapter.getItem(position) != null) {
                    Object object = FZHomeFollowFragment.this.adapter.getItem(position);
                    if (object instanceof FZHomeFollow) {
                        FZHomeFollow follow = (FZHomeFollow) object;
                        if (follow.adv != null) { //广告
                            return 1;
                        } else { //其他动态
                            return 2;
                        }
                    } else if (object instanceof ViewGroup) {
                        return 1;
                    } else if (object instanceof FZHomeFollowDubExplainVH.HomeFollowDubExplain) {
                        return 4;
                    }
                }
                return super.getItemViewType(position);
            }
        };
        // The header holder is kept so that showFriends can fill it later.
        adapter.addHeader(friendsViewHolder = new FZHomeFriendsVH());
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The follow data load starts here, on every view creation, before the retry listener is
        // attached.
        mPresenter.loadFollowData(mActivity);
        refreshView.getSwipeRefreshLayout().setBackgroundColor(FZResourceUtils.getColor(R.color.white));
        // Retry redirects a guest to login and refreshes only for a user who is logged in.
        refreshView.getEmptyView().setRetryListener(v -> {
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                mPresenter.refresh();
            }
        });
        return this.container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    public void loadIfLoggedIn() {
        // If the view exists, login is rechecked after 500 ms. If it does not, the load is
        // postponed to onStart through needsReload.
        if (viewCreated) {
            container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (FZLoginManager.getInstance().isGuest()) {
                        showEmpty();
                    } else {
                        ((FZHomeFollowContract.IPresenter) mPresenter).refresh();
                    }
                }
            }, 500);
        } else {
            needsReload = true;
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        Object item = adapter.getItem(position);
        // Header positions and items of other types do nothing here.
        if (item instanceof FZHomeFollow) {
            handleFollowClick((FZHomeFollow) item);
        } else if (item instanceof FZHomeFollowDubExplainVH.HomeFollowDubExplain) {
            FZHomeFollowDubExplainVH.HomeFollowDubExplain homeFollowDubExplain = (FZHomeFollowDubExplainVH.HomeFollowDubExplain) item;
            mActivity.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, homeFollowDubExplain.getId()));
        }
    }

    @Override
    public void onLogOutSuccess() {
        super.onLogOutSuccess();
        // After logout, the guest prompt replaces the list only if the user really is a guest now.
        if (FZLoginManager.getInstance().isGuest()) {
            showEmpty();
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        mPresenter.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes every time the fragment starts while needsReload is set.
        if (needsReload) {
            mPresenter.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint acts, so later tab switches do not reload.
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false;
            if (FZLoginManager.getInstance().isGuest()) {
                showEmpty();
            } else {
                loadIfLoggedIn();
            }
        }
    }

    @Override
    public void onLikeFail() {
        showToast(R.string.like_fail);
    }

    @Override
    public void onLikeSuccess() {
        showToast(R.string.like_success);
        // The whole list is rebound so that the like state drawn by the holders is updated.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onAdShow(FZAdvertBean advert) {
        mPresenter.reportAdvertView(advert, "shows ");
    }

    @Override
    public void onAdClick(FZAdvertBean advert) {
        // A click reports the ad with the views label before sending the separate click event.
        mPresenter.reportAdvertView(advert, "views");
        AdTrack.trackAdClick("关注", advert.title, advert.id, advert.place);
    }

    private void trackHomeClick(String clickName) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", clickName);
        FZSensorsTrack.trackEvent("home_page_follow_click", map);
    }

    private void trackUserClick(FZHomeFollow follow) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", "列表头像昵称");
        String vipType;
        // For example, isVip true with isSVip true gives SVIP, isVip true alone gives VIP, and
        // isVip false gives the non-member label whatever isSVip says.
        if (follow.feeds.isVip()) {
            vipType = follow.feeds.isSVip() ? "SVIP" : "VIP";
        } else {
            vipType = "非会员";
        }
        map.put("user_vip_type", vipType);
        map.put("qpy_user_id", follow.feeds.uid);
        FZSensorsTrack.trackEvent("home_page_follow_user_click", map);
    }

    private void trackShowClick(FZHomeFollow follow) {
        Map<String, Object> map = new HashMap<>();
        // Uses the home page's shared pageFrom when it is set, and otherwise the default
        // follow-tab label.
        if (FZUtils.isEmptyString(FZHomeFragment.pageFrom)) {
            map.put("page_from", "关注tab点击");
        } else {
            map.put("page_from", FZHomeFragment.pageFrom);
        }
        map.put("nterbehavior", "点击");
        map.put("qpy_user_id", follow.feeds.uid);
        map.put("show_id", follow.feeds.info.show_id);
        map.put("show_title", follow.feeds.info.title);
        FZSensorsTrack.trackEvent("home_page_follow_show", map);
    }
}
