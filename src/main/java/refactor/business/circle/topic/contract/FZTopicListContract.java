package refactor.business.circle.topic.contract;

import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.bean.FZTopicList;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;
import refactor.service.net.FZResponse;
import rx.Observable;

/**
 * The topic list, optionally searched by keyword.
 */
public interface FZTopicListContract {

    interface IView extends FZListDataContract$View<IPresenter> {
    }

    interface IPresenter extends FZListDataContract$Presenter<FZTopicBaseInfo> {
        String getKeyword();
    }

    interface IModel {
        /** A null keyword lists all topics. */
        Observable<FZResponse<FZTopicList>> loadTopicList(String keyword, int start, int rows);
    }
}
