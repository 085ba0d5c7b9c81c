/*
 * View side of the subscription contract: the shared list-data view bound to the subscription
 * presenter, plus two callbacks that each take a list of course videos, one for a refresh and one
 * for a further page.
 */
package refactor.business.me.subscribe.contract;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.base.FZListDataContract$View;

public interface FZSubscribeContract$IView extends FZListDataContract$View<FZSubscribeContract$IPresenter> {

    void showRefreshedVideos(List<FZICourseVideo> videoList);

    void showMoreVideos(List<FZICourseVideo> videoList);
}
