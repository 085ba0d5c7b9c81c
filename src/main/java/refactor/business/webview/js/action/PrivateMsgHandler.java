/*
 * Sends a shared link, built from the title, desc and pic in the action content, as a private
 * message from the logged-in user to each user in userList. Each recipient gets its own message
 * and conversation target, and each is sent separately. Results are only logged, and nothing is
 * reported back to the page.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.PrivateMsg;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.RongYun.RongImTarget;
import com.prilavex.peiyin.im.view.MessageCreator;

import java.util.List;

import refactor.common.base.FZBean;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.FZLog;

/**
 * ClassNote:app 调用私信
 */

public class PrivateMsgHandler extends ActionHandler {

    public PrivateMsgHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void execute() {
        if (!FZUtils.isEmptyString(jsAction.content)) {
            PrivateMsgSignInContent content = serializationService.parseObject(jsAction.content, PrivateMsgSignInContent.class);
            // A null list sends nothing, and an empty list loops zero times.
            List<UserInfo> userList = content.userList;

            if(userList != null) {
                for(UserInfo userInfo : userList) {
                    PrivateMsg msg = new PrivateMsg();
                    ImConversation imConversation = new ImConversation();
                    // The page supplies plain uids, which are converted to the messaging service's
                    // id form to address the conversation. The nickname and avatar become the
                    // conversation's name and head image.
                    imConversation.id = RongImTarget.toRongId(userInfo.uid);
                    imConversation.name = userInfo.nickname;
                    imConversation.headUrl = userInfo.avatar;
                    MessageCreator.shareLink(msg, content.title, content.desc, content.pic,
                            FZLoginManager.getInstance().getUser(), imConversation);

                    // One failed send does not stop the others, because each call has its own
                    // callback that only logs.
                    ImManager.getIm().sendMessage(msg, new ResultCallback<ImMessage>() {
                        @Override
                        public void onSuccess(ImMessage imMessage) {
                            FZLog.logInfoMessage("私信发送成功");
                        }

                        @Override
                        public void onError(int i) {
                            FZLog.logDebugMessage("私信发送失败");
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Page JSON for this action: the recipients plus the link's title, description and picture.
     */
    private static class PrivateMsgSignInContent extends ActionContent {
        public List<UserInfo> userList;
        public String title;
        public String desc;
        public String pic;
    }

    private static class UserInfo implements FZBean {
        public String uid;
        public String nickname;
        public String avatar;
    }
}
