/*
 * Loads a paged topic list, filtered by keyword, and puts one row holding the user's joined topics
 * ahead of the list rows. That row is added when the server returns joined topics and hideJoinList
 * is false. When requiresKeyword is true, subscribe loads nothing until a keyword is set. The
 * keyword, offset and page size go to the model unchanged, and the base class's onLoadSuccess
 * receives the rows that buildListItems builds.
 */
package refactor.business.circle.topic.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.bean.FZTopicList;
import refactor.business.circle.topic.contract.FZTopicListContract;
import refactor.business.circle.topic.model.FZTopicListModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZListUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZTopicListPresenter extends FZListDataPresenter<FZTopicListContract.IView, FZTopicListContract.IModel, FZTopicBaseInfo> implements FZTopicListContract.IPresenter {
    /**
     * Sent to the model as the search filter, null included.
     */
    private String keyword;

    private boolean requiresKeyword;
    private boolean hideJoinList;

    public FZTopicListPresenter(FZTopicListContract.IView view, boolean hideJoinList, boolean requiresKeyword) {
        super(view, new FZTopicListModel());
        this.hideJoinList = hideJoinList;
        this.requiresKeyword = requiresKeyword;
        // The presenter hands itself to the view during construction.
        view.setPresenter(this);
    }

    @Override
    protected void loadData() {
        FZNetBaseSubscription.subscribe(model.loadTopicList(keyword, offset, pageSize), new FZNetBaseSubscriber<FZResponse<FZTopicList>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
            }

            @Override
            public void onSuccess(FZResponse<FZTopicList> response) {
                super.onSuccess(response);
                onLoadSuccess(buildListItems(response.data.my, response.data.list));
            }
        });
    }

    /**
     * Example: my has 3 topics, list has 2, hideJoinList is false, and this is the first page. The
     * result is a HASJOIN row holding the 3 topics, then 2 LIST rows, and only the first LIST row
     * shows the switch view. The joined row is added on any page whose response carries joined
     * topics.
     */
    private List<FZTopicBaseInfo> buildListItems(List<FZTopicBaseInfo> my, List<FZTopicBaseInfo> list) {
        List<FZTopicBaseInfo> items = new ArrayList<>();
        if (!FZListUtils.isListEmpty(my) && !hideJoinList) {
            FZTopicBaseInfo joinList = new FZTopicBaseInfo();
            joinList.itemType = "HASJOIN";
            joinList.showSwitchView = true;
            joinList.joinList = my;

            items.add(joinList);
        }

        if (!FZListUtils.isListEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                FZTopicBaseInfo topicBaseInfo = list.get(i);
                topicBaseInfo.itemType = "LIST";
                // The switch view shows only on the first list row of the first page, and only
                // when the joined row is not hidden.
                topicBaseInfo.showSwitchView = isFirstPage() && i == 0 && !hideJoinList;
                items.add(topicBaseInfo);
            }
        }
        return items;
    }

    @Override
    public void subscribe() {
        // Returning before super.subscribe means no load starts without a keyword.
        if (requiresKeyword && TextUtils.isEmpty(keyword)) return;
        super.subscribe();
    }

    @Override
    public String getKeyword() {
        return keyword;
    }
}
