/*
 * Loads a topic's detail page as one flat list: a header row for the topic, then hot discussions,
 * then discussions. Later pages hold only discussions. Each row's support flags come from local
 * like records for the logged-in user, not from the server. subscribe registers on EventBus for
 * two events. A comment-count change updates the matching row, and a debate-support success
 * updates the header's flags and vote counts. Votes cast here change the header directly.
 */
package refactor.business.circle.topic.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.FZApplicationCompat;
import refactor.business.FZEventBusAction;
import refactor.business.circle.topic.bean.FZDebateEventBusAction;
import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.bean.FZTopicCommentCountChangedInfo;
import refactor.business.circle.topic.bean.FZTopicInfo;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.contract.FZTopicDetailContract;
import refactor.business.circle.topic.model.FZTopicDetailModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTopicDetailPresenter extends FZListDataPresenter<FZTopicDetailContract.IView, FZTopicDetailContract.IModel, FZTopicItemInfo> implements FZTopicDetailContract.IPresenter {
    /**
     * Topic whose info and discussions are requested. It is set once in the constructor.
     */
    public String topicId;

    public FZTopicDetailPresenter(String topicId, FZTopicDetailContract.IView view) {
        super(view, new FZTopicDetailModel());
        this.topicId = topicId;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // EventBus throws if an object registers twice, so the guard lets subscribe run more than
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void supportItem(String itemId, final int position) {
        // The like record is written before the request, but the row's flag is set only after
        // success. buildItems reads the record, so a reload shows the row as supported even if
        // this request failed.
        FZCommentLikeRecordDao.getInstance().addLike(itemId, "topic_discuss");
        // Throws if position is outside the current list.
        final FZTopicItemInfo target = getData().get(position);
        FZNetBaseSubscription.subscribe(model.supportTopicDiscuss(itemId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);

            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // The row is captured at call time and looked up again when the response arrives.
                target.isSupport = true;
                // indexOf finds the row by equals. If a refresh has replaced the list, the index
                // is -1 and the list is left alone. Setting the same object back does not call
                // view.refreshList.
                int index = getData().indexOf(target);
                if (index >= 0) {
                    getData().set(index, target);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // One response carries the topic, its hot discussions and the first discussions, which
        // together give the header, HOT and DISCUSS rows.
        FZNetBaseSubscription.subscribe(model.loadTopicInfo(topicId), new FZNetBaseSubscriber<FZResponse<FZTopicInfo>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
            }

            @Override
            public void onSuccess(FZResponse<FZTopicInfo> response) {
                super.onSuccess(response);
                // Analytics failures, including missing topic fields, are swallowed before the
                // view is updated.
                try {
                    FZSensorsTrack.trackEventVarargs("Topic_Homepage","Topic_Name",response.data.topic.title
                            , "Topoc_ID", response.data.topic.id
                            , "Host_ID", response.data.topic.uid);
                } catch (Exception e) {
                    // ignore
                }
                view.showTopicInfo(response.data.topic);
                // Passing the topic makes buildItems add the header row and attach the topic to
                // every row.
                onLoadSuccess(buildItems(response.data.topic, response.data.hot, response.data.discuss));
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void loadMore() {
        // The offset moves forward before the request and moves back if it fails. Pages after the
        // first contain only discussion items.
        offset += pageSize;
        FZNetBaseSubscription.subscribe(((FZTopicDetailContract.IModel) this.model).loadTopicItems(topicId, offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<FZTopicItemInfo>>>() {
            @Override
            public void showErrorToast(String message) {
                // Goes to onLoadFailed without calling super.showErrorToast, unlike loadData.
                onLoadFailed(message);
            }

            @Override
            public void onSuccess(FZResponse<List<FZTopicItemInfo>> response) {
                super.onSuccess(response);
                // With no topic, these rows get no header, themeName or topicBaseInfo.
                onLoadSuccess(buildItems(null, null, response.data));
            }
        });
    }

    /**
     * Builds rows in order: header, hot, discussion. Example: a topic with 2 hot and 3 discussions
     * gives 6 rows: HEADER, HOT with the switch view, HOT, DISCUSS with the switch view only when
     * loading is true, DISCUSS, DISCUSS. Null or empty lists add no rows.
     */
    private List<FZTopicItemInfo> buildItems(FZTopicBaseInfo topicBaseInfo, List<FZTopicItemInfo> hots, List<FZTopicItemInfo> discuss) {
        List<FZTopicItemInfo> list = new ArrayList<>();
        if (topicBaseInfo != null) {
            FZTopicItemInfo baseInfo = new FZTopicItemInfo();
            // The positive record is checked first, and the negative flag is looked up only when
            // it is absent. If both records exist, only isClaimSupport is set. Neither flag is
            // ever set to false by this branch.
            if (FZCommentLikeRecordDao.getInstance().hasLiked(topicBaseInfo.id, "topic_debate_positive", FZLoginManager.getInstance().getUser().uid + "")) {
                topicBaseInfo.isClaimSupport = true;
            } else {
                topicBaseInfo.isCounterClaimSupport = FZCommentLikeRecordDao.getInstance().hasLiked(topicBaseInfo.id, "topic_debate_negative", FZLoginManager.getInstance().getUser().uid + "");
            }
            baseInfo.topicBaseInfo = topicBaseInfo;
            baseInfo.themeName = topicBaseInfo.title;
            baseInfo.itemType = "HEADER";
            list.add(baseInfo);
        }

        if (!FZListUtils.isListEmpty(hots)) {

            for (int i = 0; i < hots.size(); i++) {
                FZTopicItemInfo item = hots.get(i);
                item.itemType = "HOT";
                // Only the first hot row shows the switch view.
                item.showSwitchView = i == 0;
                if (topicBaseInfo != null) {
                    item.themeName = topicBaseInfo.title;
                    item.topicBaseInfo = topicBaseInfo;
                }
                item.isSupport = FZCommentLikeRecordDao.getInstance().hasLiked(item.id, "topic_discuss", FZLoginManager.getInstance().getUser().uid + "");
                list.add(item);
            }
        }

        if (!FZListUtils.isListEmpty(discuss)) {

            for (int i = 0; i < discuss.size(); i++) {
                FZTopicItemInfo item = discuss.get(i);
                item.itemType = "DISCUSS";
                // The first discussion row shows the switch view only when the base class's
                // loading flag is true.
                item.showSwitchView = i == 0 && loading;
                if (topicBaseInfo != null) {
                    item.themeName = topicBaseInfo.title;
                    item.topicBaseInfo = topicBaseInfo;
                }
                item.isSupport = FZCommentLikeRecordDao.getInstance().hasLiked(item.id, "topic_discuss", FZLoginManager.getInstance().getUser().uid + "");

                list.add(item);
            }
        }
        return list;
    }

    /**
     * Scans every row and matches HOT or DISCUSS rows by id against topicDiscussId. A match gets
     * the new total, and the view is refreshed once per match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered(final FZEventBusAction<FZTopicCommentCountChangedInfo> event) {
        if (event.action.equals("com.fz.peiyin.ACTION_TOPIC_COMMENT_COUNT_CHANGED")) {
            FZTopicCommentCountChangedInfo commentCountChangedInfo = event.data;
            if (commentCountChangedInfo != null && !FZListUtils.isListEmpty(getData())) {
                for (int i = 0; i < getData().size(); i++) {
                    FZTopicItemInfo forumItemInfo = getData().get(i);
                    if (forumItemInfo.itemType.equals("DISCUSS")
                            || forumItemInfo.itemType.equals("HOT")) {
                        if (forumItemInfo.id.equals(commentCountChangedInfo.topicDiscussId)) {
                            forumItemInfo.comments = commentCountChangedInfo.totalCount;
                            items.set(i, forumItemInfo);
                            view.refreshList();
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered2(final FZEventBusAction<FZDebateEventBusAction> event) {
        // This event is posted by the push presenters' supportDebate before their request returns.
        if (event.action.equals("com.fz.peiyin.ACTION_TOPIC_DEBATE_SUPPORT_SUC")) {
            FZDebateEventBusAction action = event.data;
            updateClaimSupport(action.discussId, action.isPositive);
        }
    }

    /**
     * The header is updated directly and no event is posted. This presenter listens for that
     * event, so posting it would apply the increment a second time.
     */
    @Override
    public void supportDebate(String discussId, boolean isSupport) {
        updateClaimSupport(discussId, isSupport);

        FZCommentLikeRecordDao.getInstance().addLike(discussId, isSupport ? "topic_debate_positive" : "topic_debate_negative");

        FZNetBaseSubscription.subscribe(model.supportTopic(discussId, isSupport), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String error) {
                super.showErrorToast(error);
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                FZToast.showText(FZApplicationCompat.getContext(), response.msg);
            }
        });
    }

    /**
     * Acts only when the first row's topic id equals discussId. It sets the chosen side's flag,
     * clears the other, and adds one to that side's count. Example: claim_num 10 with isSupport
     * true becomes 11, and counter_claim_num is unchanged. An empty list, a first row without
     * topicBaseInfo or a null discussId throws inside the try and leaves everything unchanged.
     */
    private void updateClaimSupport(String discussId, boolean isSupport) {
        try {
            if (discussId.equals(getData().get(0).topicBaseInfo.id)) {
                getData().get(0).topicBaseInfo.isClaimSupport = isSupport;
                getData().get(0).topicBaseInfo.isCounterClaimSupport = !isSupport;
                if (isSupport)
                    getData().get(0).topicBaseInfo.claim_num += 1;
                else
                    getData().get(0).topicBaseInfo.counter_claim_num += 1;
                view.refreshList();
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
