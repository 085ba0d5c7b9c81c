/*
 * Presenter for choosing groups to share an album with. loadData pages through the user's groups
 * and hands each page to onLoadSuccess. loadTextbooks builds one group message per selected
 * conversation and queues it on imHandler at growing delays. Unlike the fan and follow lists,
 * loadData passes no user id to the model. Items, paging fields, activityExtra and imHandler come
 * from the FZShareTextBookPresenter superclass.
 */
package refactor.business.me.presenter;

import android.os.Message;

import com.prilavex.peiyin.im.GroupMsg;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.view.MessageCreator;

import refactor.business.me.activity.FZShareTextbookActivityExtra;
import refactor.business.me.contract.FZShareTextbookContract$View;
import refactor.business.me.contract.FZShareTextbookContract$ViewCount;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZGroupWrapper;
import refactor.business.message.model.bean.FZGroupImConversation;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZGroupSelectListPresenter extends FZShareTextBookPresenter<FZGroupImConversation> {

    public FZGroupSelectListPresenter(FZShareTextbookContract$View view, FZMeModel model
            , FZShareTextbookContract$ViewCount viewCount, FZShareTextbookActivityExtra activityExtra) {
        super(view, model, viewCount, activityExtra);
    }

    @Override
    protected void loadData() {
        // getGroupList takes only the paging values.
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZMeModel) model).getGroupList(offset, pageSize),
                new FZNetBaseSubscriber<FZResponse<FZGroupWrapper>>() {
                    @Override
                    public void showErrorToast(String string) {
                        super.showErrorToast(string);
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZGroupWrapper> fzGroupWrapperFZResponse) {
                        super.onSuccess(fzGroupWrapperFZResponse);
                        // Only the wrapper's lists field is passed on to onLoadSuccess.
                        onLoadSuccess(fzGroupWrapperFZResponse.data.lists);
                    }
                }));
    }

    @Override
    public void loadTextbooks() {
        // Each selected group is sent 200 ms after the previous one. With four selected the delays
        // are 0, 200, 400 and 600 ms, and unselected groups don't add to the delay.
        int delayTime = 0;
        for (FZGroupImConversation book : items) {
            if (book.isSelected()) {
                // A GroupMsg is built here where the fan and follow presenters use a PrivateMsg,
                // and it is held through its ImMessage type.
                ImMessage message = new GroupMsg();
                MessageCreator.shareAlbum(message, activityExtra.name, activityExtra.id,
                        activityExtra.cover, activityExtra.isVip, book, FZLoginManager.getInstance().getUser(),activityExtra.isVisible);
                // These three lines run after shareAlbum has filled the message, so they replace
                // its sender name, level and level name with the values from the group
                // conversation entry.
                message.msgContent.senderUserName = book.getNickName();
                message.msgContent.level = book.getLevel();
                message.msgContent.levelName = book.getRank();
                Message msg = imHandler.obtainMessage(100, message);
                imHandler.sendMessageDelayed(msg, delayTime);
                delayTime = delayTime + 200;
            }
        }
    }
}
