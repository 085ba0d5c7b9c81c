package refactor.business.main.home.contract;

import android.content.Context;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.business.main.home.model.bean.FZHomeFollow;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * The follow feed of the home page: what the followed users did, adverts among them, and
 * friends to follow when the feed is empty.
 */
public interface FZHomeFollowContract {

    interface IView extends FZListDataContract$View<IPresenter> {

        void showFriends(List<FZFriendInfo> showChange);

        void onLikeSuccess();

        void onLikeFail();
    }

    interface IPresenter extends FZListDataContract$Presenter<Object> {

        void loadFollowData(Context context);

        void reportAdvertView(FZAdvertBean bean, String type);

        void likeShow(FZHomeFollow item);

        void reload();
    }
}
