/*
 * Handles a page's request to bind a third-party login account to the signed-in user and reports
 * the outcome back to the page as JSON. execute parses the request into bindContent and starts a
 * login flow with this handler as the LoginCallback. A login success computes account fields and
 * posts a bind request through loginModel. Every result path, including cancel and login failure,
 * answers the page with an FZResponse: status 1 only on a successful bind, otherwise 0. Pending
 * requests live in subscriptions, which onDestroy tears down.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.loginshare.login.LoginCallback;
import com.fz.lib.loginshare.login.LoginProxy;
import com.fz.lib.loginshare.login.LoginResult;
import com.fz.lib.utils.FZUtils;

import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * 绑定微信
 */

public class WechatBindActionHandler extends ActionHandler implements LoginCallback {
    /**
     * Empty subtype used only as the parse target for the page's request, so callJs can reply to
     * that request.
     */
    private static class SingleWeChatBind extends ActionContent { }
    private FZLoginModel loginModel;
    private SingleWeChatBind bindContent;
    protected CompositeSubscription subscriptions;
    /**
     * Set in onLoginSuccess and read later in the bind success callback, where it is appended to
     * the stored user type.
     */
    private String userTypeSuffix; // 用户类型后缀

    public WechatBindActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
        subscriptions = new CompositeSubscription();
        loginModel = new FZLoginModel();
    }

    @Override
    public void execute() {
        // bindContent must be set before any login callback fires, because every reply path passes
        // it to callJs.
        bindContent = serializationService.parseObject(jsAction.content, SingleWeChatBind.class);
        // The result arrives asynchronously through onCancel, onLoginFailure or onLoginSuccess on
        // this object.
        LoginProxy.getInstance().startLogin(activity, 2, this);
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }

    @Override
    public void onCancel() {
        // Cancellation is reported like a failure (status 0), so the page cannot tell the two
        // apart by status alone.
        FZResponse<Object> response = new FZResponse<>();
        response.status = 0;
        response.msg = "绑定取消";
        callJs(bindContent, serializationService.object2Json(response));
    }

    @Override
    public void onLoginSuccess(LoginResult result) {
        // A null result returns without calling callJs, so the page gets no reply in that case.
        if (result == null) {
            return;
        }

        String openId = result.openId;
        String thirdAccount = "";
        String accountType = null;

        int loginType = result.loginType;
        // Each login type maps to a pair of account type and user type suffix, e.g. type 3 gives
        // account type "2" and suffix "3". Any other type leaves thirdAccount empty and
        // accountType null.
        if (loginType == 1) {
            thirdAccount = result.openId;
            accountType = "1";
            userTypeSuffix = "2";
        } else if (loginType == 3) {
            // For type 3 the account sent is an MD5 digest of a fixed prefix joined to the openId,
            // not the raw openId.
            thirdAccount = FZUtils.getMd5("funpeiyin" + result.openId);
            accountType = "2";
            userTypeSuffix = "3";
        } else if (loginType == 2) {
            thirdAccount = result.openId;
            accountType = "3";
            userTypeSuffix = "4";
        }
        bindWechatAccount(thirdAccount, accountType, openId);

    }

    @Override
    public void onLoginFailure(String errMsg, String errCode) {
        FZResponse<Object> response = new FZResponse<>();
        response.status = 0;
        response.msg = errMsg;

        callJs(bindContent, serializationService.object2Json(response));
    }

    private void bindWechatAccount(String thirdAccount, String accountType, String openId) {
        // Adding to subscriptions lets onDestroy cancel the request if the page goes away before
        // the server answers.
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.bindThirdParty(thirdAccount, accountType, openId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errMsg) {
                super.showErrorToast(errMsg);

                FZResponse<Object> response = new FZResponse<>();
                response.status = 0;
                response.msg = "绑定失败";

                callJs(bindContent, serializationService.object2Json(response));
                // A CompositeSubscription cannot be reused once unsubscribed, because it
                // unsubscribes anything added later at once. A fresh one is created so that a
                // later execute on this handler can still bind.
                subscriptions.unsubscribe();
                subscriptions = new CompositeSubscription();
            }

            @Override
            public void onSuccess(FZResponse responseData) {
                super.onSuccess(responseData);

                FZUser user = FZLoginManager.getInstance().getUser();
                String type = user.type;

                // Appends the suffix to the current type string, e.g. "1" with login type 1
                // becomes "12". The change is then persisted.
                user.type = type + userTypeSuffix;

                FZLoginManager.getInstance().persistUser();
                FZResponse<Object> response = new FZResponse<>();
                response.status = 1;
                response.msg = "绑定成功";

                callJs(bindContent, serializationService.object2Json(response));
                subscriptions.unsubscribe();
                subscriptions = new CompositeSubscription();
            }
        }));
    }
}
