package refactor.business.circle.topic.contract;

import java.util.List;

import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.bean.FZTopicInfo;
import refactor.business.circle.topic.bean.FZTopicItemInfo;
import refactor.business.circle.topic.presenter.FZITopicSupportPresenter;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;
import refactor.service.net.FZResponse;
import rx.Observable;

/**
 * A topic's page: its header, then its hot and latest discussions, which can be liked; a debate
 * topic can be voted on.
 */
public interface FZTopicDetailContract {

    interface IView extends FZListDataContract$View<IPresenter> {
        void showTopicInfo(FZTopicBaseInfo topicInfo);

        /** Rows changed in place; they are drawn again. */
        void refreshList();
    }

    interface IPresenter extends FZListDataContract$Presenter<FZTopicItemInfo>, FZITopicSupportPresenter {
        /** Likes the discussion at this list position. */
        void supportItem(String itemId, int position);
    }

    interface IModel {
        Observable<FZResponse<FZTopicInfo>> loadTopicInfo(String topicId);

        Observable<FZResponse<List<FZTopicItemInfo>>> loadTopicItems(String topicId, int start, int rows);

        /** Likes a discussion. */
        Observable<FZResponse> supportTopicDiscuss(String discussId);

        /** Votes for (true) or against (false) a debate topic. */
        Observable<FZResponse> supportTopic(String topicId, boolean isSupport);
    }
}
