/*
 * Presenter for choosing fans to share an album with. loadData pages through the logged-in user's
 * fan list and hands each page to onLoadSuccess. loadTextbooks turns every selected fan into a
 * private message and sends it through imHandler. The items, paging fields, activityExtra and
 * imHandler come from the FZShareTextBookPresenter superclass. The user is read from
 * FZLoginManager on each request and on each send.
 */
package refactor.business.me.presenter;

import android.os.Message;

import com.prilavex.peiyin.im.PrivateMsg;
import com.prilavex.peiyin.im.view.MessageCreator;

import refactor.business.me.activity.FZShareTextbookActivityExtra;
import refactor.business.me.contract.FZShareTextbookContract$View;
import refactor.business.me.contract.FZShareTextbookContract$ViewCount;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZFansFollow;
import refactor.business.me.model.bean.FZFansFollowWrapper;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * The element type FZFansFollow is what loadTextbooks iterates and passes to MessageCreator as the
 * recipient.
 */
public class FZFansSelectListPresenter extends FZShareTextBookPresenter<FZFansFollow> {

    public FZFansSelectListPresenter(FZShareTextbookContract$View view, FZMeModel model
            , FZShareTextbookContract$ViewCount viewCount, FZShareTextbookActivityExtra activityExtra) {
        super(view, model, viewCount, activityExtra);
    }

    @Override
    protected void loadData() {
        // getFansFollowList takes the user id as a String, so the numeric uid is concatenated with
        // an empty string.
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZMeModel) model).getFansFollowList(offset, pageSize, FZLoginManager.getInstance().getUser().uid + ""),
                new FZNetBaseSubscriber<FZResponse<FZFansFollowWrapper>>() {
                    @Override
                    public void showErrorToast(String string) {
                        super.showErrorToast(string);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZFansFollowWrapper> fzFansFollowWrapperFZResponse) {
                        super.onSuccess(fzFansFollowWrapperFZResponse);
                        // Only the wrapper's lists field reaches onLoadSuccess.
                        onLoadSuccess(fzFansFollowWrapperFZResponse.data.lists);
                    }
                }));
    }

    @Override
    public void loadTextbooks() {
        // Sends are staggered by 200 ms. With three selected fans the delays are 0, 200 and 400
        // ms, and unselected entries don't advance the delay.
        int delayTime = 0;
        for (FZFansFollow book : items) {
            if (book.isSelected()) {
                PrivateMsg msg = new PrivateMsg();
                // The album's name, id, cover, VIP flag and visibility from activityExtra, the
                // chosen fan and the current user are all written into msg.
                MessageCreator.shareAlbum(msg, activityExtra.name, activityExtra.id,
                        activityExtra.cover, activityExtra.isVip, book, FZLoginManager.getInstance().getUser(),activityExtra.isVisible);
                Message message = imHandler.obtainMessage(100, msg);
                imHandler.sendMessageDelayed(message, delayTime);
                delayTime = delayTime + 200;
            }
        }
    }
}
